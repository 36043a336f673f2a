/*
 * Carries four string identifiers between layers: tntInstId, pdCd, pdInfoDscd and cndGrpTmpltCd,
 * each with one plain getter and setter and no logic of its own.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.dataobject;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class PdMigCndCgtDO {
    // primary keys                                                                                
    private String tntInstId;                                   // 테넌트 인스턴스ID                        
    private String pdCd;                                        // 상품코드                               
    private String pdInfoDscd;                                  // 상품정보구분코드                          
    private String cndGrpTmpltCd;                               // 조건그룹템플릿코드                        
        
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
    /**
     * Lists all four fields through reflection, printing <null> for any field not yet set. The
     * class declares no equals or hashCode, so instances compare by identity, even when every code
     * matches.
     */
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }                                                                                             
}
