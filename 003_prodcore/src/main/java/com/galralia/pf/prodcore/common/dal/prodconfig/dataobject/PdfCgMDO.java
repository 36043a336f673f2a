package com.galralia.pf.prodcore.common.dal.prodconfig.dataobject;

import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Mutable row holder. All fields are references that start null, and no setter checks its
 * argument, so required-field rules are not enforced here. equals and hashCode are not overridden,
 * so two instances with equal fields are still distinct in sets and maps.
 */
public class PdfCgMDO {

    private String            tntInstId;

    private String            cndGrpTmpltCd;

    private String            cndGrpCd;

    /**
     * The status code and stsChngDt are separate fields. Setting one leaves the other unchanged,
     * so callers must update both to keep them consistent.
     */
    private String            cndGrpStsCd;

    private Date              stsChngDt;

    private String            cndGrpNm;

    private String            lastModifier;

    /**
     * gmtCreate and gmtModified are plain properties. Nothing here fills them or compares them, so
     * a gmtModified earlier than gmtCreate is accepted.
     */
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
     * 获取 cndGrpNm .
     * 
     * @see #cndGrpNm
     * @return cndGrpNm
     */
    public String getCndGrpNm() {
        return cndGrpNm;
    }

    /**
     * 设置 cndGrpNm
     * 
     * @see #cndGrpNm
     * @param cndGrpNm
     */
    public void setCndGrpNm(String cndGrpNm) {
        this.cndGrpNm = cndGrpNm;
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
        // Returns the held Date itself, not a copy, so changing the result changes this object.
        // The same holds for the other Date getters and setters.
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
     * Output such as PdfCgMDO[tntInstId=...,gmtModified=...] is built by reflection and includes
     * every non-transient field. A new field shows up without any change here, and a field that
     * should stay out of logs must be marked transient.
     */
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this,
            ToStringStyle.SHORT_PREFIX_STYLE);
    }

}
