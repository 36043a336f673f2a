/*
 * Holds a project's descriptive fields and its registration data. Every accessor assigns or
 * returns its field with no checks or conversion.
 */
package com.galralia.pf.prodcore.common.service.facade.model.planner.project;

import com.galralia.pf.prodcore.common.service.facade.model.AbstractModel;

import java.util.Date;

/**
 * Project (development assignment) base information
 */
public class ProjectBase extends AbstractModel {

    private String name;
    private String content;
    /**
     * startDate and endDate are plain Strings, unlike registDate, so no parsing happens here and
     * their format and order are not checked.
     */
    private String startDate;
    private String endDate;
    /**
     * progressStatus accepts any String; no set of allowed values is enforced here.
     */
    private String progressStatus;
    private String dvlpTaskTag;
    /**
     * The registration department code and user id are separate Strings, and nothing here ties one
     * to the other.
     */
    private String registDepartmentCode;
    private String registUserId;
    /**
     * registDate is a mutable Date held by reference, so changes made to the caller's object after
     * setRegistDate show through getRegistDate.
     */
    private Date registDate;
    private String relChngReqNo;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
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

    public String getProgressStatus() {
        return progressStatus;
    }

    public void setProgressStatus(String progressStatus) {
        this.progressStatus = progressStatus;
    }

    public String getDvlpTaskTag() {
        return dvlpTaskTag;
    }

    public void setDvlpTaskTag(String dvlpTaskTag) {
        this.dvlpTaskTag = dvlpTaskTag;
    }

    public String getRegistDepartmentCode() {
        return registDepartmentCode;
    }

    public void setRegistDepartmentCode(String registDepartmentCode) {
        this.registDepartmentCode = registDepartmentCode;
    }

    public String getRegistUserId() {
        return registUserId;
    }

    public void setRegistUserId(String registUserId) {
        this.registUserId = registUserId;
    }

    public Date getRegistDate() {
        return registDate;
    }

    public void setRegistDate(Date registDate) {
        this.registDate = registDate;
    }

    public String getRelChngReqNo() {
        return relChngReqNo;
    }

    public void setRelChngReqNo(String relChngReqNo) {
        this.relChngReqNo = relChngReqNo;
    }
}
