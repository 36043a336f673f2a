/*
 * Holds one template value row as eleven String fields and one int, each with a plain getter and
 * setter and no logic. Compared with CalculationComposeElementTemplateVO, it adds
 * calculationUnitConditionCode and a sequence number. It lacks the name, the input attribute and
 * both nested lists. It also names its class field referenceCalculationClassName rather than
 * calculationClassName, so a copy between the two types that matches field names would miss that
 * value.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.calculator;

import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;

/**
 * Page-side form of the prodcore model CalculationComposeElementTemplateValue;
 * CalculationComposeElementTemplateValueConvertor maps between the two.
 */
public class CalculationComposeElementTemplateValueVO extends AbstractBaseVO {

    private String calculationUnitConditionCode;
    private String composeElementConditionCode;
    private String valueComputationMethodDistinctionCode;
    /**
     * A primitive int, so it reads 0 until set and can never be null. A reader therefore cannot
     * tell an unset sequence from an explicit 0, unlike the String fields, which stay null.
     */
    private int templateSequenceNumber;
    /**
     * The apply period ends are unparsed Strings, and their order is not checked.
     */
    private String applyStartDate;
    private String applyEndDate;
    private String referenceConditionCode;
    private String referenceObjectName;
    private String referenceAttributeName;
    private String interestRateStructureCode;
    /**
     * Only a String holding a name; nothing here loads or resolves it.
     */
    private String referenceCalculationClassName;
    private String activeYn;

    public String getCalculationUnitConditionCode() {
        return calculationUnitConditionCode;
    }

    public void setCalculationUnitConditionCode(String calculationUnitConditionCode) {
        this.calculationUnitConditionCode = calculationUnitConditionCode;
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

    public int getTemplateSequenceNumber() {
        return templateSequenceNumber;
    }

    /**
     * Accepts any int, including zero and negatives; no range is enforced.
     */
    public void setTemplateSequenceNumber(int templateSequenceNumber) {
        this.templateSequenceNumber = templateSequenceNumber;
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

    public String getInterestRateStructureCode() {
        return interestRateStructureCode;
    }

    public void setInterestRateStructureCode(String interestRateStructureCode) {
        this.interestRateStructureCode = interestRateStructureCode;
    }

    public String getReferenceCalculationClassName() {
        return referenceCalculationClassName;
    }

    public void setReferenceCalculationClassName(String referenceCalculationClassName) {
        this.referenceCalculationClassName = referenceCalculationClassName;
    }

    public String getActiveYn() {
        return activeYn;
    }

    public void setActiveYn(String activeYn) {
        this.activeYn = activeYn;
    }
}
