/*
 * Carries the parameters of a calculation unit template query: a condition code, a distinction
 * code and an active flag. Compared with the template delete order it adds the distinction code,
 * and the other two fields match. All values are strings stored without checks.
 */
package com.galralia.pf.prodcore.common.service.facade.order.calculator;

import com.galralia.pf.prodcore.common.service.facade.order.AbstractOrderBase;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Calculation unit template query order.
 */
public class CalculationUnitTemplateQueryOrder extends AbstractOrderBase {

    /**
     * calculation unit condition code
     */
    private String calculationUnitConditionCode;

    /**
     * calculation unit distinction code
     */
    private String calculationUnitDistinctionCode;

    /**
     * active flag (Y/N)
     */
    private String activeYn;

    public String getCalculationUnitConditionCode() {
        return calculationUnitConditionCode;
    }

    public void setCalculationUnitConditionCode(String calculationUnitConditionCode) {
        this.calculationUnitConditionCode = calculationUnitConditionCode;
    }

    public String getCalculationUnitDistinctionCode() {
        return calculationUnitDistinctionCode;
    }

    public void setCalculationUnitDistinctionCode(String calculationUnitDistinctionCode) {
        this.calculationUnitDistinctionCode = calculationUnitDistinctionCode;
    }

    public String getActiveYn() {
        return activeYn;
    }

    public void setActiveYn(String activeYn) {
        // The field comment gives Y or N, yet the setter accepts any string or null.
        this.activeYn = activeYn;
    }

    @Override
    public String toString() {
        // Prints all three fields and any inherited ones by reflection.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }
}
