/*
 * Declares data access for PdScrnMDO records: a one-record query, two list queries (queryDynamic
 * and queryList), insert, update and delete.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.daointerface;

import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdScrnMDO;

import java.util.List;

public interface PdScrnMDAO {

    PdScrnMDO query(PdScrnMDO pdScrnMDO);

    List<PdScrnMDO> queryDynamic(PdScrnMDO pdScrnMDO);

    List<PdScrnMDO> queryList(PdScrnMDO pdScrnMDO);

    void insert(PdScrnMDO pdScrnMDO);

    int update(PdScrnMDO pdScrnMDO);

    int delete(PdScrnMDO pdScrnMDO);
}
