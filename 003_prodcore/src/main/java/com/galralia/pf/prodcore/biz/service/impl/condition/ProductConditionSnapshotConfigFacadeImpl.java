/*
 * Accepts requests to create a product condition snapshot view and runs them through
 * ProdcoreHandleTemplate. The callback's checkParams logs the order at debug level and applies the
 * common validation. Its process dispatches the order to ProdcoreEngine with
 * PRODUCT_CONDITION_SNAPSHOT_VIEW and CREATE and casts the result to Boolean. Unlike the condition
 * config facade, this facade neither looks up nor sets a project status on the order.
 */
package com.galralia.pf.prodcore.biz.service.impl.condition;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.biz.service.template.ProdcoreHandleCallBack;
import com.galralia.pf.prodcore.biz.service.template.ProdcoreHandleTemplate;
import com.galralia.pf.prodcore.biz.service.util.CommonValidator;
import com.galralia.pf.prodcore.common.service.facade.api.condition.ProductConditionSnapshotConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.enums.ProdcoreHandleActionType;
import com.galralia.pf.prodcore.common.service.facade.enums.ProdcoreHandleObjType;
import com.galralia.pf.prodcore.common.service.facade.order.condition.ProductConditionSnapshotViewCreateOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.base.ProdcoreEngine;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

public class ProductConditionSnapshotConfigFacadeImpl implements ProductConditionSnapshotConfigFacade {
    /** 日志句柄 */
    protected static final Logger              LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    @Autowired
    private ProdcoreHandleTemplate             prodcoreHandleTemplate;

    @Autowired
    private ProdcoreEngine                     prodcoreEngine;

    @Override
    public Result<Boolean> createView(final ProductConditionSnapshotViewCreateOrder order,
                                      ProductOperationContext productOperationContext) {
        return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<Boolean>() {

            @Override
            public void checkParams() {
                // The message string, including the result of the order's toString, is built
                // before LogUtils.debug is reached, whatever level the logger is set to.
                LogUtils.debug(LOGGER, "ProductConditionSnapshotConfigFacade.createView: " + order);
                CommonValidator.doCommonValidate(order);
            }

            @Override
            public Boolean process() throws Throwable {
                // A non-Boolean result from doAction would fail the cast with a ClassCastException
                // inside process.
                return (Boolean) prodcoreEngine.doAction(order, productOperationContext,
                    ProdcoreHandleObjType.PRODUCT_CONDITION_SNAPSHOT_VIEW, ProdcoreHandleActionType.CREATE);
            }

        });

    }
}
