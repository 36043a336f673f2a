/*
 * Holds one flat record of String codes, including pdNm, and the two Dates aplyStartDt and
 * aplyEndDt, together with lastModifier, gmtCreate and gmtModified, as a mutable bean. Its getters
 * and setters read and write the private fields directly. No setter validates or derives anything
 * and no field depends on another, so callers fill only what they need, in any order. toString
 * renders all fields by reflection.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.dataobject;

import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class PdfPdNmDDO {
	

	private String    pdInfoDscd ;
	  private String tntInstId;

	  public String getTntInstId() {
		return tntInstId;
	  }

	  public void setTntInstId(String tntInstId) {
		this.tntInstId = tntInstId;
	  }
	  
    private  String  pdCd       ;
    private String   pdNmTpCd   ;
    private String   lngDscd    ;
    /**
     * aplyStartDt and aplyEndDt are stored as the references passed in, with no ordering check, so
     * a start after the end or a null bound is kept unchanged. Mutating the passed Date later also
     * changes this bean.
     */
    private Date aplyStartDt ;   
    private String   pdNm       ;
    private Date    aplyEndDt   ;
    private String   pdRelStsCd ;
    private String   lastModifier ;
    private Date    gmtCreate   ;
    private  Date   gmtModified ;
    
    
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
	public String getPdNmTpCd() {
		return pdNmTpCd;
	}
	public void setPdNmTpCd(String pdNmTpCd) {
		this.pdNmTpCd = pdNmTpCd;
	}
	public String getLngDscd() {
		return lngDscd;
	}
	public void setLngDscd(String lngDscd) {
		this.lngDscd = lngDscd;
	}
	public Date getAplyStartDt() {
		return aplyStartDt;
	}
	public void setAplyStartDt(Date aplyStartDt) {
		this.aplyStartDt = aplyStartDt;
	}
	public String getPdNm() {
		return pdNm;
	}
	public void setPdNm(String pdNm) {
		this.pdNm = pdNm;
	}
	public Date getAplyEndDt() {
		return aplyEndDt;
	}
	public void setAplyEndDt(Date aplyEndDt) {
		this.aplyEndDt = aplyEndDt;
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
	 * Output comes from reflection over the declared fields in short-prefix style. For example, an
	 * unset name appears as pdNm=<null> inside PdfPdNmDDO[...].
	 */
	public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }
    
}
