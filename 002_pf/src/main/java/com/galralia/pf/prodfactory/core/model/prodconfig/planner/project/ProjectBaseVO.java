/*
 * Describes one project: name, content, dates, progress status and registration data as Strings,
 * plus a list of ProjectIdeaRelationVO entries and a list of ProjectUserRelationVO entries.
 * ProjectListPaginationVO holds a list of these for one page of results. The class only stores
 * values, and none of its methods derive, check or link one field from another.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.planner.project;

import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;

import java.util.List;

/**
 * Page-side form of the prodcore model ProjectBase; PlannerProjectConvertor maps between the
 * two.
 */
public class ProjectBaseVO extends AbstractBaseVO {

    private String name;
    private String content;
    /**
     * startDate, endDate and registDate are all unparsed Strings, with no format or order check
     * here.
     */
    private String startDate;
    private String endDate;
    private String progressStatus;
    private String registDepartmentCode;
    private String registDate;
    /**
     * registUserId and registUserName below are stored separately, so setting one does not update
     * the other.
     */
    private String registUserId;
    private String dvlpTaskTag;
    /**
     * Both list setters store the caller's List reference without copying, and the getters return
     * it as is, so the list is shared with whoever set it. An unset list reads null, not empty.
     */
    private List<ProjectIdeaRelationVO> relationList;
    private String registUserName;
    /**
     * relChngReqNo is an independent String, and nothing here requires it to be present.
     */
    private String relChngReqNo;
    private List<ProjectUserRelationVO> relUserList;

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

    public String getRegistDepartmentCode() {
        return registDepartmentCode;
    }

    public void setRegistDepartmentCode(String registDepartmentCode) {
        this.registDepartmentCode = registDepartmentCode;
    }

    public String getRegistDate() {
        return registDate;
    }

    public void setRegistDate(String registDate) {
        this.registDate = registDate;
    }

    public String getRegistUserId() {
        return registUserId;
    }

    public void setRegistUserId(String registUserId) {
        this.registUserId = registUserId;
    }

    public String getDvlpTaskTag() {
        return dvlpTaskTag;
    }

    public void setDvlpTaskTag(String dvlpTaskTag) {
        this.dvlpTaskTag = dvlpTaskTag;
    }

    public List<ProjectIdeaRelationVO> getRelationList() {
        return relationList;
    }

    public void setRelationList(List<ProjectIdeaRelationVO> relationList) {
        this.relationList = relationList;
    }

    public String getRegistUserName() {
        return registUserName;
    }

    public void setRegistUserName(String registUserName) {
        this.registUserName = registUserName;
    }

    public String getRelChngReqNo() {
        return relChngReqNo;
    }

    public void setRelChngReqNo(String relChngReqNo) {
        this.relChngReqNo = relChngReqNo;
    }

    public List<ProjectUserRelationVO> getRelUserList() {
        return relUserList;
    }

    public void setRelUserList(List<ProjectUserRelationVO> relUserList) {
        this.relUserList = relUserList;
    }
}
