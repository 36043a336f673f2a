/*
 * Represents one menu entry as seen under a role. It combines the role and authority codes, the
 * menu and screen identifiers with the screen URL, a business code, and the product type, product
 * template, condition group template, condition and attribute it applies to. It also carries a
 * validity period, use and write flags and a language code. Most classification values are kept as
 * a code and a display name side by side. RoleMenuDetailWrap carries lists of these objects. Apart
 * from toString, each method reads or writes exactly one field.
 */
package com.galralia.pf.prodcore.common.service.facade.model.common.role;

import com.galralia.pf.prodcore.common.service.facade.model.AbstractModel;

import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * 
 * 조건별 메뉴정보
 * 
 */
public class RoleMenuDetail extends AbstractModel {

    /** 역할ID */
    private String roleId;

    /** 권한구분코드 */
    private String athrtyTpDscd;

    /** 메뉴ID */
    private String menuId;

    /** 화면ID */
    private String scrnId;

    /** 업무구분코드 */
    private String bizDscd;

    /** 상품유형코드 */
    private String pdTpCd;

    /** 상품유형명 */
    private String pdTpNm;

    /** 상품유형 템플릿코드 */
    private String pdTmpltCd;

    /** 상품유형 템플릿명 */
    private String pdTmpltNm;

    /** 조건그룹템플릿코드 */
    private String cndGrpTmpltCd;

    /** 조건그룹템플릿명 */
    private String cndGrpTmpltNm;

    /** 조건코드 */
    private String cndCd;

    /** 조건명 */
    private String cndNm;

    /** 속성구분코드 */
    private String atrbDscd;

    /** 적용시작일시 */
    private Date aplyStartDt;

    /** 적용종료일시 */
    private Date aplyEndDt;

    /** 사용여부 */
    private String useYn;

    /** 쓰기가능여부 */
    private String writeYn;

    /** 언어구분코드 */
    private String languageType;

    /** 화면URL주소 */
    private String scrnUrlAddr;
    
    /**
     * The write flag is kept apart from useYn, so either one can be changed without touching the
     * other.
     */
    public String getWriteYn() {
        return writeYn;
    }

    public void setWriteYn(String writeYn) {
        this.writeYn = writeYn;
    }

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public String getMenuId() {
        return menuId;
    }

    public void setMenuId(String menuId) {
        this.menuId = menuId;
    }

    public String getScrnId() {
        return scrnId;
    }

    public void setScrnId(String scrnId) {
        this.scrnId = scrnId;
    }

    public String getUseYn() {
        return useYn;
    }

    public void setUseYn(String useYn) {
        this.useYn = useYn;
    }

    public String getAthrtyTpDscd() {
        return athrtyTpDscd;
    }

    public void setAthrtyTpDscd(String athrtyTpDscd) {
        this.athrtyTpDscd = athrtyTpDscd;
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

    public String getPdTmpltCd() {
        return pdTmpltCd;
    }

    public void setPdTmpltCd(String pdTmpltCd) {
        this.pdTmpltCd = pdTmpltCd;
    }

    public String getCndGrpTmpltCd() {
        return cndGrpTmpltCd;
    }

    public void setCndGrpTmpltCd(String cndGrpTmpltCd) {
        this.cndGrpTmpltCd = cndGrpTmpltCd;
    }

    public String getCndCd() {
        return cndCd;
    }

    public void setCndCd(String cndCd) {
        this.cndCd = cndCd;
    }

    public String getAtrbDscd() {
        return atrbDscd;
    }

    public void setAtrbDscd(String atrbDscd) {
        this.atrbDscd = atrbDscd;
    }

    public Date getAplyStartDt() {
        return aplyStartDt;
    }

    /**
     * The Date is stored by reference, so mutating it after this call also changes the start date
     * returned by getAplyStartDt.
     */
    public void setAplyStartDt(Date aplyStartDt) {
        this.aplyStartDt = aplyStartDt;
    }

    public Date getAplyEndDt() {
        return aplyEndDt;
    }

    /**
     * Nothing here compares the end with aplyStartDt, so an end earlier than the start is kept as
     * given.
     */
    public void setAplyEndDt(Date aplyEndDt) {
        this.aplyEndDt = aplyEndDt;
    }

    public String getPdTpNm() {
        return pdTpNm;
    }

    /**
     * Setting a name never touches its matching code field (here pdTpCd), and setting the code
     * never touches the name, so each pair has to be filled on its own.
     */
    public void setPdTpNm(String pdTpNm) {
        this.pdTpNm = pdTpNm;
    }

    public String getPdTmpltNm() {
        return pdTmpltNm;
    }

    public void setPdTmpltNm(String pdTmpltNm) {
        this.pdTmpltNm = pdTmpltNm;
    }

    public String getCndGrpTmpltNm() {
        return cndGrpTmpltNm;
    }

    public void setCndGrpTmpltNm(String cndGrpTmpltNm) {
        this.cndGrpTmpltNm = cndGrpTmpltNm;
    }

    public String getCndNm() {
        return cndNm;
    }

    public void setCndNm(String cndNm) {
        this.cndNm = cndNm;
    }

    public String getLanguageType() {
        return languageType;
    }

    public void setLanguageType(String languageType) {
        this.languageType = languageType;
    }

    public String getScrnUrlAddr() {
        return scrnUrlAddr;
    }

    public void setScrnUrlAddr(String scrnUrlAddr) {
        this.scrnUrlAddr = scrnUrlAddr;
    }

    /**
     * Builds the text by reflection through the commons-lang ToStringBuilder in short prefix
     * style. It writes the simple class name, then name=value for this class's fields, then the
     * fields inherited from AbstractModel, and shows nulls as <null>; for example,
     * "RoleMenuDetail[roleId=R1,athrtyTpDscd=<null>,...]".
     */
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }

}
