/*
 * Reads and writes list-condition rows for calculation rules through iBatis mapped statements.
 * Each method runs one statement id and passes the DO as its parameter object. Every method first
 * logs its argument at debug level, then checks that the fields it needs are present, and throws
 * IllegalArgumentException before any database call if one is missing. The single-row lookup,
 * insert, update and delete all need the full set of tenant, rule id, condition code, list code
 * and start date. queryByCnd leaves out list code and returns a list, and queryDynamic needs only
 * the tenant.
 */
package com.galralia.pf.prodcore.common.dal.calcnconfig.ibatis;

import com.galralia.pf.prodcore.common.dal.calcnconfig.daointerface.CrRuleLstCndDDAO;
import com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject.CrRuleLstCndDDO;
import com.galralia.pf.prodcore.common.util.LogUtils;

import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class IbatisCrRuleLstCndDDAO extends SqlMapClientDaoSupport implements CrRuleLstCndDDAO {

    /**
     * Shared business-service logger. The debug message is built on every call, because Java
     * evaluates the concatenation before LogUtils runs. A null argument prints as "null" there and
     * does not throw.
     */
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;
    

    @Override
    public CrRuleLstCndDDO query(CrRuleLstCndDDO in) {
        
        LogUtils.debug(LOGGER, "CrRuleLstCndDDAO.query: " + in);
        
        // The empty branch is taken only when in is non-null and every listed field is non-empty.
        // StringUtils.isEmpty treats null and "" as missing but lets a whitespace-only value
        // through.
        if (in != null &&
            !StringUtils.isEmpty(in.getTntInstId()) &&
            !StringUtils.isEmpty(in.getCalcnRuleId()) &&
            !StringUtils.isEmpty(in.getCndCd()) &&
            !StringUtils.isEmpty(in.getListCd()) &&
            !StringUtils.isEmpty(in.getAplyStartDt())) {
        }
        else {
            throw new IllegalArgumentException("Insufficient arguments: tntInstId or calcnRuleId or cndCd or " +
                                               "listCd or aplyStartDt");
        }

        // queryForObject yields null when no row matches these fields.
        return (CrRuleLstCndDDO) getSqlMapClientTemplate().queryForObject("MS-CR-RULE-LST-CND-D-QUERY", in);
    }


    @Override
    public List<CrRuleLstCndDDO> queryDynamic(CrRuleLstCndDDO in) {

        LogUtils.debug(LOGGER, "CrRuleLstCndDDAO.queryDynamic: " + in);

        // Only the tenant is checked here. Any other fields set on in go to the statement with no
        // validation.
        if (in != null &&
            !StringUtils.isEmpty(in.getTntInstId())) {
        }
        else {
            throw new IllegalArgumentException("Insufficient arguments: tntInstId or calcnRuleId or cndCd or aplyStartDt");
        }

        return getSqlMapClientTemplate().queryForList("MS-CR-RULE-LST-CND-D-QUERY-DYNAMIC", in);
    }


    @Override
    @SuppressWarnings("unchecked")
    public List<CrRuleLstCndDDO> queryByCnd(CrRuleLstCndDDO in) {

        LogUtils.debug(LOGGER, "CrRuleLstCndDDAO.queryByCnd: " + in);

        // Requires the same fields as query except listCd, and returns a list instead of a single
        // object.
        if (in != null &&
            !StringUtils.isEmpty(in.getTntInstId()) &&
            !StringUtils.isEmpty(in.getCalcnRuleId()) &&
            !StringUtils.isEmpty(in.getCndCd()) &&
            !StringUtils.isEmpty(in.getAplyStartDt())) {
        }
        else {
            throw new IllegalArgumentException("Insufficient arguments: tntInstId or calcnRuleId or cndCd or " +
                                               "aplyStartDt");
        }

        return getSqlMapClientTemplate().queryForList("MS-CR-RULE-LST-CND-D-QUERY-BY-CND", in);
    }


    @Override
    public int insert(CrRuleLstCndDDO in) {
        
        LogUtils.debug(LOGGER, "CrRuleLstCndDDAO.insert: " + in);
        
        if (in != null &&
            !StringUtils.isEmpty(in.getTntInstId()) &&
            !StringUtils.isEmpty(in.getCalcnRuleId()) &&
            !StringUtils.isEmpty(in.getCndCd()) &&
            !StringUtils.isEmpty(in.getListCd()) &&
            !StringUtils.isEmpty(in.getAplyStartDt())) {
        }
        else {
            throw new IllegalArgumentException("Insufficient arguments: tntInstId or calcnRuleId or cndCd or " +
                                               "listCd or aplyStartDt");
        }

        // Inserts go through SqlMapClientTemplate.update, which returns the affected row count as
        // an int.
        return getSqlMapClientTemplate().update("MS-CR-RULE-LST-CND-D-INSERT", in);
    }


    @Override
    public int update(CrRuleLstCndDDO in) {
        
        LogUtils.debug(LOGGER, "CrRuleLstCndDDAO.update: " + in);
        
        if (in != null &&
            !StringUtils.isEmpty(in.getTntInstId()) &&
            !StringUtils.isEmpty(in.getCalcnRuleId()) &&
            !StringUtils.isEmpty(in.getCndCd()) &&
            !StringUtils.isEmpty(in.getListCd()) &&
            !StringUtils.isEmpty(in.getAplyStartDt())) {
        }
        else {
            throw new IllegalArgumentException("Insufficient arguments: tntInstId or calcnRuleId or cndCd or " +
                                               "listCd or aplyStartDt");

        }

        return getSqlMapClientTemplate().update("MS-CR-RULE-LST-CND-D-UPDATE", in);
    }


    @Override
    public int updateAplyEndDt(CrRuleLstCndDDO in) {

        LogUtils.debug(LOGGER, "CrRuleLstCndDDAO.updateAplyEndDt: " + in);

        // Requires the same fields as update plus a non-empty aplyEndDt.
        if (in != null &&
            !StringUtils.isEmpty(in.getTntInstId()) &&
            !StringUtils.isEmpty(in.getCalcnRuleId()) &&
            !StringUtils.isEmpty(in.getCndCd()) &&
            !StringUtils.isEmpty(in.getListCd()) &&
            !StringUtils.isEmpty(in.getAplyStartDt()) &&
            !StringUtils.isEmpty(in.getAplyEndDt())) {
        }
        else {
            throw new IllegalArgumentException("Insufficient arguments: tntInstId or calcnRuleId or cndCd or " +
                                               "listCd or aplyStartDt");

        }

        // Runs the same statement id as update. The two methods differ only in the extra aplyEndDt
        // check above.
        return getSqlMapClientTemplate().update("MS-CR-RULE-LST-CND-D-UPDATE", in);
    }


    @Override
    public int delete(CrRuleLstCndDDO in) {

        LogUtils.debug(LOGGER, "CrRuleLstCndDDAO.delete: " + in);
        
        if (in != null &&
            !StringUtils.isEmpty(in.getTntInstId()) &&
            !StringUtils.isEmpty(in.getCalcnRuleId()) &&
            !StringUtils.isEmpty(in.getCndCd()) &&
            !StringUtils.isEmpty(in.getListCd()) &&
            !StringUtils.isEmpty(in.getAplyStartDt())) {
        }
        else {
            throw new IllegalArgumentException("Insufficient arguments: tntInstId or calcnRuleId or cndCd or " +
                                               "listCd or aplyStartDt");
        }

        // Returns the number of rows deleted, so 0 means no row matched these fields.
        return getSqlMapClientTemplate().delete("MS-CR-RULE-LST-CND-D-DELETE", in);
    }
}
