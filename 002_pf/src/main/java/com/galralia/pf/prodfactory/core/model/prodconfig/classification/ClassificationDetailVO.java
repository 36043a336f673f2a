/*
 * Describes one node of a classification structure: its code, the code of the node above it, its
 * name, its level and tier numbers, an apply window and flags. Parent links are kept as codes
 * rather than object references. fullPath and the bottom and related flags are stored as given,
 * not worked out from the other fields. A ProjectBaseVO can be attached alongside and is held by
 * reference.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.classification;

import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.planner.project.ProjectBaseVO;

/**
 * Page-side form of the prodcore model ClassificationDetail; ClassificationFactoryConverter maps
 * between the two.
 */
public class ClassificationDetailVO extends AbstractBaseVO {

    private String classificationStructureDistinctionCode;
    private String classificationStructureTypeCode;
    private String activeYn;
    private String applyStartDate;
    private String applyEndDate;
    private String complexStructureId;
    /**
     * A primitive boolean, false until set, and read through getBottom. It is not derived from
     * whether any other detail names this code as its higher code.
     */
    private boolean bottom;
    private String classificationCode;
    /**
     * Links to the parent by code only. Nothing here checks that the code exists or that it
     * differs from classificationCode, so a cycle is not prevented.
     */
    private String higherClassificationCode;
    private String classificationName;
    /**
     * levelNumber and tierNumber are primitive ints, so both read 0 until set and an unset value
     * looks like an explicit 0. They are set separately, and nothing here ties the level to the
     * depth implied by higherClassificationCode.
     */
    private int levelNumber;
    private int tierNumber;
    private boolean related;
    /**
     * Stored text, not built from the chain of higher codes, so it can fall out of step when a
     * parent code changes.
     */
    private String fullPath;
    /**
     * Held and returned by reference, so changes made through the returned ProjectBaseVO show
     * through this bean.
     */
    private ProjectBaseVO projectBaseVO;

    public String getClassificationStructureDistinctionCode() {
        return classificationStructureDistinctionCode;
    }

    public void setClassificationStructureDistinctionCode(String classificationStructureDistinctionCode) {
        this.classificationStructureDistinctionCode = classificationStructureDistinctionCode;
    }

    public String getClassificationStructureTypeCode() {
        return classificationStructureTypeCode;
    }

    public void setClassificationStructureTypeCode(String classificationStructureTypeCode) {
        this.classificationStructureTypeCode = classificationStructureTypeCode;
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

    public String getComplexStructureId() {
        return complexStructureId;
    }

    public void setComplexStructureId(String complexStructureId) {
        this.complexStructureId = complexStructureId;
    }

    public boolean getBottom() {
        return bottom;
    }

    public void setBottom(boolean bottom) {
        this.bottom = bottom;
    }

    public String getClassificationCode() {
        return classificationCode;
    }

    public void setClassificationCode(String classificationCode) {
        this.classificationCode = classificationCode;
    }

    public String getHigherClassificationCode() {
        return higherClassificationCode;
    }

    public void setHigherClassificationCode(String higherClassificationCode) {
        this.higherClassificationCode = higherClassificationCode;
    }

    public String getClassificationName() {
        return classificationName;
    }

    public void setClassificationName(String classificationName) {
        this.classificationName = classificationName;
    }

    public int getLevelNumber() {
        return levelNumber;
    }

    public void setLevelNumber(int levelNumber) {
        this.levelNumber = levelNumber;
    }

    public int getTierNumber() {
        return tierNumber;
    }

    public void setTierNumber(int tierNumber) {
        this.tierNumber = tierNumber;
    }

    public boolean getRelated() {
        return related;
    }

    public void setRelated(boolean related) {
        this.related = related;
    }

    public String getFullPath() {
        return fullPath;
    }

    public void setFullPath(String fullPath) {
        this.fullPath = fullPath;
    }

    public ProjectBaseVO getProjectBaseVO() {
        return projectBaseVO;
    }

    public void setProjectBaseVO(ProjectBaseVO projectBaseVO) {
        this.projectBaseVO = projectBaseVO;
    }
}
