/*
 * Reads and writes calculation-rule master rows through iBatis mapped statements. Each method logs
 * its argument, validates the fields it needs and runs one statement. Lookups are keyed on tenant
 * plus one or more of applied rule id, start date, transaction id, calculation unit, target code
 * or calculation rule id. Five lookups choose between a default and an Oracle-specific statement
 * id from the system DBMS setting at call time, so both variants must exist in the SQL map. Every
 * write method requires tenant, applied rule id and start date and returns the affected row count.
 */
package com.galralia.pf.prodcore.common.dal.calcnconfig.ibatis;

import com.galralia.pf.prodcore.common.dal.calcnconfig.daointerface.CrRuleMDAO;
import com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject.CrRuleMDO;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.impl.common.CommonContextManager;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class IbatisCrRuleMDAO extends SqlMapClientDaoSupport implements CrRuleMDAO {

    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;
    

    @Override
    public CrRuleMDO query(CrRuleMDO in) {
        
        LogUtils.debug(LOGGER, "CrRuleMDAO.query: " + in);
        
        // Unlike the write methods, the query methods do not null-check in. A null argument
        // therefore fails on in.getTntInstId() with a NullPointerException rather than the
        // IllegalArgumentException.
        if (StringUtils.isEmpty(in.getTntInstId()) ||
                StringUtils.isEmpty(in.getAplyRuleId()) ||
                StringUtils.isEmpty(in.getAplyStartDt())) {
            throw new IllegalArgumentException("Insufficient arguments: tntInstId / aplyRuleId / aplyStartDt");
        }
        
        return (CrRuleMDO) getSqlMapClientTemplate().queryForObject("MS-CR-RULE-M-QUERY", in);
    }


    @Override
    public CrRuleMDO queryLast(CrRuleMDO in) {

        LogUtils.debug(LOGGER, "CrRuleMDAO.queryLast: " + in);

        if (StringUtils.isEmpty(in.getTntInstId()) ||
                StringUtils.isEmpty(in.getAplyRuleId())) {
            throw new IllegalArgumentException("Insufficient arguments: tntInstId / aplyRuleId");
        }
        // Fetched on each call, not stored in a field. Only the exact lowercase value "oracle"
        // selects the Oracle statement; any other value, null included, keeps the default id,
        // since the constant-first equals does not throw.
        String dbms = CommonContextManager.getSystemDbms();

        String sqlMapId = "MS-CR-RULE-M-QUERY-LAST";
        if ("oracle".equals(dbms)) {
            sqlMapId = "MS-CR-RULE-M-QUERY-LAST-ORACLE";
        }

        return (CrRuleMDO) getSqlMapClientTemplate().queryForObject(sqlMapId, in);
    }

    @Override
    @SuppressWarnings("unchecked")
    public CrRuleMDO queryPrevious(CrRuleMDO in) {

        LogUtils.debug(LOGGER, "CrRuleMDAO.query: " + in);

        if (StringUtils.isEmpty(in.getTntInstId()) ||
                StringUtils.isEmpty(in.getAplyRuleId()) ||
                StringUtils.isEmpty(in.getAplyStartDt())) {
            throw new IllegalArgumentException("Insufficient arguments: tntInstId / aplyRuleId / aplyStartDt");
        }

        // Skips 0 rows and fetches at most 1, so only the first row in the statement's own
        // ordering is kept.
        List<CrRuleMDO> outList = getSqlMapClientTemplate().queryForList("MS-CR-RULE-M-QUERY-PREVIOUS", in, 0, 1);
        if (CollectionUtils.isNotEmpty(outList)) {
            return outList.get(0);
        }
        else {
            // An empty result yields null rather than an exception.
            return null;
        }

    }
    
    
    @Override
    @SuppressWarnings("unchecked")
    public List<CrRuleMDO> queryHistory(CrRuleMDO in) {
        
        LogUtils.debug(LOGGER, "CrRuleMDAO.queryHistory: " + in);
        
        // Needs tenant and applied rule id but no start date, and returns the statement's rows as
        // a list.
        if (StringUtils.isEmpty(in.getTntInstId()) ||
            StringUtils.isEmpty(in.getAplyRuleId())) {
            throw new IllegalArgumentException("Insufficient arguments: tntInstId / aplyRuleId");
        }

        return getSqlMapClientTemplate().queryForList("MS-CR-RULE-M-QUERY-HISTORY", in);
    }


    @Override
    @SuppressWarnings("unchecked")
    public List<CrRuleMDO> queryDynamic(CrRuleMDO in) {
        
        LogUtils.debug(LOGGER, "CrRuleMDAO.queryDynamic: " + in);
        
        // Only the tenant is checked. Any other fields on in reach the statement unvalidated.
        if (StringUtils.isEmpty(in.getTntInstId())) {
            throw new IllegalArgumentException("Insufficient arguments: tntInstId");
        }

        return getSqlMapClientTemplate().queryForList("MS-CR-RULE-M-QUERY-DYNAMIC", in);
    }



    @Override
    @SuppressWarnings("unchecked")
    public List<CrRuleMDO> queryList(CrRuleMDO in) {
        
        LogUtils.debug(LOGGER, "CrRuleMDAO.queryList: " + in);
        
        // Same single-tenant check as queryDynamic, but run against a different statement id.
        if (StringUtils.isEmpty(in.getTntInstId())) {
            throw new IllegalArgumentException("Insufficient arguments: tntInstId");
        }

        return getSqlMapClientTemplate().queryForList("MS-CR-RULE-M-QUERY-LIST", in);
    }


    @Override
    public CrRuleMDO queryByTxId(CrRuleMDO in) {
        
        LogUtils.debug(LOGGER, "CrRuleMDAO.queryByTxId: " + in);
        
        // Needs tenant and transaction id. It then picks its statement id by DBMS in the same way
        // as queryLast.
        if (StringUtils.isEmpty(in.getTntInstId()) ||
            StringUtils.isEmpty(in.getTxId())) {
            throw new IllegalArgumentException("Insufficient arguments: tntInstId / txId");
        }

        String dbms = CommonContextManager.getSystemDbms();

        String sqlMapId = "MS-CR-RULE-M-QUERY-BY-TXID";
        if ("oracle".equals(dbms)) {
            sqlMapId = "MS-CR-RULE-M-QUERY-BY-TXID-ORACLE";
        }

        return (CrRuleMDO) getSqlMapClientTemplate().queryForObject(sqlMapId, in);
    }


    @Override
    public CrRuleMDO queryByUnit(CrRuleMDO in) {
        LogUtils.debug(LOGGER, "CrRuleMDAO.queryByUnit: " + in);

        // All four fields must be non-empty, and the exception message names them in this order.
        if (StringUtils.isEmpty(in.getTntInstId()) ||
            StringUtils.isEmpty(in.getCalcnUnitId()) ||
            StringUtils.isEmpty(in.getTxId()) ||
            StringUtils.isEmpty(in.getRuleAplyTrgtDscd())) {
            throw new IllegalArgumentException("Insufficient arguments: tntInstId / calcnUnitId / txId / ruleAplyTrgtDscd");
        }

        String dbms = CommonContextManager.getSystemDbms();

        String sqlMapId = "MS-CR-RULE-M-QUERY-BY-UNIT";
        if ("oracle".equals(dbms)) {
            sqlMapId = "MS-CR-RULE-M-QUERY-BY-UNIT-ORACLE";
        }

        return (CrRuleMDO) getSqlMapClientTemplate().queryForObject(sqlMapId, in);
    }


    @Override
    public CrRuleMDO queryByRule(CrRuleMDO in) {
        LogUtils.debug(LOGGER, "CrRuleMDAO.queryByRule: " + in);

        // Needs tenant and calculation rule id rather than the applied rule id used by query.
        if (StringUtils.isEmpty(in.getTntInstId()) ||
            StringUtils.isEmpty(in.getCalcnRuleId())) {
            throw new IllegalArgumentException("Insufficient arguments: tntInstId / calcnRuleId");
        }
        String dbms = CommonContextManager.getSystemDbms();

        String sqlMapId = "MS-CR-RULE-M-QUERY-BY-RULE";
        if ("oracle".equals(dbms)) {
            sqlMapId = "MS-CR-RULE-M-QUERY-BY-RULE-ORACLE";
        }

        return (CrRuleMDO) getSqlMapClientTemplate().queryForObject(sqlMapId, in);
    }


    @Override
    public CrRuleMDO queryDiscountFormula(CrRuleMDO in) {
        LogUtils.debug(LOGGER, "CrRuleMDAO.queryDiscountFormula: " + in);

        // Only the tenant is checked, and queryForObject yields null when nothing matches.
        if (StringUtils.isEmpty(in.getTntInstId())) {
            throw new IllegalArgumentException("Insufficient arguments: tntInstId");
        }
        String dbms = CommonContextManager.getSystemDbms();

        String sqlMapId = "MS-CR-RULE-M-QUERY-DISCOUNT-FORMULA";
        if ("oracle".equals(dbms)) {
            sqlMapId = "MS-CR-RULE-M-QUERY-DISCOUNT-FORMULA-ORACLE";
        }

        return (CrRuleMDO) getSqlMapClientTemplate().queryForObject(sqlMapId, in);
    }


    @Override
    public int insert(CrRuleMDO in) {
        
        LogUtils.debug(LOGGER, "CrRuleMDAO.insert: " + in);
        
        // Write methods do null-check in. The empty branch runs only when tenant, applied rule id
        // and start date are all non-empty.
        if (in != null &&
            !StringUtils.isEmpty(in.getTntInstId()) &&
            !StringUtils.isEmpty(in.getAplyRuleId()) &&
            !StringUtils.isEmpty(in.getAplyStartDt())) {
        }
        else {
            throw new IllegalArgumentException("Insufficient arguments: tntInstId / aplyRuleId / aplyStartDt");
        }

        // Inserts run through update so the affected row count comes back as an int.
        return getSqlMapClientTemplate().update("MS-CR-RULE-M-INSERT", in);
    }


    @Override
    public int update(CrRuleMDO in) {
        
        LogUtils.debug(LOGGER, "CrRuleMDAO.update: " + in);
        
        if (in != null &&
            !StringUtils.isEmpty(in.getTntInstId()) &&
            !StringUtils.isEmpty(in.getAplyRuleId()) &&
            !StringUtils.isEmpty(in.getAplyStartDt())) {
        }
        else {
            throw new IllegalArgumentException("Insufficient arguments: tntInstId / aplyRuleId / aplyStartDt");

        }

        return getSqlMapClientTemplate().update("MS-CR-RULE-M-UPDATE", in);
    }


    @Override
    public int updateStsCd(CrRuleMDO in) {

        // The log label reads CrRuleMDAO.update here and in updateAplyEndDt, so log lines from the
        // three update methods share one prefix.
        LogUtils.debug(LOGGER, "CrRuleMDAO.update: " + in);

        if (in != null &&
                !StringUtils.isEmpty(in.getTntInstId()) &&
                !StringUtils.isEmpty(in.getAplyRuleId()) &&
                !StringUtils.isEmpty(in.getAplyStartDt())) {
        }
        else {
            throw new IllegalArgumentException("Insufficient arguments: tntInstId / aplyRuleId / aplyStartDt");

        }

        // Same required fields as update but a separate statement id.
        return getSqlMapClientTemplate().update("MS-CR-RULE-M-UPDATE-STS-CD", in);
    }


    @Override
    public int updateAplyEndDt(CrRuleMDO in) {
        LogUtils.debug(LOGGER, "CrRuleMDAO.update: " + in);

        if (in != null &&
            !StringUtils.isEmpty(in.getTntInstId()) &&
            !StringUtils.isEmpty(in.getAplyRuleId()) &&
            !StringUtils.isEmpty(in.getAplyStartDt())) {
        }
        else {
            throw new IllegalArgumentException("Insufficient arguments: tntInstId / aplyRuleId / aplyStartDt");

        }

        // Validation is identical to update; only the statement id differs.
        return getSqlMapClientTemplate().update("MS-CR-RULE-M-UPDATE-APLY-END-DT", in);
    }


    @Override
    public int delete(CrRuleMDO in) {

        LogUtils.debug(LOGGER, "CrRuleMDAO.delete: " + in);
        
        if (in != null &&
            !StringUtils.isEmpty(in.getTntInstId()) &&
            !StringUtils.isEmpty(in.getAplyRuleId()) &&
            !StringUtils.isEmpty(in.getAplyStartDt())) {
        }
        else {
            throw new IllegalArgumentException("Insufficient arguments: tntInstId / aplyRuleId / aplyStartDt");
        }

        // Returns the number of rows deleted, so 0 means nothing matched.
        return getSqlMapClientTemplate().delete("MS-CR-RULE-M-DELETE", in);
    }
}
