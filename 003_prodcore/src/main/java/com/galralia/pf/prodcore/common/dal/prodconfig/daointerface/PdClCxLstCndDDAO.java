/*
 * Declares model-based persistence for PdClCxLstCndDDO. Besides query and queryDynamic it adds
 * queryAllTier, another list read that takes the same model type.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.daointerface;

import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdClCxLstCndDDO;

import java.util.List;

public interface PdClCxLstCndDDAO {

    PdClCxLstCndDDO query(PdClCxLstCndDDO aModel);

    List<PdClCxLstCndDDO> queryAllTier(PdClCxLstCndDDO aModel);

    List<PdClCxLstCndDDO> queryDynamic(PdClCxLstCndDDO aModel);

    void insert(PdClCxLstCndDDO aModel);

    int update(PdClCxLstCndDDO aModel);

    int delete(PdClCxLstCndDDO aModel);
}
