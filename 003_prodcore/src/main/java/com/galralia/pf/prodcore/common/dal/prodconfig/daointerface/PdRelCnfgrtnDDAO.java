/*
 * Declares data access for PdRelCnfgrtnDDO records: query, list query, insert, update and delete,
 * plus deleteByRelTpCd. Both deletes take the same data-object type.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.daointerface;

import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdRelCnfgrtnDDO;

import java.util.List;

public interface PdRelCnfgrtnDDAO {

    PdRelCnfgrtnDDO query(PdRelCnfgrtnDDO pdRelCnfgrtnDDO);

    List<PdRelCnfgrtnDDO> queryDynamic(PdRelCnfgrtnDDO pdRelCnfgrtnDDO);

    void insert(PdRelCnfgrtnDDO pdRelCnfgrtnDDO);

    int update(PdRelCnfgrtnDDO pdRelCnfgrtnDDO);

    int delete(PdRelCnfgrtnDDO pdRelCnfgrtnDDO);

    int deleteByRelTpCd(PdRelCnfgrtnDDO pdRelCnfgrtnDDO);
}
