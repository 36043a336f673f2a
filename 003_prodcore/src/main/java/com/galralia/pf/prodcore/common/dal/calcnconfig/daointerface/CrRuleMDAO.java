/*
 * Declares the largest set of lookups and writes for CrRuleMDO records, each method taking one
 * CrRuleMDO filled with the fields that lookup needs.
 */
package com.galralia.pf.prodcore.common.dal.calcnconfig.daointerface;

import com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject.CrRuleMDO;

import java.util.List;

public interface CrRuleMDAO {
    CrRuleMDO query(CrRuleMDO dataObject);

    CrRuleMDO queryLast(CrRuleMDO dataObject);

    CrRuleMDO queryPrevious(CrRuleMDO dataObject);

    List<CrRuleMDO> queryHistory(CrRuleMDO dataObject);

    List<CrRuleMDO> queryDynamic(CrRuleMDO dataObject);

    List<CrRuleMDO> queryList(CrRuleMDO dataObject);

    /**
     * queryByTxId, queryByUnit, queryByRule and queryDiscountFormula each return a single
     * CrRuleMDO rather than a list, unlike queryHistory, queryDynamic and queryList above.
     */
    CrRuleMDO queryByTxId(CrRuleMDO dataObject);

    CrRuleMDO queryByUnit(CrRuleMDO dataObject);

    CrRuleMDO queryByRule(CrRuleMDO dataObject);

    CrRuleMDO queryDiscountFormula(CrRuleMDO dataObject);

    int insert(CrRuleMDO dataObject);

    int update(CrRuleMDO dataObject);

    int updateStsCd(CrRuleMDO dataObject);

    int updateAplyEndDt(CrRuleMDO dataObject);

    int delete(CrRuleMDO dataObject);
}
