/*
 * Declares the same six operations for PdCnstncyChkTrgtObjDDO that PdCnstncyChkSysDDAO declares
 * for its record type: single lookup, list query, String-returning insert, update, delete and
 * deleteAll. Each method takes one PdCnstncyChkTrgtObjDDO as criteria or payload.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.daointerface;

import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdCnstncyChkTrgtObjDDO;

import java.util.List;

public interface PdCnstncyChkTrgtObjDDAO {

    PdCnstncyChkTrgtObjDDO query(PdCnstncyChkTrgtObjDDO criteria);

    List<PdCnstncyChkTrgtObjDDO> queryDynamic(PdCnstncyChkTrgtObjDDO criteriaOrderBy);

    String insert(PdCnstncyChkTrgtObjDDO pdCnstncyChkTrgtObjDDO);

    int update(PdCnstncyChkTrgtObjDDO pdCnstncyChkTrgtObjDDO);

    int delete(PdCnstncyChkTrgtObjDDO pdCnstncyChkTrgtObjDDO);

    int deleteAll(PdCnstncyChkTrgtObjDDO pdCnstncyChkTrgtObjDDO);
}
