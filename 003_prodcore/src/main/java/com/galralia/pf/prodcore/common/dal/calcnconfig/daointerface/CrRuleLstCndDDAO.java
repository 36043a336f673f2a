/*
 * Declares access to CrRuleLstCndDDO records, each method taking one CrRuleLstCndDDO. queryDynamic
 * and queryByCnd both return lists, while query returns a single record.
 */
package com.galralia.pf.prodcore.common.dal.calcnconfig.daointerface;

import com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject.CrRuleLstCndDDO;

import java.util.List;

public interface CrRuleLstCndDDAO {
    CrRuleLstCndDDO query(CrRuleLstCndDDO dataObject);

    List<CrRuleLstCndDDO> queryDynamic(CrRuleLstCndDDO dataObject);

    List<CrRuleLstCndDDO> queryByCnd(CrRuleLstCndDDO dataObject);

    int insert(CrRuleLstCndDDO dataObject);

    int update(CrRuleLstCndDDO dataObject);

    int updateAplyEndDt(CrRuleLstCndDDO dataObject);

    int delete(CrRuleLstCndDDO dataObject);
}
