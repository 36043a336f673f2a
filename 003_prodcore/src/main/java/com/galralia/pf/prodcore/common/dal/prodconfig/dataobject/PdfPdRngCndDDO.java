/*
 * Holds one record of String codes, the Dates aplyStartDt and aplyEndDt, four BigDecimal values
 * and the strings msurUnitCd and crncyCd, as a mutable bean with direct getters and setters. Each
 * value is stored exactly as passed, and the numbers are never related to one another, so any
 * consistency among them has to come from callers. toString lists every field by reflection.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.dataobject;

import java.math.BigDecimal;
import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class PdfPdRngCndDDO {
	

    private String tntInstId;

	public String getTntInstId() {
		return tntInstId;
	}
	public void setTntInstId(String tntInstId) {
		this.tntInstId = tntInstId;
	}



	private String    cndGrpTmpltCd    ;
    private String    cndGrpCd         ;
    private String    cndCd            ;
    private  Date      aplyStartDt      ;
    private  Date      aplyEndDt        ;
    /**
     * minVal, incrsVal, maxVal and bsicVal are independent. Nothing checks that minVal is at most
     * maxVal, that bsicVal falls between them, or that incrsVal is positive, so a pair such as min
     * 10 and max 5 is stored as given.
     */
    private  BigDecimal minVal           ;
    private  BigDecimal incrsVal         ;
    private  BigDecimal maxVal           ;
    private  BigDecimal bsicVal          ;
    /**
     * msurUnitCd and crncyCd are plain strings that sit beside the BigDecimal values without being
     * applied to them. No conversion or formatting happens in this class.
     */
    private String    msurUnitCd       ;
	private String    crncyCd        ;
    private  String    lastModifier     ;
    private  Date      gmtCreate        ;
    private  Date      gmtModified      ;
	
    
    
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
	public Date getAplyEndDt() {
		return aplyEndDt;
	}
	public void setAplyEndDt(Date aplyEndDt) {
		this.aplyEndDt = aplyEndDt;
	}
	public BigDecimal getMinVal() {
		return minVal;
	}
	public void setMinVal(BigDecimal minVal) {
		this.minVal = minVal;
	}
	public BigDecimal getIncrsVal() {
		return incrsVal;
	}
	public void setIncrsVal(BigDecimal incrsVal) {
		this.incrsVal = incrsVal;
	}
	public BigDecimal getMaxVal() {
		return maxVal;
	}
	public void setMaxVal(BigDecimal maxVal) {
		this.maxVal = maxVal;
	}
	public BigDecimal getBsicVal() {
		return bsicVal;
	}
	public void setBsicVal(BigDecimal bsicVal) {
		this.bsicVal = bsicVal;
	}
	public String getMsurUnitCd() {
		return msurUnitCd;
	}
	public void setMsurUnitCd(String msurUnitCd) {
		this.msurUnitCd = msurUnitCd;
	}
	public String getCrncyCd() {
		return crncyCd;
	}
	public void setCrncyCd(String crncyCd) {
		this.crncyCd = crncyCd;
	}
	public String getLastModifier() {
		return lastModifier;
	}
	public void setLastModifier(String lastModifier) {
		this.lastModifier = lastModifier;
	}
	public Date getGmtCreate() {
		return gmtCreate;
	}
	public void setGmtCreate(Date gmtCreate) {
		this.gmtCreate = gmtCreate;
	}
	public Date getGmtModified() {
		return gmtModified;
	}
	public void setGmtModified(Date gmtModified) {
		this.gmtModified = gmtModified;
	}
	
	/**
	 * Each BigDecimal prints with its own scale, so minVal set to new BigDecimal("5.00") appears
	 * as minVal=5.00.
	 */
	public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }
    
}
