/*
 * Holds one condition row of PD_MIG_CND as a flat bean with no logic: each getter returns its
 * field as stored, and each setter stores its argument without checks or copies. A long run of
 * single-valued fields is followed by nine numbered groups that each repeat the same eight fields,
 * and then lastModifier and a work field. Reference fields can be null, while the four long fields
 * read as 0 when unset. toString reflects over all 157 fields, so every one of them, the work
 * field included, appears in its output.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.dataobject;

import java.math.BigDecimal;
import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Condition row of the migration source (PD_MIG_CND), one condition value with up to nine complex-structure parts. conditionGroupTemplateCode is a work field, not a column.
 */
public class PdMigCndDO {
	// persistent properties
	private String tntInstId;
	/**
	 * pdCd, pdInfoDscd and the code fields below are free Strings, and no length or format is
	 * enforced on them here.
	 */
	private String pdCd;
	private String pdInfoDscd;
	/**
	 * This field is separate from conditionGroupTemplateCode at the end of the class. Setting one
	 * leaves the other unchanged, so code that fills one and reads the other gets null.
	 */
	private String cndGrpTmpltCd;
	private String cndGrpCd;
	private String cndCd;
	/**
	 * aplyStartDt and aplyEndDt are mutable Dates held by reference, so changing the instance
	 * returned by a getter changes this row. Nothing checks that the start is not after the end.
	 */
	private Date aplyStartDt;
	private String cndTpCd;
	private Date aplyEndDt;
	private String cndValDcsnLvlCd;
	/**
	 * Every Yn field in this class is a plain String, so any text, null included, is accepted.
	 * Nothing here links cmpxCndYn to whether cmpxStrctrId or the numbered groups are filled.
	 */
	private String cmpxCndYn;
	private String trmCalcnWayCd;
	private String mndtryNegCndYn;
	private String tierAplyCalcnWayCd;
	private String cndValAplyWayCd;
	/**
	 * cndStsCd and the other code fields are stored exactly as given, and no list of allowed
	 * values is checked here.
	 */
	private String cndStsCd;
	private String stepCndCd;
	private String payerRoleTpCd;
	private String rtrnFeeYn;
	private String tierHstExistYn;
	private String intYearCalcnBaseDayCd;
	private String intCalcnWayCd;
	/**
	 * cndValNullYn is a separate String. Setting it does not clear or fill minVal, maxVal or
	 * bsicVal, and those value fields do not change it.
	 */
	private String cndValNullYn;
	private String intRtAplyBaseDayCd;
	private String prfIntRtAplyTmCd;
	private String childPdUseYn;
	/**
	 * This listCd belongs to the unnumbered fields. Each numbered group has its own listCd1 to
	 * listCd9, and those are independent of this one.
	 */
	private String listCd;
	private String bsicValYn;
	/**
	 * cmpxStrctrId is a single String, and nothing here ties it to the cndGrpTmpltCdN or cndCdN
	 * values of the numbered groups.
	 */
	private String cmpxStrctrId;
	/**
	 * tierNbr is a primitive long, so a row built without a call to setTierNbr reads 0, and 0
	 * cannot be told apart from unset.
	 */
	private long tierNbr;
	/**
	 * BigDecimal keeps the scale it was given, so 1.5 and 1.50 are unequal under equals but equal
	 * under compareTo, and compareTo should be used to compare them. Nothing checks that minVal is
	 * not above maxVal.
	 */
	private BigDecimal minVal;
	private BigDecimal maxVal;
	/**
	 * bsicVal and incrsVal may be null, and arithmetic on a null BigDecimal throws
	 * NullPointerException, so a reader must test for null first.
	 */
	private BigDecimal bsicVal;
	private BigDecimal incrsVal;
	private String msurUnitCd;
	private String crncyCd;
	/**
	 * aplyMinIntRt and aplyMaxIntRt, like minIntRt and maxIntRt below, are stored as given.
	 * Neither pair is checked for min not above max, and no pair is checked against the other.
	 */
	private BigDecimal aplyMinIntRt;
	private BigDecimal aplyMaxIntRt;
	private BigDecimal bsicIntRt;
	private BigDecimal minIntRt;
	private BigDecimal maxIntRt;
	/**
	 * The data type, kind and way codes that follow are free Strings, and nothing here requires
	 * one of them when another is set.
	 */
	private String baseIntRtDataTpDscd;
	private String baseIntRtKndCd;
	private String intRtDataTpCd;
	private String varIntRtAplyWayCd;
	private String varIntRtCyclCalcnBaseCd;
	private String intRtAplyWayCd;
	/**
	 * varIntRtAplyCyclCnt, frstFixIrtAplyTrmCnt and frctnAplyCnt are primitive longs like tierNbr,
	 * so each one reads 0 when it is never set.
	 */
	private long varIntRtAplyCyclCnt;
	private long frstFixIrtAplyTrmCnt;
	private long frctnAplyCnt;
	private String frctnAplyWayCd;
	/**
	 * fixTrmDataTpDscd, fixTrmRefCndCd and frstFixIrtAplyTrmDscd are stored independently of
	 * frstFixIrtAplyTrmCnt. A count of 0 does not clear them.
	 */
	private String fixTrmDataTpDscd;
	private String fixTrmRefCndCd;
	private String frstFixIrtAplyTrmDscd;
	private String baseIntRtAplyTmCd;
	private String baseIntRtAplyWayCd;
	private String sprdAplyFormulaCd;
	/**
	 * minSprdRt and maxSprdRt are stored exactly as given, with no check that min is not above max
	 * and no rounding.
	 */
	private BigDecimal minSprdRt;
	private BigDecimal maxSprdRt;
	/**
	 * The ref fields are independent Strings plus one BigDecimal, refCndVal. Nothing requires
	 * refCndCd when refPdCd is set, or the reverse.
	 */
	private String refPdCd;
	private String refCndCd;
	private String refRefCndCd;
	private String refCndListCd;
	private String refCndMsurUtCd;
	/**
	 * refCndVal keeps its given scale, so 5 and 5.00 differ under equals.
	 */
	private BigDecimal refCndVal;
	private String refCndValAplyDscd;
	private String varFrqRefCndCd;
	private String levyCrncyDscd;
	/**
	 * Amounts stay BigDecimal, so no binary rounding happens: 0.1 stays exactly 0.1, whereas a
	 * double would hold an approximation. Nothing checks feeLevyMinAmt against feeLevyMaxAmt.
	 */
	private BigDecimal feeLevyMinAmt;
	private BigDecimal feeLevyMaxAmt;
	private BigDecimal bsicFixFeeAmt;
	private BigDecimal bsicRt;
	/**
	 * levyBaseDscd, levyTmDscd, feeTpCd and rtMsurUnitCd are free Strings with no value check.
	 */
	private String levyBaseDscd;
	private String levyTmDscd;
	private String feeTpCd;
	private String rtMsurUnitCd;
	/**
	 * minFixFeeAmt and maxFixFeeAmt, and minRt and maxRt below, are unchecked pairs, so a row can
	 * hold a minimum above its maximum.
	 */
	private BigDecimal minFixFeeAmt;
	private BigDecimal maxFixFeeAmt;
	private BigDecimal fixFeeIncrsAmt;
	private BigDecimal minRt;
	private BigDecimal maxRt;
	/**
	 * unitIncrsRt and fixFeeIncrsAmt are stored as given. Zero and negative values are accepted.
	 */
	private BigDecimal unitIncrsRt;
	private String levyFrqDscd;
	/**
	 * This is group 1 of nine numbered groups. Each group repeats the same eight fields
	 * (cndGrpTmpltCdN, cndCdN, blwUndrDscdN, msurUnitCdN, crncyCdN, minValN, maxValN, listCdN),
	 * and each field has its own getter and setter, with no array or loop. Adding a tenth group
	 * would therefore mean eight more fields and sixteen more accessors.
	 */
	private String cndGrpTmpltCd1;
	private String cndCd1;
	/**
	 * blwUndrDscd appears only in the numbered groups, and the unnumbered fields above have no
	 * counterpart to it.
	 */
	private String blwUndrDscd1;
	private String msurUnitCd1;
	private String crncyCd1;
	/**
	 * minVal1 and maxVal1 are not checked against each other or against the unnumbered minVal and
	 * maxVal.
	 */
	private BigDecimal minVal1;
	private BigDecimal maxVal1;
	private String listCd1;
	/**
	 * Group 2 has the same eight fields as group 1. The groups are not linked, so filling group 2
	 * while group 1 stays null is not prevented.
	 */
	private String cndGrpTmpltCd2;
	private String cndCd2;
	private String blwUndrDscd2;
	private String msurUnitCd2;
	private String crncyCd2;
	/**
	 * As in every group, the bounds are BigDecimal and should be compared with compareTo, because
	 * equals also compares scale.
	 */
	private BigDecimal minVal2;
	private BigDecimal maxVal2;
	private String listCd2;
	/**
	 * Group 3 follows the same layout. Its crncyCd3 and msurUnitCd3 are stored independently of
	 * the unnumbered crncyCd and msurUnitCd.
	 */
	private String cndGrpTmpltCd3;
	private String cndCd3;
	private String blwUndrDscd3;
	private String msurUnitCd3;
	private String crncyCd3;
	private BigDecimal minVal3;
	private BigDecimal maxVal3;
	private String listCd3;
	/**
	 * Group 4. Nothing checks a cndCdN against cndCd or against another group's code, so duplicate
	 * codes across groups are stored as given.
	 */
	private String cndGrpTmpltCd4;
	private String cndCd4;
	private String blwUndrDscd4;
	private String msurUnitCd4;
	private String crncyCd4;
	private BigDecimal minVal4;
	private BigDecimal maxVal4;
	private String listCd4;
	/**
	 * Group 5. A group whose fields are all unset still appears in toString output, with each
	 * field shown as <null>.
	 */
	private String cndGrpTmpltCd5;
	private String cndCd5;
	private String blwUndrDscd5;
	private String msurUnitCd5;
	private String crncyCd5;
	private BigDecimal minVal5;
	private BigDecimal maxVal5;
	private String listCd5;
	/**
	 * Group 6 has the same eight fields. A reader that walks the groups has to call each numbered
	 * getter in turn, for example getCndCd6 and then getCndCd7.
	 */
	private String cndGrpTmpltCd6;
	private String cndCd6;
	private String blwUndrDscd6;
	private String msurUnitCd6;
	private String crncyCd6;
	private BigDecimal minVal6;
	private BigDecimal maxVal6;
	private String listCd6;
	/**
	 * Group 7. The listCd7 value is independent of minVal7 and maxVal7, and both kinds can be set
	 * at once.
	 */
	private String cndGrpTmpltCd7;
	private String cndCd7;
	private String blwUndrDscd7;
	private String msurUnitCd7;
	private String crncyCd7;
	private BigDecimal minVal7;
	private BigDecimal maxVal7;
	private String listCd7;
	/**
	 * Group 8. blwUndrDscd8 is a free String, and nothing here ties it to whether minVal8 or
	 * maxVal8 is set.
	 */
	private String cndGrpTmpltCd8;
	private String cndCd8;
	private String blwUndrDscd8;
	private String msurUnitCd8;
	private String crncyCd8;
	private BigDecimal minVal8;
	private BigDecimal maxVal8;
	private String listCd8;
	/**
	 * Group 9 is the last numbered group, and no field exists for a tenth.
	 */
	private String cndGrpTmpltCd9;
	private String cndCd9;
	private String blwUndrDscd9;
	private String msurUnitCd9;
	private String crncyCd9;
	private BigDecimal minVal9;
	private BigDecimal maxVal9;
	private String listCd9;
	/**
	 * lastModifier is stored exactly as set, and nothing here fills it.
	 */
	private String lastModifier;
	/**
	 * The work field is read only through getConditionGroupTemplateCode and never through
	 * getCndGrpTmpltCd.
	 */
	private String conditionGroupTemplateCode;

	public String getTntInstId() {
		return this.tntInstId;
	}

	public void setTntInstId(String p_tntInstId) {
		this.tntInstId = p_tntInstId;
	}

	public String getPdCd() {
		return this.pdCd;
	}

	public void setPdCd(String p_pdCd) {
		this.pdCd = p_pdCd;
	}

	public String getPdInfoDscd() {
		return this.pdInfoDscd;
	}

	public void setPdInfoDscd(String p_pdInfoDscd) {
		this.pdInfoDscd = p_pdInfoDscd;
	}

	public String getCndGrpTmpltCd() {
		return this.cndGrpTmpltCd;
	}

	public void setCndGrpTmpltCd(String p_cndGrpTmpltCd) {
		this.cndGrpTmpltCd = p_cndGrpTmpltCd;
	}

	public String getCndGrpCd() {
		return this.cndGrpCd;
	}

	public void setCndGrpCd(String p_cndGrpCd) {
		this.cndGrpCd = p_cndGrpCd;
	}

	public String getCndCd() {
		return this.cndCd;
	}

	public void setCndCd(String p_cndCd) {
		this.cndCd = p_cndCd;
	}

	public Date getAplyStartDt() {
		return this.aplyStartDt;
	}

	public void setAplyStartDt(Date p_aplyStartDt) {
		this.aplyStartDt = p_aplyStartDt;
	}

	public String getCndTpCd() {
		return this.cndTpCd;
	}

	public void setCndTpCd(String p_cndTpCd) {
		this.cndTpCd = p_cndTpCd;
	}

	public Date getAplyEndDt() {
		return this.aplyEndDt;
	}

	public void setAplyEndDt(Date p_aplyEndDt) {
		this.aplyEndDt = p_aplyEndDt;
	}

	public String getCndValDcsnLvlCd() {
		return this.cndValDcsnLvlCd;
	}

	public void setCndValDcsnLvlCd(String p_cndValDcsnLvlCd) {
		this.cndValDcsnLvlCd = p_cndValDcsnLvlCd;
	}

	public String getCmpxCndYn() {
		return this.cmpxCndYn;
	}

	public void setCmpxCndYn(String p_cmpxCndYn) {
		this.cmpxCndYn = p_cmpxCndYn;
	}

	public String getTrmCalcnWayCd() {
		return this.trmCalcnWayCd;
	}

	public void setTrmCalcnWayCd(String p_trmCalcnWayCd) {
		this.trmCalcnWayCd = p_trmCalcnWayCd;
	}

	public String getMndtryNegCndYn() {
		return this.mndtryNegCndYn;
	}

	public void setMndtryNegCndYn(String p_mndtryNegCndYn) {
		this.mndtryNegCndYn = p_mndtryNegCndYn;
	}

	public String getTierAplyCalcnWayCd() {
		return this.tierAplyCalcnWayCd;
	}

	public void setTierAplyCalcnWayCd(String p_tierAplyCalcnWayCd) {
		this.tierAplyCalcnWayCd = p_tierAplyCalcnWayCd;
	}

	public String getCndValAplyWayCd() {
		return this.cndValAplyWayCd;
	}

	public void setCndValAplyWayCd(String p_cndValAplyWayCd) {
		this.cndValAplyWayCd = p_cndValAplyWayCd;
	}

	public String getCndStsCd() {
		return this.cndStsCd;
	}

	public void setCndStsCd(String p_cndStsCd) {
		this.cndStsCd = p_cndStsCd;
	}

	public String getStepCndCd() {
		return this.stepCndCd;
	}

	public void setStepCndCd(String p_stepCndCd) {
		this.stepCndCd = p_stepCndCd;
	}

	public String getPayerRoleTpCd() {
		return this.payerRoleTpCd;
	}

	public void setPayerRoleTpCd(String p_payerRoleTpCd) {
		this.payerRoleTpCd = p_payerRoleTpCd;
	}

	public String getRtrnFeeYn() {
		return this.rtrnFeeYn;
	}

	public void setRtrnFeeYn(String p_rtrnFeeYn) {
		this.rtrnFeeYn = p_rtrnFeeYn;
	}

	public String getTierHstExistYn() {
		return this.tierHstExistYn;
	}

	public void setTierHstExistYn(String p_tierHstExistYn) {
		this.tierHstExistYn = p_tierHstExistYn;
	}

	public String getIntYearCalcnBaseDayCd() {
		return this.intYearCalcnBaseDayCd;
	}

	public void setIntYearCalcnBaseDayCd(String p_intYearCalcnBaseDayCd) {
		this.intYearCalcnBaseDayCd = p_intYearCalcnBaseDayCd;
	}

	public String getIntCalcnWayCd() {
		return this.intCalcnWayCd;
	}

	public void setIntCalcnWayCd(String p_intCalcnWayCd) {
		this.intCalcnWayCd = p_intCalcnWayCd;
	}

	public String getCndValNullYn() {
		return this.cndValNullYn;
	}

	public void setCndValNullYn(String p_cndValNullYn) {
		this.cndValNullYn = p_cndValNullYn;
	}

	public String getIntRtAplyBaseDayCd() {
		return this.intRtAplyBaseDayCd;
	}

	public void setIntRtAplyBaseDayCd(String p_intRtAplyBaseDayCd) {
		this.intRtAplyBaseDayCd = p_intRtAplyBaseDayCd;
	}

	public String getPrfIntRtAplyTmCd() {
		return this.prfIntRtAplyTmCd;
	}

	public void setPrfIntRtAplyTmCd(String p_prfIntRtAplyTmCd) {
		this.prfIntRtAplyTmCd = p_prfIntRtAplyTmCd;
	}

	public String getChildPdUseYn() {
		return this.childPdUseYn;
	}

	public void setChildPdUseYn(String p_childPdUseYn) {
		this.childPdUseYn = p_childPdUseYn;
	}

	public String getListCd() {
		return this.listCd;
	}

	public void setListCd(String p_listCd) {
		this.listCd = p_listCd;
	}

	public String getBsicValYn() {
		return this.bsicValYn;
	}

	public void setBsicValYn(String p_bsicValYn) {
		this.bsicValYn = p_bsicValYn;
	}

	public String getCmpxStrctrId() {
		return this.cmpxStrctrId;
	}

	public void setCmpxStrctrId(String p_cmpxStrctrId) {
		this.cmpxStrctrId = p_cmpxStrctrId;
	}

	public long getTierNbr() {
		return this.tierNbr;
	}

	/**
	 * The setter takes a primitive, so passing a null Long would unbox and throw
	 * NullPointerException. A nullable source value must be turned into a number before this call.
	 */
	public void setTierNbr(long p_tierNbr) {
		this.tierNbr = p_tierNbr;
	}

	public BigDecimal getMinVal() {
		return this.minVal;
	}

	/**
	 * The setter stores the BigDecimal as given, with no scale change and no rounding, so 2.500
	 * stays 2.500.
	 */
	public void setMinVal(BigDecimal p_minVal) {
		this.minVal = p_minVal;
	}

	public BigDecimal getMaxVal() {
		return this.maxVal;
	}

	public void setMaxVal(BigDecimal p_maxVal) {
		this.maxVal = p_maxVal;
	}

	public BigDecimal getBsicVal() {
		return this.bsicVal;
	}

	public void setBsicVal(BigDecimal p_bsicVal) {
		this.bsicVal = p_bsicVal;
	}

	public BigDecimal getIncrsVal() {
		return this.incrsVal;
	}

	public void setIncrsVal(BigDecimal p_incrsVal) {
		this.incrsVal = p_incrsVal;
	}

	public String getMsurUnitCd() {
		return this.msurUnitCd;
	}

	public void setMsurUnitCd(String p_msurUnitCd) {
		this.msurUnitCd = p_msurUnitCd;
	}

	public String getCrncyCd() {
		return this.crncyCd;
	}

	public void setCrncyCd(String p_crncyCd) {
		this.crncyCd = p_crncyCd;
	}

	public BigDecimal getAplyMinIntRt() {
		return this.aplyMinIntRt;
	}

	public void setAplyMinIntRt(BigDecimal p_aplyMinIntRt) {
		this.aplyMinIntRt = p_aplyMinIntRt;
	}

	public BigDecimal getAplyMaxIntRt() {
		return this.aplyMaxIntRt;
	}

	public void setAplyMaxIntRt(BigDecimal p_aplyMaxIntRt) {
		this.aplyMaxIntRt = p_aplyMaxIntRt;
	}

	public BigDecimal getBsicIntRt() {
		return this.bsicIntRt;
	}

	public void setBsicIntRt(BigDecimal p_bsicIntRt) {
		this.bsicIntRt = p_bsicIntRt;
	}

	public BigDecimal getMinIntRt() {
		return this.minIntRt;
	}

	public void setMinIntRt(BigDecimal p_minIntRt) {
		this.minIntRt = p_minIntRt;
	}

	public BigDecimal getMaxIntRt() {
		return this.maxIntRt;
	}

	public void setMaxIntRt(BigDecimal p_maxIntRt) {
		this.maxIntRt = p_maxIntRt;
	}

	public String getBaseIntRtDataTpDscd() {
		return this.baseIntRtDataTpDscd;
	}

	public void setBaseIntRtDataTpDscd(String p_baseIntRtDataTpDscd) {
		this.baseIntRtDataTpDscd = p_baseIntRtDataTpDscd;
	}

	public String getBaseIntRtKndCd() {
		return this.baseIntRtKndCd;
	}

	public void setBaseIntRtKndCd(String p_baseIntRtKndCd) {
		this.baseIntRtKndCd = p_baseIntRtKndCd;
	}

	public String getIntRtDataTpCd() {
		return this.intRtDataTpCd;
	}

	public void setIntRtDataTpCd(String p_intRtDataTpCd) {
		this.intRtDataTpCd = p_intRtDataTpCd;
	}

	public String getVarIntRtAplyWayCd() {
		return this.varIntRtAplyWayCd;
	}

	public void setVarIntRtAplyWayCd(String p_varIntRtAplyWayCd) {
		this.varIntRtAplyWayCd = p_varIntRtAplyWayCd;
	}

	public String getVarIntRtCyclCalcnBaseCd() {
		return this.varIntRtCyclCalcnBaseCd;
	}

	public void setVarIntRtCyclCalcnBaseCd(String p_varIntRtCyclCalcnBaseCd) {
		this.varIntRtCyclCalcnBaseCd = p_varIntRtCyclCalcnBaseCd;
	}

	public String getIntRtAplyWayCd() {
		return this.intRtAplyWayCd;
	}

	public void setIntRtAplyWayCd(String p_intRtAplyWayCd) {
		this.intRtAplyWayCd = p_intRtAplyWayCd;
	}

	public long getVarIntRtAplyCyclCnt() {
		return this.varIntRtAplyCyclCnt;
	}

	/**
	 * The setter takes a primitive long, so a null boxed value must be resolved before this call,
	 * as with setTierNbr.
	 */
	public void setVarIntRtAplyCyclCnt(long p_varIntRtAplyCyclCnt) {
		this.varIntRtAplyCyclCnt = p_varIntRtAplyCyclCnt;
	}

	public long getFrstFixIrtAplyTrmCnt() {
		return this.frstFixIrtAplyTrmCnt;
	}

	public void setFrstFixIrtAplyTrmCnt(long p_frstFixIrtAplyTrmCnt) {
		this.frstFixIrtAplyTrmCnt = p_frstFixIrtAplyTrmCnt;
	}

	public long getFrctnAplyCnt() {
		return this.frctnAplyCnt;
	}

	public void setFrctnAplyCnt(long p_frctnAplyCnt) {
		this.frctnAplyCnt = p_frctnAplyCnt;
	}

	public String getFrctnAplyWayCd() {
		return this.frctnAplyWayCd;
	}

	public void setFrctnAplyWayCd(String p_frctnAplyWayCd) {
		this.frctnAplyWayCd = p_frctnAplyWayCd;
	}

	public String getFixTrmDataTpDscd() {
		return this.fixTrmDataTpDscd;
	}

	public void setFixTrmDataTpDscd(String p_fixTrmDataTpDscd) {
		this.fixTrmDataTpDscd = p_fixTrmDataTpDscd;
	}

	public String getFixTrmRefCndCd() {
		return this.fixTrmRefCndCd;
	}

	public void setFixTrmRefCndCd(String p_fixTrmRefCndCd) {
		this.fixTrmRefCndCd = p_fixTrmRefCndCd;
	}

	public String getFrstFixIrtAplyTrmDscd() {
		return this.frstFixIrtAplyTrmDscd;
	}

	public void setFrstFixIrtAplyTrmDscd(String p_frstFixIrtAplyTrmDscd) {
		this.frstFixIrtAplyTrmDscd = p_frstFixIrtAplyTrmDscd;
	}

	public String getBaseIntRtAplyTmCd() {
		return this.baseIntRtAplyTmCd;
	}

	public void setBaseIntRtAplyTmCd(String p_baseIntRtAplyTmCd) {
		this.baseIntRtAplyTmCd = p_baseIntRtAplyTmCd;
	}

	public String getBaseIntRtAplyWayCd() {
		return this.baseIntRtAplyWayCd;
	}

	public void setBaseIntRtAplyWayCd(String p_baseIntRtAplyWayCd) {
		this.baseIntRtAplyWayCd = p_baseIntRtAplyWayCd;
	}

	public String getSprdAplyFormulaCd() {
		return this.sprdAplyFormulaCd;
	}

	public void setSprdAplyFormulaCd(String p_sprdAplyFormulaCd) {
		this.sprdAplyFormulaCd = p_sprdAplyFormulaCd;
	}

	public BigDecimal getMinSprdRt() {
		return this.minSprdRt;
	}

	public void setMinSprdRt(BigDecimal p_minSprdRt) {
		this.minSprdRt = p_minSprdRt;
	}

	public BigDecimal getMaxSprdRt() {
		return this.maxSprdRt;
	}

	public void setMaxSprdRt(BigDecimal p_maxSprdRt) {
		this.maxSprdRt = p_maxSprdRt;
	}

	public String getRefPdCd() {
		return this.refPdCd;
	}

	public void setRefPdCd(String p_refPdCd) {
		this.refPdCd = p_refPdCd;
	}

	public String getRefCndCd() {
		return this.refCndCd;
	}

	public void setRefCndCd(String p_refCndCd) {
		this.refCndCd = p_refCndCd;
	}

	public String getRefRefCndCd() {
		return this.refRefCndCd;
	}

	public void setRefRefCndCd(String p_refRefCndCd) {
		this.refRefCndCd = p_refRefCndCd;
	}

	public String getRefCndListCd() {
		return this.refCndListCd;
	}

	public void setRefCndListCd(String p_refCndListCd) {
		this.refCndListCd = p_refCndListCd;
	}

	public String getRefCndMsurUtCd() {
		return this.refCndMsurUtCd;
	}

	public void setRefCndMsurUtCd(String p_refCndMsurUtCd) {
		this.refCndMsurUtCd = p_refCndMsurUtCd;
	}

	public BigDecimal getRefCndVal() {
		return this.refCndVal;
	}

	public void setRefCndVal(BigDecimal p_refCndVal) {
		this.refCndVal = p_refCndVal;
	}

	public String getRefCndValAplyDscd() {
		return this.refCndValAplyDscd;
	}

	public void setRefCndValAplyDscd(String p_refCndValAplyDscd) {
		this.refCndValAplyDscd = p_refCndValAplyDscd;
	}

	public String getVarFrqRefCndCd() {
		return this.varFrqRefCndCd;
	}

	public void setVarFrqRefCndCd(String p_varFrqRefCndCd) {
		this.varFrqRefCndCd = p_varFrqRefCndCd;
	}

	public String getLevyCrncyDscd() {
		return this.levyCrncyDscd;
	}

	public void setLevyCrncyDscd(String p_levyCrncyDscd) {
		this.levyCrncyDscd = p_levyCrncyDscd;
	}

	public BigDecimal getFeeLevyMinAmt() {
		return this.feeLevyMinAmt;
	}

	/**
	 * The setter stores the amount as given. A negative amount, or one above feeLevyMaxAmt, is not
	 * rejected.
	 */
	public void setFeeLevyMinAmt(BigDecimal p_feeLevyMinAmt) {
		this.feeLevyMinAmt = p_feeLevyMinAmt;
	}

	public BigDecimal getFeeLevyMaxAmt() {
		return this.feeLevyMaxAmt;
	}

	public void setFeeLevyMaxAmt(BigDecimal p_feeLevyMaxAmt) {
		this.feeLevyMaxAmt = p_feeLevyMaxAmt;
	}

	public BigDecimal getBsicFixFeeAmt() {
		return this.bsicFixFeeAmt;
	}

	public void setBsicFixFeeAmt(BigDecimal p_bsicFixFeeAmt) {
		this.bsicFixFeeAmt = p_bsicFixFeeAmt;
	}

	public BigDecimal getBsicRt() {
		return this.bsicRt;
	}

	public void setBsicRt(BigDecimal p_bsicRt) {
		this.bsicRt = p_bsicRt;
	}

	public String getLevyBaseDscd() {
		return this.levyBaseDscd;
	}

	public void setLevyBaseDscd(String p_levyBaseDscd) {
		this.levyBaseDscd = p_levyBaseDscd;
	}

	public String getLevyTmDscd() {
		return this.levyTmDscd;
	}

	public void setLevyTmDscd(String p_levyTmDscd) {
		this.levyTmDscd = p_levyTmDscd;
	}

	public String getFeeTpCd() {
		return this.feeTpCd;
	}

	public void setFeeTpCd(String p_feeTpCd) {
		this.feeTpCd = p_feeTpCd;
	}

	public String getRtMsurUnitCd() {
		return this.rtMsurUnitCd;
	}

	public void setRtMsurUnitCd(String p_rtMsurUnitCd) {
		this.rtMsurUnitCd = p_rtMsurUnitCd;
	}

	public BigDecimal getMinFixFeeAmt() {
		return this.minFixFeeAmt;
	}

	public void setMinFixFeeAmt(BigDecimal p_minFixFeeAmt) {
		this.minFixFeeAmt = p_minFixFeeAmt;
	}

	public BigDecimal getMaxFixFeeAmt() {
		return this.maxFixFeeAmt;
	}

	public void setMaxFixFeeAmt(BigDecimal p_maxFixFeeAmt) {
		this.maxFixFeeAmt = p_maxFixFeeAmt;
	}

	public BigDecimal getFixFeeIncrsAmt() {
		return this.fixFeeIncrsAmt;
	}

	public void setFixFeeIncrsAmt(BigDecimal p_fixFeeIncrsAmt) {
		this.fixFeeIncrsAmt = p_fixFeeIncrsAmt;
	}

	public BigDecimal getMinRt() {
		return this.minRt;
	}

	public void setMinRt(BigDecimal p_minRt) {
		this.minRt = p_minRt;
	}

	public BigDecimal getMaxRt() {
		return this.maxRt;
	}

	public void setMaxRt(BigDecimal p_maxRt) {
		this.maxRt = p_maxRt;
	}

	public BigDecimal getUnitIncrsRt() {
		return this.unitIncrsRt;
	}

	public void setUnitIncrsRt(BigDecimal p_unitIncrsRt) {
		this.unitIncrsRt = p_unitIncrsRt;
	}

	public String getLevyFrqDscd() {
		return this.levyFrqDscd;
	}

	public void setLevyFrqDscd(String p_levyFrqDscd) {
		this.levyFrqDscd = p_levyFrqDscd;
	}

	public String getCndGrpTmpltCd1() {
		return this.cndGrpTmpltCd1;
	}

	public void setCndGrpTmpltCd1(String p_cndGrpTmpltCd1) {
		this.cndGrpTmpltCd1 = p_cndGrpTmpltCd1;
	}

	public String getCndCd1() {
		return this.cndCd1;
	}

	public void setCndCd1(String p_cndCd1) {
		this.cndCd1 = p_cndCd1;
	}

	public String getBlwUndrDscd1() {
		return this.blwUndrDscd1;
	}

	public void setBlwUndrDscd1(String p_blwUndrDscd1) {
		this.blwUndrDscd1 = p_blwUndrDscd1;
	}

	public String getMsurUnitCd1() {
		return this.msurUnitCd1;
	}

	public void setMsurUnitCd1(String p_msurUnitCd1) {
		this.msurUnitCd1 = p_msurUnitCd1;
	}

	public String getCrncyCd1() {
		return this.crncyCd1;
	}

	public void setCrncyCd1(String p_crncyCd1) {
		this.crncyCd1 = p_crncyCd1;
	}

	public BigDecimal getMinVal1() {
		return this.minVal1;
	}

	/**
	 * minVal1 and the other numbered BigDecimal setters accept null, which then reads back as null
	 * rather than zero.
	 */
	public void setMinVal1(BigDecimal p_minVal1) {
		this.minVal1 = p_minVal1;
	}

	public BigDecimal getMaxVal1() {
		return this.maxVal1;
	}

	public void setMaxVal1(BigDecimal p_maxVal1) {
		this.maxVal1 = p_maxVal1;
	}

	public String getListCd1() {
		return this.listCd1;
	}

	public void setListCd1(String p_listCd1) {
		this.listCd1 = p_listCd1;
	}

	public String getCndGrpTmpltCd2() {
		return this.cndGrpTmpltCd2;
	}

	public void setCndGrpTmpltCd2(String p_cndGrpTmpltCd2) {
		this.cndGrpTmpltCd2 = p_cndGrpTmpltCd2;
	}

	public String getCndCd2() {
		return this.cndCd2;
	}

	public void setCndCd2(String p_cndCd2) {
		this.cndCd2 = p_cndCd2;
	}

	public String getBlwUndrDscd2() {
		return this.blwUndrDscd2;
	}

	public void setBlwUndrDscd2(String p_blwUndrDscd2) {
		this.blwUndrDscd2 = p_blwUndrDscd2;
	}

	public String getMsurUnitCd2() {
		return this.msurUnitCd2;
	}

	public void setMsurUnitCd2(String p_msurUnitCd2) {
		this.msurUnitCd2 = p_msurUnitCd2;
	}

	public String getCrncyCd2() {
		return this.crncyCd2;
	}

	public void setCrncyCd2(String p_crncyCd2) {
		this.crncyCd2 = p_crncyCd2;
	}

	public BigDecimal getMinVal2() {
		return this.minVal2;
	}

	public void setMinVal2(BigDecimal p_minVal2) {
		this.minVal2 = p_minVal2;
	}

	public BigDecimal getMaxVal2() {
		return this.maxVal2;
	}

	public void setMaxVal2(BigDecimal p_maxVal2) {
		this.maxVal2 = p_maxVal2;
	}

	public String getListCd2() {
		return this.listCd2;
	}

	public void setListCd2(String p_listCd2) {
		this.listCd2 = p_listCd2;
	}

	public String getCndGrpTmpltCd3() {
		return this.cndGrpTmpltCd3;
	}

	public void setCndGrpTmpltCd3(String p_cndGrpTmpltCd3) {
		this.cndGrpTmpltCd3 = p_cndGrpTmpltCd3;
	}

	public String getCndCd3() {
		return this.cndCd3;
	}

	public void setCndCd3(String p_cndCd3) {
		this.cndCd3 = p_cndCd3;
	}

	public String getBlwUndrDscd3() {
		return this.blwUndrDscd3;
	}

	public void setBlwUndrDscd3(String p_blwUndrDscd3) {
		this.blwUndrDscd3 = p_blwUndrDscd3;
	}

	public String getMsurUnitCd3() {
		return this.msurUnitCd3;
	}

	public void setMsurUnitCd3(String p_msurUnitCd3) {
		this.msurUnitCd3 = p_msurUnitCd3;
	}

	public String getCrncyCd3() {
		return this.crncyCd3;
	}

	public void setCrncyCd3(String p_crncyCd3) {
		this.crncyCd3 = p_crncyCd3;
	}

	public BigDecimal getMinVal3() {
		return this.minVal3;
	}

	public void setMinVal3(BigDecimal p_minVal3) {
		this.minVal3 = p_minVal3;
	}

	public BigDecimal getMaxVal3() {
		return this.maxVal3;
	}

	public void setMaxVal3(BigDecimal p_maxVal3) {
		this.maxVal3 = p_maxVal3;
	}

	public String getListCd3() {
		return this.listCd3;
	}

	public void setListCd3(String p_listCd3) {
		this.listCd3 = p_listCd3;
	}

	public String getCndGrpTmpltCd4() {
		return this.cndGrpTmpltCd4;
	}

	public void setCndGrpTmpltCd4(String p_cndGrpTmpltCd4) {
		this.cndGrpTmpltCd4 = p_cndGrpTmpltCd4;
	}

	public String getCndCd4() {
		return this.cndCd4;
	}

	public void setCndCd4(String p_cndCd4) {
		this.cndCd4 = p_cndCd4;
	}

	public String getBlwUndrDscd4() {
		return this.blwUndrDscd4;
	}

	public void setBlwUndrDscd4(String p_blwUndrDscd4) {
		this.blwUndrDscd4 = p_blwUndrDscd4;
	}

	public String getMsurUnitCd4() {
		return this.msurUnitCd4;
	}

	public void setMsurUnitCd4(String p_msurUnitCd4) {
		this.msurUnitCd4 = p_msurUnitCd4;
	}

	public String getCrncyCd4() {
		return this.crncyCd4;
	}

	public void setCrncyCd4(String p_crncyCd4) {
		this.crncyCd4 = p_crncyCd4;
	}

	public BigDecimal getMinVal4() {
		return this.minVal4;
	}

	public void setMinVal4(BigDecimal p_minVal4) {
		this.minVal4 = p_minVal4;
	}

	public BigDecimal getMaxVal4() {
		return this.maxVal4;
	}

	public void setMaxVal4(BigDecimal p_maxVal4) {
		this.maxVal4 = p_maxVal4;
	}

	public String getListCd4() {
		return this.listCd4;
	}

	public void setListCd4(String p_listCd4) {
		this.listCd4 = p_listCd4;
	}

	public String getCndGrpTmpltCd5() {
		return this.cndGrpTmpltCd5;
	}

	public void setCndGrpTmpltCd5(String p_cndGrpTmpltCd5) {
		this.cndGrpTmpltCd5 = p_cndGrpTmpltCd5;
	}

	public String getCndCd5() {
		return this.cndCd5;
	}

	public void setCndCd5(String p_cndCd5) {
		this.cndCd5 = p_cndCd5;
	}

	public String getBlwUndrDscd5() {
		return this.blwUndrDscd5;
	}

	public void setBlwUndrDscd5(String p_blwUndrDscd5) {
		this.blwUndrDscd5 = p_blwUndrDscd5;
	}

	public String getMsurUnitCd5() {
		return this.msurUnitCd5;
	}

	public void setMsurUnitCd5(String p_msurUnitCd5) {
		this.msurUnitCd5 = p_msurUnitCd5;
	}

	public String getCrncyCd5() {
		return this.crncyCd5;
	}

	public void setCrncyCd5(String p_crncyCd5) {
		this.crncyCd5 = p_crncyCd5;
	}

	public BigDecimal getMinVal5() {
		return this.minVal5;
	}

	public void setMinVal5(BigDecimal p_minVal5) {
		this.minVal5 = p_minVal5;
	}

	public BigDecimal getMaxVal5() {
		return this.maxVal5;
	}

	public void setMaxVal5(BigDecimal p_maxVal5) {
		this.maxVal5 = p_maxVal5;
	}

	public String getListCd5() {
		return this.listCd5;
	}

	public void setListCd5(String p_listCd5) {
		this.listCd5 = p_listCd5;
	}

	public String getCndGrpTmpltCd6() {
		return this.cndGrpTmpltCd6;
	}

	public void setCndGrpTmpltCd6(String p_cndGrpTmpltCd6) {
		this.cndGrpTmpltCd6 = p_cndGrpTmpltCd6;
	}

	public String getCndCd6() {
		return this.cndCd6;
	}

	public void setCndCd6(String p_cndCd6) {
		this.cndCd6 = p_cndCd6;
	}

	public String getBlwUndrDscd6() {
		return this.blwUndrDscd6;
	}

	public void setBlwUndrDscd6(String p_blwUndrDscd6) {
		this.blwUndrDscd6 = p_blwUndrDscd6;
	}

	public String getMsurUnitCd6() {
		return this.msurUnitCd6;
	}

	public void setMsurUnitCd6(String p_msurUnitCd6) {
		this.msurUnitCd6 = p_msurUnitCd6;
	}

	public String getCrncyCd6() {
		return this.crncyCd6;
	}

	public void setCrncyCd6(String p_crncyCd6) {
		this.crncyCd6 = p_crncyCd6;
	}

	public BigDecimal getMinVal6() {
		return this.minVal6;
	}

	public void setMinVal6(BigDecimal p_minVal6) {
		this.minVal6 = p_minVal6;
	}

	public BigDecimal getMaxVal6() {
		return this.maxVal6;
	}

	public void setMaxVal6(BigDecimal p_maxVal6) {
		this.maxVal6 = p_maxVal6;
	}

	public String getListCd6() {
		return this.listCd6;
	}

	public void setListCd6(String p_listCd6) {
		this.listCd6 = p_listCd6;
	}

	public String getCndGrpTmpltCd7() {
		return this.cndGrpTmpltCd7;
	}

	public void setCndGrpTmpltCd7(String p_cndGrpTmpltCd7) {
		this.cndGrpTmpltCd7 = p_cndGrpTmpltCd7;
	}

	public String getCndCd7() {
		return this.cndCd7;
	}

	public void setCndCd7(String p_cndCd7) {
		this.cndCd7 = p_cndCd7;
	}

	public String getBlwUndrDscd7() {
		return this.blwUndrDscd7;
	}

	public void setBlwUndrDscd7(String p_blwUndrDscd7) {
		this.blwUndrDscd7 = p_blwUndrDscd7;
	}

	public String getMsurUnitCd7() {
		return this.msurUnitCd7;
	}

	public void setMsurUnitCd7(String p_msurUnitCd7) {
		this.msurUnitCd7 = p_msurUnitCd7;
	}

	public String getCrncyCd7() {
		return this.crncyCd7;
	}

	public void setCrncyCd7(String p_crncyCd7) {
		this.crncyCd7 = p_crncyCd7;
	}

	public BigDecimal getMinVal7() {
		return this.minVal7;
	}

	public void setMinVal7(BigDecimal p_minVal7) {
		this.minVal7 = p_minVal7;
	}

	public BigDecimal getMaxVal7() {
		return this.maxVal7;
	}

	public void setMaxVal7(BigDecimal p_maxVal7) {
		this.maxVal7 = p_maxVal7;
	}

	public String getListCd7() {
		return this.listCd7;
	}

	public void setListCd7(String p_listCd7) {
		this.listCd7 = p_listCd7;
	}

	public String getCndGrpTmpltCd8() {
		return this.cndGrpTmpltCd8;
	}

	public void setCndGrpTmpltCd8(String p_cndGrpTmpltCd8) {
		this.cndGrpTmpltCd8 = p_cndGrpTmpltCd8;
	}

	public String getCndCd8() {
		return this.cndCd8;
	}

	public void setCndCd8(String p_cndCd8) {
		this.cndCd8 = p_cndCd8;
	}

	public String getBlwUndrDscd8() {
		return this.blwUndrDscd8;
	}

	public void setBlwUndrDscd8(String p_blwUndrDscd8) {
		this.blwUndrDscd8 = p_blwUndrDscd8;
	}

	public String getMsurUnitCd8() {
		return this.msurUnitCd8;
	}

	public void setMsurUnitCd8(String p_msurUnitCd8) {
		this.msurUnitCd8 = p_msurUnitCd8;
	}

	public String getCrncyCd8() {
		return this.crncyCd8;
	}

	public void setCrncyCd8(String p_crncyCd8) {
		this.crncyCd8 = p_crncyCd8;
	}

	public BigDecimal getMinVal8() {
		return this.minVal8;
	}

	public void setMinVal8(BigDecimal p_minVal8) {
		this.minVal8 = p_minVal8;
	}

	public BigDecimal getMaxVal8() {
		return this.maxVal8;
	}

	public void setMaxVal8(BigDecimal p_maxVal8) {
		this.maxVal8 = p_maxVal8;
	}

	public String getListCd8() {
		return this.listCd8;
	}

	public void setListCd8(String p_listCd8) {
		this.listCd8 = p_listCd8;
	}

	public String getCndGrpTmpltCd9() {
		return this.cndGrpTmpltCd9;
	}

	public void setCndGrpTmpltCd9(String p_cndGrpTmpltCd9) {
		this.cndGrpTmpltCd9 = p_cndGrpTmpltCd9;
	}

	public String getCndCd9() {
		return this.cndCd9;
	}

	public void setCndCd9(String p_cndCd9) {
		this.cndCd9 = p_cndCd9;
	}

	public String getBlwUndrDscd9() {
		return this.blwUndrDscd9;
	}

	public void setBlwUndrDscd9(String p_blwUndrDscd9) {
		this.blwUndrDscd9 = p_blwUndrDscd9;
	}

	public String getMsurUnitCd9() {
		return this.msurUnitCd9;
	}

	public void setMsurUnitCd9(String p_msurUnitCd9) {
		this.msurUnitCd9 = p_msurUnitCd9;
	}

	public String getCrncyCd9() {
		return this.crncyCd9;
	}

	public void setCrncyCd9(String p_crncyCd9) {
		this.crncyCd9 = p_crncyCd9;
	}

	public BigDecimal getMinVal9() {
		return this.minVal9;
	}

	public void setMinVal9(BigDecimal p_minVal9) {
		this.minVal9 = p_minVal9;
	}

	public BigDecimal getMaxVal9() {
		return this.maxVal9;
	}

	public void setMaxVal9(BigDecimal p_maxVal9) {
		this.maxVal9 = p_maxVal9;
	}

	public String getListCd9() {
		return this.listCd9;
	}

	public void setListCd9(String p_listCd9) {
		this.listCd9 = p_listCd9;
	}

	public String getLastModifier() {
		return this.lastModifier;
	}

	public void setLastModifier(String p_lastModifier) {
		this.lastModifier = p_lastModifier;
	}

	/**
	 * The getter reads only the work field and never falls back to cndGrpTmpltCd when the work
	 * field is unset.
	 */
	public String getConditionGroupTemplateCode() {
		return this.conditionGroupTemplateCode;
	}

	public void setConditionGroupTemplateCode(String p_conditionGroupTemplateCode) {
		this.conditionGroupTemplateCode = p_conditionGroupTemplateCode;
	}

	/**
	 * reflectionToString with SHORT_PREFIX_STYLE prints the simple class name and then every field
	 * in brackets, for example
	 * PdMigCndDO[tntInstId=...,pdCd=...,...,conditionGroupTemplateCode=...]. That is 157
	 * name=value pairs per call, with null fields shown as <null> and unset long fields shown as
	 * 0.
	 */
	public String toString() {
		return (ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE));
	}
}
