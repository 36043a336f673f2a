/*
 * Declares access to CrRuleCxRngCndDDO records, each method taking one CrRuleCxRngCndDDO.
 * queryByCnd returns a list, whereas query returns a single record.
 */
package com.galralia.pf.prodcore.common.dal.calcnconfig.daointerface;

import com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject.CrRuleCxRngCndDDO;

import java.util.List;

public interface CrRuleCxRngCndDDAO {
    CrRuleCxRngCndDDO query(CrRuleCxRngCndDDO dataObject);

    List<CrRuleCxRngCndDDO> queryByCnd(CrRuleCxRngCndDDO dataObject);

    int insert(CrRuleCxRngCndDDO dataObject);

    int update(CrRuleCxRngCndDDO dataObject);

    int updateAplyEndDt(CrRuleCxRngCndDDO dataObject);

    int delete(CrRuleCxRngCndDDO dataObject);
}
