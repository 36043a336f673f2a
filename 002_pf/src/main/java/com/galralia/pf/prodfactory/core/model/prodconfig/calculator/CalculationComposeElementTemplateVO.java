/*
 * Describes one compose-element template as String fields plus two lists, which together form a
 * tree. The children list holds further templates of this same type, and composeElementList holds
 * the CalculationComposeElementDetailVO entries of this node. The class has only getters and
 * setters, so callers build the whole shape of the tree. A walk recurses through getChildren, and
 * any level may return null because both lists start unset.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.calculator;

import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;

import java.util.List;

/**
 * Page-side form of the prodcore model CalculationComposeElementTemplate;
 * CalculationComposeElementTemplateConvertor maps between the two.
 */
public class CalculationComposeElementTemplateVO extends AbstractBaseVO {

    /**
     * The detail entries in composeElementList have a field with the same name, but nothing here
     * keeps the two in step.
     */
    private String composeElementConditionCode;
    private String composeElementConditionName;
    private String applyStartDate;
    private String applyEndDate;
    /**
     * Stored as given. The class never branches on this value, so it does not decide which of the
     * reference fields below apply for a given code.
     */
    private String valueComputationMethodDistinctionCode;
    private String referenceConditionCode;
    private String referenceObjectName;
    private String referenceAttributeName;
    private String inputInformationAttributeName;
    /**
     * Only a String; no class is loaded or resolved here.
     */
    private String calculationClassName;
    private String interestRateStructureCode;
    private String activeYn;
    private List<CalculationComposeElementDetailVO> composeElementList;
    /**
     * A self-typed list, so templates can nest to any depth. A recursive walk ends only if callers
     * keep the structure free of cycles, for example by never adding a node beneath itself.
     */
    private List<CalculationComposeElementTemplateVO> children;

    public String getComposeElementConditionCode() {
        return composeElementConditionCode;
    }

    public void setComposeElementConditionCode(String composeElementConditionCode) {
        this.composeElementConditionCode = composeElementConditionCode;
    }

    public String getComposeElementConditionName() {
        return composeElementConditionName;
    }

    public void setComposeElementConditionName(String composeElementConditionName) {
        this.composeElementConditionName = composeElementConditionName;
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

    public String getValueComputationMethodDistinctionCode() {
        return valueComputationMethodDistinctionCode;
    }

    public void setValueComputationMethodDistinctionCode(String valueComputationMethodDistinctionCode) {
        this.valueComputationMethodDistinctionCode = valueComputationMethodDistinctionCode;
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

    public String getReferenceAttributeName() {
        return referenceAttributeName;
    }

    public void setReferenceAttributeName(String referenceAttributeName) {
        this.referenceAttributeName = referenceAttributeName;
    }

    public String getInputInformationAttributeName() {
        return inputInformationAttributeName;
    }

    public void setInputInformationAttributeName(String inputInformationAttributeName) {
        this.inputInformationAttributeName = inputInformationAttributeName;
    }

    public String getCalculationClassName() {
        return calculationClassName;
    }

    public void setCalculationClassName(String calculationClassName) {
        this.calculationClassName = calculationClassName;
    }

    public String getInterestRateStructureCode() {
        return interestRateStructureCode;
    }

    public void setInterestRateStructureCode(String interestRateStructureCode) {
        this.interestRateStructureCode = interestRateStructureCode;
    }

    public String getActiveYn() {
        return activeYn;
    }

    public void setActiveYn(String activeYn) {
        this.activeYn = activeYn;
    }

    public List<CalculationComposeElementDetailVO> getComposeElementList() {
        return composeElementList;
    }

    /**
     * Stores the caller's list reference itself, not a copy. Later changes to that list show
     * through getComposeElementList, and changes made through the getter are seen by the caller.
     */
    public void setComposeElementList(List<CalculationComposeElementDetailVO> composeElementList) {
        this.composeElementList = composeElementList;
    }

    /**
     * Returns the stored reference, which is null until setChildren has been called.
     */
    public List<CalculationComposeElementTemplateVO> getChildren() {
        return children;
    }

    /**
     * Also keeps the given reference rather than a copy. Passing null leaves the node with no
     * children list at all, which differs from an empty one.
     */
    public void setChildren(List<CalculationComposeElementTemplateVO> children) {
        this.children = children;
    }
}
