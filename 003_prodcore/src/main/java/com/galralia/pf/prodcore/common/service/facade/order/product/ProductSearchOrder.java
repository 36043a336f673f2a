/*
 * Flat search request of five optional strings: business distinction, product type, template, name
 * and status, each held as set, so an unset criterion reads back as null. Unlike
 * ProductSearchUsingConditionQueryListOrder it has no sale dates, condition list or hashtags, and
 * it adds productTemplateCode and a field called name instead of productName.
 */
package com.galralia.pf.prodcore.common.service.facade.order.product;

import com.galralia.pf.prodcore.common.service.facade.order.AbstractOrderBase;

/**
 * Product search order
 */
public class ProductSearchOrder extends AbstractOrderBase {

    private String businessDistinctionCode;
    private String productTypeCode;
    private String productTemplateCode;
    private String name;
    private String productStatusCode;

    public String getBusinessDistinctionCode() {
        return businessDistinctionCode;
    }

    public void setBusinessDistinctionCode(String businessDistinctionCode) {
        this.businessDistinctionCode = businessDistinctionCode;
    }

    public String getProductTypeCode() {
        return productTypeCode;
    }

    public void setProductTypeCode(String productTypeCode) {
        this.productTypeCode = productTypeCode;
    }

    public String getProductTemplateCode() {
        return productTemplateCode;
    }

    public void setProductTemplateCode(String productTemplateCode) {
        this.productTemplateCode = productTemplateCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProductStatusCode() {
        return productStatusCode;
    }

    public void setProductStatusCode(String productStatusCode) {
        this.productStatusCode = productStatusCode;
    }
}
