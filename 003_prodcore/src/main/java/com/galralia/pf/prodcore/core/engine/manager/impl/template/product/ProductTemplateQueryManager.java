/*
 * Loads one product template by its query order and enriches it with its condition group template
 * items and the name of its second-level catalog. The template lookup must succeed first: a
 * missing template throws, and the relation lookup is keyed on fields of the returned template
 * rather than of the order. The catalog name lookup, by contrast, uses the tenant, industry and
 * catalog ids from the order. Condition group items are copied onto the result only when the
 * relation lookup returns a template with a non-empty item list; otherwise the result keeps
 * whatever list the template query returned.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.template.product;

import com.galralia.pf.prodcore.common.service.facade.model.template.product.ProductTemplate;
import com.galralia.pf.prodcore.common.service.facade.model.template.product.ProductTemplateBase;
import com.galralia.pf.prodcore.common.service.facade.order.catalog.CatalogQueryProductTypeOrder;
import com.galralia.pf.prodcore.common.service.facade.order.template.product.ProductTemplateQueryOrder;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.engine.util.CommonCoreArguments;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.catalog.CatalogProductTypeRepository;
import com.galralia.pf.prodcore.core.service.repository.template.product.ProductTemplateConditionGroupRelationRepository;
import com.galralia.pf.prodcore.core.service.repository.template.product.ProductTemplateRepository;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

/**
 * 商品模板查询(包含模板条件组关联信息)管理器
 */
public class ProductTemplateQueryManager extends
        ProdcoreQueryManager<ProductTemplateQueryOrder, ProductTemplate> {

    @Autowired
    private ProductTemplateRepository productTemplateRepository;

    @Autowired
    private ProductTemplateConditionGroupRelationRepository productTemplateConditionGroupRelationRepository;

    @Autowired
    private CatalogProductTypeRepository catalogProductTypeRepository;

    /**
     * No validation happens here; a missing template is reported by the lookup inside query
     * instead.
     */
    @Override
    protected void check(ProductTemplateQueryOrder parameter) {


    }

    @Override
    protected ProductTemplate query(ProductTemplateQueryOrder parameter) {
        // 查询商品模板
        ProductTemplate out = this.getProductTemplateBaseInfo(parameter);

        // The relation result is a separate template object, used only as the source of the item
        // list copied below.
        ProductTemplate productTemplate =  this._getPdTemplateCndGroupTemplateRelInfo(out);
        // 查询商品二级分类(产品类别名)
        out.setSecondCatalogName(this.getProductTypeName(parameter));

        // A null relation result or an empty item list leaves out's own item list untouched.
        if(productTemplate !=null && !CollectionUtils.isEmpty(productTemplate.getConditionGroupTemplateItemList())){
            out.setConditionGroupTemplateItemList(productTemplate.getConditionGroupTemplateItemList());
        }

        return out;
    }

    /**
     * 获取商品模板基本信息
     *
     * @param in 商品模板查询请求参数
     * @return 商品模板，不存在时抛出异常
     */
    private ProductTemplate getProductTemplateBaseInfo(
            ProductTemplateQueryOrder in) {
        // 查询商品模板
        ProductTemplate out = productTemplateRepository
                .getProductTemplate(in);
        if (out == null) {
            throw new ProdcoreException(ErrorCodeEnum.PROD_TEMPLT_NOT_EXIST);
        }

        return out;
    }

    /**
     * 获取商品模板与条件组的关系信息
     *
     * @param in 查询商品模板返回的模板信息
     * @return 包含条件组关联信息的商品模板
     */
    private ProductTemplate _getPdTemplateCndGroupTemplateRelInfo(
            ProductTemplate in) {
        ProductTemplateBase inBase = new ProductTemplateBase();
        // Common arguments are copied from the loaded template first, and the catalog ids and code
        // are then set from the same template, so the key reflects stored values rather than the
        // order.
        CommonCoreArguments.setCommonArguments(inBase,in);
        inBase.setFirstCatalogId(in.getFirstCatalogId());
        inBase.setSecondCatalogId(in.getSecondCatalogId());
        inBase.setCode(in.getCode());
        return productTemplateConditionGroupRelationRepository
                .getProductTemplateConditionGroupRelationList(inBase);
    }

    /**
     * 产品分类名称查询
     *
     * @param in 商品模板查询请求参数实体
     * @return 产品分类名称，未找到时为null
     */
    private String getProductTypeName(ProductTemplateQueryOrder in) {
        // 获取产品分类
        CatalogQueryProductTypeOrder productType = new CatalogQueryProductTypeOrder();
        // The order's first catalog id is sent as the business code and its second catalog id as
        // the product type code.
        productType.setTntInstId(in.getTntInstId());
        productType.setIndustryDistinctionCode(in.getIndustryDistinctionCode());
        productType.setBusinessDistinctionCode(in.getFirstCatalogId());
        productType.setProductTypeCode(in.getSecondCatalogId());

        CatalogQueryProductTypeOrder out = catalogProductTypeRepository
                .getCatalogProductTypeQuery(productType);

        // A missing catalog entry gives a null name rather than an error, so the template is still
        // returned.
        if (out == null) {
            return null;
        }

        return out.getProductTypeName();
    }

    public void setProductTemplateRepository(
            ProductTemplateRepository productTemplateRepository) {
        this.productTemplateRepository = productTemplateRepository;
    }

    public void setProductTemplateConditionGroupRelationRepository(
            ProductTemplateConditionGroupRelationRepository productTemplateConditionGroupRelationRepository) {
        this.productTemplateConditionGroupRelationRepository = productTemplateConditionGroupRelationRepository;
    }

    public void setCatalogProductTypeRepository(
            CatalogProductTypeRepository catalogProductTypeRepository) {
        this.catalogProductTypeRepository = catalogProductTypeRepository;
    }


}
