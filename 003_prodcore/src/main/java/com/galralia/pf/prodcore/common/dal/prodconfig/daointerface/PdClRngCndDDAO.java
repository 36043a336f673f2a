/*
 * Declares five basic operations for PdClRngCndDDO, each taking a PdClRngCndDDO. Reads return
 * either one object or a List.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.daointerface;

import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdClRngCndDDO;

import java.util.List;

public interface PdClRngCndDDAO {

    PdClRngCndDDO query(PdClRngCndDDO aModel);

    List<PdClRngCndDDO> queryDynamic(PdClRngCndDDO aModel);

    void insert(PdClRngCndDDO aModel);

    int update(PdClRngCndDDO aModel);

    int delete(PdClRngCndDDO aModel);
}
