/*
 * Holds one activity definition as seven String properties with bare accessors over
 * AbstractBaseVO. The setters store values as passed, without trimming, defaulting or checking.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.planner.activity;

import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;

/**
 * Page-side form of the prodcore model ActivityMaster; ActivityFactoryConverter maps between the
 * two.
 */
public class ActivityMasterVO extends AbstractBaseVO {

    private String activityId;
    private String activityName;
    /**
     * fileNeedYn and contentNeedYn are Strings rather than booleans, so any value, null included,
     * is accepted and returned unchanged.
     */
    private String fileNeedYn;
    private String contentNeedYn;
    /**
     * startDate and endDate are unparsed Strings, and their order is not checked.
     */
    private String startDate;
    private String endDate;
    /**
     * registUserName stands alone; nothing here ties it to activityId or fills it in.
     */
    private String registUserName;

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public String getFileNeedYn() {
        return fileNeedYn;
    }

    public void setFileNeedYn(String fileNeedYn) {
        this.fileNeedYn = fileNeedYn;
    }

    public String getContentNeedYn() {
        return contentNeedYn;
    }

    public void setContentNeedYn(String contentNeedYn) {
        this.contentNeedYn = contentNeedYn;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getRegistUserName() {
        return registUserName;
    }

    public void setRegistUserName(String registUserName) {
        this.registUserName = registUserName;
    }
}
