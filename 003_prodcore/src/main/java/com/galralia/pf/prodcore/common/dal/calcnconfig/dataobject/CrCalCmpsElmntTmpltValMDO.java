/*
 * Holds one CrCalCmpsElmntTmpltValMDO row as a mutable bean, with a private field plus getter and
 * setter for each value and a reflective multi-line toString. Beyond the values on
 * CrCalCmpsElmntTmpltMDO, it adds calcnUnitCndCd and tmpltSeqNbr, and it names its class field
 * refCalcnClassNm. Nothing is validated or defaulted.
 */
package com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject;

import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class CrCalCmpsElmntTmpltValMDO {
    private String tntInstId;
    /**
     * calcnUnitCndCd is the field that sets this class apart from CrCalCmpsElmntTmpltMDO, which
     * has cmpsElmntCndCd but no unit code.
     */
    private String calcnUnitCndCd;
    private String cmpsElmntCndCd;
    private String valCmptnMthdDscd;
    /**
     * tmpltSeqNbr is a primitive int, so a new object reads 0 until the setter runs, and a stored
     * 0 cannot be told apart from one never set.
     */
    private int tmpltSeqNbr;
    /**
     * Dates are kept as Strings, unlike gmtModified; this class does not compare aplyStartDt with
     * aplyEndDt.
     */
    private String aplyStartDt;
    private String aplyEndDt;
    private String refCndCd;
    private String refObjNm;
    private String refAtrbtNm;
    private String intRtStrctrCd;
    /**
     * This field corresponds to calcnClassNm on CrCalCmpsElmntTmpltMDO under a different name.
     */
    private String refCalcnClassNm;
    /**
     * actvYn accepts any String, including null, because the setter does no checking.
     */
    private String actvYn;
    private String lastModifier;
    private Date gmtModified;

    public String getTntInstId() {
        return this.tntInstId;
    }

    public void setTntInstId(String tntInstId) {
        this.tntInstId = tntInstId;
    }

    public String getCalcnUnitCndCd() {
        return this.calcnUnitCndCd;
    }

    public void setCalcnUnitCndCd(String calcnUnitCndCd) {
        this.calcnUnitCndCd = calcnUnitCndCd;
    }

    public String getCmpsElmntCndCd() {
        return this.cmpsElmntCndCd;
    }

    public void setCmpsElmntCndCd(String cmpsElmntCndCd) {
        this.cmpsElmntCndCd = cmpsElmntCndCd;
    }

    public String getValCmptnMthdDscd() {
        return this.valCmptnMthdDscd;
    }

    public void setValCmptnMthdDscd(String valCmptnMthdDscd) {
        this.valCmptnMthdDscd = valCmptnMthdDscd;
    }

    public int getTmpltSeqNbr() {
        return this.tmpltSeqNbr;
    }

    public void setTmpltSeqNbr(int tmpltSeqNbr) {
        this.tmpltSeqNbr = tmpltSeqNbr;
    }

    public String getAplyStartDt() {
        return this.aplyStartDt;
    }

    public void setAplyStartDt(String aplyStartDt) {
        this.aplyStartDt = aplyStartDt;
    }

    public String getAplyEndDt() {
        return this.aplyEndDt;
    }

    public void setAplyEndDt(String aplyEndDt) {
        this.aplyEndDt = aplyEndDt;
    }

    public String getRefCndCd() {
        return this.refCndCd;
    }

    public void setRefCndCd(String refCndCd) {
        this.refCndCd = refCndCd;
    }

    public String getRefObjNm() {
        return this.refObjNm;
    }

    public void setRefObjNm(String refObjNm) {
        this.refObjNm = refObjNm;
    }

    public String getRefAtrbtNm() {
        return this.refAtrbtNm;
    }

    public void setRefAtrbtNm(String refAtrbtNm) {
        this.refAtrbtNm = refAtrbtNm;
    }

    public String getIntRtStrctrCd() {
        return this.intRtStrctrCd;
    }

    public void setIntRtStrctrCd(String intRtStrctrCd) {
        this.intRtStrctrCd = intRtStrctrCd;
    }

    public String getRefCalcnClassNm() {
        return this.refCalcnClassNm;
    }

    public void setRefCalcnClassNm(String refCalcnClassNm) {
        this.refCalcnClassNm = refCalcnClassNm;
    }

    public String getActvYn() {
        return this.actvYn;
    }

    public void setActvYn(String actvYn) {
        this.actvYn = actvYn;
    }

    public String getLastModifier() {
        return this.lastModifier;
    }

    public void setLastModifier(String lastModifier) {
        this.lastModifier = lastModifier;
    }

    /**
     * Hands back the stored Date reference, not a copy, so mutating the result alters this object.
     */
    public Date getGmtModified() {
        return this.gmtModified;
    }

    public void setGmtModified(Date gmtModified) {
        this.gmtModified = gmtModified;
    }

    @Override
    public String toString() {
        // reflectionToString walks every declared field, so tmpltSeqNbr prints as 0 when it has
        // never been set, and every String field still null prints as null.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }
}
