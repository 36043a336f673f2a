/*
 * Has the same shape as PdClCxLstCndDDAO but works on PdClCxRngCndDDO: a single read, queryAllTier
 * and queryDynamic lists, insert, update and delete, all taking the model.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.daointerface;

import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdClCxRngCndDDO;

import java.util.List;

public interface PdClCxRngCndDDAO {

    PdClCxRngCndDDO query(PdClCxRngCndDDO aModel);

    List<PdClCxRngCndDDO> queryAllTier(PdClCxRngCndDDO aModel);

    List<PdClCxRngCndDDO> queryDynamic(PdClCxRngCndDDO aModel);

    void insert(PdClCxRngCndDDO aModel);

    int update(PdClCxRngCndDDO aModel);

    int delete(PdClCxRngCndDDO aModel);
}
