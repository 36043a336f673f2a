/*
 * Declares persistence for PdBaseIntMDO. Every method takes a PdBaseIntMDO, and reads return
 * either one object or a list.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.daointerface;

import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdBaseIntMDO;

import java.util.List;

public interface PdBaseIntMDAO {

    PdBaseIntMDO query(PdBaseIntMDO aModel);

    List<PdBaseIntMDO> queryDynamic(PdBaseIntMDO aModel);

    void insert(PdBaseIntMDO aModel);

    int update(PdBaseIntMDO aModel);

    int delete(PdBaseIntMDO aModel);

    /**
     * queryLast has the same signature as query. Only the implementation's query text tells the
     * two apart.
     */
    PdBaseIntMDO queryLast(PdBaseIntMDO aModel);
}
