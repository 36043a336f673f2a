/*
 * Maps PdfPdAddInfDDO rows to iBATIS statements prefixed MS-PDF-PD-ADD-INF-D and passes the data
 * object itself to every one. Alongside query, insert, update and delete there is a CNSTNCY-CHK
 * query, a duplicate check, a NON-ACTIVE delete and a status-code update. Every method first
 * throws IllegalArgumentException on a null argument. The class keeps no state beyond the
 * inherited template.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.ibatis;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdAddInfDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdAddInfDDO;

import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * PdfPdAddInfDDAO Implementation with iBATIS Framework
 */
public class IbatisPdfPdAddInfDDAO extends SqlMapClientDaoSupport implements PdfPdAddInfDDAO {


	public PdfPdAddInfDDO query(PdfPdAddInfDDO pdfPdAddInfD) {
		if(pdfPdAddInfD == null) {
			throw new IllegalArgumentException("Can't select by a null data object.");
		}
		return (PdfPdAddInfDDO) getSqlMapClientTemplate().queryForObject("MS-PDF-PD-ADD-INF-D-QUERY", pdfPdAddInfD);
	}




	public List<PdfPdAddInfDDO> queryDynamic(PdfPdAddInfDDO pdfPdAddInfD) {
		if(pdfPdAddInfD == null) {
			throw new IllegalArgumentException("Can't select by a null data object.");
		}
		return getSqlMapClientTemplate().queryForList("MS-PDF-PD-ADD-INF-D-QUERY-DYNAMIC", pdfPdAddInfD);
	}

	/**
	 * Returns a list that is empty, not null, when the statement finds no rows.
	 */
	public List<PdfPdAddInfDDO> queryDynamicByCnstncyChk(PdfPdAddInfDDO pdfPdAddInfD) {
		if(pdfPdAddInfD == null) {
			throw new IllegalArgumentException("Can't select by a null data object.");
		}
		return getSqlMapClientTemplate().queryForList("MS-PDF-PD-ADD-INF-D-QUERY-DYNAMIC-BY-CNSTNCY-CHK", pdfPdAddInfD);
	}



	public String insert(PdfPdAddInfDDO pdfPdAddInfD) {
		if (pdfPdAddInfD == null) {
			throw new IllegalArgumentException("Can't insert a null data object into db.");
		}
		getSqlMapClientTemplate().insert("MS-PDF-PD-ADD-INF-D-INSERT", pdfPdAddInfD);
		// Returns the tenant id carried on the argument.
		return pdfPdAddInfD.getTntInstId();
	}



	public int update(PdfPdAddInfDDO pdfPdAddInfD) {
		if(pdfPdAddInfD == null) {
			throw new IllegalArgumentException("Can't update by a null data object.");
		}
		return  getSqlMapClientTemplate().update("MS-PDF-PD-ADD-INF-D-UPDATE", pdfPdAddInfD);
	}

	/**
	 * delete and deleteNonActive both take the whole object and return the number of rows removed;
	 * only the statement id differs.
	 */
	public int delete(PdfPdAddInfDDO pdfPdAddInfD) {
		if(pdfPdAddInfD == null) {
			throw new IllegalArgumentException("Can't delete by a null data object.");
		}
		return getSqlMapClientTemplate().delete("MS-PDF-PD-ADD-INF-D-DELETE", pdfPdAddInfD);

	}

	public int deleteNonActive(PdfPdAddInfDDO pdfPdAddInfD)	{
		if(pdfPdAddInfD == null) {
			throw new IllegalArgumentException("Can't delete by a null data object.");
		}
		return getSqlMapClientTemplate().delete("MS-PDF-PD-ADD-INF-D-DELETE-NON-ACTIVE", pdfPdAddInfD);

	}

	/**
	 * An empty list means the CHECK-DUP statement found no matching rows.
	 */
	public List<PdfPdAddInfDDO> queryCheckDup(PdfPdAddInfDDO pdfPdAddInfD) {
		if(pdfPdAddInfD == null) {
			throw new IllegalArgumentException("Can't select by a null data object.");
		}
		return getSqlMapClientTemplate().queryForList("MS-PDF-PD-ADD-INF-D-QUERY-CHECK-DUP", pdfPdAddInfD);
	}

	/**
	 * Separate from update; returns the updated row count, 0 when no row matched.
	 */
	public int updateStsCd(PdfPdAddInfDDO pdfPdAddInfD){
		if(pdfPdAddInfD == null) {
			throw new IllegalArgumentException("Can't update by a null data object.");
		}
		return  getSqlMapClientTemplate().update("MS-PDF-PD-ADD-INF-D-UPDATE-STS-CD", pdfPdAddInfD);
	}
}
