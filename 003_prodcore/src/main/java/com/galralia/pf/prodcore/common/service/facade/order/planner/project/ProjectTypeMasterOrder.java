/*
 * Carries a project type master record for query or save: name, registering user name, a Date
 * range, a last-modified value as text and a list of activity relations. Values are stored as
 * given, and the dates and the list are held by reference.
 */
package com.galralia.pf.prodcore.common.service.facade.order.planner.project;

import com.galralia.pf.prodcore.common.service.facade.order.AbstractOrderBase;

import java.util.Date;
import java.util.List;

/**
 * Project type master query/save order
 */
public class ProjectTypeMasterOrder extends AbstractOrderBase {

    private String projectTypeName;
    private String registUserName;
    private Date fromDate;
    private Date toDate;
    /**
     * Unlike fromDate and toDate, this timestamp is a String, so it is carried as text with no
     * parsing here.
     */
    private String gmtLastModify;
    /**
     * The caller's list is kept, not copied, and may be null or empty.
     */
    private List<ProjectTypeActivityRelationOrder> relationList;

    public String getProjectTypeName() {
        return projectTypeName;
    }

    public void setProjectTypeName(String projectTypeName) {
        this.projectTypeName = projectTypeName;
    }

    public String getRegistUserName() {
        return registUserName;
    }

    public void setRegistUserName(String registUserName) {
        this.registUserName = registUserName;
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

    public void setToDate(Date toDate) {
        this.toDate = toDate;
    }

    public String getGmtLastModify() {
        return gmtLastModify;
    }

    public void setGmtLastModify(String gmtLastModify) {
        this.gmtLastModify = gmtLastModify;
    }

    public List<ProjectTypeActivityRelationOrder> getRelationList() {
        return relationList;
    }

    public void setRelationList(List<ProjectTypeActivityRelationOrder> relationList) {
        this.relationList = relationList;
    }
}
