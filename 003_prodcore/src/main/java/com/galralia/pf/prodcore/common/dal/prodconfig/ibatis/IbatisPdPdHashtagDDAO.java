/*
 * Handles product hashtag rows through iBATIS, logging each call at debug level before validating
 * it. Single-row query, insert and delete need tenant, hashtag, product info code and product
 * code, while the list queries need fewer keys. The String overloads of queryList and queryByPd
 * only pack their arguments into a new data object and delegate, so validation and the statement
 * choice live in one place.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.ibatis;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdPdHashtagDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdPdHashtagDDO;
import com.galralia.pf.prodcore.common.util.LogUtils;

import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * iBATIS DAO for product hashtags.
 */

public class IbatisPdPdHashtagDDAO extends SqlMapClientDaoSupport implements PdPdHashtagDDAO {

	/**
	 * Shared business-service logger from LogUtils; this DAO writes only debug entries to it.
	 */
	protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

	@Override
	public PdPdHashtagDDO query(PdPdHashtagDDO in) {
		LogUtils.debug(LOGGER, "PdPdHashtagDDAO.query: " + in);

		if (null == in || StringUtils.isEmpty(in.getTntInstId()) || StringUtils.isEmpty(in.getHashtag())
				|| StringUtils.isEmpty(in.getPdInfoDscd()) || StringUtils.isEmpty(in.getPdCd())) {
			throw new IllegalArgumentException("Insufficient arguments: tntInstId or hashtag or pdInfoDscd or pdCd");
		}

		return (PdPdHashtagDDO) getSqlMapClientTemplate().queryForObject("MS-PD-PD-HASHTAG-D-QUERY", in);
	}

	@Override
	public List<PdPdHashtagDDO> queryList(String tntInstId) {
		PdPdHashtagDDO in = new PdPdHashtagDDO();
		in.setTntInstId(tntInstId);
		// A null or empty tntInstId is rejected by the delegated method, not here.
		return queryList(in);
	}

	@Override
	public List<PdPdHashtagDDO> queryList(PdPdHashtagDDO in) {
		LogUtils.debug(LOGGER, "PdPdHashtagDDAO.queryList: " + in);

		if (null == in || StringUtils.isEmpty(in.getTntInstId())) {
			throw new IllegalArgumentException("Insufficient arguments: tntInstId");
		}

		// Only the tenant is required; any other fields set on the data object still reach the
		// mapped statement.
		return getSqlMapClientTemplate().queryForList("MS-PD-PD-HASHTAG-D-QUERY-LIST-MIN", in);
	}

	@Override
	public List<PdPdHashtagDDO> queryByPd(String tntInstId, String pdInfoDscd, String pdCd) {
		PdPdHashtagDDO in = new PdPdHashtagDDO();
		in.setTntInstId(tntInstId);
		in.setPdInfoDscd(pdInfoDscd);
		in.setPdCd(pdCd);
		return queryByPd(in);
	}

	@Override
	public List<PdPdHashtagDDO> queryByPd(PdPdHashtagDDO in) {
		LogUtils.debug(LOGGER, "PdPdHashtagDDAO.queryByPd: " + in);

		// Unlike query, this guard leaves the hashtag out: tenant, product info code and product
		// code must be non-empty.
		if (null == in || StringUtils.isEmpty(in.getTntInstId()) || StringUtils.isEmpty(in.getPdInfoDscd())
				|| StringUtils.isEmpty(in.getPdCd())) {
			throw new IllegalArgumentException("Insufficient arguments: tntInstId or pdInfoDscd or pdCd");
		}

		return getSqlMapClientTemplate().queryForList("MS-PD-PD-HASHTAG-D-QUERY-BY-PD", in);
	}

	@Override
	public int insert(PdPdHashtagDDO in) {
		LogUtils.debug(LOGGER, "PdPdHashtagDDAO.insert: " + in);

		if (null == in || StringUtils.isEmpty(in.getTntInstId()) || StringUtils.isEmpty(in.getHashtag())
				|| StringUtils.isEmpty(in.getPdInfoDscd()) || StringUtils.isEmpty(in.getPdCd())) {
			throw new IllegalArgumentException("Insufficient arguments: tntInstId or hashtag or pdInfoDscd or pdCd");
		}

		// Issued through update() so the inserted row count can be returned to the caller.
		return getSqlMapClientTemplate().update("MS-PD-PD-HASHTAG-D-INSERT", in);
	}

	@Override
	public int delete(PdPdHashtagDDO in) {
		LogUtils.debug(LOGGER, "PdPdHashtagDDAO.delete: " + in);

		// Delete needs the same four fields as query, so it cannot remove rows by product alone.
		if (null == in || StringUtils.isEmpty(in.getTntInstId()) || StringUtils.isEmpty(in.getHashtag())
				|| StringUtils.isEmpty(in.getPdInfoDscd()) || StringUtils.isEmpty(in.getPdCd())) {
			throw new IllegalArgumentException("Insufficient arguments: tntInstId or hashtag or pdInfoDscd or pdCd");
		}

		return getSqlMapClientTemplate().delete("MS-PD-PD-HASHTAG-D-DELETE", in);
	}

}
