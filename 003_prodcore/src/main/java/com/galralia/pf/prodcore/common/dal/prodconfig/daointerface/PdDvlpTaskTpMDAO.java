/*
 * Declares data access for PdDvlpTaskTpMDO records. Query and delete take tntInstId and
 * dvlpTaskTpCd as plain strings, while the list query, insert and update take a PdDvlpTaskTpMDO.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.daointerface;

import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdDvlpTaskTpMDO;

import java.util.List;

public interface PdDvlpTaskTpMDAO {

    PdDvlpTaskTpMDO query(String tntInstId, String dvlpTaskTpCd);

    List<PdDvlpTaskTpMDO> queryDynamic(PdDvlpTaskTpMDO criteriaOrderBy);

    void insert(PdDvlpTaskTpMDO criteria);

    int update(PdDvlpTaskTpMDO criteria);

    int delete(String tntInstId, String dvlpTaskTpCd);

}
