/*
 * Applies a batch of hashtag changes to products. Each item in the order's list gets the order's
 * common arguments, with its own process value kept. Items are then routed by process: "C" to
 * ProductHashtagCreateManager and "D" to ProductHashtagDeleteManager. Any other process value
 * throws.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.product;

import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductHashtag;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductHashtagSaveOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.common.util.SafeListUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.engine.util.CommonCoreArguments;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.convertor.product.ProductHashtagConvertor;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 保存新增和删除标签
 *      
 */
public class ProductHashtagSaveManager
    extends ProdcoreHandleManager<ProductHashtagSaveOrder, Boolean> {
    
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;
    
    @Autowired
    private ProductHashtagCreateManager productHashtagCreateManager;
    @Autowired
    private ProductHashtagDeleteManager productHashtagDeleteManager;

    @Override
    protected void check(ProductHashtagSaveOrder order, ProductOperationContext context) {
        LogUtils.debug(LOGGER, "ProductHashtagSaveManager: " + order);
    }

    @Override
    protected Boolean handle(ProductHashtagSaveOrder order, ProductOperationContext context) {
        // Items run in list order; when one fails, the items before it have already been passed to
        // the managers.
        for (ProductHashtag hashtag : SafeListUtils.emptyIfNull(order.getHashtagList())) {
            
            // The process code is saved first because the routing below depends on each item's own
            // value.
            String oldProcess = hashtag.getProcess();
            CommonCoreArguments.setCommonArguments(hashtag, order);
            // setCommonArguments会覆盖hashtag的process，因此在此恢复原值
            hashtag.setProcess(oldProcess);
            
            // Only the exact uppercase strings "C" and "D" match; null, lowercase or other codes
            // reach the exception branch.
            if (StringUtils.equals(hashtag.getProcess(), "C")) {
                productHashtagCreateManager.doAction(hashtag, context);
            }
            else if (StringUtils.equals(hashtag.getProcess(), "D")) {
                // The delete manager takes a delete order, so the hashtag model is converted
                // first.
                productHashtagDeleteManager.doAction(
                    ProductHashtagConvertor.convertProductHashtagModel2DeleteOrder(hashtag), context);
            }
            else {
                // The unknown process value is passed as the message argument.
                throw new ProdcoreException(ErrorCodeEnum.ACTION_UNDEFINED_FOR_PROCESS,
                    hashtag.getProcess());
            }
        }
        
        // True is returned once the loop ends, without checking what the create or delete calls
        // returned.
        return true;
    }
}
