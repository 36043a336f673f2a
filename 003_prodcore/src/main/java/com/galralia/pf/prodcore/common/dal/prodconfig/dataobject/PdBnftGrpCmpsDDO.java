/*
 * Holds two id Strings, two Dates, a type code, a long sequence number and modification details as
 * a plain bean whose setters accept any value. toString lists every field by reflection. Nothing
 * here relates bnftGrpId to bnftGrpId1, so both may be null, equal or different.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.dataobject;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class PdBnftGrpCmpsDDO{
	private String tntInstId;
	private String bnftGrpId;
	/**
	 * Stored independently of bnftGrpId; no code here requires the two to differ or both to be
	 * set.
	 */
	private String bnftGrpId1;
	private java.util.Date aplyStartDt;
	private java.util.Date aplyEndDt;
	private String bnftGrpTpDscd;
	/**
	 * A primitive long cannot hold null and starts at 0, so an unset sequence is indistinguishable
	 * from 0.
	 */
	private long bnftPrirtySeq;
	private String lastModifier;
	private java.util.Date gmtModified;
	public String getTntInstId(){
		return tntInstId;
	}
	public void setTntInstId(String tntInstId){
		this.tntInstId = tntInstId;
	}
	public String getBnftGrpId(){
		return bnftGrpId;
	}
	public void setBnftGrpId(String bnftGrpId){
		this.bnftGrpId = bnftGrpId;
	}
	public String getBnftGrpId1(){
		return bnftGrpId1;
	}
	public void setBnftGrpId1(String bnftGrpId1){
		this.bnftGrpId1 = bnftGrpId1;
	}
	public java.util.Date getAplyStartDt(){
		return aplyStartDt;
	}
	/**
	 * Keeps the caller's Date instance; later changes to that object show through getAplyStartDt.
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
	public String getBnftGrpTpDscd(){
		return bnftGrpTpDscd;
	}
	public void setBnftGrpTpDscd(String bnftGrpTpDscd){
		this.bnftGrpTpDscd = bnftGrpTpDscd;
	}
	public long getBnftPrirtySeq(){
		return bnftPrirtySeq;
	}
	public void setBnftPrirtySeq(long bnftPrirtySeq){
		this.bnftPrirtySeq = bnftPrirtySeq;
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
        // For a new object this yields
        // PdBnftGrpCmpsDDO[tntInstId=<null>,bnftGrpId=<null>,...,bnftPrirtySeq=0,...], since
        // object fields print as <null> and the long prints its default 0.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }
}
