package com.galralia.pf.prodcore.common.service.facade.api.condition;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.model.system.ViewAttribute;
import com.galralia.pf.prodcore.common.service.facade.order.condition.ProductConditionSnapshotQueryOrder;

import java.util.List;

/**
 * 产品条件视图查询相关功能
 */
public interface ProductConditionSnapshotQueryFacade {
    /**
     * 获取自由报表视图信息
     * @param productConditionSnapshotOrder
     * @return
     */
    Result<List<ViewAttribute>> getViewInformation(ProductConditionSnapshotQueryOrder productConditionSnapshotOrder);
}
