/*
 * Reads and writes CrIntCalNodeMDO records through named iBatis mapped statements, keyed by tenant
 * id and node id. Overloads that take strings wrap their arguments in a new CrIntCalNodeMDO and
 * delegate to the object overloads. Those overloads log the argument at debug level, throw
 * IllegalArgumentException on a null object or an empty required id, and only then run one
 * statement. Write methods return the int count passed back by the template.
 */
package com.galralia.pf.prodcore.common.dal.calcnconfig.ibatis;

import com.galralia.pf.prodcore.common.dal.calcnconfig.daointerface.CrIntCalNodeMDAO;
import com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject.CrIntCalNodeMDO;
import com.galralia.pf.prodcore.common.util.LogUtils;

import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class IbatisCrIntCalNodeMDAO extends SqlMapClientDaoSupport implements CrIntCalNodeMDAO {

	protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

	public CrIntCalNodeMDO query(String tntInstId, String intCalNodeId) {
		CrIntCalNodeMDO in = new CrIntCalNodeMDO();
		in.setTntInstId(tntInstId);
		in.setIntCalNodeId(intCalNodeId);
		return query(in);
	}
	
	/**
	 * Both ids must be non-empty; the single mapped row is cast to CrIntCalNodeMDO.
	 */
	public CrIntCalNodeMDO query(CrIntCalNodeMDO in) {
		LogUtils.debug(LOGGER, "CrIntCalNodeMDAO.query: " + in);
		if (in == null || StringUtils.isEmpty(in.getTntInstId()) || StringUtils.isEmpty(in.getIntCalNodeId()))
			throw new IllegalArgumentException("Insufficient arguments: tntInstId / intCalNodeId");
		return (CrIntCalNodeMDO)getSqlMapClientTemplate().queryForObject("MS-CR-INT-CAL-NODE-M-QUERY", in);
	}
	
	/**
	 * Only the tenant id is set; intCalNodeId stays null on the object passed to the list
	 * statement.
	 */
	public List<CrIntCalNodeMDO> queryList(String tntInstId) {
		CrIntCalNodeMDO in = new CrIntCalNodeMDO();
		in.setTntInstId(tntInstId);
		return queryList(in);
	}
	
	/**
	 * Only the tenant id is required, so this is the one read here that accepts an empty node id.
	 */
	public List<CrIntCalNodeMDO> queryList(CrIntCalNodeMDO in) {
		LogUtils.debug(LOGGER, "CrIntCalNodeMDAO.queryList: " + in);
		if (in == null || StringUtils.isEmpty(in.getTntInstId()))
			throw new IllegalArgumentException("Insufficient arguments: tntInstId");
		return getSqlMapClientTemplate().queryForList("MS-CR-INT-CAL-NODE-M-QUERY-LIST", in);
	}
	
	/**
	 * Insert, update, updateActvYn and delete share the same two-id check. Insert runs through the
	 * template's update call and returns its row count.
	 */
	public int insert(CrIntCalNodeMDO in) {
		LogUtils.debug(LOGGER, "CrIntCalNodeMDAO.insert: " + in);
		if (in == null || StringUtils.isEmpty(in.getTntInstId()) || StringUtils.isEmpty(in.getIntCalNodeId()))
			throw new IllegalArgumentException("Insufficient arguments: tntInstId / intCalNodeId");
		return getSqlMapClientTemplate().update("MS-CR-INT-CAL-NODE-M-INSERT", in);
	}
	
	public int update(CrIntCalNodeMDO in) {
		LogUtils.debug(LOGGER, "CrIntCalNodeMDAO.update: " + in);
		if (in == null || StringUtils.isEmpty(in.getTntInstId()) || StringUtils.isEmpty(in.getIntCalNodeId()))
			throw new IllegalArgumentException("Insufficient arguments: tntInstId / intCalNodeId");
		return getSqlMapClientTemplate().update("MS-CR-INT-CAL-NODE-M-UPDATE", in);
	}
	
	/**
	 * Uses a statement separate from update, but it still needs both ids to pass the check.
	 */
	public int updateActvYn(CrIntCalNodeMDO in) {
		LogUtils.debug(LOGGER, "CrIntCalNodeMDAO.updateActvYn: " + in);
		if (in == null || StringUtils.isEmpty(in.getTntInstId()) || StringUtils.isEmpty(in.getIntCalNodeId()))
			throw new IllegalArgumentException("Insufficient arguments: tntInstId / intCalNodeId");
		return getSqlMapClientTemplate().update("MS-CR-INT-CAL-NODE-M-UPDATE-ACTV-YN", in);
	}
	
	/**
	 * Returns the count from the template's delete call; zero means no row matched the tenant and
	 * node ids.
	 */
	public int delete(CrIntCalNodeMDO in) {
		LogUtils.debug(LOGGER, "CrIntCalNodeMDAO.delete: " + in);
		if (in == null || StringUtils.isEmpty(in.getTntInstId()) || StringUtils.isEmpty(in.getIntCalNodeId()))
			throw new IllegalArgumentException("Insufficient arguments: tntInstId / intCalNodeId");
		return getSqlMapClientTemplate().delete("MS-CR-INT-CAL-NODE-M-DELETE", in);
	}
}
