/*
 * Declares five basic operations for PdCmnAtrbtMDO, each taking a PdCmnAtrbtMDO. Reads return
 * either one object or a List.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.daointerface;

import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdCmnAtrbtMDO;

import java.util.List;

public interface PdCmnAtrbtMDAO {

    PdCmnAtrbtMDO query(PdCmnAtrbtMDO aModel);

    List<PdCmnAtrbtMDO> queryDynamic(PdCmnAtrbtMDO aModel);

    void insert(PdCmnAtrbtMDO aModel);

    int update(PdCmnAtrbtMDO aModel);

    int delete(PdCmnAtrbtMDO aModel);
}
