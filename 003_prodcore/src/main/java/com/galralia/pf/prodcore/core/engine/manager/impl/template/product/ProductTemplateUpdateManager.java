/*
 * Updates an existing product template after two checks, as one manager the engine can look up.
 * check runs first: it loads the stored template, requires the login tenant, the request tenant
 * and the stored tenant to all be the same, copies the stored status and current catalog id onto
 * the input, and then rejects a name already in use. handle then passes that same enriched input
 * to the repository update and returns the repository's Boolean result.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.template.product;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.enums.PdInformationDistinctionCodeEnum;
import com.galralia.pf.prodcore.common.service.facade.model.template.product.ProductTemplateBase;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.template.product.ProductTemplateRepository;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;

public class ProductTemplateUpdateManager
        extends ProdcoreHandleManager<ProductTemplateBase, Boolean> {

    @Autowired
    private ProductTemplateRepository productTemplateRepository;

    @Override
    protected void check(ProductTemplateBase parameter,
                         ProductOperationContext context) {
        // The tenant and existence check runs before the name check, so a missing template or a
        // tenant mismatch is reported before any duplicate-name error.
        checkProductTemplateBaseInfo(parameter);
        checkProductTemplateNameDup(parameter);
    }

    private void checkProductTemplateBaseInfo(ProductTemplateBase in) {
        ProductTemplateBase productTemplateBase = productTemplateRepository.getProductTemplateBase(in);
        if (productTemplateBase == null) {
            throw new ProdcoreException(ErrorCodeEnum.PROD_TMPL_NOT_FOUND);
        }
        // Both comparisons must hold: the login tenant equals the tenant named in the request, and
        // the stored template belongs to that login tenant. Any other combination falls through to
        // the cross-tenant exception.
        if (StringUtil.equals(in.getCommonHeader().getLoginTntInstId(), in.getTntInstId())
                && StringUtil.equals(productTemplateBase.getTntInstId(),in.getCommonHeader().getLoginTntInstId())) {
            // The stored status and catalog id overwrite whatever the caller sent, so the object
            // later given to updateProductTemplateBase carries the persisted values for these two
            // fields.
            in.setStatus(productTemplateBase.getStatus());
            in.setCurrentCatalogId(productTemplateBase.getCurrentCatalogId());
            return;
        }
        throw new ProdcoreException(ErrorCodeEnum.PROD_CANNOT_UPDATE_DIFF_TNT_INST);

    }

    private void checkProductTemplateNameDup(ProductTemplateBase parameter) {
        Boolean dupCheck = productTemplateRepository.checkProductTemplateNameDuplication(parameter.getTntInstId(),
                parameter.getName(), parameter.getPdInfoDscd());
        // A false result from the repository means the name is already taken for this tenant and
        // information code.
        if (!dupCheck) {
            if (StringUtils.equals(parameter.getPdInfoDscd(),
                    PdInformationDistinctionCodeEnum.PD.getCode())) {
                throw new ProdcoreException(ErrorCodeEnum.PROD_TMPLT_NM_DUP);
            } else if (StringUtils.equals(parameter.getPdInfoDscd(),
                    PdInformationDistinctionCodeEnum.SERVICE.getCode())) {
                throw new ProdcoreException(ErrorCodeEnum.SERVICE_TMPLT_NM_DUP);
            } else {
                // Any information code other than PD or SERVICE is reported with the
                // point-template duplicate error.
                throw new ProdcoreException(ErrorCodeEnum.POINT_TMPLT_NM_DUP);
            }
        }
    }

    @Override
    protected Boolean handle(ProductTemplateBase parameter,
                             ProductOperationContext context) {
        return productTemplateRepository.updateProductTemplateBase(parameter);
    }

    /**
     * Lets the repository be set directly instead of through field injection.
     */
    public void setProductTemplateRepository(ProductTemplateRepository productTemplateRepository) {
        this.productTemplateRepository = productTemplateRepository;
    }
}
