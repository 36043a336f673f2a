/*
 * Returns view attribute information for product condition snapshots from the repository; the
 * order is used only for debug logging.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.condition;

import com.galralia.pf.prodcore.common.service.facade.model.system.ViewAttribute;
import com.galralia.pf.prodcore.common.service.facade.order.condition.ProductConditionSnapshotQueryOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.service.repository.condition.ProductConditionSnapshotRepository;

import java.util.List;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

public class ProductConditionSnapshotViewQueryManager extends ProdcoreQueryManager<ProductConditionSnapshotQueryOrder, List<ViewAttribute>> {
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;
    
    @Autowired
    private ProductConditionSnapshotRepository productConditionSnapshotRepository;

    @Override
    protected void check(ProductConditionSnapshotQueryOrder order) {
    	// Only logs the order; nothing is rejected here.
    	LogUtils.debug(LOGGER, "ProductConditionSnapshotViewQueryManager: " + order);
    }

    @Override
    protected List<ViewAttribute> query(ProductConditionSnapshotQueryOrder order) {
        // The repository is called with null instead of the order, so the result does not depend
        // on any of the order's fields.
        return productConditionSnapshotRepository.getViewInformation(null);
    }

}
