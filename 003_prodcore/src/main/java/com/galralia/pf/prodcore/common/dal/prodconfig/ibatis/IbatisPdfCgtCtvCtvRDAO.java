/*
 * Reads and writes relations between two condition list values. Each side is named by a template
 * code, a condition code and a list code, together with the tenant and an apply start date. Each
 * method runs one iBATIS statement id through the inherited SqlMapClientTemplate. The three list
 * lookups all take the same kind of object and differ only in the statement they run, named for
 * the first condition code, the second, or both.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.ibatis;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfCgtCtvCtvRDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfCgtCtvCtvRDO;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class IbatisPdfCgtCtvCtvRDAO extends SqlMapClientDaoSupport implements
		PdfCgtCtvCtvRDAO {
	public PdfCgtCtvCtvRDO query(PdfCgtCtvCtvRDO pdfCgtCtvCtvR) {
		if (pdfCgtCtvCtvR == null) {
			throw new IllegalArgumentException(
					"Can't select by a null data object.");
		}

		// Returns null when no row matches the object's values.
		PdfCgtCtvCtvRDO outPdfCgtCtvCtvRDO = (PdfCgtCtvCtvRDO) getSqlMapClientTemplate()
				.queryForObject("MS-PDF-CGT-CTV-CTV-R-QUERY", pdfCgtCtvCtvR);

		return outPdfCgtCtvCtvRDO;
	}

	public List<PdfCgtCtvCtvRDO> queryDynamic(PdfCgtCtvCtvRDO pdfCgtCtvCtvR) {
		if (pdfCgtCtvCtvR == null) {
			throw new IllegalArgumentException(
					"Can't select by a null data object.");
		}

		List<PdfCgtCtvCtvRDO> out = getSqlMapClientTemplate().queryForList(
				"MS-PDF-CGT-CTV-CTV-R-QUERY-DYNAMIC", pdfCgtCtvCtvR);

		return out;
	}

	public List<PdfCgtCtvCtvRDO> queryListByCndCode(PdfCgtCtvCtvRDO in) {
		if (in == null) {
			throw new IllegalArgumentException(
					"Can't select by a null data object.");
		}
		// The whole object is passed as the parameter, so the statement can read any of its
		// fields. Which fields it actually filters on is fixed in the mapping, not here. The
		// template returns a list even when no row matches.
		List<PdfCgtCtvCtvRDO> out = getSqlMapClientTemplate().queryForList(
				"MS-PD-CGT-CTV-CTV-R-QUERY-LIST-BY-CND-CD", in);
		return out;

	}

	public List<PdfCgtCtvCtvRDO> queryListByCndCode1(PdfCgtCtvCtvRDO in) {
		if (in == null) {
			throw new IllegalArgumentException(
					"Can't select by a null data object.");
		}
		// Differs from queryListByCndCode only in the statement id it runs, which is named for the
		// second condition code.
		List<PdfCgtCtvCtvRDO> out = getSqlMapClientTemplate().queryForList(
				"MS-PD-CGT-CTV-CTV-R-QUERY-LIST-BY-CND-CD1", in);
		return out;
	}

	public List<PdfCgtCtvCtvRDO> queryListByCndCodeAndCndCode1(
			PdfCgtCtvCtvRDO in) {

		if (in == null) {
			throw new IllegalArgumentException(
					"Can't select by a null data object.");
		}
		// Differs from the two lookups above only in the statement id it runs, which is named for
		// both condition codes.
		List<PdfCgtCtvCtvRDO> out = getSqlMapClientTemplate().queryForList(
				"MS-PD-CGT-CTV-CTV-R-QUERY-LIST-BY-CND-CD-AND-CND-CD1", in);
		return out;
	}

	public String insert(PdfCgtCtvCtvRDO pdfCgtCtvCtvR) {
		if (pdfCgtCtvCtvR == null) {
			throw new IllegalArgumentException(
					"Can't insert a null data object into db.");
		}

		getSqlMapClientTemplate().insert("MS-PDF-CGT-CTV-CTV-R-INSERT", pdfCgtCtvCtvR);

		// Returns the tenant id from the caller's own object rather than anything the database
		// generated.
		return pdfCgtCtvCtvR.getTntInstId();
	}

	public int update(PdfCgtCtvCtvRDO pdfCgtCtvCtvR) {
		if (pdfCgtCtvCtvR == null) {
			throw new IllegalArgumentException(
					"Can't update by a null data object.");
		}

		int updatedRowCnt = getSqlMapClientTemplate().update(
				"MS-PDF-CGT-CTV-CTV-R-UPDATE", pdfCgtCtvCtvR);

		// The count is the number of rows changed, which is 0 when no row matched.
		return updatedRowCnt;
	}

	public int delete(String tntInstId, String cndGrpTmpltCd, String cndCd,
			String listCd, String cndGrpTmpltCd1, String cndCd1, String listCd1,
			Date aplyStartDt) {
		// All eight values go into the map unchecked, and their key names must match the
		// properties the delete statement reads. The method returns how many rows were removed.
		Map param = new HashMap();
		param.put("tntInstId", tntInstId);
		param.put("cndGrpTmpltCd", cndGrpTmpltCd);
		param.put("cndCd", cndCd);
		param.put("listCd", listCd);
		param.put("cndGrpTmpltCd1", cndGrpTmpltCd1);
		param.put("cndCd1", cndCd1);
		param.put("listCd1", listCd1);
		param.put("aplyStartDt", aplyStartDt);
		int deletedRowCnt = getSqlMapClientTemplate().delete(
				"MS-PDF-CGT-CTV-CTV-R-DELETE", param);

		return deletedRowCnt;
	}

}
