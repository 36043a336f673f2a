/*
 * Declares persistence for PdClLstCndDDO: one read, one list read, insert, update and delete, each
 * taking a PdClLstCndDDO.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.daointerface;

import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdClLstCndDDO;

import java.util.List;

public interface PdClLstCndDDAO {

    PdClLstCndDDO query(PdClLstCndDDO aModel);

    List<PdClLstCndDDO> queryDynamic(PdClLstCndDDO aModel);

    void insert(PdClLstCndDDO aModel);

    int update(PdClLstCndDDO aModel);

    int delete(PdClLstCndDDO aModel);
}
