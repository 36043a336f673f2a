/*
 * Declares access to CrRuleCxLstCndDDO records, each method taking one CrRuleCxLstCndDDO.
 * queryByCnd returns a list, whereas query returns a single record.
 */
package com.galralia.pf.prodcore.common.dal.calcnconfig.daointerface;

import com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject.CrRuleCxLstCndDDO;

import java.util.List;

public interface CrRuleCxLstCndDDAO {
    CrRuleCxLstCndDDO query(CrRuleCxLstCndDDO dataObject);

    List<CrRuleCxLstCndDDO> queryByCnd(CrRuleCxLstCndDDO dataObject);

    int insert(CrRuleCxLstCndDDO dataObject);

    int update(CrRuleCxLstCndDDO dataObject);

    int updateAplyEndDt(CrRuleCxLstCndDDO dataObject);

    int delete(CrRuleCxLstCndDDO dataObject);
}
