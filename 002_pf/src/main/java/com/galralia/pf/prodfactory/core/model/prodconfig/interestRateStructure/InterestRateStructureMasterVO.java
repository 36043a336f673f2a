/*
 * Holds the settings of one interest rate structure: its code, name, type, classification and
 * status codes, descriptive content, fraction settings and apply period, plus a linked
 * ProjectBaseVO and a fullPath string. Each field has its own getter and setter and no method
 * reads another field, so nothing is derived, defaulted or validated here; callers must fill every
 * value they need, in any order.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.interestRateStructure;

import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.planner.project.ProjectBaseVO;

public class InterestRateStructureMasterVO extends AbstractBaseVO {
    private String intRtStructureCode;
    /**
     * The apply dates are plain strings; nothing parses them or checks that the start date is not
     * after the end date.
     */
    private String applyStartDate;
    private String applyEndDate;
    private String intRtStructureName;
    private String intRtStructureTypeCode;
    private String intRtStructureClassificationCode;
    private String intRtStructureStatusCode;
    private String intRtStructureContent;
    private String conversionContent;
    /**
     * Primitive int, so a count that was never set reads back as 0 rather than null, unlike the
     * String fields beside it, which stay null.
     */
    private int fractionApplyCount;
    private String fractionApplyWayCode;
    /**
     * Kept apart from applyStartDate; no method here copies one into the other, so callers set
     * each separately.
     */
    private String beforeApplyStartDate;

    /**
     * Holds a reference to the ProjectBaseVO passed in; the setter does not copy it, so later
     * changes to that object show through getProjectBaseVO().
     */
    private ProjectBaseVO projectBaseVO;
    /**
     * Only stored and returned; this class never builds the path from the other fields, so it can
     * drift from them if they change after it is set.
     */
    private String fullPath;

    public String getIntRtStructureCode() {
        return intRtStructureCode;
    }

    public void setIntRtStructureCode(String intRtStructureCode) {
        this.intRtStructureCode = intRtStructureCode;
    }

    public String getIntRtStructureName() {
        return intRtStructureName;
    }

    public void setIntRtStructureName(String intRtStructureName) {
        this.intRtStructureName = intRtStructureName;
    }

    public String getIntRtStructureTypeCode() {
        return intRtStructureTypeCode;
    }

    public void setIntRtStructureTypeCode(String intRtStructureTypeCode) {
        this.intRtStructureTypeCode = intRtStructureTypeCode;
    }

    public String getIntRtStructureClassificationCode() {
        return intRtStructureClassificationCode;
    }

    public void setIntRtStructureClassificationCode(String intRtStructureClassificationCode) {
        this.intRtStructureClassificationCode = intRtStructureClassificationCode;
    }

    public String getIntRtStructureStatusCode() {
        return intRtStructureStatusCode;
    }

    public void setIntRtStructureStatusCode(String intRtStructureStatusCode) {
        this.intRtStructureStatusCode = intRtStructureStatusCode;
    }

    public String getIntRtStructureContent() {
        return intRtStructureContent;
    }

    public void setIntRtStructureContent(String intRtStructureContent) {
        this.intRtStructureContent = intRtStructureContent;
    }


    public String getConversionContent() {
        return conversionContent;
    }

    public void setConversionContent(String conversionContent) {
        this.conversionContent = conversionContent;
    }

    public int getFractionApplyCount() {
        return fractionApplyCount;
    }

    public void setFractionApplyCount(int fractionApplyCount) {
        this.fractionApplyCount = fractionApplyCount;
    }

    public String getFractionApplyWayCode() {
        return fractionApplyWayCode;
    }

    public void setFractionApplyWayCode(String fractionApplyWayCode) {
        this.fractionApplyWayCode = fractionApplyWayCode;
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

    public String getBeforeApplyStartDate() {
        return beforeApplyStartDate;
    }

    public void setBeforeApplyStartDate(String beforeApplyStartDate) {
        this.beforeApplyStartDate = beforeApplyStartDate;
    }

    public ProjectBaseVO getProjectBaseVO() {
        return projectBaseVO;
    }

    public void setProjectBaseVO(ProjectBaseVO projectBaseVO) {
        this.projectBaseVO = projectBaseVO;
    }

    public String getFullPath() {
        return fullPath;
    }

    public void setFullPath(String fullPath) {
        this.fullPath = fullPath;
    }
}
