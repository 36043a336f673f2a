/*
 * Holds four classification Strings, three Dates, type, flag, structure, method and status codes,
 * and modification details. Setters store arguments unchanged, getters return them, and toString
 * prints every field by reflection. The class enforces no link between cmpxCndYn and cmpxStrctrId
 * or between the Date fields.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.dataobject;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class PdClCndMDO{
	private String tntInstId;
	private String pdInfoDscd;
	private String pdClStrctrDscd;
	private String pdClCd;
	private String cndCd;
	/**
	 * aplyStartDt and aplyEndDt are not compared, so an end before the start is stored as given.
	 */
	private java.util.Date aplyStartDt;
	private java.util.Date aplyEndDt;
	/**
	 * Set independently of the other two Dates; nothing here updates it when cndStsCd changes.
	 */
	private java.util.Date stsChngDt;
	private String cndTpCd;
	/**
	 * A String, so any text is accepted; cmpxStrctrId can be set or left null whatever this holds.
	 */
	private String cmpxCndYn;
	private String cmpxStrctrId;
	/**
	 * Stored unchanged; no code here reads it or checks it against cndTpCd.
	 */
	private String tierAplyCalcnWayCd;
	private String cndStsCd;
	private String lastModifier;
	private java.util.Date gmtModified;
	public String getTntInstId(){
		return tntInstId;
	}
	public void setTntInstId(String tntInstId){
		this.tntInstId = tntInstId;
	}
	public String getPdInfoDscd(){
		return pdInfoDscd;
	}
	public void setPdInfoDscd(String pdInfoDscd){
		this.pdInfoDscd = pdInfoDscd;
	}
	public String getPdClStrctrDscd(){
		return pdClStrctrDscd;
	}
	public void setPdClStrctrDscd(String pdClStrctrDscd){
		this.pdClStrctrDscd = pdClStrctrDscd;
	}
	public String getPdClCd(){
		return pdClCd;
	}
	public void setPdClCd(String pdClCd){
		this.pdClCd = pdClCd;
	}
	public String getCndCd(){
		return cndCd;
	}
	public void setCndCd(String cndCd){
		this.cndCd = cndCd;
	}
	public java.util.Date getAplyStartDt(){
		return aplyStartDt;
	}
	/**
	 * Keeps the caller's Date instance, so later mutation of that object shows through
	 * getAplyStartDt.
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
	public java.util.Date getStsChngDt(){
		return stsChngDt;
	}
	public void setStsChngDt(java.util.Date stsChngDt){
		this.stsChngDt = stsChngDt;
	}
	public String getCndTpCd(){
		return cndTpCd;
	}
	public void setCndTpCd(String cndTpCd){
		this.cndTpCd = cndTpCd;
	}
	public String getCmpxCndYn(){
		return cmpxCndYn;
	}
	public void setCmpxCndYn(String cmpxCndYn){
		this.cmpxCndYn = cmpxCndYn;
	}
	public String getCmpxStrctrId(){
		return cmpxStrctrId;
	}
	public void setCmpxStrctrId(String cmpxStrctrId){
		this.cmpxStrctrId = cmpxStrctrId;
	}
	
	public String getTierAplyCalcnWayCd() {
		return tierAplyCalcnWayCd;
	}
	public void setTierAplyCalcnWayCd(String tierAplyCalcnWayCd) {
		this.tierAplyCalcnWayCd = tierAplyCalcnWayCd;
	}
	public String getCndStsCd(){
		return cndStsCd;
	}
	public void setCndStsCd(String cndStsCd){
		this.cndStsCd = cndStsCd;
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
	@Override
	public String toString () {
        // For a new object every field prints as <null>, since all fields here are object types
        // with no primitive defaults.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }
}
