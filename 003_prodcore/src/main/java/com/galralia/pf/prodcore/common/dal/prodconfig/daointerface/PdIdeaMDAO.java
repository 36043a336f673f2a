/*
 * Declares a lookup, list query, insert, update and delete for PdIdeaMDO records. The PdIdeaMDO
 * argument is named criteria even for the writes.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.daointerface;

import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdIdeaMDO;

import java.util.List;

public interface PdIdeaMDAO {

    PdIdeaMDO query(PdIdeaMDO criteria);

    List<PdIdeaMDO> queryDynamic(PdIdeaMDO criteriaOrderBy);

    void insert(PdIdeaMDO criteria);

    int update(PdIdeaMDO criteria);

    int delete(PdIdeaMDO criteria);

}
