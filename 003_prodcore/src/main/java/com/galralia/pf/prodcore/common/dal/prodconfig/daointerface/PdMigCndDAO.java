/*
 * Declares read-only queries that walk a chain of record types. queryPdList takes a PdMigCndDO and
 * returns PdMigCndPdDO rows, queryCgtList takes one of those and returns PdMigCndCgtDO rows, and
 * queryCndList takes one of those and returns PdMigCndCndDO rows. Each level's results can be
 * passed into the next call.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.daointerface;

import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdMigCndCgtDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdMigCndCndDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdMigCndDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdMigCndPdDO;

import java.util.List;

public interface PdMigCndDAO {
    
    PdMigCndDO query(PdMigCndDO criteria);
    
    List<PdMigCndDO> queryDynamic(PdMigCndDO criteria);
    
    List<PdMigCndPdDO> queryPdList(PdMigCndDO condition);
    
    List<PdMigCndCgtDO> queryCgtList(PdMigCndPdDO condition);
    
    List<PdMigCndCndDO> queryCndList(PdMigCndCgtDO condition);
    
    int getDataCount();

}
