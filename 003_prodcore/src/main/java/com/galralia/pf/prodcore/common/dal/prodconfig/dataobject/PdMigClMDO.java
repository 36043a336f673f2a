/*
 * Holds one flat row describing a product classification structure, with up to five levels of
 * classification code and name pairs, a product code, and who last changed it and when. Every
 * field is a private value reached only through its own getter and setter pair. There is no
 * validation, no defaulting and no derived value, so a caller fills the object field by field and
 * reads the same values back. The toString method lists every field by reflection, so the whole
 * state shows up in logs without a hand-maintained field list.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.dataobject;

import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * No equals or hashCode is declared and the class extends nothing, so two instances with identical
 * field values are still unequal, and they are distinct keys in a hash set or map.
 */
public class PdMigClMDO {
    // primary keys
    private String tntInstId;                                   // 테넌트 인스턴스ID
    private String pdInfoDscd;                                  // 상품정보구분코드                               
    private String pdClStrcDscd;                                // 상품분류구조구분코드                               
    
    // properties
    private String clStrcNm;                                    // 분류구조명                                     
    private String clStrcCntnt;                                 // 분류구조내용                                   
    private String clStrcUseDscd;                               // 분류구조사용구분코드                               
    /**
     * Kept as a String, so any value or null is accepted; nothing here restricts it to two values.
     */
    private String actvYn;                                      // 활성여부                                       
    
    /**
     * The five numbered code and name pairs are separate fields rather than a list, so a sixth
     * level needs new fields plus its own accessors. Nothing ties a code to its name, and nothing
     * requires level 1 to be set before level 2.
     */
    private String pdClCd1;                                     // 상품분류코드1                                  
    private String pdClNm1;                                     // 상품분류명1                                    
    private String pdClCd2;                                     // 상품분류코드2                                  
    private String pdClNm2;                                     // 상품분류명2                                    
    private String pdClCd3;                                     // 상품분류코드3                                  
    private String pdClNm3;                                     // 상품분류명3                                    
    private String pdClCd4;                                     // 상품분류코드4                                  
    private String pdClNm4;                                     // 상품분류명4                                    
    private String pdClCd5;                                     // 상품분류코드5                                  
    private String pdClNm5;                                     // 상품분류명5                                    
    private String pdCd;                                        // 상품코드                                       
    
    // persistence properties                                   
    private String lastModifier;                                // 최종수정자
    /**
     * Stored as a mutable java.util.Date whose reference the setter keeps and the getter hands
     * back unchanged, so altering the passed or returned Date later also changes this object's
     * value.
     */
    private Date gmtModified;                                   // 변경일시
    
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
    public String getPdClStrcDscd() {
        return pdClStrcDscd;
    }
    public void setPdClStrcDscd(String pdClStrcDscd) {
        this.pdClStrcDscd = pdClStrcDscd;
    }
    public String getClStrcNm() {
        return clStrcNm;
    }
    public void setClStrcNm(String clStrcNm) {
        this.clStrcNm = clStrcNm;
    }
    public String getClStrcCntnt() {
        return clStrcCntnt;
    }
    public void setClStrcCntnt(String clStrcCntnt) {
        this.clStrcCntnt = clStrcCntnt;
    }
    public String getClStrcUseDscd() {
        return clStrcUseDscd;
    }
    public void setClStrcUseDscd(String clStrcUseDscd) {
        this.clStrcUseDscd = clStrcUseDscd;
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
    public Date getGmtModified() {
        return gmtModified;
    }
    public void setGmtModified(Date gmtModified) {
        this.gmtModified = gmtModified;
    }
    
    
    /**
     * reflectionToString reads the declared fields at call time, so fields added later appear
     * without editing this method. With SHORT_PREFIX_STYLE the output starts with the simple class
     * name, and unset fields print as <null>.
     */
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }
    public String getPdClCd1() {
        return pdClCd1;
    }
    public void setPdClCd1(String pdClCd1) {
        this.pdClCd1 = pdClCd1;
    }
    public String getPdClNm1() {
        return pdClNm1;
    }
    public void setPdClNm1(String pdClNm1) {
        this.pdClNm1 = pdClNm1;
    }
    public String getPdClCd2() {
        return pdClCd2;
    }
    public void setPdClCd2(String pdClCd2) {
        this.pdClCd2 = pdClCd2;
    }
    public String getPdClNm2() {
        return pdClNm2;
    }
    public void setPdClNm2(String pdClNm2) {
        this.pdClNm2 = pdClNm2;
    }
    public String getPdClCd3() {
        return pdClCd3;
    }
    public void setPdClCd3(String pdClCd3) {
        this.pdClCd3 = pdClCd3;
    }
    public String getPdClNm3() {
        return pdClNm3;
    }
    public void setPdClNm3(String pdClNm3) {
        this.pdClNm3 = pdClNm3;
    }
    public String getPdClCd4() {
        return pdClCd4;
    }
    public void setPdClCd4(String pdClCd4) {
        this.pdClCd4 = pdClCd4;
    }
    public String getPdClNm4() {
        return pdClNm4;
    }
    public void setPdClNm4(String pdClNm4) {
        this.pdClNm4 = pdClNm4;
    }
    public String getPdClCd5() {
        return pdClCd5;
    }
    public void setPdClCd5(String pdClCd5) {
        this.pdClCd5 = pdClCd5;
    }
    public String getPdClNm5() {
        return pdClNm5;
    }
    public void setPdClNm5(String pdClNm5) {
        this.pdClNm5 = pdClNm5;
    }
    public String getPdCd() {
        return pdCd;
    }
    public void setPdCd(String pdCd) {
        this.pdCd = pdCd;
    }
}
