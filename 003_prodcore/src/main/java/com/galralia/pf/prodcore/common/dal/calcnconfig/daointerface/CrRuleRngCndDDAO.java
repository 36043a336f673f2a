/*
 * Declares single-record lookup and write operations for CrRuleRngCndDDO. It has no list lookup,
 * which is why it imports no List.
 */
package com.galralia.pf.prodcore.common.dal.calcnconfig.daointerface;

import com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject.CrRuleRngCndDDO;

public interface CrRuleRngCndDDAO {
    CrRuleRngCndDDO query(CrRuleRngCndDDO dataObject);

    int insert(CrRuleRngCndDDO dataObject);

    int update(CrRuleRngCndDDO dataObject);

    int updateAplyEndDt(CrRuleRngCndDDO dataObject);

    int delete(CrRuleRngCndDDO dataObject);
}
