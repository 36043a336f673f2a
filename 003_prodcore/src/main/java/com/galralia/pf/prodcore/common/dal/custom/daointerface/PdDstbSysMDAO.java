/*
 * Declares CRUD access on PdDstbSysMDO records, plus a name-based lookup that returns a list.
 */
package com.galralia.pf.prodcore.common.dal.custom.daointerface;

import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdDstbSysMDO;

import java.util.List;

public interface PdDstbSysMDAO {
    
    PdDstbSysMDO query(PdDstbSysMDO dstbSys);
    
    List<PdDstbSysMDO> queryDynamic(PdDstbSysMDO dstbSys);
    
    /**
     * Takes a full PdDstbSysMDO as its filter and returns a list, so it can yield more than one
     * record.
     */
    List<PdDstbSysMDO> queryByName(PdDstbSysMDO dstbSys);
    
    String insert(PdDstbSysMDO dstbSys);
    
    int update(PdDstbSysMDO dstbSys);
    
    int delete(PdDstbSysMDO dstbSys);

}
