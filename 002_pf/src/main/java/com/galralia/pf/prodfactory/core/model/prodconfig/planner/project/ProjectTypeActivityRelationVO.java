/*
 * Links a project type code to one business activity: the activity id and name, start and end
 * dates kept as strings, a mandatory flag, an inquiry sequence and the full ActivityMasterVO. The
 * id and name sit beside the embedded master object and are set separately, so nothing keeps them
 * in step. toString reflects over every field and prints the nested master through its own
 * toString.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.planner.project;

import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.planner.activity.ActivityMasterVO;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * プロジェクト種別：業務活動
 */
public class ProjectTypeActivityRelationVO extends AbstractBaseVO {

    private String projectTypeCode;
    private String activityId;
    private String activityName;
    /**
     * Both dates are plain strings, with no format check and no start-before-end check here.
     */
    private String applyStartDate;
    private String applyEndDate;
    /**
     * A Boolean wrapper, so it is null until set, and unboxing it into a boolean without a null
     * check throws NullPointerException.
     */
    private Boolean isMandatory;
    /**
     * A primitive int, so it reads 0 until set.
     */
    private int inquirySequence;
    private ActivityMasterVO activityMaster;

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }

    /**
     * Overrides the inherited accessor, so calls through the base type read this class's own
     * field.
     */
    @Override
    public String getProjectTypeCode() {
        return projectTypeCode;
    }

    @Override
    public void setProjectTypeCode(String projectTypeCode) {
        this.projectTypeCode = projectTypeCode;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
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

    public Boolean getIsMandatory() {
        return isMandatory;
    }

    public void setIsMandatory(Boolean isMandatory) {
        this.isMandatory = isMandatory;
    }

    public int getInquirySequence() {
        return inquirySequence;
    }

    public void setInquirySequence(int inquirySequence) {
        this.inquirySequence = inquirySequence;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public ActivityMasterVO getActivityMaster() {
        return activityMaster;
    }

    public void setActivityMaster(ActivityMasterVO activityMaster) {
        this.activityMaster = activityMaster;
    }
}
