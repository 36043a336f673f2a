/*
 * Declares access to product-employee relation records. It covers CRUD, a consistency-check query,
 * a duplicate check, removal of non-active rows and a status code update.
 */
package com.galralia.pf.prodcore.common.dal.custom.daointerface;

import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdPdEmplRDO;

import java.util.List;

/**
 * 产品-员工DAO接口类。
 */
public interface PdPdEmplRDAO {

    PdPdEmplRDO query(PdPdEmplRDO pdEmpl);

    List<PdPdEmplRDO> queryDynamic(PdPdEmplRDO pdEmpl);

    List<PdPdEmplRDO> queryDynamicByCnstncyChk(PdPdEmplRDO pdEmpl);

    String insert(PdPdEmplRDO pdEmpl);

    int update(PdPdEmplRDO pdEmpl);

    int delete(PdPdEmplRDO pdEmpl);

    int deleteNonActive(PdPdEmplRDO pdEmpl);

    /**
     * Returns a list rather than a boolean, so callers judge duplication by the returned records.
     */
    List<PdPdEmplRDO> queryCheckDup(PdPdEmplRDO pdEmpl);

    int updateStsCd(PdPdEmplRDO pdEmpl);
}
