/*
 * Carries one status row as a mutable bean: key strings, an aplyStartDt, a numeric seqNbr, a
 * status code with its change date and a separate time string, plus audit fields. Accessors only
 * read or assign, and toString dumps all fields by reflection.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.dataobject;

import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Equality is by identity, since neither equals nor hashCode is declared.
 */
public class PdfPdCndStsHDO {

    private String tntInstId;
    private String cndGrpTmpltCd;
    private String cndGrpCd;
    private String cndCd;
    private Date aplyStartDt;
    /**
     * A primitive long, unlike every other field here. It reads as 0 until set and its setter
     * cannot accept null, so an unset instance and one explicitly given 0 look the same.
     */
    private long seqNbr;
    private String cndStsCd;
    private Date stsChngDt;
    /**
     * Kept as a String apart from the Date stsChngDt. The class never parses this value or
     * combines it with the date.
     */
    private String stsChngHms;
    private String lastModifier;
    /**
     * gmtCreate and gmtModified are held by reference, like the other Date fields. Mutating a
     * returned Date changes the value stored here.
     */
    private Date gmtCreate;
    private Date gmtModified;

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

    public long getSeqNbr() {
        return seqNbr;
    }

    public void setSeqNbr(long seqNbr) {
        this.seqNbr = seqNbr;
    }

    public String getCndStsCd() {
        return cndStsCd;
    }

    public void setCndStsCd(String cndStsCd) {
        this.cndStsCd = cndStsCd;
    }

    public Date getStsChngDt() {
        return stsChngDt;
    }

    public void setStsChngDt(Date stsChngDt) {
        this.stsChngDt = stsChngDt;
    }

    public String getStsChngHms() {
        return stsChngHms;
    }

    public void setStsChngHms(String stsChngHms) {
        this.stsChngHms = stsChngHms;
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
        // Lists all 12 fields with the simple class name as prefix. For a new instance seqNbr
        // prints as 0, while every other field prints as <null>.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }
}
