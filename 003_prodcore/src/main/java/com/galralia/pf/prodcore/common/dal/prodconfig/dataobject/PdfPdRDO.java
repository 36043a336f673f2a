/*
 * Holds one flat record with two sets of identifying strings: an unsuffixed pdInfoDscd and pdCd,
 * plus a group of fields ending in 1. It also carries aplyStartDt, aplyEndDt, a BigDecimal
 * cnvrsnRt, lastModifier, gmtCreate and gmtModified. Every field is private and exposed through a
 * plain getter and setter with no checks. No method reads two fields together, so keeping the two
 * sets consistent is left to callers. toString reflects over all fields.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.dataobject;

import java.math.BigDecimal;
import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class PdfPdRDO {

	
	
	private String tntInstId;



	public String getTntInstId() {
		return tntInstId;
	}



	public void setTntInstId(String tntInstId) {
		this.tntInstId = tntInstId;
	}



	private String pdInfoDscd;
	private String pdCd;
	/**
	 * The fields ending in 1 reuse field names from PdfPdMDO with a suffix added. Nothing here
	 * links them to pdInfoDscd and pdCd, and each one is set independently.
	 */
	private String indsDscd1;
	private String bizDscd1;   
	private String pdTpCd1;      
	private String pdTmpltCd1; 
    private String pdCd1;
	private String pdInfoDscd1;
    private String pdBtwnRelCd;
    private Date    aplyStartDt;
    private Date    aplyEndDt;
    private String pckgPdMndtryYn;
    /**
     * BigDecimal keeps the exact scale the caller supplies, so 1.0 and 1.00 are stored and printed
     * differently. No range or sign is enforced.
     */
    private BigDecimal cnvrsnRt;
    private String pdRelStsCd;
    private String lastModifier; 
    private Date   gmtCreate;    
    private Date   gmtModified;
    
    
	public String getPdInfoDscd() {
		return pdInfoDscd;
	}



	public void setPdInfoDscd(String pdInfoDscd) {
		this.pdInfoDscd = pdInfoDscd;
	}



	public String getPdCd() {
		return pdCd;
	}



	public void setPdCd(String pdCd) {
		this.pdCd = pdCd;
	}



	public String getPdCd1() {
		return pdCd1;
	}



	public void setPdCd1(String pdCd1) {
		this.pdCd1 = pdCd1;
	}



	public String getPdBtwnRelCd() {
		return pdBtwnRelCd;
	}



	public void setPdBtwnRelCd(String pdBtwnRelCd) {
		this.pdBtwnRelCd = pdBtwnRelCd;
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



	public String getPckgPdMndtryYn() {
		return pckgPdMndtryYn;
	}



	public void setPckgPdMndtryYn(String pckgPdMndtryYn) {
		this.pckgPdMndtryYn = pckgPdMndtryYn;
	}



	public String getPdRelStsCd() {
		return pdRelStsCd;
	}



	public void setPdRelStsCd(String pdRelStsCd) {
		this.pdRelStsCd = pdRelStsCd;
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
	 * Reflection output lists both sets of fields, so pdCd and pdCd1 each appear as their own
	 * name=value entry, printed as <null> until set.
	 */
	public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }



	public String getPdInfoDscd1() {
		return pdInfoDscd1;
	}



	public void setPdInfoDscd1(String pdInfoDscd1) {
		this.pdInfoDscd1 = pdInfoDscd1;
	}



	public String getIndsDscd1() {
		return indsDscd1;
	}



	public void setIndsDscd1(String indsDscd1) {
		this.indsDscd1 = indsDscd1;
	}



	public String getBizDscd1() {
		return bizDscd1;
	}



	public void setBizDscd1(String bizDscd1) {
		this.bizDscd1 = bizDscd1;
	}



	public String getPdTpCd1() {
		return pdTpCd1;
	}



	public void setPdTpCd1(String pdTpCd1) {
		this.pdTpCd1 = pdTpCd1;
	}



	public String getPdTmpltCd1() {
		return pdTmpltCd1;
	}



	public void setPdTmpltCd1(String pdTmpltCd1) {
		this.pdTmpltCd1 = pdTmpltCd1;
	}



	public BigDecimal getCnvrsnRt() {
		return cnvrsnRt;
	}



	public void setCnvrsnRt(BigDecimal cnvrsnRt) {
		this.cnvrsnRt = cnvrsnRt;
	}
	
	

}
