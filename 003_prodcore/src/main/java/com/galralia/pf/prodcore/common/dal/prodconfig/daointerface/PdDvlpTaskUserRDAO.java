/*
 * Declares two list queries, insert, and deleteAll keyed by tntInstId and dvlpTaskId for
 * PdDvlpTaskUserRDO records.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.daointerface;

import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdDvlpTaskUserRDO;

import java.util.List;

public interface PdDvlpTaskUserRDAO {

    List<PdDvlpTaskUserRDO> queryDynamic(PdDvlpTaskUserRDO criteriaOrderBy);

    /**
     * Has the same criteria and result types as queryDynamic, so only the name separates the two.
     */
    List<PdDvlpTaskUserRDO> queryByStaffId(PdDvlpTaskUserRDO criteriaOrderBy);

    void insert(PdDvlpTaskUserRDO criteria);

    int deleteAll(String tntInstId, String dvlpTaskId);

}
