/*
 * Reads and writes credit interest calculation state reference rows keyed by tenant, state id,
 * intCalCndId and apply start date, through named iBatis statements run on the inherited
 * SqlMapClientTemplate. Each plain-value overload fills a new CrIntCalStStRDO and delegates to the
 * data-object overload, which logs the input, throws IllegalArgumentException when a required
 * field is null or empty, and runs one mapped statement. The single-row query and all writes need
 * all four keys, the list queries drop intCalCndId, and history drops the date.
 */
package com.galralia.pf.prodcore.common.dal.calcnconfig.ibatis;

import com.galralia.pf.prodcore.common.dal.calcnconfig.daointerface.CrIntCalStStRDAO;
import com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject.CrIntCalStStRDO;
import com.galralia.pf.prodcore.common.util.LogUtils;

import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * Ibatis Based Credit Interest Calculation State - State Reference Data Access Object implementation.
 */
public class IbatisCrIntCalStStRDAO extends SqlMapClientDaoSupport implements CrIntCalStStRDAO {

	/**
	 * Shared business-service logger; inputs are logged at debug level before any check, so
	 * rejected arguments still appear in the log.
	 */
	protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

	/**
	 * @see CrIntCalStStRDAO#query(String, String, String, Date)
	 */
	@Override
	public CrIntCalStStRDO query(String tntInstId, String intCalStId, String intCalCndId, Date aplyStartDt) {
		// All four key fields are set; anything else on the object stays as the constructor leaves
		// it.
		CrIntCalStStRDO in = new CrIntCalStStRDO();
		in.setTntInstId(tntInstId);
		in.setIntCalStId(intCalStId);
		in.setIntCalCndId(intCalCndId);
		in.setAplyStartDt(aplyStartDt);

		return query(in);
	}

	/**
	 * @see CrIntCalStStRDAO#query(CrIntCalStStRDO)
	 */
	@Override
	public CrIntCalStStRDO query(CrIntCalStStRDO in) {
		LogUtils.debug(LOGGER, "CrIntCalStStRDAO.query: " + in);

		// Verify arguments
		if (in == null || StringUtils.isEmpty(in.getTntInstId()) || StringUtils.isEmpty(in.getIntCalStId())
				|| StringUtils.isEmpty(in.getIntCalCndId()) || in.getAplyStartDt() == null) {
			// Thrown for a null object, a null or empty id, or a null date; an id of only spaces
			// is not rejected by isEmpty.
			throw new IllegalArgumentException("Insufficient arguments: tntInstId / intCalStId / intCalCndId / aplyStartDt");
		}

		// Execute query
		return (CrIntCalStStRDO) getSqlMapClientTemplate().queryForObject("MS-CR-INT-CAL-ST-ST-R-QUERY", in);
	}

	/**
	 * @see CrIntCalStStRDAO#queryList(String, String, Date)
	 */
	@Override
	@SuppressWarnings("unchecked")
	public List<CrIntCalStStRDO> queryList(String tntInstId, String intCalStId, Date aplyStartDt) {
		// intCalCndId is not set, so one call gathers the rows for every intCalCndId under the
		// state at the given date.
		CrIntCalStStRDO in = new CrIntCalStStRDO();
		in.setTntInstId(tntInstId);
		in.setIntCalStId(intCalStId);
		in.setAplyStartDt(aplyStartDt);

		return queryList(in);
	}

	/**
	 * @see CrIntCalStStRDAO#queryList(CrIntCalStStRDO)
	 */
	@Override
	@SuppressWarnings("unchecked")
	public List<CrIntCalStStRDO> queryList(CrIntCalStStRDO in) {
		LogUtils.debug(LOGGER, "CrIntCalStStRDAO.queryList: " + in);

		// Verify arguments
		if (in == null || StringUtils.isEmpty(in.getTntInstId()) || StringUtils.isEmpty(in.getIntCalStId())
				|| in.getAplyStartDt() == null) {
			// The list needs tenant, state id and date but never intCalCndId.
			throw new IllegalArgumentException("Insufficient arguments: tntInstId / intCalStId / aplyStartDt");
		}

		// Execute query
		return (List<CrIntCalStStRDO>) (getSqlMapClientTemplate().queryForList("MS-CR-INT-CAL-ST-ST-R-QUERY-LIST", in));
	}

	/**
	 * @see CrIntCalStStRDAO#queryByBaseDt(String, String, Date)
	 */
	@Override
	public List<CrIntCalStStRDO> queryByBaseDt(String tntInstId, String intCalStId, Date baseDt) {
		// The base date travels in the aplyStartDt field, so the mapped statement reads it under
		// that property name.
		CrIntCalStStRDO in = new CrIntCalStStRDO();
		in.setTntInstId(tntInstId);
		in.setIntCalStId(intCalStId);
		in.setAplyStartDt(baseDt);

		return queryByBaseDt(in);
	}

	/**
	 * @see CrIntCalStStRDAO#queryByBaseDt(CrIntCalStStRDO)
	 */
	@Override
	@SuppressWarnings("unchecked")
	public List<CrIntCalStStRDO> queryByBaseDt(CrIntCalStStRDO in) {
		LogUtils.debug(LOGGER, "CrIntCalStStRDAO.queryByBaseDt: " + in);

		// Verify arguments
		if (in == null || StringUtils.isEmpty(in.getTntInstId()) || StringUtils.isEmpty(in.getIntCalStId())
				|| in.getAplyStartDt() == null) {
			// Same checks as queryList; only the mapped statement differs.
			throw new IllegalArgumentException("Insufficient arguments: tntInstId / intCalStId / aplyStartDt");
		}

		// Execute query
		return (List<CrIntCalStStRDO>) (getSqlMapClientTemplate().queryForList("MS-CR-INT-CAL-ST-ST-R-QUERY-BY-BASE-DT", in));
	}

	/**
	 * @see CrIntCalStStRDAO#queryHistory(String, String, String)
	 */
	@Override
	@SuppressWarnings("unchecked")
	public List<CrIntCalStStRDO> queryHistory(String tntInstId, String intCalStId, String intCalCndId) {
		// No date is set, so the history spans every dated row for this state and intCalCndId.
		CrIntCalStStRDO in = new CrIntCalStStRDO();
		in.setTntInstId(tntInstId);
		in.setIntCalStId(intCalStId);
		in.setIntCalCndId(intCalCndId);
		return queryHistory(in);
	}

	/**
	 * @see CrIntCalStStRDAO#queryHistory(CrIntCalStStRDO)
	 */
	@Override
	@SuppressWarnings("unchecked")
	public List<CrIntCalStStRDO> queryHistory(CrIntCalStStRDO in) {
		LogUtils.debug(LOGGER, "CrIntCalStStRDAO.queryHistory: " + in);

		// Verify arguments
		if (in == null || StringUtils.isEmpty(in.getTntInstId()) || StringUtils.isEmpty(in.getIntCalStId())
				|| StringUtils.isEmpty(in.getIntCalCndId())) {
			// The date is not required here, unlike every write in this class.
			throw new IllegalArgumentException("Insufficient arguments: tntInstId / intCalStId / intCalCndId");
		}

		// Execute query
		return (List<CrIntCalStStRDO>) (getSqlMapClientTemplate().queryForList("MS-CR-INT-CAL-ST-ST-R-QUERY-HISTORY", in));
	}

	/**
	 * @see CrIntCalStStRDAO#insert(CrIntCalStStRDO)
	 */
	@Override
	public int insert(CrIntCalStStRDO in) {
		// The template's update() returns the affected row count rather than a generated key.
		LogUtils.debug(LOGGER, "CrIntCalStStRDAO.insert: " + in);

		// Verify arguments
		if (in == null || StringUtils.isEmpty(in.getTntInstId()) || StringUtils.isEmpty(in.getIntCalStId())
				|| StringUtils.isEmpty(in.getIntCalCndId()) || in.getAplyStartDt() == null) {
			throw new IllegalArgumentException("Insufficient arguments: tntInstId / intCalStId / intCalCndId / aplyStartDt");
		}

		// Execute insert
		return (getSqlMapClientTemplate().update("MS-CR-INT-CAL-ST-ST-R-INSERT", in));
	}

	/**
	 * @see CrIntCalStStRDAO#update(CrIntCalStStRDO)
	 */
	@Override
	public int update(CrIntCalStStRDO in) {
		// Requires the full four-part key; a result of 0 means no row matched it.
		LogUtils.debug(LOGGER, "CrIntCalStStRDAO.update: " + in);

		// Verify arguments
		if (in == null || StringUtils.isEmpty(in.getTntInstId()) || StringUtils.isEmpty(in.getIntCalStId())
				|| StringUtils.isEmpty(in.getIntCalCndId()) || in.getAplyStartDt() == null) {
			throw new IllegalArgumentException("Insufficient arguments: tntInstId / intCalStId / intCalCndId / aplyStartDt");
		}

		// Execute update
		return (getSqlMapClientTemplate().update("MS-CR-INT-CAL-ST-ST-R-UPDATE", in));
	}

	/**
	 * @see CrIntCalStStRDAO#updateStsCd(CrIntCalStStRDO)
	 */
	@Override
	public int updateStsCd(CrIntCalStStRDO in) {
		// Same key checks as update; the status-code statement decides which columns change, and
		// the row count is returned.
		LogUtils.debug(LOGGER, "CrIntCalStStRDAO.updateStsCd: " + in);

		// Verify arguments
		if (in == null || StringUtils.isEmpty(in.getTntInstId()) || StringUtils.isEmpty(in.getIntCalStId())
				|| StringUtils.isEmpty(in.getIntCalCndId()) || in.getAplyStartDt() == null) {
			throw new IllegalArgumentException("Insufficient arguments: tntInstId / intCalStId / intCalCndId / aplyStartDt");
		}

		// Execute update
		return (getSqlMapClientTemplate().update("MS-CR-INT-CAL-ST-ST-R-UPDATE-STS-CD", in));
	}

	/**
	 * @see CrIntCalStStRDAO#delete(CrIntCalStStRDO)
	 */
	@Override
	public int delete(CrIntCalStStRDO in) {
		// Returns the count of rows removed, 0 when no row matches the full key.
		LogUtils.debug(LOGGER, "CrIntCalStStRDAO.delete: " + in);

		// Verify arguments
		if (in == null || StringUtils.isEmpty(in.getTntInstId()) || StringUtils.isEmpty(in.getIntCalStId())
				|| StringUtils.isEmpty(in.getIntCalCndId()) || in.getAplyStartDt() == null) {
			throw new IllegalArgumentException("Insufficient arguments: tntInstId / intCalStId / intCalCndId / aplyStartDt");
		}

		// Execute delete
		return (getSqlMapClientTemplate().delete("MS-CR-INT-CAL-ST-ST-R-DELETE", in));
	}
}
