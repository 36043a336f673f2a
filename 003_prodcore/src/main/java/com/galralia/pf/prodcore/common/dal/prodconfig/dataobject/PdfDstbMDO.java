package com.galralia.pf.prodcore.common.dal.prodconfig.dataobject;

import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * A row of table PDF_DSTB_M.
 */
public class PdfDstbMDO {

    private String            tntInstId;

    private String            dstbId;

    private String            dvlpTaskId;

    private String            dstbTpDscd;

    private String            dstbStsDscd;

    private String            tgtSysEnvrnmntDscd;

    private String            aprvlId;

    private String            regStaffId;

    private String            lastModifier;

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
     * 获取 dstbId .
     * 
     * @see #dstbId
     * @return dstbId
     */
    public String getDstbId() {
        return dstbId;
    }

    /**
     * 设置 dstbId
     * 
     * @see #dstbId
     * @param dstbId
     */
    public void setDstbId(String dstbId) {
        this.dstbId = dstbId;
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
     * 获取 dstbTpDscd .
     * 
     * @see #dstbTpDscd
     * @return dstbTpDscd
     */
    public String getDstbTpDscd() {
        return dstbTpDscd;
    }

    /**
     * 设置 dstbTpDscd
     * 
     * @see #dstbTpDscd
     * @param dstbTpDscd
     */
    public void setDstbTpDscd(String dstbTpDscd) {
        this.dstbTpDscd = dstbTpDscd;
    }

    /**
     * 获取 dstbStsDscd .
     * 
     * @see #dstbStsDscd
     * @return dstbStsDscd
     */
    public String getDstbStsDscd() {
        return dstbStsDscd;
    }

    /**
     * 设置 dstbStsDscd
     * 
     * @see #dstbStsDscd
     * @param dstbStsDscd
     */
    public void setDstbStsDscd(String dstbStsDscd) {
        this.dstbStsDscd = dstbStsDscd;
    }

    /**
     * 获取 tgtSysEnvrnmntDscd .
     * 
     * @see #tgtSysEnvrnmntDscd
     * @return tgtSysEnvrnmntDscd
     */
    public String getTgtSysEnvrnmntDscd() {
        return tgtSysEnvrnmntDscd;
    }

    /**
     * 设置 tgtSysEnvrnmntDscd
     * 
     * @see #tgtSysEnvrnmntDscd
     * @param tgtSysEnvrnmntDscd
     */
    public void setTgtSysEnvrnmntDscd(String tgtSysEnvrnmntDscd) {
        this.tgtSysEnvrnmntDscd = tgtSysEnvrnmntDscd;
    }

    /**
     * 获取 aprvlId .
     * 
     * @see #aprvlId
     * @return aprvlId
     */
    public String getAprvlId() {
        return aprvlId;
    }

    /**
     * 设置 aprvlId
     * 
     * @see #aprvlId
     * @param aprvlId
     */
    public void setAprvlId(String aprvlId) {
        this.aprvlId = aprvlId;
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
