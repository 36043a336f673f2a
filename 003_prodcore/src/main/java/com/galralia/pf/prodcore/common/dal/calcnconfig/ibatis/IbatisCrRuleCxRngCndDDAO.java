/*
 * Checks a CrRuleCxRngCndDDO before each read or write, then passes the same object as the
 * parameter of a named iBATIS statement. The statement runs through the SqlMapClientTemplate
 * inherited from SqlMapClientDaoSupport. The single-row operations require six fields: tenant,
 * rule, condition code, cmpxStrctrId, tierNbr and aplyStartDt. queryByCnd drops cmpxStrctrId and
 * tierNbr from that check. No state is shared between calls apart from the static logger.
 */
package com.galralia.pf.prodcore.common.dal.calcnconfig.ibatis;

import com.galralia.pf.prodcore.common.dal.calcnconfig.daointerface.CrRuleCxRngCndDDAO;
import com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject.CrRuleCxRngCndDDO;
import com.galralia.pf.prodcore.common.util.LogUtils;

import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class IbatisCrRuleCxRngCndDDAO extends SqlMapClientDaoSupport implements CrRuleCxRngCndDDAO {
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;



    @Override
    public CrRuleCxRngCndDDO query(CrRuleCxRngCndDDO in) {
        // The argument is concatenated into the debug message before validation, so null input
        // shows as "null" and rejected input is still passed to the debug call.
        LogUtils.debug(LOGGER, "CrRuleCxRngCndDDAO.query: " + in);
        // A null in is tested first so the getters are never called on null. isEmpty lets a
        // whitespace-only string through, and tierNbr is only checked for null, so 0 passes.
        if (in == null || StringUtils.isEmpty(in.getTntInstId()) || StringUtils.isEmpty(in.getCalcnRuleId()) || StringUtils.isEmpty(in.getCndCd())
                || StringUtils.isEmpty(in.getCmpxStrctrId()) || in.getTierNbr() == null || StringUtils.isEmpty(in.getAplyStartDt())) {
            throw new IllegalArgumentException("Insufficient arguments: tntInstId or calcnRuleId or cndCd or or cmpxStrctrId or tierNbr or aplyStartDt ");
        }
        // Yields null when no row matches, and the cast assumes the mapped result class is
        // CrRuleCxRngCndDDO.
        return (CrRuleCxRngCndDDO) getSqlMapClientTemplate().queryForObject("MS-CR-RULE-CX-RNG-CND-D-QUERY", in);
    }

    @Override
    public List<CrRuleCxRngCndDDO> queryByCnd(CrRuleCxRngCndDDO in) {
        LogUtils.debug(LOGGER, "CrRuleCxRngCndDDAO.queryByCnd: " + in);
        // Only four fields are enforced, so a caller can leave cmpxStrctrId and tierNbr unset.
        if (in == null || StringUtils.isEmpty(in.getTntInstId()) || StringUtils.isEmpty(in.getCalcnRuleId()) || StringUtils.isEmpty(in.getCndCd()) || StringUtils.isEmpty(in.getAplyStartDt())) {
            throw new IllegalArgumentException("Insufficient arguments: tntInstId or calcnRuleId or cndCd or aplyStartDt ");
        }
        // Returns whatever list the mapped statement produces for the four given keys.
        return getSqlMapClientTemplate().queryForList("MS-CR-RULE-CX-RNG-CND-D-QUERY-BY-CND", in);
    }

    @Override
    public int insert(CrRuleCxRngCndDDO in) {
        LogUtils.debug(LOGGER, "CrRuleCxRngCndDDAO.insert: " + in);
        if (in == null || StringUtils.isEmpty(in.getTntInstId()) || StringUtils.isEmpty(in.getCalcnRuleId()) || StringUtils.isEmpty(in.getCndCd()) 
                || StringUtils.isEmpty(in.getCmpxStrctrId()) || in.getTierNbr() == null || StringUtils.isEmpty(in.getAplyStartDt())) {
            throw new IllegalArgumentException("Insufficient arguments: tntInstId or calcnRuleId or cndCd or or cmpxStrctrId or tierNbr or aplyStartDt ");
        }
        // Insert goes through update(), so the return is an affected-row count, not a generated
        // key.
        return getSqlMapClientTemplate().update("MS-CR-RULE-CX-RNG-CND-D-INSERT", in);
    }

    @Override
    public int update(CrRuleCxRngCndDDO in) {
        LogUtils.debug(LOGGER, "CrRuleCxRngCndDDAO.update: " + in);
        if (in == null || StringUtils.isEmpty(in.getTntInstId()) || StringUtils.isEmpty(in.getCalcnRuleId()) || StringUtils.isEmpty(in.getCndCd()) 
                || StringUtils.isEmpty(in.getCmpxStrctrId()) || in.getTierNbr() == null || StringUtils.isEmpty(in.getAplyStartDt())) {
            throw new IllegalArgumentException("Insufficient arguments: tntInstId or calcnRuleId or cndCd or or cmpxStrctrId or tierNbr or aplyStartDt ");
        }
        // A return of 0 means the statement changed no row.
        return getSqlMapClientTemplate().update("MS-CR-RULE-CX-RNG-CND-D-UPDATE", in);
    }

    @Override
    public int updateAplyEndDt(CrRuleCxRngCndDDO in) {
        LogUtils.debug(LOGGER, "CrRuleCxRngCndDDAO.updateAplyEndDt: " + in);
        if (in == null || StringUtils.isEmpty(in.getTntInstId()) || StringUtils.isEmpty(in.getCalcnRuleId()) || StringUtils.isEmpty(in.getCndCd()) 
                || StringUtils.isEmpty(in.getCmpxStrctrId()) || in.getTierNbr() == null || StringUtils.isEmpty(in.getAplyStartDt())) {
            throw new IllegalArgumentException("Insufficient arguments: tntInstId or calcnRuleId or cndCd or or cmpxStrctrId or tierNbr or aplyStartDt ");
        }
        // Enforces the same six-field check as update before running the end-date statement.
        return getSqlMapClientTemplate().update("MS-CR-RULE-CX-RNG-CND-D-UPDATE-APLY-END-DT", in);
    }

    @Override
    public int delete(CrRuleCxRngCndDDO in) {
        LogUtils.debug(LOGGER, "CrRuleCxRngCndDDAO.delete: " + in);
        if (in == null || StringUtils.isEmpty(in.getTntInstId()) || StringUtils.isEmpty(in.getCalcnRuleId()) || StringUtils.isEmpty(in.getCndCd()) 
                || StringUtils.isEmpty(in.getCmpxStrctrId()) || in.getTierNbr() == null || StringUtils.isEmpty(in.getAplyStartDt())) {
            throw new IllegalArgumentException("Insufficient arguments: tntInstId or calcnRuleId or cndCd or or cmpxStrctrId or tierNbr or aplyStartDt ");
        }
        // Returns the count of deleted rows.
        return getSqlMapClientTemplate().delete("MS-CR-RULE-CX-RNG-CND-D-DELETE", in);
    }

}
