/*
 * Names the calculation formula to delete by its id, and carries an active flag as a Y/N string.
 */
package com.galralia.pf.prodcore.common.service.facade.order.calculator;

import com.galralia.pf.prodcore.common.service.facade.order.AbstractOrderBase;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Calculation formula delete order.
 */
public class CalculationFormulaDeleteOrder extends AbstractOrderBase {

    /**
     * formula id
     */
    private String formulaId;

    /**
     * active flag (Y/N)
     */
    private String activeYn;

    public String getFormulaId() {
        return formulaId;
    }

    public void setFormulaId(String formulaId) {
        this.formulaId = formulaId;
    }

    public String getActiveYn() {
        return activeYn;
    }

    /**
     * Any string is accepted, including null or values other than Y and N.
     */
    public void setActiveYn(String activeYn) {
        this.activeYn = activeYn;
    }

    @Override
    public String toString() {
        // The output looks like CalculationFormulaDeleteOrder[formulaId=F1,activeYn=N,...], with
        // inherited fields added.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }
}
