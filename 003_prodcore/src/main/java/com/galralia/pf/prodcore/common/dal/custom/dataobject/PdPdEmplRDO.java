/*
 * Links a staff member to a product for a period, keyed by tenant, product, info code and relation
 * code. The period runs from aplyStartDt to aplyEndDt, with a relation status and audit fields.
 * Every accessor reads or writes one field directly, and there is no validation. toString lists
 * all eleven fields by reflection.
 */
package com.galralia.pf.prodcore.common.dal.custom.dataobject;

import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * 직원 by 상품 관계DO
 *
 */
public class PdPdEmplRDO {

    /**
     * 상품 정보 구분 코드
     */
    private String pdInfoDscd;

    /**
     * 테넌트 인스턴스 아이디
     */
    private String tntInstId;

    /**
     * 상품 코드
     */
    private String pdCd;

    /**
     * 상품 직원 관계 코드
     */
    private String pdEmplRelCd;

    /**
     * 직원 아이디
     */
    private String staffId;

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
    private String pdRelStsCd;

    /**
     * 최종 수정자
     */
    private String lastModifier;

    /**
     * 표준 생성 일시
     */
    private java.util.Date gmtCreate;

    /**
     * 표준 수정 일시
     */
    private java.util.Date gmtModified;

    /**
     * Like every getter here, it returns the field as last set, or null before any setter call.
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
     * Returns the stored Date reference, so an in-place change by the caller alters this
     * relation's start. The end date works the same way.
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
     * This class keeps both a creation and a modification time. Both are plain stored values that
     * nothing here sets automatically.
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
     * Reflection covers all eleven private fields, including staffId and pdEmplRelCd, and prints
     * each as name=value after "PdPdEmplRDO[".
     */
    public String toString() {
        return ToStringBuilder.reflectionToString(this,ToStringStyle.SHORT_PREFIX_STYLE);
    }

    /**
     * These relation-code and staff accessors sit after toString; their position changes nothing
     * for bean tools or reflection.
     */
    public String getPdEmplRelCd() {
        return pdEmplRelCd;
    }

    public void setPdEmplRelCd(String pdEmplRelCd) {
        this.pdEmplRelCd = pdEmplRelCd;
    }

    public String getStaffId() {
        return staffId;
    }

    public void setStaffId(String staffId) {
        this.staffId = staffId;
    }
}
