/*
 * Fetches a single prime interest relation matching the sample passed in. It logs the sample at
 * debug level before delegating to the repository, and check accepts every input.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.product;

import com.galralia.pf.prodcore.common.service.facade.model.product.ProductPrimeInterestRelation;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.service.repository.product.ProductPrimeInterestRelationRepository;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * <查询最优利率挂接信息>
 * 
 */
public class ProductRelationQueryProductPrimeInterestRelationManager
        extends
        ProdcoreQueryManager<ProductPrimeInterestRelation, ProductPrimeInterestRelation>
{

    /**
     * Shared business-service logger; because it is static and protected, subclasses can also use
     * it.
     */
    protected static final Logger  logger = LogUtils.BIZ_SERVICE_LOGGER;
    @Autowired
    private ProductPrimeInterestRelationRepository productPrimeInterestRelationRepository;

    @Override
    protected void check(ProductPrimeInterestRelation parameter)
    {
    }

    @Override
    protected ProductPrimeInterestRelation query(
            ProductPrimeInterestRelation parameter)
    {
        // The guard skips building the message, including the call to the parameter's toString,
        // when debug output is off.
        if (logger.isDebugEnabled())
        {
            logger.debug("ProductRelationQueryProductPrimeInterestRelationManager========="
                    + parameter);
        }
        return productPrimeInterestRelationRepository
                .getProductPrimeInterestRelation(parameter);
    }
}
