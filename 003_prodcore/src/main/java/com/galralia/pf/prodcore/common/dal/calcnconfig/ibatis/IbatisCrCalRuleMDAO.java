/*
 * Reads and writes calculation rule master rows keyed by tenant institution id and rule id, with a
 * list lookup and a bulk delete by calculation unit id. Each method logs, checks the keys it
 * needs, then runs one named iBatis statement through the inherited Spring template. The string
 * overloads build a data object and pass it to the matching object method. The unit-based methods
 * require the unit id in place of the rule id, so they can act on a unit without knowing its rule
 * ids.
 */
package com.galralia.pf.prodcore.common.dal.calcnconfig.ibatis;

import com.galralia.pf.prodcore.common.dal.calcnconfig.daointerface.CrCalRuleMDAO;
import com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject.CrCalRuleMDO;
import com.galralia.pf.prodcore.common.util.LogUtils;

import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * iBatis Implementation of CrCalRuleMDAO interface
 * 
 * @see CrCalRuleMDAO
 */
public class IbatisCrCalRuleMDAO extends SqlMapClientDaoSupport implements CrCalRuleMDAO {

    /**
     * Same shared business logger as the other DAO classes here.
     */
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * Convenience overload that puts both keys into a new data object and leaves validation to the
     * object overload.
     */
    @Override
    public CrCalRuleMDO query(String tntInstId, String calcnRuleId) {
        CrCalRuleMDO _in = new CrCalRuleMDO();
        _in.setTntInstId(tntInstId);
        _in.setCalcnRuleId(calcnRuleId);
        return this.query(_in);
    }

    @Override
    public CrCalRuleMDO query(CrCalRuleMDO in) {
        LogUtils.debug(LOGGER, "CrCalRuleMDAO.query: " + in);
        // Passes only when both the tenant id and the rule id are non-null and non-empty; a blank
        // " " still passes isEmpty.
        if (StringUtils.isEmpty(in.getTntInstId())
            || StringUtils.isEmpty(in.getCalcnRuleId())) {
            throw new IllegalArgumentException("Insufficient arguments: tntInstId or calcnRuleId");
        }
        // Returns null when no row matches the key.
        return (CrCalRuleMDO) this.getSqlMapClientTemplate().queryForObject("MS-CR-CAL-RULE-M-QUERY", in);
    }

    /**
     * Overload for the unit lookup; only the tenant and unit ids are set on the new object.
     */
    @Override
    public List<CrCalRuleMDO> queryByUnit(String tntInstId, String calcnUnitId) {
        CrCalRuleMDO _in = new CrCalRuleMDO();
        _in.setTntInstId(tntInstId);
        _in.setCalcnUnitId(calcnUnitId);
        return this.queryByUnit(_in);
    }

    @Override
    public List<CrCalRuleMDO> queryByUnit(CrCalRuleMDO in) {
        LogUtils.debug(LOGGER, "CrCalRuleMDAO.queryByUnit: " + in);
        // Requires the unit id rather than the rule id; the rule id may be left unset.
        if (StringUtils.isEmpty(in.getTntInstId())
            || StringUtils.isEmpty(in.getCalcnUnitId())) {
            throw new IllegalArgumentException("Insufficient arguments: tntInstId or calcnUnitId");
        }
        return this.getSqlMapClientTemplate().queryForList("MS-CR-CAL-RULE-M-QUERY-BY-UNIT", in);
    }

    @Override
    public int insert(CrCalRuleMDO in) {
        LogUtils.debug(LOGGER, "CrCalRuleMDAO.insert: " + in);
        if (null == in || StringUtils.isEmpty(in.getTntInstId())
            || StringUtils.isEmpty(in.getCalcnRuleId())) {
            throw new IllegalArgumentException("Insufficient arguments: tntInstId or calcnRuleId");
        }
        // Insert goes through the template's update call, which returns the affected row count.
        return this.getSqlMapClientTemplate().update("MS-CR-CAL-RULE-M-INSERT", in);
    }

    @Override
    public int update(CrCalRuleMDO in) {
        LogUtils.debug(LOGGER, "CrCalRuleMDAO.update: " + in);
        if (null == in || StringUtils.isEmpty(in.getTntInstId())
            || StringUtils.isEmpty(in.getCalcnRuleId())) {
            throw new IllegalArgumentException("Insufficient arguments: tntInstId or calcnRuleId");
        }
        return this.getSqlMapClientTemplate().update("MS-CR-CAL-RULE-M-UPDATE", in);
    }

    /**
     * Like the full update, only the rule key is checked; the new status code travels in the
     * object unvalidated.
     */
    @Override
    public int updateStsCd(CrCalRuleMDO in) {
        LogUtils.debug(LOGGER, "CrCalRuleMDAO.updateStsCd: " + in);
        if (null == in || StringUtils.isEmpty(in.getTntInstId())
            || StringUtils.isEmpty(in.getCalcnRuleId())) {
            throw new IllegalArgumentException("Insufficient arguments: tntInstId or calcnRuleId");
        }
        return this.getSqlMapClientTemplate().update("MS-CR-CAL-RULE-M-UPDATE-STS-CD", in);
    }

    /**
     * Same key-only guard; the end date value itself is not checked here.
     */
    @Override
    public int updateAplyEndDt(CrCalRuleMDO in) {
        LogUtils.debug(LOGGER, "CrCalRuleMDAO.updateAplyEndDt: " + in);
        if (null == in || StringUtils.isEmpty(in.getTntInstId())
            || StringUtils.isEmpty(in.getCalcnRuleId())) {
            throw new IllegalArgumentException("Insufficient arguments: tntInstId or calcnRuleId");
        }
        return this.getSqlMapClientTemplate().update("MS-CR-CAL-RULE-M-UPDATE-APLY-END-DT", in);
    }

    @Override
    public int delete(CrCalRuleMDO in) {
        LogUtils.debug(LOGGER, "CrCalRuleMDAO.delete: " + in);
        if (null == in || StringUtils.isEmpty(in.getTntInstId())
            || StringUtils.isEmpty(in.getCalcnRuleId())) {
            throw new IllegalArgumentException("Insufficient arguments: tntInstId or calcnRuleId");
        }
        // Returns the row count reported by the delete statement.
        return this.getSqlMapClientTemplate().delete("MS-CR-CAL-RULE-M-DELETE", in);
    }

    @Override
    public int deleteByUnit(CrCalRuleMDO in) {
        LogUtils.debug(LOGGER, "CrCalRuleMDAO.deleteByUnit: " + in);
        // Only the tenant and unit ids are checked, so a rule id is not needed; the result is the
        // row count the statement reports.
        if (null == in || StringUtils.isEmpty(in.getTntInstId())
            || StringUtils.isEmpty(in.getCalcnUnitId())) {
            throw new IllegalArgumentException("Insufficient arguments: tntInstId or calcnUnitId");
        }
        return this.getSqlMapClientTemplate().delete("MS-CR-CAL-RULE-M-DELETE-BY-UNIT", in);
    }
}
