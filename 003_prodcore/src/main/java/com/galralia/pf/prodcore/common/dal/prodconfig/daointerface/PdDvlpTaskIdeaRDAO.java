/*
 * Declares a list query, insert, and a deleteAll keyed by tntInstId and dvlpTaskId for
 * PdDvlpTaskIdeaRDO records. No single-row update or delete exists.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.daointerface;

import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdDvlpTaskIdeaRDO;

import java.util.List;

public interface PdDvlpTaskIdeaRDAO {

    List<PdDvlpTaskIdeaRDO> queryDynamic(PdDvlpTaskIdeaRDO criteriaOrderBy);

    void insert(PdDvlpTaskIdeaRDO criteria);

    int deleteAll(String tntInstId, String dvlpTaskId);

}
