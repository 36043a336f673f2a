/*
 * Deletes a product prime interest relation by primary key once it is allowed to be removed. The
 * stored relation is loaded using the parameter, and an effective relation can be deleted only in
 * an emergency operation context. When no relation is found, nothing is deleted and the call still
 * returns true. A failed delete raises SYSTEM_ERROR, so a normal return is always true.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.product;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductStatusEnum;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductPrimeInterestRelation;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.product.ProductPrimeInterestRelationRepository;

import org.springframework.beans.factory.annotation.Autowired;

public class ProductRelationDeleteProductPrimeInterestRelationManager
        extends ProdcoreHandleManager<ProductPrimeInterestRelation, Boolean> {

    @Autowired
    private ProductPrimeInterestRelationRepository productPrimeInterestRelationRepository;

    @Override
    protected void check(ProductPrimeInterestRelation parameter, ProductOperationContext context) {
    }

    @Override
    protected Boolean handle(ProductPrimeInterestRelation parameter, ProductOperationContext context) {
        boolean result = true;
        ProductPrimeInterestRelation relation = productPrimeInterestRelationRepository
                .getProductPrimeInterestRelation(parameter);
        if (relation != null) {
            // Status is compared with the EFFECT code; a non-emergency delete of an effective
            // relation fails with CAN_NOT_DEL_EFFECTIVE_PROD_TMPL.
            if (!context.isEmergency() && StringUtil.equals(relation.getRelationInformationStatus(),
                    ProductStatusEnum.EFFECT.getCode())) {
                throw new ProdcoreException(ErrorCodeEnum.CAN_NOT_DEL_EFFECTIVE_PROD_TMPL);
            }
            // The project ID comes from the request rather than the stored row, and is set before
            // the delete by primary key.
            relation.setProjectId(parameter.getProjectId());
            result = productPrimeInterestRelationRepository.deleteProductPrimeInterestRelationByPk(relation);
        }
        if (!result) {
            throw new ProdcoreException(ErrorCodeEnum.SYSTEM_ERROR);
        }
        return result;
    }

    public void setProductPrimeInterestRelationRepository(ProductPrimeInterestRelationRepository productPrimeInterestRelationRepository) {
        this.productPrimeInterestRelationRepository = productPrimeInterestRelationRepository;
    }

}
