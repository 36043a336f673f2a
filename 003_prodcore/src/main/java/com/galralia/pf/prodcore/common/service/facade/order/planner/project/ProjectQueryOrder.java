/*
 * Holds the criteria for a project query: name, a status code and a list of status codes, a task
 * tag, a flag string, target object fields, a Date range and a Pagination object. Fields are
 * independent and unvalidated. Unset criteria stay null, and collections and dates are held by
 * reference.
 */
package com.galralia.pf.prodcore.common.service.facade.order.planner.project;

import com.galralia.pf.prodcore.common.service.facade.model.Pagination;
import com.galralia.pf.prodcore.common.service.facade.order.AbstractOrderBase;

import java.util.Date;
import java.util.List;

/**
 * Project query order
 */
public class ProjectQueryOrder extends AbstractOrderBase {

    private String projectName;
    /**
     * The single status code and the status list are separate fields; nothing here merges them or
     * rejects a request that sets both.
     */
    private String prgrsStsDscd;
    /**
     * Holds the caller's list, not a copy, so an empty list and a null list remain distinct values
     * for whoever reads them.
     */
    private List<String> prgrsStsDscdList;
    private String dvlpTaskTag;
    /**
     * Held as a string flag, with no boolean conversion or allowed values checked.
     */
    private String relChngReqNoExstncYn;
    /**
     * The three target object fields are independent strings, and no check is made that they
     * describe the same object.
     */
    private String targetObjectCode;
    private String targetObjectTypeCode;
    private String targetObjectName;
    /**
     * Both bounds are mutable Date references shared with the caller, and their order is not
     * validated.
     */
    private Date startDate;
    private Date endDate;
    /**
     * Null unless set, so a reader must handle a missing Pagination before reading page values
     * from it.
     */
    private Pagination pagination;

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getPrgrsStsDscd() {
        return prgrsStsDscd;
    }

    public void setPrgrsStsDscd(String prgrsStsDscd) {
        this.prgrsStsDscd = prgrsStsDscd;
    }

    public List<String> getPrgrsStsDscdList() {
        return prgrsStsDscdList;
    }

    public void setPrgrsStsDscdList(List<String> prgrsStsDscdList) {
        this.prgrsStsDscdList = prgrsStsDscdList;
    }

    public String getDvlpTaskTag() {
        return dvlpTaskTag;
    }

    public void setDvlpTaskTag(String dvlpTaskTag) {
        this.dvlpTaskTag = dvlpTaskTag;
    }

    public String getRelChngReqNoExstncYn() {
        return relChngReqNoExstncYn;
    }

    public void setRelChngReqNoExstncYn(String relChngReqNoExstncYn) {
        this.relChngReqNoExstncYn = relChngReqNoExstncYn;
    }

    public String getTargetObjectCode() {
        return targetObjectCode;
    }

    public void setTargetObjectCode(String targetObjectCode) {
        this.targetObjectCode = targetObjectCode;
    }

    public String getTargetObjectTypeCode() {
        return targetObjectTypeCode;
    }

    public void setTargetObjectTypeCode(String targetObjectTypeCode) {
        this.targetObjectTypeCode = targetObjectTypeCode;
    }

    public String getTargetObjectName() {
        return targetObjectName;
    }

    public void setTargetObjectName(String targetObjectName) {
        this.targetObjectName = targetObjectName;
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

    public Pagination getPagination() {
        return pagination;
    }

    public void setPagination(Pagination pagination) {
        this.pagination = pagination;
    }
}
