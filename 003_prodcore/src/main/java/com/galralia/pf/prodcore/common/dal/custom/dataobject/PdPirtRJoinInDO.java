/*
 * Carries a set of product lookup values as strings. They are two tenant ids, an industry code, a
 * product type code, a product template code, a product code and an info code. Each is set and
 * read independently, with no validation or defaulting. toString prints all seven fields by
 * reflection.
 */
package com.galralia.pf.prodcore.common.dal.custom.dataobject;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * No constructor is declared, so all seven fields start as null.
 */
public class PdPirtRJoinInDO {

    /**
     * 테넌트 인스턴스아이디
     */
    private String mTntInstId;

    //테넌트 인스턴스아이디
    private String tntInstId;
    //업종 구분코드
    private String indsDscd;
    //상품 유형코드
    private String pdTpCd;
    //상품 템플릿 코드
    private String pdTmpltCd;
    //상품코드
    private String pdCd;
    /**
     * 정보 구분 코드
     */

    private String pdInfoDscd;

    public String getTntInstId() {
        return tntInstId;
    }

    public void setTntInstId(String tntInstId) {
        this.tntInstId = tntInstId;
    }

    public String getIndsDscd() {
        return indsDscd;
    }

    public void setIndsDscd(String indsDscd) {
        this.indsDscd = indsDscd;
    }

    public String getPdTpCd() {
        return pdTpCd;
    }

    public void setPdTpCd(String pdTpCd) {
        this.pdTpCd = pdTpCd;
    }

    public String getPdTmpltCd() {
        return pdTmpltCd;
    }

    public void setPdTmpltCd(String pdTmpltCd) {
        this.pdTmpltCd = pdTmpltCd;
    }

    public String getPdCd() {
        return pdCd;
    }

    public void setPdCd(String pdCd) {
        this.pdCd = pdCd;
    }

    /**
     * mTntInstId and tntInstId are separate fields, and setting one never changes the other. With
     * the lowercase m after "get", JavaBeans introspection derives the property name "mTntInstId".
     * Renaming the getter to getMTntInstId would make the property "MTntInstId" instead.
     */
    public String getmTntInstId() {
        return mTntInstId;
    }

    public void setmTntInstId(String mTntInstId) {
        this.mTntInstId = mTntInstId;
    }

    public String getPdInfoDscd() {
        return pdInfoDscd;
    }

    public void setPdInfoDscd(String pdInfoDscd) {
        this.pdInfoDscd = pdInfoDscd;
    }

    /**
     * Reflection prints both tenant ids side by side as
     * "PdPirtRJoinInDO[mTntInstId=...,tntInstId=...,...]", showing <null> for unset fields.
     */
    public String toString() {
        return ToStringBuilder.reflectionToString(this,ToStringStyle.SHORT_PREFIX_STYLE);
    }

}
