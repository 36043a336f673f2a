/*
 * Carries seven String codes and names, three Dates and one BigDecimal rate through setters that
 * keep values exactly as passed and getters that hand them back. toString prints all of them
 * through Commons Lang reflection. No method compares fields with each other, so any combination
 * of values, nulls included, can be held.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.dataobject;

import java.math.BigDecimal;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class PdBaseIntMDO{
	private String tntInstId;
	private String indsDscd;
	private String baseIntRtKndCd;
	private String crncyCd;
	/**
	 * Neither setter compares aplyStartDt with aplyEndDt, so an end Date earlier than the start is
	 * kept as given.
	 */
	private java.util.Date aplyStartDt;
	private java.util.Date aplyEndDt;
	/**
	 * BigDecimal keeps its scale, so a rate set from new BigDecimal("3.50") prints as 3.50, and
	 * one built from "1E+2" prints in that exponent form.
	 */
	private BigDecimal baseIntRt;
	private String lastModifier;
	private java.util.Date gmtModified;
	
	public String getTntInstId(){
		return tntInstId;
	}
	public void setTntInstId(String tntInstId){
		this.tntInstId = tntInstId;
	}
	public String getBaseIntRtKndCd(){
		return baseIntRtKndCd;
	}
	public void setBaseIntRtKndCd(String baseIntRtKndCd){
		this.baseIntRtKndCd = baseIntRtKndCd;
	}
	public String getCrncyCd(){
		return crncyCd;
	}
	public void setCrncyCd(String crncyCd){
		this.crncyCd = crncyCd;
	}
	public java.util.Date getAplyStartDt(){
		return aplyStartDt;
	}
	/**
	 * The Date reference is stored, not copied, so changing that Date object after the call also
	 * changes what getAplyStartDt returns.
	 */
	public void setAplyStartDt(java.util.Date aplyStartDt){
		this.aplyStartDt = aplyStartDt;
	}
	public java.util.Date getAplyEndDt(){
		return aplyEndDt;
	}
	public void setAplyEndDt(java.util.Date aplyEndDt){
		this.aplyEndDt = aplyEndDt;
	}
	public BigDecimal getBaseIntRt(){
		return baseIntRt;
	}
	public void setBaseIntRt(BigDecimal baseIntRt){
		this.baseIntRt = baseIntRt;
	}
	public String getLastModifier(){
		return lastModifier;
	}
	public void setLastModifier(String lastModifier){
		this.lastModifier = lastModifier;
	}
	public java.util.Date getGmtModified(){
		return gmtModified;
	}
	public void setGmtModified(java.util.Date gmtModified){
		this.gmtModified = gmtModified;
	}
	public String getIndsDscd() {
		return indsDscd;
	}
	public void setIndsDscd(String indsDscd) {
		this.indsDscd = indsDscd;
	}
	@Override
	public String toString() {
		// Reads every non-static field by reflection on each call, so a field added later appears
		// without editing this method; SHORT_PREFIX_STYLE gives the simple class name, then
		// name=value pairs in brackets, with <null> for unset fields.
		return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
	}
}
