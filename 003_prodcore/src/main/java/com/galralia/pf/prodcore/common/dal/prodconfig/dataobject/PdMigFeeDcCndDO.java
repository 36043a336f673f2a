/*
 * Holds the keys of one entry of the kind named in the class Javadoc: the same identifying codes
 * and aplyStartDt as PdMigCndCndDO, plus feeDcSeqNbr and lastModifier. Each field is reached
 * through a plain getter and setter. The fields list pdInfoDscd before pdCd, unlike the sibling
 * classes, and the accessors follow yet another order. The field declarations, not the method
 * list, are therefore the quickest map of what the object carries.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.dataobject;

import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * 수수료할인조건
 */
public class PdMigFeeDcCndDO {

    // primary keys                                                                                
    private String tntInstId;                                   // 테넌트 인스턴스ID                             
    private String pdInfoDscd;                                  // 상품정보구분코드                               
    private String pdCd;                                        // 상품코드                                      
    private String cndGrpTmpltCd;                               // 조건그룹템플릿코드                               
    private String cndGrpCd;                                    // 조건그룹코드                                   
    private String cndCd;                                       // 조건코드                                    
    /**
     * Stored as a String rather than a number, so if these values are compared or sorted as
     * Strings, "10" comes before "9". Nothing here checks that the value contains digits.
     */
    private String feeDcSeqNbr;                                 // 수수료할인순서번호                              
    private Date aplyStartDt;                                   // 적용시작일자                                   

    /**
     * Unlike PdMigClMDO, there is no gmtModified field alongside this one, so this object records
     * who changed it but not when.
     */
    private String lastModifier;                                // 최종수정자
    
	public String getTntInstId() {
		return tntInstId;
	}
	public void setTntInstId(String tntInstId) {
		this.tntInstId = tntInstId;
	}

    /**
     * @return cndGrpTmpltCd 조건그룹템플릿코드
     */
    public String getCndGrpTmpltCd() {
        return cndGrpTmpltCd;
    }
    public void setCndGrpTmpltCd(String cndGrpTmpltCd) {
        this.cndGrpTmpltCd = cndGrpTmpltCd;
    }

    /**
     * @return cndGrpCd 조건그룹코드
     */
    public String getCndGrpCd() {
        return cndGrpCd;
    }
    public void setCndGrpCd(String cndGrpCd) {
        this.cndGrpCd = cndGrpCd;
    }

    /**
     * @return cndCd 조건코드
     */
    public String getCndCd() {
        return cndCd;
    }
    public void setCndCd(String cndCd) {
        this.cndCd = cndCd;
    }

    /**
     * @return feeDcSeqNbr 수수료할인순서번호
     */
    public String getFeeDcSeqNbr() {
        return feeDcSeqNbr;
    }
    public void setFeeDcSeqNbr(String feeDcSeqNbr) {
        this.feeDcSeqNbr = feeDcSeqNbr;
    }

    /**
     * @return aplyStartDt 적용시작일자
     */
    public Date getAplyStartDt() {
        // Returns the stored Date reference itself, not a copy, so a caller that changes it alters
        // this object.
        return aplyStartDt;
    }
    public void setAplyStartDt(Date aplyStartDt) {
        this.aplyStartDt = aplyStartDt;
    }
    /**
     * @return pdInfoDscd 상품정보구분코드
     */
    public String getPdInfoDscd() {
        return pdInfoDscd;
    }
    public void setPdInfoDscd(String pdInfoDscd) {
        this.pdInfoDscd = pdInfoDscd;
    }

    /**
     * @return pdCd 상품코드
     */
    public String getPdCd() {
        return pdCd;
    }
    public void setPdCd(String pdCd) {
        this.pdCd = pdCd;
    }
    public String getLastModifier() {
        return lastModifier;
    }
    public void setLastModifier(String lastModifier) {
        this.lastModifier = lastModifier;
    }
    /**
     * The reflection output covers all eight fields, including lastModifier, and prints <null> for
     * any that are unset.
     */
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }                                                                                             
}
