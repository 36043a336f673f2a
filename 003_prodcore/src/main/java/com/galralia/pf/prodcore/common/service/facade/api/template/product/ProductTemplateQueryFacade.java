package com.galralia.pf.prodcore.common.service.facade.api.template.product;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.model.template.product.ProductTemplate;
import com.galralia.pf.prodcore.common.service.facade.model.template.product.ProductTemplateBase;
import com.galralia.pf.prodcore.common.service.facade.order.template.product.ProductTemplateQueryListOrder;
import com.galralia.pf.prodcore.common.service.facade.order.template.product.ProductTemplateQueryOrder;

import java.util.List;

/**
 * Product Template query service interface
 */
public interface ProductTemplateQueryFacade {

    /**
     * Product info
     *
     * @param order product Query request order
     * @return Product Template DTO
     */
    Result<ProductTemplate> getProductTemplate(ProductTemplateQueryOrder order);

    /**
     * Product List
     *
     * @param order product List Query request order
     * @return Product Template DTO List
     */
    Result<List<ProductTemplateBase>> queryProductTemplateBaseForList(ProductTemplateQueryListOrder order);

}
