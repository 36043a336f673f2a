/*
 * Reads and writes credit interest calculation type master rows keyed by tenant and intCalTpId,
 * with no date in the key, through named iBatis statements run on the inherited
 * SqlMapClientTemplate. The single-row query has a plain-value overload that fills a new
 * CrIntCalTpMDO and delegates to the data-object overload, which logs, validates and runs the
 * statement. queryList has no data-object overload, so it checks the tenant string itself before
 * building its parameter object.
 */
package com.galralia.pf.prodcore.common.dal.calcnconfig.ibatis;

import com.galralia.pf.prodcore.common.dal.calcnconfig.daointerface.CrIntCalTpMDAO;
import com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject.CrIntCalTpMDO;
import com.galralia.pf.prodcore.common.util.LogUtils;

import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * Ibatis Based Credit Interest Calculation Type - Master Data Access Object
 * implementation.
 */
public class IbatisCrIntCalTpMDAO extends SqlMapClientDaoSupport implements CrIntCalTpMDAO {

	/**
	 * Shared business-service logger used for debug tracing of every input before it is checked.
	 */
	protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

	/**
	 * @see com.galralia.pf.prodcore.common.dal.calcnconfig.daointerface.CrIntCalTpMDAO#query(String, String)
	 */
	@Override
	public CrIntCalTpMDO query(String tntInstId, String intCalTpId){
		// Only tenant and type id are set; these two fields form the whole key.
		CrIntCalTpMDO in = new CrIntCalTpMDO();
		in.setTntInstId(tntInstId);
		in.setIntCalTpId(intCalTpId);
		return query(in);
	}

	/**
	 * @see com.galralia.pf.prodcore.common.dal.calcnconfig.daointerface.CrIntCalTpMDAO#query(com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject.CrIntCalTpMDO)
	 */
	@Override
	public CrIntCalTpMDO query(CrIntCalTpMDO in){
		LogUtils.debug(LOGGER, "CrIntCalTpMDAO.query: " + in);

		// Verify arguments
		if (in == null || StringUtils.isEmpty(in.getTntInstId()) || StringUtils.isEmpty(in.getIntCalTpId())) {
			// Thrown for a null object or a null or empty id; a whitespace-only id is not caught
			// by isEmpty.
			throw new IllegalArgumentException("Insufficient arguments: tntInstId / intCalTpId");
		}

		// Execute query
		return (CrIntCalTpMDO)(getSqlMapClientTemplate().queryForObject("MS-CR-INT-CAL-TP-M-QUERY", in));
	}

	/**
	 * @see com.galralia.pf.prodcore.common.dal.calcnconfig.daointerface.CrIntCalTpMDAO#queryList(java.lang.String)
	 */
	@Override
	@SuppressWarnings("unchecked")
	public List<CrIntCalTpMDO> queryList(String tntInstId){
		// Logs the raw tenant string rather than a data object, since none exists yet at this
		// point.
		LogUtils.debug(LOGGER, "CrIntCalTpMDAO.queryList: " + tntInstId);
		
		// Verify arguments
		if (StringUtils.isEmpty(tntInstId)){
			throw new IllegalArgumentException("Insufficient arguments: tntInstId");
		}
		
		// The parameter object is built only after the check passes and carries just the tenant,
		// so the list covers every type of that tenant.
		CrIntCalTpMDO in = new CrIntCalTpMDO();
		in.setTntInstId(tntInstId);
		
		return((List<CrIntCalTpMDO>)(getSqlMapClientTemplate().queryForList("MS-CR-INT-CAL-TP-M-QUERY-LIST", in)));
	}

	/**
	 * @see com.galralia.pf.prodcore.common.dal.calcnconfig.daointerface.CrIntCalTpMDAO#insert(com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject.CrIntCalTpMDO)
	 */
	@Override
	public int insert(CrIntCalTpMDO in){
		// Insert goes through the template's update(), whose result is the affected row count, not
		// a generated key.
		LogUtils.debug(LOGGER, "CrIntCalTpMDAO.insert: " + in);

		// Verify arguments
		if (in == null || StringUtils.isEmpty(in.getTntInstId()) || StringUtils.isEmpty(in.getIntCalTpId())) {
			throw new IllegalArgumentException("Insufficient arguments: tntInstId / intCalTpId");
		}

		// Execute insert
		return(getSqlMapClientTemplate().update("MS-CR-INT-CAL-TP-M-INSERT", in));
	}

	/**
	 * @see com.galralia.pf.prodcore.common.dal.calcnconfig.daointerface.CrIntCalTpMDAO#update(com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject.CrIntCalTpMDO)
	 */
	@Override
	public int update(CrIntCalTpMDO in){
		// A result of 0 means no row matched tenant and type id.
		LogUtils.debug(LOGGER, "CrIntCalTpMDAO.update: " + in);

		// Verify arguments
		if (in == null || StringUtils.isEmpty(in.getTntInstId()) || StringUtils.isEmpty(in.getIntCalTpId())) {
			throw new IllegalArgumentException("Insufficient arguments: tntInstId / intCalTpId");
		}

		// Execute update
		return(getSqlMapClientTemplate().update("MS-CR-INT-CAL-TP-M-UPDATE", in));
	}

	/**
	 * @see com.galralia.pf.prodcore.common.dal.calcnconfig.daointerface.CrIntCalTpMDAO#updateStsCd(com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject.CrIntCalTpMDO)
	 */
	@Override
	public int updateStsCd(CrIntCalTpMDO in){
		// Same checks as update; the status-code statement decides which columns change.
		LogUtils.debug(LOGGER, "CrIntCalTpMDAO.updateStsCd: " + in);

		// Verify arguments
		if (in == null || StringUtils.isEmpty(in.getTntInstId()) || StringUtils.isEmpty(in.getIntCalTpId())) {
			throw new IllegalArgumentException("Insufficient arguments: tntInstId / intCalTpId");
		}

		// Execute update
		return(getSqlMapClientTemplate().update("MS-CR-INT-CAL-TP-M-UPDATE-STS-CD", in));
	}

	/**
	 * @see com.galralia.pf.prodcore.common.dal.calcnconfig.daointerface.CrIntCalTpMDAO#delete(com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject.CrIntCalTpMDO)
	 */
	@Override
	public int delete(CrIntCalTpMDO in){
		// Returns how many rows were removed for the tenant and type id.
		LogUtils.debug(LOGGER, "CrIntCalTpMDAO.delete: " + in);

		// Verify arguments
		if (in == null || StringUtils.isEmpty(in.getTntInstId()) || StringUtils.isEmpty(in.getIntCalTpId())) {
			throw new IllegalArgumentException("Insufficient arguments: tntInstId / intCalTpId");
		}

		// Execute delete
		return(getSqlMapClientTemplate().delete("MS-CR-INT-CAL-TP-M-DELETE", in));
	}

}
