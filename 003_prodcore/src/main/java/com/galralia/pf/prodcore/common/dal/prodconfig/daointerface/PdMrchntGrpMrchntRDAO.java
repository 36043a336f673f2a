/*
 * Declares data access for PdMrchntGrpMrchntRDO records: two one-record lookups (query and
 * queryByKey), a list query, a count, insert, full and status-only updates, and delete.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.daointerface;

import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdMrchntGrpMrchntRDO;

import java.util.List;

public interface PdMrchntGrpMrchntRDAO {

    PdMrchntGrpMrchntRDO query(PdMrchntGrpMrchntRDO pdMrchntGrpMrchntRDO);

    PdMrchntGrpMrchntRDO queryByKey(PdMrchntGrpMrchntRDO pdMrchntGrpMrchntRDO);

    List<PdMrchntGrpMrchntRDO> queryDynamic(PdMrchntGrpMrchntRDO pdMrchntGrpMrchntRDO);

    void insert(PdMrchntGrpMrchntRDO pdMrchntGrpMrchntRDO);

    int update(PdMrchntGrpMrchntRDO pdMrchntGrpMrchntRDO);

    int updateStatus(PdMrchntGrpMrchntRDO pdMrchntGrpMrchntRDO);    

    int delete(PdMrchntGrpMrchntRDO pdMrchntGrpMrchntRDO);

    /**
     * Returns a primitive int, so the count can never be null.
     */
    int countQuery(PdMrchntGrpMrchntRDO pdMrchntGrpMrchntRDO);    
}
