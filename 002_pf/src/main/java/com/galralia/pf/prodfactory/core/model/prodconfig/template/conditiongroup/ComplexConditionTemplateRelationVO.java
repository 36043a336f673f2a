/*
 * A mutable bean for one relation of a complex condition template: eight text fields and a list of
 * value items, each reached only through its own getter and setter, with anything more inherited
 * from AbstractBaseVO. Nothing is validated, defaulted or copied, so an unset field reads back as
 * null and every value comes back exactly as it was set.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.template.conditiongroup;

import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.condition.ListConditionValueItemVO;

import java.util.List;

/**
 * Page-side form of the prodcore model ComplexConditionTemplateRelation;
 * ConditionGroupTemplateConvertor maps between the two.
 */
public class ComplexConditionTemplateRelationVO extends AbstractBaseVO {

    private String type;
    /**
     * Kept as text; nothing here parses applyStart or applyEnd or checks that one comes before the
     * other.
     */
    private String applyStart;
    private String applyEnd;
    private String conditionTemplateCode;
    private String conditionTemplateName;
    /**
     * relationType, detailType and type are free strings; this class enforces no set of allowed
     * values for them.
     */
    private String relationType;
    private String detailType;
    private String tenantInstitutionId;
    private List<ListConditionValueItemVO> defineValues;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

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

    public String getConditionTemplateName() {
        return conditionTemplateName;
    }

    public void setConditionTemplateName(String conditionTemplateName) {
        this.conditionTemplateName = conditionTemplateName;
    }

    public String getRelationType() {
        return relationType;
    }

    public void setRelationType(String relationType) {
        this.relationType = relationType;
    }

    public String getDetailType() {
        return detailType;
    }

    public void setDetailType(String detailType) {
        this.detailType = detailType;
    }

    public String getTenantInstitutionId() {
        return tenantInstitutionId;
    }

    public void setTenantInstitutionId(String tenantInstitutionId) {
        this.tenantInstitutionId = tenantInstitutionId;
    }

    public List<ListConditionValueItemVO> getDefineValues() {
        return defineValues;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through getDefineValues.
     */
    public void setDefineValues(List<ListConditionValueItemVO> defineValues) {
        this.defineValues = defineValues;
    }
}
