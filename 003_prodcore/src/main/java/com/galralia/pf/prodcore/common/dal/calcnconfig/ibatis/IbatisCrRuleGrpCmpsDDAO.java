/*
 * Maps each CrRuleGrpCmpsDDO operation to one named iBATIS statement, executed by the
 * SqlMapClientTemplate from SqlMapClientDaoSupport. Before each statement runs, the method rejects
 * input whose required string keys are empty. queryByGroupId needs only tntInstId and
 * calcnAplyRuleGrpId. The other methods also need calcnAplyRuleGrpId1 and aplyStartDt. None of the
 * methods test the argument itself for null.
 */
package com.galralia.pf.prodcore.common.dal.calcnconfig.ibatis;

import com.galralia.pf.prodcore.common.dal.calcnconfig.daointerface.CrRuleGrpCmpsDDAO;
import com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject.CrRuleGrpCmpsDDO;
import com.galralia.pf.prodcore.common.util.LogUtils;

import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class IbatisCrRuleGrpCmpsDDAO extends SqlMapClientDaoSupport implements CrRuleGrpCmpsDDAO {
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;



    @Override
    public CrRuleGrpCmpsDDO query(CrRuleGrpCmpsDDO in) {
        LogUtils.debug(LOGGER, "CrRuleGrpCmpsDDAO.query: " + in);
        // A null in makes in.getTntInstId() throw NullPointerException, not the
        // IllegalArgumentException below. Whitespace-only values pass, because isEmpty is false
        // for them.
        if (StringUtils.isEmpty(in.getTntInstId()) || StringUtils.isEmpty(in.getCalcnAplyRuleGrpId()) || StringUtils.isEmpty(in.getCalcnAplyRuleGrpId1()) || StringUtils.isEmpty(in.getAplyStartDt())) {
            throw new IllegalArgumentException("Insufficient arguments: tntInstId / calcnAplyRuleGrpId / calcnAplyRuleGrpId1 / aplyStartDt");
        }
        // queryForObject returns null when no row matches, and the cast assumes the mapped result
        // type.
        return (CrRuleGrpCmpsDDO) getSqlMapClientTemplate().queryForObject("MS-CR-RULE-GRP-CMPS-D-QUERY", in);
    }

    @Override
    public List<CrRuleGrpCmpsDDO> queryByGroupId(CrRuleGrpCmpsDDO in) {
        LogUtils.debug(LOGGER, "CrRuleGrpCmpsDDAO.queryByGroupId: " + in);
        // Only the tenant and group id are required, so a partly filled object can be used to list
        // the group's entries.
        if (StringUtils.isEmpty(in.getTntInstId()) || StringUtils.isEmpty(in.getCalcnAplyRuleGrpId())) {
            throw new IllegalArgumentException("Insufficient arguments: tntInstId / calcnAplyRuleGrpId");
        }
        return getSqlMapClientTemplate().queryForList("MS-CR-RULE-GRP-CMPS-D-QUERY-BY-GROUP-ID", in);
    }

    @Override
    public int insert(CrRuleGrpCmpsDDO in) {
        LogUtils.debug(LOGGER, "CrRuleGrpCmpsDDAO.insert: " + in);
        if (StringUtils.isEmpty(in.getTntInstId()) || StringUtils.isEmpty(in.getCalcnAplyRuleGrpId()) || StringUtils.isEmpty(in.getCalcnAplyRuleGrpId1()) || StringUtils.isEmpty(in.getAplyStartDt())) {
            throw new IllegalArgumentException("Insufficient arguments: tntInstId / calcnAplyRuleGrpId / calcnAplyRuleGrpId1 / aplyStartDt");
        }
        // Run through update(), so the result is the number of rows affected, not a generated key.
        return getSqlMapClientTemplate().update("MS-CR-RULE-GRP-CMPS-D-INSERT", in);
    }

    @Override
    public int update(CrRuleGrpCmpsDDO in) {
        LogUtils.debug(LOGGER, "CrRuleGrpCmpsDDAO.update: " + in);
        if (StringUtils.isEmpty(in.getTntInstId()) || StringUtils.isEmpty(in.getCalcnAplyRuleGrpId()) || StringUtils.isEmpty(in.getCalcnAplyRuleGrpId1()) || StringUtils.isEmpty(in.getAplyStartDt())) {
            throw new IllegalArgumentException("Insufficient arguments: tntInstId / calcnAplyRuleGrpId / calcnAplyRuleGrpId1 / aplyStartDt");
        }
        // Returns the number of changed rows, and 0 means no match.
        return getSqlMapClientTemplate().update("MS-CR-RULE-GRP-CMPS-D-UPDATE", in);
    }

    @Override
    public int delete(CrRuleGrpCmpsDDO in) {
        LogUtils.debug(LOGGER, "CrRuleGrpCmpsDDAO.delete: " + in);
        if (StringUtils.isEmpty(in.getTntInstId()) || StringUtils.isEmpty(in.getCalcnAplyRuleGrpId()) || StringUtils.isEmpty(in.getCalcnAplyRuleGrpId1()) || StringUtils.isEmpty(in.getAplyStartDt())) {
            throw new IllegalArgumentException("Insufficient arguments: tntInstId / calcnAplyRuleGrpId / calcnAplyRuleGrpId1 / aplyStartDt");
        }
        // Returns the number of deleted rows, and 0 when nothing matched.
        return getSqlMapClientTemplate().delete("MS-CR-RULE-GRP-CMPS-D-DELETE", in);
    }




}
