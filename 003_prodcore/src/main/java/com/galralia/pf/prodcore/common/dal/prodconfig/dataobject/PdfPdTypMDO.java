/*
 * Holds one record of String codes, pdTpNm, actvYn, lastModifier, gmtCreate and gmtModified as a
 * mutable bean whose getters and setters read and write the fields directly, and whose toString
 * reflects over all of them.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.dataobject;

import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class PdfPdTypMDO {
	
	private String tntInstId;


	public String getTntInstId() {
		return tntInstId;
	}
	public void setTntInstId(String tntInstId) {
		this.tntInstId = tntInstId;
	}


	private String indsDscd;
	private String bizDscd  ;
	private String pdTpCd   ;
	private String pdTpNm   ;
	/**
	 * Stored as an arbitrary String. The class does not restrict it to particular values, so
	 * whatever the caller sets is returned unchanged.
	 */
	private String actvYn   ;
	private String lastModifier  ;
	private Date gmtCreate   ;
	private Date gmtModified ;
	
	
	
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
	public String getPdTpNm() {
		return pdTpNm;
	}
	public void setPdTpNm(String pdTpNm) {
		this.pdTpNm = pdTpNm;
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
	public Date getGmtCreate() {
		return gmtCreate;
	}
	/**
	 * None of the setters fills gmtCreate, gmtModified or lastModifier automatically, so they stay
	 * null until a caller sets them.
	 */
	public void setGmtCreate(Date gmtCreate) {
		this.gmtCreate = gmtCreate;
	}
	public Date getGmtModified() {
		return gmtModified;
	}
	public void setGmtModified(Date gmtModified) {
		this.gmtModified = gmtModified;
	}
	
	public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }
    
}
