/*
 * Declares a lookup, list query, String-returning insert, update and delete for PdMigStepMDO
 * records, each taking one PdMigStepMDO.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.daointerface;

import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdMigStepMDO;

import java.util.List;

public interface PdMigStepMDAO {

    PdMigStepMDO query(PdMigStepMDO criteria);
    
    List<PdMigStepMDO> queryDynamic(PdMigStepMDO criteria);
    
    String insert(PdMigStepMDO pdMigStepMDO);
    
    int update(PdMigStepMDO pdMigStepMDO);

    int delete(PdMigStepMDO pdMigStepMDO);

}
