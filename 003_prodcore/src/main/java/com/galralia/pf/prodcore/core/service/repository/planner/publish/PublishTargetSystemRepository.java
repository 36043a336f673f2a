package com.galralia.pf.prodcore.core.service.repository.planner.publish;

import com.galralia.pf.prodcore.common.service.facade.model.planner.publish.PublishTargetSystem;
import com.galralia.pf.prodcore.common.service.facade.order.planner.publish.PublishDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.planner.publish.PublishQueryOrder;

import java.util.List;

public interface PublishTargetSystemRepository {

    /**
     * 根據建立表單查詢對應資據
     * 
     * @param order
     * @return
     */
    public PublishTargetSystem queryPublishTargetSystem(PublishQueryOrder order);


    /**
     * 根據建立表單查詢對應資據
     * 
     * @param order
     * @return
     */
    public List<PublishTargetSystem> queryListPublishTargetSystem(PublishQueryOrder order);


    /**
     * 建立發布目標系統
     * 
     * @param system
     * @return
     */
    public PublishTargetSystem createPublishTargetSystem(PublishTargetSystem system);


    /**
     * 更新發布目標系統
     * 
     * @param system
     * @return
     */
    public Boolean updatePublishTargetSystem(PublishTargetSystem system);


    /**
     * 刪除發布目標系統
     * 
     * @param order
     * @return
     */
    public Boolean deletePublishTargetSystem(PublishDeleteOrder order);


    /**
     * Takes tntInstId before dstbId. Both are
     * Strings, so swapped arguments compile without warning. Unlike deletePublishTargetSystem, it
     * takes raw ids rather than an order object.
     */
    public Boolean deleteAll(String tntInstId, String dstbId);

}
