/*
 * Runs each read and write on PdfPdBrRDO rows through Spring's SqlMapClientTemplate, naming one
 * mapped iBATIS statement per method and passing the data object itself as the statement
 * parameter. Every public method first rejects a null argument with IllegalArgumentException, so
 * no statement is issued for null input. The class keeps no state of its own, and the SqlMapClient
 * it uses comes from SqlMapClientDaoSupport.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.ibatis;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdBrRDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdBrRDO;

import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class IbatisPdfPdBrRDAO extends SqlMapClientDaoSupport implements PdfPdBrRDAO {
    public PdfPdBrRDO query(PdfPdBrRDO pdfPdBrR) {
        if (pdfPdBrR == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }
        // queryForObject yields null when no row matches, and iBATIS raises an error if the
        // statement returns more than one row, so callers must handle a null result.
        return ((PdfPdBrRDO)getSqlMapClientTemplate().queryForObject("MS-PDF-PD-BR-R-QUERY", pdfPdBrR));
    }


    /**
     * Dynamic Query
    */
    public List<PdfPdBrRDO> queryDynamic(PdfPdBrRDO pdfPdBrR) {
        if (pdfPdBrR == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }
        // The cast to List<PdfPdBrRDO> is unchecked, and a query with no matching rows comes back
        // as an empty list, not null.
        return (List<PdfPdBrRDO>)getSqlMapClientTemplate().queryForList("MS-PDF-PD-BR-R-QUERY-DYNAMIC", pdfPdBrR);
    }
    /**
     * 일관성유효성체크용 QUERY
     * Dynamic Query BY CNSTNCY CHK
    */
    public List<PdfPdBrRDO> queryDynamicByCnstncyChk(PdfPdBrRDO pdfPdBrR) {
        if (pdfPdBrR == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }
        return (List<PdfPdBrRDO>)getSqlMapClientTemplate().queryForList("MS-PDF-PD-BR-R-QUERY-DYNAMIC-BY-CNSTNCY-CHK", pdfPdBrR);
    }

    public String insert(PdfPdBrRDO pdfPdBrR) {
        if (pdfPdBrR == null) {
            throw new IllegalArgumentException("Can't insert a null data object into db.");
        }
        getSqlMapClientTemplate().insert("MS-PDF-PD-BR-R-INSERT", pdfPdBrR);
        // Returns the tntInstId already held by the argument rather than any value produced by the
        // insert, so the caller gets back exactly what it supplied.
        return pdfPdBrR.getTntInstId();
    }

    public int update(PdfPdBrRDO pdfPdBrR) {
        if (pdfPdBrR == null) {
            throw new IllegalArgumentException("Can't update by a null data object.");
        }
        // Update and delete return the number of affected rows, so 0 means no row matched the
        // object's keys.
        return getSqlMapClientTemplate().update("MS-PDF-PD-BR-R-UPDATE", pdfPdBrR);
    }

    public int delete(PdfPdBrRDO pdfPdBrR) {
        if (pdfPdBrR == null) {
            throw new IllegalArgumentException("Can't delete by a null data object.");
        }
        return getSqlMapClientTemplate().delete("MS-PDF-PD-BR-R-DELETE", pdfPdBrR);
    }
	
	/**
	 * Physical Delete
	 */
    public int deleteNonActive(PdfPdBrRDO pdfPdBrR) {

        if ( null == pdfPdBrR ) { throw new IllegalArgumentException("Can't delete by a null data object."); }
        // Differs from delete only in the mapped statement it names, and likewise returns the
        // affected row count.
        return getSqlMapClientTemplate().delete("MS-PDF-PD-BR-R-DELETE-NON-ACTIVE", pdfPdBrR);
    }
    
	/*********************************************************************************
	 * 중복데이터 조회
	 *********************************************************************************/
    public List<PdfPdBrRDO> queryCheckDup(PdfPdBrRDO pdfPdBrR) {
        if (pdfPdBrR == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }
        return (List<PdfPdBrRDO>)getSqlMapClientTemplate().queryForList("MS-PDF-PD-BR-R-QUERY-CHECK-DUP", pdfPdBrR);
    }
    
	/**
	 * 상태코드만 업데이트 함
	 * 상태코드 변경
	 * @param pdfPdBrR 입력데이터
	 * @return 처리결과 건수
	 */
    public int updateStsCd(PdfPdBrRDO pdfPdBrR) {
        if (pdfPdBrR == null) {
            throw new IllegalArgumentException("Can't update by a null data object.");
        }
        return getSqlMapClientTemplate().update("MS-PDF-PD-BR-R-UPDATE-STS-CD", pdfPdBrR);
    }   

}
