/*
 * Declares data access for PdMigRsltDO records: several list queries, a String-returning insert,
 * update and delete. queryDynamicByListCd is the exception, since it takes and returns
 * PdMigRsltCustomDO from the custom dataobject package.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.daointerface;

import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdMigRsltCustomDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdMigRsltDO;

import java.util.List;

public interface PdMigRsltDAO {
    
    List<PdMigRsltDO> queryDynamic(PdMigRsltDO criteria);

    List<PdMigRsltCustomDO> queryDynamicByListCd(PdMigRsltCustomDO pdMigRslt);

    List<PdMigRsltDO> queryDynamicByFinalMigId(PdMigRsltDO criteria);
    
    /**
     * queryResultDetailByMigId, queryDynamicByMigId, queryDynamicByFinalMigId and
     * queryGroupbyMigId all share queryDynamic's signature, so only the method name selects the
     * query.
     */
    List<PdMigRsltDO> queryResultDetailByMigId(PdMigRsltDO criteria);
    
    List<PdMigRsltDO> queryDynamicByMigId(PdMigRsltDO criteria);
    
    String insert(PdMigRsltDO pdMigRsltDO);
    
    int update(PdMigRsltDO pdMigRsltDO);

    int delete(PdMigRsltDO pdMigRsltDO);
    
    List<PdMigRsltDO> queryGroupbyMigId(PdMigRsltDO pdMigRsltDO);

}
