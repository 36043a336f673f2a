package com.galralia.pf.prodcore.common.dal.prodconfig.dataobject;

import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Mutable holder with seventeen String fields and two Dates. All start null and are stored
 * unchecked. equals and hashCode are not overridden, so two instances with equal fields are still
 * distinct in sets and maps.
 */
public class PdfCtMDO {

    private String            tntInstId;

    private String            cndCd;

    private String            cndNm;

    /**
     * actvYn and the other Yn fields are plain Strings. No allowed values are enforced, and null
     * is kept as null rather than read as either answer.
     */
    private String            actvYn;

    private String            msurUnitCd;

    private String            cndTpCd;

    private String            cndDtlsTpCd;

    /**
     * listExstncYn is not linked to listRefTpCd or refTgtNm. Setting one neither clears nor
     * requires the others.
     */
    private String            listExstncYn;

    /**
     * cndCntnt has no length or content check, and whatever is set here is printed in full by
     * toString.
     */
    private String            cndCntnt;

    private String            snglValYn;

    private String            payerRoleTpCd;

    private String            rtrnFeeYn;

    /**
     * The Dscd and TpCd codes are free Strings, so an unknown code passes through unchanged.
     */
    private String            prePostAcqstnDscd;

    private String            listRefTpCd;

    private String            refTgtNm;

    private String            amtTpDscd;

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
     * 获取 cndCd .
     * 
     * @see #cndCd
     * @return cndCd
     */
    public String getCndCd() {
        return cndCd;
    }

    /**
     * 设置 cndCd
     * 
     * @see #cndCd
     * @param cndCd
     */
    public void setCndCd(String cndCd) {
        this.cndCd = cndCd;
    }

    /**
     * 获取 cndNm .
     * 
     * @see #cndNm
     * @return cndNm
     */
    public String getCndNm() {
        return cndNm;
    }

    /**
     * 设置 cndNm
     * 
     * @see #cndNm
     * @param cndNm
     */
    public void setCndNm(String cndNm) {
        this.cndNm = cndNm;
    }

    /**
     * 获取 actvYn .
     * 
     * @see #actvYn
     * @return actvYn
     */
    public String getActvYn() {
        return actvYn;
    }

    /**
     * 设置 actvYn
     * 
     * @see #actvYn
     * @param actvYn
     */
    public void setActvYn(String actvYn) {
        this.actvYn = actvYn;
    }

    /**
     * 获取 msurUnitCd .
     * 
     * @see #msurUnitCd
     * @return msurUnitCd
     */
    public String getMsurUnitCd() {
        return msurUnitCd;
    }

    /**
     * 设置 msurUnitCd
     * 
     * @see #msurUnitCd
     * @param msurUnitCd
     */
    public void setMsurUnitCd(String msurUnitCd) {
        this.msurUnitCd = msurUnitCd;
    }

    /**
     * 获取 cndTpCd .
     * 
     * @see #cndTpCd
     * @return cndTpCd
     */
    public String getCndTpCd() {
        return cndTpCd;
    }

    /**
     * 设置 cndTpCd
     * 
     * @see #cndTpCd
     * @param cndTpCd
     */
    public void setCndTpCd(String cndTpCd) {
        this.cndTpCd = cndTpCd;
    }

    /**
     * 获取 cndDtlsTpCd .
     * 
     * @see #cndDtlsTpCd
     * @return cndDtlsTpCd
     */
    public String getCndDtlsTpCd() {
        return cndDtlsTpCd;
    }

    /**
     * 设置 cndDtlsTpCd
     * 
     * @see #cndDtlsTpCd
     * @param cndDtlsTpCd
     */
    public void setCndDtlsTpCd(String cndDtlsTpCd) {
        this.cndDtlsTpCd = cndDtlsTpCd;
    }

    /**
     * 获取 listExstncYn .
     * 
     * @see #listExstncYn
     * @return listExstncYn
     */
    public String getListExstncYn() {
        return listExstncYn;
    }

    /**
     * 设置 listExstncYn
     * 
     * @see #listExstncYn
     * @param listExstncYn
     */
    public void setListExstncYn(String listExstncYn) {
        this.listExstncYn = listExstncYn;
    }

    /**
     * 获取 cndCntnt .
     * 
     * @see #cndCntnt
     * @return cndCntnt
     */
    public String getCndCntnt() {
        return cndCntnt;
    }

    /**
     * 设置 cndCntnt
     * 
     * @see #cndCntnt
     * @param cndCntnt
     */
    public void setCndCntnt(String cndCntnt) {
        this.cndCntnt = cndCntnt;
    }

    /**
     * 获取 snglValYn .
     * 
     * @see #snglValYn
     * @return snglValYn
     */
    public String getSnglValYn() {
        return snglValYn;
    }

    /**
     * 设置 snglValYn
     * 
     * @see #snglValYn
     * @param snglValYn
     */
    public void setSnglValYn(String snglValYn) {
        this.snglValYn = snglValYn;
    }

    /**
     * 获取 payerRoleTpCd .
     * 
     * @see #payerRoleTpCd
     * @return payerRoleTpCd
     */
    public String getPayerRoleTpCd() {
        return payerRoleTpCd;
    }

    /**
     * 设置 payerRoleTpCd
     * 
     * @see #payerRoleTpCd
     * @param payerRoleTpCd
     */
    public void setPayerRoleTpCd(String payerRoleTpCd) {
        this.payerRoleTpCd = payerRoleTpCd;
    }

    /**
     * 获取 rtrnFeeYn .
     * 
     * @see #rtrnFeeYn
     * @return rtrnFeeYn
     */
    public String getRtrnFeeYn() {
        return rtrnFeeYn;
    }

    /**
     * 设置 rtrnFeeYn
     * 
     * @see #rtrnFeeYn
     * @param rtrnFeeYn
     */
    public void setRtrnFeeYn(String rtrnFeeYn) {
        this.rtrnFeeYn = rtrnFeeYn;
    }

    /**
     * 获取 prePostAcqstnDscd .
     * 
     * @see #prePostAcqstnDscd
     * @return prePostAcqstnDscd
     */
    public String getPrePostAcqstnDscd() {
        return prePostAcqstnDscd;
    }

    /**
     * 设置 prePostAcqstnDscd
     * 
     * @see #prePostAcqstnDscd
     * @param prePostAcqstnDscd
     */
    public void setPrePostAcqstnDscd(String prePostAcqstnDscd) {
        this.prePostAcqstnDscd = prePostAcqstnDscd;
    }

    /**
     * 获取 listRefTpCd .
     * 
     * @see #listRefTpCd
     * @return listRefTpCd
     */
    public String getListRefTpCd() {
        return listRefTpCd;
    }

    /**
     * 设置 listRefTpCd
     * 
     * @see #listRefTpCd
     * @param listRefTpCd
     */
    public void setListRefTpCd(String listRefTpCd) {
        this.listRefTpCd = listRefTpCd;
    }

    /**
     * 获取 refTgtNm .
     * 
     * @see #refTgtNm
     * @return refTgtNm
     */
    public String getRefTgtNm() {
        return refTgtNm;
    }

    /**
     * 设置 refTgtNm
     * 
     * @see #refTgtNm
     * @param refTgtNm
     */
    public void setRefTgtNm(String refTgtNm) {
        this.refTgtNm = refTgtNm;
    }

    /**
     * 获取 amtTpDscd .
     * 
     * @see #amtTpDscd
     * @return amtTpDscd
     */
    public String getAmtTpDscd() {
        return amtTpDscd;
    }

    /**
     * 设置 amtTpDscd
     * 
     * @see #amtTpDscd
     * @param amtTpDscd
     */
    public void setAmtTpDscd(String amtTpDscd) {
        this.amtTpDscd = amtTpDscd;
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
        // Returns the held Date, not a copy, so a caller changing it alters this object.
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
     * Output lists all nineteen fields, e.g. PdfCtMDO[tntInstId=...,cndCd=...,...]. Unset fields
     * show as <null>, and a long cndCntnt makes the whole line long.
     */
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this,
            ToStringStyle.SHORT_PREFIX_STYLE);
    }

}
