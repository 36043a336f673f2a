/*
 * Holds one CrCalCmpsElmntDDO row as a mutable bean, with a private field plus getter and setter
 * for each value and a reflective multi-line toString. No field is checked or defaulted, so each
 * String stays null until it is set.
 */
package com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject;

import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class CrCalCmpsElmntDDO {
    private String tntInstId;
    private String cmpsElmntCndCd;
    /**
     * aplyStartDt and aplyEndDt are plain Strings, so their format and their ordering are left to
     * the caller; nothing in this class compares or parses them.
     */
    private String aplyStartDt;
    private String aplyEndDt;
    private String cmpsCndCd;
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

    public String getCmpsCndCd() {
        return this.cmpsCndCd;
    }

    public void setCmpsCndCd(String cmpsCndCd) {
        this.cmpsCndCd = cmpsCndCd;
    }

    public String getLastModifier() {
        return this.lastModifier;
    }

    public void setLastModifier(String lastModifier) {
        this.lastModifier = lastModifier;
    }

    /**
     * Returns the stored Date reference itself, so changing the returned Date also changes this
     * object's value.
     */
    public Date getGmtModified() {
        return this.gmtModified;
    }

    public void setGmtModified(Date gmtModified) {
        this.gmtModified = gmtModified;
    }

    @Override
    public String toString() {
        // reflectionToString reads every declared field, so a field added later appears in the
        // output without any change here, and each field prints on its own line.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }
}
