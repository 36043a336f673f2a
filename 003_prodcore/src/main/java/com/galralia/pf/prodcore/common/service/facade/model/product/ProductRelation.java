/*
 * Describes a relation from one product to another: a block of codes and names with the suffix 1,
 * the relation code and name, the related product's code, info code and name, a package-mandatory
 * flag and a conversion rate. Only accessors are defined, with no toString and no validation, so
 * callers must fill in whichever fields they need themselves.
 */
package com.galralia.pf.prodcore.common.service.facade.model.product;

import java.math.BigDecimal;

public class ProductRelation extends AbstractProductRelationInfo {

    /**
     * These six fields share the suffix 1 and are read and written only through their matching
     * accessors; nothing here links them to the related-product fields below.
     */
    private String industryDistinctionCode1;
    private String businessDistinctionCode1;
    private String productTypeCode1;
    private String productTypeName1;
    private String productTemplateCode1;
    private String productTemplateName1;

    private String betweenProductRelation;
    private String betweenProductRelationName;
    private String relatedProductCode;
    private String relatedProductInfoDscd;
    private String relatedProductName;
    /**
     * Primitive boolean, so it defaults to false when never set and cannot carry an unknown state.
     */
    private boolean isPackageMandatoryProduct;
    /**
     * BigDecimal keeps the rate's exact decimal digits; the value is null until set, so callers
     * using it in arithmetic must check first.
     */
    private BigDecimal conversionRate;

    public String getBetweenProductRelation() {
        return betweenProductRelation;
    }

    public void setBetweenProductRelation(String betweenProductRelation) {
        this.betweenProductRelation = betweenProductRelation;
    }

    public String getRelatedProductCode() {
        return relatedProductCode;
    }

    public void setRelatedProductCode(String relatedProductCode) {
        this.relatedProductCode = relatedProductCode;
    }

    public String getRelatedProductName() {
        return relatedProductName;
    }

    public void setRelatedProductName(String relatedProductName) {
        this.relatedProductName = relatedProductName;
    }

    /**
     * With this getter and setter, JavaBeans introspection names the property
     * packageMandatoryProduct, not the field name isPackageMandatoryProduct, so bean-based mappers
     * see the shorter name.
     */
    public boolean isPackageMandatoryProduct() {
        return isPackageMandatoryProduct;
    }

    public void setPackageMandatoryProduct(boolean packageMandatoryProduct) {
        // No this. prefix is needed because the parameter name differs from the field name.
        isPackageMandatoryProduct = packageMandatoryProduct;
    }

    public String getRelatedProductInfoDscd() {
        return relatedProductInfoDscd;
    }

    public void setRelatedProductInfoDscd(String relatedProductInfoDscd) {
        this.relatedProductInfoDscd = relatedProductInfoDscd;
    }

    public String getBetweenProductRelationName() {
        return betweenProductRelationName;
    }

    public void setBetweenProductRelationName(String betweenProductRelationName) {
        this.betweenProductRelationName = betweenProductRelationName;
    }

    public String getIndustryDistinctionCode1() {
        return industryDistinctionCode1;
    }

    public void setIndustryDistinctionCode1(String industryDistinctionCode1) {
        this.industryDistinctionCode1 = industryDistinctionCode1;
    }

    public String getBusinessDistinctionCode1() {
        return businessDistinctionCode1;
    }

    public void setBusinessDistinctionCode1(String businessDistinctionCode1) {
        this.businessDistinctionCode1 = businessDistinctionCode1;
    }

    public String getProductTypeCode1() {
        return productTypeCode1;
    }

    public void setProductTypeCode1(String productTypeCode1) {
        this.productTypeCode1 = productTypeCode1;
    }

    public String getProductTypeName1() {
        return productTypeName1;
    }

    public void setProductTypeName1(String productTypeName1) {
        this.productTypeName1 = productTypeName1;
    }

    public String getProductTemplateCode1() {
        return productTemplateCode1;
    }

    public void setProductTemplateCode1(String productTemplateCode1) {
        this.productTemplateCode1 = productTemplateCode1;
    }

    public String getProductTemplateName1() {
        return productTemplateName1;
    }

    public void setProductTemplateName1(String productTemplateName1) {
        this.productTemplateName1 = productTemplateName1;
    }

    public BigDecimal getConversionRate() {
        return conversionRate;
    }

    public void setConversionRate(BigDecimal conversionRate) {
        this.conversionRate = conversionRate;
    }
}
