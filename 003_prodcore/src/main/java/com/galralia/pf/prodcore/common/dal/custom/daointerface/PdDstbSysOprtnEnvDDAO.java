/*
 * Declares CRUD access on PdDstbSysOprtnEnvDO records, along with one lookup used for
 * distribution.
 */
package com.galralia.pf.prodcore.common.dal.custom.daointerface;

import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdDstbMDO;
import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdDstbSysOprtnEnvDO;

import java.util.List;

public interface PdDstbSysOprtnEnvDDAO {
    
    PdDstbSysOprtnEnvDO query(PdDstbSysOprtnEnvDO dstbSysOprtnEnv);
    
    List<PdDstbSysOprtnEnvDO> queryDynamic(PdDstbSysOprtnEnvDO dstbSysOprtnEnv);
    
    /**
     * Takes the distribution master object PdDstbMDO as its input rather than a
     * PdDstbSysOprtnEnvDO, and returns a list of environment records.
     */
    List<PdDstbSysOprtnEnvDO> queryForDistribute(PdDstbMDO dstb);
    
    String insert(PdDstbSysOprtnEnvDO dstbSysOprtnEnv);
    
    int update(PdDstbSysOprtnEnvDO dstbSysOprtnEnv);
    
    int delete(PdDstbSysOprtnEnvDO dstbSysOprtnEnv);

}
