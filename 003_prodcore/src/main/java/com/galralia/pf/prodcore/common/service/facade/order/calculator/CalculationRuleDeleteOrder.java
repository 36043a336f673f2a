/*
 * Carries the keys for deleting a calculation rule: a rule id, a calculation unit id and a status
 * code. Values pass through the setters unchanged and can be read back or printed, and this class
 * makes no field required.
 */
package com.galralia.pf.prodcore.common.service.facade.order.calculator;

import com.galralia.pf.prodcore.common.service.facade.order.AbstractOrderBase;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Calculation rule delete order.
 */
public class CalculationRuleDeleteOrder extends AbstractOrderBase {

    /**
     * calculation rule id
     */
    private String calculationRuleId;

    /**
     * calculation unit id
     */
    private String calculationUnitId;

    /**
     * calculation rule status code
     */
    private String calculationRuleStatusCode;

    public String getCalculationRuleId() {
        return calculationRuleId;
    }

    public void setCalculationRuleId(String calculationRuleId) {
        this.calculationRuleId = calculationRuleId;
    }

    public String getCalculationUnitId() {
        return calculationUnitId;
    }

    public void setCalculationUnitId(String calculationUnitId) {
        this.calculationUnitId = calculationUnitId;
    }

    public String getCalculationRuleStatusCode() {
        return calculationRuleStatusCode;
    }

    /**
     * The status code is a free string, and no set of allowed codes is enforced at this level.
     */
    public void setCalculationRuleStatusCode(String calculationRuleStatusCode) {
        this.calculationRuleStatusCode = calculationRuleStatusCode;
    }

    @Override
    public String toString() {
        // Output lists field names and values by reflection, for example
        // CalculationRuleDeleteOrder[calculationRuleId=R1,...], with inherited fields included and
        // nulls shown as <null>.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }
}
