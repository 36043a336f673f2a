/*
 * Holds one history entry for a project's activity: an activity id, its content text, a file flag
 * and a staff name, all stored as set.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.planner.project;

import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;

/**
 * Page-side form of the prodcore model ProjectActivityHistory; PlannerProjectConvertor maps
 * between the two.
 */
public class ProjectActivityHistoryVO extends AbstractBaseVO {

    private String activityId;
    private String activityContent;
    /**
     * A primitive boolean that reads false until set. Its getter is isFileExist, so bean tools see
     * the property as fileExist. Nothing here checks that a file actually exists.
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
