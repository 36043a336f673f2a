/*
 * Links one classification code within a classification structure to a pd information code. The
 * link also carries a priority sequence number, an apply window, an active flag and display text
 * for names and navigation. Codes and names sit side by side as text and nothing here looks either
 * one up, so the bean can hold a name that no longer matches its code.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.classification;

import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;

/**
 * Page-side form of the prodcore model ClassificationInformationRelation;
 * ClassificationFactoryConverter maps between the two.
 */
public class ClassificationInformationRelationVO extends AbstractBaseVO {

    private String classificationStructureDistinctionCode;
    /**
     * Name fields are stored alongside their codes rather than derived from them.
     */
    private String classificationStructureName;
    private String activeYn;
    private String applyStartDate;
    private String applyEndDate;
    private String classificationCode;
    private String pdInformationCode;
    /**
     * A primitive int that reads 0 until set. Nothing checks for duplicate or negative values, so
     * code that orders relations by this number must handle ties itself.
     */
    private int prioritySequenceNumber;
    /**
     * Free text that is stored and returned unchanged.
     */
    private String navigation;
    private String pdInformationName;

    public String getClassificationStructureDistinctionCode() {
        return classificationStructureDistinctionCode;
    }

    public void setClassificationStructureDistinctionCode(String classificationStructureDistinctionCode) {
        this.classificationStructureDistinctionCode = classificationStructureDistinctionCode;
    }

    public String getClassificationStructureName() {
        return classificationStructureName;
    }

    public void setClassificationStructureName(String classificationStructureName) {
        this.classificationStructureName = classificationStructureName;
    }

    public String getActiveYn() {
        return activeYn;
    }

    public void setActiveYn(String activeYn) {
        this.activeYn = activeYn;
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

    public String getClassificationCode() {
        return classificationCode;
    }

    public void setClassificationCode(String classificationCode) {
        this.classificationCode = classificationCode;
    }

    public String getPdInformationCode() {
        return pdInformationCode;
    }

    public void setPdInformationCode(String pdInformationCode) {
        this.pdInformationCode = pdInformationCode;
    }

    public int getPrioritySequenceNumber() {
        return prioritySequenceNumber;
    }

    public void setPrioritySequenceNumber(int prioritySequenceNumber) {
        this.prioritySequenceNumber = prioritySequenceNumber;
    }

    public String getNavigation() {
        return navigation;
    }

    public void setNavigation(String navigation) {
        this.navigation = navigation;
    }

    public String getPdInformationName() {
        return pdInformationName;
    }

    public void setPdInformationName(String pdInformationName) {
        this.pdInformationName = pdInformationName;
    }
}
