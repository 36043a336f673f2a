package com.galralia.pf.prodcore.common.dal.prodconfig.dataobject;

import java.util.Date;

/**
 * Mutable row holder with two parallel key sets, unsuffixed and suffixed with 1. Each set has a
 * template code, a condition code and a listCd, and the class also holds cndvBtwnRelTpCd and an
 * apply range. Unlike the other holders here it does not override toString, so logging an instance
 * prints only the class name and identity hash, not field values. equals and hashCode are not
 * overridden either.
 */
public class PdfCgtCtvCtvRDO {

    private String            tntInstId;

    private String            cndGrpTmpltCd;

    private String            cndCd;

    /**
     * Each side adds a listCd to its template and condition codes. The two sides are never
     * compared with each other, so identical or swapped sides are accepted.
     */
    private String            listCd;

    private String            cndGrpTmpltCd1;

    private String            cndCd1;

    private String            listCd1;

    private String            cndvBtwnRelTpCd;

    /**
     * The range dates are independent. An end before the start, or null on either side, is
     * accepted.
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
     * 获取 listCd .
     * 
     * @see #listCd
     * @return listCd
     */
    public String getListCd() {
        return listCd;
    }

    /**
     * 设置 listCd
     * 
     * @see #listCd
     * @param listCd
     */
    public void setListCd(String listCd) {
        this.listCd = listCd;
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
     * 获取 listCd1 .
     * 
     * @see #listCd1
     * @return listCd1
     */
    public String getListCd1() {
        return listCd1;
    }

    /**
     * 设置 listCd1
     * 
     * @see #listCd1
     * @param listCd1
     */
    public void setListCd1(String listCd1) {
        this.listCd1 = listCd1;
    }

    /**
     * 获取 cndvBtwnRelTpCd .
     * 
     * @see #cndvBtwnRelTpCd
     * @return cndvBtwnRelTpCd
     */
    public String getCndvBtwnRelTpCd() {
        return cndvBtwnRelTpCd;
    }

    /**
     * 设置 cndvBtwnRelTpCd
     * 
     * @see #cndvBtwnRelTpCd
     * @param cndvBtwnRelTpCd
     */
    public void setCndvBtwnRelTpCd(String cndvBtwnRelTpCd) {
        this.cndvBtwnRelTpCd = cndvBtwnRelTpCd;
    }

    /**
     * 获取 aplyStartDt .
     * 
     * @see #aplyStartDt
     * @return aplyStartDt
     */
    public Date getAplyStartDt() {
        // Returns the stored Date without copying, and the setters keep the caller's reference, so
        // changes on either side are shared.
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

}
