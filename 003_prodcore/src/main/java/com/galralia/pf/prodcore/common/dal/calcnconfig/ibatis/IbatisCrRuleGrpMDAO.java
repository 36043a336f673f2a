/*
 * Runs the CrRuleGrpMDO statements of an iBATIS SQL map through the SqlMapClientTemplate inherited
 * from SqlMapClientDaoSupport. Each method first rejects input with empty required strings. The
 * single-row calls key on tntInstId, calcnAplyRuleGrpId and aplyStartDt, while queryByRuleId keys
 * on tntInstId and aplyRuleId. The argument is not null-checked.
 */
package com.galralia.pf.prodcore.common.dal.calcnconfig.ibatis;

import com.galralia.pf.prodcore.common.dal.calcnconfig.daointerface.CrRuleGrpMDAO;
import com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject.CrRuleGrpMDO;
import com.galralia.pf.prodcore.common.util.LogUtils;

import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class IbatisCrRuleGrpMDAO extends SqlMapClientDaoSupport implements CrRuleGrpMDAO {
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;



    @Override
    public CrRuleGrpMDO query(CrRuleGrpMDO in) {
        LogUtils.debug(LOGGER, "CrRuleGrpMDAO.query: " + in);
        // A null argument throws NullPointerException here, before any validation message is
        // built. isEmpty passes whitespace-only strings.
        if (StringUtils.isEmpty(in.getTntInstId()) || StringUtils.isEmpty(in.getCalcnAplyRuleGrpId()) || StringUtils.isEmpty(in.getAplyStartDt())) {
            throw new IllegalArgumentException("Insufficient arguments: tntInstId / calcnAplyRuleGrpId / aplyStartDt");
        }
        // Returns null when the statement finds no row.
        return (CrRuleGrpMDO) getSqlMapClientTemplate().queryForObject("MS-CR-RULE-GRP-M-QUERY", in);
    }

    @Override
    public List<CrRuleGrpMDO> queryByRuleId(CrRuleGrpMDO in) {
        LogUtils.debug(LOGGER, "CrRuleGrpMDAO.queryByRuleId: " + in);
        // The check covers aplyRuleId rather than calcnAplyRuleGrpId, so a caller can list the
        // groups for a rule without knowing any group id.
        if (StringUtils.isEmpty(in.getTntInstId()) || StringUtils.isEmpty(in.getAplyRuleId())) {
            throw new IllegalArgumentException("Insufficient arguments: tntInstId / applyRuleId");
        }
        return getSqlMapClientTemplate().queryForList("MS-CR-RULE-GRP-M-QUERY-BY-RULE-ID", in);
    }

    @Override
    public int insert(CrRuleGrpMDO in) {
        LogUtils.debug(LOGGER, "CrRuleGrpMDAO.insert: " + in);
        if (StringUtils.isEmpty(in.getTntInstId()) || StringUtils.isEmpty(in.getCalcnAplyRuleGrpId()) || StringUtils.isEmpty(in.getAplyStartDt())) {
            throw new IllegalArgumentException("Insufficient arguments: tntInstId / calcnAplyRuleGrpId / aplyStartDt");
        }
        // update() executes the insert statement, so the return value is a row count.
        return getSqlMapClientTemplate().update("MS-CR-RULE-GRP-M-INSERT", in);
    }

    @Override
    public int update(CrRuleGrpMDO in) {
        LogUtils.debug(LOGGER, "CrRuleGrpMDAO.update: " + in);
        if (StringUtils.isEmpty(in.getTntInstId()) || StringUtils.isEmpty(in.getCalcnAplyRuleGrpId()) || StringUtils.isEmpty(in.getAplyStartDt())) {
            throw new IllegalArgumentException("Insufficient arguments: tntInstId / calcnAplyRuleGrpId / aplyStartDt");
        }
        // Returns the number of rows updated, and 0 when no row matched.
        return getSqlMapClientTemplate().update("MS-CR-RULE-GRP-M-UPDATE", in);
    }


    @Override
    public int delete(CrRuleGrpMDO in) {
        LogUtils.debug(LOGGER, "CrRuleGrpMDAO.delete: " + in);
        if (StringUtils.isEmpty(in.getTntInstId()) || StringUtils.isEmpty(in.getCalcnAplyRuleGrpId()) || StringUtils.isEmpty(in.getAplyStartDt())) {
            throw new IllegalArgumentException("Insufficient arguments: tntInstId / calcnAplyRuleGrpId / aplyStartDt");
        }
        // Returns the number of rows deleted.
        return getSqlMapClientTemplate().delete("MS-CR-RULE-GRP-M-DELETE", in);
    }




}
