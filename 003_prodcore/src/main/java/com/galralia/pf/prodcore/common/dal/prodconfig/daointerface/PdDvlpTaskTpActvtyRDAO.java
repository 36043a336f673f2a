package com.galralia.pf.prodcore.common.dal.prodconfig.daointerface;

import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdDvlpTaskTpActvtyRDO;

import java.util.List;

public interface PdDvlpTaskTpActvtyRDAO {

    PdDvlpTaskTpActvtyRDO query(String ideaId, String taskTp, String actvyId);

    List<PdDvlpTaskTpActvtyRDO> queryDynamic(PdDvlpTaskTpActvtyRDO criteriaOrderBy);

    void insert(PdDvlpTaskTpActvtyRDO criteria);

    int update(PdDvlpTaskTpActvtyRDO criteria);

    /**
     * Removes by idea and task id, while query keys on task type and activity id.
     */
    int deleteAll(String ideaId, String taskId);

}
