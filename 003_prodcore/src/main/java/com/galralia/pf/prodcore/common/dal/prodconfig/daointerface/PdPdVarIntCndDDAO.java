/*
 * Declares the plain data-access set for PdPdVarIntCndDDO records: one-record query, list query,
 * insert with no return value, and update and delete returning an int.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.daointerface;

import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdPdVarIntCndDDO;

import java.util.List;

public interface PdPdVarIntCndDDAO {

    PdPdVarIntCndDDO query(PdPdVarIntCndDDO pdPdVarIntCndDDO);

    List<PdPdVarIntCndDDO> queryDynamic(PdPdVarIntCndDDO pdPdVarIntCndDDO);

    void insert(PdPdVarIntCndDDO pdPdVarIntCndDDO);

    int update(PdPdVarIntCndDDO pdPdVarIntCndDDO);

    int delete(PdPdVarIntCndDDO pdPdVarIntCndDDO);
}
