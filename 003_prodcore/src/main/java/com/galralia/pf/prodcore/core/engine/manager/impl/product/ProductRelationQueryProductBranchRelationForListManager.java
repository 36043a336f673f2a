/*
 * Lists the branch relations of one product. check first demands a non-blank code and pdInfoDscd,
 * then confirms the product exists by running the single-product query manager on the same order.
 * query then reads the relation list from the repository with that order unchanged.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.product;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductBranchRelation;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductBaseQueryOrder;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.product.ProductBranchRelationRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

public class ProductRelationQueryProductBranchRelationForListManager
        extends
        ProdcoreQueryManager<ProductBaseQueryOrder, List<ProductBranchRelation>>
{

    @Autowired
    private ProductBranchRelationRepository productBranchRelationRepository;
    @Autowired
    private ProductQueryManager productQueryManager;

    @Override
    protected void check(ProductBaseQueryOrder parameter)
    {
        if (StringUtil.isBlank(parameter.getCode())
                || StringUtil.isBlank(parameter.getPdInfoDscd()))
        {
            throw new ProdcoreException(ErrorCodeEnum.MANDATORY_FIELD_EMPTY);
        }
        // The product lookup's return value is discarded; only whether it completes matters. Any
        // Throwable from it, including its own validation errors, surfaces as PROD_NOT_FOUND with
        // the original kept as the cause.
        try
        {
            productQueryManager.doAction(parameter);
        }
        catch (Throwable e)
        {
            throw new ProdcoreException(ErrorCodeEnum.PROD_NOT_FOUND, e);
        }
    }

    @Override
    protected List<ProductBranchRelation> query(ProductBaseQueryOrder parameter)
    {
        return productBranchRelationRepository
                .getListProductBranchRelation(parameter);
    }

}
