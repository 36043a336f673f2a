/*
 * Lists the customer-segment relations of one product. check requires only a non-blank code, then
 * proves the product exists by running the single-product query manager on the same order. query
 * forwards that order unchanged to the segment relation repository.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.product;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductCustomerSegmentRelation;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductBaseQueryOrder;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.product.ProductCustomerSegmentRelationRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

public class ProductRelationQueryProductCustomerSegmentRelationForListManager
        extends
        ProdcoreQueryManager<ProductBaseQueryOrder, List<ProductCustomerSegmentRelation>>
{

    @Autowired
    private ProductCustomerSegmentRelationRepository productCustomerSegmentRelationRepository;
    @Autowired
    private ProductQueryManager productQueryManager;

    @Override
    protected void check(ProductBaseQueryOrder parameter)
    {
        // A blank pdInfoDscd is not rejected here, so it flows through to both lookups.
        if (StringUtil.isBlank(parameter.getCode()))
        {
            throw new ProdcoreException(ErrorCodeEnum.MANDATORY_FIELD_EMPTY);
        }
        // A failed lookup of any kind, even an Error or a validation failure inside the product
        // query, is reported as PROD_NOT_FOUND with the cause attached. The returned product is
        // ignored.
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
    protected List<ProductCustomerSegmentRelation> query(
            ProductBaseQueryOrder parameter)
    {
        return productCustomerSegmentRelationRepository
                .getListProductCustomerSegmentRelation(parameter);
    }

}
