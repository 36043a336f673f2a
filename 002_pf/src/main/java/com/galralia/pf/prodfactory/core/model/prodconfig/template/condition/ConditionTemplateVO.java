/*
 * Carries one condition template's data between layers as a mutable bean: the catalog it sits
 * under, its code, name, type and flag fields, its list of values and the project it belongs to.
 * Every field is set and read only through the plain accessors below, so nothing here validates,
 * defaults or links fields to each other. Instances are nested inside ConditionTemplateItemVO,
 * whose multi-line toString prints this object through the one-line toString defined here.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.template.condition;

import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.planner.project.ProjectBaseVO;

import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * 조건 템플릿 VO
 */
public class ConditionTemplateVO extends AbstractBaseVO {
    /**
     * Two catalog id/name pairs are held side by side, one labelled first and one current; the
     * class keeps them independent, so a caller changing one pair must update the other itself if
     * both must agree.
     */
    private String firstCatalogId;
    private String firstCatalogName;
    private String currentCatalogId;
    private String currentCatalogName;
    private String code;
    private String name;
    private String type;
    private String conditionDetailTypeCode;
    private String content;
    /**
     * Flag-like fields here and below are plain Strings rather than booleans, so any text,
     * including null, is accepted and callers must agree on the values they compare against.
     */
    private String isActive;
    private String isSingleValue;
    private String feeType;
    private String payerRoleType;
    private String returnFeeYn;
    private String prePostAcqstnDscd;
    private String amtTpDscd;
    /**
     * Stays null until setValues is called, so readers must check for null before iterating.
     */
    private List<ListConditionTemplateValueVO> values;
    private ProjectBaseVO projectBaseVO;

    private String listReferenceTypeCode;
    private String referenceTargetName;
    private String commonCndGroupTemplateYn;

    /**
     * Leaves every field null; all state comes later through the setters.
     */
    public ConditionTemplateVO() {

    }

    public String getFirstCatalogId() {
        return firstCatalogId;
    }

    public void setFirstCatalogId(String firstCatalogId) {
        this.firstCatalogId = firstCatalogId;
    }

    public String getFirstCatalogName() {
        return firstCatalogName;
    }

    public void setFirstCatalogName(String firstCatalogName) {
        this.firstCatalogName = firstCatalogName;
    }

    public String getCurrentCatalogId() {
        return currentCatalogId;
    }

    public void setCurrentCatalogId(String currentCatalogId) {
        this.currentCatalogId = currentCatalogId;
    }

    public String getCurrentCatalogName() {
        return currentCatalogName;
    }

    public void setCurrentCatalogName(String currentCatalogName) {
        this.currentCatalogName = currentCatalogName;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getIsActive() {
        return isActive;
    }

    public void setIsActive(String isActive) {
        this.isActive = isActive;
    }

    public String getIsSingleValue() {
        return isSingleValue;
    }

    public void setIsSingleValue(String isSingleValue) {
        this.isSingleValue = isSingleValue;
    }

    public String getFeeType() {
        return feeType;
    }

    public void setFeeType(String feeType) {
        this.feeType = feeType;
    }

    public String getPayerRoleType() {
        return payerRoleType;
    }

    public void setPayerRoleType(String payerRoleType) {
        this.payerRoleType = payerRoleType;
    }

    public String getReturnFeeYn() {
        return returnFeeYn;
    }

    public void setReturnFeeYn(String returnFeeYn) {
        this.returnFeeYn = returnFeeYn;
    }

    public String getPrePostAcqstnDscd() {
        return prePostAcqstnDscd;
    }

    public void setPrePostAcqstnDscd(String prePostAcqstnDscd) {
        this.prePostAcqstnDscd = prePostAcqstnDscd;
    }

    public List<ListConditionTemplateValueVO> getValues() {
        return values;
    }

    /**
     * Stores the reference itself, so later changes the caller makes to the passed list are
     * visible through getValues, and the other way round.
     */
    public void setValues(List<ListConditionTemplateValueVO> values) {
        this.values = values;
    }

    public ProjectBaseVO getProjectBaseVO() {
        return projectBaseVO;
    }

    /**
     * Keeps a reference to the passed project object rather than a copy, so several templates set
     * with the same ProjectBaseVO see each other's changes to it.
     */
    public void setProjectBaseVO(ProjectBaseVO projectBaseVO) {
        this.projectBaseVO = projectBaseVO;
    }

    public String getConditionDetailTypeCode() {
        return conditionDetailTypeCode;
    }

    public void setConditionDetailTypeCode(String conditionDetailTypeCode) {
        this.conditionDetailTypeCode = conditionDetailTypeCode;
    }
    
    public String getAmtTpDscd() {
		return amtTpDscd;
	}

	public void setAmtTpDscd(String amtTpDscd) {
		this.amtTpDscd = amtTpDscd;
	}

	/**
	 * Builds one line holding the class's short name and every field, including those inherited
	 * from AbstractBaseVO, by reflection; the values list and project are printed through their
	 * own toString, so a large values list makes a long line.
	 */
	@Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }

    public String getListReferenceTypeCode() {
        return listReferenceTypeCode;
    }

    public void setListReferenceTypeCode(String listReferenceTypeCode) {
        this.listReferenceTypeCode = listReferenceTypeCode;
    }

    public String getReferenceTargetName() {
        return referenceTargetName;
    }

    public void setReferenceTargetName(String referenceTargetName) {
        this.referenceTargetName = referenceTargetName;
    }

    public String getCommonCndGroupTemplateYn() {
        return commonCndGroupTemplateYn;
    }

    public void setCommonCndGroupTemplateYn(String commonCndGroupTemplateYn) {
        this.commonCndGroupTemplateYn = commonCndGroupTemplateYn;
    }
}
