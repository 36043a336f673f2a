/*
 * Holds one condition detail: a list code, a range type, a base value with its unit and currency,
 * a tier number, and a detailList of further objects of this same type, so details can nest. Only
 * getters and setters exist, and nothing is checked.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.calculator;

import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;

import java.math.BigDecimal;
import java.util.List;

/**
 * Page-side form of the prodcore model CalculationRuleConditionDetail;
 * CalculationRuleConditionConvertor maps between the two.
 */
public class CalculationRuleConditionDetailVO extends AbstractBaseVO {

    /**
     * A self-typed list that starts null. Recursion through it ends only if callers leave no
     * cycles, and each level needs a null check.
     */
    private List<CalculationRuleConditionDetailVO> detailList;
    private String listCode;
    private String rangeTypeCode;
    /**
     * A BigDecimal that is null until set; no scale, sign or rounding is applied here.
     */
    private BigDecimal basicValue;
    private String measurementUnitCode;
    private String currencyCode;
    /**
     * A boxed Long, so unlike the int sequence numbers in CalculationDetermineConditionVO it can
     * be null when unset. Callers that unbox it must check for null first.
     */
    private Long tierNumber;

    public List<CalculationRuleConditionDetailVO> getDetailList() {
        return detailList;
    }

    public void setDetailList(List<CalculationRuleConditionDetailVO> detailList) {
        this.detailList = detailList;
    }

    public String getListCode() {
        return listCode;
    }

    public void setListCode(String listCode) {
        this.listCode = listCode;
    }

    public String getRangeTypeCode() {
        return rangeTypeCode;
    }

    public void setRangeTypeCode(String rangeTypeCode) {
        this.rangeTypeCode = rangeTypeCode;
    }

    public BigDecimal getBasicValue() {
        return basicValue;
    }

    public void setBasicValue(BigDecimal basicValue) {
        this.basicValue = basicValue;
    }

    public String getMeasurementUnitCode() {
        return measurementUnitCode;
    }

    public void setMeasurementUnitCode(String measurementUnitCode) {
        this.measurementUnitCode = measurementUnitCode;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public Long getTierNumber() {
        return tierNumber;
    }

    public void setTierNumber(Long tierNumber) {
        // Stores any Long as given, including null, zero and negatives.
        this.tierNumber = tierNumber;
    }
}
