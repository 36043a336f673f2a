/*
 * Links a product to passbook printing settings, holding a print type code, a print text code and
 * a free-text print content. It also holds a validity period, a relation status and creation and
 * modification audit fields. A caller fills it field by field through the setters; nothing is
 * derived, and no ordering or value check is made. toString comes first and prints every field by
 * reflection, so output reflects all twelve fields whatever order the accessors are declared in.
 */
package com.galralia.pf.prodcore.common.dal.custom.dataobject;

import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * 상품 by 통장출력 관계DO
 *
 * 
 */
public class PdPdPsbkRDO {

    /**
     * 테넌트 인스턴스 아이디
     */
    private java.lang.String tntInstId;

    /**
     * 상품 코드
     */
    private java.lang.String pdCd;

    /**
     * 정보 구분 코드
     */
    private java.lang.String pdInfoDscd;

    /**
     * 통장 출력 유형 코드
     */
    private java.lang.String psbkPrntTpCd;

    /**
     * 통장 출력 텍스트 코드
     */
    private java.lang.String psbkPrntTxtCd;

    /**
     * 적용 시작 일시
     */
    private java.util.Date aplyStartDt;

    /**
     * 적용 종료 일시
     */
    private java.util.Date aplyEndDt;

    /**
     * 상품 관계 상태 코드
     */
    private java.lang.String pdRelStsCd;

    /**
     * 통장 출력 내용
     */
    private java.lang.String psbkPrntCntnt;

    /**
     * 최종 수정자
     */
    private java.lang.String lastModifier;

    /**
     * 표준 생성 일시
     */
    private java.util.Date gmtCreate;

    /**
     * 표준 수정 일시
     */
    private java.util.Date gmtModified;

    /**
     * Produces "PdPdPsbkRDO[tntInstId=...,pdCd=...,...]", reading the private fields reflectively
     * and printing <null> for any field not yet set.
     */
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }

    public String getTntInstId() {
        return tntInstId;
    }

    public void setTntInstId(String tntInstId) {
        this.tntInstId = tntInstId;
    }

    public String getPdCd() {
        return pdCd;
    }

    public void setPdCd(String pdCd) {
        this.pdCd = pdCd;
    }

    /**
     * The type code and text code are separate fields; setting one leaves the other unchanged and
     * unchecked.
     */
    public String getPsbkPrntTpCd() {
        return psbkPrntTpCd;
    }

    public void setPsbkPrntTpCd(String psbkPrntTpCd) {
        this.psbkPrntTpCd = psbkPrntTpCd;
    }

    public String getPsbkPrntTxtCd() {
        return psbkPrntTxtCd;
    }

    public void setPsbkPrntTxtCd(String psbkPrntTxtCd) {
        this.psbkPrntTxtCd = psbkPrntTxtCd;
    }

    /**
     * Returns the Date object held by this instance, not a copy; mutating it shifts the stored
     * start.
     */
    public Date getAplyStartDt() {
        return aplyStartDt;
    }

    public void setAplyStartDt(Date aplyStartDt) {
        this.aplyStartDt = aplyStartDt;
    }

    public Date getAplyEndDt() {
        return aplyEndDt;
    }

    public void setAplyEndDt(Date aplyEndDt) {
        this.aplyEndDt = aplyEndDt;
    }

    public String getPdRelStsCd() {
        return pdRelStsCd;
    }

    public void setPdRelStsCd(String pdRelStsCd) {
        this.pdRelStsCd = pdRelStsCd;
    }

    /**
     * Free-form content is stored as given, including null or an empty string, with no length or
     * format check.
     */
    public String getPsbkPrntCntnt() {
        return psbkPrntCntnt;
    }

    public void setPsbkPrntCntnt(String psbkPrntCntnt) {
        this.psbkPrntCntnt = psbkPrntCntnt;
    }

    public String getLastModifier() {
        return lastModifier;
    }

    public void setLastModifier(String lastModifier) {
        this.lastModifier = lastModifier;
    }

    /**
     * Creation time is a caller-supplied value like every other field; this class never fills it
     * in.
     */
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

    /**
     * The info code accessors come last but behave like the rest: a direct read or write of one
     * field.
     */
    public String getPdInfoDscd() {
        return pdInfoDscd;
    }

    public void setPdInfoDscd(String pdInfoDscd) {
        this.pdInfoDscd = pdInfoDscd;
    }
}
