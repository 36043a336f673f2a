/*
 * Manages customer-segment relation rows for products through named iBATIS mapped statements on
 * the inherited SqlMapClientTemplate. Each method passes the data object itself as the statement
 * parameter and throws IllegalArgumentException on null before any database call. Alongside query,
 * insert, update and delete, it runs a consistency-check query, a duplicate check, a status-code
 * update and a non-active delete, each bound to its own statement.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.ibatis;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdCusegRDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdCusegRDO;

import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * Ibatis implementation of DAO interface PdfPdCusegR.
 */

public  class IbatisPdfPdCusegRDAO extends SqlMapClientDaoSupport implements PdfPdCusegRDAO {

	/**
	 * Returns the single matching row, or null when none matches.
	 */
	@Override
	public PdfPdCusegRDO query(PdfPdCusegRDO pdfPdCusegR) {

		if (pdfPdCusegR == null) {
			throw new IllegalArgumentException("Can't select by a null data object.");
		}

		return (PdfPdCusegRDO) getSqlMapClientTemplate().queryForObject("MS-PDF-PD-CUSEG-R-QUERY",
						pdfPdCusegR);
	}

	@Override
	public List<PdfPdCusegRDO> queryDynamic(PdfPdCusegRDO pdfPdCusegR) {

		if (pdfPdCusegR == null) {
			throw new IllegalArgumentException("Can't select by a null data object.");
		}

		return getSqlMapClientTemplate().queryForList(
			"MS-PDF-PD-CUSEG-R-QUERY-DYNAMIC", pdfPdCusegR);
	}

	/**
	 * Takes the same input as queryDynamic but runs the consistency-check statement, so the
	 * filtering is whatever that statement defines.
	 */
	@Override
	public List<PdfPdCusegRDO> queryDynamicByCnstncyChk(PdfPdCusegRDO pdfPdCusegR) {

		if (pdfPdCusegR == null) {
			throw new IllegalArgumentException("Can't select by a null data object.");
		}
		return getSqlMapClientTemplate().queryForList(
			"MS-PDF-PD-CUSEG-R-QUERY-DYNAMIC-BY-CNSTNCY-CHK", pdfPdCusegR);
	}

	/**
	 * Returns the object's tenant institution id rather than a generated key.
	 */
	@Override
	public String insert(PdfPdCusegRDO pdfPdCusegR) {

		if (pdfPdCusegR == null) {
			throw new IllegalArgumentException("Can't insert a null data object into db.");
		}

		getSqlMapClientTemplate().insert("MS-PDF-PD-CUSEG-R-INSERT", pdfPdCusegR);

		return pdfPdCusegR.getTntInstId();
	}

	@Override
	public int update(PdfPdCusegRDO pdfPdCusegR) {

		if (pdfPdCusegR == null) {
			throw new IllegalArgumentException("Can't update by a null data object.");
		}

		return getSqlMapClientTemplate().update("MS-PDF-PD-CUSEG-R-UPDATE", pdfPdCusegR);
	}

	/**
	 * Returns the number of rows the delete statement removed for the object's keys.
	 */
	@Override
	public int delete(PdfPdCusegRDO pdfPdCusegR) {

		if (pdfPdCusegR == null) {
			throw new IllegalArgumentException("Can't delete by a null data object.");
		}
		
		return getSqlMapClientTemplate().delete("MS-PDF-PD-CUSEG-R-DELETE",
			pdfPdCusegR);
	}
	
	/**
	 * 비활성 데이터를 삭제한다.
	 * @param pdfPdCusegR
	 * 
	 * @return int
	 */
	@Override
	public int deleteNonActive(PdfPdCusegRDO pdfPdCusegR){
		
		if (pdfPdCusegR == null) {
			throw new IllegalArgumentException("Can't delete by a null data object.");
		}
		
		return getSqlMapClientTemplate().delete("MS-PDF-PD-CUSEG-R-DELETE-NON-ACTIVE",
				pdfPdCusegR);
		
	}

    /**
     * Returns whatever rows the duplicate-check statement finds for the object's values; an empty
     * list means it found none.
     */
    @Override
    public List<PdfPdCusegRDO> queryCheckDup(PdfPdCusegRDO pdfPdCusegR) {
        if (pdfPdCusegR == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }

        return getSqlMapClientTemplate().queryForList(
            "MS-PDF-PD-CUSEG-R-QUERY-CHECK-DUP", pdfPdCusegR);
    }

    /**
     * Updates status through its own statement and returns the affected-row count, 0 when no row
     * matched.
     */
    @Override
    public int updateStsCd(PdfPdCusegRDO pdfPdCusegR) {

        if (pdfPdCusegR == null) {
            throw new IllegalArgumentException("Can't update by a null data object.");
        }

        return getSqlMapClientTemplate().update(
                "MS-PDF-PD-CUSEG-R-UPDATE-STS-CD", pdfPdCusegR);
    }
}
