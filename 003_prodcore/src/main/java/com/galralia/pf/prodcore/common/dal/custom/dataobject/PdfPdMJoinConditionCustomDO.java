/*
 * Groups eleven fields (eight strings, two Dates and a List of strings) in one bean with getters
 * and setters and a reflection-based toString; nothing is validated.
 */
package com.galralia.pf.prodcore.common.dal.custom.dataobject;

import java.util.Date;
import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * - 업무식별코드
 * - 상품유형코드
 * - 상품명
 * - 판매시작일자
 * - 판매종료일자
 * - 상품상태코드
 * - 상품템플릿적용조건코드(Condition Codes)
 */
public class PdfPdMJoinConditionCustomDO {
    private String tntInstId;
    private String motherTntInstId;
    private String pdInfoDscd;
    private String indsDscd;
    private String bizDscd;
    private String pdTpCd;
    private String pdNm;
    /**
     * The sale dates keep the caller's Date references and carry no ordering rule between them.
     */
    private Date   saleStartDt;
    private Date   saleEndDt;
    private String pdStsCd;
    /**
     * cndCd stays null until set; iterating over getCndCd without a null check throws
     * NullPointerException.
     */
    private List<String> cndCd;
    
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
    public String getBizDscd() {
        return bizDscd;
    }
    public void setBizDscd(String bizDscd) {
        this.bizDscd = bizDscd;
    }
    public String getPdTpCd() {
        return pdTpCd;
    }
    public void setPdTpCd(String pdTpCd) {
        this.pdTpCd = pdTpCd;
    }
    public String getPdNm() {
        return pdNm;
    }
    public void setPdNm(String pdNm) {
        this.pdNm = pdNm;
    }
    public Date getSaleStartDt() {
        return saleStartDt;
    }
    public void setSaleStartDt(Date saleStartDt) {
        this.saleStartDt = saleStartDt;
    }
    public Date getSaleEndDt() {
        return saleEndDt;
    }
    public void setSaleEndDt(Date saleEndDt) {
        this.saleEndDt = saleEndDt;
    }
    public String getPdStsCd() {
        return pdStsCd;
    }
    public void setPdStsCd(String pdStsCd) {
        this.pdStsCd = pdStsCd;
    }
    /**
     * Hands back the same list object, so adding to or removing from the result changes this
     * instance.
     */
    public List<String> getCndCd() {
        return cndCd;
    }
    /**
     * Stores the caller's list without copying, so the caller and this object share any later
     * changes.
     */
    public void setCndCd(List<String> cndCd) {
        this.cndCd = cndCd;
    }
    public String getPdInfoDscd() {
        return pdInfoDscd;
    }
    public void setPdInfoDscd(String pdInfoDscd) {
        this.pdInfoDscd = pdInfoDscd;
    }
    public String getMotherTntInstId() {
        return motherTntInstId;
    }
    public void setMotherTntInstId(String motherTntInstId) {
        this.motherTntInstId = motherTntInstId;
    }
    /**
     * The list prints through its own toString, e.g. cndCd=[A, B] for an ArrayList holding A and
     * B, or cndCd=<null> when unset.
     */
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }

}
