/*
 * Holds one calculation-rule condition as text fields plus two child lists. Its own methods only
 * store and return what they are given. The condition points back to its rule through
 * calculationRuleId. Detail rows and complex compose rows hang off it as lists, which a caller may
 * fill before or after the scalar fields.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.calculator;

import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;

import java.util.List;

/**
 * Page-side form of the prodcore model CalculationRuleCondition;
 * CalculationRuleConditionConvertor maps between the two.
 */
public class CalculationRuleConditionVO extends AbstractBaseVO {

    /**
     * Carries the owning rule's id as text. Nothing here checks it against a CalculationRuleVO, so
     * the two stay consistent only if the caller keeps them so.
     */
    private String calculationRuleId;
    private String conditionCode;
    /**
     * Both apply dates are Strings that are never parsed or compared here, so an end date earlier
     * than the start date is stored as given.
     */
    private String applyStartDate;
    private String applyEndDate;
    private String conditionTypeCode;
    /**
     * complexConditionYn and complexStructureId are set independently, and this class does not tie
     * one to the other.
     */
    private String complexConditionYn;
    private String complexStructureId;
    private String conditionStatusCode;
    /**
     * Both list fields start null, and their getters hand back the very list that was set. Adding
     * to a returned list therefore changes this object.
     */
    private List<CalculationRuleComplexConditionComposeVO> complexComposeList;
    private List<CalculationRuleConditionDetailVO> detailList;

    public String getCalculationRuleId() {
        return calculationRuleId;
    }

    public void setCalculationRuleId(String calculationRuleId) {
        this.calculationRuleId = calculationRuleId;
    }

    public String getConditionCode() {
        return conditionCode;
    }

    public void setConditionCode(String conditionCode) {
        this.conditionCode = conditionCode;
    }

    public String getApplyStartDate() {
        return applyStartDate;
    }

    public void setApplyStartDate(String applyStartDate) {
        this.applyStartDate = applyStartDate;
    }

    public String getApplyEndDate() {
        return applyEndDate;
    }

    public void setApplyEndDate(String applyEndDate) {
        this.applyEndDate = applyEndDate;
    }

    public String getConditionTypeCode() {
        return conditionTypeCode;
    }

    public void setConditionTypeCode(String conditionTypeCode) {
        this.conditionTypeCode = conditionTypeCode;
    }

    public String getComplexConditionYn() {
        return complexConditionYn;
    }

    public void setComplexConditionYn(String complexConditionYn) {
        this.complexConditionYn = complexConditionYn;
    }

    public String getComplexStructureId() {
        return complexStructureId;
    }

    public void setComplexStructureId(String complexStructureId) {
        this.complexStructureId = complexStructureId;
    }

    public String getConditionStatusCode() {
        return conditionStatusCode;
    }

    public void setConditionStatusCode(String conditionStatusCode) {
        this.conditionStatusCode = conditionStatusCode;
    }

    public List<CalculationRuleComplexConditionComposeVO> getComplexComposeList() {
        return complexComposeList;
    }

    public void setComplexComposeList(List<CalculationRuleComplexConditionComposeVO> complexComposeList) {
        this.complexComposeList = complexComposeList;
    }

    public List<CalculationRuleConditionDetailVO> getDetailList() {
        return detailList;
    }

    public void setDetailList(List<CalculationRuleConditionDetailVO> detailList) {
        this.detailList = detailList;
    }
}
