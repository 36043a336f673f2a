package com.galralia.pf.prodcore.common.dal.calcnconfig.daointerface;

import com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject.CrRuleGrpMDO;

import java.util.List;

/**
 * Declares access to CrRuleGrpMDO records through one CrRuleGrpMDO argument per method, with
 * queryByRuleId as its single list lookup.
 */
public interface CrRuleGrpMDAO {
    CrRuleGrpMDO query(CrRuleGrpMDO dataObject);

    List<CrRuleGrpMDO> queryByRuleId(CrRuleGrpMDO dataObject);

    int insert(CrRuleGrpMDO dataObject);

    int update(CrRuleGrpMDO dataObject);

    int delete(CrRuleGrpMDO dataObject);
}
