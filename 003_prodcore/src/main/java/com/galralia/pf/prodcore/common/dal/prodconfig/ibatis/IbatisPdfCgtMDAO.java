/*
 * Reads and writes condition group template master rows, which are deleted by tenant and template
 * code. Each method runs one named iBATIS statement through the inherited SqlMapClientTemplate.
 * The many query variants differ only by statement id and hand back the template's result
 * directly. queryDynamicLimitOne is the exception: it asks for one row and returns it as a single
 * object, or null.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.ibatis;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfCgtMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfCgtMDO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class IbatisPdfCgtMDAO extends SqlMapClientDaoSupport implements
		PdfCgtMDAO {
	public PdfCgtMDO query(PdfCgtMDO pdfCgtM) {
		if (pdfCgtM == null) {
			throw new IllegalArgumentException(
					"Can't select by a null data object.");
		}

		// Returns null when no row matches.
		PdfCgtMDO outPdfCgtMDO = (PdfCgtMDO) getSqlMapClientTemplate()
				.queryForObject("MS-PDF-CGT-M-QUERY", pdfCgtM);

		return outPdfCgtMDO;
	}

	@SuppressWarnings("unchecked")
	public List<PdfCgtMDO> queryDynamic(PdfCgtMDO pdfCgtM) {
		if (pdfCgtM == null) {
			throw new IllegalArgumentException(
					"Can't select by a null data object.");
		}

		List<PdfCgtMDO> outList = getSqlMapClientTemplate().queryForList(
				"MS-PDF-CGT-M-QUERY-DYNAMIC", pdfCgtM);
		return outList;
	}
	
	@SuppressWarnings("unchecked")
	public PdfCgtMDO queryDynamicLimitOne(PdfCgtMDO pdfCgtM) {
		if (pdfCgtM == null) {
			throw new IllegalArgumentException(
					"Can't select by a null data object.");
		}

		// Skip 0 and max 1 make the template return only the first row. Which row comes first
		// depends on the ordering in the mapped statement.
		List<PdfCgtMDO> outList = getSqlMapClientTemplate().queryForList(
				"MS-PDF-CGT-M-QUERY-DYNAMIC-LIMIT-ONE", pdfCgtM, 0, 1);
		// CollectionUtils.isNotEmpty is false for both a null list and an empty one, so either
		// case falls through and returns null.
		if (CollectionUtils.isNotEmpty(outList)) {
			return outList.get(0);
		}
		return null;
	}

	@SuppressWarnings("unchecked")
	public List<PdfCgtMDO> queryDynamicByLikeName(PdfCgtMDO pdfCgtM) {
		if (pdfCgtM == null) {
			throw new IllegalArgumentException(
					"Can't select by a null data object.");
		}

		// The argument object is passed whole. How the name is matched is set by the mapped
		// statement.
		return getSqlMapClientTemplate().queryForList(
				"MS-PDF-CGT-M-QUERY-DYNAMIC-BY-LIKE-NAME", pdfCgtM);
	}

	@SuppressWarnings("unchecked")
	public List<PdfCgtMDO> queryDynamicByCommon(PdfCgtMDO pdfCgtM) {
		if (pdfCgtM == null) {
			throw new IllegalArgumentException(
					"Can't select by a null data object.");
		}
		return getSqlMapClientTemplate().queryForList(
				"MS-PDF-CGT-M-QUERY-DYNAMIC-BY-COMMON", pdfCgtM);
	}

	public String insert(PdfCgtMDO pdfCgtM) {
		if (pdfCgtM == null) {
			throw new IllegalArgumentException(
					"Can't insert a null data object into db.");
		}

		getSqlMapClientTemplate().insert("MS-PDF-CGT-M-INSERT", pdfCgtM);

		// Returns the tenant id the caller set on the object, not a generated key.
		return pdfCgtM.getTntInstId();
	}

	public int update(PdfCgtMDO pdfCgtM) {
		if (pdfCgtM == null) {
			throw new IllegalArgumentException(
					"Can't update by a null data object.");
		}

		int updatedRowCnt = getSqlMapClientTemplate().update(
				"MS-PDF-CGT-M-UPDATE", pdfCgtM);

		return updatedRowCnt;
	}

	public int delete(String tntInstId, String cndGrpTmpltCd) {
		// Neither key is validated here, so null values reach the statement as they are. The
		// return value is the number of rows removed.
		Map param = new HashMap();
		param.put("tntInstId", tntInstId);
		param.put("cndGrpTmpltCd", cndGrpTmpltCd);
		int deletedRowCnt = getSqlMapClientTemplate().delete(
				"MS-PDF-CGT-M-DELETE", param);

		return deletedRowCnt;
	}

	@SuppressWarnings("unchecked")
	public List<PdfCgtMDO> queryDynamicByLikeUpperName(PdfCgtMDO pdfCgtM) {
		if (pdfCgtM == null) {
			throw new IllegalArgumentException(
					"Can't select by a null data object.");
		}

		// Has its own statement id, separate from queryDynamicByLikeName, so the two can match
		// names differently.
		return getSqlMapClientTemplate().queryForList(
				"MS-PDF-CGT-M-QUERY-DYNAMIC-BY-LIKE-UPPER-NAME", pdfCgtM);
	}

	@Override
	public int updateActiveYn(PdfCgtMDO pdfCgtM) {
		if (pdfCgtM == null) {
			throw new IllegalArgumentException(
					"Can't update by a null data object.");
		}

		// Runs its own statement rather than the general update, and returns the number of rows
		// changed, which is 0 if none matched.
		int updatedRowCnt = getSqlMapClientTemplate().update(
				"MS-PDF-CGT-M-UPDATE-ACTIVE-YN",
				pdfCgtM);
		
		return updatedRowCnt;
	}

}
