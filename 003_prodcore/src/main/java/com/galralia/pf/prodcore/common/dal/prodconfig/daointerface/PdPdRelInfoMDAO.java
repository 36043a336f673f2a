/*
 * Declares data access for PdPdRelInfoMDO records: a one-record query, list queries (queryDynamic
 * and queryCheckDup), insert, update, a separate updateStsCd write and delete.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.daointerface;

import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdPdRelInfoMDO;

import java.util.List;

public interface PdPdRelInfoMDAO {

    PdPdRelInfoMDO query(PdPdRelInfoMDO pdPdRelInfoMDO);

    List<PdPdRelInfoMDO> queryDynamic(PdPdRelInfoMDO pdPdRelInfoMDO);

    List<PdPdRelInfoMDO> queryCheckDup(PdPdRelInfoMDO pdPdRelInfoMDO);

    void insert(PdPdRelInfoMDO pdPdRelInfoMDO);

    int update(PdPdRelInfoMDO pdPdRelInfoMDO);

    int updateStsCd(PdPdRelInfoMDO pdPdRelInfoMDO);

    int delete(PdPdRelInfoMDO pdPdRelInfoMDO);
    
}
