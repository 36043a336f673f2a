/*
 * Holds only tntInstId, pdCd and pdInfoDscd, the three codes that PdMigCndCgtDO and PdMigCndCndDO
 * also carry. Each is set and read through a plain accessor pair with no validation.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.dataobject;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class PdMigCndPdDO {

    // primary keys                                                                                
    private String tntInstId;                                   // 테넌트 인스턴스ID                              
    private String pdCd;                                        // 상품코드                                     
    private String pdInfoDscd;                                  // 상품정보구분코드
    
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
    /**
     * Lists the three fields by reflection. With no equals or hashCode declared, two instances
     * holding the same codes are still different objects.
     */
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }                                                                                             
}
