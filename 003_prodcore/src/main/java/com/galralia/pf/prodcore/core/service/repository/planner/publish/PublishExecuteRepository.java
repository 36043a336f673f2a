/*
 * Contract for carrying out a publish: status changes take a PublishProductOrder with a
 * PublishStatusEnum, a pre-check returns a String, and change history records are created from a
 * ProductChangeHistoryInsertOrder.
 */
package com.galralia.pf.prodcore.core.service.repository.planner.publish;

import com.galralia.pf.prodcore.common.service.facade.enums.PublishStatusEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.SystemEnvironmentDscdEnum;
import com.galralia.pf.prodcore.common.service.facade.order.planner.publish.PublishProductOrder;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductChangeHistoryInsertOrder;
import com.galralia.pf.prodcore.core.model.system.ProductInfoChangeRecord;

public interface PublishExecuteRepository {
    public void changePublishStatus(PublishProductOrder order, PublishStatusEnum status);


    /**
     * 查核是否有不可發版的狀況
     * 
     * @param order 發版作業命令
     * @param record 產品變更歷程
     * @param environment 系統環境
     * @return
     */
    public String checkDistributeData(PublishProductOrder order, ProductInfoChangeRecord record, SystemEnvironmentDscdEnum environment);


    /**
     * 新增產品變更歷史紀錄
     * 
     * @param order 產品變更歷史命令
     * @return
     */
    public ProductInfoChangeRecord createProductChangeHistory(ProductChangeHistoryInsertOrder order);


    /**
     * Has exactly the same parameter types as changePublishStatus, so at the call site only the
     * method name tells the two apart.
     */
    public void changePublishStatusSameTransaction(PublishProductOrder order, PublishStatusEnum status);


    /**
     * Takes and returns a ProductInfoChangeRecord, the type that createProductChangeHistory
     * returns and checkDistributeData takes.
     */
    public ProductInfoChangeRecord changeEachObjectsStatus(PublishProductOrder order, ProductInfoChangeRecord change);

}
