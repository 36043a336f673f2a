package com.galralia.pf.prodcore.common.dal.prodconfig.ibatis;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdChngHDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdChngHDO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * @see PdfPdChngHDO
 */
public class IbatisPdfPdChngHDAO extends SqlMapClientDaoSupport implements PdfPdChngHDAO {

    public PdfPdChngHDO query(PdfPdChngHDO pdfPdChngH) {
        if (pdfPdChngH == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }
        return ((PdfPdChngHDO)getSqlMapClientTemplate().queryForObject("MS-PDF-PD-CHNG-H-QUERY", pdfPdChngH));
    }


    /**
     * Dynamic Query
    */
    public List<PdfPdChngHDO> queryDynamic(PdfPdChngHDO pdfPdChngH) {
        if (pdfPdChngH == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }
        return (List<PdfPdChngHDO>)getSqlMapClientTemplate().queryForList("MS-PDF-PD-CHNG-H-QUERY-DYNAMIC", pdfPdChngH);
    }

	
	/**
	 * 상품종류별 변경이력/s 조회 
	 * <pre><b>세부기능</b> 
	 * 	 1) 입력인자(기업인스턴스아이디, 상품정보구분코드, 상품코드)로  PdfPdChngHDO 객체 리스트를 조회
	 * </pre>
	 * @param tntInstId 기업인스턴스아이디
	 * @param pdInfoDscd 상품정보구분코드
	 * @param pdCd 상품코드
	 * @return  PdfPdChngHDO 리스트
	 */	
    public List<PdfPdChngHDO> queryDynamicWithoutSequenceNumber(String tntInstId, String pdInfoDscd, String pdCd) {

		// Unlike the object-based methods, nothing is checked here. Null or empty values go into
		// the map as they are, and the statement decides how they match.
		Map param = new HashMap();
		param.put("tntInstId", tntInstId);
		param.put("pdInfoDscd", pdInfoDscd);
		param.put("pdCd", pdCd);
        return (List<PdfPdChngHDO>)getSqlMapClientTemplate().queryForList("MS-PDF-PD-CHNG-H-QUERY-DYNAMIC-WITHOUT-SEQUENCE-NUMBER", param);
    }    	

	
	/**
	 * 상품종류별 변경이력/s 내림차순 조회
	 * <pre><b>세부기능</b> 
	 * 	 1) 입력인자(기업인스턴스아이디, 상품정보구분코드, 상품코드)로 PdfPdChngHDO 객체 리스트를 조회
	 * </pre>
	 * @param tntInstId 기업인스턴스아이디
 	 * @param pdCd 상품코드
 	 * @param pdInfoDscd 상품정보구분코드
	 * @return PdfPdChngHDO 리스트
	 */
    public List<PdfPdChngHDO> queryDynamicWithoutSequenceNumberDesc(String tntInstId, String pdCd, String pdInfoDscd) {

		// The argument order is tntInstId, pdCd, pdInfoDscd, unlike
		// queryDynamicWithoutSequenceNumber. Callers must swap accordingly, or pdCd and pdInfoDscd
		// land under each other's keys.
		Map param = new HashMap();
		param.put("tntInstId", tntInstId);
		param.put("pdCd", pdCd);
		param.put("pdInfoDscd", pdInfoDscd);
      return (List<PdfPdChngHDO>)getSqlMapClientTemplate().queryForList("MS-PDF-PD-CHNG-H-QUERY-DYNAMIC-WITHOUT-SEQUENCE-NUMBER-DESC", param);
    }

    public String insert(PdfPdChngHDO pdfPdChngH) {
        if (pdfPdChngH == null) {
            throw new IllegalArgumentException("Can't insert a null data object into db.");
        }
        getSqlMapClientTemplate().insert("MS-PDF-PD-CHNG-H-INSERT", pdfPdChngH);
        return pdfPdChngH.getTntInstId();
    }

    public int update(PdfPdChngHDO pdfPdChngH) {
        if (pdfPdChngH == null) {
            throw new IllegalArgumentException("Can't update by a null data object.");
        }
        return getSqlMapClientTemplate().update("MS-PDF-PD-CHNG-H-UPDATE", pdfPdChngH);
    }

	/**
	 * There are no argument checks here. The int sequence numbers are boxed to Integer in the map.
	 */
	public int delete(String tntInstId, String pdInfoDscd, String pdCd, int hstSeqNbr, int chngSeqNbr) {
		Map param = new HashMap();
		param.put("tntInstId", tntInstId);
		param.put("pdInfoDscd", pdInfoDscd);
		param.put("pdCd", pdCd);
		param.put("hstSeqNbr", hstSeqNbr);
		param.put("chngSeqNbr", chngSeqNbr);
  	
		return getSqlMapClientTemplate().delete("MS-PDF-PD-CHNG-H-DELETE", param);
    }    	

	/**
	 * 상품변경이력일련번호의 최대 일련번호 조회 
	 * <pre><b>세부기능</b> 
	 * 	 1) 기업인스턴스아이디, 상품정보구분코드, 상품코드 키에 대한 일련번호 중에서 MAX(historySequenceNbr) 값 조회
	 * </pre>
	 * @param tntInstId 기업인스턴스아이디
	 * @param pdCd 상품코드
	 * @param pdInfoDscd 상품정보구분코드
	 * @return  historySequenceNbr, 없으면 0
	 */
	public int queryMaxHistorySequenceNumber(String tntInstId, String pdCd, String pdInfoDscd) {

		Map param = new HashMap();
		param.put("tntInstId", tntInstId);
		param.put("pdCd", pdCd);
		param.put("pdInfoDscd", pdInfoDscd);

        // MAX over no rows returns SQL NULL, which arrives as null here. For rows with sequence
        // numbers 1, 2 and 3 the result is 3, and with no rows it is 0.
        Object obj = getSqlMapClientTemplate().queryForObject("MS-PDF-PD-CHNG-H-QUERY-MAX-HISTORY-SEQUENCE-NUMBER", param);
        if (obj == null) {
			return 0;
		} else {
			// The cast requires the statement's result class to be Integer. Any other numeric type
			// throws ClassCastException.
			return ((Integer) obj).intValue();
		}
	}

	/**
	 * 변경일련번호의 최대 일련번호 조회 
	 * <pre><b>세부기능</b> 
	 * 	 1) 기업인스턴스아이디, 상품정보구분코드, 상품코드, 변경이력일련번호 키에 대한 일련번호 중에서 MAX(changeSequenceNbr) 값 조회
	 * </pre>
	 * @param tntInstId 기업인스턴스아이디
	 * @param pdCd 상품코드
	 * @param pdInfoDscd 상품정보구분코드
	 * @param histSeqNbr 상품변경이력일련번호
	 * @return  changeSequenceNbr, 없으면 0
	 */	
    public int queryMaxChangeSequenceNumber(String tntInstId, String pdCd, String pdInfoDscd, int histSeqNbr) {
    	Map param = new HashMap();
		param.put("tntInstId", tntInstId);
		param.put("pdCd", pdCd);
		param.put("pdInfoDscd", pdInfoDscd);
		// The parameter is histSeqNbr but the key must stay "hstSeqNbr", the name the statement
		// reads and the same key delete uses.
		param.put("hstSeqNbr", histSeqNbr);

        // The maximum is taken within a single history sequence number. A history number with no
        // change rows yields 0.
        Object obj = getSqlMapClientTemplate().queryForObject("MS-PDF-PD-CHNG-H-QUERY-MAX-CHANGE-SEQUENCE-NUMBER", param);
        if (obj == null) {
			return 0;
		} else {
			return ((Integer) obj).intValue();
		}
    }
	
}
