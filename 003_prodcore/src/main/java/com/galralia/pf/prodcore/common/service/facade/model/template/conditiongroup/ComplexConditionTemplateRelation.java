/*
 * Holds one member template of a complex condition template. It records the member's code, name,
 * type and detailType, a relationType, an apply period, a tenantInstitutionId and a process
 * string. It implements Serializable directly rather than extending AbstractModel. It provides its
 * own toString, which lists the fields by reflection.
 */
package com.galralia.pf.prodcore.common.service.facade.model.template.conditiongroup;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Composing condition template of a complex condition template
 */
public class ComplexConditionTemplateRelation implements Serializable {

    /**
     * A fixed UID keeps serialized forms readable after compatible changes such as added fields;
     * reflectionToString skips this static field.
     */
    private static final long serialVersionUID = 1L;

    private String tenantInstitutionId;
    private String conditionTemplateCode;
    private String conditionTemplateName;
    private String type;
    /**
     * detailType is stored apart from type, and no check here keeps the two consistent.
     */
    private String detailType;
    private String relationType;
    /**
     * applyStart and applyEnd are Dates held by reference, and their order is not checked.
     */
    private Date applyStart;
    private Date applyEnd;
    /**
     * process is a plain String stored as given, and nothing restricts its values.
     */
    private String process;

    public String getTenantInstitutionId() {
        return tenantInstitutionId;
    }

    public void setTenantInstitutionId(String tenantInstitutionId) {
        this.tenantInstitutionId = tenantInstitutionId;
    }

    public String getConditionTemplateCode() {
        return conditionTemplateCode;
    }

    public void setConditionTemplateCode(String conditionTemplateCode) {
        this.conditionTemplateCode = conditionTemplateCode;
    }

    public String getConditionTemplateName() {
        return conditionTemplateName;
    }

    public void setConditionTemplateName(String conditionTemplateName) {
        this.conditionTemplateName = conditionTemplateName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDetailType() {
        return detailType;
    }

    public void setDetailType(String detailType) {
        this.detailType = detailType;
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

    public String getProcess() {
        return process;
    }

    public void setProcess(String process) {
        this.process = process;
    }

    @Override
    public String toString() {
        // MULTI_LINE_STYLE prints the class name and identity hash, then each non-static,
        // non-transient field on its own line, so new fields show up without changing this method.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }
}
