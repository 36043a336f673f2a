/*
 * Declares the basic data-access set for PdMrchntMDO records: one-record query, list query, insert
 * with no return value, and update and delete returning an int.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.daointerface;

import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdMrchntMDO;

import java.util.List;

public interface PdMrchntMDAO {

    PdMrchntMDO query(PdMrchntMDO pdMrchntMDO);

    List<PdMrchntMDO> queryDynamic(PdMrchntMDO pdMrchntMDO);

    void insert(PdMrchntMDO pdMrchntMDO);

    int update(PdMrchntMDO pdMrchntMDO);

    int delete(PdMrchntMDO pdMrchntMDO);
}
