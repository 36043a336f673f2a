/*
 * Holds one CrCalFormulaMDO row as a mutable bean, with a private field plus getter and setter for
 * each value and a reflective multi-line toString. It has the same tntInstId, aplyStartDt,
 * aplyEndDt, actvYn, lastModifier and gmtModified pattern as the other data objects here, with
 * formulaId, formulaNm, formulaCntnt and formulaTypeCd added. Nothing is validated or defaulted.
 */
package com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject;

import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class CrCalFormulaMDO {
    private String tntInstId;
    private String formulaId;
    /**
     * aplyStartDt and aplyEndDt are Strings that this class never parses or orders against each
     * other.
     */
    private String aplyStartDt;
    private String aplyEndDt;
    private String formulaNm;
    /**
     * formulaCntnt is stored and returned unchanged; nothing in this class parses it or checks it
     * against formulaTypeCd.
     */
    private String formulaCntnt;
    private String formulaTypeCd;
    /**
     * actvYn takes any String, including null, because the setter does not check it.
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

    public String getFormulaId() {
        return this.formulaId;
    }

    public void setFormulaId(String formulaId) {
        this.formulaId = formulaId;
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

    public String getFormulaNm() {
        return this.formulaNm;
    }

    public void setFormulaNm(String formulaNm) {
        this.formulaNm = formulaNm;
    }

    public String getFormulaCntnt() {
        return this.formulaCntnt;
    }

    public void setFormulaCntnt(String formulaCntnt) {
        this.formulaCntnt = formulaCntnt;
    }

    public String getFormulaTypeCd() {
        return this.formulaTypeCd;
    }

    public void setFormulaTypeCd(String formulaTypeCd) {
        this.formulaTypeCd = formulaTypeCd;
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
     * Returns the stored Date reference itself, so a caller that mutates it also changes this
     * object's gmtModified.
     */
    public Date getGmtModified() {
        return this.gmtModified;
    }

    public void setGmtModified(Date gmtModified) {
        this.gmtModified = gmtModified;
    }

    @Override
    public String toString() {
        // reflectionToString prints every declared field on its own line, so a long formulaCntnt
        // appears in full in the output.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }
}
