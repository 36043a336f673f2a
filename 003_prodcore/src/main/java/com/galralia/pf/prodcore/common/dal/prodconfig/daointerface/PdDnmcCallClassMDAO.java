/*
 * Declares a single lookup, list query, insert, update and delete for PdDnmcCallClassMDO records.
 * Insert returns nothing, update and delete return an int, and there is no bulk deleteAll.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.daointerface;

import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdDnmcCallClassMDO;

import java.util.List;

public interface PdDnmcCallClassMDAO {

    PdDnmcCallClassMDO query(PdDnmcCallClassMDO pdDnmcCallClassMDO);

    List<PdDnmcCallClassMDO> queryDynamic(PdDnmcCallClassMDO criteriaOrderBy);

    void insert(PdDnmcCallClassMDO pdDnmcCallClassMDO);

    int update(PdDnmcCallClassMDO pdDnmcCallClassMDO);

    int delete(PdDnmcCallClassMDO pdDnmcCallClassMDO);
}
