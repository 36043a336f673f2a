/*
 * Removes one saved hashtag from a product. check throws SOME_FIELD_ILLEGAL unless the hashtag,
 * information distinction code and product code are all non-empty. handle returns the repository's
 * Boolean from the delete. ProductHashtagSaveManager calls this manager, with a delete order
 * converted from the hashtag model, for list items whose process is "D".
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.product;

import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductHashtagDeleteOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.product.ProductHashtagRepository;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 移除已保存的标签
 *      
 */
public class ProductHashtagDeleteManager
    extends ProdcoreHandleManager<ProductHashtagDeleteOrder, Boolean> {
    
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;
    
    @Autowired
    private ProductHashtagRepository productHashtagRepository;

    @Override
    protected void check(ProductHashtagDeleteOrder order, ProductOperationContext context) {
        LogUtils.debug(LOGGER, "ProductHashtagDeleteManager: " + order);
        
        // Commons-lang isEmpty rejects null and "" but accepts whitespace-only strings.
        if (StringUtils.isEmpty(order.getHashtag()) || StringUtils.isEmpty(order.getPdInfoDscd())
            || StringUtils.isEmpty(order.getProductCode())) {
            throw new ProdcoreException(ErrorCodeEnum.SOME_FIELD_ILLEGAL);
        }
    }

    @Override
    protected Boolean handle(ProductHashtagDeleteOrder order, ProductOperationContext context) {
        // ProductHashtagSaveManager discards this Boolean and returns true after its loop.
        return productHashtagRepository.deleteProductHashtag(order);
    }
}
