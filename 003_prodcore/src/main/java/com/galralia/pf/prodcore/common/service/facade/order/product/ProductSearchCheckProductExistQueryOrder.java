/*
 * Plain mutable request that holds one product code, a sale date window and one condition to test.
 * The condition is given either as BigDecimal bounds (minValue, maxValue) or as a list of
 * ProductSearchListConditionOrder values, the same shape as the code, type, bounds and list of
 * ProductSearchConditionOrder under the names conditionCode and conditionType. No method here
 * validates anything: each getter returns the stored reference and each setter stores its argument
 * as given, nulls included.
 */
package com.galralia.pf.prodcore.common.service.facade.order.product;

import com.galralia.pf.prodcore.common.service.facade.order.AbstractOrderBase;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Checks whether a product has a given condition value
 */
public class ProductSearchCheckProductExistQueryOrder extends AbstractOrderBase {

    private String productCode;
    /**
     * java.util.Date is mutable and is kept by reference, so changing the caller's Date object
     * afterwards also changes the window held here.
     */
    private Date saleStartDate;
    private Date saleEndDate;
    private String conditionCode;
    private String conditionType;
    /**
     * Kept as a String, not a boolean; no value is checked or converted in this class.
     */
    private String complexConditionYn;
    /**
     * Nothing here requires minValue to be at most maxValue, and either bound may be null.
     */
    private BigDecimal minValue;
    private BigDecimal maxValue;
    /**
     * Stored and returned without a copy, so later edits to the caller's list show through; a null
     * list stays null.
     */
    private List<ProductSearchListConditionOrder> listConditionValueList;

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public Date getSaleStartDate() {
        return saleStartDate;
    }

    public void setSaleStartDate(Date saleStartDate) {
        this.saleStartDate = saleStartDate;
    }

    public Date getSaleEndDate() {
        return saleEndDate;
    }

    public void setSaleEndDate(Date saleEndDate) {
        this.saleEndDate = saleEndDate;
    }

    public String getConditionCode() {
        return conditionCode;
    }

    public void setConditionCode(String conditionCode) {
        this.conditionCode = conditionCode;
    }

    public String getConditionType() {
        return conditionType;
    }

    public void setConditionType(String conditionType) {
        this.conditionType = conditionType;
    }

    public String getComplexConditionYn() {
        return complexConditionYn;
    }

    public void setComplexConditionYn(String complexConditionYn) {
        this.complexConditionYn = complexConditionYn;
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
