/*
 * Groups fourteen fields: three id Strings, two Dates, a rule code, an int count, four BigDecimal
 * bounds, a long level number and modification details. Each setter stores its argument as is,
 * each getter returns it, and toString prints all fields by reflection. No method checks a minimum
 * against its maximum or a start Date against an end Date, so callers must hold any such rule
 * themselves.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.dataobject;

import java.math.BigDecimal;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class PdBnftGrpMDO{
	private String tntInstId;
	private String bnftGrpId;
	private java.util.Date aplyStartDt;
	private String ruleId;
	private java.util.Date aplyEndDt;
	private String bnftAplyRuleDscd;
	/**
	 * A primitive int starts at 0, so an unset count reads as 0, not null.
	 */
	private int matchCnt;
	/**
	 * bnftMinVal and bnftMaxVal are set separately with no comparison, so a minimum of 10 with a
	 * maximum of 5 is stored unchanged.
	 */
	private BigDecimal bnftMinVal;
	private BigDecimal bnftMaxVal;
	/**
	 * The rate pair is independent of the value pair; setting only bnftMinVal and bnftMaxVal
	 * leaves both rates null.
	 */
	private BigDecimal bnftMinRt;
	private BigDecimal bnftMaxRt;
	/**
	 * Primitive long, so it starts at 0 and cannot be null.
	 */
	private long aplyLvlNbr;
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
	
	public java.util.Date getAplyStartDt(){
		return aplyStartDt;
	}
	/**
	 * The Date reference is kept as passed; mutating it later changes this object's aplyStartDt
	 * too.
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
	public String getBnftAplyRuleDscd(){
		return bnftAplyRuleDscd;
	}
	public void setBnftAplyRuleDscd(String bnftAplyRuleDscd){
		this.bnftAplyRuleDscd = bnftAplyRuleDscd;
	}
	public BigDecimal getBnftMinVal(){
		return bnftMinVal;
	}
	public void setBnftMinVal(BigDecimal bnftMinVal){
		this.bnftMinVal = bnftMinVal;
	}
	public BigDecimal getBnftMaxVal(){
		return bnftMaxVal;
	}
	public void setBnftMaxVal(BigDecimal bnftMaxVal){
		this.bnftMaxVal = bnftMaxVal;
	}
	public BigDecimal getBnftMinRt(){
		return bnftMinRt;
	}
	public void setBnftMinRt(BigDecimal bnftMinRt){
		this.bnftMinRt = bnftMinRt;
	}
	public BigDecimal getBnftMaxRt(){
		return bnftMaxRt;
	}
	public void setBnftMaxRt(BigDecimal bnftMaxRt){
		this.bnftMaxRt = bnftMaxRt;
	}
	public long getAplyLvlNbr(){
		return aplyLvlNbr;
	}
	public void setAplyLvlNbr(long aplyLvlNbr){
		this.aplyLvlNbr = aplyLvlNbr;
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
        // ruleId and matchCnt appear in this output even though their accessors come after this
        // method, because reflection reads the fields, not the methods.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }
	public String getRuleId() {
		return ruleId;
	}
	public void setRuleId(String ruleId) {
		this.ruleId = ruleId;
	}
	public int getMatchCnt() {
		return matchCnt;
	}
	public void setMatchCnt(int matchCnt) {
		this.matchCnt = matchCnt;
	}
}
