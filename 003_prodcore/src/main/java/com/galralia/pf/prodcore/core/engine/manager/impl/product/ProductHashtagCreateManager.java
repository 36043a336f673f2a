/*
 * Adds one hashtag link to a product. check throws SOME_FIELD_ILLEGAL unless the hashtag,
 * information distinction code and product code are all non-empty. handle passes the object
 * unchanged to the repository and returns its result. ProductHashtagSaveManager calls this manager
 * for each list item whose process is "C".
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.product;

import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductHashtag;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.product.ProductHashtagRepository;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 创建产品关联的标签
 *      
 */
public class ProductHashtagCreateManager
    extends ProdcoreHandleManager<ProductHashtag, ProductHashtag> {
    
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;
    
    @Autowired
    private ProductHashtagRepository productHashtagRepository;

    @Override
    protected void check(ProductHashtag in, ProductOperationContext context) {
        LogUtils.debug(LOGGER, "ProductHashtagCreateManager: " + in);
        
        // Commons-lang isEmpty rejects null and "" but lets whitespace-only values through.
        if (StringUtils.isEmpty(in.getHashtag()) || StringUtils.isEmpty(in.getPdInfoDscd())
            || StringUtils.isEmpty(in.getProductCode())) {
            throw new ProdcoreException(ErrorCodeEnum.SOME_FIELD_ILLEGAL);
        }
    }

    @Override
    protected ProductHashtag handle(ProductHashtag in, ProductOperationContext context) {
        // The repository's returned hashtag is handed back as is.
        return productHashtagRepository.createProductHashtag(in);
    }
}
