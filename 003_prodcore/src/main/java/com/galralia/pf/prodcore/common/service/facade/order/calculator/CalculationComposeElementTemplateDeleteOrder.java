/*
 * Identifies a compose element template to delete by its condition code, and carries an active
 * flag as a Y/N string.
 */
package com.galralia.pf.prodcore.common.service.facade.order.calculator;

import com.galralia.pf.prodcore.common.service.facade.order.AbstractOrderBase;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Compose element template delete order.
 */
public class CalculationComposeElementTemplateDeleteOrder extends AbstractOrderBase {

    /**
     * compose element condition code
     */
    private String composeElementConditionCode;

    /**
     * active flag (Y/N)
     */
    private String activeYn;

    public String getComposeElementConditionCode() {
        return composeElementConditionCode;
    }

    public void setComposeElementConditionCode(String composeElementConditionCode) {
        this.composeElementConditionCode = composeElementConditionCode;
    }

    public String getActiveYn() {
        return activeYn;
    }

    /**
     * Stored as any string, since no check here limits it to Y or N.
     */
    public void setActiveYn(String activeYn) {
        this.activeYn = activeYn;
    }

    @Override
    public String toString() {
        // Reflection picks up inherited fields too, so anything declared in AbstractOrderBase also
        // appears in the output.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }
}
