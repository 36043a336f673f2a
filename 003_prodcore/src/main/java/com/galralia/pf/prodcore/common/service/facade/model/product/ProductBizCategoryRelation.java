/*
 * Holds two business-category codes for a product relation on top of the fields inherited from
 * AbstractProductRelationInfo, with plain getters and setters that store any value, null included,
 * without checks.
 */
package com.galralia.pf.prodcore.common.service.facade.model.product;

public class ProductBizCategoryRelation extends AbstractProductRelationInfo {
    private String bizCategoryRelCode;
    private String bizCategoryCode;

    public void setBizCategoryRelCode(String bizCategoryRelCode) {
        this.bizCategoryRelCode = bizCategoryRelCode;
    }

    public String getBizCategoryRelCode() {
        return bizCategoryRelCode;
    }

    public void setBizCategoryCode(String bizCategoryCode) {
        this.bizCategoryCode = bizCategoryCode;
    }

    public String getBizCategoryCode() {
        return bizCategoryCode;
    }
}
