/*
 * Holds numbering-master data access: lookups, prefix and digit-list queries, and insert, update
 * and delete, each mapped to one named iBATIS statement. Every method rejects a null argument with
 * IllegalArgumentException. It then passes the data object itself, a PdfNbrgMDO or the
 * PdfNbrgMCustomDO used by three queries, as the statement parameter. Only the digit-list query
 * reads outside state, the DBMS name from CommonContextManager. The class has no fields; the
 * template comes from SqlMapClientDaoSupport.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.ibatis;

import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdfNbrgMCustomDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfNbrgMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfNbrgMDO;
import com.galralia.pf.prodcore.core.engine.manager.impl.common.CommonContextManager;

import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * PdfNbrgMDAO Implementation with iBATIS Framework
 */
public class IbatisPdfNbrgMDAO extends SqlMapClientDaoSupport implements PdfNbrgMDAO {


	public PdfNbrgMDO query(PdfNbrgMDO pdfNbrgM) {
		if(pdfNbrgM == null) {
			throw new IllegalArgumentException("Can't select by a null data object.");
		}
		// Returns null when no row matches; queryForObject treats more than one row as an error.
		PdfNbrgMDO pdfNbrgMDO = (PdfNbrgMDO) getSqlMapClientTemplate().queryForObject("MS-PDF-NBRG-M-QUERY", pdfNbrgM);

		return pdfNbrgMDO;
	}

	/**
	 * Takes the same parameter as query but runs a distinct statement id, so the two can differ in
	 * SQL while callers build one data object.
	 */
	public PdfNbrgMDO queryNotForUpdate(PdfNbrgMDO pdfNbrgM) {
		if(pdfNbrgM == null) {
			throw new IllegalArgumentException("Can't select by a null data object.");
		}
		PdfNbrgMDO pdfNbrgMDO = (PdfNbrgMDO) getSqlMapClientTemplate().queryForObject("MS-FCPRODCORE-PDF-NBRG-M-QUERY-NOT-FOR-UPDATE", pdfNbrgM);

		return pdfNbrgMDO;
	}




	public List<PdfNbrgMDO> queryDynamic(PdfNbrgMDO pdfNbrgM) {
		if(pdfNbrgM == null) {
			throw new IllegalArgumentException("Can't select by a null data object.");
		}
		return getSqlMapClientTemplate().queryForList("MS-PDF-NBRG-M-QUERY-DYNAMIC", pdfNbrgM);
	}

	public List<PdfNbrgMCustomDO> queryListNumberingDigitByDefaultData(PdfNbrgMCustomDO pdfNbrgM) {
		if(pdfNbrgM == null) {
			throw new IllegalArgumentException("Can't select by a null data object.");
		}

		String queryId = null;

		String targetDbms = CommonContextManager.getSystemDbms();

		// The match on "oracle" is exact and case-sensitive; any other DBMS name, or null, selects
		// the MySQL statement.
		if("oracle".equals(targetDbms)){
			queryId = "MS-PDF-NBRG-M-QUERY-DIGIT-LIST-BY-DEFAULT-DATA-ORACLE";
		}else {
			queryId = "MS-PDF-NBRG-M-QUERY-DIGIT-LIST-BY-DEFAULT-DATA-MYSQL";
		}

		return getSqlMapClientTemplate().queryForList(queryId, pdfNbrgM);
	}

	/**
	 * The three RefKey queries are split into Item, Value and Const. The first two take the custom
	 * object and the Const one takes the plain data object.
	 */
	public List<PdfNbrgMCustomDO> queryNumberingByDefaultRefKeyItem(PdfNbrgMCustomDO pdfNbrgM) {
		if(pdfNbrgM == null) {
			throw new IllegalArgumentException("Can't select by a null data object.");
		}

		return getSqlMapClientTemplate().queryForList("MS-FCPRODCORE-PDF-NBRG-M-QUERY-FOR-PRE-FIX-ITEM", pdfNbrgM);
	}

	public List<PdfNbrgMCustomDO> queryNumberingByDefaultRefKeyValue(PdfNbrgMCustomDO pdfNbrgM) {
		if(pdfNbrgM == null) {
			throw new IllegalArgumentException("Can't select by a null data object.");
		}

		return getSqlMapClientTemplate().queryForList("MS-FCPRODCORE-PDF-NBRG-M-QUERY-FOR-PRE-FIX-VALUE", pdfNbrgM);
	}

	public List<PdfNbrgMDO> queryNumberingByDefaultRefKeyConst(PdfNbrgMDO pdfNbrgM) {
		if(pdfNbrgM == null) {
			throw new IllegalArgumentException("Can't select by a null data object.");
		}

		return getSqlMapClientTemplate().queryForList("MS-FCPRODCORE-PDF-NBRG-M-QUERY-FOR-PRE-FIX-CONST", pdfNbrgM);
	}

	/**
	 * Returns every matching row as a list, empty rather than null when none match.
	 */
	public List<PdfNbrgMDO> queryListNumberingByRefKey(PdfNbrgMDO pdfNbrgM) {
		if(pdfNbrgM == null) {
			throw new IllegalArgumentException("Can't select by a null data object.");
		}
		return getSqlMapClientTemplate().queryForList("MS-PDF-NBRG-M-QUERY-LIST-PRE-FIX", pdfNbrgM);
	}

	/**
	 * Takes the same object as the method above but runs the separate PXV statement.
	 */
	public List<PdfNbrgMDO> queryListNumberingByRefKeyPxv(PdfNbrgMDO pdfNbrgM) {
		if(pdfNbrgM == null) {
			throw new IllegalArgumentException("Can't select by a null data object.");
		}
		return getSqlMapClientTemplate().queryForList("MS-PDF-NBRG-M-QUERY-LIST-PRE-FIX-PXV", pdfNbrgM);
	}

	/**
	 * The Item and Const prefix lookups for create each return a single row, or null when nothing
	 * matches.
	 */
	public PdfNbrgMDO queryNumberingItemPreFixForCreate(PdfNbrgMDO pdfNbrgM)	{
		if(pdfNbrgM == null) {
			throw new IllegalArgumentException("Can't select by a null data object.");
		}

		return (PdfNbrgMDO) getSqlMapClientTemplate().queryForObject("MS-FCPRODCORE-PDF-NBRG-M-QUERY-PRE-FIX-ITEM-FOR-CREATE", pdfNbrgM);

	}

	public PdfNbrgMDO queryNumberingConstPreFixForCreate(PdfNbrgMDO pdfNbrgM)	{
		if(pdfNbrgM == null) {
			throw new IllegalArgumentException("Can't select by a null data object.");
		}

		return (PdfNbrgMDO) getSqlMapClientTemplate().queryForObject("MS-FCPRODCORE-PDF-NBRG-M-QUERY-PRE-FIX-CONST-FOR-CREATE", pdfNbrgM);

	}


	public String insert(PdfNbrgMDO pdfNbrgM) {
		if (pdfNbrgM == null) {
			throw new IllegalArgumentException("Can't insert a null data object into db.");
		}
		getSqlMapClientTemplate().insert("MS-PDF-NBRG-M-INSERT", pdfNbrgM);
		// Returns the tenant id set on the argument, not a value read back from the database.
		return pdfNbrgM.getTntInstId();
	}



	public int update(PdfNbrgMDO pdfNbrgM) {
		if(pdfNbrgM == null) {
			throw new IllegalArgumentException("Can't update by a null data object.");
		}
		return  getSqlMapClientTemplate().update("MS-PDF-NBRG-M-UPDATE", pdfNbrgM);
	}


	/**
	 * Deletes by the fields of the data object and returns the affected row count.
	 */
	public int delete(PdfNbrgMDO pdfNbrgM) {
		if(pdfNbrgM == null) {
			throw new IllegalArgumentException("Can't delete by a null data object.");
		}
		return getSqlMapClientTemplate().delete("MS-PDF-NBRG-M-DELETE", pdfNbrgM);
	}






}
