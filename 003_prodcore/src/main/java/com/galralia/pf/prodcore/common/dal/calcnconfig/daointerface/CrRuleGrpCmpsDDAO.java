/*
 * Declares access to CrRuleGrpCmpsDDO records through one CrRuleGrpCmpsDDO argument per method.
 * queryByGroupId is the only list lookup, and there is no updateAplyEndDt here.
 */
package com.galralia.pf.prodcore.common.dal.calcnconfig.daointerface;

import com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject.CrRuleGrpCmpsDDO;

import java.util.List;

public interface CrRuleGrpCmpsDDAO {
    CrRuleGrpCmpsDDO query(CrRuleGrpCmpsDDO dataObject);

    List<CrRuleGrpCmpsDDO> queryByGroupId(CrRuleGrpCmpsDDO dataObject);

    int insert(CrRuleGrpCmpsDDO dataObject);

    int update(CrRuleGrpCmpsDDO dataObject);

    int delete(CrRuleGrpCmpsDDO dataObject);
}
