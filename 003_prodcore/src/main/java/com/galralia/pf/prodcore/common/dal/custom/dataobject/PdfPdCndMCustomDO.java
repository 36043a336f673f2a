/*
 * Holds one row of condition values, plus pdCd, as private fields with public getters and setters
 * and a reflection-based toString. Nothing is validated or derived. Every field starts null and
 * keeps whatever a setter last stored.
 */
package com.galralia.pf.prodcore.common.dal.custom.dataobject;

import java.math.BigDecimal;
import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * No equals or hashCode is defined, so two instances with the same field values are still unequal
 * and hash apart in sets and maps.
 */
public class PdfPdCndMCustomDO {
    private String       tntInstId;
    private String       cndGrpTmpltTpCd;
    private String       cndGrpTmpltCd;
    private String       cndDtlsTpCd;
    private String       cndGrpCd;
    private String       cndCd;
    private String       cndNm;
    private String       pdCd;
    /**
     * cmpxCndYn and cndValNallYn are plain strings; no check limits them to two values, so the
     * contents are whatever callers agree on.
     */
    private String       cmpxCndYn;
    private String       cndValNallYn;
    private String       applyMethod;
    private String       cndStsCd;
    /**
     * The three rate fields are BigDecimal, so compare them with compareTo: equals also compares
     * scale and treats 1.0 and 1.00 as different.
     */
    private BigDecimal   minIntRt;
    private BigDecimal   maxIntRt;
    private BigDecimal   bsicIntRt;

    /**
     * The two Date fields carry no ordering rule here; an end date before the start date is stored
     * without complaint.
     */
    private Date         aplyStartDt;
    private Date         aplyEndDt;
    
    /**
     * reflectionToString reads every non-static, non-transient field at call time, so a newly
     * added field shows up with no change here; output looks like
     * PdfPdCndMCustomDO[tntInstId=...,cndGrpTmpltTpCd=...] with unset fields printed as <null>.
     */
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }

    public String getTntInstId() {
        return tntInstId;
    }

    public void setTntInstId(String tntInstId) {
        this.tntInstId = tntInstId;
    }

    public String getCndNm() {
        return cndNm;
    }

    public void setCndNm(String cndNm) {
        this.cndNm = cndNm;
    }

    public String getCndGrpTmpltCd() {
        return cndGrpTmpltCd;
    }

    public void setCndGrpTmpltCd(String cndGrpTmpltCd) {
        this.cndGrpTmpltCd = cndGrpTmpltCd;
    }

    public String getCndGrpCd() {
        return cndGrpCd;
    }

    public void setCndGrpCd(String cndGrpCd) {
        this.cndGrpCd = cndGrpCd;
    }

    public String getCndCd() {
        return cndCd;
    }

    public void setCndCd(String cndCd) {
        this.cndCd = cndCd;
    }

    /**
     * Returns the stored Date object itself, not a copy, so changing it through the returned
     * reference also changes this object.
     */
    public Date getAplyStartDt() {
        return aplyStartDt;
    }

    /**
     * Keeps the caller's Date reference, so later changes the caller makes to that Date show up
     * here too.
     */
    public void setAplyStartDt(Date aplyStartDt) {
        this.aplyStartDt = aplyStartDt;
    }

    public Date getAplyEndDt() {
        return aplyEndDt;
    }

    public void setAplyEndDt(Date aplyEndDt) {
        this.aplyEndDt = aplyEndDt;
    }

    public String getCndValNallYn() {
        return cndValNallYn;
    }

    public void setCndValNallYn(String cndValNallYn) {
        this.cndValNallYn = cndValNallYn;
    }

    public String getCndDtlsTpCd() {
        return cndDtlsTpCd;
    }

    public void setCndDtlsTpCd(String cndDtlsTpCd) {
        this.cndDtlsTpCd = cndDtlsTpCd;
    }

    public String getCmpxCndYn() {
        return cmpxCndYn;
    }

    public void setCmpxCndYn(String cmpxCndYn) {
        this.cmpxCndYn = cmpxCndYn;
    }

    public String getCndGrpTmpltTpCd() {
        return cndGrpTmpltTpCd;
    }

    public void setCndGrpTmpltTpCd(String cndGrpTmpltTpCd) {
        this.cndGrpTmpltTpCd = cndGrpTmpltTpCd;
    }

    public String getPdCd() {
        return pdCd;
    }

    public void setPdCd(String pdCd) {
        this.pdCd = pdCd;
    }

    public String getApplyMethod() {
        return applyMethod;
    }

    public void setApplyMethod(String applyMethod) {
        this.applyMethod = applyMethod;
    }

    /**
     * May return null if never set; arithmetic on the result without a null check throws
     * NullPointerException.
     */
    public BigDecimal getMinIntRt() {
        return minIntRt;
    }

    public void setMinIntRt(BigDecimal minIntRt) {
        this.minIntRt = minIntRt;
    }

    public BigDecimal getMaxIntRt() {
        return maxIntRt;
    }

    public void setMaxIntRt(BigDecimal maxIntRt) {
        this.maxIntRt = maxIntRt;
    }

    public BigDecimal getBsicIntRt() {
        return bsicIntRt;
    }

    public void setBsicIntRt(BigDecimal bsicIntRt) {
        this.bsicIntRt = bsicIntRt;
    }

    public String getCndStsCd() {
        return cndStsCd;
    }

    public void setCndStsCd(String cndStsCd) {
        this.cndStsCd = cndStsCd;
    }
    
}
