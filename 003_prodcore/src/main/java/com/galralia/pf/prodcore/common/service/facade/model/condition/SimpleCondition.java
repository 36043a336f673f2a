/*
 * Condition subclass that wraps exactly one ConditionValue, stored and returned as the same
 * reference, possibly null.
 */
package com.galralia.pf.prodcore.common.service.facade.model.condition;

/**
 * 简单条件
 *
 *
 */
public class SimpleCondition extends Condition {
    private ConditionValue conditionValue;

    public ConditionValue getConditionValue() {
        return conditionValue;
    }

    public void setConditionValue(ConditionValue conditionValue) {
        this.conditionValue = conditionValue;
    }
}
