/*
 * A plain bean used both as a result row and as query input. Row fields such as the ids, names and
 * status sit beside filter fields: a list of status codes and a start and end date. Each field has
 * a plain getter and setter, with no validation and no toString override.
 */
package com.galralia.pf.prodcore.common.dal.custom.dataobject;

import java.util.Date;
import java.util.List;

/**
 * A row of PD_DSTB_M with its project name and register user name, and the conditions of a publish query.
 */
public class PdfDstbMCustomDO {

    private String tntInstId;
    private String dstbId;
    private String dvlpTaskId;
    /**
     * Held next to dvlpTaskId; this class never fills one from the other.
     */
    private String dvlpTaskNm;
    /**
     * dstbStsDscd holds a single status, while dstbStsDscdList holds several for a query. Nothing
     * here keeps the two in sync.
     */
    private String dstbStsDscd;
    /**
     * The setter stores the caller's list itself, not a copy, so later changes to that list show
     * through this object.
     */
    private List<String> dstbStsDscdList;
    private String tgtSysEnvrnmntDscd;
    private String aprvlId;
    private String regStaffId;
    /**
     * Held next to regStaffId; like dvlpTaskNm, it is never derived here.
     */
    private String staffNm;
    /**
     * startDate and endDate bound a query rather than describe a row, and nothing here checks that
     * start comes before end.
     */
    private Date startDate;
    private Date endDate;
    private String lastModifier;
    private Date gmtModified;

    public String getTntInstId() {
        return tntInstId;
    }

    public void setTntInstId(String tntInstId) {
        this.tntInstId = tntInstId;
    }

    public String getDstbId() {
        return dstbId;
    }

    public void setDstbId(String dstbId) {
        this.dstbId = dstbId;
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

    public String getDstbStsDscd() {
        return dstbStsDscd;
    }

    public void setDstbStsDscd(String dstbStsDscd) {
        this.dstbStsDscd = dstbStsDscd;
    }

    public List<String> getDstbStsDscdList() {
        return dstbStsDscdList;
    }

    public void setDstbStsDscdList(List<String> dstbStsDscdList) {
        this.dstbStsDscdList = dstbStsDscdList;
    }

    public String getTgtSysEnvrnmntDscd() {
        return tgtSysEnvrnmntDscd;
    }

    public void setTgtSysEnvrnmntDscd(String tgtSysEnvrnmntDscd) {
        this.tgtSysEnvrnmntDscd = tgtSysEnvrnmntDscd;
    }

    public String getAprvlId() {
        return aprvlId;
    }

    public void setAprvlId(String aprvlId) {
        this.aprvlId = aprvlId;
    }

    public String getRegStaffId() {
        return regStaffId;
    }

    public void setRegStaffId(String regStaffId) {
        this.regStaffId = regStaffId;
    }

    public String getStaffNm() {
        return staffNm;
    }

    public void setStaffNm(String staffNm) {
        this.staffNm = staffNm;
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

    public Date getGmtModified() {
        return gmtModified;
    }

    public void setGmtModified(Date gmtModified) {
        this.gmtModified = gmtModified;
    }

}
