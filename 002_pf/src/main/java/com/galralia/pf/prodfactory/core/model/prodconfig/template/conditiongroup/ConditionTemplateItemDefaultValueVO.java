/*
 * A mutable bean holding the default value of one condition template item: a list of selectable
 * values and a unit with a lower and an upper bound, each set and read directly with no checks.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.template.conditiongroup;

import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.template.condition.ListConditionTemplateValueVO;

import java.util.List;

/**
 * Page-side form of the prodcore model ConditionTemplateItemDefaultValue;
 * ConditionGroupTemplateConvertor maps between the two.
 */
public class ConditionTemplateItemDefaultValueVO extends AbstractBaseVO {

    private List<ListConditionTemplateValueVO> selectValues;
    private String measurementUnit;
    /**
     * Both bounds are text; nothing here parses them or checks that minValue is not above
     * maxValue.
     */
    private String minValue;
    private String maxValue;

    public List<ListConditionTemplateValueVO> getSelectValues() {
        return selectValues;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to it show through the
     * getter.
     */
    public void setSelectValues(List<ListConditionTemplateValueVO> selectValues) {
        this.selectValues = selectValues;
    }

    public String getMeasurementUnit() {
        return measurementUnit;
    }

    public void setMeasurementUnit(String measurementUnit) {
        this.measurementUnit = measurementUnit;
    }

    public String getMinValue() {
        return minValue;
    }

    public void setMinValue(String minValue) {
        this.minValue = minValue;
    }

    public String getMaxValue() {
        return maxValue;
    }

    public void setMaxValue(String maxValue) {
        this.maxValue = maxValue;
    }
}
