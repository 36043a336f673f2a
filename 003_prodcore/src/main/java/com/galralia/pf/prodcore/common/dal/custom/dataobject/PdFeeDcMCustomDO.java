/*
 * Holds one fee-discount record as plain mutable state, with nothing computed or checked. It has
 * every column that PdFeeDcMDO carries, plus pdCd, pdNm, cndGrpTmpltNm and cndNm. A caller fills
 * it through the setters and reads it back through the getters. Each accessor reads or writes its
 * field directly, so nulls pass through unchanged and Date references are kept as given. toString
 * prints every field by reflection, so any field added later shows up in log output without
 * further code.
 */
package com.galralia.pf.prodcore.common.dal.custom.dataobject;

import java.math.BigDecimal;
import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * No constructor is declared, so the implicit no-arg one is used and every field starts as null
 * until a setter runs.
 */
public class PdFeeDcMCustomDO {

    private String tntInstId;//테넌트 인스턴스 아이디
    private String pdCd;//상품 코드
    private String pdNm; //상품 명
    private String cndGrpTmpltCd;//조건 그룹 템플릿 코드
    private String cndGrpTmpltNm;//조건 그룹 템플릿 명
    private String cndGrpCd;//조건 그룹 코드
    private String cndCd;//조건 코드
    private String cndNm;//조건 명
    /**
     * The sequence number is held as a String, so any comparison or sort on it is textual: "10"
     * orders before "9".
     */
    private String feeDcSeqNbr;//수수료 할인 일련 번호
    private java.util.Date aplyStartDt;//적용 시작 일시
    private java.util.Date aplyEndDt;//적용 종료 일시
    private String feeDcStsCd;//수수료 할인 상태 코드
    private String feeDcNm;//수수료 할인 명
    private String feeDcCntnt;//수수료 할인 내용
    private String cmpxCndYn;//복합 조건 여부
    private String cmpxStrctrId;//복합 구조 아이디
    /**
     * The rate/amount code sits beside both feeDcRt and feeDcAmt, but this class never checks
     * which of the two is filled. It also never checks that feeDcMinAmt is at most feeDcMaxAmt;
     * any such rule belongs to the caller.
     */
    private String feeRtAmtDscd;//수수료 율 금액 구분 코드
    private java.math.BigDecimal feeDcRt;//수수료 할인 율
    private java.math.BigDecimal feeDcAmt;//수수료 할인 금액
    private java.math.BigDecimal feeDcMinAmt;//수수료 할인 최소 금액
    private java.math.BigDecimal feeDcMaxAmt;//수수료 할인 최대 금액
    private String lastModifier;//최종 수정자
    private java.util.Date gmtModified;//표준 수정 일시
    /**
     * reflectionToString reads the private fields reflectively, and SHORT_PREFIX_STYLE puts the
     * simple class name in front. The output looks like
     * "PdFeeDcMCustomDO[tntInstId=T1,pdCd=P1,...]", and a null field prints as <null>.
     */
    public String toString() {
        return ToStringBuilder.reflectionToString(this,ToStringStyle.SHORT_PREFIX_STYLE);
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

    public String getPdNm() {
        return pdNm;
    }

    public void setPdNm(String pdNm) {
        this.pdNm = pdNm;
    }

    public String getCndGrpTmpltCd() {
        return cndGrpTmpltCd;
    }

    public void setCndGrpTmpltCd(String cndGrpTmpltCd) {
        this.cndGrpTmpltCd = cndGrpTmpltCd;
    }

    public String getCndGrpTmpltNm() {
        return cndGrpTmpltNm;
    }

    public void setCndGrpTmpltNm(String cndGrpTmpltNm) {
        this.cndGrpTmpltNm = cndGrpTmpltNm;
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

    public String getCndNm() {
        return cndNm;
    }

    public void setCndNm(String cndNm) {
        this.cndNm = cndNm;
    }

    public String getFeeDcSeqNbr() {
        return feeDcSeqNbr;
    }

    public void setFeeDcSeqNbr(String feeDcSeqNbr) {
        this.feeDcSeqNbr = feeDcSeqNbr;
    }

    /**
     * Returns the stored Date object itself, not a copy. A caller that mutates it, for example
     * with setTime, changes this record's start date as well.
     */
    public Date getAplyStartDt() {
        return aplyStartDt;
    }

    /**
     * Stores the caller's Date reference, so a later change to that Date by the caller is visible
     * here. No ordering against aplyEndDt is enforced.
     */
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

    public String getFeeRtAmtDscd() {
        return feeRtAmtDscd;
    }

    public void setFeeRtAmtDscd(String feeRtAmtDscd) {
        this.feeRtAmtDscd = feeRtAmtDscd;
    }

    /**
     * BigDecimal is immutable, so sharing the returned value is harmless. It is null until set,
     * and arithmetic on it without a null check throws NullPointerException.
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

    /**
     * Accepts any value, including one below feeDcMinAmt or a negative amount; nothing here
     * validates it.
     */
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
     * Only stores what it is given. No modification time is filled in automatically here, so the
     * caller must set it before it is persisted or compared.
     */
    public void setGmtModified(Date gmtModified) {
        this.gmtModified = gmtModified;
    }
}
