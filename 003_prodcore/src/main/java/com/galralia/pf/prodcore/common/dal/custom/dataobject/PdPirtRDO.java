/*
 * Relates a product to one condition under a condition group template and group, tagged with an
 * info code. It holds a validity period, a relation status, a last modifier and a modification
 * time. The setters store the values as given, and the getters return them unchanged. toString
 * prints every field by reflection. It keeps only gmtModified, with no creation time, unlike
 * PdPdEmplRDO and PdPdPsbkRDO.
 */
package com.galralia.pf.prodcore.common.dal.custom.dataobject;

import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Without a declared constructor, an instance starts with all eleven fields null.
 */
public class PdPirtRDO {

    /**
     * 테넌트 인스턴스 아이디
     */
    private java.lang.String tntInstId;

    /**
     * 상품 코드
     */
    private java.lang.String pdCd;

    /**
     * 조건 그룹 템플릿 코드
     */
    private java.lang.String cndGrpTmpltCd;

    /**
     * 조건 그룹 코드
     */
    private java.lang.String cndGrpCd;

    /**
     * 조건 코드
     */
    private java.lang.String cndCd;

    /**
     * 정보 구분 코드
     */
    private java.lang.String pdInfoDscd;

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
     * 최종 수정자
     */
    private java.lang.String lastModifier;

    /**
     * 표준 수정 일시
     */
    private java.util.Date gmtModified;

    /**
     * Like every getter here, it performs no defaulting, so an unset value reads back as null.
     */
    public String getTntInstId() {
        return tntInstId;
    }

    public void setTntInstId(String tntInstId) {
        this.tntInstId = tntInstId;
    }

    public String getPdInfoDscd() {
        return pdInfoDscd;
    }

    public void setPdInfoDscd(String pdInfoDscd) {
        this.pdInfoDscd = pdInfoDscd;
    }

    public String getPdCd() {
        return pdCd;
    }

    public void setPdCd(String pdCd) {
        this.pdCd = pdCd;
    }

    /**
     * The template, group and condition codes are stored independently; nothing here checks that
     * they belong together.
     */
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
     * The returned Date is the stored object itself, so changes made through it alter this
     * relation's start.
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

    public String getLastModifier() {
        return lastModifier;
    }

    public void setLastModifier(String lastModifier) {
        this.lastModifier = lastModifier;
    }

    /**
     * Holds only what a caller supplied; no timestamp is generated here.
     */
    public Date getGmtModified() {
        return gmtModified;
    }

    public void setGmtModified(Date gmtModified) {
        this.gmtModified = gmtModified;
    }

    /**
     * Uses reflection with SHORT_PREFIX_STYLE, so the result starts with "PdPirtRDO[" and lists
     * each field as name=value.
     */
    public String toString() {
        return ToStringBuilder.reflectionToString(this,ToStringStyle.SHORT_PREFIX_STYLE);
    }
}
