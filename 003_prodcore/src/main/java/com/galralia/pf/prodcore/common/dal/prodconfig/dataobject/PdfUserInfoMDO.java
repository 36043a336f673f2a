package com.galralia.pf.prodcore.common.dal.prodconfig.dataobject;

import java.util.Date;

import org.apache.commons.lang.builder.ReflectionToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * A row of table PDF_USER_INFO_M.
 */
public class PdfUserInfoMDO {

    private String            tntInstId;

    private String            staffId;

    private String            staffNm;

    private String            passwd;

    private Date              lastLoginDt;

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
     * 获取 staffId .
     * 
     * @see #staffId
     * @return staffId
     */
    public String getStaffId() {
        return staffId;
    }

    /**
     * 设置 staffId
     * 
     * @see #staffId
     * @param staffId
     */
    public void setStaffId(String staffId) {
        this.staffId = staffId;
    }

    /**
     * 获取 staffNm .
     * 
     * @see #staffNm
     * @return staffNm
     */
    public String getStaffNm() {
        return staffNm;
    }

    /**
     * 设置 staffNm
     * 
     * @see #staffNm
     * @param staffNm
     */
    public void setStaffNm(String staffNm) {
        this.staffNm = staffNm;
    }

    /**
     * 获取 passwd .
     * 
     * @see #passwd
     * @return passwd
     */
    public String getPasswd() {
        return passwd;
    }

    /**
     * 设置 passwd
     * 
     * @see #passwd
     * @param passwd
     */
    public void setPasswd(String passwd) {
        this.passwd = passwd;
    }

    /**
     * 获取 lastLoginDt .
     * 
     * @see #lastLoginDt
     * @return lastLoginDt
     */
    public Date getLastLoginDt() {
        return lastLoginDt;
    }

    /**
     * 设置 lastLoginDt
     * 
     * @see #lastLoginDt
     * @param lastLoginDt
     */
    public void setLastLoginDt(Date lastLoginDt) {
        this.lastLoginDt = lastLoginDt;
    }

    @Override
    public String toString() {
        return new ReflectionToStringBuilder(this, ToStringStyle.SHORT_PREFIX_STYLE)
            .setExcludeFieldNames(new String[] { "passwd" }).toString();
    }

}
