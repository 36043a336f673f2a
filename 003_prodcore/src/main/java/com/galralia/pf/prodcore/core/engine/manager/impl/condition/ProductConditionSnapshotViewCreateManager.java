/*
 * Creates a product condition snapshot view from an order and returns the repository's result as
 * the Boolean outcome.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.condition;

import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.order.condition.ProductConditionSnapshotViewCreateOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.service.repository.condition.ProductConditionSnapshotRepository;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

public class ProductConditionSnapshotViewCreateManager extends ProdcoreHandleManager<ProductConditionSnapshotViewCreateOrder, Boolean> {
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    @Autowired
    private ProductConditionSnapshotRepository productConditionSnapshotRepository;

    @Override
    protected void check(ProductConditionSnapshotViewCreateOrder order, ProductOperationContext context) {
    	// Validation only logs the order at debug level and never rejects one.
    	LogUtils.debug(LOGGER, "ProductConditionSnapshotViewCreateManager: " + order);
    }

    @Override
    protected Boolean handle(ProductConditionSnapshotViewCreateOrder order, ProductOperationContext context) {
    	// The order is passed whole to the repository and its return value is returned as is; the
    	// context is not consulted.
    	return productConditionSnapshotRepository.createView(order);
    }

}
