/*
 * Holds twenty fields: ids, two Dates, a target code, rule content text, a code beside two
 * BigDecimal maximums, a status code, three condition codes, a String sequence, four product codes
 * and modification details. Setters store values unchanged and getters return them. toString,
 * declared before the accessors, prints all fields by reflection. Nothing here parses ruleCntnt,
 * checks feeDcSeqNbr for digits, or links rtAmtDscd to which maximum is set.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.dataobject;

import java.math.BigDecimal;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class PdBnftRuleMDO {


	private String tntInstId;
    private String ruleId;
    private java.util.Date aplyStartDt;
    private java.util.Date aplyEndDt;
	private String ruleAplyTgtDscd;
	/**
	 * Held as opaque text; this class never parses or measures it, so its whole length ends up in
	 * toString output.
	 */
	private String ruleCntnt;
    /**
     * Stored independently of maxBnftAmt and maxBnftRt; the class does not require that only the
     * matching maximum be set.
     */
    private String rtAmtDscd;
    /**
     * BigDecimal keeps its scale, so 100.00 and 100 print differently in toString even though
     * compareTo treats them as equal.
     */
    private BigDecimal maxBnftAmt;
    private BigDecimal maxBnftRt;
	private String ruleStsCd;
	private String cndGrpTmpltCd;
	private String cndGrpCd; 
	private String cndCd;
	/**
	 * A String, unlike the long of the same name in PdBnftPrvdCndRuleMDO, so it stays null until
	 * set instead of defaulting to 0.
	 */
	private String feeDcSeqNbr;
	private String pdCd;
	private String pdInfoDscd;
	private String pdClStrctrDscd;
	private String pdClCd;
    private String lastModifier;
    private java.util.Date gmtModified;



	@Override
	public String toString() {
        // Reflection covers all twenty fields regardless of where the accessors sit, so an empty
        // object prints every field as <null>.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }


	public String getTntInstId() {
		return tntInstId;
	}


	public void setTntInstId(String tntInstId) {
		this.tntInstId = tntInstId;
	}


	public String getRuleId() {
		return ruleId;
	}


	public void setRuleId(String ruleId) {
		this.ruleId = ruleId;
	}


	public java.util.Date getAplyStartDt() {
		return aplyStartDt;
	}


	/**
	 * The Date is stored by reference; changing it afterwards alters this object's aplyStartDt.
	 */
	public void setAplyStartDt(java.util.Date aplyStartDt) {
		this.aplyStartDt = aplyStartDt;
	}


	public java.util.Date getAplyEndDt() {
		return aplyEndDt;
	}


	public void setAplyEndDt(java.util.Date aplyEndDt) {
		this.aplyEndDt = aplyEndDt;
	}


	public String getRuleAplyTgtDscd(){
		return ruleAplyTgtDscd;
	}


	public void setRuleAplyTgtDscd(String ruleAplyTgtDscd){
		this.ruleAplyTgtDscd = ruleAplyTgtDscd;
	}


	public String getRuleCntnt(){
		return ruleCntnt;
	}


	public void setRuleCntnt(String ruleCntnt){
		this.ruleCntnt = ruleCntnt;
	}


	public String getCndGrpTmpltCd(){
		return cndGrpTmpltCd;
	}


	public void setCndGrpTmpltCd(String cndGrpTmpltCd){
		this.cndGrpTmpltCd = cndGrpTmpltCd;
	}


	public String getCndGrpCd(){
		return cndGrpCd;
	}


	public void setCndGrpCd(String cndGrpCd){
		this.cndGrpCd = cndGrpCd;
	}


	public String getCndCd(){
		return cndCd;
	}


	public void setCndCd(String cndCd){
		this.cndCd = cndCd;
	}


	public String getPdCd(){
		return pdCd;
	}


	public void setPdCd(String pdCd){
		this.pdCd = pdCd;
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


	public String getLastModifier() {
		return lastModifier;
	}


	public void setLastModifier(String lastModifier) {
		this.lastModifier = lastModifier;
	}


	public java.util.Date getGmtModified() {
		return gmtModified;
	}


	public void setGmtModified(java.util.Date gmtModified) {
		this.gmtModified = gmtModified;
	}


	public String getFeeDcSeqNbr() {
		return feeDcSeqNbr;
	}


	/**
	 * Any String is accepted, so a value such as "abc" is stored without a numeric check.
	 */
	public void setFeeDcSeqNbr(String feeDcSeqNbr) {
		this.feeDcSeqNbr = feeDcSeqNbr;
	}


	public String getRuleStsCd() {
		return ruleStsCd;
	}


	public void setRuleStsCd(String ruleStsCd) {
		this.ruleStsCd = ruleStsCd;
	}


	public String getRtAmtDscd() {
		return rtAmtDscd;
	}


	public void setRtAmtDscd(String rtAmtDscd) {
		this.rtAmtDscd = rtAmtDscd;
	}


	public BigDecimal getMaxBnftAmt() {
		return maxBnftAmt;
	}


	/**
	 * No check against maxBnftRt or against zero; a negative amount is kept as given.
	 */
	public void setMaxBnftAmt(BigDecimal maxBnftAmt) {
		this.maxBnftAmt = maxBnftAmt;
	}


	public BigDecimal getMaxBnftRt() {
		return maxBnftRt;
	}


	public void setMaxBnftRt(BigDecimal maxBnftRt) {
		this.maxBnftRt = maxBnftRt;
	}

}
