/*
 * Declares access to product relation records. It covers key, previous and filtered lookups, a
 * consistency-check query, a join query, a duplicate check, insert, updates, deletes and a count.
 */
package com.galralia.pf.prodcore.common.dal.custom.daointerface;

import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdPirtRDO;
import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdPirtRJoinInDO;
import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdPirtRJoinOutDO;

import java.util.List;

public interface PdPirtRDAO {
    
    PdPirtRDO query(PdPirtRDO pdPirt);
    
    PdPirtRDO queryPrevious(PdPirtRDO pdPirt);
    
    PdPirtRDO queryByKey(PdPirtRDO pdPirt);
    
    List<PdPirtRDO> queryDynamic(PdPirtRDO pdPirt);
    
    List<PdPirtRDO> queryDynamicByCnstncyChk(PdPirtRDO pdPirt);
    
    /**
     * Uses the join types PdPirtRJoinInDO and PdPirtRJoinOutDO instead of PdPirtRDO for both input
     * and output.
     */
    List<PdPirtRJoinOutDO> queryDynamicProductApplyPirt(PdPirtRJoinInDO pdPirtRJoinInDO);
    
    List<PdPirtRDO> queryCheckDuplicate(PdPirtRDO pdPirt);
    
    String insert(PdPirtRDO pdPirt);
    
    int update(PdPirtRDO pdPirt);
    
    int updateStatus(PdPirtRDO pdPirt);
    
    /**
     * This is separate from delete, and its name ties it to history records as well. What it
     * removes is up to the implementation.
     */
    int deleteWithHist(PdPirtRDO pdPirt);
    
    int delete(PdPirtRDO pdPirt);
    
    int count(PdPirtRDO pdPirt);
}
