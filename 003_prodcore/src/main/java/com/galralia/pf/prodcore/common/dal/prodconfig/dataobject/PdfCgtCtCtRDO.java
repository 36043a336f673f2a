package com.galralia.pf.prodcore.common.dal.prodconfig.dataobject;

import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Mutable row holder with two key sets: the unsuffixed cndGrpTmpltCd and cndCd, and the same names
 * suffixed with 1. It also holds cndBtwnRelTpCd and an apply-date range. equals and hashCode are
 * not overridden.
 */
public class PdfCgtCtCtRDO {

    private String            tntInstId;

    private String            cndGrpTmpltCd;

    private String            cndCd;

    /**
     * Nothing ties the suffixed pair to the unsuffixed one. Both may hold identical values, and a
     * swap of the two sides is not detected.
     */
    private String            cndGrpTmpltCd1;

    private String            cndCd1;

    private String            cndBtwnRelTpCd;

    /**
     * aplyStartDt and aplyEndDt are independent. An end before the start, or null on either side,
     * is accepted here.
     */
    private Date              aplyStartDt;

    private Date              aplyEndDt;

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
     * 获取 cndGrpTmpltCd .
     * 
     * @see #cndGrpTmpltCd
     * @return cndGrpTmpltCd
     */
    public String getCndGrpTmpltCd() {
        return cndGrpTmpltCd;
    }

    /**
     * 设置 cndGrpTmpltCd
     * 
     * @see #cndGrpTmpltCd
     * @param cndGrpTmpltCd
     */
    public void setCndGrpTmpltCd(String cndGrpTmpltCd) {
        this.cndGrpTmpltCd = cndGrpTmpltCd;
    }

    /**
     * 获取 cndCd .
     * 
     * @see #cndCd
     * @return cndCd
     */
    public String getCndCd() {
        return cndCd;
    }

    /**
     * 设置 cndCd
     * 
     * @see #cndCd
     * @param cndCd
     */
    public void setCndCd(String cndCd) {
        this.cndCd = cndCd;
    }

    /**
     * 获取 cndGrpTmpltCd1 .
     * 
     * @see #cndGrpTmpltCd1
     * @return cndGrpTmpltCd1
     */
    public String getCndGrpTmpltCd1() {
        return cndGrpTmpltCd1;
    }

    /**
     * 设置 cndGrpTmpltCd1
     * 
     * @see #cndGrpTmpltCd1
     * @param cndGrpTmpltCd1
     */
    public void setCndGrpTmpltCd1(String cndGrpTmpltCd1) {
        this.cndGrpTmpltCd1 = cndGrpTmpltCd1;
    }

    /**
     * 获取 cndCd1 .
     * 
     * @see #cndCd1
     * @return cndCd1
     */
    public String getCndCd1() {
        return cndCd1;
    }

    /**
     * 设置 cndCd1
     * 
     * @see #cndCd1
     * @param cndCd1
     */
    public void setCndCd1(String cndCd1) {
        this.cndCd1 = cndCd1;
    }

    /**
     * 获取 cndBtwnRelTpCd .
     * 
     * @see #cndBtwnRelTpCd
     * @return cndBtwnRelTpCd
     */
    public String getCndBtwnRelTpCd() {
        return cndBtwnRelTpCd;
    }

    /**
     * 设置 cndBtwnRelTpCd
     * 
     * @see #cndBtwnRelTpCd
     * @param cndBtwnRelTpCd
     */
    public void setCndBtwnRelTpCd(String cndBtwnRelTpCd) {
        this.cndBtwnRelTpCd = cndBtwnRelTpCd;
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

    /**
     * 获取 aplyStartDt .
     * 
     * @see #aplyStartDt
     * @return aplyStartDt
     */
    public Date getAplyStartDt() {
        // Returns the stored Date without copying, so a caller changing it shifts this object's
        // range too.
        return aplyStartDt;
    }

    /**
     * 设置 aplyStartDt
     * 
     * @see #aplyStartDt
     * @param aplyStartDt
     */
    public void setAplyStartDt(Date aplyStartDt) {
        this.aplyStartDt = aplyStartDt;
    }

    /**
     * 获取 aplyEndDt .
     * 
     * @see #aplyEndDt
     * @return aplyEndDt
     */
    public Date getAplyEndDt() {
        return aplyEndDt;
    }

    /**
     * 设置 aplyEndDt
     * 
     * @see #aplyEndDt
     * @param aplyEndDt
     */
    public void setAplyEndDt(Date aplyEndDt) {
        this.aplyEndDt = aplyEndDt;
    }

    /**
     * Output is built from the fields, not the getters, so the order of accessors in this file has
     * no effect on it. Both key sets and the range appear, with unset values as <null>.
     */
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this,
            ToStringStyle.SHORT_PREFIX_STYLE);
    }

}
