/*
 * Declares a lookup, two list queries, insert, update, delete and deleteAll for PdMenuMDO records.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.daointerface;

import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdMenuMDO;

import java.util.List;

public interface PdMenuMDAO {
    
    PdMenuMDO query(PdMenuMDO criteria);
    
    List<PdMenuMDO> queryDynamic(PdMenuMDO criteria);
    
    /**
     * Has the same signature as queryDynamic, so callers pick between the two list queries only by
     * name.
     */
    List<PdMenuMDO> queryDynamicLike(PdMenuMDO criteria);
    
    void insert(PdMenuMDO pdMenuMDO);
    
    int update(PdMenuMDO pdMenuMDO);
    
    int delete(PdMenuMDO pdMenuMDO);
    
    int deleteAll(PdMenuMDO pdMenuMDO);

}
