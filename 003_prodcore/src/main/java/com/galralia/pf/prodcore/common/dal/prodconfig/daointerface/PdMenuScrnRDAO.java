/*
 * Declares a lookup, list query, insert, update, delete and deleteAll for PdMenuScrnRDO records,
 * each taking one PdMenuScrnRDO.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.daointerface;

import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdMenuScrnRDO;

import java.util.List;

public interface PdMenuScrnRDAO {
    
    PdMenuScrnRDO query(PdMenuScrnRDO criteria);
    
    List<PdMenuScrnRDO> queryDynamic(PdMenuScrnRDO criteria);
    
    /**
     * A second list query with the same criteria and result types as queryDynamic, so the name
     * alone chooses which is run.
     */
    List<PdMenuScrnRDO> queryListByAplyStartDt(PdMenuScrnRDO criteria);
    
    void insert(PdMenuScrnRDO pdMenuScrnRDO);
    
    int update(PdMenuScrnRDO pdMenuScrnRDO);
    
    int delete(PdMenuScrnRDO pdMenuScrnRDO);
    
    int deleteAll(PdMenuScrnRDO pdMenuScrnRDO);

}
