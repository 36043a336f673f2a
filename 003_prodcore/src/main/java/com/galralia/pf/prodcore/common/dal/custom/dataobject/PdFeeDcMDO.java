/*
 * Carries the fee-discount columns as a plain mutable bean, with no validation or derived values.
 * It has the same data as PdFeeDcMCustomDO without pdCd, pdNm, cndGrpTmpltNm and cndNm. A caller
 * fills it through the setters, and every getter returns exactly the reference last stored.
 * toString at the end prints all nineteen fields by reflection.
 */
package com.galralia.pf.prodcore.common.dal.custom.dataobject;

import java.math.BigDecimal;
import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Only the implicit no-arg constructor exists, so an instance starts with all nineteen fields
 * null.
 */
public class PdFeeDcMDO {
    private java.lang.String tntInstId;//테넌트 인스턴스 아이디
    private java.lang.String cndGrpTmpltCd;//조건 그룹 템플릿 코드
    private java.lang.String cndGrpCd;//조건 그룹 코드
    private java.lang.String cndCd;//조건 코드
    /**
     * Kept as a String, so sequence values compare and sort as text, not as numbers.
     */
    private java.lang.String feeDcSeqNbr;//수수료 할인 일련 번호
    private java.util.Date aplyStartDt;//적용 시작 일시
    private java.util.Date aplyEndDt;//적용 종료 일시
    private java.lang.String feeDcStsCd;//수수료 할인 상태 코드
    private java.lang.String feeDcNm;//수수료 할인 명
    private java.lang.String feeDcCntnt;//수수료 할인 내용
    /**
     * The composite-condition flag and cmpxStrctrId are independent fields; setting one never sets
     * or clears the other.
     */
    private java.lang.String cmpxCndYn;//복합 조건 여부
    private java.lang.String cmpxStrctrId;//복합 구조 아이디
    private java.lang.String feeRtAmtDscd;//수수료 율 금액 구분 코드
    private java.math.BigDecimal feeDcRt;//수수료 할인 율
    private java.math.BigDecimal feeDcAmt;//수수료 할인 금액
    private java.math.BigDecimal feeDcMinAmt;//수수료 할인 최소 금액
    private java.math.BigDecimal feeDcMaxAmt;//수수료 할인 최대 금액
    private java.lang.String lastModifier;//최종 수정자
    private java.util.Date gmtModified;//표준 수정 일시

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

    /**
     * Hands back the same mutable Date that was stored. Editing it in place alters this object's
     * application start.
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

    public String getFeeDcStsCd() {
        return feeDcStsCd;
    }

    public void setFeeDcStsCd(String feeDcStsCd) {
        this.feeDcStsCd = feeDcStsCd;
    }

    public String getFeeDcNm() {
        return feeDcNm;
    }

    public void setFeeDcNm(String feeDcNm) {
        this.feeDcNm = feeDcNm;
    }

    public String getFeeDcCntnt() {
        return feeDcCntnt;
    }

    public void setFeeDcCntnt(String feeDcCntnt) {
        this.feeDcCntnt = feeDcCntnt;
    }

    public String getFeeRtAmtDscd() {
        return feeRtAmtDscd;
    }

    public void setFeeRtAmtDscd(String feeRtAmtDscd) {
        this.feeRtAmtDscd = feeRtAmtDscd;
    }

    /**
     * Returns null when no rate was set. Because BigDecimal equality depends on scale, 1.0 and
     * 1.00 are not equal() even though compareTo reports them as the same.
     */
    public BigDecimal getFeeDcRt() {
        return feeDcRt;
    }

    public void setFeeDcRt(BigDecimal feeDcRt) {
        this.feeDcRt = feeDcRt;
    }

    public BigDecimal getFeeDcAmt() {
        return feeDcAmt;
    }

    public void setFeeDcAmt(BigDecimal feeDcAmt) {
        this.feeDcAmt = feeDcAmt;
    }

    public BigDecimal getFeeDcMinAmt() {
        return feeDcMinAmt;
    }

    public void setFeeDcMinAmt(BigDecimal feeDcMinAmt) {
        this.feeDcMinAmt = feeDcMinAmt;
    }

    public BigDecimal getFeeDcMaxAmt() {
        return feeDcMaxAmt;
    }

    public void setFeeDcMaxAmt(BigDecimal feeDcMaxAmt) {
        this.feeDcMaxAmt = feeDcMaxAmt;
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

    /**
     * Stores the value as given; this class never stamps a time itself.
     */
    public void setGmtModified(Date gmtModified) {
        this.gmtModified = gmtModified;
    }

    /**
     * The accessors for feeDcSeqNbr, cmpxCndYn and cmpxStrctrId come after the others; method
     * order has no effect on bean access or on the reflective toString.
     */
    public String getFeeDcSeqNbr() {
        return feeDcSeqNbr;
    }

    public void setFeeDcSeqNbr(String feeDcSeqNbr) {
        this.feeDcSeqNbr = feeDcSeqNbr;
    }

    public String getCmpxCndYn() {
        return cmpxCndYn;
    }

    public void setCmpxCndYn(String cmpxCndYn) {
        this.cmpxCndYn = cmpxCndYn;
    }

    public String getCmpxStrctrId() {
        return cmpxStrctrId;
    }

    public void setCmpxStrctrId(String cmpxStrctrId) {
        this.cmpxStrctrId = cmpxStrctrId;
    }
    /**
     * Builds "PdFeeDcMDO[tntInstId=...,...]" from every declared field through reflection,
     * printing <null> for unset ones.
     */
    public String toString() {
        return ToStringBuilder.reflectionToString(this,ToStringStyle.SHORT_PREFIX_STYLE);
    }
}
