/*
 * Declares the same five operations as PdMigStepMDAO for PdMigStepTableRDO records. These are a
 * lookup, a list query, an insert returning a String, and int-returning update and delete.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.daointerface;

import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdMigStepTableRDO;

import java.util.List;

public interface PdMigStepTableRDAO {
    
    PdMigStepTableRDO query(PdMigStepTableRDO criteria);
    
    List<PdMigStepTableRDO> queryDynamic(PdMigStepTableRDO criteria);
    
    String insert(PdMigStepTableRDO pdMigStepTableRDO);
    
    int update(PdMigStepTableRDO pdMigStepTableRDO);

    int delete(PdMigStepTableRDO pdMigStepTableRDO);

}
