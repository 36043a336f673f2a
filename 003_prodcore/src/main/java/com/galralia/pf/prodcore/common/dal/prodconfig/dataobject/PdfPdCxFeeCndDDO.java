/*
 * Holds one tiered fee detail row as a mutable bean. It has key strings, an aplyStartDt/aplyEndDt
 * pair, a cmpxStrctrId with a primitive tierNbr, code strings for levy and fee type, and a set of
 * BigDecimal amounts and rates given as basic, minimum, maximum and increment values. Audit fields
 * and a cndStsCd follow. Every accessor reads or assigns one field with no arithmetic, bounds or
 * rounding. toString dumps all fields by reflection.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.dataobject;

import java.math.BigDecimal;
import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * No equals or hashCode is declared, so two rows with the same key and tierNbr are still distinct
 * objects.
 */
public class PdfPdCxFeeCndDDO {

    private String tntInstId;
    private String cndGrpTmpltCd;
    private String cndGrpCd;
    private String cndCd;
    private Date aplyStartDt;
    private String cmpxStrctrId;
    /**
     * A primitive long. It reads 0 until set and cannot hold null, so an unset tier is
     * indistinguishable from tier 0.
     */
    private long tierNbr;
    private Date aplyEndDt;
    private String levyBaseDscd;
    private String levyCrncyDscd;
    private String levyTmDscd;
    /**
     * The amount and rate fields are BigDecimal. They are immutable, so the instance returned by a
     * getter cannot be changed through it. No scale or rounding is applied on set: 1.5 and 1.500
     * are stored as given.
     */
    private BigDecimal bsicFixFeeAmt;
    private BigDecimal bsicRt;
    /**
     * The min and max pairs below, and the fixed-fee and rate ranges, are stored independently.
     * The class enforces no ordering between them, so a minimum of 10 with a maximum of 5 is kept
     * as set.
     */
    private BigDecimal feeLevyMaxAmt;
    private BigDecimal feeLevyMinAmt;
    private String feeTpCd;
    private String rtMsurUnitCd;
    private BigDecimal minFixFeeAmt;
    private BigDecimal maxFixFeeAmt;
    private BigDecimal fixFeeIncrsAmt;
    /**
     * Callers comparing these values should note BigDecimal.equals is scale-sensitive: 0.10 equals
     * 0.1 is false, while compareTo returns 0.
     */
    private BigDecimal minRt;
    private BigDecimal maxRt;
    private BigDecimal unitIncrsRt;
    private String levyFrqDscd;
    private String lastModifier;
    /**
     * gmtCreate and gmtModified, like the apply dates, are shared Date references. A caller
     * mutating one after set or get changes this object's value.
     */
    private Date gmtCreate;
    private Date gmtModified;
    /**
     * Declared last, after the audit fields. It is printed by toString like any other field,
     * because reflection reads fields rather than accessors.
     */
    private String cndStsCd;

    public String getTntInstId() {
        return tntInstId;
    }

    public void setTntInstId(String tntInstId) {
        this.tntInstId = tntInstId;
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

    public Date getAplyStartDt() {
        return aplyStartDt;
    }

    public void setAplyStartDt(Date aplyStartDt) {
        this.aplyStartDt = aplyStartDt;
    }

    public String getCmpxStrctrId() {
        return cmpxStrctrId;
    }

    public void setCmpxStrctrId(String cmpxStrctrId) {
        this.cmpxStrctrId = cmpxStrctrId;
    }

    public long getTierNbr() {
        return tierNbr;
    }

    /**
     * Setters assign directly with no validation, for numeric and code values alike, so negative
     * amounts or null rates are kept.
     */
    public void setTierNbr(long tierNbr) {
        this.tierNbr = tierNbr;
    }

    public Date getAplyEndDt() {
        return aplyEndDt;
    }

    public void setAplyEndDt(Date aplyEndDt) {
        this.aplyEndDt = aplyEndDt;
    }

    public String getLevyBaseDscd() {
        return levyBaseDscd;
    }

    public void setLevyBaseDscd(String levyBaseDscd) {
        this.levyBaseDscd = levyBaseDscd;
    }

    public String getLevyCrncyDscd() {
        return levyCrncyDscd;
    }

    public void setLevyCrncyDscd(String levyCrncyDscd) {
        this.levyCrncyDscd = levyCrncyDscd;
    }

    public String getLevyTmDscd() {
        return levyTmDscd;
    }

    public void setLevyTmDscd(String levyTmDscd) {
        this.levyTmDscd = levyTmDscd;
    }

    public BigDecimal getBsicFixFeeAmt() {
        return bsicFixFeeAmt;
    }

    public void setBsicFixFeeAmt(BigDecimal bsicFixFeeAmt) {
        this.bsicFixFeeAmt = bsicFixFeeAmt;
    }

    public BigDecimal getBsicRt() {
        return bsicRt;
    }

    public void setBsicRt(BigDecimal bsicRt) {
        this.bsicRt = bsicRt;
    }

    public BigDecimal getFeeLevyMaxAmt() {
        return feeLevyMaxAmt;
    }

    public void setFeeLevyMaxAmt(BigDecimal feeLevyMaxAmt) {
        this.feeLevyMaxAmt = feeLevyMaxAmt;
    }

    public BigDecimal getFeeLevyMinAmt() {
        return feeLevyMinAmt;
    }

    public void setFeeLevyMinAmt(BigDecimal feeLevyMinAmt) {
        this.feeLevyMinAmt = feeLevyMinAmt;
    }

    public String getFeeTpCd() {
        return feeTpCd;
    }

    public void setFeeTpCd(String feeTpCd) {
        this.feeTpCd = feeTpCd;
    }

    public String getRtMsurUnitCd() {
        return rtMsurUnitCd;
    }

    public void setRtMsurUnitCd(String rtMsurUnitCd) {
        this.rtMsurUnitCd = rtMsurUnitCd;
    }

    public BigDecimal getMinFixFeeAmt() {
        return minFixFeeAmt;
    }

    public void setMinFixFeeAmt(BigDecimal minFixFeeAmt) {
        this.minFixFeeAmt = minFixFeeAmt;
    }

    public BigDecimal getMaxFixFeeAmt() {
        return maxFixFeeAmt;
    }

    public void setMaxFixFeeAmt(BigDecimal maxFixFeeAmt) {
        this.maxFixFeeAmt = maxFixFeeAmt;
    }

    public BigDecimal getFixFeeIncrsAmt() {
        return fixFeeIncrsAmt;
    }

    public void setFixFeeIncrsAmt(BigDecimal fixFeeIncrsAmt) {
        this.fixFeeIncrsAmt = fixFeeIncrsAmt;
    }

    public BigDecimal getMinRt() {
        return minRt;
    }

    public void setMinRt(BigDecimal minRt) {
        this.minRt = minRt;
    }

    public BigDecimal getMaxRt() {
        return maxRt;
    }

    public void setMaxRt(BigDecimal maxRt) {
        this.maxRt = maxRt;
    }

    public BigDecimal getUnitIncrsRt() {
        return unitIncrsRt;
    }

    public void setUnitIncrsRt(BigDecimal unitIncrsRt) {
        this.unitIncrsRt = unitIncrsRt;
    }

    public String getLevyFrqDscd() {
        return levyFrqDscd;
    }

    public void setLevyFrqDscd(String levyFrqDscd) {
        this.levyFrqDscd = levyFrqDscd;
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

    public String getCndStsCd() {
        return cndStsCd;
    }

    public void setCndStsCd(String cndStsCd) {
        this.cndStsCd = cndStsCd;
    }

    @Override
    public String toString() {
        // Prints PdfPdCxFeeCndDDO[...] over all 28 fields. BigDecimal values use their own
        // toString, so scale shows, as in bsicRt=1.500. A value built from 1E+3 prints as 1E+3,
        // and unset tierNbr prints as 0.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }

}
