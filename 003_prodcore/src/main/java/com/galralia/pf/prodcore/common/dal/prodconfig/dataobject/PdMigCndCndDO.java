/*
 * Holds seven values: the same four string codes as PdMigCndCgtDO plus cndGrpCd, cndCd and the
 * date aplyStartDt, each behind a plain getter and setter with no checks. The class shares no
 * supertype with PdMigCndCgtDO, so moving values between the two means copying the four common
 * fields one by one.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.dataobject;

import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class PdMigCndCndDO {

    // primary keys                                                                                
    private String tntInstId;                                   // 테넌트 인스턴스ID                              
    private String pdCd;                                        // 상품코드                                     
    private String pdInfoDscd;                                  // 상품정보구분코드                                
    private String cndGrpTmpltCd;                               // 조건그룹템플릿코드                              
    private String cndGrpCd;                                    // 조건그룹코드                                  
    private String cndCd;                                       // 조건코드                                    
    /**
     * This is the only field that is not a String. The Date reference passed to the setter is kept
     * as is and returned by the getter, so a caller that mutates it afterwards changes this object
     * too.
     */
    private Date aplyStartDt;                                   // 적용시작일자
    
    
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
    public String getPdInfoDscd() {
        return pdInfoDscd;
    }
    public void setPdInfoDscd(String pdInfoDscd) {
        this.pdInfoDscd = pdInfoDscd;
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
    public Date getAplyStartDt() {
        return aplyStartDt;
    }
    public void setAplyStartDt(Date aplyStartDt) {
        this.aplyStartDt = aplyStartDt;
    }
    /**
     * Includes aplyStartDt in Date's default text form, read via reflection along with the six
     * String fields.
     */
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }                                                                                             
}
