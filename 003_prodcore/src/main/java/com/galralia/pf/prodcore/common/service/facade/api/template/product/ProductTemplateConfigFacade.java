package com.galralia.pf.prodcore.common.service.facade.api.template.product;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.template.product.ProductTemplate;
import com.galralia.pf.prodcore.common.service.facade.model.template.product.ProductTemplateBase;
import com.galralia.pf.prodcore.common.service.facade.order.template.product.ProductTemplateCopyOrder;
import com.galralia.pf.prodcore.common.service.facade.order.template.product.ProductTemplateDeleteOrder;

/**
 * Product Template configuration service interface
 */
public interface ProductTemplateConfigFacade {
    /**
     * Product Template Base create
     *
     * @param product Product DTO
     * @param ctx     Operational environment information
     * @return Created Product Template Base
     */
    Result<ProductTemplateBase> createProductTemplateBase(ProductTemplateBase product, ProductOperationContext ctx);

    /**
     * Product bases update
     *
     * @param product Product DTO
     * @param ctx     Operational environment information
     * @return Product Update result (true: success, false: failed)
     */
    Result<Boolean> updateProductTemplateBase(ProductTemplateBase product, ProductOperationContext ctx);

    /**
     * Product Template copy
     *
     * @param order product template copy request
     * @param ctx   Operational environment information
     * @return Product Template DTO
     */
    Result<ProductTemplate> copyProductTemplate(ProductTemplateCopyOrder order, ProductOperationContext ctx);

    /**
     * Save Product Template information
     *
     * @param product Product DTO
     * @param ctx     Operational environment information
     * @return Product save result (true: success, false: failed)
     */
    Result<Boolean> saveProductTemplate(ProductTemplate product, ProductOperationContext ctx);

    /**
     * Product delete
     *
     * @param order Product delete request order
     * @param ctx     Operational environment information
     * @return Product delete result (true: success, false: failed)
     */
    Result<Boolean> deleteProductTemplate(ProductTemplateDeleteOrder order, ProductOperationContext ctx);


}
