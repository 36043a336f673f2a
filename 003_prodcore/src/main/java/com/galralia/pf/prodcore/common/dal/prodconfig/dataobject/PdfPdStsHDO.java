/*
 * Holds one record of pdInfoDscd, pdCd, a long seqNbr, pdStsCd, the Date stsChngDt and a separate
 * String stsChngHms, plus lastModifier, gmtCreate and gmtModified, as a mutable bean with direct
 * getters and setters. No method combines stsChngDt with stsChngHms or assigns seqNbr, so callers
 * supply both.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.dataobject;

import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class PdfPdStsHDO {

	
	private String    pdInfoDscd  ;
	  private String tntInstId;

	  public String getTntInstId() {
		return tntInstId;
	}
	public void setTntInstId(String tntInstId) {
		this.tntInstId = tntInstId;
	}

	private String  pdCd        ;
	/**
	 * A primitive long, so a fresh instance holds 0 and cannot show that the value was never set.
	 * The String and Date fields, by contrast, start null.
	 */
	private long seqNbr;
	private    String pdStsCd     ;
	private    Date stsChngDt   ; 
	private    String stsChngHms   ;
	private    String lastModifier ;
	private    Date gmtCreate    ; 
	private    Date gmtModified  ;

	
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
	public long getSeqNbr() {
		return seqNbr;
	}
	public void setSeqNbr(long seqNbr) {
		this.seqNbr = seqNbr;
	}
	public String getPdStsCd() {
		return pdStsCd;
	}
	public void setPdStsCd(String pdStsCd) {
		this.pdStsCd = pdStsCd;
	}
	
	
	public Date getStsChngDt() {
		return stsChngDt;
	}
	public void setStsChngDt(Date stsChngDt) {
		this.stsChngDt = stsChngDt;
	}
	public String getStsChngHms() {
		return stsChngHms;
	}
	public void setStsChngHms(String stsChngHms) {
		this.stsChngHms = stsChngHms;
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
	 * Reflection prints seqNbr as a number, for example seqNbr=0 on a fresh instance.
	 */
	public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }
    
}
