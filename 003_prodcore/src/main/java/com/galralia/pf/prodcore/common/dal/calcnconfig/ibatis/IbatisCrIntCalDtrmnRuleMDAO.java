/*
 * Reads and writes CrIntCalDtrmnRuleMDO records through named iBatis mapped statements, using the
 * SqlMapClient template that SqlMapClientDaoSupport provides. Each overload that takes strings
 * packs them into a new CrIntCalDtrmnRuleMDO and forwards it to the matching object overload. All
 * logging, validation and statement dispatch therefore happen in the object overloads. Each of
 * those logs its argument, throws IllegalArgumentException on a null object or a missing required
 * field before any database call, and then runs exactly one statement. Write methods return the
 * int count passed back by the template.
 */
package com.galralia.pf.prodcore.common.dal.calcnconfig.ibatis;

import com.galralia.pf.prodcore.common.dal.calcnconfig.daointerface.CrIntCalDtrmnRuleMDAO;
import com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject.CrIntCalDtrmnRuleMDO;
import com.galralia.pf.prodcore.common.util.LogUtils;

import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class IbatisCrIntCalDtrmnRuleMDAO extends SqlMapClientDaoSupport implements CrIntCalDtrmnRuleMDAO {
	
	/**
	 * Shared logger taken from LogUtils; every object overload writes its argument's toString to
	 * it at debug level before validating.
	 */
	protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

	/**
	 * Only builds the four-field key object; null or empty arguments are not checked here but are
	 * rejected by the object overload.
	 */
	public CrIntCalDtrmnRuleMDO query(String tntInstId, String intCalNodeId, String intCalDtrmnCndId, String aplyStartDt) {
		CrIntCalDtrmnRuleMDO in = new CrIntCalDtrmnRuleMDO();
		in.setTntInstId(tntInstId);
		in.setIntCalNodeId(intCalNodeId);
		in.setIntCalDtrmnCndId(intCalDtrmnCndId);
		in.setAplyStartDt(aplyStartDt);
		return query(in);
	}
	
	/**
	 * Tenant, node and condition ids must be non-empty, but aplyStartDt only has to be non-null,
	 * so an empty date string passes this check.
	 */
	public CrIntCalDtrmnRuleMDO query(CrIntCalDtrmnRuleMDO in) {
		LogUtils.debug(LOGGER, "CrIntCalDtrmnRuleMDAO.query: " + in);
		if (in == null || StringUtils.isEmpty(in.getTntInstId()) || StringUtils.isEmpty(in.getIntCalNodeId())
				|| StringUtils.isEmpty(in.getIntCalDtrmnCndId()) || in.getAplyStartDt() == null)
			throw new IllegalArgumentException("Insufficient arguments: tntInstId / intCalNodeId / intCalDtrmnCndId / aplyStartDt");
		return (CrIntCalDtrmnRuleMDO)getSqlMapClientTemplate().queryForObject("MS-CR-INT-CAL-DTRMN-RULE-M-QUERY", in);
	}
	
	/**
	 * intCalDtrmnCndId is left unset, so the list statement receives the object with a null
	 * condition id.
	 */
	public List<CrIntCalDtrmnRuleMDO> queryList(String tntInstId, String intCalNodeId, String aplyStartDt) {
		CrIntCalDtrmnRuleMDO in = new CrIntCalDtrmnRuleMDO();
		in.setTntInstId(tntInstId);
		in.setIntCalNodeId(intCalNodeId);
		in.setAplyStartDt(aplyStartDt);
		return queryList(in);
	}
	
	/**
	 * Same check as query without the condition id; the method returns whatever list the mapped
	 * statement yields.
	 */
	public List<CrIntCalDtrmnRuleMDO> queryList(CrIntCalDtrmnRuleMDO in) {
		LogUtils.debug(LOGGER, "CrIntCalDtrmnRuleMDAO.queryList: " + in);
		if (in == null || StringUtils.isEmpty(in.getTntInstId()) || StringUtils.isEmpty(in.getIntCalNodeId())
				|| in.getAplyStartDt() == null)
			throw new IllegalArgumentException("Insufficient arguments: tntInstId / intCalNodeId / aplyStartDt");
		return getSqlMapClientTemplate().queryForList("MS-CR-INT-CAL-DTRMN-RULE-M-QUERY-LIST", in);
	}
	
	/**
	 * baseDt is stored in the aplyStartDt field, because the object overload validates and passes
	 * the date from that field.
	 */
	public List<CrIntCalDtrmnRuleMDO> queryByBaseDt(String tntInstId, String intCalNodeId, String baseDt) {
		CrIntCalDtrmnRuleMDO in = new CrIntCalDtrmnRuleMDO();
		in.setTntInstId(tntInstId);
		in.setIntCalNodeId(intCalNodeId);
		in.setAplyStartDt(baseDt);
		return queryByBaseDt(in);
	}
	
	/**
	 * Validation is identical to queryList; only the mapped statement name differs.
	 */
	public List<CrIntCalDtrmnRuleMDO> queryByBaseDt(CrIntCalDtrmnRuleMDO in) {
		LogUtils.debug(LOGGER, "CrIntCalDtrmnRuleMDAO.queryByBaseDt: " + in);
		if (in == null || StringUtils.isEmpty(in.getTntInstId()) || StringUtils.isEmpty(in.getIntCalNodeId())
				|| in.getAplyStartDt() == null)
			throw new IllegalArgumentException("Insufficient arguments: tntInstId / intCalNodeId / aplyStartDt");
		return getSqlMapClientTemplate().queryForList("MS-CR-INT-CAL-DTRMN-RULE-M-QUERY-BY-BASE-DT", in);
	}
	
	/**
	 * Neither a node id nor a condition id is set, and the object overload requires only the
	 * tenant id and the date.
	 */
	public List<CrIntCalDtrmnRuleMDO> queryListByBaseDt(String tntInstId, String baseDt) {
		CrIntCalDtrmnRuleMDO in = new CrIntCalDtrmnRuleMDO();
		in.setTntInstId(tntInstId);
		in.setAplyStartDt(baseDt);
		return queryListByBaseDt(in);
	}
	
	public List<CrIntCalDtrmnRuleMDO> queryListByBaseDt(CrIntCalDtrmnRuleMDO in) {
		LogUtils.debug(LOGGER, "CrIntCalDtrmnRuleMDAO.queryListByBaseDt: " + in);
		if (in == null || StringUtils.isEmpty(in.getTntInstId())
				|| in.getAplyStartDt() == null)
			throw new IllegalArgumentException("Insufficient arguments: tntInstId / aplyStartDt");
		return getSqlMapClientTemplate().queryForList("MS-CR-INT-CAL-DTRMN-RULE-M-QUERY-LIST-BY-BASE-DT", in);
	}
	
	/**
	 * No date is set, and the object overload does not require one, unlike the other reads in this
	 * class.
	 */
	public List<CrIntCalDtrmnRuleMDO> queryHistory(String tntInstId, String intCalNodeId, String intCalDtrmnCndId) {
		CrIntCalDtrmnRuleMDO in = new CrIntCalDtrmnRuleMDO();
		in.setTntInstId(tntInstId);
		in.setIntCalNodeId(intCalNodeId);
		in.setIntCalDtrmnCndId(intCalDtrmnCndId);
		return queryHistory(in);
	}
	
	public List<CrIntCalDtrmnRuleMDO> queryHistory(CrIntCalDtrmnRuleMDO in) {
		LogUtils.debug(LOGGER, "CrIntCalDtrmnRuleMDAO.queryHistory: " + in);
		if (in == null || StringUtils.isEmpty(in.getTntInstId()) || StringUtils.isEmpty(in.getIntCalNodeId())
				|| StringUtils.isEmpty(in.getIntCalDtrmnCndId()))
			throw new IllegalArgumentException("Insufficient arguments: tntInstId / intCalNodeId / intCalDtrmnCndId");
		return getSqlMapClientTemplate().queryForList("MS-CR-INT-CAL-DTRMN-RULE-M-QUERY-HISTORY", in);
	}
	
	/**
	 * Keys on nxtIntCalNodeId instead of intCalNodeId; intCalNodeId stays unset on the object.
	 */
	public CrIntCalDtrmnRuleMDO queryByNxtNode(String tntInstId, String nxtIntCalNodeId, String aplyStartDt) {
		CrIntCalDtrmnRuleMDO in = new CrIntCalDtrmnRuleMDO();
		in.setTntInstId(tntInstId);
		in.setNxtIntCalNodeId(nxtIntCalNodeId);
		in.setAplyStartDt(aplyStartDt);
		return queryByNxtNode(in);
	}
	
	/**
	 * Requires the tenant id and next-node id to be non-empty and the date to be non-null, then
	 * casts the single mapped row to CrIntCalDtrmnRuleMDO.
	 */
	public CrIntCalDtrmnRuleMDO queryByNxtNode(CrIntCalDtrmnRuleMDO in) {
		LogUtils.debug(LOGGER, "CrIntCalDtrmnRuleMDAO.queryByNxtNode: " + in);
		if (in == null || StringUtils.isEmpty(in.getTntInstId()) || StringUtils.isEmpty(in.getNxtIntCalNodeId())
				|| in.getAplyStartDt() == null)
			throw new IllegalArgumentException("Insufficient arguments: tntInstId / nxtIntCalNodeId / aplyStartDt");
		return (CrIntCalDtrmnRuleMDO)getSqlMapClientTemplate().queryForObject("MS-CR-INT-CAL-DTRMN-RULE-M-QUERY-BY-NXT-NODE-ID", in);
	}
	
	/**
	 * All four writes use the same check as query: tenant, node and condition ids non-empty and
	 * aplyStartDt non-null. The insert statement is run through the template's update call, and
	 * its int result is returned unchanged.
	 */
	public int insert(CrIntCalDtrmnRuleMDO in) {
		LogUtils.debug(LOGGER, "CrIntCalDtrmnRuleMDAO.insert: " + in);
		if (in == null || StringUtils.isEmpty(in.getTntInstId()) || StringUtils.isEmpty(in.getIntCalNodeId())
				|| StringUtils.isEmpty(in.getIntCalDtrmnCndId()) || in.getAplyStartDt() == null)
			throw new IllegalArgumentException("Insufficient arguments: tntInstId / intCalNodeId / intCalDtrmnCndId / aplyStartDt");
		return getSqlMapClientTemplate().update("MS-CR-INT-CAL-DTRMN-RULE-M-INSERT", in);
	}
	
	public int update(CrIntCalDtrmnRuleMDO in) {
		LogUtils.debug(LOGGER, "CrIntCalDtrmnRuleMDAO.update: " + in);
		if (in == null || StringUtils.isEmpty(in.getTntInstId()) || StringUtils.isEmpty(in.getIntCalNodeId())
				|| StringUtils.isEmpty(in.getIntCalDtrmnCndId()) || in.getAplyStartDt() == null)
			throw new IllegalArgumentException("Insufficient arguments: tntInstId / intCalNodeId / intCalDtrmnCndId / aplyStartDt");
		return getSqlMapClientTemplate().update("MS-CR-INT-CAL-DTRMN-RULE-M-UPDATE", in);
	}
	
	/**
	 * Runs its own statement, separate from update, yet the caller must still supply the full
	 * four-field key for the check to pass.
	 */
	public int updateActvYn(CrIntCalDtrmnRuleMDO in) {
		LogUtils.debug(LOGGER, "CrIntCalDtrmnRuleMDAO.updateActvYn: " + in);
		if (in == null || StringUtils.isEmpty(in.getTntInstId()) || StringUtils.isEmpty(in.getIntCalNodeId())
				|| StringUtils.isEmpty(in.getIntCalDtrmnCndId()) || in.getAplyStartDt() == null)
			throw new IllegalArgumentException("Insufficient arguments: tntInstId / intCalNodeId / intCalDtrmnCndId / aplyStartDt");
		return getSqlMapClientTemplate().update("MS-CR-INT-CAL-DTRMN-RULE-M-UPDATE-ACTV-YN", in);
	}

	/**
	 * Returns the count from the template's delete call; zero means no row matched the key.
	 */
	public int delete(CrIntCalDtrmnRuleMDO in) {
		LogUtils.debug(LOGGER, "CrIntCalDtrmnRuleMDAO.delete: " + in);
		if (in == null || StringUtils.isEmpty(in.getTntInstId()) || StringUtils.isEmpty(in.getIntCalNodeId())
				|| StringUtils.isEmpty(in.getIntCalDtrmnCndId()) || in.getAplyStartDt() == null)
			throw new IllegalArgumentException("Insufficient arguments: tntInstId / intCalNodeId / intCalDtrmnCndId / aplyStartDt");
		return getSqlMapClientTemplate().delete("MS-CR-INT-CAL-DTRMN-RULE-M-DELETE", in);
	}
}
