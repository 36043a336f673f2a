/*
 * Declares data-access operations on PdMltLngItmMDO records: one-record lookups (query and
 * dupCheck), list queries, insert, update and delete. Two of the list queries take a
 * PdMltLngItmMCustomDO instead.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.daointerface;

import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdMltLngItmMCustomDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdMltLngItmMDO;

import java.util.List;

public interface PdMltLngItmMDAO {

    PdMltLngItmMDO query(PdMltLngItmMDO pdMltLngItmMDO);

    PdMltLngItmMDO dupCheck(PdMltLngItmMDO pdMltLngItmMDO);

    List<PdMltLngItmMDO> queryDynamic(PdMltLngItmMDO pdMltLngItmMDO);

    List<PdMltLngItmMDO> queryListByMenuInfo(PdMltLngItmMCustomDO pdMltLngItmMCustomDO);

    /**
     * Overload resolution uses the argument's compile-time type, so only an expression typed as
     * PdMltLngItmMCustomDO reaches this queryDynamic.
     */
    List<PdMltLngItmMDO> queryDynamic(PdMltLngItmMCustomDO pdMltLngItmMCustomDO);

    void insert(PdMltLngItmMDO pdMltLngItmMDO);

    int update(PdMltLngItmMDO pdMltLngItmMDO);

    int delete(PdMltLngItmMDO pdMltLngItmMDO);
}
