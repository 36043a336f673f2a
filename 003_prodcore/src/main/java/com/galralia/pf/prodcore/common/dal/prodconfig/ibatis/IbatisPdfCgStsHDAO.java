package com.galralia.pf.prodcore.common.dal.prodconfig.ibatis;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfCgStsHDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfCgStsHDO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * This is the implementation of the interface PdfCgStsHDAO.
 * Use iBATIS to access the DB and get the data.
 *	
 */
public class IbatisPdfCgStsHDAO extends SqlMapClientDaoSupport implements PdfCgStsHDAO {
	/**
	 * Returns an object containing the row data that it selects.
	 * Returns null if no row in db is selected.
	 * 
	 * @param pdfCgStsH a data object which contains the conditions of sql.
	 * @return Returns an object containing the row data that it selects.
	 * Returns null if no row in db is selected.
	 */
	@Override
	public PdfCgStsHDO query(PdfCgStsHDO pdfCgStsH){
		if(pdfCgStsH == null)
			throw new IllegalArgumentException("Can't select by a null data object.");

		// Returns null when no row matches; iBATIS throws on more than one row.
		return (PdfCgStsHDO) this.getSqlMapClientTemplate().queryForObject("MS-PDF-CG-STS-H-QUERY", pdfCgStsH);
	}

	/**
	 * Returns a list containing the rows that it selects.
	 * <code>pdfCgStsH</code> is a data object which contains the conditions of sql.
	 * 
	 * @param pdfCgStsH is a data object which contains the conditions of sql.
	 * @return Returns a list containing the rows that it selects.
	 */
	@Override
	public List<PdfCgStsHDO> queryDynamic(PdfCgStsHDO pdfCgStsH){
		if(pdfCgStsH == null)
			throw new IllegalArgumentException("Can't select by a null data object.");

		// Returns an empty list, not null, when nothing matches.
		return this.getSqlMapClientTemplate().queryForList("MS-PDF-CG-STS-H-QUERY-DYNAMIC", pdfCgStsH);
	}


	/**
	 * Insert a data object <code>pdfCgStsH</code> into db as a row.
	 * 
	 * @param pdfCgStsH a data object which will be inserted as a row in the db.
	 * @return the tenant institution id of the inserted object
	 */
	@Override
	public String insert(PdfCgStsHDO pdfCgStsH){
		if(pdfCgStsH == null)
			throw new IllegalArgumentException("Can't insert a null data object into db.");

		this.getSqlMapClientTemplate().insert("MS-PDF-CG-STS-H-INSERT", pdfCgStsH);
		// Returns the tntInstId read from the argument object after the insert call.
		return pdfCgStsH.getTntInstId();
	}


	/**
	 * Update a data object <code>pdfCgStsH</code> in db.
	 * 
	 * @param pdfCgStsH a data object to complete the update operation.
	 * @return Returns the rows in the db which are updated by this update operation.
	 */
	@Override
	public int update(PdfCgStsHDO pdfCgStsH){
		if(pdfCgStsH == null)
			throw new IllegalArgumentException("Can't update by a null data object.");

		// Returns the number of updated rows; 0 means no row matched.
		return this.getSqlMapClientTemplate().update("MS-PDF-CG-STS-H-UPDATE", pdfCgStsH);
	}


	/**
	 * Delete the row identified by the given key in db.
	 * 
	 * @param tntInstId
	 * @param cndGrpTmpltCd
	 * @param cndGrpCd
	 * @param seqNbr
	 * @return Returns the rows in the db which are deleted by this delete operation.
	 */
	@Override
	public int delete(String tntInstId, String cndGrpTmpltCd, String cndGrpCd, long seqNbr){
		// There are no argument checks here; every value goes into the map as given.
		Map<String, Object> param = new HashMap<String, Object>();
		param.put("tntInstId", tntInstId);
		param.put("cndGrpTmpltCd", cndGrpTmpltCd);
		param.put("cndGrpCd", cndGrpCd);
		// The map holds objects, so seqNbr is boxed and stored as a Long. The statement therefore
		// sees a 64-bit value, while queryMaxSeqNbr hands back an int.
		param.put("seqNbr", new Long(seqNbr));
		return this.getSqlMapClientTemplate().delete("MS-PDF-CG-STS-H-DELETE", param);
	}


	/**
	 * Returns max sequence number from the specified param object.
	 * 
	 * @param pdfCgStsH a data object which contains the conditions of sql.
	 * @return Returns the max sequence number.
	 */
	@Override
	public int queryMaxSeqNbr(PdfCgStsHDO pdfCgStsH){
		if(pdfCgStsH == null)
			throw new IllegalArgumentException("Can't select by a null data object.");

		// The Integer result is unboxed to int, so the statement must yield a number for every
		// input. Unboxing a null result throws NullPointerException.
		return (Integer) this.getSqlMapClientTemplate().queryForObject("MS-PDF-CG-STS-H-QUERY-MAX-SEQ-NBR", pdfCgStsH);
	}
}
