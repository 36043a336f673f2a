/*
 * Adds a biz category relation code and a biz category code to the shared relation row, giving one
 * row of a ProductBizCategoryRelationVO list.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.product;

/**
 * Page-side form of the prodcore model ProductBizCategoryRelation;
 * ProductBizCategoryRelationFactoryConverter maps between the two.
 */
public class ProductBizCategoryRelationSub extends AbstractProductRelationInfoVO {

    /**
     * Both codes are stored independently with no check that they belong together.
     */
    private String bizCategoryRelCode;
    private String bizCategoryCode;

    public String getBizCategoryRelCode() {
        return bizCategoryRelCode;
    }

    public void setBizCategoryRelCode(String bizCategoryRelCode) {
        this.bizCategoryRelCode = bizCategoryRelCode;
    }

    public String getBizCategoryCode() {
        return bizCategoryCode;
    }

    public void setBizCategoryCode(String bizCategoryCode) {
        this.bizCategoryCode = bizCategoryCode;
    }
}
