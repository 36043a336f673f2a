/*
 * Holds a tenant String, two int sequence numbers, a Date, three String fields for type, value and
 * code, and modification details. Setters store arguments unchanged and toString prints every
 * field by reflection. No method ties the two sequence numbers to each other or requires any field
 * to be set.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.dataobject;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class PdBnftPrvdCndAddInfoDDO{
	private String tntInstId;
	/**
	 * A primitive int starts at 0, so an unset sequence reads as 0.
	 */
	private int prvdCndSeqNbr;
	private java.util.Date aplyStartDt;
	/**
	 * Separate from prvdCndSeqNbr; nothing here keeps the two in step or unique.
	 */
	private int adtnlInfoSeqNbr;
	private String adtnlInfoTpDscd;
	/**
	 * adtnlInfoVal and adtnlInfoCd are both plain Strings that may be set together, alone or not
	 * at all; the class does not choose between them.
	 */
	private String adtnlInfoVal;
	private String adtnlInfoCd;
	private String lastModifier;
	private java.util.Date gmtModified;
	public String getTntInstId(){
		return tntInstId;
	}
	public void setTntInstId(String tntInstId){
		this.tntInstId = tntInstId;
	}
	public int getPrvdCndSeqNbr(){
		return prvdCndSeqNbr;
	}
	public void setPrvdCndSeqNbr(int prvdCndSeqNbr){
		this.prvdCndSeqNbr = prvdCndSeqNbr;
	}
	public java.util.Date getAplyStartDt(){
		return aplyStartDt;
	}
	/**
	 * The Date object passed in is stored by reference, so edits to it afterwards show through the
	 * getter.
	 */
	public void setAplyStartDt(java.util.Date aplyStartDt){
		this.aplyStartDt = aplyStartDt;
	}
	public int getAdtnlInfoSeqNbr(){
		return adtnlInfoSeqNbr;
	}
	public void setAdtnlInfoSeqNbr(int adtnlInfoSeqNbr){
		this.adtnlInfoSeqNbr = adtnlInfoSeqNbr;
	}
	public String getAdtnlInfoTpDscd(){
		return adtnlInfoTpDscd;
	}
	public void setAdtnlInfoTpDscd(String adtnlInfoTpDscd){
		this.adtnlInfoTpDscd = adtnlInfoTpDscd;
	}
	public String getAdtnlInfoVal(){
		return adtnlInfoVal;
	}
	public void setAdtnlInfoVal(String adtnlInfoVal){
		this.adtnlInfoVal = adtnlInfoVal;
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
	public String getAdtnlInfoCd() {
		return adtnlInfoCd;
	}
	public void setAdtnlInfoCd(String adtnlInfoCd) {
		this.adtnlInfoCd = adtnlInfoCd;
	}
	@Override
	public String toString () {
        // Reflection picks up adtnlInfoCd as well, even though its accessors are declared last.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }
}
