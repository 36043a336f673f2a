/*
 * Carries one result row of a project query on PD_DVLP_TASK_M as a plain bean: each getter returns
 * its field as stored, and each setter stores its argument without checks. Unlike the condition
 * bean, it has no paging or range fields. Where the condition bean has only the flag
 * relChngReqNoExstncYn, this bean carries a value in relChngReqNbr.
 */
package com.galralia.pf.prodcore.common.dal.custom.dataobject;

import java.util.Date;

/**
 * A row of PD_DVLP_TASK_M that a project query returns.
 */
public class PdfDvlpTaskMCustomOutDO {

    private String tntInstId;
    private String dvlpTaskId;
    private String dvlpTaskNm;
    private String prgrsStsDscd;
    /**
     * regDeptCd and regStaffId are free Strings, and no format or length is enforced here.
     */
    private String regDeptCd;
    private String regStaffId;
    /**
     * regDt is a mutable Date held by reference, so changing the instance returned by getRegDt
     * changes this row.
     */
    private Date regDt;
    /**
     * This field holds a single String. Whether a row can relate to more than one such number is
     * not visible in this bean.
     */
    private String relChngReqNbr;
    private String dvlpTaskTagCntnt;
    private String lastModifier;
    /**
     * gmtCreate and gmtModified are stored exactly as set. Nothing here fills them or keeps
     * gmtModified from being earlier than gmtCreate.
     */
    private Date gmtCreate;
    private Date gmtModified;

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

    public String getRegDeptCd() {
        return regDeptCd;
    }

    public void setRegDeptCd(String regDeptCd) {
        this.regDeptCd = regDeptCd;
    }

    public String getRegStaffId() {
        return regStaffId;
    }

    public void setRegStaffId(String regStaffId) {
        this.regStaffId = regStaffId;
    }

    public Date getRegDt() {
        return regDt;
    }

    public void setRegDt(Date regDt) {
        this.regDt = regDt;
    }

    public String getRelChngReqNbr() {
        return relChngReqNbr;
    }

    public void setRelChngReqNbr(String relChngReqNbr) {
        this.relChngReqNbr = relChngReqNbr;
    }

    public String getDvlpTaskTagCntnt() {
        return dvlpTaskTagCntnt;
    }

    public void setDvlpTaskTagCntnt(String dvlpTaskTagCntnt) {
        this.dvlpTaskTagCntnt = dvlpTaskTagCntnt;
    }

    public String getLastModifier() {
        return lastModifier;
    }

    public void setLastModifier(String lastModifier) {
        this.lastModifier = lastModifier;
    }

    public Date getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public Date getGmtModified() {
        return gmtModified;
    }

    public void setGmtModified(Date gmtModified) {
        this.gmtModified = gmtModified;
    }

}
