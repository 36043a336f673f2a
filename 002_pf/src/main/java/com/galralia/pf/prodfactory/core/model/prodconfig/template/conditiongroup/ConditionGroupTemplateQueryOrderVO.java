/*
 * Bundles the codes and start timestamp that identify a condition template inside a condition
 * group, together with a second group/template code pair marked with a trailing 1, a relation
 * type, a list template code and a measurement unit code. It is a plain mutable holder: each
 * accessor reads or writes one field and nothing is checked or derived.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.template.conditiongroup;

import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class ConditionGroupTemplateQueryOrderVO extends AbstractBaseVO {
    private String conditionGroupTemplateCode;
    private String conditionTemplateCode;
    /**
     * The timestamp is kept as a String, so its format is whatever the caller supplies; this class
     * neither parses nor compares it.
     */
    private String applyStarttimestamp;
    /**
     * The suffixed pair is stored independently of the unsuffixed pair above; setting one pair
     * never changes the other.
     */
    private String conditionGroupTemplateCode1;
    private String conditionTemplateCode1;
    private String betweenConditionRelationTypeCode;
    private String listConditionTemplateCode;
    private String measurementUnitCode;

    public String getConditionGroupTemplateCode() {
        return conditionGroupTemplateCode;
    }

    public void setConditionGroupTemplateCode(String conditionGroupTemplateCode) {
        this.conditionGroupTemplateCode = conditionGroupTemplateCode;
    }

    public String getConditionTemplateCode() {
        return conditionTemplateCode;
    }

    public void setConditionTemplateCode(String conditionTemplateCode) {
        this.conditionTemplateCode = conditionTemplateCode;
    }

    public String getApplyStarttimestamp() {
        return applyStarttimestamp;
    }

    public void setApplyStarttimestamp(String applyStarttimestamp) {
        this.applyStarttimestamp = applyStarttimestamp;
    }

    public String getConditionGroupTemplateCode1() {
        return conditionGroupTemplateCode1;
    }

    public void setConditionGroupTemplateCode1(String conditionGroupTemplateCode1) {
        this.conditionGroupTemplateCode1 = conditionGroupTemplateCode1;
    }

    public String getConditionTemplateCode1() {
        return conditionTemplateCode1;
    }

    public void setConditionTemplateCode1(String conditionTemplateCode1) {
        this.conditionTemplateCode1 = conditionTemplateCode1;
    }

    public String getBetweenConditionRelationTypeCode() {
        return betweenConditionRelationTypeCode;
    }

    public void setBetweenConditionRelationTypeCode(String betweenConditionRelationTypeCode) {
        this.betweenConditionRelationTypeCode = betweenConditionRelationTypeCode;
    }

    public String getListConditionTemplateCode() {
        return listConditionTemplateCode;
    }

    public void setListConditionTemplateCode(String listConditionTemplateCode) {
        this.listConditionTemplateCode = listConditionTemplateCode;
    }

    public String getMeasurementUnitCode() {
        return measurementUnitCode;
    }

    public void setMeasurementUnitCode(String measurementUnitCode) {
        this.measurementUnitCode = measurementUnitCode;
    }

    /**
     * Prints every field, inherited ones included, one per line via reflection; unset codes appear
     * with the style's null marker.
     */
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }
}
