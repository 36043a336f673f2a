/*
 * Maps PdfPdCgRDO reads and writes onto named iBATIS statements through Spring's
 * SqlMapClientTemplate. Most methods take the data object as the statement parameter and reject
 * null with IllegalArgumentException. queryListCurrentlyActiveCGT and delete instead take key
 * values, check each one, and copy them into a HashMap whose keys the mapped statements read by
 * name. The only shared state is the static logger, which prints the lookup keys at debug level.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.ibatis;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdCgRDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdCgRDO;
import com.galralia.pf.prodcore.common.util.LogUtils;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * @see PdfPdCgRDO
 */
public class IbatisPdfPdCgRDAO extends SqlMapClientDaoSupport implements PdfPdCgRDAO {

    /**
     * Points at the shared LogUtils.BIZ_SERVICE_LOGGER instead of a per-class logger, so its level
     * and output follow that logger's configuration.
     */
    protected static final Logger logger = LogUtils.BIZ_SERVICE_LOGGER;
	
    public PdfPdCgRDO query(PdfPdCgRDO pdfPdCgR) {
        if (pdfPdCgR == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }
        // Returns null when no row matches, and iBATIS fails when more than one row comes back.
        return ((PdfPdCgRDO)getSqlMapClientTemplate().queryForObject("MS-PDF-PD-CG-R-QUERY", pdfPdCgR));
    }


    /**
     * Dynamic Query
    */
    public List<PdfPdCgRDO> queryDynamic(PdfPdCgRDO pdfPdCgR) {
        if (pdfPdCgR == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }
        return (List<PdfPdCgRDO>)getSqlMapClientTemplate().queryForList("MS-PDF-PD-CG-R-QUERY-DYNAMIC", pdfPdCgR);
    }
    
    
    /**
	 * 현재 유효한 상품조건그룹/s를 조회  
	 * <pre><b>세부기능</b> 
	 * 	 1) 기업인스턴스아이디, 상품정보구분코드, 상품코드 키로 PdfPdCgRDO 객체를 조회  
	 * </pre>
	 * @param tntInstId 기업인스턴스아이디
	 * @param pdInfoDscd 상품정보구분코드
	 * @param pdCd 상품코드
	 * @return  PdfPdCgRDO 리스트
	 */
    public List<PdfPdCgRDO> queryListCurrentlyActiveCGT(String tntInstId, String pdInfoDscd, String pdCd) {
        // The checks run in argument order, so when both tntInstId and pdCd are empty the
        // exception names only tntInstId.
        if (StringUtil.isEmpty(tntInstId)) {
            throw new IllegalArgumentException("TntInstId is null.");
        }
        if (StringUtil.isEmpty(pdInfoDscd)) {
            throw new IllegalArgumentException("PdInfoDscd is null.");
        }
        if (StringUtil.isEmpty(pdCd)) {
            throw new IllegalArgumentException("PdCd is null.");
        }
        
        // The map keys must match the parameter names used in the mapped statement exactly, so
        // renaming a key here breaks the binding.
        Map param = new HashMap();
        param.put("tntInstId", tntInstId);
        param.put("pdInfoDscd", pdInfoDscd);
        param.put("pdCd", pdCd);
        // The guard keeps the string concatenation from running when debug logging is off.
        if ( logger.isDebugEnabled() ) {
    		logger.debug("JDOE param.tntInstId: "+param.get("tntInstId"));        	
    		logger.debug("JDOE param.pdInfoDscd: "+param.get("pdInfoDscd"));        	
    		logger.debug("JDOE param.pdCd: "+param.get("pdCd"));        	
        }
        return (List<PdfPdCgRDO>)getSqlMapClientTemplate().queryForList("MS-PD-PD-CG-R-QUERY-LIST-CURRENTLY-ACTIVE-CGT", param);
    }    
    

    public String insert(PdfPdCgRDO pdfPdCgR) {
        if (pdfPdCgR == null) {
            throw new IllegalArgumentException("Can't insert a null data object into db.");
        }
        getSqlMapClientTemplate().insert("MS-PDF-PD-CG-R-INSERT", pdfPdCgR);
        // Returns the argument's own tntInstId rather than anything the insert produced.
        return pdfPdCgR.getTntInstId();
    }

    public int update(PdfPdCgRDO pdfPdCgR) {
        if (pdfPdCgR == null) {
            throw new IllegalArgumentException("Can't update by a null data object.");
        }
        return getSqlMapClientTemplate().update("MS-PDF-PD-CG-R-UPDATE", pdfPdCgR);
    }

    /**
     * All six key parts are required, and the method returns the number of removed rows, 0 if none
     * matched.
     */
    public int delete(String tntInstId, String pdInfoDscd, String pdCd, String cndGrpTmpltCd, String cndGrpCd, Date aplyStartDt) {
        if (StringUtil.isEmpty(tntInstId)) {
			throw new IllegalArgumentException("Cannot delete by a null tntInstId.");
		}
    	if (StringUtil.isEmpty(pdInfoDscd)) {
			throw new IllegalArgumentException("Cannot delete by a null pdInfoDscd.");
		}
    	if (StringUtil.isEmpty(pdCd)) {
			throw new IllegalArgumentException("Cannot delete by a null pdCd.");
		}
    	if (StringUtil.isEmpty(cndGrpTmpltCd)) {
			throw new IllegalArgumentException("Cannot delete by a null cndGrpTmpltCd.");
		}
    	if (StringUtil.isEmpty(cndGrpCd)) {
			throw new IllegalArgumentException("Cannot delete by a null cndGrpCd.");
		}
    	// aplyStartDt is the only non-string key, so it is checked only for null, and the same
    	// Date instance goes into the map.
    	if (aplyStartDt == null) {
			throw new IllegalArgumentException("Cannot delete by a null aplyStartDt.");
		}
    	Map param = new HashMap();
    	param.put("tntInstId", tntInstId);
    	param.put("pdInfoDscd", pdInfoDscd);
    	param.put("pdCd", pdCd);
    	param.put("cndGrpTmpltCd", cndGrpTmpltCd);
    	param.put("cndGrpCd", cndGrpCd);
    	param.put("aplyStartDt", aplyStartDt);

    	
        return getSqlMapClientTemplate().delete("MS-PDF-PD-CG-R-DELETE", param);
        
    }

	/*************************************************
	 * 상태코드를 변경한다.
	 ***************************************************/
    public int updateStsCd(PdfPdCgRDO pdfPdCgR) {
        if (pdfPdCgR == null) {
            throw new IllegalArgumentException("Can't update by a null data object.");
        }
        // Returns the affected row count, like update.
        return getSqlMapClientTemplate().update("MS-PDF-PD-CG-R-UPDATE-STS-CD", pdfPdCgR);
    }
    
}
