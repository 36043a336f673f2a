/*
 * Manages customer relation rows for products through named iBATIS mapped statements on the
 * inherited SqlMapClientTemplate. Each method hands the caller's data object straight to its
 * statement and throws IllegalArgumentException on null first. Besides query, insert, update and
 * delete, there are separate statements for a consistency-check query, a duplicate check, a
 * status-code update and a non-active delete.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.ibatis;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdCustRDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdCustRDO;

import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * Ibatis implementation of DAO interface PdfPdCustR.
 */

public  class IbatisPdfPdCustRDAO extends SqlMapClientDaoSupport implements PdfPdCustRDAO {

	/**
	 * queryForObject yields the one matching row, or null if there is none.
	 */
	@Override
	public PdfPdCustRDO query(PdfPdCustRDO pdfPdCustR) {

		if (pdfPdCustR == null) {
			throw new IllegalArgumentException("Can't select by a null data object.");
		}

		return (PdfPdCustRDO) getSqlMapClientTemplate().queryForObject("MS-PDF-PD-CUST-R-QUERY",
						pdfPdCustR);
	}

	@Override
	public List<PdfPdCustRDO> queryDynamic(PdfPdCustRDO pdfPdCustR) {

		if (pdfPdCustR == null) {
			throw new IllegalArgumentException("Can't select by a null data object.");
		}

		return getSqlMapClientTemplate().queryForList(
			"MS-PDF-PD-CUST-R-QUERY-DYNAMIC", pdfPdCustR);
	}
	
	/**
	 * Same parameter as queryDynamic, but the consistency-check statement decides which rows are
	 * returned.
	 */
	@Override
	public List<PdfPdCustRDO> queryDynamicByCnstncyChk(PdfPdCustRDO pdfPdCustR) {

		if (pdfPdCustR == null) {
			throw new IllegalArgumentException("Can't select by a null data object.");
		}
		return getSqlMapClientTemplate().queryForList(
			"MS-PDF-PD-CUST-R-QUERY-DYNAMIC-BY-CNSTNCY-CHK", pdfPdCustR);
	}

	/**
	 * Hands back the tenant institution id already set on the object, not a database-generated
	 * value.
	 */
	@Override
	public String insert(PdfPdCustRDO pdfPdCustR) {

		if (pdfPdCustR == null) {
			throw new IllegalArgumentException("Can't insert a null data object into db.");
		}

		getSqlMapClientTemplate().insert("MS-PDF-PD-CUST-R-INSERT", pdfPdCustR);

		return pdfPdCustR.getTntInstId();
	}

	@Override
	public int update(PdfPdCustRDO pdfPdCustR) {

		if (pdfPdCustR == null) {
			throw new IllegalArgumentException("Can't update by a null data object.");
		}

		return getSqlMapClientTemplate().update("MS-PDF-PD-CUST-R-UPDATE", pdfPdCustR);
	}

	/**
	 * The return value is the count of rows deleted; 0 means no row matched.
	 */
	@Override
	public int delete(PdfPdCustRDO pdfPdCustR) {

		if (pdfPdCustR == null) {
			throw new IllegalArgumentException("Can't delete by a null data object.");
		}
		
		return getSqlMapClientTemplate().delete("MS-PDF-PD-CUST-R-DELETE",
			pdfPdCustR);
	}
	
	/**
	 * 비활성 데이터를 삭제한다.
	 * @param pdfPdCustR
	 * 
	 * @return int
	 */
	@Override
	public int deleteNonActive(PdfPdCustRDO pdfPdCustR){
		
		if (pdfPdCustR == null) {
			throw new IllegalArgumentException("Can't delete by a null data object.");
		}
		
		return getSqlMapClientTemplate().delete("MS-PDF-PD-CUST-R-DELETE-NON-ACTIVE",
				pdfPdCustR);
		
	}

    /**
     * An empty list means the duplicate-check statement found no row matching the object's values.
     */
    @Override
    public List<PdfPdCustRDO> queryCheckDup(PdfPdCustRDO pdfPdCustR) {
        if (pdfPdCustR == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }

        return getSqlMapClientTemplate().queryForList(
            "MS-PDF-PD-CUST-R-QUERY-CHECK-DUP", pdfPdCustR);
    }

    /**
     * Runs the status-code statement, separate from update, and returns how many rows it changed.
     */
    @Override
    public int updateStsCd(PdfPdCustRDO pdfPdCustR) {

        if (pdfPdCustR == null) {
            throw new IllegalArgumentException("Can't update by a null data object.");
        }

        return getSqlMapClientTemplate().update(
                "MS-PDF-PD-CUST-R-UPDATE-STS-CD", pdfPdCustR);
    }
}
