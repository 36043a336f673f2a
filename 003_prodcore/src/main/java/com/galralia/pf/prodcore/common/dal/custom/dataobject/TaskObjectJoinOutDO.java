/*
 * Holds the filter and paging values for a project query that joins target objects. It is a plain
 * bean whose getters return fields as stored and whose setters store without checks or copies. The
 * target type is a single code, while the target codes and status codes are lists. The paging
 * numbers are primitive ints that read as 0 when unset.
 */
package com.galralia.pf.prodcore.common.dal.custom.dataobject;

import java.util.Date;
import java.util.List;

/**
 * The conditions of a paged query of projects (PD_DVLP_TASK_M) by their target objects (PD_DVLP_TASK_OBJ_R).
 */
public class TaskObjectJoinOutDO {

    private String tntInstId;
    private String dvlpTaskNm;
    /**
     * startDate and endDate are mutable Dates held by reference, and their order is not checked.
     */
    private Date startDate;
    private Date endDate;
    private String tgtObjTpCd;
    /**
     * tgtObjCd and prgrsStsCd are held by reference, so changes to a list after it is set show in
     * this object. Null and empty are both storable and are not told apart here.
     */
    private List<String> tgtObjCd;
    private List<String> prgrsStsCd;
    private String dvlpTaskTagCntnt;
    /**
     * currentPage and pageSize accept any int, including 0 and negative values.
     */
    private int currentPage;
    private int pageSize;
    /**
     * totalRecords is settable, so a count can be kept beside the conditions on the same object.
     */
    private int totalRecords;

    public String getTntInstId() {
        return tntInstId;
    }

    public void setTntInstId(String tntInstId) {
        this.tntInstId = tntInstId;
    }

    public String getDvlpTaskNm() {
        return dvlpTaskNm;
    }

    public void setDvlpTaskNm(String dvlpTaskNm) {
        this.dvlpTaskNm = dvlpTaskNm;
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

    public String getTgtObjTpCd() {
        return tgtObjTpCd;
    }

    public void setTgtObjTpCd(String tgtObjTpCd) {
        this.tgtObjTpCd = tgtObjTpCd;
    }

    public List<String> getTgtObjCd() {
        return tgtObjCd;
    }

    public void setTgtObjCd(List<String> tgtObjCd) {
        this.tgtObjCd = tgtObjCd;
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
