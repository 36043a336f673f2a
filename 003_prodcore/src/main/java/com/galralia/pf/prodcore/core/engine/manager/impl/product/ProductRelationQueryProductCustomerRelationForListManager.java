/*
 * Lists the customer relations of one product. Orders without a product code are rejected, and the
 * product's existence is verified by running the single-product query manager before the
 * repository read. Unlike the branch list manager, pdInfoDscd is not required here, so a blank
 * value is passed through to both the product lookup and the relation query.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.product;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductCustomerRelation;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductBaseQueryOrder;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.product.ProductCustomerRelationRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

public class ProductRelationQueryProductCustomerRelationForListManager
        extends
        ProdcoreQueryManager<ProductBaseQueryOrder, List<ProductCustomerRelation>>
{

    @Autowired
    private ProductCustomerRelationRepository productCustomerRelationRepository;
    @Autowired
    private ProductQueryManager productQueryManager;

    @Override
    protected void check(ProductBaseQueryOrder parameter)
    {
        if (StringUtil.isBlank(parameter.getCode()))
        {
            throw new ProdcoreException(ErrorCodeEnum.MANDATORY_FIELD_EMPTY);
        }
        // Whatever the product lookup throws, Error included, becomes PROD_NOT_FOUND wrapping the
        // cause; its result is not used.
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
    protected List<ProductCustomerRelation> query(
            ProductBaseQueryOrder parameter)
    {
        // The same order used for the existence check is passed unchanged as the filter.
        return productCustomerRelationRepository
                .getListProductCustomerRelation(parameter);
    }

}
