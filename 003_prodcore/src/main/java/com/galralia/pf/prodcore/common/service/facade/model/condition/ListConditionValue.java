/*
 * Holds a list of selectable items as a condition value and reports its type as DISCRETE, whatever
 * the list contains.
 */
package com.galralia.pf.prodcore.common.service.facade.model.condition;

import com.galralia.pf.prodcore.common.service.facade.enums.ProductConditionTypeEnum;

import java.util.List;

/**
 * List condition value
 */
public class ListConditionValue extends ConditionValue implements NormalCondition {

    /**
     * Stored by reference exactly as passed to the setter, so the caller's list is shared; it
     * stays null until setDefineValues is called.
     */
    private List<ListConditionValueItem> defineValues;

    public List<ListConditionValueItem> getDefineValues() {
        return defineValues;
    }

    public void setDefineValues(List<ListConditionValueItem> defineValues) {
        this.defineValues = defineValues;
    }

    @Override
    public ProductConditionTypeEnum getConditionValueType() {
        return ProductConditionTypeEnum.DISCRETE;
    }
}
