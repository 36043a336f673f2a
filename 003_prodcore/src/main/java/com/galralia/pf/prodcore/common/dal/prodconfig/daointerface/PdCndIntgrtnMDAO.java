/*
 * Declares a lookup, list query, insert, update and delete for PdCndIntgrtnMDO records. Insert
 * returns a PdCndIntgrtnMDO rather than void or a String, so callers get an object back from the
 * write.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.daointerface;

import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdCndIntgrtnMDO;

import java.util.List;

public interface PdCndIntgrtnMDAO {

    PdCndIntgrtnMDO query(PdCndIntgrtnMDO criteria);

    List<PdCndIntgrtnMDO> queryDynamic(PdCndIntgrtnMDO criteriaOrderBy);

    PdCndIntgrtnMDO insert(PdCndIntgrtnMDO cndIntgrtnMDO);

    int update(PdCndIntgrtnMDO pdCndIntgrtnMDO);

    int delete(PdCndIntgrtnMDO pdCndIntgrtnMDO);

}
