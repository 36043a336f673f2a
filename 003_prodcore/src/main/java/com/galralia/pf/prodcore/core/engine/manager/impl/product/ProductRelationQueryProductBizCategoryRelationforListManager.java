/*
 * Returns the product-to-business-category relations matching a ProductBaseQueryOrder by passing
 * the order straight to the relation repository. Because check performs no validation, a blank or
 * missing product field reaches the repository unfiltered.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.product;

import com.galralia.pf.prodcore.common.service.facade.model.product.ProductBizCategoryRelation;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductBaseQueryOrder;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.service.repository.product.ProductBizCategoryRelationRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

public class ProductRelationQueryProductBizCategoryRelationforListManager
        extends
        ProdcoreQueryManager<ProductBaseQueryOrder, List<ProductBizCategoryRelation>>
{

    @Autowired
    private ProductBizCategoryRelationRepository productBizCateGoryRelRepository;

    /**
     * Accepts every order. No field is required here, unlike the branch and customer list
     * managers.
     */
    @Override
    protected void check(ProductBaseQueryOrder parameter)
    {

    }

    @Override
    protected List<ProductBizCategoryRelation> query(ProductBaseQueryOrder parameter)
    {
        return productBizCateGoryRelRepository
                .getListProductBizCategoryRelation(parameter);
    }

}
