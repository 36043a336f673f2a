/*
 * Declares data access for PdPdMrchntRDO records: a one-record query, two list queries
 * (queryDynamic and queryCheckDup), insert, update, a status-only updateStatus and delete.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.daointerface;

import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdPdMrchntRDO;

import java.util.List;

public interface PdPdMrchntRDAO {

    PdPdMrchntRDO query(PdPdMrchntRDO pdPdMrchntRDO);

    List<PdPdMrchntRDO> queryDynamic(PdPdMrchntRDO pdPdMrchntRDO);

    List<PdPdMrchntRDO> queryCheckDup(PdPdMrchntRDO pdPdMrchntRDO);

    void insert(PdPdMrchntRDO pdPdMrchntRDO);

    int update(PdPdMrchntRDO pdPdMrchntRDO);

    int updateStatus(PdPdMrchntRDO pdPdMrchntRDO);

    int delete(PdPdMrchntRDO pdPdMrchntRDO);
}
