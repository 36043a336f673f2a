/*
 * Describes one element of a calculation rule's compose tree. It holds the element's id, apply
 * period, status, owning rule id, condition and computation codes, reference and input attribute
 * names, a class name, and a children list of the same type. The tree can be expressed two ways,
 * by nesting in children and by upComposeElementId holding a parent id. The class builds neither
 * from the other and nothing here keeps them in agreement. It contains only getters and setters.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.calculator;

import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;

import java.math.BigDecimal;
import java.util.List;

/**
 * Page-side form of the prodcore model CalculationRuleCompose; CalculationRuleComposeConvertor
 * maps between the two.
 */
public class CalculationRuleComposeVO extends AbstractBaseVO {

    /**
     * A plain String id with no format or uniqueness check.
     */
    private String calculationRuleComposeElementId;
    private String applyStartDate;
    private String applyEndDate;
    private String calculationRuleStatusCode;
    private String calculationRuleId;
    private String composeElementConditionCode;
    private String valueComputationMethodDistinctionCode;
    private String interestRateStructureCode;
    /**
     * A parent id held as a String, null until set. It is not derived from where the element sits
     * in any children list.
     */
    private String upComposeElementId;
    /**
     * Stored as given; this class does not interpret the relation type.
     */
    private String upComposeElementRelationTypeDistinctionCode;
    /**
     * A BigDecimal rather than an int, so it can be null when unset and can hold a fraction.
     * Nothing ties it to the real nesting depth in children; for example, a node two levels down
     * can still hold 1.
     */
    private BigDecimal calculationLevelNumber;
    /**
     * The rule text is kept verbatim; nothing here parses or evaluates it.
     */
    private String calculationRuleContent;
    private String referenceConditionCode;
    private String referenceObjectName;
    private String inputInformationAttributeName;
    private String referenceAttributeName;
    /**
     * Only a String holding a name; no class is loaded or resolved here.
     */
    private String calculationClassName;
    /**
     * A self-typed list, so nesting has no fixed depth. A recursive walk ends only if callers keep
     * the structure free of cycles, and any node may return null here because the list starts
     * unset.
     */
    private List<CalculationRuleComposeVO> children;

    public String getCalculationRuleComposeElementId() {
        return calculationRuleComposeElementId;
    }

    public void setCalculationRuleComposeElementId(String calculationRuleComposeElementId) {
        this.calculationRuleComposeElementId = calculationRuleComposeElementId;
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

    public String getCalculationRuleStatusCode() {
        return calculationRuleStatusCode;
    }

    public void setCalculationRuleStatusCode(String calculationRuleStatusCode) {
        this.calculationRuleStatusCode = calculationRuleStatusCode;
    }

    public String getCalculationRuleId() {
        return calculationRuleId;
    }

    public void setCalculationRuleId(String calculationRuleId) {
        this.calculationRuleId = calculationRuleId;
    }

    public String getComposeElementConditionCode() {
        return composeElementConditionCode;
    }

    public void setComposeElementConditionCode(String composeElementConditionCode) {
        this.composeElementConditionCode = composeElementConditionCode;
    }

    public String getValueComputationMethodDistinctionCode() {
        return valueComputationMethodDistinctionCode;
    }

    public void setValueComputationMethodDistinctionCode(String valueComputationMethodDistinctionCode) {
        this.valueComputationMethodDistinctionCode = valueComputationMethodDistinctionCode;
    }

    public String getInterestRateStructureCode() {
        return interestRateStructureCode;
    }

    public void setInterestRateStructureCode(String interestRateStructureCode) {
        this.interestRateStructureCode = interestRateStructureCode;
    }

    public String getUpComposeElementId() {
        return upComposeElementId;
    }

    public void setUpComposeElementId(String upComposeElementId) {
        this.upComposeElementId = upComposeElementId;
    }

    public String getUpComposeElementRelationTypeDistinctionCode() {
        return upComposeElementRelationTypeDistinctionCode;
    }

    public void setUpComposeElementRelationTypeDistinctionCode(String upComposeElementRelationTypeDistinctionCode) {
        this.upComposeElementRelationTypeDistinctionCode = upComposeElementRelationTypeDistinctionCode;
    }

    public BigDecimal getCalculationLevelNumber() {
        return calculationLevelNumber;
    }

    public void setCalculationLevelNumber(BigDecimal calculationLevelNumber) {
        // Accepts null, negatives and fractions alike.
        this.calculationLevelNumber = calculationLevelNumber;
    }

    public String getCalculationRuleContent() {
        return calculationRuleContent;
    }

    public void setCalculationRuleContent(String calculationRuleContent) {
        this.calculationRuleContent = calculationRuleContent;
    }

    public String getReferenceConditionCode() {
        return referenceConditionCode;
    }

    public void setReferenceConditionCode(String referenceConditionCode) {
        this.referenceConditionCode = referenceConditionCode;
    }

    public String getReferenceObjectName() {
        return referenceObjectName;
    }

    public void setReferenceObjectName(String referenceObjectName) {
        this.referenceObjectName = referenceObjectName;
    }

    public String getInputInformationAttributeName() {
        return inputInformationAttributeName;
    }

    public void setInputInformationAttributeName(String inputInformationAttributeName) {
        this.inputInformationAttributeName = inputInformationAttributeName;
    }

    public String getReferenceAttributeName() {
        return referenceAttributeName;
    }

    public void setReferenceAttributeName(String referenceAttributeName) {
        this.referenceAttributeName = referenceAttributeName;
    }

    public String getCalculationClassName() {
        return calculationClassName;
    }

    public void setCalculationClassName(String calculationClassName) {
        this.calculationClassName = calculationClassName;
    }

    public List<CalculationRuleComposeVO> getChildren() {
        return children;
    }

    public void setChildren(List<CalculationRuleComposeVO> children) {
        // Keeps the given list reference rather than a copy, so later changes made through either
        // reference are seen by both.
        this.children = children;
    }
}
