/*
 * Declares a lookup, list query and parameterless getDataCount for PdMigClDO records, with no
 * writes.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.daointerface;

import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdMigClDO;

import java.util.List;

public interface PdMigClDAO {

    PdMigClDO query(PdMigClDO pdMigClDO);
    
    List<PdMigClDO> queryDynamic(PdMigClDO criteria);

    int getDataCount();
}
