/*
 * Declares the plain data-access set for PdRelCnfgrtnMDO records: one-record query, list query,
 * insert with no return value, and update and delete returning an int.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.daointerface;

import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdRelCnfgrtnMDO;

import java.util.List;

public interface PdRelCnfgrtnMDAO {

    PdRelCnfgrtnMDO query(PdRelCnfgrtnMDO pdRelCnfgrtnMDO);

    List<PdRelCnfgrtnMDO> queryDynamic(PdRelCnfgrtnMDO pdRelCnfgrtnMDO);

    void insert(PdRelCnfgrtnMDO pdRelCnfgrtnMDO);

    int update(PdRelCnfgrtnMDO pdRelCnfgrtnMDO);

    int delete(PdRelCnfgrtnMDO pdRelCnfgrtnMDO);
}
