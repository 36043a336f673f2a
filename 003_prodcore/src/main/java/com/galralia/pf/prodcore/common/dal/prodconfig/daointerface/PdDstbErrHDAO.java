/*
 * Declares only a list query and an insert for PdDstbErrHDO records, with no lookup, update or
 * delete.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.daointerface;

import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdDstbErrHDO;

import java.util.List;

public interface PdDstbErrHDAO {

    List<PdDstbErrHDO> queryDynamic(PdDstbErrHDO criteriaOrderBy);

    void insert(PdDstbErrHDO pdDstbErrHDO);

}
