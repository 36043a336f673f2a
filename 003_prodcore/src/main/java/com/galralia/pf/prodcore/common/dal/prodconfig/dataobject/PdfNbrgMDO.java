package com.galralia.pf.prodcore.common.dal.prodconfig.dataobject;

import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * A row of table PDF_NBRG_M.
 */
public class PdfNbrgMDO {

    private String            tntInstId;

    private String            nbrgObjDscd;

    private String            refKey;

    private long              totDigitCnt;

    private long              refDigitCnt;

    private String            lastNbr;

    private String            lastModifier;

    private Date              gmtModified;

    /**
     * 获取 tntInstId .
     * 
     * @see #tntInstId
     * @return tntInstId
     */
    public String getTntInstId() {
        return tntInstId;
    }

    /**
     * 设置 tntInstId
     * 
     * @see #tntInstId
     * @param tntInstId
     */
    public void setTntInstId(String tntInstId) {
        this.tntInstId = tntInstId;
    }

    /**
     * 获取 nbrgObjDscd .
     * 
     * @see #nbrgObjDscd
     * @return nbrgObjDscd
     */
    public String getNbrgObjDscd() {
        return nbrgObjDscd;
    }

    /**
     * 设置 nbrgObjDscd
     * 
     * @see #nbrgObjDscd
     * @param nbrgObjDscd
     */
    public void setNbrgObjDscd(String nbrgObjDscd) {
        this.nbrgObjDscd = nbrgObjDscd;
    }

    /**
     * 获取 refKey .
     * 
     * @see #refKey
     * @return refKey
     */
    public String getRefKey() {
        return refKey;
    }

    /**
     * 设置 refKey
     * 
     * @see #refKey
     * @param refKey
     */
    public void setRefKey(String refKey) {
        this.refKey = refKey;
    }

    /**
     * 获取 totDigitCnt .
     * 
     * @see #totDigitCnt
     * @return totDigitCnt
     */
    public long getTotDigitCnt() {
        return totDigitCnt;
    }

    /**
     * 设置 totDigitCnt
     * 
     * @see #totDigitCnt
     * @param totDigitCnt
     */
    public void setTotDigitCnt(long totDigitCnt) {
        this.totDigitCnt = totDigitCnt;
    }

    /**
     * 获取 refDigitCnt .
     * 
     * @see #refDigitCnt
     * @return refDigitCnt
     */
    public long getRefDigitCnt() {
        return refDigitCnt;
    }

    /**
     * 设置 refDigitCnt
     * 
     * @see #refDigitCnt
     * @param refDigitCnt
     */
    public void setRefDigitCnt(long refDigitCnt) {
        this.refDigitCnt = refDigitCnt;
    }

    /**
     * 获取 lastNbr .
     * 
     * @see #lastNbr
     * @return lastNbr
     */
    public String getLastNbr() {
        return lastNbr;
    }

    /**
     * 设置 lastNbr
     * 
     * @see #lastNbr
     * @param lastNbr
     */
    public void setLastNbr(String lastNbr) {
        this.lastNbr = lastNbr;
    }

    /**
     * 获取 lastModifier .
     * 
     * @see #lastModifier
     * @return lastModifier
     */
    public String getLastModifier() {
        return lastModifier;
    }

    /**
     * 设置 lastModifier
     * 
     * @see #lastModifier
     * @param lastModifier
     */
    public void setLastModifier(String lastModifier) {
        this.lastModifier = lastModifier;
    }

    /**
     * 获取 gmtModified .
     * 
     * @see #gmtModified
     * @return gmtModified
     */
    public Date getGmtModified() {
        return gmtModified;
    }

    /**
     * 设置 gmtModified
     * 
     * @see #gmtModified
     * @param gmtModified
     */
    public void setGmtModified(Date gmtModified) {
        this.gmtModified = gmtModified;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this,
            ToStringStyle.SHORT_PREFIX_STYLE);
    }

}
