/*
 * Answers queries for the attributes of a product condition snapshot view. getViewInformation
 * wraps the order in a ProdcoreQueryCallBack that ProdcoreQueryTemplate runs. Its checkParams logs
 * the order at debug level and applies the common validation. Its process asks
 * ProductConditionSnapshotViewQueryManager for the list of ViewAttribute objects, which becomes
 * the Result payload.
 */
package com.galralia.pf.prodcore.biz.service.impl.condition;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.biz.service.template.ProdcoreQueryCallBack;
import com.galralia.pf.prodcore.biz.service.template.ProdcoreQueryTemplate;
import com.galralia.pf.prodcore.biz.service.util.CommonValidator;
import com.galralia.pf.prodcore.common.service.facade.api.condition.ProductConditionSnapshotQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.model.system.ViewAttribute;
import com.galralia.pf.prodcore.common.service.facade.order.condition.ProductConditionSnapshotQueryOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.impl.condition.ProductConditionSnapshotViewQueryManager;

import java.util.List;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

public class ProductConditionSnapshotQueryFacadeImpl implements ProductConditionSnapshotQueryFacade {

    /** 日志句柄 */
    protected static final Logger                    LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * These fields are filled only by injection, since this class offers no setters for them.
     */
    @Autowired
    private ProdcoreQueryTemplate                    prodcoreQueryTemplate;

    @Autowired
    private ProductConditionSnapshotViewQueryManager productConditionSnapshotViewQueryManager;

    @Override
    public Result<List<ViewAttribute>> getViewInformation(final ProductConditionSnapshotQueryOrder order) {

        return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<List<ViewAttribute>>() {

            @Override
            public void checkParams() {
                // The concatenation calls the order's toString before LogUtils.debug is reached,
                // whatever level the logger is set to.
                LogUtils.debug(LOGGER, "ProductConditionSnapshotQueryFacade.getViewInformation: " + order);
                CommonValidator.doCommonValidate(order);

            }

            @Override
            public List<ViewAttribute> process() throws Throwable {
                // The list is returned exactly as the manager builds it; this facade adds no
                // filtering, ordering or null handling.
                return productConditionSnapshotViewQueryManager.doAction(order);
            }

        });

    }

}
