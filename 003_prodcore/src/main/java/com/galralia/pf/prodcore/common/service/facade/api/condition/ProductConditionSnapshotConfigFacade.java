package com.galralia.pf.prodcore.common.service.facade.api.condition;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.order.condition.ProductConditionSnapshotViewCreateOrder;

/**
 * 产品条件视图配置相关功能
 */
public interface ProductConditionSnapshotConfigFacade {

    /**
     * 生成视图
     * @param productConditionSnapshotViewCreateOrder
     * @param operationContext
     * @return
     */
    Result<Boolean> createView(ProductConditionSnapshotViewCreateOrder productConditionSnapshotViewCreateOrder, ProductOperationContext operationContext);
}
