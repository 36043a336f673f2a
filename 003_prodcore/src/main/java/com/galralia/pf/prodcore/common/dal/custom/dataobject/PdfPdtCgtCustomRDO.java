/*
 * Plain bean of eight fields (seven strings and one Date) with getters and setters only. With no
 * toString override, printing an instance gives Object's class-name@hash form rather than field
 * values. With no equals, instances compare by identity.
 */
package com.galralia.pf.prodcore.common.dal.custom.dataobject;

import java.util.Date;

public class PdfPdtCgtCustomRDO {
    private String tntInstId;
    private String indsDscd;
    private String bizDscd;
    private String pdTpCd;
    private String pdTmpltCd;
    private String cndGrpTmpltCd;
    /**
     * Only a start date is held; the class carries no end date.
     */
    private Date aplyStartDt;
    private String cndCd;
    
    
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
    /**
     * Returns the stored Date, not a copy, so changes through it alter this object.
     */
    public Date getAplyStartDt() {
        return aplyStartDt;
    }
    public void setAplyStartDt(Date aplyStartDt) {
        this.aplyStartDt = aplyStartDt;
    }
    public String getCndCd() {
		return cndCd;
	}
	public void setCndCd(String cndCd) {
		this.cndCd = cndCd;
	}
}
