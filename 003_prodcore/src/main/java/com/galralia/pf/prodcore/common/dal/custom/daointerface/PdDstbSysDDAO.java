/*
 * Declares CRUD access on PdDstbSysDDO records, plus a bulk delete that is keyed by tenant and
 * distribution id.
 */
package com.galralia.pf.prodcore.common.dal.custom.daointerface;

import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdDstbSysDDO;

import java.util.List;

public interface PdDstbSysDDAO {
    
    PdDstbSysDDO query(PdDstbSysDDO dstbSys);
    
    List<PdDstbSysDDO> queryDynamic(PdDstbSysDDO dstbSys);
    
    String insert(PdDstbSysDDO dstbSys);
    
    int update(PdDstbSysDDO dstbSys);
    
    int delete(PdDstbSysDDO dstbSys);
    
    /**
     * Takes two plain strings instead of a PdDstbSysDDO, so it works from tenant and dstbId alone.
     */
    int deleteAll(String tntInstId, String dstbId);

}
