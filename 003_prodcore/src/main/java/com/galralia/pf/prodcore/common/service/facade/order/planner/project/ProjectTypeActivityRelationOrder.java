/*
 * Describes one link between a project type and an activity as a mutable bean built on
 * AbstractOrderBase. It carries the validity dates as raw strings, a nullable mandatory flag, an
 * ordering number and an optional ActivityMaster. It overrides the project-type accessors
 * inherited from the base, and its toString prints every field by reflection.
 */
package com.galralia.pf.prodcore.common.service.facade.order.planner.project;

import com.galralia.pf.prodcore.common.service.facade.model.planner.activity.ActivityMaster;
import com.galralia.pf.prodcore.common.service.facade.order.AbstractOrderBase;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * 项目类型和活动关联关系
 */

public class ProjectTypeActivityRelationOrder extends AbstractOrderBase {

    /**
     * Builds the text by reflection in the short-prefix style, giving the simple class name
     * followed by field=value pairs in brackets. Inherited fields are included, and the nested
     * activityMaster is rendered through its own toString.
     */
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this,ToStringStyle.SHORT_PREFIX_STYLE);
    }

    /**
     * 项目类型标识代码
     */
    private String projectTypeCode;
    /**
     * 活动ID
     */
    private String activityId;
    /**
     * 活动名称
     */
    private String activityName;
    /**
     * 有效开始时间
     */
    private String applyStartDate;
    /**
     * 有效结束时间
     */
    private String applyEndDate;
    /**
     * 是否必须
     */
    private Boolean isMandatory;
    /**
     * 查询顺序
     */
    private int inquirySequence;

    /**
     * 活动基础信息
     */
    private ActivityMaster activityMaster;

    /**
     * Overrides the inherited accessor, so calls made through a base-type reference read this
     * class's private projectTypeCode field instead of any value the base class keeps.
     */
    @Override
    public String getProjectTypeCode() {
        return projectTypeCode;
    }

    /**
     * Writes only this class's own projectTypeCode field. Any same-named state held by
     * AbstractOrderBase is left untouched, so the getter and setter pair stay consistent with each
     * other.
     */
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

    /**
     * Returns a Boolean object rather than a boolean primitive, so callers must handle null when
     * the flag was never set.
     */
    public Boolean getIsMandatory() {
        return isMandatory;
    }

    public void setIsMandatory(Boolean isMandatory) {
        this.isMandatory = isMandatory;
    }

    /**
     * Returns 0 when no inquiry sequence has been set.
     */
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

    public ActivityMaster getActivityMaster() {
        return activityMaster;
    }

    public void setActivityMaster(ActivityMaster activityMaster) {
        this.activityMaster = activityMaster;
    }
}
