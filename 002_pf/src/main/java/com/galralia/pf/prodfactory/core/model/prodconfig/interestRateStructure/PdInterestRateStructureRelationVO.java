/*
 * Describes a link between an interest rate structure and a product. It carries the structure's
 * code, name and content, the business, product type, product template and product codes with
 * their names, an apply period and a status. All fourteen fields are strings, dates included, so
 * no format is checked when they are set. Getters return exactly what was set.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.interestRateStructure;

import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;

/**
 * Page-side form of the prodcore model PdInterestRateStructureRelation;
 * InterestRateStructureFactoryConverter maps between the two.
 */
public class PdInterestRateStructureRelationVO extends AbstractBaseVO {

    private String intRtStructureCode;
    /**
     * These apply dates are text, unlike the Date fields of ProductConditionSnapshotVO. Comparing
     * two of them as strings orders them correctly only when both use the same fixed-width layout.
     */
    private String applyStartDate;
    private String applyEndDate;
    private String intRtStructureName;
    /**
     * The content is kept as one string, with no length or structure check.
     */
    private String intRtStructureContent;
    /**
     * Each code field has a matching name field that is set on its own, so a name can fall out of
     * step with its code if only one of them is updated.
     */
    private String bizDscd;
    private String bizDscdName;
    private String productTypeCode;
    private String productTypeName;
    private String productTemplateCode;
    private String productTemplateName;
    private String productCode;
    private String productName;
    /**
     * The status is free text, and no allowed values are enforced.
     */
    private String relationInformationStatus;

    public String getIntRtStructureCode() {
        return intRtStructureCode;
    }

    public void setIntRtStructureCode(String intRtStructureCode) {
        this.intRtStructureCode = intRtStructureCode;
    }

    public String getApplyStartDate() {
        return applyStartDate;
    }

    public void setApplyStartDate(String applyStartDate) {
        this.applyStartDate = applyStartDate;
    }

    public String getApplyEndDate() {
        return applyEndDate;
    }

    public void setApplyEndDate(String applyEndDate) {
        this.applyEndDate = applyEndDate;
    }

    public String getIntRtStructureName() {
        return intRtStructureName;
    }

    public void setIntRtStructureName(String intRtStructureName) {
        this.intRtStructureName = intRtStructureName;
    }

    public String getIntRtStructureContent() {
        return intRtStructureContent;
    }

    public void setIntRtStructureContent(String intRtStructureContent) {
        this.intRtStructureContent = intRtStructureContent;
    }

    public String getBizDscd() {
        return bizDscd;
    }

    public void setBizDscd(String bizDscd) {
        this.bizDscd = bizDscd;
    }

    public String getBizDscdName() {
        return bizDscdName;
    }

    public void setBizDscdName(String bizDscdName) {
        this.bizDscdName = bizDscdName;
    }

    public String getProductTypeCode() {
        return productTypeCode;
    }

    public void setProductTypeCode(String productTypeCode) {
        this.productTypeCode = productTypeCode;
    }

    public String getProductTypeName() {
        return productTypeName;
    }

    public void setProductTypeName(String productTypeName) {
        this.productTypeName = productTypeName;
    }

    public String getProductTemplateCode() {
        return productTemplateCode;
    }

    public void setProductTemplateCode(String productTemplateCode) {
        this.productTemplateCode = productTemplateCode;
    }

    public String getProductTemplateName() {
        return productTemplateName;
    }

    public void setProductTemplateName(String productTemplateName) {
        this.productTemplateName = productTemplateName;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getRelationInformationStatus() {
        return relationInformationStatus;
    }

    /**
     * Stores the value given, null included, with no check.
     */
    public void setRelationInformationStatus(String relationInformationStatus) {
        this.relationInformationStatus = relationInformationStatus;
    }
}
