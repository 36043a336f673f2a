package com.galralia.pf.prodcore.common.dal.prodconfig.dataobject;

import java.util.Date;
import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * ClassName: PdCmnCodeMDO(코드 마스터)<br/>
 * 설명 : Master Code Master Table<br/>
 */
@SuppressWarnings("serial")
public class PdCmnCodeMDO {

    /**
     * 멀티테넌션처리용 ID(기관코드)
     * QVO	:	false
     * TYPE	:	VARCHAR2(12)
     */
    private String tntInstId;
    /**
     * 마스터코드
     * QVO	:	true
     * TYPE	:	VARCHAR2(10)
     */
    private String dmnCd;
    /**
     * 마스터코드명
     * QVO	:	true
     * TYPE	:	VARCHAR2(400)
     */
    private String dmnNm;
    /**
     * 마스터코드내용
     * QVO	:	true
     * TYPE	:	VARCHAR2(500)
     */
    private String dmnCntnt;
    /**
     * 상세코드장
     * QVO	:	true
     * TYPE	:	NUMBER(3)
     */
    private int instncLen;
    /**
     * 상위도메인
     * QVO	:	false
     * TYPE	:	VARCHAR2(10)
     */
    private String highDmnCd;
    /**
     * 활성여부
     * QVO	:	false
     * TYPE	:	VARCHAR2(1)
     */
    private String actvYn;
    /**
     * 최종변경자
     * QVO	:	true
     * TYPE	:	VARCHAR2(45)
     */
    private String lastModifier;
    /**
     * 최종변경일시
     * QVO	:	true
     * TYPE	:	DATE
     */
    private Date gmtModified;

    /**
     * 밑에 속해 있는 확장된 테넌트ID별 속성을 갖고 있는 코드
     * QVO	:	false
     * TYPE	:	VARCHAR2(12)
     */
    private String motherTntInstId;

    /**
     * DTL
     */
    private List<PdCmnCodeDDO> pdCmnCodeDDOList;

    @Override
    public String toString() {
        // The output includes pdCmnCodeDDOList, and each element prints through its own toString.
        // A long detail list therefore makes this string long.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }

    public String getTntInstId() {
        return tntInstId;
    }

    public void setTntInstId(String tntInstId) {
        this.tntInstId = tntInstId;
    }

    public String getDmnCd() {
        return dmnCd;
    }

    public void setDmnCd(String dmnCd) {
        this.dmnCd = dmnCd;
    }

    public String getDmnNm() {
        return dmnNm;
    }

    public void setDmnNm(String dmnNm) {
        this.dmnNm = dmnNm;
    }

    public String getDmnCntnt() {
        return dmnCntnt;
    }

    public void setDmnCntnt(String dmnCntnt) {
        this.dmnCntnt = dmnCntnt;
    }

    /**
     * instncLen is a primitive, so it reads 0 when never set, the same as a real length of 0.
     */
    public int getInstncLen() {
        return instncLen;
    }

    public void setInstncLen(int instncLen) {
        this.instncLen = instncLen;
    }

    public String getHighDmnCd() {
        return highDmnCd;
    }

    public void setHighDmnCd(String highDmnCd) {
        this.highDmnCd = highDmnCd;
    }

    public String getActvYn() {
        return actvYn;
    }

    public void setActvYn(String actvYn) {
        this.actvYn = actvYn;
    }

    public String getLastModifier() {
        return lastModifier;
    }

    public void setLastModifier(String lastModifier) {
        this.lastModifier = lastModifier;
    }

    /**
     * Returns the stored Date itself, so changes made through it alter this object.
     */
    public Date getGmtModified() {
        return gmtModified;
    }

    public void setGmtModified(Date gmtModified) {
        this.gmtModified = gmtModified;
    }

    /**
     * Null until set. Nothing here derives it from tntInstId.
     */
    public String getMotherTntInstId() {
        return motherTntInstId;
    }

    public void setMotherTntInstId(String motherTntInstId) {
        this.motherTntInstId = motherTntInstId;
    }

    /**
     * Returns the stored list itself, and it is null until set. Adding to or removing from it
     * changes this object's details.
     */
    public List<PdCmnCodeDDO> getPdCmnCodeDDOList() {
        return pdCmnCodeDDOList;
    }

    /**
     * Stores the caller's list by reference, so later changes the caller makes show up here.
     */
    public void setPdCmnCodeDDOList(List<PdCmnCodeDDO> pdCmnCodeDDOList) {
        this.pdCmnCodeDDOList = pdCmnCodeDDOList;
    }
}
