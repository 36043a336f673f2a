/*
 * Carries one flat record of String and java.util.Date values as a mutable bean. Each private
 * field is read and written only through its own getter and setter, which copy the value in or out
 * with no validation, defaults or conversion. No method relates one field to another, so any mix
 * of set and null fields is accepted, and callers may fill them in any order. toString builds its
 * text by reflection, so it follows whatever fields the class declares.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.dataobject;

import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * No equals or hashCode is declared, so two instances holding identical values are still unequal
 * and hash by identity. Keep that in mind before putting them in sets or using them as map keys.
 */
public class PdfPdMDO {
	
	
	private String pdInfoDscd;	
	private String tntInstId;

	public String getTntInstId() {
		return tntInstId;
	}

	public void setTntInstId(String tntInstId) {
		this.tntInstId = tntInstId;
	}

	private String pdCd;
    private String indsDscd;      
    private String bizDscd;     
    private String pdTpCd;       
    private String pdTmpltCd;    
    private String pdNm;    
    /**
     * The three Date fields keep whatever reference their setter received. Because java.util.Date
     * is mutable, a caller that later changes its Date object also changes what this bean returns.
     */
    private Date   saleStartDt;  
    private Date   saleEndDt;    
    private Date   stsChngDt;    
    private String pdStsCd;      
    private String pdTpDscd;     
    private String pckgPdYn;     
    private String alncCntrctNbr;
    private String bnftBaseDscd;
    
    private String prcsngPotDscd;
    private String dmfrSalesDscd;
    private String cmpgnId;
    private String prvdCndExistYn;
    
    
    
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
	public String getPdNm() {
		return pdNm;
	}
	public void setPdNm(String pdNm) {
		this.pdNm = pdNm;
	}
	public Date getSaleStartDt() {
		return saleStartDt;
	}
	/**
	 * Stores the date as given. Nothing compares it with saleEndDt, so an end earlier than the
	 * start, or either one left null, is kept unchanged.
	 */
	public void setSaleStartDt(Date saleStartDt) {
		this.saleStartDt = saleStartDt;
	}
	public Date getSaleEndDt() {
		return saleEndDt;
	}
	public void setSaleEndDt(Date saleEndDt) {
		this.saleEndDt = saleEndDt;
	}
	public Date getStsChngDt() {
		return stsChngDt;
	}
	public void setStsChngDt(Date stsChngDt) {
		this.stsChngDt = stsChngDt;
	}
	public String getPdStsCd() {
		return pdStsCd;
	}
	public void setPdStsCd(String pdStsCd) {
		this.pdStsCd = pdStsCd;
	}
	public String getPckgPdYn() {
		return pckgPdYn;
	}
	public void setPckgPdYn(String pckgPdYn) {
		this.pckgPdYn = pckgPdYn;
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
	 * reflectionToString reads every non-static, non-transient field, so a new field shows up here
	 * without edits. SHORT_PREFIX_STYLE prefixes the simple class name, giving text like
	 * PdfPdMDO[pdInfoDscd=<null>,...], with unset fields printed as <null>.
	 */
	public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }
	public String getPdTpDscd() {
		return pdTpDscd;
	}
	public void setPdTpDscd(String pdTpDscd) {
		this.pdTpDscd = pdTpDscd;
	}
	public String getAlncCntrctNbr() {
		return alncCntrctNbr;
	}
	public void setAlncCntrctNbr(String alncCntrctNbr) {
		this.alncCntrctNbr = alncCntrctNbr;
	}
	public String getBnftBaseDscd() {
		return bnftBaseDscd;
	}
	public void setBnftBaseDscd(String bnftBaseDscd) {
		this.bnftBaseDscd = bnftBaseDscd;
	}
	public String getPrcsngPotDscd() {
		return prcsngPotDscd;
	}
	public void setPrcsngPotDscd(String prcsngPotDscd) {
		this.prcsngPotDscd = prcsngPotDscd;
	}
	public String getDmfrSalesDscd() {
		return dmfrSalesDscd;
	}
	public void setDmfrSalesDscd(String dmfrSalesDscd) {
		this.dmfrSalesDscd = dmfrSalesDscd;
	}
	public String getCmpgnId() {
		return cmpgnId;
	}
	public void setCmpgnId(String cmpgnId) {
		this.cmpgnId = cmpgnId;
	}
	public String getPrvdCndExistYn() {
		return prvdCndExistYn;
	}
	public void setPrvdCndExistYn(String prvdCndExistYn) {
		this.prvdCndExistYn = prvdCndExistYn;
	}
	
	
}
