package com.galralia.pf.prodcore.common.dal.prodconfig.dataobject;

import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * A row of table PDF_DVLP_TASK_M.
 */
public class PdfDvlpTaskMDO {

    private String            tntInstId;

    private String            dvlpTaskId;

    private String            dvlpTaskNm;

    private String            dvlpTaskTpCd;

    private String            dvlpTaskCntnt;

    private String            dvlpTaskTagCntnt;

    private Date              dvlpTaskStartDt;

    private Date              dvlpTaskEndDt;

    private String            prgrsStsDscd;

    private String            regDeptCd;

    private String            regStaffId;

    private Date              regDt;

    private String            relChngReqNbr;

    private String            lastModifier;

    private Date              gmtCreate;

    private Date              gmtModified;

    /**
     * 获取 tntInstId .
     * 
     * @see #tntInstId
     * @return tntInstId
     */
    public String getTntInstId() {
        return tntInstId;
    }

    /**
     * 设置 tntInstId
     * 
     * @see #tntInstId
     * @param tntInstId
     */
    public void setTntInstId(String tntInstId) {
        this.tntInstId = tntInstId;
    }

    /**
     * 获取 dvlpTaskId .
     * 
     * @see #dvlpTaskId
     * @return dvlpTaskId
     */
    public String getDvlpTaskId() {
        return dvlpTaskId;
    }

    /**
     * 设置 dvlpTaskId
     * 
     * @see #dvlpTaskId
     * @param dvlpTaskId
     */
    public void setDvlpTaskId(String dvlpTaskId) {
        this.dvlpTaskId = dvlpTaskId;
    }

    /**
     * 获取 dvlpTaskNm .
     * 
     * @see #dvlpTaskNm
     * @return dvlpTaskNm
     */
    public String getDvlpTaskNm() {
        return dvlpTaskNm;
    }

    /**
     * 设置 dvlpTaskNm
     * 
     * @see #dvlpTaskNm
     * @param dvlpTaskNm
     */
    public void setDvlpTaskNm(String dvlpTaskNm) {
        this.dvlpTaskNm = dvlpTaskNm;
    }

    /**
     * 获取 dvlpTaskTpCd .
     * 
     * @see #dvlpTaskTpCd
     * @return dvlpTaskTpCd
     */
    public String getDvlpTaskTpCd() {
        return dvlpTaskTpCd;
    }

    /**
     * 设置 dvlpTaskTpCd
     * 
     * @see #dvlpTaskTpCd
     * @param dvlpTaskTpCd
     */
    public void setDvlpTaskTpCd(String dvlpTaskTpCd) {
        this.dvlpTaskTpCd = dvlpTaskTpCd;
    }

    /**
     * 获取 dvlpTaskCntnt .
     * 
     * @see #dvlpTaskCntnt
     * @return dvlpTaskCntnt
     */
    public String getDvlpTaskCntnt() {
        return dvlpTaskCntnt;
    }

    /**
     * 设置 dvlpTaskCntnt
     * 
     * @see #dvlpTaskCntnt
     * @param dvlpTaskCntnt
     */
    public void setDvlpTaskCntnt(String dvlpTaskCntnt) {
        this.dvlpTaskCntnt = dvlpTaskCntnt;
    }

    /**
     * 获取 dvlpTaskTagCntnt .
     * 
     * @see #dvlpTaskTagCntnt
     * @return dvlpTaskTagCntnt
     */
    public String getDvlpTaskTagCntnt() {
        return dvlpTaskTagCntnt;
    }

    /**
     * 设置 dvlpTaskTagCntnt
     * 
     * @see #dvlpTaskTagCntnt
     * @param dvlpTaskTagCntnt
     */
    public void setDvlpTaskTagCntnt(String dvlpTaskTagCntnt) {
        this.dvlpTaskTagCntnt = dvlpTaskTagCntnt;
    }

    /**
     * 获取 dvlpTaskStartDt .
     * 
     * @see #dvlpTaskStartDt
     * @return dvlpTaskStartDt
     */
    public Date getDvlpTaskStartDt() {
        return dvlpTaskStartDt;
    }

    /**
     * 设置 dvlpTaskStartDt
     * 
     * @see #dvlpTaskStartDt
     * @param dvlpTaskStartDt
     */
    public void setDvlpTaskStartDt(Date dvlpTaskStartDt) {
        this.dvlpTaskStartDt = dvlpTaskStartDt;
    }

    /**
     * 获取 dvlpTaskEndDt .
     * 
     * @see #dvlpTaskEndDt
     * @return dvlpTaskEndDt
     */
    public Date getDvlpTaskEndDt() {
        return dvlpTaskEndDt;
    }

    /**
     * 设置 dvlpTaskEndDt
     * 
     * @see #dvlpTaskEndDt
     * @param dvlpTaskEndDt
     */
    public void setDvlpTaskEndDt(Date dvlpTaskEndDt) {
        this.dvlpTaskEndDt = dvlpTaskEndDt;
    }

    /**
     * 获取 prgrsStsDscd .
     * 
     * @see #prgrsStsDscd
     * @return prgrsStsDscd
     */
    public String getPrgrsStsDscd() {
        return prgrsStsDscd;
    }

    /**
     * 设置 prgrsStsDscd
     * 
     * @see #prgrsStsDscd
     * @param prgrsStsDscd
     */
    public void setPrgrsStsDscd(String prgrsStsDscd) {
        this.prgrsStsDscd = prgrsStsDscd;
    }

    /**
     * 获取 regDeptCd .
     * 
     * @see #regDeptCd
     * @return regDeptCd
     */
    public String getRegDeptCd() {
        return regDeptCd;
    }

    /**
     * 设置 regDeptCd
     * 
     * @see #regDeptCd
     * @param regDeptCd
     */
    public void setRegDeptCd(String regDeptCd) {
        this.regDeptCd = regDeptCd;
    }

    /**
     * 获取 regStaffId .
     * 
     * @see #regStaffId
     * @return regStaffId
     */
    public String getRegStaffId() {
        return regStaffId;
    }

    /**
     * 设置 regStaffId
     * 
     * @see #regStaffId
     * @param regStaffId
     */
    public void setRegStaffId(String regStaffId) {
        this.regStaffId = regStaffId;
    }

    /**
     * 获取 regDt .
     * 
     * @see #regDt
     * @return regDt
     */
    public Date getRegDt() {
        return regDt;
    }

    /**
     * 设置 regDt
     * 
     * @see #regDt
     * @param regDt
     */
    public void setRegDt(Date regDt) {
        this.regDt = regDt;
    }

    /**
     * 获取 relChngReqNbr .
     * 
     * @see #relChngReqNbr
     * @return relChngReqNbr
     */
    public String getRelChngReqNbr() {
        return relChngReqNbr;
    }

    /**
     * 设置 relChngReqNbr
     * 
     * @see #relChngReqNbr
     * @param relChngReqNbr
     */
    public void setRelChngReqNbr(String relChngReqNbr) {
        this.relChngReqNbr = relChngReqNbr;
    }

    /**
     * 获取 lastModifier .
     * 
     * @see #lastModifier
     * @return lastModifier
     */
    public String getLastModifier() {
        return lastModifier;
    }

    /**
     * 设置 lastModifier
     * 
     * @see #lastModifier
     * @param lastModifier
     */
    public void setLastModifier(String lastModifier) {
        this.lastModifier = lastModifier;
    }

    /**
     * 获取 gmtCreate .
     * 
     * @see #gmtCreate
     * @return gmtCreate
     */
    public Date getGmtCreate() {
        return gmtCreate;
    }

    /**
     * 设置 gmtCreate
     * 
     * @see #gmtCreate
     * @param gmtCreate
     */
    public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    /**
     * 获取 gmtModified .
     * 
     * @see #gmtModified
     * @return gmtModified
     */
    public Date getGmtModified() {
        return gmtModified;
    }

    /**
     * 设置 gmtModified
     * 
     * @see #gmtModified
     * @param gmtModified
     */
    public void setGmtModified(Date gmtModified) {
        this.gmtModified = gmtModified;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this,
            ToStringStyle.SHORT_PREFIX_STYLE);
    }

}
