/*
 * Holds one classification structure record as a mutable bean: several String descriptors, an
 * activeYn string, start and end strings, a complexStructureId, a linked ProjectBaseVO with a
 * separate projectName, and a boolean bottom marker. Every accessor only reads or writes its own
 * field with no checks, so null, empty or mismatched values pass straight through. The object is
 * filled by setters in any order and read back by getters; toString renders all of it at once.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.classification;

import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.planner.project.ProjectBaseVO;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class ClassificationMasterVO extends AbstractBaseVO {

    private String classificationStructureDistinctionCode;
    private String classificationStructureName;
    private String classificationStructureContent;
    private String classificationStructureTypeCode;
    private String classificationStructureUsageDistinctionCode;
    private String activeYn;
    /**
     * projectBaseVO and projectName are independent fields, so setting one never updates the other
     * and callers must keep them consistent themselves.
     */
    private ProjectBaseVO projectBaseVO;

    /**
     * Primitive boolean, so it starts false and can never be null; because the accessors are
     * isBottom() and setBottom(), JavaBean tools see a property named "bottom", not "isBottom".
     */
    private boolean isBottom;
    private String cls;
    /**
     * applyStartDate and applyEndDate are plain strings: nothing here parses them, checks their
     * format or checks that the start comes before the end.
     */
    private String applyStartDate;
    private String applyEndDate;
    private String complexStructureId;
    private String projectName;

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

    public String getClassificationStructureContent() {
        return classificationStructureContent;
    }

    public void setClassificationStructureContent(String classificationStructureContent) {
        this.classificationStructureContent = classificationStructureContent;
    }

    public String getCls() {
        return cls;
    }

    public void setCls(String cls) {
        this.cls = cls;
    }

    public boolean isBottom() {
        return isBottom;
    }

    public void setBottom(boolean isBottom) {
        this.isBottom = isBottom;
    }

    public String getClassificationStructureUsageDistinctionCode() {
        return classificationStructureUsageDistinctionCode;
    }

    public void setClassificationStructureUsageDistinctionCode(String classificationStructureUsageDistinctionCode) {
        this.classificationStructureUsageDistinctionCode = classificationStructureUsageDistinctionCode;
    }

    public String getActiveYn() {
        return activeYn;
    }

    public void setActiveYn(String activeYn) {
        this.activeYn = activeYn;
    }

    public String getClassificationStructureTypeCode() {
        return classificationStructureTypeCode;
    }

    public void setClassificationStructureTypeCode(String classificationStructureTypeCode) {
        this.classificationStructureTypeCode = classificationStructureTypeCode;
    }

    /**
     * Reflects over every field, including those inherited from AbstractBaseVO, giving output
     * shaped like ClassificationMasterVO[activeYn=...,isBottom=false,...]; null fields print as
     * <null> and projectBaseVO is printed through its own toString.
     */
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }

    public ProjectBaseVO getProjectBaseVO() {
        return projectBaseVO;
    }

    /**
     * Stores the given reference as is, so later changes made to that ProjectBaseVO are visible
     * through this object too.
     */
    public void setProjectBaseVO(ProjectBaseVO projectBaseVO) {
        this.projectBaseVO = projectBaseVO;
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
        // Stored as given, with no link to projectBaseVO or any lookup of the id.
        this.complexStructureId = complexStructureId;
    }

	
	/**
	 * @return the projectName
	 */
	public String getProjectName() {
		return projectName;
	}

	
	/**
	 * @param projectName the projectName to set
	 */
	public void setProjectName(String projectName) {
		this.projectName = projectName;
	}

}
