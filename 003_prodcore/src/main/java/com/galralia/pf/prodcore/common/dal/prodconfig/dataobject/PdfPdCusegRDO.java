/*
 * Holds one relation row as a mutable bean: pdInfoDscd, tntInstId, pdCd and custSgmntCd strings,
 * an aplyStartDt/aplyEndDt pair, a relation status code and audit fields. Getters and setters only
 * read or assign fields, and toString reflects over all of them. It has no equals or hashCode, so
 * instances are compared by identity.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.dataobject;

import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class PdfPdCusegRDO {

    /**
     * Declared first, while its accessors follow those of tntInstId. The order of accessors has no
     * effect on storage or on toString.
     */
    private String pdInfoDscd;
    private String tntInstId;
    private String pdCd;
    private String custSgmntCd;
    /**
     * Both apply dates are stored as the caller's Date instances. The class does not check their
     * relative order, and a caller changing a Date after setting it changes this object.
     */
    private Date aplyStartDt;
    private Date aplyEndDt;
    private String pdRelStsCd;
    private String lastModifier;
    private Date gmtCreate;
    private Date gmtModified;


    public String getTntInstId() {
        return tntInstId;
    }

    /**
     * Setters assign the argument directly, so null or empty strings are accepted and kept.
     */
    public void setTntInstId(String tntInstId) {
        this.tntInstId = tntInstId;
    }

    public String getPdInfoDscd() {
        return pdInfoDscd;
    }

    public void setPdInfoDscd(String pdInfoDscd) {
        this.pdInfoDscd = pdInfoDscd;
    }

    public String getPdCd() {
        return pdCd;
    }

    public void setPdCd(String pdCd) {
        this.pdCd = pdCd;
    }

    public String getCustSgmntCd() {
        return custSgmntCd;
    }

    public void setCustSgmntCd(String custSgmntCd) {
        this.custSgmntCd = custSgmntCd;
    }

    public Date getAplyStartDt() {
        return aplyStartDt;
    }

    public void setAplyStartDt(Date aplyStartDt) {
        this.aplyStartDt = aplyStartDt;
    }

    public Date getAplyEndDt() {
        return aplyEndDt;
    }

    public void setAplyEndDt(Date aplyEndDt) {
        this.aplyEndDt = aplyEndDt;
    }

    public String getPdRelStsCd() {
        return pdRelStsCd;
    }

    public void setPdRelStsCd(String pdRelStsCd) {
        this.pdRelStsCd = pdRelStsCd;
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

    @Override
    public String toString() {
        // Output takes the form PdfPdCusegRDO[pdInfoDscd=...,tntInstId=...,...], with <null> for
        // each unset field.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }
}
