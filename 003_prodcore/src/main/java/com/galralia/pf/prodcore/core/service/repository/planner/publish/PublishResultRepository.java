package com.galralia.pf.prodcore.core.service.repository.planner.publish;

import com.galralia.pf.prodcore.common.service.facade.model.planner.publish.PublishResult;
import com.galralia.pf.prodcore.common.service.facade.order.planner.publish.PublishDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.planner.publish.PublishQueryOrder;

import java.util.List;

/**
 * queryPublishResult and queryPublishLastResult take the same PublishQueryOrder, so which row
 * comes back depends on the method called. Updates and deletes return a boxed Boolean, which must
 * be null-checked before unboxing.
 */
public interface PublishResultRepository {
    /**
     * 根據建立表單查詢對應資據
     * 
     * @param order
     * @return
     */
    public PublishResult queryPublishResult(PublishQueryOrder order);


    /**
     * 根據建立表單查詢對應資據
     * 
     * @param order
     * @return
     */
    public List<PublishResult> queryListPublishResult(PublishQueryOrder order);


    /**
     * 建立發布結果
     * 
     * @param base
     * @return
     */
    public PublishResult createPublishResult(PublishResult base);


    /**
     * 更新發布結果
     * 
     * @param base
     * @return
     */
    public Boolean updatePublishResult(PublishResult base);


    /**
     * 刪除發布結果
     * 
     * @param order
     * @return
     */
    public Boolean deletePublishResult(PublishDeleteOrder order);


    /**
     * 取的最後一筆發布結果
     * 
     * @param order
     * @return
     */
    public PublishResult queryPublishLastResult(PublishQueryOrder order);
}
