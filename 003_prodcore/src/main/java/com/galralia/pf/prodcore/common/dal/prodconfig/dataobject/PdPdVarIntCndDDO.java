package com.galralia.pf.prodcore.common.dal.prodconfig.dataobject;

import java.math.BigDecimal;
import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Mutable row holder with a no-argument constructor. Every setter stores its argument as given, so
 * no field is checked, trimmed or defaulted here. The class declares no equals or hashCode, so two
 * instances holding the same values count as different keys in a HashMap or HashSet.
 */
public class PdPdVarIntCndDDO {

	private String	tntInstId;
	private String	cndGrpTmpltCd;
	private String	cndGrpCd;
	private String	cndCd;
	/**
	 * aplyStartDt and aplyEndDt are stored exactly as set. Nothing here checks that the start
	 * comes before the end, or that either is non-null.
	 */
	private Date	aplyStartDt;
	private String	cmpxStrctrId;
	/**
	 * This is a primitive field. A new object reads 0 until set and can never hold null, so a
	 * caller cannot tell "not set" from a real tier of 0.
	 */
	private int		tierNbr;
	private Date	aplyEndDt;
	private String	intRtAplyWayCd;
	private String	intRtDataTpCd;
	private String	varIntRtAplyWayCd;
	private String	varIntRtCyclCalcnBaseCd;
	/**
	 * Like tierNbr, this starts at 0 and cannot hold null.
	 */
	private int		varIntRtAplyCyclCnt;
	/**
	 * BigDecimal fields stay null until set. Nothing here orders minIntRt against maxIntRt,
	 * aplyMinIntRt against aplyMaxIntRt, or minSprdRt against maxSprdRt. A caller that needs min
	 * not above max must check it itself.
	 */
	private BigDecimal	minIntRt;
	private BigDecimal	maxIntRt;
	private BigDecimal	bsicIntRt;
	private String	baseIntRtDataTpDscd;
	private String	baseIntRtKndCd;
	private String	baseIntRtAplyTmCd;
	private String	baseIntRtAplyWayCd;
	private String	sprdAplyFormulaCd;
	private BigDecimal	aplyMinIntRt;
	private BigDecimal	aplyMaxIntRt;
	private BigDecimal	minSprdRt;
	private BigDecimal	maxSprdRt;
	private String	refPdCd;
	private String	refCndCd;
	private String	refRefCndCd;
	private String	refCndListCd;
	private String	refCndMsurUtCd;
	private String	varFrqRefCndCd;
	private BigDecimal	refCndVal;
	private String	refCndValAplyDscd;
	private String	lastModifier;
	private Date	gmtCreate;
	private Date	gmtModified;
/**
 * @return the tntInstId
 */
public String getTntInstId() {
	return tntInstId;
}
/**
 * @param tntInstId the tntInstId to set
 */
public void setTntInstId(String tntInstId) {
	this.tntInstId = tntInstId;
}
/**
 * @return the cndGrpTmpltCd
 */
public String getCndGrpTmpltCd() {
	return cndGrpTmpltCd;
}
/**
 * @param cndGrpTmpltCd the cndGrpTmpltCd to set
 */
public void setCndGrpTmpltCd(String cndGrpTmpltCd) {
	this.cndGrpTmpltCd = cndGrpTmpltCd;
}
/**
 * @return the cndGrpCd
 */
public String getCndGrpCd() {
	return cndGrpCd;
}
/**
 * @param cndGrpCd the cndGrpCd to set
 */
public void setCndGrpCd(String cndGrpCd) {
	this.cndGrpCd = cndGrpCd;
}
/**
 * @return the cndCd
 */
public String getCndCd() {
	return cndCd;
}
/**
 * @param cndCd the cndCd to set
 */
public void setCndCd(String cndCd) {
	this.cndCd = cndCd;
}
/**
 * @return the aplyStartDt
 */
public Date getAplyStartDt() {
	// Returns the stored Date itself, so calling setTime on the result also changes this object.
	// The same holds for every Date getter in this class. Each Date setter likewise keeps the
	// caller's instance.
	return aplyStartDt;
}
/**
 * @param aplyStartDt the aplyStartDt to set
 */
public void setAplyStartDt(Date aplyStartDt) {
	this.aplyStartDt = aplyStartDt;
}
/**
 * @return the cmpxStrctrId
 */
public String getCmpxStrctrId() {
	return cmpxStrctrId;
}
/**
 * @param cmpxStrctrId the cmpxStrctrId to set
 */
public void setCmpxStrctrId(String cmpxStrctrId) {
	this.cmpxStrctrId = cmpxStrctrId;
}
/**
 * @return the tierNbr
 */
public int getTierNbr() {
	return tierNbr;
}
/**
 * @param tierNbr the tierNbr to set
 */
public void setTierNbr(int tierNbr) {
	// Any int is accepted, including negatives.
	this.tierNbr = tierNbr;
}
/**
 * @return the aplyEndDt
 */
public Date getAplyEndDt() {
	return aplyEndDt;
}
/**
 * @param aplyEndDt the aplyEndDt to set
 */
public void setAplyEndDt(Date aplyEndDt) {
	this.aplyEndDt = aplyEndDt;
}
/**
 * @return the intRtAplyWayCd
 */
public String getIntRtAplyWayCd() {
	return intRtAplyWayCd;
}
/**
 * @param intRtAplyWayCd the intRtAplyWayCd to set
 */
public void setIntRtAplyWayCd(String intRtAplyWayCd) {
	this.intRtAplyWayCd = intRtAplyWayCd;
}
/**
 * @return the intRtDataTpCd
 */
public String getIntRtDataTpCd() {
	return intRtDataTpCd;
}
/**
 * @param intRtDataTpCd the intRtDataTpCd to set
 */
public void setIntRtDataTpCd(String intRtDataTpCd) {
	this.intRtDataTpCd = intRtDataTpCd;
}
/**
 * @return the varIntRtAplyWayCd
 */
public String getVarIntRtAplyWayCd() {
	return varIntRtAplyWayCd;
}
/**
 * @param varIntRtAplyWayCd the varIntRtAplyWayCd to set
 */
public void setVarIntRtAplyWayCd(String varIntRtAplyWayCd) {
	this.varIntRtAplyWayCd = varIntRtAplyWayCd;
}
/**
 * @return the varIntRtCyclCalcnBaseCd
 */
public String getVarIntRtCyclCalcnBaseCd() {
	return varIntRtCyclCalcnBaseCd;
}
/**
 * @param varIntRtCyclCalcnBaseCd the varIntRtCyclCalcnBaseCd to set
 */
public void setVarIntRtCyclCalcnBaseCd(String varIntRtCyclCalcnBaseCd) {
	this.varIntRtCyclCalcnBaseCd = varIntRtCyclCalcnBaseCd;
}
/**
 * @return the varIntRtAplyCyclCnt
 */
public int getVarIntRtAplyCyclCnt() {
	return varIntRtAplyCyclCnt;
}
/**
 * @param varIntRtAplyCyclCnt the varIntRtAplyCyclCnt to set
 */
public void setVarIntRtAplyCyclCnt(int varIntRtAplyCyclCnt) {
	this.varIntRtAplyCyclCnt = varIntRtAplyCyclCnt;
}
/**
 * @return the minIntRt
 */
public BigDecimal getMinIntRt() {
	return minIntRt;
}
/**
 * @param minIntRt the minIntRt to set
 */
public void setMinIntRt(BigDecimal minIntRt) {
	this.minIntRt = minIntRt;
}
/**
 * @return the maxIntRt
 */
public BigDecimal getMaxIntRt() {
	return maxIntRt;
}
/**
 * @param maxIntRt the maxIntRt to set
 */
public void setMaxIntRt(BigDecimal maxIntRt) {
	this.maxIntRt = maxIntRt;
}
/**
 * @return the bsicIntRt
 */
public BigDecimal getBsicIntRt() {
	return bsicIntRt;
}
/**
 * @param bsicIntRt the bsicIntRt to set
 */
public void setBsicIntRt(BigDecimal bsicIntRt) {
	this.bsicIntRt = bsicIntRt;
}

/**
 * @return the baseIntRtKndCd
 */
public String getBaseIntRtKndCd() {
	return baseIntRtKndCd;
}
/**
 * @param baseIntRtKndCd the baseIntRtKndCd to set
 */
public void setBaseIntRtKndCd(String baseIntRtKndCd) {
	this.baseIntRtKndCd = baseIntRtKndCd;
}
/**
 * @return the baseIntRtAplyTmCd
 */
public String getBaseIntRtAplyTmCd() {
	return baseIntRtAplyTmCd;
}
/**
 * @param baseIntRtAplyTmCd the baseIntRtAplyTmCd to set
 */
public void setBaseIntRtAplyTmCd(String baseIntRtAplyTmCd) {
	this.baseIntRtAplyTmCd = baseIntRtAplyTmCd;
}
/**
 * @return the baseIntRtAplyWayCd
 */
public String getBaseIntRtAplyWayCd() {
	return baseIntRtAplyWayCd;
}
/**
 * @param baseIntRtAplyWayCd the baseIntRtAplyWayCd to set
 */
public void setBaseIntRtAplyWayCd(String baseIntRtAplyWayCd) {
	this.baseIntRtAplyWayCd = baseIntRtAplyWayCd;
}
/**
 * @return the sprdAplyFormulaCd
 */
public String getSprdAplyFormulaCd() {
	return sprdAplyFormulaCd;
}
/**
 * @param sprdAplyFormulaCd the sprdAplyFormulaCd to set
 */
public void setSprdAplyFormulaCd(String sprdAplyFormulaCd) {
	this.sprdAplyFormulaCd = sprdAplyFormulaCd;
}
/**
 * @return the aplyMinIntRt
 */
public BigDecimal getAplyMinIntRt() {
	return aplyMinIntRt;
}
/**
 * @param aplyMinIntRt the aplyMinIntRt to set
 */
public void setAplyMinIntRt(BigDecimal aplyMinIntRt) {
	this.aplyMinIntRt = aplyMinIntRt;
}
/**
 * @return the aplyMaxIntRt
 */
public BigDecimal getAplyMaxIntRt() {
	return aplyMaxIntRt;
}
/**
 * @param aplyMaxIntRt the aplyMaxIntRt to set
 */
public void setAplyMaxIntRt(BigDecimal aplyMaxIntRt) {
	this.aplyMaxIntRt = aplyMaxIntRt;
}
/**
 * @return the minSprdRt
 */
public BigDecimal getMinSprdRt() {
	return minSprdRt;
}
/**
 * @param minSprdRt the minSprdRt to set
 */
public void setMinSprdRt(BigDecimal minSprdRt) {
	this.minSprdRt = minSprdRt;
}
/**
 * @return the maxSprdRt
 */
public BigDecimal getMaxSprdRt() {
	return maxSprdRt;
}
/**
 * @param maxSprdRt the maxSprdRt to set
 */
public void setMaxSprdRt(BigDecimal maxSprdRt) {
	this.maxSprdRt = maxSprdRt;
}
/**
 * @return the refPdCd
 */
public String getRefPdCd() {
	return refPdCd;
}
/**
 * @param refPdCd the refPdCd to set
 */
public void setRefPdCd(String refPdCd) {
	this.refPdCd = refPdCd;
}
/**
 * @return the refCndCd
 */
public String getRefCndCd() {
	return refCndCd;
}
/**
 * @param refCndCd the refCndCd to set
 */
public void setRefCndCd(String refCndCd) {
	this.refCndCd = refCndCd;
}
/**
 * @return the refRefCndCd
 */
public String getRefRefCndCd() {
	return refRefCndCd;
}
/**
 * @param refRefCndCd the refRefCndCd to set
 */
public void setRefRefCndCd(String refRefCndCd) {
	this.refRefCndCd = refRefCndCd;
}
/**
 * @return the refCndListCd
 */
public String getRefCndListCd() {
	return refCndListCd;
}
/**
 * @param refCndListCd the refCndListCd to set
 */
public void setRefCndListCd(String refCndListCd) {
	this.refCndListCd = refCndListCd;
}
/**
 * @return the refCndMsurUtCd
 */
public String getRefCndMsurUtCd() {
	return refCndMsurUtCd;
}
/**
 * @param refCndMsurUtCd the refCndMsurUtCd to set
 */
public void setRefCndMsurUtCd(String refCndMsurUtCd) {
	this.refCndMsurUtCd = refCndMsurUtCd;
}
/**
 * @return the varFrqRefCndCd
 */
public String getVarFrqRefCndCd() {
	return varFrqRefCndCd;
}
/**
 * @param varFrqRefCndCd the varFrqRefCndCd to set
 */
public void setVarFrqRefCndCd(String varFrqRefCndCd) {
	this.varFrqRefCndCd = varFrqRefCndCd;
}
/**
 * @return the refCndVal
 */
public BigDecimal getRefCndVal() {
	return refCndVal;
}
/**
 * @param refCndVal the refCndVal to set
 */
public void setRefCndVal(BigDecimal refCndVal) {
	this.refCndVal = refCndVal;
}
/**
 * @return the refCndValAplyDscd
 */
public String getRefCndValAplyDscd() {
	return refCndValAplyDscd;
}
/**
 * @param refCndValAplyDscd the refCndValAplyDscd to set
 */
public void setRefCndValAplyDscd(String refCndValAplyDscd) {
	this.refCndValAplyDscd = refCndValAplyDscd;
}
/**
 * @return the lastModifier
 */
public String getLastModifier() {
	return lastModifier;
}
/**
 * @param lastModifier the lastModifier to set
 */
public void setLastModifier(String lastModifier) {
	this.lastModifier = lastModifier;
}
/**
 * @return the gmtCreate
 */
public Date getGmtCreate() {
	return gmtCreate;
}
/**
 * @param gmtCreate the gmtCreate to set
 */
public void setGmtCreate(Date gmtCreate) {
	this.gmtCreate = gmtCreate;
}
/**
 * @return the gmtModified
 */
public Date getGmtModified() {
	return gmtModified;
}
/**
 * @param gmtModified the gmtModified to set
 */
public void setGmtModified(Date gmtModified) {
	this.gmtModified = gmtModified;
}

/**
 * @return the baseIntRtDataTpDscd
 */
public String getBaseIntRtDataTpDscd() {
	return baseIntRtDataTpDscd;
}
/**
 * @param baseIntRtDataTpDscd the baseIntRtDataTpDscd to set
 */
public void setBaseIntRtDataTpDscd(String baseIntRtDataTpDscd) {
	this.baseIntRtDataTpDscd = baseIntRtDataTpDscd;
}
	/**
	 * Builds the text by reflection over all non-static, non-transient fields, so a field added
	 * later shows up without editing this method. The short prefix style uses the simple class
	 * name, as in "PdPdVarIntCndDDO[tntInstId=...,tierNbr=0,...]". Unset object fields print as
	 * "<null>".
	 */
	public String toString() {
		return ToStringBuilder.reflectionToString(this,
				ToStringStyle.SHORT_PREFIX_STYLE);
	}
}
