/*
 * Reads and writes rows of a credit interest calculation state master through named iBatis mapped
 * statements run on the SqlMapClientTemplate inherited from SqlMapClientDaoSupport, which needs
 * its SqlMapClient injected before any call. Most operations come in pairs: the overload taking
 * plain values packs them into a fresh CrIntCalStMDO and delegates, so logging and argument checks
 * live only in the overload that takes the data object. That overload logs the input, rejects a
 * null object or a missing required field with IllegalArgumentException, and passes the whole
 * object as the statement parameter. Which columns each statement filters on and how it orders
 * rows is set in the SQL mapping.
 */
package com.galralia.pf.prodcore.common.dal.calcnconfig.ibatis;

import com.galralia.pf.prodcore.common.dal.calcnconfig.daointerface.CrIntCalStMDAO;
import com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject.CrIntCalStMDO;
import com.galralia.pf.prodcore.common.util.LogUtils;

import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * Ibatis Based Credit Interest Calculation State - Master Data Access Object
 * implementation.
 */
public class IbatisCrIntCalStMDAO extends SqlMapClientDaoSupport implements CrIntCalStMDAO {

	/**
	 * Shared business-service logger; each data-object method writes its input here at debug level
	 * before validating, so a null argument is logged as "null" just before the exception is
	 * thrown.
	 */
	protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

	/**
	 * @see com.galralia.pf.prodcore.common.dal.calcnconfig.daointerface.CrIntCalStMDAO#query(String, String, Date)
	 */
	@Override
	public CrIntCalStMDO query(String tntInstId, String intCalStId, Date aplyStartDt) {
		// Only the three key fields are set; every other field stays as the no-argument
		// constructor leaves it, so the statement receives nothing else from the caller.
		CrIntCalStMDO in = new CrIntCalStMDO();
		in.setTntInstId(tntInstId);
		in.setIntCalStId(intCalStId);
		in.setAplyStartDt(aplyStartDt);
		return query(in);
	}

	/**
	 * @see com.galralia.pf.prodcore.common.dal.calcnconfig.daointerface.CrIntCalStMDAO#query(com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject.CrIntCalStMDO)
	 */
	@Override
	public CrIntCalStMDO query(CrIntCalStMDO in) {
		LogUtils.debug(LOGGER, "CrIntCalStMDAO.query: " + in);

		// Verify arguments
		if (in == null || StringUtils.isEmpty(in.getTntInstId()) || StringUtils.isEmpty(in.getIntCalStId()) || in.getAplyStartDt() == null) {
			// Reached when in is null, either id is null or empty, or the date is null; isEmpty
			// lets a whitespace-only id such as " " through to the query.
			throw new IllegalArgumentException("Insufficient arguments: tntInstId / intCalStId / aplyStartDt");
		}

		// Execute query
		return (CrIntCalStMDO) (getSqlMapClientTemplate().queryForObject("MS-CR-INT-CAL-ST-M-QUERY", in));
	}

	/**
	 * @see com.galralia.pf.prodcore.common.dal.calcnconfig.daointerface.CrIntCalStMDAO#queryLast(java.lang.String,
	 *      java.lang.String)
	 */
	@Override
	@SuppressWarnings("unchecked")
	public CrIntCalStMDO queryLast(String tntInstId, String intCalStId) {
		// No apply start date is set, so the lookup is not limited to one dated version of the
		// state.
		CrIntCalStMDO in = new CrIntCalStMDO();
		in.setTntInstId(tntInstId);
		in.setIntCalStId(intCalStId);
		return queryLast(in);
	}

	/**
	 * @see com.galralia.pf.prodcore.common.dal.calcnconfig.daointerface.CrIntCalStMDAO#queryLast(com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject.CrIntCalStMDO)
	 */
	@Override
	@SuppressWarnings("unchecked")
	public CrIntCalStMDO queryLast(CrIntCalStMDO in) {
		// The history statement is reused with skip 0 and max 1, so at most one row is fetched:
		// the first in that statement's order, which therefore decides which record counts as
		// last. Three history rows yield the first of them, and none yields null.
		LogUtils.debug(LOGGER, "CrIntCalStMDAO.queryLast: " + in);

		// Verify arguments
		if (in == null || StringUtils.isEmpty(in.getTntInstId()) || StringUtils.isEmpty(in.getIntCalStId())) {
			throw new IllegalArgumentException("Insufficient arguments: tntInstId / intCalStId");
		}

		// Execute query
		List<CrIntCalStMDO> result = getSqlMapClientTemplate().queryForList("MS-CR-INT-CAL-ST-M-QUERY-HISTORY", in, 0, 1);

		// Return result
		return (result != null && result.size() == 1) ? result.get(0) : null;
	}

	/**
	 * @see com.galralia.pf.prodcore.common.dal.calcnconfig.daointerface.CrIntCalStMDAO#queryList(java.lang.String,
	 *      java.util.Date)
	 */
	@Override
	@SuppressWarnings("unchecked")
	public List<CrIntCalStMDO> queryList(String tntInstId, Date aplyStartDt) {
		// intCalStId is left unset, so the list is bounded only by tenant and apply start date.
		CrIntCalStMDO in = new CrIntCalStMDO();
		in.setTntInstId(tntInstId);
		in.setAplyStartDt(aplyStartDt);
		return queryList(in);
	}

	/**
	 * @see com.galralia.pf.prodcore.common.dal.calcnconfig.daointerface.CrIntCalStMDAO#queryList(com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject.CrIntCalStMDO)
	 */
	@Override
	@SuppressWarnings("unchecked")
	public List<CrIntCalStMDO> queryList(CrIntCalStMDO in) {
		// Checks the same fields as queryByBaseDt; the two lists differ only in which mapped
		// statement runs.
		LogUtils.debug(LOGGER, "CrIntCalStMDAO.queryList: " + in);

		// Verify arguments
		if (in == null || StringUtils.isEmpty(in.getTntInstId()) || in.getAplyStartDt() == null) {
			throw new IllegalArgumentException("Insufficient arguments: tntInstId / aplyStartDt");
		}

		// Execute query
		return (List<CrIntCalStMDO>) (getSqlMapClientTemplate().queryForList("MS-CR-INT-CAL-ST-M-QUERY-LIST", in));
	}

	/**
	 * @see com.galralia.pf.prodcore.common.dal.calcnconfig.daointerface.CrIntCalStMDAO#queryByBaseDt(java.lang.String,
	 *      java.util.Date)
	 */
	@Override
	public List<CrIntCalStMDO> queryByBaseDt(String tntInstId, Date baseDt) {
		// The base date is carried in the aplyStartDt field, so the mapped statement reads it
		// under that property name and decides how it is compared.
		CrIntCalStMDO in = new CrIntCalStMDO();
		in.setTntInstId(tntInstId);
		in.setAplyStartDt(baseDt);
		return queryByBaseDt(in);
	}

	/**
	 * @see com.galralia.pf.prodcore.common.dal.calcnconfig.daointerface.CrIntCalStMDAO#queryByBaseDt(com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject.CrIntCalStMDO)
	 */
	@Override
	@SuppressWarnings("unchecked")
	public List<CrIntCalStMDO> queryByBaseDt(CrIntCalStMDO in) {
		LogUtils.debug(LOGGER, "CrIntCalStMDAO.queryList: " + in);

		// Verify arguments
		if (in == null || StringUtils.isEmpty(in.getTntInstId()) || in.getAplyStartDt() == null) {
			// Same required fields as queryList: the tenant and the date, with no state id needed.
			throw new IllegalArgumentException("Insufficient arguments: tntInstId / aplyStartDt");
		}

		// Execute query
		return (List<CrIntCalStMDO>) (getSqlMapClientTemplate().queryForList("MS-CR-INT-CAL-ST-M-QUERY-BY-BASE-DT", in));
	}

	/**
	 * @see CrIntCalStMDAO#queryHistory(String, String)
	 */
	@Override
	@SuppressWarnings("unchecked")
	public List<CrIntCalStMDO> queryHistory(String tntInstId, String intCalStId) {
		// Both ids but no date, so the list can hold every dated version of one state; queryLast
		// reads the first row of this same statement.
		CrIntCalStMDO in = new CrIntCalStMDO();
		in.setTntInstId(tntInstId);
		in.setIntCalStId(intCalStId);
		return queryHistory(in);
	}

	/**
	 * @see CrIntCalStMDAO#queryHistory(CrIntCalStMDO)
	 */
	@Override
	@SuppressWarnings("unchecked")
	public List<CrIntCalStMDO> queryHistory(CrIntCalStMDO in) {
		LogUtils.debug(LOGGER, "CrIntCalStMDAO.queryHistory: " + in);

		// Verify arguments
		if (in == null || StringUtils.isEmpty(in.getTntInstId()) || StringUtils.isEmpty(in.getIntCalStId())) {
			throw new IllegalArgumentException("Insufficient arguments: tntInstId / intCalStId");
		}

		// Execute query
		return (List<CrIntCalStMDO>) (getSqlMapClientTemplate().queryForList("MS-CR-INT-CAL-ST-M-QUERY-HISTORY", in));
	}

	/**
	 * @see com.galralia.pf.prodcore.common.dal.calcnconfig.daointerface.CrIntCalStMDAO#queryHistorySummary(java.lang.String)
	 */
	@Override
	@SuppressWarnings("unchecked")
	public List<Date> queryHistorySummary(String tntInstId) {
		// Only the tenant is set, and the statement yields dates rather than data objects.
		CrIntCalStMDO in = new CrIntCalStMDO();
		in.setTntInstId(tntInstId);
		return queryHistorySummary(in);
	}

	/**
	 * @see com.galralia.pf.prodcore.common.dal.calcnconfig.daointerface.CrIntCalStMDAO#queryHistorySummary(com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject.CrIntCalStMDO)
	 */
	@Override
	@SuppressWarnings("unchecked")
	public List<Date> queryHistorySummary(CrIntCalStMDO in) {
		// The List<Date> cast is unchecked: if the mapping produced another element type, the
		// failure would appear only where an element is read as a Date.
		LogUtils.debug(LOGGER, "CrIntCalStMDAO.queryHistorySummary: " + in);

		// Verify arguments
		if (in == null || StringUtils.isEmpty(in.getTntInstId())) {
			throw new IllegalArgumentException("Insufficient arguments: tntInstId");
		}

		// Execute query
		return (List<Date>) getSqlMapClientTemplate().queryForList("MS-CR-INT-CAL-ST-M-QUERY-HISTORY-SUMMARY", in);
	}

	/**
	 * @see com.galralia.pf.prodcore.common.dal.calcnconfig.daointerface.CrIntCalStMDAO#insert(com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject.CrIntCalStMDO)
	 */
	@Override
	public int insert(CrIntCalStMDO in) {
		// Runs through the template's update(), which returns the affected row count (normally 1)
		// rather than the generated key that insert() would return.
		LogUtils.debug(LOGGER, "CrIntCalStMDAO.insert: " + in);

		// Verify arguments
		if (in == null || StringUtils.isEmpty(in.getTntInstId()) || StringUtils.isEmpty(in.getIntCalStId())
				|| in.getAplyStartDt() == null) {
			throw new IllegalArgumentException("Insufficient arguments: tntInstId / intCalStId / aplyStartDt");
		}

		// Execute insert
		return (getSqlMapClientTemplate().update("MS-CR-INT-CAL-ST-M-INSERT", in));
	}

	/**
	 * @see com.galralia.pf.prodcore.common.dal.calcnconfig.daointerface.CrIntCalStMDAO#update(com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject.CrIntCalStMDO)
	 */
	@Override
	public int update(CrIntCalStMDO in) {
		// Needs the same full key as insert; the returned count is 0 when no row matches tenant,
		// state id and date.
		LogUtils.debug(LOGGER, "CrIntCalStMDAO.update: " + in);

		// Verify arguments
		if (in == null || StringUtils.isEmpty(in.getTntInstId()) || StringUtils.isEmpty(in.getIntCalStId())
				|| in.getAplyStartDt() == null) {
			throw new IllegalArgumentException("Insufficient arguments: tntInstId / intCalStId / aplyStartDt");
		}

		// Execute update
		return (getSqlMapClientTemplate().update("MS-CR-INT-CAL-ST-M-UPDATE", in));
	}

	/**
	 * @see com.galralia.pf.prodcore.common.dal.calcnconfig.daointerface.CrIntCalStMDAO#updateStsCd(com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject.CrIntCalStMDO)
	 */
	@Override
	public int updateStsCd(CrIntCalStMDO in) {
		// Same key checks as update; which columns change is set by the status-code statement, and
		// the result is the affected row count.
		LogUtils.debug(LOGGER, "CrIntCalStMDAO.updateStsCd: " + in);

		// Verify arguments
		if (in == null || StringUtils.isEmpty(in.getTntInstId()) || StringUtils.isEmpty(in.getIntCalStId())
				|| in.getAplyStartDt() == null) {
			throw new IllegalArgumentException("Insufficient arguments: tntInstId / intCalStId / aplyStartDt");
		}

		// Execute update
		return (getSqlMapClientTemplate().update("MS-CR-INT-CAL-ST-M-UPDATE-STS-CD", in));
	}

	/**
	 * @see com.galralia.pf.prodcore.common.dal.calcnconfig.daointerface.CrIntCalStMDAO#delete(com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject.CrIntCalStMDO)
	 */
	@Override
	public int delete(CrIntCalStMDO in) {
		// Returns the number of rows removed, so 0 means nothing matched the full key.
		LogUtils.debug(LOGGER, "CrIntCalStMDAO.delete: " + in);

		// Verify arguments
		if (in == null || StringUtils.isEmpty(in.getTntInstId()) || StringUtils.isEmpty(in.getIntCalStId())
				|| in.getAplyStartDt() == null) {
			throw new IllegalArgumentException("Insufficient arguments: tntInstId / intCalStId / aplyStartDt");
		}

		// Execute delete
		return (getSqlMapClientTemplate().delete("MS-CR-INT-CAL-ST-M-DELETE", in));
	}
}
