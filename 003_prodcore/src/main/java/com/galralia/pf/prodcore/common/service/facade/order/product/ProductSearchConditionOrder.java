/*
 * One search condition: a code and a type plus either BigDecimal bounds or a list of
 * ProductSearchListConditionOrder values. ProductSearchUsingConditionQueryListOrder carries a list
 * of these.
 */
package com.galralia.pf.prodcore.common.service.facade.order.product;

import com.galralia.pf.prodcore.common.service.facade.order.AbstractOrderBase;

import java.math.BigDecimal;
import java.util.List;

/**
 * One condition of a product search
 */
public class ProductSearchConditionOrder extends AbstractOrderBase {

    private String code;
    private String type;
    /**
     * Neither bound is required, and nothing here orders minValue below maxValue.
     */
    private BigDecimal minValue;
    private BigDecimal maxValue;
    /**
     * Stored and returned by reference, not copied; a null list stays null.
     */
    private List<ProductSearchListConditionOrder> listConditionValueList;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public BigDecimal getMinValue() {
        return minValue;
    }

    public void setMinValue(BigDecimal minValue) {
        this.minValue = minValue;
    }

    public BigDecimal getMaxValue() {
        return maxValue;
    }

    public void setMaxValue(BigDecimal maxValue) {
        this.maxValue = maxValue;
    }

    public List<ProductSearchListConditionOrder> getListConditionValueList() {
        return listConditionValueList;
    }

    public void setListConditionValueList(List<ProductSearchListConditionOrder> listConditionValueList) {
        this.listConditionValueList = listConditionValueList;
    }
}
