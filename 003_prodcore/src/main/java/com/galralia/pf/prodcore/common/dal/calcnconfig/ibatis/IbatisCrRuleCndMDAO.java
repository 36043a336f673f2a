/*
 * Reads and maintains rule-condition records keyed by tenant, calculation rule id, condition code
 * and apply start date, through named iBATIS statements on the inherited SqlMapClientTemplate.
 * Every method logs its input, throws IllegalArgumentException when a required key is null or "",
 * and then runs one statement with the object as parameter. Here aplyStartDt is a string checked
 * with isEmpty, so an empty date is rejected. queryLast and queryOnBaseDate pick an
 * Oracle-specific statement whenever CommonContextManager reports the system DBMS as "oracle".
 * queryPrevious keeps only the first row of a paged list query.
 */
package com.galralia.pf.prodcore.common.dal.calcnconfig.ibatis;

import com.galralia.pf.prodcore.common.dal.calcnconfig.daointerface.CrRuleCndMDAO;
import com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject.CrRuleCndMDO;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.impl.common.CommonContextManager;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class IbatisCrRuleCndMDAO extends SqlMapClientDaoSupport implements CrRuleCndMDAO {

    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    @Override
    public CrRuleCndMDO query(CrRuleCndMDO in) {
        LogUtils.debug(LOGGER, "CrRuleCndMDAO.query: " + in);

        if ((in == null) || StringUtils.isEmpty(in.getTntInstId()) || StringUtils.isEmpty(in.getCalcnRuleId())
                || StringUtils.isEmpty(in.getCndCd()) || StringUtils.isEmpty(in.getAplyStartDt())) {

            throw new IllegalArgumentException(
                    "Insufficient arguments: tntInstId or calcnRuleId or cndCd or aplyStartDt");
        }

        // All four keys are required, and the result is null when no row matches.
        return (CrRuleCndMDO) getSqlMapClientTemplate().queryForObject("MS-CR-RULE-CND-M-QUERY", in);
    }

    @Override
    public CrRuleCndMDO queryLast(CrRuleCndMDO in) {
        LogUtils.debug(LOGGER, "CrRuleCndMDAO.queryLast: " + in);

        if ((in == null) || StringUtils.isEmpty(in.getTntInstId()) || StringUtils.isEmpty(in.getCalcnRuleId())
                || StringUtils.isEmpty(in.getCndCd())) {

            throw new IllegalArgumentException("Insufficient arguments: tntInstId or calcnRuleId or cndCd");
        }
        // The default statement name is used unless the DBMS is exactly "oracle". Because the call
        // is "oracle".equals(...), a null or differently cased value falls back to the default
        // instead of throwing. Both statements feed the same cast, so they must map to
        // CrRuleCndMDO.
        String SQLQueryName = "MS-CR-RULE-CND-M-QUERY-LAST";
        if ("oracle".equals(CommonContextManager.getSystemDbms())) {
            SQLQueryName = "MS-CR-RULE-CND-M-QUERY-LAST-ORACLE";
        }

        return (CrRuleCndMDO) getSqlMapClientTemplate().queryForObject(SQLQueryName, in);
    }

    @Override
    public CrRuleCndMDO queryPrevious(CrRuleCndMDO in) {
        LogUtils.debug(LOGGER, "CrRuleCndMDAO.queryPrevious: " + in);

        if ((in == null) || StringUtils.isEmpty(in.getTntInstId()) || StringUtils.isEmpty(in.getCalcnRuleId())
                || StringUtils.isEmpty(in.getCndCd()) || StringUtils.isEmpty(in.getAplyStartDt())) {

            throw new IllegalArgumentException(
                    "Insufficient arguments: tntInstId or calcnRuleId or cndCd or aplyStartDt");
        }

        // Skip 0 and max 1 fetch only the first row in the statement's own ordering, so which
        // earlier record counts as previous depends on the SQL map's ORDER BY.
        List<CrRuleCndMDO> outList = getSqlMapClientTemplate().queryForList("MS-CR-RULE-CND-M-QUERY-PREVIOUS", in, 0,
                1);
        // CollectionUtils.isNotEmpty is false for both a null and an empty list, so either case
        // falls through to return null.
        if (CollectionUtils.isNotEmpty(outList)) {
            return outList.get(0);
        }

        return null;
    }

    @Override
    public CrRuleCndMDO queryOnBaseDate(CrRuleCndMDO in) {
        LogUtils.debug(LOGGER, "CrRuleCndMDAO.queryOnBaseDate: " + in);

        if ((in == null) || StringUtils.isEmpty(in.getTntInstId()) || StringUtils.isEmpty(in.getCalcnRuleId())
                || StringUtils.isEmpty(in.getCndCd()) || StringUtils.isEmpty(in.getAplyStartDt())) {

            throw new IllegalArgumentException(
                    "Insufficient arguments: tntInstId or calcnRuleId or cndCd or aplyStartDt");
        }
        // The same DBMS switch as queryLast applies. The aplyStartDt field here carries the base
        // date that the statement matches against.
        String SQLQueryName = "MS-CR-RULE-CND-M-QUERY-ON-BASE-DATE";
        if ("oracle".equals(CommonContextManager.getSystemDbms())) {
            SQLQueryName = "MS-CR-RULE-CND-M-QUERY-ON-BASE-DATE-ORACLE";
        }

        return (CrRuleCndMDO) getSqlMapClientTemplate().queryForObject(SQLQueryName, in);
    }

    @Override
    public List<CrRuleCndMDO> queryHistory(CrRuleCndMDO in) {
        LogUtils.debug(LOGGER, "CrRuleCndMDAO.queryHistory: " + in);

        if ((in == null) || StringUtils.isEmpty(in.getTntInstId()) || StringUtils.isEmpty(in.getCalcnRuleId())
                || StringUtils.isEmpty(in.getCndCd())) {

            throw new IllegalArgumentException("Insufficient arguments: tntInstId or calcnRuleId or cndCd");
        }

        // Requires the condition code, so the history covers a single condition of the rule.
        return getSqlMapClientTemplate().queryForList("MS-CR-RULE-CND-M-QUERY-HISTORY", in);
    }

    @Override
    public List<CrRuleCndMDO> queryAllHistory(CrRuleCndMDO in) {
        LogUtils.debug(LOGGER, "CrRuleCndMDAO.queryAllHistory: " + in);

        if ((in == null) || StringUtils.isEmpty(in.getTntInstId()) || StringUtils.isEmpty(in.getCalcnRuleId())) {

            throw new IllegalArgumentException("Insufficient arguments: tntInstId or calcnRuleId");
        }

        // The condition code is not required, so the history can span every condition under the
        // rule.
        return getSqlMapClientTemplate().queryForList("MS-CR-RULE-CND-M-QUERY-ALL-HISTORY", in);
    }

    @Override
    public List<CrRuleCndMDO> queryByRule(CrRuleCndMDO in) {
        LogUtils.debug(LOGGER, "CrRuleCndMDAO.queryByRule: " + in);

        if ((in == null) || StringUtils.isEmpty(in.getTntInstId()) || StringUtils.isEmpty(in.getCalcnRuleId())) {

            throw new IllegalArgumentException("Insufficient arguments: tntInstId or calcnRuleId");
        }

        // Uses the same two-key check as queryAllHistory but a separate statement, so how its rows
        // differ is defined in the SQL map.
        return getSqlMapClientTemplate().queryForList("MS-CR-RULE-CND-M-QUERY-BY-RULE", in);
    }

    @Override
    public int insert(CrRuleCndMDO in) {
        LogUtils.debug(LOGGER, "CrRuleCndMDAO.insert: " + in);

        if ((in == null) || StringUtils.isEmpty(in.getTntInstId()) || StringUtils.isEmpty(in.getCalcnRuleId())
                || StringUtils.isEmpty(in.getCndCd()) || StringUtils.isEmpty(in.getAplyStartDt())) {

            throw new IllegalArgumentException(
                    "Insufficient arguments: tntInstId or calcnRuleId or cndCd or aplyStartDt");
        }

        // Insert runs through update, so the return value is the affected row count rather than a
        // generated key.
        return getSqlMapClientTemplate().update("MS-CR-RULE-CND-M-INSERT", in);
    }

    @Override
    public int update(CrRuleCndMDO in) {
        LogUtils.debug(LOGGER, "CrRuleCndMDAO.update: " + in);

        if ((in == null) || StringUtils.isEmpty(in.getTntInstId()) || StringUtils.isEmpty(in.getCalcnRuleId())
                || StringUtils.isEmpty(in.getCndCd()) || StringUtils.isEmpty(in.getAplyStartDt())) {

            throw new IllegalArgumentException(
                    "Insufficient arguments: tntInstId or calcnRuleId or cndCd or aplyStartDt");
        }

        return getSqlMapClientTemplate().update("MS-CR-RULE-CND-M-UPDATE", in);
    }

    @Override
    public int updateAplyEndDt(CrRuleCndMDO in) {
        // The four keys locate the row, and any other values the statement reads come from the
        // same object.
        LogUtils.debug(LOGGER, "CrRuleCndMDAO.update: " + in);

        if ((in == null) || StringUtils.isEmpty(in.getTntInstId()) || StringUtils.isEmpty(in.getCalcnRuleId())
                || StringUtils.isEmpty(in.getCndCd()) || StringUtils.isEmpty(in.getAplyStartDt())) {

            throw new IllegalArgumentException(
                    "Insufficient arguments: tntInstId or calcnRuleId or cndCd or aplyStartDt");
        }

        return getSqlMapClientTemplate().update("MS-CR-RULE-CND-M-UPDATE-APLY-END-DT", in);
    }

    @Override
    public int updateStsCd(CrRuleCndMDO in) {
        // The same four-key check applies as for update; the statement defines which status column
        // is written.
        LogUtils.debug(LOGGER, "CrRuleCndMDAO.updateStsCd: " + in);

        if ((in == null) || StringUtils.isEmpty(in.getTntInstId()) || StringUtils.isEmpty(in.getCalcnRuleId())
                || StringUtils.isEmpty(in.getCndCd()) || StringUtils.isEmpty(in.getAplyStartDt())) {

            throw new IllegalArgumentException(
                    "Insufficient arguments: tntInstId or calcnRuleId or cndCd or aplyStartDt");
        }

        return getSqlMapClientTemplate().update("MS-CR-RULE-CND-M-UPDATE-STS-CD", in);
    }

    @Override
    public int delete(CrRuleCndMDO in) {
        LogUtils.debug(LOGGER, "CrRuleCndMDAO.delete: " + in);

        if ((in == null) || StringUtils.isEmpty(in.getTntInstId()) || StringUtils.isEmpty(in.getCalcnRuleId())
                || StringUtils.isEmpty(in.getCndCd()) || StringUtils.isEmpty(in.getAplyStartDt())) {

            throw new IllegalArgumentException(
                    "Insufficient arguments: tntInstId or calcnRuleId or cndCd or aplyStartDt");
        }

        // Returns the number of rows deleted, which is 0 when no record has all four keys.
        return getSqlMapClientTemplate().delete("MS-CR-RULE-CND-M-DELETE", in);
    }

}
