/*
 * Describes one project type: its name, validity dates, the registering user's name and a list of
 * ProjectTypeActivityRelationVO entries. Values are held as set, with no checks.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.planner.project;

import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;

import java.util.List;

/**
 * Page-side form of the prodcore model ProjectTypeMaster; PlannerProjectConvertor maps between
 * the two.
 */
public class ProjectTypeMasterVO extends AbstractBaseVO {

    /**
     * startDate and endDate are unparsed Strings with no order check.
     */
    private String startDate;
    private String endDate;
    private String projectTypeName;
    private List<ProjectTypeActivityRelationVO> relationList;
    private String registUserName;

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

    public String getProjectTypeName() {
        return projectTypeName;
    }

    public void setProjectTypeName(String projectTypeName) {
        this.projectTypeName = projectTypeName;
    }

    public List<ProjectTypeActivityRelationVO> getRelationList() {
        return relationList;
    }

    /**
     * Stores the caller's List reference, not a copy, and the getter returns that same reference.
     * When unset, it reads null.
     */
    public void setRelationList(List<ProjectTypeActivityRelationVO> relationList) {
        this.relationList = relationList;
    }

    public String getRegistUserName() {
        return registUserName;
    }

    public void setRegistUserName(String registUserName) {
        this.registUserName = registUserName;
    }
}
