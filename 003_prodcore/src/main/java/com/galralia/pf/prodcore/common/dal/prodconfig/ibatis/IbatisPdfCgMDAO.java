package com.galralia.pf.prodcore.common.dal.prodconfig.ibatis;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfCgMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfCgMDO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * This is the implementation of the interface PdfCgMDAO.
 * Use iBATIS to access the DB and get the data.
 *	
 */
public class IbatisPdfCgMDAO extends SqlMapClientDaoSupport implements PdfCgMDAO {
	/**
	 * Returns an object containing the row data that it selects.
	 * Returns null if no row in db is selected.
	 * 
	 * @param pdfCgM a data object which contains the conditions of sql.
	 * @return Returns an object containing the row data that it selects.
	 * Returns null if no row in db is selected.
	 */
	@Override
	public PdfCgMDO query(PdfCgMDO pdfCgM) {
		if(pdfCgM == null)
			throw new IllegalArgumentException("Can't select by a null data object.");

		// Returns null when no row matches; iBATIS throws on more than one row.
		return (PdfCgMDO) this.getSqlMapClientTemplate().queryForObject("MS-PDF-CG-M-QUERY", pdfCgM);
	}

	/**
	 * Returns a list containing the rows that it selects.
	 * <code>pdfCgM</code> is a data object which contains the conditions of sql.
	 * 
	 * @param pdfCgM is a data object which contains the conditions of sql.
	 * @return Returns a list containing the rows that it selects.
	 */
	@Override
	public List<PdfCgMDO> queryDynamic(PdfCgMDO pdfCgM) {
		if(pdfCgM == null)
			throw new IllegalArgumentException("Can't select by a null data object.");

		// Returns an empty list, not null, when nothing matches.
		return this.getSqlMapClientTemplate().queryForList("MS-PDF-CG-M-QUERY-DYNAMIC", pdfCgM);	
	}


	/**
	 * Insert a data object <code>pdfCgM</code> into db as a row.
	 * 
	 * @param pdfCgM a data object which will be inserted as a row in the db.
	 * @return the tenant institution id of the inserted object
	 */
	@Override
	public String insert(PdfCgMDO pdfCgM){
		if(pdfCgM == null)
			throw new IllegalArgumentException("Can't insert a null data object into db.");

		this.getSqlMapClientTemplate().insert("MS-PDF-CG-M-INSERT", pdfCgM);
		// The returned id is read from the argument object after the insert call, not taken from
		// the result of insert.
		return pdfCgM.getTntInstId();
	}


	/**
	 * Update a data object <code>pdfCgM</code> in db.
	 * 
	 * @param pdfCgM a data object to complete the update operation.
	 * @return Returns the rows in the db which are updated by this update operation.
	 */
	@Override
	public int update(PdfCgMDO pdfCgM){
		if(pdfCgM == null)
			throw new IllegalArgumentException("Can't update by a null data object.");

		return this.getSqlMapClientTemplate().update("MS-PDF-CG-M-UPDATE", pdfCgM);
	}


	/**
	 * Update the status code of a data object <code>pdfCgM</code> in db.
	 * 
	 * @param pdfCgM a data object to complete the update operation.
	 * @return Returns the rows in the db which are updated by this update operation.
	 */
	@Override
	public int updateStsCd(PdfCgMDO pdfCgM){
		if(pdfCgM == null)
			throw new IllegalArgumentException("Can't update by a null data object.");

		// This uses a separate statement from update, so its contract covers only the status code.
		return this.getSqlMapClientTemplate().update("MS-PDF-CG-M-UPDATE-STS-CD", pdfCgM);
	}


	/**
	 * Delete the row identified by the given key in db.
	 * 
	 * @param tntInstId
	 * @param cndGrpTmpltCd
	 * @param cndGrpCd
	 * @return Returns the rows in the db which are deleted by this delete operation.
	 */
	@Override
	public int delete(String tntInstId, String cndGrpTmpltCd, String cndGrpCd){
		// There are no argument checks here. All three values go into the map as given, and the
		// key names must match the mapped delete statement.
		Map<String, Object> param = new HashMap<String, Object>();
		param.put("tntInstId", tntInstId);
		param.put("cndGrpTmpltCd", cndGrpTmpltCd);
		param.put("cndGrpCd", cndGrpCd);
		// Returns the number of deleted rows; 0 means no match.
		return this.getSqlMapClientTemplate().delete("MS-PDF-CG-M-DELETE", param);
	}

}
