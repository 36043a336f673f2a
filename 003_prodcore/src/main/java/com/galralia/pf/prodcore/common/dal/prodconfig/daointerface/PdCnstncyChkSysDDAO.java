/*
 * Declares data access for PdCnstncyChkSysDDO records: a single lookup, a list query, an insert
 * returning a String, and int-returning update, delete and deleteAll. The same object type carries
 * criteria, results and write data throughout.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.daointerface;

import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdCnstncyChkSysDDO;

import java.util.List;

public interface PdCnstncyChkSysDDAO {

    PdCnstncyChkSysDDO query(PdCnstncyChkSysDDO criteria);

    List<PdCnstncyChkSysDDO> queryDynamic(PdCnstncyChkSysDDO criteriaOrderBy);

    String insert(PdCnstncyChkSysDDO pdCnstncyChkSysDDO);

    int update(PdCnstncyChkSysDDO pdCnstncyChkSysDDO);

    int delete(PdCnstncyChkSysDDO pdCnstncyChkSysDDO);

    int deleteAll(PdCnstncyChkSysDDO pdCnstncyChkSysDDO);
}
