/*
 * Declares access to product-passbook type relation records. It covers CRUD, a duplicate check,
 * removal of non-active rows and a status code update.
 */
package com.galralia.pf.prodcore.common.dal.custom.daointerface;

import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdPdPsbkRDO;

import java.util.List;

/**
 * 产品-存折类型对应表DAO接口类。
 */
public interface PdPdPsbkRDAO {

    PdPdPsbkRDO query(PdPdPsbkRDO pdPsbk);

    List<PdPdPsbkRDO> queryDynamic(PdPdPsbkRDO pdPsbk);

    String insert(PdPdPsbkRDO pdPsbk);

    int update(PdPdPsbkRDO pdPsbk);

    int delete(PdPdPsbkRDO pdPsbk);

    int deleteNonActive(PdPdPsbkRDO pdPsbk);

    List<PdPdPsbkRDO> queryCheckDup(PdPdPsbkRDO pdPsbk);

    int updateStsCd(PdPdPsbkRDO pdPsbk);
}
