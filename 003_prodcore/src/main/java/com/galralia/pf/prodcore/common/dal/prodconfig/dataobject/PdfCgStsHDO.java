package com.galralia.pf.prodcore.common.dal.prodconfig.dataobject;

import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Mutable row holder that pairs a status code with when it changed. No field is validated. equals
 * and hashCode are not overridden, so instances compare by identity.
 */
public class PdfCgStsHDO {

    private String            tntInstId;

    private String            cndGrpTmpltCd;

    private String            cndGrpCd;

    /**
     * Primitive long, so an unset sequence number reads 0 and cannot be told apart from an
     * explicit 0. The full 64-bit range, negatives included, is accepted.
     */
    private long              seqNbr;

    private String            cndGrpStsCd;

    /**
     * The change date is a Date while the change time is a separate free-form String. Nothing here
     * combines the two or checks the time text.
     */
    private Date              stsChngDt;

    private String            stsChngHms;

    private String            lastModifier;

    private Date              gmtCreate;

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
     * 获取 cndGrpTmpltCd .
     * 
     * @see #cndGrpTmpltCd
     * @return cndGrpTmpltCd
     */
    public String getCndGrpTmpltCd() {
        return cndGrpTmpltCd;
    }

    /**
     * 设置 cndGrpTmpltCd
     * 
     * @see #cndGrpTmpltCd
     * @param cndGrpTmpltCd
     */
    public void setCndGrpTmpltCd(String cndGrpTmpltCd) {
        this.cndGrpTmpltCd = cndGrpTmpltCd;
    }

    /**
     * 获取 cndGrpCd .
     * 
     * @see #cndGrpCd
     * @return cndGrpCd
     */
    public String getCndGrpCd() {
        return cndGrpCd;
    }

    /**
     * 设置 cndGrpCd
     * 
     * @see #cndGrpCd
     * @param cndGrpCd
     */
    public void setCndGrpCd(String cndGrpCd) {
        this.cndGrpCd = cndGrpCd;
    }

    /**
     * 获取 seqNbr .
     * 
     * @see #seqNbr
     * @return seqNbr
     */
    public long getSeqNbr() {
        return seqNbr;
    }

    /**
     * 设置 seqNbr
     * 
     * @see #seqNbr
     * @param seqNbr
     */
    public void setSeqNbr(long seqNbr) {
        // Stored as given, with no uniqueness or increment rule enforced in this class.
        this.seqNbr = seqNbr;
    }

    /**
     * 获取 cndGrpStsCd .
     * 
     * @see #cndGrpStsCd
     * @return cndGrpStsCd
     */
    public String getCndGrpStsCd() {
        return cndGrpStsCd;
    }

    /**
     * 设置 cndGrpStsCd
     * 
     * @see #cndGrpStsCd
     * @param cndGrpStsCd
     */
    public void setCndGrpStsCd(String cndGrpStsCd) {
        this.cndGrpStsCd = cndGrpStsCd;
    }

    /**
     * 获取 stsChngDt .
     * 
     * @see #stsChngDt
     * @return stsChngDt
     */
    public Date getStsChngDt() {
        // Returns the held Date without copying, so a caller changing it also changes this object.
        return stsChngDt;
    }

    /**
     * 设置 stsChngDt
     * 
     * @see #stsChngDt
     * @param stsChngDt
     */
    public void setStsChngDt(Date stsChngDt) {
        this.stsChngDt = stsChngDt;
    }

    /**
     * 获取 stsChngHms .
     * 
     * @see #stsChngHms
     * @return stsChngHms
     */
    public String getStsChngHms() {
        return stsChngHms;
    }

    /**
     * 设置 stsChngHms
     * 
     * @see #stsChngHms
     * @param stsChngHms
     */
    public void setStsChngHms(String stsChngHms) {
        this.stsChngHms = stsChngHms;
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
     * 获取 gmtCreate .
     * 
     * @see #gmtCreate
     * @return gmtCreate
     */
    public Date getGmtCreate() {
        return gmtCreate;
    }

    /**
     * 设置 gmtCreate
     * 
     * @see #gmtCreate
     * @param gmtCreate
     */
    public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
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

    /**
     * Reflection output shows seqNbr as a number (0 when unset) and the other unset fields as
     * <null>.
     */
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this,
            ToStringStyle.SHORT_PREFIX_STYLE);
    }

}
