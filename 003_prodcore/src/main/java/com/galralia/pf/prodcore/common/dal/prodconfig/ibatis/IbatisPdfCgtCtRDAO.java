/*
 * Reads and writes rows that link a condition group template to a condition, through named iBATIS
 * statements run by the inherited SqlMapClientTemplate. The object-based methods pass the caller's
 * data object straight to the statement. The two join queries and delete instead build a HashMap,
 * whose keys must match the property names the mapped SQL reads. Results come back unchanged: a
 * single object or null, a list, or a row count.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.ibatis;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfCgtCtRDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfCgtCtRDO;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductBooleanEnum;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class IbatisPdfCgtCtRDAO extends SqlMapClientDaoSupport implements
		PdfCgtCtRDAO {
	public PdfCgtCtRDO queryByKey(PdfCgtCtRDO pdfCgtCtR) {
		if (pdfCgtCtR == null) {
			throw new IllegalArgumentException(
					"Can't select by a null data object.");
		}

		// Has its own statement id, separate from the one query uses, so the two can select by
		// different fields of the same object.
		PdfCgtCtRDO outPdfCgtCtRDO = (PdfCgtCtRDO) getSqlMapClientTemplate()
				.queryForObject("MS-PDF-CGT-CT-R-QUERY-BY-KEY", pdfCgtCtR);

		return outPdfCgtCtRDO;
	}

	public PdfCgtCtRDO query(PdfCgtCtRDO pdfCgtCtR) {
		if (pdfCgtCtR == null) {
			throw new IllegalArgumentException(
					"Can't select by a null data object.");
		}

		PdfCgtCtRDO outPdfCgtCtRDO = (PdfCgtCtRDO) getSqlMapClientTemplate()
				.queryForObject("MS-PDF-CGT-CT-R-QUERY", pdfCgtCtR);

		return outPdfCgtCtRDO;
	}

	public List<PdfCgtCtRDO> queryDynamic(PdfCgtCtRDO pdfCgtCtR) {
		if (pdfCgtCtR == null) {
			throw new IllegalArgumentException(
					"Can't select by a null data object.");
		}

		List<PdfCgtCtRDO> out = getSqlMapClientTemplate().queryForList(
				"MS-PDF-CGT-CT-R-QUERY-DYNAMIC", pdfCgtCtR);

		return out;
	}

	@SuppressWarnings("unchecked")
	public List<PdfCgtCtRDO> queryDynamicJoinCgtCt(String tntInstId, String cndGrpTmpltTpCd, String cndDtlsTpCd) {
		// All three codes are required. A null or empty value stops the call before any SQL runs,
		// and the message names the missing field.
		if (StringUtil.isEmpty(tntInstId)) {
			throw new IllegalArgumentException("tntInstId is null");
		}
		if (StringUtil.isEmpty(cndGrpTmpltTpCd)) {
			throw new IllegalArgumentException("cndGrpTmpltTpCd is null");
		}
		if (StringUtil.isEmpty(cndDtlsTpCd)) {
			throw new IllegalArgumentException("cndDtlsTpCd is null");
		}
		HashMap param = new HashMap();
		param.put("tntInstId", tntInstId);
		// The active flag is fixed to the YES code from ProductBooleanEnum, and callers have no
		// parameter to pass any other value.
		param.put("actvYn", ProductBooleanEnum.YES.getCode());
		param.put("cndGrpTmpltTpCd", cndGrpTmpltTpCd);
		param.put("cndDtlsTpCd", cndDtlsTpCd);
		return getSqlMapClientTemplate().queryForList("MS-PDF-CGT-CT-R-JOIN-CGT-CT-QUERY-DYNAMIC", param);
	}

	@SuppressWarnings("unchecked")
	public List<PdfCgtCtRDO> queryListCndInCndGroupTemplate(String tntInstId,
			String cndNm, boolean isCommonCndGroupTemplate) {
		// Only the tenant is required. A null or empty cndNm goes to the statement as it is.
		if(StringUtil.isEmpty(tntInstId))
			throw new IllegalArgumentException("tntInstId is null");
		HashMap param = new HashMap();
		param.put("tntInstId",tntInstId);
		param.put("cndNm",cndNm);
		// The boolean is autoboxed, so the mapped statement reads a Boolean under this key.
		param.put("isCommonCndGroupTemplate",isCommonCndGroupTemplate);
		return getSqlMapClientTemplate().queryForList("MS-PD-CGT-CT-R-JOIN-PD-CGT-M-QUERY-LIST-CND-IN-CND-GRP-DYNAMIC", param);
	}

	public String insert(PdfCgtCtRDO pdfCgtCtR) {
		if (pdfCgtCtR == null) {
			throw new IllegalArgumentException(
					"Can't insert a null data object into db.");
		}

		// The insert's own return value is dropped. The caller gets back the tenant id it had
		// already set, which is null if the object carried none.
		getSqlMapClientTemplate().insert("MS-PDF-CGT-CT-R-INSERT", pdfCgtCtR);

		return pdfCgtCtR.getTntInstId();
	}

	public int update(PdfCgtCtRDO pdfCgtCtR) {
		if (pdfCgtCtR == null) {
			throw new IllegalArgumentException(
					"Can't update by a null data object.");
		}

		// Returns the number of rows the statement changed, which is 0 when no row matched.
		int updatedRowCnt = getSqlMapClientTemplate().update(
				"MS-PDF-CGT-CT-R-UPDATE", pdfCgtCtR);

		return updatedRowCnt;
	}

	public int delete(String tntInstId, String cndGrpTmpltCd, String cndCd, Date aplyStartDt) {
		// None of the four keys is checked here. A null code or date is passed to the statement as
		// a null parameter.
		Map param = new HashMap();
		param.put("tntInstId", tntInstId);
		param.put("cndGrpTmpltCd", cndGrpTmpltCd);
		param.put("cndCd", cndCd);
		param.put("aplyStartDt", aplyStartDt);
		int deletedRowCnt = getSqlMapClientTemplate().delete(
				"MS-PDF-CGT-CT-R-DELETE", param);

		return deletedRowCnt;
	}

}
