/*
 * Carries one PD_NBRG_M row together with preFixYn, as a bean whose getters return fields as
 * stored and whose setters store their arguments without checks. The two digit counts are
 * primitive longs, while the last number is kept as text.
 */
package com.galralia.pf.prodcore.common.dal.custom.dataobject;

import java.util.Date;

/**
 * A row of table PD_NBRG_M with preFixYn: whether prefix rows (REF_KEY PX...) exist for its numbering object.
 */
public class PdfNbrgMCustomDO {

    private String tntInstId;
    private String nbrgObjDscd;
    private String refKey;
    /**
     * Primitive long, so a row whose setTotDigitCnt is never called reads 0. Nothing checks
     * refDigitCnt against totDigitCnt.
     */
    private long totDigitCnt;
    private long refDigitCnt;
    /**
     * lastNbr is held as a String rather than a number, so any leading zeros in a stored value,
     * for example 000123, are kept exactly.
     */
    private String lastNbr;
    private String lastModifier;
    private Date gmtModified;
    /**
     * preFixYn is a String, not a boolean, so any text or null is accepted. Which value a reader
     * gets depends only on what was set.
     */
    private String preFixYn;
    private String wayDscd;

    public String getTntInstId() {
        return tntInstId;
    }

    public void setTntInstId(String tntInstId) {
        this.tntInstId = tntInstId;
    }

    public String getNbrgObjDscd() {
        return nbrgObjDscd;
    }

    public void setNbrgObjDscd(String nbrgObjDscd) {
        this.nbrgObjDscd = nbrgObjDscd;
    }

    public String getRefKey() {
        return refKey;
    }

    public void setRefKey(String refKey) {
        this.refKey = refKey;
    }

    public long getTotDigitCnt() {
        return totDigitCnt;
    }

    public void setTotDigitCnt(long totDigitCnt) {
        this.totDigitCnt = totDigitCnt;
    }

    public long getRefDigitCnt() {
        return refDigitCnt;
    }

    public void setRefDigitCnt(long refDigitCnt) {
        this.refDigitCnt = refDigitCnt;
    }

    public String getLastNbr() {
        return lastNbr;
    }

    public void setLastNbr(String lastNbr) {
        this.lastNbr = lastNbr;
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

    public String getPreFixYn() {
        return preFixYn;
    }

    public void setPreFixYn(String preFixYn) {
        this.preFixYn = preFixYn;
    }

    public String getWayDscd() {
        return wayDscd;
    }

}
