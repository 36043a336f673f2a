/*
 * Holds a relation between two condition template values. The first side is given by a condition
 * group template code, a condition template code, a key and a value. The second side has the same
 * fields plus names, all suffixed 1. A relationType and an apply period describe the link itself.
 * The class is Serializable with a fixed serialVersionUID, carries only String and Date fields,
 * and every accessor stores or returns its field directly.
 */
package com.galralia.pf.prodcore.common.service.facade.model.template.conditiongroup;

import com.galralia.pf.prodcore.common.service.facade.model.AbstractModel;

import java.io.Serializable;
import java.util.Date;

/**
 * Relation between two condition template values of a condition group template
 */
public class BetweenConditionTemplateValueRelation extends AbstractModel implements Serializable {

    /**
     * Fixing the UID at 1 stops Java serialization from computing one from the class shape, so
     * adding a field still reads older streams, with the new field left at its default.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Only the second side has name fields; the first side carries codes alone, so a caller that
     * needs its names must get them elsewhere.
     */
    private String conditionGroupTemplateCode;
    private String conditionTemplateCode;
    /**
     * key and value belong to the first side, and key1 and value1 below are the matching values of
     * the second side; nothing here compares the two sides.
     */
    private String key;
    private String value;
    private String conditionGroupTemplateCode1;
    private String conditionGroupTemplateName1;
    private String conditionTemplateCode1;
    private String conditionTemplateName1;
    private String key1;
    private String value1;
    /**
     * relationType is a free String, and no allowed set is enforced here.
     */
    private String relationType;
    /**
     * applyStart and applyEnd are Dates held by reference with no order check, and either may be
     * null.
     */
    private Date applyStart;
    private Date applyEnd;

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

    public String getRelationType() {
        return relationType;
    }

    public void setRelationType(String relationType) {
        this.relationType = relationType;
    }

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
}
