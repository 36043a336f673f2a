/*
 * Holds the criteria for a publish query: ids, a single status and a status list, the registering
 * user, a project name and a Date range. Every field is optional and stored as given, with lists
 * and dates shared with the caller.
 */
package com.galralia.pf.prodcore.common.service.facade.order.planner.publish;

import com.galralia.pf.prodcore.common.service.facade.order.AbstractOrderBase;

import java.util.Date;
import java.util.List;

/**
 * Publish query order
 */
public class PublishQueryOrder extends AbstractOrderBase {

    private String publishId;
    private String approvalId;
    /**
     * status and statusList are independent, and no rule here says which one wins when both are
     * set.
     */
    private String status;
    /**
     * Stored by reference, so the caller's later changes to the list are visible through
     * getStatusList.
     */
    private List<String> statusList;
    private String registerUserId;
    private String projectName;
    /**
     * Dates are mutable and not copied, and no check ensures startDate precedes endDate.
     */
    private Date startDate;
    private Date endDate;

    public String getPublishId() {
        return publishId;
    }

    public void setPublishId(String publishId) {
        this.publishId = publishId;
    }

    public String getApprovalId() {
        return approvalId;
    }

    public void setApprovalId(String approvalId) {
        this.approvalId = approvalId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<String> getStatusList() {
        return statusList;
    }

    public void setStatusList(List<String> statusList) {
        this.statusList = statusList;
    }

    public String getRegisterUserId() {
        return registerUserId;
    }

    public void setRegisterUserId(String registerUserId) {
        this.registerUserId = registerUserId;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }
}
