/*
 * Holds twelve plain strings: an apply period, an unsuffixed set of condition template code,
 * relation type, key and value, and a set suffixed 1 with condition group template code and name,
 * condition template code and name, key and value. Each getter returns the stored string and each
 * setter replaces it unchanged, so no field is validated or derived from another, and unset fields
 * stay null.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.template.conditiongroup;

import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;

/**
 * Page-side form of the prodcore model BetweenConditionTemplateValueRelation;
 * ConditionGroupTemplateConvertor maps between the two.
 */
public class BetweenConditionTemplateValueRelationVO extends AbstractBaseVO {

    /**
     * Apply start and end are strings with no check on format or order.
     */
    private String applyStart;
    private String applyEnd;
    /**
     * The unsuffixed side carries codes only, while the side suffixed 1 also carries names, so any
     * name for the unsuffixed template must come from elsewhere.
     */
    private String conditionTemplateCode;
    private String relationType;
    private String key;
    private String value;
    /**
     * Fields ending in 1 are independent of their unsuffixed counterparts; setting key1 leaves key
     * untouched, and nothing checks that the two sides differ.
     */
    private String conditionGroupTemplateCode1;
    private String conditionGroupTemplateName1;
    private String conditionTemplateCode1;
    private String conditionTemplateName1;
    private String key1;
    private String value1;

    public String getApplyStart() {
        return applyStart;
    }

    public void setApplyStart(String applyStart) {
        this.applyStart = applyStart;
    }

    public String getApplyEnd() {
        return applyEnd;
    }

    public void setApplyEnd(String applyEnd) {
        this.applyEnd = applyEnd;
    }

    public String getConditionTemplateCode() {
        return conditionTemplateCode;
    }

    public void setConditionTemplateCode(String conditionTemplateCode) {
        this.conditionTemplateCode = conditionTemplateCode;
    }

    public String getRelationType() {
        return relationType;
    }

    public void setRelationType(String relationType) {
        this.relationType = relationType;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getConditionGroupTemplateCode1() {
        return conditionGroupTemplateCode1;
    }

    public void setConditionGroupTemplateCode1(String conditionGroupTemplateCode1) {
        this.conditionGroupTemplateCode1 = conditionGroupTemplateCode1;
    }

    public String getConditionGroupTemplateName1() {
        return conditionGroupTemplateName1;
    }

    public void setConditionGroupTemplateName1(String conditionGroupTemplateName1) {
        this.conditionGroupTemplateName1 = conditionGroupTemplateName1;
    }

    public String getConditionTemplateCode1() {
        return conditionTemplateCode1;
    }

    public void setConditionTemplateCode1(String conditionTemplateCode1) {
        this.conditionTemplateCode1 = conditionTemplateCode1;
    }

    public String getConditionTemplateName1() {
        return conditionTemplateName1;
    }

    public void setConditionTemplateName1(String conditionTemplateName1) {
        this.conditionTemplateName1 = conditionTemplateName1;
    }

    public String getKey1() {
        return key1;
    }

    public void setKey1(String key1) {
        this.key1 = key1;
    }

    public String getValue1() {
        return value1;
    }

    public void setValue1(String value1) {
        this.value1 = value1;
    }
}
