/*
 * Holds the base record of one product as plain properties: catalog placement, code and name,
 * template, status, sale period, a set of code and Yn values, plus links to a relation holder and
 * a project. Every value is a string except the ProductRelationVO and ProjectBaseVO references,
 * and each setter stores its argument unchanged, so no format, range or consistency rule is
 * enforced here. Fields a caller never sets remain null, so readers must allow for null in any of
 * them.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.product;

import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.planner.project.ProjectBaseVO;

/**
 * Page-side form of the prodcore model ProductBase; ProductConvertor maps between the two.
 */
public class ProductBaseVO extends AbstractBaseVO {

    /**
     * Catalog ids are kept as three separate strings, first, second and current, and only the
     * second has a name stored beside it; nothing checks that current matches either of the
     * others.
     */
    private String firstCatalogId;
    private String secondCatalogId;
    private String secondCatalogName;
    private String currentCatalogId;
    private String code;
    private String name;
    private String productTemplateCode;
    private String productTemplateName;
    /**
     * Status is free text here; which values are allowed and how one moves to another is decided
     * outside this bean.
     */
    private String productStatus;
    /**
     * Sale start and end are plain strings with no check that they parse or that start comes
     * before end.
     */
    private String saleStart;
    private String saleEnd;
    private String productTypeDistinctionCode;
    /**
     * useYn and writeYn are strings rather than booleans, so a reader compares them as strings and
     * must allow for null.
     */
    private String useYn;
    private String writeYn;
    private String allianceContractNumber;
    private String benefitBaseDscd;
    private String campaignId;
    private String processingPointOfTimeDscd;
    private String domesticAndForeignSalesDscd;
    private String provideConditionExistYn;
    /**
     * Despite the is prefix this is a String, and its accessors are getIsCompositeProduct and
     * setIsCompositeProduct, so bean introspection sees a property named isCompositeProduct rather
     * than compositeProduct.
     */
    private String isCompositeProduct;
    /**
     * code and newCode are independent fields; setting newCode leaves code unchanged, so any step
     * that moves one value into the other must copy it explicitly.
     */
    private String newCode;
    /**
     * A product relation holder embedded in the base record, separate from productRelationList on
     * ProductAllInfoVO; the two references are not linked, so filling one does not fill the other.
     */
    private ProductRelationVO productRelationVO;
    /**
     * Stored as given; nothing here derives it from the catalog id fields.
     */
    private String fullPath;
    private String lastModifierName;
    /**
     * Reference to the project record, held as given and null until set.
     */
    private ProjectBaseVO projectBaseVO;

    public String getFirstCatalogId() {
        return firstCatalogId;
    }

    public void setFirstCatalogId(String firstCatalogId) {
        this.firstCatalogId = firstCatalogId;
    }

    public String getSecondCatalogId() {
        return secondCatalogId;
    }

    public void setSecondCatalogId(String secondCatalogId) {
        this.secondCatalogId = secondCatalogId;
    }

    public String getSecondCatalogName() {
        return secondCatalogName;
    }

    public void setSecondCatalogName(String secondCatalogName) {
        this.secondCatalogName = secondCatalogName;
    }

    public String getCurrentCatalogId() {
        return currentCatalogId;
    }

    public void setCurrentCatalogId(String currentCatalogId) {
        this.currentCatalogId = currentCatalogId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public String getProductStatus() {
        return productStatus;
    }

    public void setProductStatus(String productStatus) {
        this.productStatus = productStatus;
    }

    public String getSaleStart() {
        return saleStart;
    }

    public void setSaleStart(String saleStart) {
        this.saleStart = saleStart;
    }

    public String getSaleEnd() {
        return saleEnd;
    }

    public void setSaleEnd(String saleEnd) {
        this.saleEnd = saleEnd;
    }

    public String getProductTypeDistinctionCode() {
        return productTypeDistinctionCode;
    }

    public void setProductTypeDistinctionCode(String productTypeDistinctionCode) {
        this.productTypeDistinctionCode = productTypeDistinctionCode;
    }

    public String getUseYn() {
        return useYn;
    }

    public void setUseYn(String useYn) {
        this.useYn = useYn;
    }

    public String getWriteYn() {
        return writeYn;
    }

    public void setWriteYn(String writeYn) {
        this.writeYn = writeYn;
    }

    public String getAllianceContractNumber() {
        return allianceContractNumber;
    }

    public void setAllianceContractNumber(String allianceContractNumber) {
        this.allianceContractNumber = allianceContractNumber;
    }

    public String getBenefitBaseDscd() {
        return benefitBaseDscd;
    }

    public void setBenefitBaseDscd(String benefitBaseDscd) {
        this.benefitBaseDscd = benefitBaseDscd;
    }

    public String getCampaignId() {
        return campaignId;
    }

    public void setCampaignId(String campaignId) {
        this.campaignId = campaignId;
    }

    public String getProcessingPointOfTimeDscd() {
        return processingPointOfTimeDscd;
    }

    public void setProcessingPointOfTimeDscd(String processingPointOfTimeDscd) {
        this.processingPointOfTimeDscd = processingPointOfTimeDscd;
    }

    public String getDomesticAndForeignSalesDscd() {
        return domesticAndForeignSalesDscd;
    }

    public void setDomesticAndForeignSalesDscd(String domesticAndForeignSalesDscd) {
        this.domesticAndForeignSalesDscd = domesticAndForeignSalesDscd;
    }

    public String getProvideConditionExistYn() {
        return provideConditionExistYn;
    }

    public void setProvideConditionExistYn(String provideConditionExistYn) {
        this.provideConditionExistYn = provideConditionExistYn;
    }

    public String getIsCompositeProduct() {
        return isCompositeProduct;
    }

    public void setIsCompositeProduct(String isCompositeProduct) {
        this.isCompositeProduct = isCompositeProduct;
    }

    public String getNewCode() {
        return newCode;
    }

    public void setNewCode(String newCode) {
        this.newCode = newCode;
    }

    public ProductRelationVO getProductRelationVO() {
        return productRelationVO;
    }

    public void setProductRelationVO(ProductRelationVO productRelationVO) {
        this.productRelationVO = productRelationVO;
    }

    public String getFullPath() {
        return fullPath;
    }

    public void setFullPath(String fullPath) {
        this.fullPath = fullPath;
    }

    public String getLastModifierName() {
        return lastModifierName;
    }

    public void setLastModifierName(String lastModifierName) {
        this.lastModifierName = lastModifierName;
    }

    public ProjectBaseVO getProjectBaseVO() {
        return projectBaseVO;
    }

    public void setProjectBaseVO(ProjectBaseVO projectBaseVO) {
        this.projectBaseVO = projectBaseVO;
    }
}
