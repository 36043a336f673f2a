/*
 * Carries the filter and paging input for a project lookup: a date range, a task tag, progress
 * status in single and list form, relChngReqNoExstncYn, target object fields, and a page number
 * and size. Only values are stored; no method here builds a query or checks a field.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.planner.project;

import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;

/**
 * Page-side form of the prodcore model ProjectQueryOrder; PlannerProjectConvertor maps between
 * the two.
 */
public class ProjectQueryOrderVO extends AbstractBaseVO {

    /**
     * The date range is two unparsed Strings, and start is not checked against end.
     */
    private String startDate;
    private String endDate;
    private String dvlpTaskTag;
    /**
     * prgrsStsDscd and prgrsStsDscdList are both plain Strings that this class does not relate.
     * Both can be set at once, and neither is split or checked.
     */
    private String prgrsStsDscd;
    private String prgrsStsDscdList;
    private String relChngReqNoExstncYn;
    private String targetObjectCode;
    private String targetObjectName;
    private String targetObjectTypeCode;
    /**
     * currentPage and pageSize are primitive ints that read 0 until set. No bound or sign check is
     * applied, so a pageSize of 0 or a negative currentPage is stored as is.
     */
    private int currentPage;
    private int pageSize;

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

    public String getDvlpTaskTag() {
        return dvlpTaskTag;
    }

    public void setDvlpTaskTag(String dvlpTaskTag) {
        this.dvlpTaskTag = dvlpTaskTag;
    }

    public String getPrgrsStsDscd() {
        return prgrsStsDscd;
    }

    public void setPrgrsStsDscd(String prgrsStsDscd) {
        this.prgrsStsDscd = prgrsStsDscd;
    }

    public String getPrgrsStsDscdList() {
        return prgrsStsDscdList;
    }

    public void setPrgrsStsDscdList(String prgrsStsDscdList) {
        this.prgrsStsDscdList = prgrsStsDscdList;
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

    public String getTargetObjectName() {
        return targetObjectName;
    }

    public void setTargetObjectName(String targetObjectName) {
        this.targetObjectName = targetObjectName;
    }

    public String getTargetObjectTypeCode() {
        return targetObjectTypeCode;
    }

    public void setTargetObjectTypeCode(String targetObjectTypeCode) {
        this.targetObjectTypeCode = targetObjectTypeCode;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
