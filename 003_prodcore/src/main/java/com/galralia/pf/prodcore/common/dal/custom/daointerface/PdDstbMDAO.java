/*
 * Declares CRUD access on PdDstbMDO: a single query, a list query, an insert returning a String,
 * and update and delete returning int.
 */
package com.galralia.pf.prodcore.common.dal.custom.daointerface;

import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdDstbMDO;

import java.util.List;

public interface PdDstbMDAO {
    
    PdDstbMDO query(PdDstbMDO dstb);
    
    List<PdDstbMDO> queryDynamic(PdDstbMDO dstb);
    
    String insert(PdDstbMDO dstb);
    
    int update(PdDstbMDO dstb);
    
    int delete(PdDstbMDO dstb);

}
