/*
 * Declares data access for PdCnstncyChkObjRsltHDO records: a single lookup, two list queries, an
 * insert returning a String, and int-returning update, delete and deleteAll.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.daointerface;

import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdCnstncyChkObjRsltHDO;

import java.util.List;

public interface PdCnstncyChkObjRsltHDAO {

    PdCnstncyChkObjRsltHDO query(PdCnstncyChkObjRsltHDO criteria);

    List<PdCnstncyChkObjRsltHDO> queryDynamic(PdCnstncyChkObjRsltHDO criteriaOrderBy);

    /**
     * Takes the same criteria type and returns the same list type as queryDynamic, so swapping one
     * for the other still compiles and only the name tells them apart.
     */
    List<PdCnstncyChkObjRsltHDO> queryDynamicMaxSeqNbr(PdCnstncyChkObjRsltHDO criteriaOrderBy);

    String insert(PdCnstncyChkObjRsltHDO pdCnstncyChkObjRsltHDO);

    int update(PdCnstncyChkObjRsltHDO pdCnstncyChkObjRsltHDO);

    int delete(PdCnstncyChkObjRsltHDO pdCnstncyChkObjRsltHDO);

    int deleteAll(PdCnstncyChkObjRsltHDO pdCnstncyChkObjRsltHDO);
}
