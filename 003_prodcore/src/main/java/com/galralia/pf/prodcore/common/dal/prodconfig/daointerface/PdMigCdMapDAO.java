/*
 * Declares a single lookup and a list query for PdMigCdMapDO records, with no count and no writes.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.daointerface;

import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdMigCdMapDO;

import java.util.List;

public interface PdMigCdMapDAO {

    PdMigCdMapDO query(PdMigCdMapDO pdMigCdMapDO);
    
    List<PdMigCdMapDO> queryDynamic(PdMigCdMapDO criteria);

}
