/*
 * Contract for PublishSystem records, with a separate order type for each kind of call:
 * PublishSystemQueryOrder for the single lookup, PublishSystemQueryListOrder for both list
 * lookups, and PublishSystemDeleteOrder for delete.
 */
package com.galralia.pf.prodcore.core.service.repository.planner.publish;

import com.galralia.pf.prodcore.common.service.facade.model.planner.publish.PublishSystem;
import com.galralia.pf.prodcore.common.service.facade.order.planner.publish.PublishSystemDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.planner.publish.PublishSystemQueryListOrder;
import com.galralia.pf.prodcore.common.service.facade.order.planner.publish.PublishSystemQueryOrder;

import java.util.List;

/**
 * queryListPublishSystem and queryListPublishSystemByName take the same argument type and return
 * the same type, so at the call site only the method name separates them; create returns a
 * PublishSystem, while update and delete return boxed Booleans.
 */
public interface PublishSystemBaseRepository {
    /**
     * 根據建立表單查詢對應資據
     * 
     * @param order
     * @return
     */
    public PublishSystem queryPublishSystem(PublishSystemQueryOrder order);


    /**
     * 根據建立表單查詢對應資據
     * 
     * @param order
     * @return
     */
    public List<PublishSystem> queryListPublishSystem(PublishSystemQueryListOrder order);


    /**
     * 依照發布名稱尋找型態
     *
     * @param order
     * @return
     */
    public List<PublishSystem> queryListPublishSystemByName(PublishSystemQueryListOrder order);


    /**
     * 建立發布系統資訊
     * 
     * @param publishSystem
     * @return
     */
    public PublishSystem createPublishSystem(PublishSystem publishSystem);


    /**
     * 更新發布系統資訊
     * 
     * @param publishSystem
     * @return
     */
    public Boolean updatePublishSystem(PublishSystem publishSystem);


    /**
     * 刪除發布系統資訊
     * 
     * @param order
     * @return
     */
    public Boolean deletePublishSystem(PublishSystemDeleteOrder order);
}
