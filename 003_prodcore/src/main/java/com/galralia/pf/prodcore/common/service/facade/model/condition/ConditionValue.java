/*
 * Base for condition values: holds the apply period and condition status code shared by every
 * kind, and makes each subclass name its condition type through getConditionValueType. Code
 * handling a mix of values can branch on that enum instead of testing classes.
 */
package com.galralia.pf.prodcore.common.service.facade.model.condition;

import com.galralia.pf.prodcore.common.service.facade.enums.ProductConditionTypeEnum;
import com.galralia.pf.prodcore.common.service.facade.model.AbstractModel;

import java.util.Date;

/**
 * Condition value; each subclass reports its own condition type
 */
public abstract class ConditionValue extends AbstractModel {

    /**
     * Apply dates are shared Date references, and nothing here keeps start before end.
     */
    private Date applyStart;
    private Date applyEnd;
    /**
     * Status code is stored raw with no check against any list.
     */
    private String conditionStatusCode;

    public Date getApplyStart() {
        return applyStart;
    }

    public void setApplyStart(Date applyStart) {
        this.applyStart = applyStart;
    }

    public Date getApplyEnd() {
        return applyEnd;
    }

    public void setApplyEnd(Date applyEnd) {
        this.applyEnd = applyEnd;
    }

    public String getConditionStatusCode() {
        return conditionStatusCode;
    }

    public void setConditionStatusCode(String conditionStatusCode) {
        this.conditionStatusCode = conditionStatusCode;
    }

    /**
     * The condition type this value belongs to.
     */
    public abstract ProductConditionTypeEnum getConditionValueType();
}
