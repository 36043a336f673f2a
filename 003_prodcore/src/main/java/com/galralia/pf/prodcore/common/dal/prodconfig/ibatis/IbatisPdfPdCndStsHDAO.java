/*
 * Reads and writes status history rows for product conditions through named iBATIS mapped
 * statements on the inherited SqlMapClientTemplate. Methods that take a data object throw
 * IllegalArgumentException on null before any database call. delete instead builds a key map of
 * four codes, an apply-start date and a sequence number, and queryMaxSeqNbr reads back a single
 * integer for the given keys.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.ibatis;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdCndStsHDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdCndStsHDO;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * Ibatis implementation of DAO interface PdfPdCndStsH
 */

public  class IbatisPdfPdCndStsHDAO extends SqlMapClientDaoSupport implements PdfPdCndStsHDAO {

	@Override
	public PdfPdCndStsHDO query(PdfPdCndStsHDO pdfPdCndStsH) {

		if (pdfPdCndStsH == null) {
			throw new IllegalArgumentException("Can't select by a null data object.");
		}

		return (PdfPdCndStsHDO) getSqlMapClientTemplate().queryForObject("MS-PDF-PD-CND-STS-H-QUERY",
				pdfPdCndStsH);
	}

	/**
	 * Casts the statement's single result to Integer and unboxes it, so the mapped statement must
	 * return an integer-typed value for the object's keys.
	 */
	@Override
	public int queryMaxSeqNbr(PdfPdCndStsHDO pdfPdCndStsH) {

		if (pdfPdCndStsH == null) {
			throw new IllegalArgumentException("Can't select by a null data object.");
		}

		return ((Integer) getSqlMapClientTemplate().queryForObject("MS-PDF-PD-CND-STS-H-QUERY-MAX-SEQ-NBR",
					pdfPdCndStsH)).intValue();

	}

	@Override
	public List<PdfPdCndStsHDO> queryDynamic(PdfPdCndStsHDO pdfPdCndStsH) {
		if (pdfPdCndStsH == null) {
			throw new IllegalArgumentException("Can't select by a null data object.");
		}

		return getSqlMapClientTemplate().queryForList(
			"MS-PDF-PD-CND-STS-H-QUERY-DYNAMIC", pdfPdCndStsH);
	}

	/**
	 * Returns the tenant institution id from the passed object, not a key generated by the
	 * database.
	 */
	@Override
	public String insert(PdfPdCndStsHDO pdfPdCndStsH) {
		if (pdfPdCndStsH == null) {
			throw new IllegalArgumentException(
					"Can't insert a null data object into db.");
		}
		
		getSqlMapClientTemplate().insert("MS-PDF-PD-CND-STS-H-INSERT", pdfPdCndStsH);

		return pdfPdCndStsH.getTntInstId();
	}

	@Override
	public int update(PdfPdCndStsHDO pdfPdCndStsH) {
		if (pdfPdCndStsH == null) {
			throw new IllegalArgumentException("Can't update by a null data object.");
		}
		
		return getSqlMapClientTemplate().update(
				"MS-PDF-PD-CND-STS-H-UPDATE", pdfPdCndStsH);
	}

	/**
	 * Boxes the sequence number into a Long for the raw map; together with the other five values
	 * it picks the history row, and the return is the deleted-row count.
	 */
	@Override
	public int delete(String tntInstId, String cndGrpTmpltCd,
					   String cndGrpCd, String cndCd, Date aplyStartDt, long seqNbr) {

		Map param = new HashMap();
		param.put("tntInstId", tntInstId);
		param.put("cndGrpTmpltCd", cndGrpTmpltCd);
		param.put("cndGrpCd", cndGrpCd);
		param.put("cndCd", cndCd);
		param.put("aplyStartDt", aplyStartDt);
		param.put("seqNbr", new Long(seqNbr));
		
		return getSqlMapClientTemplate().delete(
			    "MS-PDF-PD-CND-STS-H-DELETE", param);
	}
}
