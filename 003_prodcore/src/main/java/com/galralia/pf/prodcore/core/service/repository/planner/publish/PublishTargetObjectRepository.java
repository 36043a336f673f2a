/*
 * Contract for PublishTargetObject records: lookups take a PublishQueryOrder, update returns a
 * boxed Boolean, and delete takes a PublishDeleteOrder.
 */
package com.galralia.pf.prodcore.core.service.repository.planner.publish;

import com.galralia.pf.prodcore.common.service.facade.model.planner.publish.PublishBaseInfo;
import com.galralia.pf.prodcore.common.service.facade.model.planner.publish.PublishTargetObject;
import com.galralia.pf.prodcore.common.service.facade.order.planner.publish.PublishDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.planner.publish.PublishQueryOrder;

import java.util.List;

/**
 * createPublishTargetObject takes a PublishTargetObject but is declared to return a
 * PublishBaseInfo, so callers get the base info type back rather than a target object; the
 * PublishQueryOrder and PublishDeleteOrder arguments are the same types that PublishRepository
 * takes.
 */
public interface PublishTargetObjectRepository {
    /**
     * 根據建立表單查詢對應資據
     * 
     * @param order
     * @return
     */
    public PublishTargetObject queryPublishTargetObject(PublishQueryOrder order);


    /**
     * 根據建立表單查詢對應資據
     * 
     * @param order
     * @return
     */
    public List<PublishTargetObject> queryListPublishTargetObject(PublishQueryOrder order);


    /**
     * 建立發布目標物件
     * 
     * @param base
     * @return
     */
    public PublishBaseInfo createPublishTargetObject(PublishTargetObject base);


    /**
     * 更新發布目標物件
     * 
     * @param base
     * @return
     */
    public Boolean updatePublishTargetObject(PublishTargetObject base);


    /**
     * 刪除發布目標物件
     * 
     * @param order
     * @return
     */
    public Boolean deletePublishTargetObject(PublishDeleteOrder order);

}
