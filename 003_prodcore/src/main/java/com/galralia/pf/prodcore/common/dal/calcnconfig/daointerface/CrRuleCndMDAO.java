/*
 * Declares access to CrRuleCndMDO records. Every method takes one CrRuleCndMDO as its only
 * argument, so the caller fills in whichever fields the chosen lookup or write needs.
 */
package com.galralia.pf.prodcore.common.dal.calcnconfig.daointerface;

import com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject.CrRuleCndMDO;

import java.util.List;

public interface CrRuleCndMDAO {
    CrRuleCndMDO query(CrRuleCndMDO dataObject);

    /**
     * queryLast, queryPrevious and queryOnBaseDate each return one record, while queryHistory,
     * queryAllHistory and queryByRule return lists, all built from the same kind of filled-in
     * argument.
     */
    CrRuleCndMDO queryLast(CrRuleCndMDO dataObject);

    CrRuleCndMDO queryPrevious(CrRuleCndMDO dataObject);

    CrRuleCndMDO queryOnBaseDate(CrRuleCndMDO dataObject);

    List<CrRuleCndMDO> queryHistory(CrRuleCndMDO dataObject);

    List<CrRuleCndMDO> queryAllHistory(CrRuleCndMDO dataObject);

    List<CrRuleCndMDO> queryByRule(CrRuleCndMDO dataObject);

    int insert(CrRuleCndMDO dataObject);

    int update(CrRuleCndMDO dataObject);

    int updateAplyEndDt(CrRuleCndMDO dataObject);

    int updateStsCd(CrRuleCndMDO dataObject);

    int delete(CrRuleCndMDO dataObject);
}
