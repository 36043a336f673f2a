/*
 * Reads and writes calculation rule composition element detail rows, addressed by tenant id,
 * element id and apply start date. There are three kinds of lookup: one row by that full key, one
 * row picked by the "last" or "previous" statements, and lists filtered by rule, upCmpsElmntId,
 * condition code, base date or history. Each method checks the fields its statement needs, throws
 * IllegalArgumentException when any is null or empty, and runs one named iBatis statement. Every
 * write needs the full three-part key. Only queryLast reads shared state: it takes the DBMS name
 * from CommonContextManager to choose a statement.
 */
package com.galralia.pf.prodcore.common.dal.calcnconfig.ibatis;

import com.galralia.pf.prodcore.common.dal.calcnconfig.daointerface.CrCalRuleCmpsDDAO;
import com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject.CrCalRuleCmpsDDO;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.impl.common.CommonContextManager;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * iBatis Implementation of CrCalRuleCmpsDDAO interface
 * 
 * @see CrCalRuleCmpsDDAO
 */
public class IbatisCrCalRuleCmpsDDAO extends SqlMapClientDaoSupport implements CrCalRuleCmpsDDAO {

    /**
     * Same shared business logger as the other DAO classes here.
     */
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * Convenience overload that builds a data object holding the full three-part key and leaves
     * validation to the object overload.
     */
    @Override
    public CrCalRuleCmpsDDO query(String tntInstId, String calcnRuleCmpsElmntId, String aplyStartDt) {
        CrCalRuleCmpsDDO _in = new CrCalRuleCmpsDDO();
        _in.setTntInstId(tntInstId);
        _in.setCalcnRuleCmpsElmntId(calcnRuleCmpsElmntId);
        _in.setAplyStartDt(aplyStartDt);
        return this.query(_in);
    }

    @Override
    public CrCalRuleCmpsDDO query(CrCalRuleCmpsDDO in) {
        LogUtils.debug(LOGGER, "CrCalRuleCmpsDDAO.query: " + in);
        // All three key parts must be non-empty; a whitespace-only value passes isEmpty and is
        // sent as is.
        if (null == in || StringUtils.isEmpty(in.getTntInstId()) 
            || StringUtils.isEmpty(in.getCalcnRuleCmpsElmntId())
            || StringUtils.isEmpty(in.getAplyStartDt())) {
            throw new IllegalArgumentException("Insufficient arguments: tntInstId or calcnRuleCmpsElmntId or aplyStartDt");
        }
        // Returns null when no row matches the key.
        return (CrCalRuleCmpsDDO) this.getSqlMapClientTemplate()
            .queryForObject("MS-CR-CAL-RULE-CMPS-D-QUERY", in);
    }

    /**
     * Leaves aplyStartDt unset, because queryLast needs only the tenant and element ids.
     */
    @Override
    public CrCalRuleCmpsDDO queryLast(String tntInstId, String calcnRuleCmpsElmntId) {
        CrCalRuleCmpsDDO _in = new CrCalRuleCmpsDDO();
        _in.setTntInstId(tntInstId);
        _in.setCalcnRuleCmpsElmntId(calcnRuleCmpsElmntId);
        return this.queryLast(_in);
    }

    @Override
    public CrCalRuleCmpsDDO queryLast(CrCalRuleCmpsDDO in) {
        LogUtils.debug(LOGGER, "CrCalRuleCmpsDDAO.queryLast: " + in);
        if (null == in || StringUtils.isEmpty(in.getTntInstId()) 
            || StringUtils.isEmpty(in.getCalcnRuleCmpsElmntId())) {
            throw new IllegalArgumentException("Insufficient arguments: tntInstId or calcnRuleCmpsElmntId");
        }
        // Exact, case-sensitive match: only the string "oracle" selects the Oracle-specific
        // statement, while "Oracle", null or any other value falls back to the generic one. Both
        // statements take the same parameter object, so callers are unaffected by the choice.
        String query = "oracle".equals(CommonContextManager.getSystemDbms()) ? "MS-CR-CAL-RULE-CMPS-D-QUERY-LAST-ORACLE" 
                        : "MS-CR-CAL-RULE-CMPS-D-QUERY-LAST";

        // The result is cast straight to the data object and is null when no row matches.
        return (CrCalRuleCmpsDDO) this.getSqlMapClientTemplate().queryForObject(query, in);
    }

    @Override
    public CrCalRuleCmpsDDO queryPrevious(CrCalRuleCmpsDDO in) {
        LogUtils.debug(LOGGER, "CrCalRuleCmpsDDAO.queryPrevious: " + in);
        if (null == in || StringUtils.isEmpty(in.getTntInstId()) 
            || StringUtils.isEmpty(in.getCalcnRuleCmpsElmntId())
            || StringUtils.isEmpty(in.getAplyStartDt())) {
            throw new IllegalArgumentException("Insufficient arguments: tntInstId or calcnRuleCmpsElmntId or aplyStartDt");
        }
        // Skip 0 and maximum 1 keep only the first row of the result, so several matching rows are
        // allowed. Which row comes back depends on the ordering in the mapped statement.
        List<CrCalRuleCmpsDDO> outList = this.getSqlMapClientTemplate()
        .queryForList("MS-CR-CAL-RULE-CMPS-D-QUERY-PREVIOUS", in, 0, 1);
        // A null or empty list gives null, the same not-found signal the single-row queries use.
        if (CollectionUtils.isNotEmpty(outList)) {
            return outList.get(0);
        }
        return null;
    }

    /**
     * Overload that sets only the tenant and rule ids; the element id and start date are left
     * unset because queryByRule does not check them.
     */
    @Override
    public List<CrCalRuleCmpsDDO> queryByRule(String tntInstId, String calcnRuleId) {
        CrCalRuleCmpsDDO _in = new CrCalRuleCmpsDDO();
        _in.setTntInstId(tntInstId);
        _in.setCalcnRuleId(calcnRuleId);
        return this.queryByRule(_in);
    }

    @Override
    public List<CrCalRuleCmpsDDO> queryByRule(CrCalRuleCmpsDDO in) {
        LogUtils.debug(LOGGER, "CrCalRuleCmpsDDAO.queryByRule: " + in);
        if (null == in || StringUtils.isEmpty(in.getTntInstId()) 
            || StringUtils.isEmpty(in.getCalcnRuleId())) {
            throw new IllegalArgumentException("Insufficient arguments: tntInstId or calcnRuleId");
        }
        return this.getSqlMapClientTemplate().queryForList("MS-CR-CAL-RULE-CMPS-D-QUERY-BY-RULE", in);
    }

    /**
     * Requires the rule id and upCmpsElmntId together; the element's own id is not checked.
     */
    @Override
    public List<CrCalRuleCmpsDDO> queryByCompose(CrCalRuleCmpsDDO in) {
        LogUtils.debug(LOGGER, "CrCalRuleCmpsDDAO.queryByCompose: " + in);
        if (null == in || StringUtils.isEmpty(in.getTntInstId()) 
        || StringUtils.isEmpty(in.getCalcnRuleId())
        || StringUtils.isEmpty(in.getUpCmpsElmntId())) {
            throw new IllegalArgumentException("Insufficient arguments: tntInstId / calcnRuleId / upCmpsElmntId");
        }
        return this.getSqlMapClientTemplate().queryForList("MS-CR-CAL-RULE-CMPS-D-QUERY-BY-COMPOSE", in);
    }

    /**
     * Filters by condition code within a rule; all three of tenant, rule and cmpsElmntCndCd must
     * be present.
     */
    @Override
    public List<CrCalRuleCmpsDDO> queryByCndCd(CrCalRuleCmpsDDO in) {
        LogUtils.debug(LOGGER, "CrCalRuleCmpsDDAO.queryByCndCd: " + in);
        if (null == in || StringUtils.isEmpty(in.getTntInstId()) 
        || StringUtils.isEmpty(in.getCalcnRuleId())
        || StringUtils.isEmpty(in.getCmpsElmntCndCd())) {
            throw new IllegalArgumentException("Insufficient arguments: tntInstId / calcnRuleId / cmpsElmntCndCd");
        }
        return this.getSqlMapClientTemplate().queryForList("MS-CR-CAL-RULE-CMPS-D-QUERY-BY-CND-CD", in);
    }

    /**
     * Same fields as queryByCompose plus aplyStartDt, which is checked here as a required filter
     * value alongside them.
     */
    @Override
    public List<CrCalRuleCmpsDDO> queryByComposeWithBaseDate(CrCalRuleCmpsDDO in) {
        LogUtils.debug(LOGGER, "CrCalRuleCmpsDDAO.queryByComposeWithBaseDate: " + in);
        if (null == in || StringUtils.isEmpty(in.getTntInstId()) 
        || StringUtils.isEmpty(in.getCalcnRuleId())
        || StringUtils.isEmpty(in.getUpCmpsElmntId())
        || StringUtils.isEmpty(in.getAplyStartDt())) {
            throw new IllegalArgumentException(
                "Insufficient arguments: tntInstId / calcnRuleId / upCmpsElmntId / aplyStartDt");
        }
        return this.getSqlMapClientTemplate()
        .queryForList("MS-CR-CAL-RULE-CMPS-D-QUERY-BY-COMPOSE-WITH-BASE-DATE", in);
    }

    /**
     * History by a single element id; compare queryAllHistory below, which needs the rule id
     * instead.
     */
    @Override
    public List<CrCalRuleCmpsDDO> queryHistory(CrCalRuleCmpsDDO in) {
        LogUtils.debug(LOGGER, "CrCalRuleCmpsDDAO.queryHistory: " + in);
        if (null == in || StringUtils.isEmpty(in.getTntInstId()) 
        || StringUtils.isEmpty(in.getCalcnRuleCmpsElmntId())) {
            throw new IllegalArgumentException("Insufficient arguments: tntInstId / calcnRuleCmpsElmntId");
        }
        return this.getSqlMapClientTemplate().queryForList("MS-CR-CAL-RULE-CMPS-D-QUERY-HISTORY", in);
    }

    /**
     * Needs only tenant and rule id, so it covers every element under the rule rather than one
     * element.
     */
    @Override
    public List<CrCalRuleCmpsDDO> queryAllHistory(CrCalRuleCmpsDDO in) {
        LogUtils.debug(LOGGER, "CrCalRuleCmpsDDAO.queryAllHistory: " + in);
        if (null == in || StringUtils.isEmpty(in.getTntInstId()) 
        || StringUtils.isEmpty(in.getCalcnRuleId())) {
            throw new IllegalArgumentException("Insufficient arguments: tntInstId / calcnRuleId");
        }
        return this.getSqlMapClientTemplate().queryForList("MS-CR-CAL-RULE-CMPS-D-QUERY-ALL-HISTORY", in);
    }

    /**
     * Like queryByRule, but aplyStartDt is also required as the filter date.
     */
    @Override
    public List<CrCalRuleCmpsDDO> queryByBaseDate(CrCalRuleCmpsDDO in) {
        LogUtils.debug(LOGGER, "CrCalRuleCmpsDDAO.queryByBaseDate: " + in);
        if (null == in || StringUtils.isEmpty(in.getTntInstId()) 
        || StringUtils.isEmpty(in.getCalcnRuleId())
        || StringUtils.isEmpty(in.getAplyStartDt())) {
            throw new IllegalArgumentException("Insufficient arguments: tntInstId / calcnRuleId / aplyStartDt");
        }
        return this.getSqlMapClientTemplate().queryForList("MS-CR-CAL-RULE-CMPS-D-QUERY-BY-BASE-DATE", in);
    }

    /**
     * Every write shares the three-part key guard; insert goes through the template's update call
     * and returns the affected row count.
     */
    @Override
    public int insert(CrCalRuleCmpsDDO in) {
        LogUtils.debug(LOGGER, "CrCalRuleCmpsDDAO.insert: " + in);
        if (null == in || StringUtils.isEmpty(in.getTntInstId()) 
            || StringUtils.isEmpty(in.getCalcnRuleCmpsElmntId())
            || StringUtils.isEmpty(in.getAplyStartDt())) {
            throw new IllegalArgumentException("Insufficient arguments: tntInstId or calcnRuleCmpsElmntId or aplyStartDt");
        }
        return this.getSqlMapClientTemplate().update("MS-CR-CAL-RULE-CMPS-D-INSERT", in);
    }

    @Override
    public int update(CrCalRuleCmpsDDO in) {
        LogUtils.debug(LOGGER, "CrCalRuleCmpsDDAO.update: " + in);
        if (null == in || StringUtils.isEmpty(in.getTntInstId()) 
            || StringUtils.isEmpty(in.getCalcnRuleCmpsElmntId())
            || StringUtils.isEmpty(in.getAplyStartDt())) {
            throw new IllegalArgumentException("Insufficient arguments: tntInstId or calcnRuleCmpsElmntId or aplyStartDt");
        }
        return this.getSqlMapClientTemplate().update("MS-CR-CAL-RULE-CMPS-D-UPDATE", in);
    }

    /**
     * The guard checks the row's start date, not the end date; the new end date travels in the
     * same object and is not checked here.
     */
    @Override
    public int updateAplyEndDt(CrCalRuleCmpsDDO in) {
        LogUtils.debug(LOGGER, "CrCalRuleCmpsDDAO.updateAplyEndDt: " + in);
        if (null == in || StringUtils.isEmpty(in.getTntInstId()) 
            || StringUtils.isEmpty(in.getCalcnRuleCmpsElmntId())
            || StringUtils.isEmpty(in.getAplyStartDt())) {
            throw new IllegalArgumentException("Insufficient arguments: tntInstId or calcnRuleCmpsElmntId or aplyStartDt");
        }
        return this.getSqlMapClientTemplate().update("MS-CR-CAL-RULE-CMPS-D-UPDATE-APLY-END-DT", in);
    }

    /**
     * As with updateAplyEndDt, only the key is checked; the status code value itself is passed
     * unvalidated.
     */
    @Override
    public int updateStsCd(CrCalRuleCmpsDDO in) {
        LogUtils.debug(LOGGER, "CrCalRuleCmpsDDAO.updateStsCd: " + in);
        if (null == in || StringUtils.isEmpty(in.getTntInstId()) 
            || StringUtils.isEmpty(in.getCalcnRuleCmpsElmntId())
            || StringUtils.isEmpty(in.getAplyStartDt())) {
            throw new IllegalArgumentException("Insufficient arguments: tntInstId or calcnRuleCmpsElmntId or aplyStartDt");
        }
        return this.getSqlMapClientTemplate().update("MS-CR-CAL-RULE-CMPS-D-UPDATE-STS-CD", in);
    }

    @Override
    public int delete(CrCalRuleCmpsDDO in) {
        LogUtils.debug(LOGGER, "CrCalRuleCmpsDDAO.delete: " + in);
        if (null == in || StringUtils.isEmpty(in.getTntInstId()) 
            || StringUtils.isEmpty(in.getCalcnRuleCmpsElmntId())
            || StringUtils.isEmpty(in.getAplyStartDt())) {
            throw new IllegalArgumentException("Insufficient arguments: tntInstId or calcnRuleCmpsElmntId or aplyStartDt");
        }
        // Returns the row count reported by the delete statement.
        return this.getSqlMapClientTemplate().delete("MS-CR-CAL-RULE-CMPS-D-DELETE", in);
    }
}
