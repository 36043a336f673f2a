/*
 * Returns the list of prime interest relations matching a sample ProductPrimeInterestRelation,
 * which serves as both the filter and the element type. The sample goes straight to the repository
 * with no validation.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.product;

import com.galralia.pf.prodcore.common.service.facade.model.product.ProductPrimeInterestRelation;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.service.repository.product.ProductPrimeInterestRelationRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * <查询最优利率挂接信息列表>
 * 
 */
public class ProductRelationQueryProductPrimeInterestRelationForHistoryListManager
        extends
        ProdcoreQueryManager<ProductPrimeInterestRelation, List<ProductPrimeInterestRelation>>
{
    @Autowired
    private ProductPrimeInterestRelationRepository productPrimeInterestRelationRepository;

    /**
     * Accepts every sample unchecked, so the repository receives whatever fields the caller set.
     */
    @Override
    protected void check(ProductPrimeInterestRelation parameter)
    {
    }

    @Override
    protected List<ProductPrimeInterestRelation> query(
            ProductPrimeInterestRelation parameter)
    {
        return productPrimeInterestRelationRepository
                .getProductPrimeInterestRelationList(parameter);
    }
}
