/*
 * Declares data access for PdTntInstMDO records: a lookup by tntInstId, two list queries
 * (queryDynamic and queryDistinctList), insert, update and delete.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.daointerface;

import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdTntInstMDO;

import java.util.List;

public interface PdTntInstMDAO {

    /**
     * Takes a bare tntInstId String, unlike the other methods here, which take a PdTntInstMDO.
     */
    PdTntInstMDO query(String tntInstId);

    List<PdTntInstMDO> queryDynamic(PdTntInstMDO pdTntInstMDO);
    
    List<PdTntInstMDO> queryDistinctList(PdTntInstMDO pdTntInstMDO);

    void insert(PdTntInstMDO pdTntInstMDO);

    int update(PdTntInstMDO pdTntInstMDO);

    int delete(PdTntInstMDO pdTntInstMDO);
}
