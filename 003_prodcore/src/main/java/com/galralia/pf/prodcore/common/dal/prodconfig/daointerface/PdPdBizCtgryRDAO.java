/*
 * Declares data access for PdPdBizCtgryRDO records: a one-record query and two list queries
 * (queryDynamic and queryCheckDup), insert, update, delete and a status-only update.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.daointerface;

import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdPdBizCtgryRDO;

import java.util.List;

public interface PdPdBizCtgryRDAO {

    PdPdBizCtgryRDO query(PdPdBizCtgryRDO pdPdBizCtgryRDO);

    List<PdPdBizCtgryRDO> queryDynamic(PdPdBizCtgryRDO pdPdBizCtgryRDO);

    /**
     * Returns a list rather than a single object, unlike query.
     */
    List<PdPdBizCtgryRDO> queryCheckDup(PdPdBizCtgryRDO pdPdBizCtgryRDO);

    void insert(PdPdBizCtgryRDO pdPdBizCtgryRDO);

    int update(PdPdBizCtgryRDO pdPdBizCtgryRDO);

    int delete(PdPdBizCtgryRDO pdPdBizCtgryRDO);

    int updateStatus(PdPdBizCtgryRDO pdPdBizCtgryRDO);
}
