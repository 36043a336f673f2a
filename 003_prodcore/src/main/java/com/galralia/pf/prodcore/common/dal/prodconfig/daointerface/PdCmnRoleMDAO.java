/*
 * Declares five basic operations for PdCmnRoleMDO, each taking a PdCmnRoleMDO. Reads return either
 * one object or a List.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.daointerface;

import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdCmnRoleMDO;

import java.util.List;

public interface PdCmnRoleMDAO {

    PdCmnRoleMDO query(PdCmnRoleMDO aModel);

    List<PdCmnRoleMDO> queryDynamic(PdCmnRoleMDO aModel);

    void insert(PdCmnRoleMDO aModel);

    int update(PdCmnRoleMDO aModel);

    int delete(PdCmnRoleMDO aModel);
}
