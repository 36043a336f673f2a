/*
 * Reads and writes rows that link two conditions under condition group templates, keyed by tenant,
 * two template codes, two condition codes, a relation type code and an apply start date. Each
 * method hands its argument to one named iBATIS statement through the SqlMapClientTemplate it
 * inherits from SqlMapClientDaoSupport, then returns that statement's result unchanged. The SQL
 * itself lives in the mapping files under those statement ids.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.ibatis;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfCgtCtCtRDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfCgtCtCtRDO;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class IbatisPdfCgtCtCtRDAO extends SqlMapClientDaoSupport implements
		PdfCgtCtCtRDAO {
	public PdfCgtCtCtRDO query(PdfCgtCtCtRDO pdfCgtCtCtR) {
		// A null argument is rejected before any SQL runs, and every object-based method here does
		// the same.
		if (pdfCgtCtCtR == null) {
			throw new IllegalArgumentException(
					"Can't select by a null data object.");
		}

		// Returns null when no row matches the values set on the argument.
		PdfCgtCtCtRDO outPdfCgtCtCtRDO = (PdfCgtCtCtRDO) getSqlMapClientTemplate()
				.queryForObject("MS-PDF-CGT-CT-CT-R-QUERY", pdfCgtCtCtR);

		return outPdfCgtCtCtRDO;
	}

	public List<PdfCgtCtCtRDO> queryDynamic(PdfCgtCtCtRDO pdfCgtCtCtR) {
		if (pdfCgtCtCtR == null) {
			throw new IllegalArgumentException(
					"Can't select by a null data object.");
		}

		List<PdfCgtCtCtRDO> out = getSqlMapClientTemplate()
				.queryForList("MS-PDF-CGT-CT-CT-R-QUERY-DYNAMIC", pdfCgtCtCtR);

		return out;
	}

	public String insert(PdfCgtCtCtRDO pdfCgtCtCtR) {
		if (pdfCgtCtCtR == null) {
			throw new IllegalArgumentException(
					"Can't insert a null data object into db.");
		}

		getSqlMapClientTemplate().insert("MS-PDF-CGT-CT-CT-R-INSERT", pdfCgtCtCtR);

		// The template's insert result is discarded, so this returns the tenant id the caller had
		// already set on the object.
		return pdfCgtCtCtR.getTntInstId();
	}

	public int update(PdfCgtCtCtRDO pdfCgtCtCtR) {
		if (pdfCgtCtCtR == null) {
			throw new IllegalArgumentException(
					"Can't update by a null data object.");
		}

		int updatedRowCnt = getSqlMapClientTemplate().update(
				"MS-PDF-CGT-CT-CT-R-UPDATE", pdfCgtCtCtR);

		return updatedRowCnt;
	}

	public int delete(String tntInstId, String cndGrpTmpltCd, String cndCd, String cndGrpTmpltCd1, String cndCd1, String cndBtwnRelTpCd, Date aplyStartDt) {
		// The keys are not checked, so any null value reaches the statement as a null parameter.
		// The map keys must match the property names the delete statement reads. The return value
		// is the number of rows removed, which is 0 when none match.
		Map param = new HashMap();
		param.put("tntInstId", tntInstId);
		param.put("cndGrpTmpltCd", cndGrpTmpltCd);
		param.put("cndCd", cndCd);
		param.put("cndGrpTmpltCd1", cndGrpTmpltCd1);
		param.put("cndCd1", cndCd1);
		param.put("cndBtwnRelTpCd", cndBtwnRelTpCd);
		param.put("aplyStartDt", aplyStartDt);
		int deletedRowCnt = getSqlMapClientTemplate().delete(
				"MS-PDF-CGT-CT-CT-R-DELETE", param);

		return deletedRowCnt;
	}

}
