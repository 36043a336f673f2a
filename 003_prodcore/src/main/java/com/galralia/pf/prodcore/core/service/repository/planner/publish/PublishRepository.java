/*
 * CRUD contract over PublishBaseInfo: both lookups take a PublishQueryOrder and return one record
 * or a list, create returns a PublishBaseInfo, and update and delete report their result through
 * boxed Booleans.
 */
package com.galralia.pf.prodcore.core.service.repository.planner.publish;

import com.galralia.pf.prodcore.common.service.facade.model.planner.publish.PublishBaseInfo;
import com.galralia.pf.prodcore.common.service.facade.order.planner.publish.PublishDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.planner.publish.PublishQueryOrder;

import java.util.List;

/**
 * Uses the same PublishBaseInfo and PublishQueryOrder types as PublishBaseRepository, but it
 * deletes through a PublishDeleteOrder instead of a PublishBaseInfoDeleteOrder.
 */
public interface PublishRepository {
    /**
     * 根據建立表單查詢對應資據
     * 
     * @param order
     * @return
     */
    public PublishBaseInfo queryPublish(PublishQueryOrder order);


    /**
     * 根據建立表單查詢對應資據
     * 
     * @param order
     * @return
     */
    public List<PublishBaseInfo> queryListPublish(PublishQueryOrder order);


    /**
     * 建立發布資料
     * 
     * @param base
     * @return
     */
    public PublishBaseInfo createPublish(PublishBaseInfo base);


    /**
     * 更新發布資料
     * 
     * @param base
     * @return
     */
    public Boolean updatePublish(PublishBaseInfo base);


    /**
     * 刪除發布資料
     * 
     * @param order
     * @return
     */
    public Boolean deletePublish(PublishDeleteOrder order);

}
