/*
 * Returns hashtags either for one product or for a wider range, choosing the repository query by
 * which order fields are filled. check only logs and enforces no field.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.product;

import com.galralia.pf.prodcore.common.service.facade.model.product.ProductHashtag;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductHashtagQueryOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.service.repository.product.ProductHashtagRepository;

import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 查询指定范围的标签
 *      
 */
public class ProductHashtagListQueryManager
    extends ProdcoreQueryManager<ProductHashtagQueryOrder, List<ProductHashtag>> {
    
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;
    
    @Autowired
    private ProductHashtagRepository productHashtagRepository;

    @Override
    protected void check(ProductHashtagQueryOrder order) {
        LogUtils.debug(LOGGER, "ProductHashtagListQueryManager: " + order);
    }

    @Override
    protected List<ProductHashtag> query(ProductHashtagQueryOrder order) {
        // Both fields must be non-empty for the per-product query. An order carrying only a
        // product code, or only a distinction code, falls through to the general list query.
        if (StringUtils.isNotEmpty(order.getPdInfoDscd())
            && StringUtils.isNotEmpty(order.getProductCode())) {
            return productHashtagRepository.getProductHashtagByProduct(order);
        }
        return productHashtagRepository.getProductHashtagList(order);
    }
}
