/*
 * Reads and writes CrIntCalFinalStTpRDO rows through Spring's iBATIS template, one mapped
 * statement per method. Single-row reads and all writes need tntInstId, intCalStId, intCalTpId and
 * aplyStartDt. queryList and queryByBaseDt drop intCalTpId from that set, and queryHistory drops
 * aplyStartDt. Each object overload logs its input at debug level and throws
 * IllegalArgumentException before touching the database when a required field is null or empty.
 * The loose-argument overloads just fill a new object and delegate.
 */
package com.galralia.pf.prodcore.common.dal.calcnconfig.ibatis;

import com.galralia.pf.prodcore.common.dal.calcnconfig.daointerface.CrIntCalFinalStTpRDAO;
import com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject.CrIntCalFinalStTpRDO;
import com.galralia.pf.prodcore.common.util.LogUtils;

import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class IbatisCrIntCalFinalStTpRDAO extends SqlMapClientDaoSupport implements CrIntCalFinalStTpRDAO {

	protected final static Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

	/**
	 * No checks here: a null aplyStartDt or an empty id is caught by the object overload it calls.
	 */
	public CrIntCalFinalStTpRDO query(String tntInstId, String intCalStId, String intCalTpId, Date aplyStartDt) {
		CrIntCalFinalStTpRDO in = new CrIntCalFinalStTpRDO();
		in.setTntInstId(tntInstId);
		in.setIntCalStId(intCalStId);
		in.setIntCalTpId(intCalTpId);
		in.setAplyStartDt(aplyStartDt);
		return query(in);
	}

	public CrIntCalFinalStTpRDO query(CrIntCalFinalStTpRDO in) {
		LogUtils.debug(LOGGER, "CrIntCalFinalStTpRDAO.query: " + in);

		// Dates are tested only for null; the string ids go through StringUtils.isEmpty, which
		// rejects null and "" but lets " " through.
		if (in == null || StringUtils.isEmpty(in.getTntInstId()) || StringUtils.isEmpty(in.getIntCalStId()) || StringUtils.isEmpty(in.getIntCalTpId()) || in.getAplyStartDt() == null)
			throw new IllegalArgumentException(
					"Insufficient arguments: tntInstId / intCalStId / intCalTpId / aplyStartDt");

		// iBATIS yields null when no row matches, so the caller must expect a null result.
		return (CrIntCalFinalStTpRDO) this.getSqlMapClientTemplate().queryForObject("MS-CR-INT-CAL-FINAL-ST-TP-R-QUERY", in);
	}

	public List<CrIntCalFinalStTpRDO> queryList(String tntInstId, String intCalStId, Date aplyStartDt) {
		CrIntCalFinalStTpRDO in = new CrIntCalFinalStTpRDO();
		in.setTntInstId(tntInstId);
		in.setIntCalStId(intCalStId);
		in.setAplyStartDt(aplyStartDt);
		return queryList(in);
	}

	public List<CrIntCalFinalStTpRDO> queryList(CrIntCalFinalStTpRDO in) {
		LogUtils.debug(LOGGER, "CrIntCalFinalStTpRDAO.queryList: " + in);

		// intCalTpId is not checked, so a caller may leave it null and the object goes to the
		// statement with whatever it holds.
		if (in == null || StringUtils.isEmpty(in.getTntInstId()) || StringUtils.isEmpty(in.getIntCalStId()) || in.getAplyStartDt() == null)
			throw new IllegalArgumentException("Insufficient arguments: tntInstId / intCalStId / aplyStartDt");

		return this.getSqlMapClientTemplate().queryForList("MS-CR-INT-CAL-FINAL-ST-TP-R-QUERY-LIST", in);
	}

	/**
	 * The base date travels in the aplyStartDt property, so the mapped statement reads it under
	 * that name; a baseDt set here is what getAplyStartDt returns in the delegate's check.
	 */
	public List<CrIntCalFinalStTpRDO> queryByBaseDt(String tntInstId, String intCalStId, Date baseDt) {
		CrIntCalFinalStTpRDO in = new CrIntCalFinalStTpRDO();
		in.setTntInstId(tntInstId);
		in.setIntCalStId(intCalStId);
		in.setAplyStartDt(baseDt);
		return queryByBaseDt(in);
	}

	public List<CrIntCalFinalStTpRDO> queryByBaseDt(CrIntCalFinalStTpRDO in) {
		LogUtils.debug(LOGGER, "CrIntCalFinalStTpRDAO.queryByBaseDt: " + in);

		// Because baseDt sits in aplyStartDt, the error message names aplyStartDt even when the
		// caller passed a base date.
		if (in == null || StringUtils.isEmpty(in.getTntInstId()) || StringUtils.isEmpty(in.getIntCalStId()) || in.getAplyStartDt() == null)
			throw new IllegalArgumentException("Insufficient arguments: tntInstId / intCalStId / aplyStartDt");

		return this.getSqlMapClientTemplate().queryForList("MS-CR-INT-CAL-FINAL-ST-TP-R-QUERY-BY-BASE-DT", in);
	}

	/**
	 * Leaves aplyStartDt null, which the history check does not require.
	 */
	public List<CrIntCalFinalStTpRDO> queryHistory(String tntInstId, String intCalStId, String intCalTpId) {
		CrIntCalFinalStTpRDO in = new CrIntCalFinalStTpRDO();
		in.setTntInstId(tntInstId);
		in.setIntCalStId(intCalStId);
		in.setIntCalTpId(intCalTpId);
		return queryHistory(in);
	}

	public List<CrIntCalFinalStTpRDO> queryHistory(CrIntCalFinalStTpRDO in) {
		LogUtils.debug(LOGGER, "CrIntCalFinalStTpRDAO.queryHistory: " + in);

		// Unlike the other lookups, no date is checked, so a null aplyStartDt is allowed here.
		if (in == null || StringUtils.isEmpty(in.getTntInstId()) || StringUtils.isEmpty(in.getIntCalStId()) || StringUtils.isEmpty(in.getIntCalTpId()))
			throw new IllegalArgumentException("Insufficient arguments: tntInstId / intCalStId / intCalTpId");

		return this.getSqlMapClientTemplate().queryForList("MS-CR-INT-CAL-FINAL-ST-TP-R-QUERY-HISTORY", in);
	}

	public int insert(CrIntCalFinalStTpRDO in) {
		LogUtils.debug(LOGGER, "CrIntCalFinalStTpRDAO.insert: " + in);

		if (in == null || StringUtils.isEmpty(in.getTntInstId()) || StringUtils.isEmpty(in.getIntCalStId()) || StringUtils.isEmpty(in.getIntCalTpId()) || in.getAplyStartDt() == null)
			throw new IllegalArgumentException(
					"Insufficient arguments: tntInstId / intCalStId / intCalTpId / aplyStartDt");

		// Goes through update(), so the return is the affected-row count rather than a generated
		// key.
		return this.getSqlMapClientTemplate().update("MS-CR-INT-CAL-FINAL-ST-TP-R-INSERT", in);
	}

	public int update(CrIntCalFinalStTpRDO in) {
		LogUtils.debug(LOGGER, "CrIntCalFinalStTpRDAO.update: " + in);

		if (in == null || StringUtils.isEmpty(in.getTntInstId()) || StringUtils.isEmpty(in.getIntCalStId()) || StringUtils.isEmpty(in.getIntCalTpId()) || in.getAplyStartDt() == null)
			throw new IllegalArgumentException(
					"Insufficient arguments: tntInstId / intCalStId / intCalTpId / aplyStartDt");

		// Returns the number of rows the update statement changed; 0 means no row was changed.
		return this.getSqlMapClientTemplate().update("MS-CR-INT-CAL-FINAL-ST-TP-R-UPDATE", in);
	}

	public int updateStsCd(CrIntCalFinalStTpRDO in) {
		LogUtils.debug(LOGGER, "CrIntCalFinalStTpRDAO.updateStsCd: " + in);

		// Demands the same four key fields as update and delete.
		if (in == null || StringUtils.isEmpty(in.getTntInstId()) || StringUtils.isEmpty(in.getIntCalStId()) || StringUtils.isEmpty(in.getIntCalTpId()) || in.getAplyStartDt() == null)
			throw new IllegalArgumentException(
					"Insufficient arguments: tntInstId / intCalStId / intCalTpId / aplyStartDt");

		return this.getSqlMapClientTemplate().update("MS-CR-INT-CAL-FINAL-ST-TP-R-UPDATE-STS-CD", in);
	}

	public int delete(CrIntCalFinalStTpRDO in) {
		LogUtils.debug(LOGGER, "CrIntCalFinalStTpRDAO.delete: " + in);

		if (in == null || StringUtils.isEmpty(in.getTntInstId()) || StringUtils.isEmpty(in.getIntCalStId()) || StringUtils.isEmpty(in.getIntCalTpId()) || in.getAplyStartDt() == null)
			throw new IllegalArgumentException(
					"Insufficient arguments: tntInstId / intCalStId / intCalTpId / aplyStartDt");

		// Returns how many rows the delete statement removed; 0 means none matched.
		return this.getSqlMapClientTemplate().delete("MS-CR-INT-CAL-FINAL-ST-TP-R-DELETE", in);
	}

}
