/*
 * Holds one CrCalCmpsElmntTmpltMDO row as a mutable bean, with a private field plus getter and
 * setter for each value and a reflective multi-line toString. It shares tntInstId, cmpsElmntCndCd,
 * aplyStartDt and aplyEndDt with CrCalCmpsElmntDDO, and refCndCd, refObjNm, refAtrbtNm and
 * intRtStrctrCd with CrCalCmpsElmntTmpltValMDO. Nothing is validated or defaulted, so each String
 * is null until set.
 */
package com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject;

import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class CrCalCmpsElmntTmpltMDO {
    private String tntInstId;
    private String cmpsElmntCndCd;
    /**
     * Both dates are plain Strings, so this class neither parses them nor checks that aplyStartDt
     * precedes aplyEndDt.
     */
    private String aplyStartDt;
    private String aplyEndDt;
    private String valCmptnMthdDscd;
    private String refCndCd;
    private String refObjNm;
    private String refAtrbtNm;
    /**
     * inpInfoAtrbtNm appears only in this class among these data objects.
     */
    private String inpInfoAtrbtNm;
    /**
     * The matching field on CrCalCmpsElmntTmpltValMDO is named refCalcnClassNm, so code copying
     * between the two must map the names by hand.
     */
    private String calcnClassNm;
    private String intRtStrctrCd;
    /**
     * actvYn is a free String, and the setter accepts any value, including null.
     */
    private String actvYn;
    private String lastModifier;
    /**
     * gmtModified is the only field that is not a String.
     */
    private Date gmtModified;

    public String getTntInstId() {
        return this.tntInstId;
    }

    public void setTntInstId(String tntInstId) {
        this.tntInstId = tntInstId;
    }

    public String getCmpsElmntCndCd() {
        return this.cmpsElmntCndCd;
    }

    public void setCmpsElmntCndCd(String cmpsElmntCndCd) {
        this.cmpsElmntCndCd = cmpsElmntCndCd;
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

    public String getValCmptnMthdDscd() {
        return this.valCmptnMthdDscd;
    }

    public void setValCmptnMthdDscd(String valCmptnMthdDscd) {
        this.valCmptnMthdDscd = valCmptnMthdDscd;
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

    public String getInpInfoAtrbtNm() {
        return this.inpInfoAtrbtNm;
    }

    public void setInpInfoAtrbtNm(String inpInfoAtrbtNm) {
        this.inpInfoAtrbtNm = inpInfoAtrbtNm;
    }

    public String getCalcnClassNm() {
        return this.calcnClassNm;
    }

    public void setCalcnClassNm(String calcnClassNm) {
        this.calcnClassNm = calcnClassNm;
    }

    public String getIntRtStrctrCd() {
        return this.intRtStrctrCd;
    }

    public void setIntRtStrctrCd(String intRtStrctrCd) {
        this.intRtStrctrCd = intRtStrctrCd;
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
     * Returns the stored Date reference itself rather than a copy, so changes made by a caller to
     * it show up in this object.
     */
    public Date getGmtModified() {
        return this.gmtModified;
    }

    public void setGmtModified(Date gmtModified) {
        this.gmtModified = gmtModified;
    }

    @Override
    public String toString() {
        // reflectionToString prints every declared field on its own line, lastModifier included,
        // so the output changes whenever a field is added or removed.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }
}
