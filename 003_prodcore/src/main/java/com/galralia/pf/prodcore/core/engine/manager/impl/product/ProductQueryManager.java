/*
 * Fetches one product by tenant, pdInfoDscd and code and fails with PROD_NOT_FOUND when none
 * exists. It then fills in two display names from related records. The product's first and second
 * catalog IDs locate its catalog product type, whose name becomes the second catalog name. Its
 * template code locates the template, whose name becomes the product template name. Either lookup
 * may return null, which leaves that name unset.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.product;

import com.galralia.pf.prodcore.common.service.facade.model.product.ProductBase;
import com.galralia.pf.prodcore.common.service.facade.model.template.product.ProductTemplate;
import com.galralia.pf.prodcore.common.service.facade.order.catalog.CatalogQueryProductTypeOrder;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductBaseQueryOrder;
import com.galralia.pf.prodcore.common.service.facade.order.template.product.ProductTemplateQueryOrder;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.engine.util.CommonCoreArguments;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.catalog.CatalogProductTypeRepository;
import com.galralia.pf.prodcore.core.service.repository.product.ProductRepository;
import com.galralia.pf.prodcore.core.service.repository.template.product.ProductTemplateRepository;

import org.springframework.beans.factory.annotation.Autowired;

public class ProductQueryManager extends ProdcoreQueryManager<ProductBaseQueryOrder, ProductBase> {

    @Autowired
    private ProductRepository productRepository;

    @Autowired
    private CatalogProductTypeRepository catalogProductTypeRepository;

    @Autowired
    private ProductTemplateRepository productTemplateRepository;

    @Override
    protected void check(ProductBaseQueryOrder parameter) {
    }

    @Override
    protected ProductBase query(ProductBaseQueryOrder parameter) {
        // Only the order's tenant ID, pdInfoDscd and code are used for the lookup.
        ProductBase out = productRepository.getProductBase(parameter.getTntInstId(), parameter.getPdInfoDscd(), parameter.getCode());

        if (out == null) {
            throw new ProdcoreException(ErrorCodeEnum.PROD_NOT_FOUND);
        }
        CatalogQueryProductTypeOrder catalogQryPdTpOrderOut = selectCatalogPdTp(out);
        if (catalogQryPdTpOrderOut != null) {
            out.setSecondCatalogName(catalogQryPdTpOrderOut.getProductTypeName());
        }

        ProductTemplate pdTmplt = _getPdTemplate(out);
        if (pdTmplt != null) {
            out.setProductTemplateName(pdTmplt.getName());
        }

        return out;
    }

    /**
     * Maps the product's first catalog ID to the business distinction code and its second to the
     * product type code, with the common arguments copied from the product itself.
     */
    private CatalogQueryProductTypeOrder selectCatalogPdTp(ProductBase in) {
        CatalogQueryProductTypeOrder catalogQryPdTpOrderIn = new CatalogQueryProductTypeOrder();
        catalogQryPdTpOrderIn.setBusinessDistinctionCode(in.getFirstCatalogId());
        catalogQryPdTpOrderIn.setProductTypeCode(in.getSecondCatalogId());
        CommonCoreArguments.setCommonArguments(catalogQryPdTpOrderIn, in);
        return catalogProductTypeRepository.getCatalogProductTypeQuery(catalogQryPdTpOrderIn);
    }

    /**
     * The template key is the product's two catalog IDs and its template code, with common
     * arguments taken from the product.
     */
    private ProductTemplate _getPdTemplate(ProductBase in) {
        ProductTemplateQueryOrder inOrder = new ProductTemplateQueryOrder();
        CommonCoreArguments.setCommonArguments(inOrder, in);
        inOrder.setFirstCatalogId(in.getFirstCatalogId());
        inOrder.setSecondCatalogId(in.getSecondCatalogId());
        inOrder.setCode(in.getProductTemplateCode());
        return productTemplateRepository.getProductTemplate(inOrder);
    }

    /**
     * These setters let the three repositories be supplied directly instead of through field
     * autowiring.
     */
    public void setProductRepository(ProductRepository productRepository) {
        this.productRepository = productRepository;
    }

    public void setCatalogProductTypeRepository(CatalogProductTypeRepository catalogProductTypeRepository) {
        this.catalogProductTypeRepository = catalogProductTypeRepository;
    }

    public void setProductTemplateRepository(ProductTemplateRepository productTemplateRepository) {
        this.productTemplateRepository = productTemplateRepository;
    }

}
