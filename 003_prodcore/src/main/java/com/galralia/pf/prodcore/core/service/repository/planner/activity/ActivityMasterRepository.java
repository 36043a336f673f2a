package com.galralia.pf.prodcore.core.service.repository.planner.activity;

import com.galralia.pf.prodcore.common.service.facade.model.planner.activity.ActivityMaster;
import com.galralia.pf.prodcore.common.service.facade.order.planner.activity.ActivityMasterOrder;

import java.util.List;

/**
 * 节点主数据接口
 *
 */
public interface ActivityMasterRepository {

    /**
     * 根据节点Id查询
     *
     * @return
     */
    ActivityMaster queryActivityMaster(String tntInstId, String actvtyId);
    
    /**
     * 根据条件查询节点列表
     *
     * @return
     */
    List<ActivityMaster> queryActivityMasterList(ActivityMasterOrder activityMasterOrder);

    /**
     * 新规登记
     * 
     */
    Boolean createActivityMaster(ActivityMaster activityMaster);
    
    /**
     * 根据Id更新
     * 
     * @param activityMaster
     * @return
     */
    Boolean updateActivityMaster(ActivityMaster activityMaster);

    /**
     * 根据Id删除
     * 
     * @param tntInstId
     * @param actvtyId
     */
    Boolean deleteActivityMaster(String tntInstId, String actvtyId);

    /**
     * 生成节点ID编号
     *
     * @param activityMaster
     * @return
     */
    String numberingActivityId(String tntInstId, ActivityMaster activityMaster);

}
