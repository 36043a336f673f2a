package com.galralia.pf.prodcore.common.dal.prodconfig.ibatis;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfCtMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfCtMDO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * Reads and writes condition master rows through named iBATIS statements, and each method
 * validates its input first. Only query and queryListUpperNameLimit build a parameter map. query
 * builds one from the tenant and condition code, while queryListUpperNameLimit builds one from the
 * tenant alone and limits how many rows come back. Every other method, delete included, passes the
 * caller's data object to its statement and rejects a null object.
 */
public class IbatisPdfCtMDAO extends SqlMapClientDaoSupport implements PdfCtMDAO {

	@Override
	public PdfCtMDO query(String tntInstId, String cndCd) {
		// Both keys are required. If either one is null or empty as StringUtil.isEmpty sees it, an
		// IllegalArgumentException is thrown before any query runs.
		if (StringUtil.isEmpty(tntInstId) || StringUtil.isEmpty(cndCd)) {
			throw new IllegalArgumentException("Can't select by a null data object.");
		}
		Map map = new HashMap();
		map.put("tntInstId", tntInstId);
		map.put("cndCd", cndCd);

		// Returns null when the tenant has no condition with this code.
		PdfCtMDO outPdfCtMDO = (PdfCtMDO) getSqlMapClientTemplate().queryForObject("MS-PDF-CT-M-QUERY", map);

		return outPdfCtMDO;
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<PdfCtMDO> queryDynamic(PdfCtMDO pdfCtM) {
		if (pdfCtM == null) {
			throw new IllegalArgumentException("Can't select by a null data object.");
		}

		return getSqlMapClientTemplate().queryForList("MS-PDF-CT-M-QUERY-DYNAMIC", pdfCtM);
	}

	@Override
	public String insert(PdfCtMDO pdfCtM) {
		if (pdfCtM == null) {
			throw new IllegalArgumentException("Can't insert a null data object into db.");
		}

		getSqlMapClientTemplate().insert("MS-PDF-CT-M-INSERT",pdfCtM);

		return pdfCtM.getTntInstId();
	}

	@Override
	public int update(PdfCtMDO pdfCtM) {
		if (pdfCtM == null) {
			throw new IllegalArgumentException("Can't update by a null data object.");
		}

		int updatedRowCnt = getSqlMapClientTemplate().update("MS-PDF-CT-M-UPDATE", pdfCtM);

		return updatedRowCnt;
	}

	@Override
	public int delete(PdfCtMDO pdfCtM) {
		if (pdfCtM == null) {
			throw new IllegalArgumentException("Can't delete by a null data object.");
		}

		// The statement receives the whole object, and the method returns the number of rows
		// removed, which is 0 when none match.
		int deletedRowCnt = getSqlMapClientTemplate().delete("MS-PDF-CT-M-DELETE", pdfCtM);

		return deletedRowCnt;
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<PdfCtMDO> queryForList(PdfCtMDO pdfCtM) {
		if (pdfCtM == null) {
			throw new IllegalArgumentException("Can't select by a null data object.");
		}
		return getSqlMapClientTemplate().queryForList("MS-PDF-CT-M-QUERY-FOR-LIST", pdfCtM);
	}

	@Override
	public PdfCtMDO queryByName(PdfCtMDO pdfCtM) {
		if (pdfCtM == null) {
			throw new IllegalArgumentException("Can't select by a null data object.");
		}
		// Returns null when no row matches. iBATIS queryForObject fails if the statement yields
		// more than one row, so the name must pick out at most one row under the statement's
		// filter.
		return (PdfCtMDO) getSqlMapClientTemplate().queryForObject("MS-PDF-CT-M-QUERY-BY-NAME", pdfCtM);
	}

	@Override
	public PdfCtMDO queryAddActive(PdfCtMDO pdfCtM) {
		if (pdfCtM == null) {
			throw new IllegalArgumentException("Can't select by a null data object.");
		}

		// Uses a statement separate from the plain key lookup. Like queryByName, it returns null
		// when nothing matches.
		return (PdfCtMDO) getSqlMapClientTemplate().queryForObject("MS-PDF-CT-M-QUERY-ADD-ACTIVE", pdfCtM);
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<PdfCtMDO> queryForListUpperName(PdfCtMDO pdfCtM) {
		if (pdfCtM == null) {
			throw new IllegalArgumentException("Can't select by a null data object.");
		}
		return getSqlMapClientTemplate().queryForList("MS-PDF-CT-M-QUERY-FOR-LIST-UPPER-NAME", pdfCtM);
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<PdfCtMDO> queryListUpperNameLimit(String tntInstId, int cnt) {
		// Only the tenant is checked. The count cnt is passed as the maximum number of results
		// with a skip of 0, so a cnt of 20 returns at most the first 20 rows in the statement's
		// order.
		if(StringUtil.isEmpty(tntInstId))
			throw new IllegalArgumentException("tntInstId is null");
		Map param=new HashMap();
		param.put("tntInstId", tntInstId);
		return getSqlMapClientTemplate().queryForList("MS-PD-CT-M-QUERY-LIST-LIMIT",param,0,cnt);
	}

	@Override
	public int updateName(PdfCtMDO pdfCtM) {
		if (pdfCtM == null) {
			throw new IllegalArgumentException("Can't update by a null data object.");
		}
		// Updates through a statement separate from the general update, and returns the number of
		// rows changed.
		int updatedRowCnt = getSqlMapClientTemplate().update("MS-PDF-CT-M-UPDATE-NAME", pdfCtM);
		return updatedRowCnt;
	}

	@Override
	public int updateActiveYn(PdfCtMDO pdfCtM) {
		if (pdfCtM == null) {
			throw new IllegalArgumentException("Can't update by a null data object.");
		}
		// Returns the number of rows whose active flag the statement changed, which is 0 if none
		// matched.
		int updatedRowCnt = getSqlMapClientTemplate().update("MS-PDF-CT-M-UPDATE-ACTIVE-YN", pdfCtM);
		return updatedRowCnt;
	}
}
