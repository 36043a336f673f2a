/*
 * Holds the filter and paging values for a project list query over PD_DVLP_TASK_M as a plain bean
 * with no logic. Every getter returns its field as stored, and every setter stores its argument
 * without checking or copying it. The status filter can be given as a single code in prgrsStsDscd
 * or as a list in prgrsStsCd, and the bean keeps both. startDate and endDate bound a date range.
 * The three paging numbers are primitive ints, so any of them that is never set reads as 0 rather
 * than null.
 */
package com.galralia.pf.prodcore.common.dal.custom.dataobject;

import java.util.Date;
import java.util.List;

/**
 * The conditions of a project (PD_DVLP_TASK_M) query, with paging.
 */
public class PdfDvlpTaskMCustomDO {

    private String tntInstId;
    private String dvlpTaskId;
    private String dvlpTaskNm;
    private String prgrsStsDscd;
    /**
     * The list is held by reference, so getPrgrsStsCd returns the same list that was set. A caller
     * that adds to that list afterwards therefore changes this object's filter. Null and an empty
     * list can both be stored, and the bean does not tell them apart.
     */
    private List<String> prgrsStsCd;
    private String dvlpTaskTagCntnt;
    private String relChngReqNoExstncYn;
    /**
     * startDate and endDate are mutable Date instances held by reference. Nothing here checks that
     * startDate is not later than endDate, so a reversed range is stored as given.
     */
    private Date startDate;
    private Date endDate;
    private String lastModifier;
    /**
     * currentPage and pageSize default to 0 and accept any int, including negative values. A
     * reader that computes a page from them has to handle 0 itself.
     */
    private int currentPage;
    private int pageSize;
    /**
     * totalRecords has a setter as well as a getter, so a count can be kept on the same object as
     * the conditions that produced it.
     */
    private int totalRecords;

    public String getTntInstId() {
        return tntInstId;
    }

    public void setTntInstId(String tntInstId) {
        this.tntInstId = tntInstId;
    }

    public String getDvlpTaskId() {
        return dvlpTaskId;
    }

    public void setDvlpTaskId(String dvlpTaskId) {
        this.dvlpTaskId = dvlpTaskId;
    }

    public String getDvlpTaskNm() {
        return dvlpTaskNm;
    }

    public void setDvlpTaskNm(String dvlpTaskNm) {
        this.dvlpTaskNm = dvlpTaskNm;
    }

    public String getPrgrsStsDscd() {
        return prgrsStsDscd;
    }

    public void setPrgrsStsDscd(String prgrsStsDscd) {
        this.prgrsStsDscd = prgrsStsDscd;
    }

    public List<String> getPrgrsStsCd() {
        return prgrsStsCd;
    }

    public void setPrgrsStsCd(List<String> prgrsStsCd) {
        this.prgrsStsCd = prgrsStsCd;
    }

    public String getDvlpTaskTagCntnt() {
        return dvlpTaskTagCntnt;
    }

    public void setDvlpTaskTagCntnt(String dvlpTaskTagCntnt) {
        this.dvlpTaskTagCntnt = dvlpTaskTagCntnt;
    }

    public String getRelChngReqNoExstncYn() {
        return relChngReqNoExstncYn;
    }

    public void setRelChngReqNoExstncYn(String relChngReqNoExstncYn) {
        this.relChngReqNoExstncYn = relChngReqNoExstncYn;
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

    public String getLastModifier() {
        return lastModifier;
    }

    public void setLastModifier(String lastModifier) {
        this.lastModifier = lastModifier;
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

    public int getTotalRecords() {
        return totalRecords;
    }

    public void setTotalRecords(int totalRecords) {
        this.totalRecords = totalRecords;
    }

}
