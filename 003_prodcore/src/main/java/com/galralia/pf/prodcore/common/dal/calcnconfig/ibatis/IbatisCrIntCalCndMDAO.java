/*
 * Reads and writes CrIntCalCndMDO rows through Spring's iBATIS template, each method naming one
 * mapped statement by its id. Each method logs its input at debug level and checks the fields that
 * statement needs. If one is missing, it throws IllegalArgumentException before any database call.
 * The loose-argument overloads only pack their values into a new CrIntCalCndMDO and delegate, so
 * the checks live in the object overloads, apart from queryList, which checks its string itself.
 */
package com.galralia.pf.prodcore.common.dal.calcnconfig.ibatis;

import com.galralia.pf.prodcore.common.dal.calcnconfig.daointerface.CrIntCalCndMDAO;
import com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject.CrIntCalCndMDO;
import com.galralia.pf.prodcore.common.util.LogUtils;

import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class IbatisCrIntCalCndMDAO extends SqlMapClientDaoSupport implements CrIntCalCndMDAO {

	protected final static Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

	/**
	 * Performs no checks itself; a null or empty argument fails in the object overload it calls.
	 */
	public CrIntCalCndMDO query(String tntInstId, String intCalCndId) {
		CrIntCalCndMDO in = new CrIntCalCndMDO();
		in.setTntInstId(tntInstId);
		in.setIntCalCndId(intCalCndId);
		return query(in);
	}

	public CrIntCalCndMDO query(CrIntCalCndMDO in) {
		// The message is built before the null check, so a null input logs as "null" and then
		// fails the check.
		LogUtils.debug(LOGGER, "CrIntCalCndMDAO.query: " + in);

		// StringUtils.isEmpty rejects null and "" but accepts whitespace, so an intCalCndId of " "
		// passes and reaches the statement.
		if (in == null || StringUtils.isEmpty(in.getTntInstId()) || StringUtils.isEmpty(in.getIntCalCndId()))
			throw new IllegalArgumentException("Insufficient arguments: tntInstId / intCalCndId");

		// iBATIS returns null when no row matches, so callers must handle a null result.
		return (CrIntCalCndMDO) this.getSqlMapClientTemplate().queryForObject("MS-CR-INT-CAL-CND-M-QUERY", in);
	}

	public CrIntCalCndMDO queryByOp(String tntInstId, String operator, String operand1, String operand2) {
		CrIntCalCndMDO in = new CrIntCalCndMDO();
		in.setTntInstId(tntInstId);
		in.setOperator(operator);
		in.setOperand1(operand1);
		in.setOperand2(operand2);
		return queryByOp(in);
	}

	public CrIntCalCndMDO queryByOp(CrIntCalCndMDO in) {
		LogUtils.debug(LOGGER, "CrIntCalCndMDAO.queryByOp: " + in);

		// Only tntInstId is required; operator, operand1 and operand2 may be null and go to the
		// statement as they are.
		if (in == null || StringUtils.isEmpty(in.getTntInstId()))
			throw new IllegalArgumentException("Insufficient arguments: tntInstId");

		return (CrIntCalCndMDO) this.getSqlMapClientTemplate().queryForObject("MS-CR-INT-CAL-CND-M-QUERY-BY-OP", in);
	}

	public List<CrIntCalCndMDO> queryList(String tntInstId) {
		LogUtils.debug(LOGGER, "CrIntCalCndMDAO.queryList: " + tntInstId);

		// Checks the string before building a parameter object, unlike the other loose-argument
		// overloads, which leave checks to their delegates.
		if (StringUtils.isEmpty(tntInstId))
			throw new IllegalArgumentException("Insufficient arguments: tntInstId");

		CrIntCalCndMDO in = new CrIntCalCndMDO();
		in.setTntInstId(tntInstId);
		return this.getSqlMapClientTemplate().queryForList("MS-CR-INT-CAL-CND-M-QUERY-LIST", in);
	}

	public int insert(CrIntCalCndMDO in) {
		LogUtils.debug(LOGGER, "CrIntCalCndMDAO.insert: " + in);

		if (in == null || StringUtils.isEmpty(in.getTntInstId()) || StringUtils.isEmpty(in.getIntCalCndId()))
			throw new IllegalArgumentException("Insufficient arguments: tntInstId / intCalCndId");

		// Runs the insert statement through update(), so the result is the affected-row count, not
		// a generated key.
		return this.getSqlMapClientTemplate().update("MS-CR-INT-CAL-CND-M-INSERT", in);
	}

	public int update(CrIntCalCndMDO in) {
		LogUtils.debug(LOGGER, "CrIntCalCndMDAO.update: " + in);

		if (in == null || StringUtils.isEmpty(in.getTntInstId()) || StringUtils.isEmpty(in.getIntCalCndId()))
			throw new IllegalArgumentException("Insufficient arguments: tntInstId / intCalCndId");

		return this.getSqlMapClientTemplate().update("MS-CR-INT-CAL-CND-M-UPDATE", in);
	}

	public int updateStsCd(CrIntCalCndMDO in) {
		LogUtils.debug(LOGGER, "CrIntCalStMDAO.updateStsCd: " + in);

		if (in == null || StringUtils.isEmpty(in.getTntInstId()) || StringUtils.isEmpty(in.getIntCalCndId()))
			throw new IllegalArgumentException("Insufficient arguments: tntInstId / intCalStId");

		return this.getSqlMapClientTemplate().update("MS-CR-INT-CAL-CND-M-UPDATE-STS-CD", in);
	}

	public int delete(CrIntCalCndMDO in) {
		LogUtils.debug(LOGGER, "CrIntCalCndMDAO.delete: " + in);

		if (in == null || StringUtils.isEmpty(in.getTntInstId()) || StringUtils.isEmpty(in.getIntCalCndId()))
			throw new IllegalArgumentException("Insufficient arguments: tntInstId / intCalCndId");

		// Returns the number of rows the delete statement removed; 0 means no row was removed.
		return this.getSqlMapClientTemplate().delete("MS-CR-INT-CAL-CND-M-DELETE", in);
	}
}
