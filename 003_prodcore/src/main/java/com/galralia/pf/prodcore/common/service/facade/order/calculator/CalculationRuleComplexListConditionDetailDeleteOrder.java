/*
 * Identifies the complex list condition detail to delete by six fields: a calculation rule id, a
 * condition code, a complex structure id, a tier number, a list code and an apply start date. It
 * has the same six fields as CalculationRuleComplexListConditionDetailQueryOrder.
 */
package com.galralia.pf.prodcore.common.service.facade.order.calculator;

import com.galralia.pf.prodcore.common.service.facade.order.AbstractOrderBase;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Complex list condition detail delete order.
 */
public class CalculationRuleComplexListConditionDetailDeleteOrder extends AbstractOrderBase {

    /**
     * calculation rule id
     */
    private String calculationRuleId;

    /**
     * condition code
     */
    private String conditionCode;

    /**
     * complex structure id
     */
    private String complexStructureId;

    /**
     * tier number
     */
    private Long tierNumber;

    /**
     * list code
     */
    private String listCode;

    /**
     * apply start date
     */
    private String applyStartDate;

    public String getCalculationRuleId() {
        return calculationRuleId;
    }

    public void setCalculationRuleId(String calculationRuleId) {
        this.calculationRuleId = calculationRuleId;
    }

    public String getConditionCode() {
        return conditionCode;
    }

    public void setConditionCode(String conditionCode) {
        this.conditionCode = conditionCode;
    }

    public String getComplexStructureId() {
        return complexStructureId;
    }

    public void setComplexStructureId(String complexStructureId) {
        this.complexStructureId = complexStructureId;
    }

    /**
     * A Long, so null marks a tier that was never set, distinct from tier 0. Assigning a null
     * result to a primitive long throws NullPointerException.
     */
    public Long getTierNumber() {
        return tierNumber;
    }

    public void setTierNumber(Long tierNumber) {
        this.tierNumber = tierNumber;
    }

    public String getListCode() {
        return listCode;
    }

    public void setListCode(String listCode) {
        this.listCode = listCode;
    }

    /**
     * Only the start of the apply period is carried, and this order has no end date field.
     */
    public String getApplyStartDate() {
        return applyStartDate;
    }

    public void setApplyStartDate(String applyStartDate) {
        this.applyStartDate = applyStartDate;
    }

    @Override
    public String toString() {
        // Gives a reflective one-line dump, where a null tierNumber prints as <null>.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }
}
