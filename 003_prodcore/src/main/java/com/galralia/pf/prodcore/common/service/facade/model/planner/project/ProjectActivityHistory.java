/*
 * Holds one activity history entry: an activityId, its content text, a staff name and a fileExist
 * flag, each stored and returned as given.
 */
package com.galralia.pf.prodcore.common.service.facade.model.planner.project;

import com.galralia.pf.prodcore.common.service.facade.model.AbstractModel;

/**
 * Activity history of a project
 */
public class ProjectActivityHistory extends AbstractModel {

    private String activityId;
    private String activityContent;
    /**
     * Primitive boolean that reads false when never set, so a missing value looks the same as an
     * explicit false.
     */
    private boolean fileExist;
    private String staffNm;

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getActivityContent() {
        return activityContent;
    }

    public void setActivityContent(String activityContent) {
        this.activityContent = activityContent;
    }

    public boolean isFileExist() {
        return fileExist;
    }

    public void setFileExist(boolean fileExist) {
        this.fileExist = fileExist;
    }

    public String getStaffNm() {
        return staffNm;
    }

    public void setStaffNm(String staffNm) {
        this.staffNm = staffNm;
    }
}
