/*
 * Holds one record's worth of values as a plain mutable bean: strings, three java.util.Date fields
 * and audit fields, each with a getter and setter that read or assign the field directly. Nothing
 * here computes, validates or links fields. A caller fills an instance through the setters in any
 * order and reads it back through the getters. The only behaviour beyond field access is toString,
 * which reflects over every field to build a one-line dump for logs.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.dataobject;

import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * No equals or hashCode is declared and there is no superclass besides Object, so identity decides
 * equality. Two instances with identical field values compare unequal, and both are kept if added
 * to a HashSet.
 */
public class PdfPdCndMDO {

    /**
     * Every field starts as null because all are reference types, and each getter returns that
     * null until its setter has run.
     */
    private String tntInstId;
    private String cndGrpTmpltCd;
    private String cndGrpCd;
    private String cndCd;
    /**
     * aplyStartDt, aplyEndDt and stsChngDt are mutable Date objects shared by reference. The
     * setter keeps the caller's instance and the getter hands that same instance back, so a later
     * setTime on it by any holder of the reference changes this object's value too.
     */
    private Date aplyStartDt;
    private Date aplyEndDt;
    private Date stsChngDt;
    private String cndTpCd;
    /**
     * The fields ending in Yn are ordinary Strings, so any text, an empty string or null is stored
     * as given, with no conversion to boolean.
     */
    private String cmpxCndYn;
    private String cmpxStrctrId;
    private String tierAplyCalcnWayCd;
    private String cndStsCd;
    private String cndValDcsnLvlCd;
    private String cndValNullYn;
    private String mndtryNegCndYn;
    private String payerRoleTpCd;
    private String rtrnFeeYn;
    private String tierHstExistYn;
    private String cndValAplyWayCd;
    private String eventCd;
    private String stepCndCd;
    private String trmCalcnWayCd;
    private String intYearCalcnBaseDayCd;
    private String intCalcnWayCd;
    private String intRtAplyBaseDayCd;
    private String prfIntRtAplyTmCd;
    /**
     * Declared before lastModifier, but its accessors come last in the class. toString finds
     * fields by reflection, so it is printed like every other field whatever the method order.
     */
    private String childPdUseYn;
    private String lastModifier;
    /**
     * Unlike the other holders in this package, this class has a modification timestamp but no
     * gmtCreate field.
     */
    private Date gmtModified;


    public String getTntInstId() {
        return tntInstId;
    }

    /**
     * This setter and each one below assign without checks or trimming, so null, empty or
     * over-long values are kept exactly as passed.
     */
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

    public Date getAplyEndDt() {
        return aplyEndDt;
    }

    public void setAplyEndDt(Date aplyEndDt) {
        this.aplyEndDt = aplyEndDt;
    }

    public Date getStsChngDt() {
        return stsChngDt;
    }

    public void setStsChngDt(Date stsChngDt) {
        this.stsChngDt = stsChngDt;
    }

    public String getCndTpCd() {
        return cndTpCd;
    }

    public void setCndTpCd(String cndTpCd) {
        this.cndTpCd = cndTpCd;
    }

    public String getCmpxCndYn() {
        return cmpxCndYn;
    }

    public void setCmpxCndYn(String cmpxCndYn) {
        this.cmpxCndYn = cmpxCndYn;
    }

    public String getCmpxStrctrId() {
        return cmpxStrctrId;
    }

    public void setCmpxStrctrId(String cmpxStrctrId) {
        this.cmpxStrctrId = cmpxStrctrId;
    }

    public String getTierAplyCalcnWayCd() {
        return tierAplyCalcnWayCd;
    }

    public void setTierAplyCalcnWayCd(String tierAplyCalcnWayCd) {
        this.tierAplyCalcnWayCd = tierAplyCalcnWayCd;
    }

    public String getCndStsCd() {
        return cndStsCd;
    }

    public void setCndStsCd(String cndStsCd) {
        this.cndStsCd = cndStsCd;
    }

    public String getCndValDcsnLvlCd() {
        return cndValDcsnLvlCd;
    }

    public void setCndValDcsnLvlCd(String cndValDcsnLvlCd) {
        this.cndValDcsnLvlCd = cndValDcsnLvlCd;
    }

    public String getCndValNullYn() {
        return cndValNullYn;
    }

    public void setCndValNullYn(String cndValNullYn) {
        this.cndValNullYn = cndValNullYn;
    }

    public String getMndtryNegCndYn() {
        return mndtryNegCndYn;
    }

    public void setMndtryNegCndYn(String mndtryNegCndYn) {
        this.mndtryNegCndYn = mndtryNegCndYn;
    }

    public String getPayerRoleTpCd() {
        return payerRoleTpCd;
    }

    public void setPayerRoleTpCd(String payerRoleTpCd) {
        this.payerRoleTpCd = payerRoleTpCd;
    }

    public String getRtrnFeeYn() {
        return rtrnFeeYn;
    }

    public void setRtrnFeeYn(String rtrnFeeYn) {
        this.rtrnFeeYn = rtrnFeeYn;
    }

    public String getTierHstExistYn() {
        return tierHstExistYn;
    }

    public void setTierHstExistYn(String tierHstExistYn) {
        this.tierHstExistYn = tierHstExistYn;
    }

    public String getCndValAplyWayCd() {
        return cndValAplyWayCd;
    }

    public void setCndValAplyWayCd(String cndValAplyWayCd) {
        this.cndValAplyWayCd = cndValAplyWayCd;
    }

    public String getEventCd() {
        return eventCd;
    }

    public void setEventCd(String eventCd) {
        this.eventCd = eventCd;
    }

    public String getStepCndCd() {
        return stepCndCd;
    }

    public void setStepCndCd(String stepCndCd) {
        this.stepCndCd = stepCndCd;
    }

    public String getTrmCalcnWayCd() {
        return trmCalcnWayCd;
    }

    public void setTrmCalcnWayCd(String trmCalcnWayCd) {
        this.trmCalcnWayCd = trmCalcnWayCd;
    }

    public String getIntYearCalcnBaseDayCd() {
        return intYearCalcnBaseDayCd;
    }

    public void setIntYearCalcnBaseDayCd(String intYearCalcnBaseDayCd) {
        this.intYearCalcnBaseDayCd = intYearCalcnBaseDayCd;
    }

    public String getIntCalcnWayCd() {
        return intCalcnWayCd;
    }

    public void setIntCalcnWayCd(String intCalcnWayCd) {
        this.intCalcnWayCd = intCalcnWayCd;
    }

    public String getIntRtAplyBaseDayCd() {
        return intRtAplyBaseDayCd;
    }

    public void setIntRtAplyBaseDayCd(String intRtAplyBaseDayCd) {
        this.intRtAplyBaseDayCd = intRtAplyBaseDayCd;
    }

    public String getPrfIntRtAplyTmCd() {
        return prfIntRtAplyTmCd;
    }

    public void setPrfIntRtAplyTmCd(String prfIntRtAplyTmCd) {
        this.prfIntRtAplyTmCd = prfIntRtAplyTmCd;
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

    public String getChildPdUseYn() {

        return this.childPdUseYn;
    }

    public void setChildPdUseYn(String childPdUseYn) {

        this.childPdUseYn = childPdUseYn;
    }

    @Override
    public String toString() {
        // Reflection collects every non-static field. SHORT_PREFIX_STYLE prefixes the simple class
        // name without its package, and null fields print as <null>. A freshly constructed
        // instance therefore prints as PdfPdCndMDO[tntInstId=<null>,cndGrpTmpltCd=<null>,...] with
        // all 29 fields listed. Dates print through Date.toString in the JVM's default time zone.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }
}
