/*
 * Product search request that combines flat filters (business distinction, product type, status,
 * name and a sale window) with a list of ProductSearchConditionOrder entries and a list of hashtag
 * strings. searchRule sits beside them as free text. Every field is nullable and is kept exactly
 * as set.
 */
package com.galralia.pf.prodcore.common.service.facade.order.product;

import com.galralia.pf.prodcore.common.service.facade.order.AbstractOrderBase;

import java.util.List;

/**
 * Product search by conditions
 */
public class ProductSearchUsingConditionQueryListOrder extends AbstractOrderBase {

    private String businessDistinctionCode;
    private String productTypeCode;
    private String productStatusCode;
    private String productName;
    /**
     * The sale dates are Strings here, while ProductSearchCheckProductExistQueryOrder holds the
     * same names as java.util.Date; no format is enforced in this class, so code moving values
     * between the two has to parse or format them.
     */
    private String saleStartDate;
    private String saleEndDate;
    /**
     * An unchecked String; this class gives it no allowed values.
     */
    private String searchRule;
    /**
     * Both lists are stored by reference and not copied; a null list stays null and an empty list
     * stays empty.
     */
    private List<ProductSearchConditionOrder> productSearchConditionOrderList;
    private List<String> hashtagList;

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

    public String getProductStatusCode() {
        return productStatusCode;
    }

    public void setProductStatusCode(String productStatusCode) {
        this.productStatusCode = productStatusCode;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getSaleStartDate() {
        return saleStartDate;
    }

    public void setSaleStartDate(String saleStartDate) {
        this.saleStartDate = saleStartDate;
    }

    public String getSaleEndDate() {
        return saleEndDate;
    }

    public void setSaleEndDate(String saleEndDate) {
        this.saleEndDate = saleEndDate;
    }

    public String getSearchRule() {
        return searchRule;
    }

    public void setSearchRule(String searchRule) {
        this.searchRule = searchRule;
    }

    public List<ProductSearchConditionOrder> getProductSearchConditionOrderList() {
        return productSearchConditionOrderList;
    }

    public void setProductSearchConditionOrderList(List<ProductSearchConditionOrder> productSearchConditionOrderList) {
        this.productSearchConditionOrderList = productSearchConditionOrderList;
    }

    public List<String> getHashtagList() {
        return hashtagList;
    }

    public void setHashtagList(List<String> hashtagList) {
        this.hashtagList = hashtagList;
    }
}
