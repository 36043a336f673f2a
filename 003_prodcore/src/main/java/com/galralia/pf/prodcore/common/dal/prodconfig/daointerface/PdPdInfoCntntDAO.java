/*
 * Declares data access for PdPdInfoCntntDO records. Besides query, list query, insert, update and
 * delete, it has queryPrevious, queryCount and a separate updateAplyEndDt write.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.daointerface;

import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdPdInfoCntntDO;

import java.util.List;

public interface PdPdInfoCntntDAO {

    PdPdInfoCntntDO query(PdPdInfoCntntDO pdPdInfoCntntDO);

    List<PdPdInfoCntntDO> queryDynamic(PdPdInfoCntntDO pdPdInfoCntntDO);
    
    PdPdInfoCntntDO queryPrevious(PdPdInfoCntntDO pdPdInfoCntntDO);

    /**
     * Returns a primitive int, so there is no null result to check.
     */
    int queryCount(PdPdInfoCntntDO pdPdInfoCntntDO);

    void insert(PdPdInfoCntntDO pdPdInfoCntntDO);

    int update(PdPdInfoCntntDO pdPdInfoCntntDO);
    
    int updateAplyEndDt(PdPdInfoCntntDO pdPdInfoCntntDO);
    
    int delete(PdPdInfoCntntDO pdPdInfoCntntDO);
}
