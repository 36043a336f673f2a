/*
 * Holds the fields of an activity master record for query or save: id, name, two flag strings and
 * a from/to Date range. The values are stored as set, and the dates are kept as mutable Date
 * references.
 */
package com.galralia.pf.prodcore.common.service.facade.order.planner.activity;

import com.galralia.pf.prodcore.common.service.facade.order.AbstractOrderBase;

import java.util.Date;

/**
 * Activity master query/save order
 */
public class ActivityMasterOrder extends AbstractOrderBase {

    private String activityId;
    private String activityName;
    /**
     * Both flags are strings, so any text is accepted, and nothing here converts them to booleans.
     */
    private String fileNeedYn;
    private String contentNeedYn;
    /**
     * java.util.Date is mutable, and the accessors hand over the stored reference, so changing the
     * Date outside also changes the order's value.
     */
    private Date fromDate;
    private Date toDate;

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

    public Date getFromDate() {
        return fromDate;
    }

    public void setFromDate(Date fromDate) {
        this.fromDate = fromDate;
    }

    public Date getToDate() {
        return toDate;
    }

    /**
     * No check is made that toDate falls on or after fromDate.
     */
    public void setToDate(Date toDate) {
        this.toDate = toDate;
    }
}
