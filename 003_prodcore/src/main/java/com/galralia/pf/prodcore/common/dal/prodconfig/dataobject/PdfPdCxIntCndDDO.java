/*
 * Holds a flat set of condition values in a mutable bean: text codes, effective and end dates, a
 * tier number, rate and spread bounds as BigDecimal, cycle and term counts as long, and
 * reference-condition codes. Twelve of its fields, from tntInstId through cndStsCd, also appear
 * with the same names and types in PdfPdCxLstCndDDO and PdfPdCxRngCndDDO. Callers fill the bean
 * through the setters and read it through the getters. No accessor touches any field but its own,
 * so the calls may come in any order. toString prints all instance fields by reflection.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.dataobject;

import java.math.BigDecimal;
import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * 数据对象类
 */
public class PdfPdCxIntCndDDO {


	/**
	 * This field, together with the group, condition, start date, structure, tier, end date, audit
	 * and status fields, is the part shared with the other condition beans. Values can therefore
	 * be copied between the three types field by field, with the same names and types.
	 */
	private String          tntInstId; //租户实例
	private String          cndGrpTmpltCd; //条件组模板代码
	private String          cndGrpCd; //条件组代码
	private String          cndCd; //条件代码
	/**
	 * java.util.Date is mutable, and the accessors hand the same object in and out, so changing a
	 * Date after passing it to the setter also changes this field.
	 */
	private Date            aplyStartDt; //生效日期
	private String          cmpxStrctrId; //复合结构ID
	/**
	 * This is a primitive long, so it starts at 0 and can never be null. An unset tier and an
	 * explicit tier 0 look alike: a new bean's getTierNbr() returns 0.
	 */
	private long            tierNbr; //梯次号
	private Date            aplyEndDt; //结束日期
	private String          intRtAplyWayCd; //利率应用方式

	private String          intRtDataTpCd; //利率数据类型
	private String          varIntRtAplyWayCd; //方式
	private String          varIntRtCyclCalcnBaseCd; //周期
	/**
	 * Like frstFixIrtAplyTrmCnt and frctnAplyCnt, this long count starts at 0 and is stored with
	 * no range check, so a negative value such as -1 is kept as given.
	 */
	private long            varIntRtAplyCyclCnt; //周期次数
	private long            frstFixIrtAplyTrmCnt; //初始期限
	/**
	 * Rates and spreads are BigDecimal, so an unset one stays null rather than 0, and its scale is
	 * kept as set. Nothing checks that minIntRt is at most maxIntRt or that bsicIntRt lies between
	 * them, so minIntRt=5 with maxIntRt=2 is stored as is.
	 */
	private BigDecimal      minIntRt; //最小利率
	private BigDecimal      maxIntRt; //最大利率
	private BigDecimal      bsicIntRt; //利率
	private String          baseIntRtDataTpDscd; //基准利率数据类型
	private String          baseIntRtKndCd; //基准利率类型
	/**
	 * This pair is held apart from minIntRt and maxIntRt. The class never copies or compares one
	 * pair against the other, so each pair must be set on its own.
	 */
	private BigDecimal      aplyMinIntRt; //最小利率
	private BigDecimal      aplyMaxIntRt; //最大利率
	private long            frctnAplyCnt; //应用次数
	private String          frctnAplyWayCd; //应用方式
	private String          fixTrmDataTpDscd; //固定期限数据类型
	private String          fixTrmRefCndCd; //参考条件代码
	private String          frstFixIrtAplyTrmDscd; //初始期限
	private String          baseIntRtAplyTmCd; //应用时点
	private String          baseIntRtAplyWayCd; //方式
	private String          sprdAplyFormulaCd; //点差应用公式
	/**
	 * minSprdRt and maxSprdRt follow the same rule as the rate bounds: they are independent,
	 * unchecked and null until set.
	 */
	private BigDecimal      minSprdRt; //最小点差
	private BigDecimal      maxSprdRt; //最大点差
	private String          refPdCd; //引用类型产品代码

	private String          refCndCd; //引用类型条件代码
	private String          refRefCndCd; //引用类型条件代码
	private String          refCndListCd; //引用清单条件代码
	private String          refCndMsurUtCd; //引用范围条件适用单位
	private String          varFrqRefCndCd; //变动频率引用条件

	/**
	 * This is the only BigDecimal among the reference fields, so a missing value reads null,
	 * unlike the long counters above.
	 */
	private BigDecimal      refCndVal; //引用范围条件值
	private String          refCndValAplyDscd; //引用范围条件值应用说明

	/**
	 * The class never fills lastModifier, gmtCreate or gmtModified itself, so the code that saves
	 * or changes the bean has to set them.
	 */
	private String          lastModifier; //最后变更人
	private Date            gmtCreate; //创建时间
	private Date            gmtModified; //更新时间
	private String          cndStsCd; //条件状态代码

	public String getTntInstId() {
		return tntInstId;
	}
	public void setTntInstId(String tntInstId) {
		this.tntInstId = tntInstId;
	}
	
	public String getCndGrpTmpltCd() {
		return cndGrpTmpltCd;
	}
	public void setCndGrpTmpltCd(String cndGrpTmpltCd) {
		this.cndGrpTmpltCd = cndGrpTmpltCd;
	}
	
	public String getCndGrpCd() {
		return cndGrpCd;
	}
	public void setCndGrpCd(String cndGrpCd) {
		this.cndGrpCd = cndGrpCd;
	}
	
	public String getCndCd() {
		return cndCd;
	}
	public void setCndCd(String cndCd) {
		this.cndCd = cndCd;
	}
	
	public Date getAplyStartDt() {
		return aplyStartDt;
	}
	/**
	 * Accepts null and keeps the reference unchanged. Nothing ties it to aplyEndDt, so a start
	 * date later than the end date is stored without complaint.
	 */
	public void setAplyStartDt(Date aplyStartDt) {
		this.aplyStartDt = aplyStartDt;
	}
	
	public String getCmpxStrctrId() {
		return cmpxStrctrId;
	}
	public void setCmpxStrctrId(String cmpxStrctrId) {
		this.cmpxStrctrId = cmpxStrctrId;
	}
	
	public long getTierNbr() {
		return tierNbr;
	}
	public void setTierNbr(long tierNbr) {
		this.tierNbr = tierNbr;
	}
	
	public Date getAplyEndDt() {
		return aplyEndDt;
	}
	public void setAplyEndDt(Date aplyEndDt) {
		this.aplyEndDt = aplyEndDt;
	}

	public String getIntRtAplyWayCd() {
		return intRtAplyWayCd;
	}
	public void setIntRtAplyWayCd(String intRtAplyWayCd) {
		this.intRtAplyWayCd = intRtAplyWayCd;
	}

	public String getIntRtDataTpCd() {
		return intRtDataTpCd;
	}
	public void setIntRtDataTpCd(String intRtDataTpCd) {
		this.intRtDataTpCd = intRtDataTpCd;
	}

	public String getVarIntRtAplyWayCd() {
		return varIntRtAplyWayCd;
	}
	public void setVarIntRtAplyWayCd(String varIntRtAplyWayCd) {
		this.varIntRtAplyWayCd = varIntRtAplyWayCd;
	}

	public String getVarIntRtCyclCalcnBaseCd() {
		return varIntRtCyclCalcnBaseCd;
	}
	public void setVarIntRtCyclCalcnBaseCd(String varIntRtCyclCalcnBaseCd) {
		this.varIntRtCyclCalcnBaseCd = varIntRtCyclCalcnBaseCd;
	}

	public long getVarIntRtAplyCyclCnt() {
		return varIntRtAplyCyclCnt;
	}
	public void setVarIntRtAplyCyclCnt(long varIntRtAplyCyclCnt) {
		this.varIntRtAplyCyclCnt = varIntRtAplyCyclCnt;
	}

	public long getFrstFixIrtAplyTrmCnt() {
		return frstFixIrtAplyTrmCnt;
	}
	public void setFrstFixIrtAplyTrmCnt(long frstFixIrtAplyTrmCnt) {
		this.frstFixIrtAplyTrmCnt = frstFixIrtAplyTrmCnt;
	}

	public BigDecimal getMinIntRt() {
		return minIntRt;
	}
	public void setMinIntRt(BigDecimal minIntRt) {
		this.minIntRt = minIntRt;
	}

	public BigDecimal getMaxIntRt() {
		return maxIntRt;
	}
	public void setMaxIntRt(BigDecimal maxIntRt) {
		this.maxIntRt = maxIntRt;
	}

	public BigDecimal getBsicIntRt() {
		return bsicIntRt;
	}
	public void setBsicIntRt(BigDecimal bsicIntRt) {
		this.bsicIntRt = bsicIntRt;
	}

	public String getBaseIntRtKndCd() {
		return baseIntRtKndCd;
	}
	public void setBaseIntRtKndCd(String baseIntRtKndCd) {
		this.baseIntRtKndCd = baseIntRtKndCd;
	}

	public BigDecimal getAplyMinIntRt() {
		return aplyMinIntRt;
	}
	public void setAplyMinIntRt(BigDecimal aplyMinIntRt) {
		this.aplyMinIntRt = aplyMinIntRt;
	}

	public BigDecimal getAplyMaxIntRt() {
		return aplyMaxIntRt;
	}
	public void setAplyMaxIntRt(BigDecimal aplyMaxIntRt) {
		this.aplyMaxIntRt = aplyMaxIntRt;
	}

	public long getFrctnAplyCnt() {
		return frctnAplyCnt;
	}
	public void setFrctnAplyCnt(long frctnAplyCnt) {
		this.frctnAplyCnt = frctnAplyCnt;
	}

	public String getFrctnAplyWayCd() {
		return frctnAplyWayCd;
	}
	public void setFrctnAplyWayCd(String frctnAplyWayCd) {
		this.frctnAplyWayCd = frctnAplyWayCd;
	}

	public String getFrstFixIrtAplyTrmDscd() {
		return frstFixIrtAplyTrmDscd;
	}
	public void setFrstFixIrtAplyTrmDscd(String frstFixIrtAplyTrmDscd) {
		this.frstFixIrtAplyTrmDscd = frstFixIrtAplyTrmDscd;
	}

	public String getBaseIntRtAplyTmCd() {
		return baseIntRtAplyTmCd;
	}
	public void setBaseIntRtAplyTmCd(String baseIntRtAplyTmCd) {
		this.baseIntRtAplyTmCd = baseIntRtAplyTmCd;
	}

	public String getBaseIntRtAplyWayCd() {
		return baseIntRtAplyWayCd;
	}
	public void setBaseIntRtAplyWayCd(String baseIntRtAplyWayCd) {
		this.baseIntRtAplyWayCd = baseIntRtAplyWayCd;
	}

	public String getSprdAplyFormulaCd() {
		return sprdAplyFormulaCd;
	}
	public void setSprdAplyFormulaCd(String sprdAplyFormulaCd) {
		this.sprdAplyFormulaCd = sprdAplyFormulaCd;
	}

	public BigDecimal getMinSprdRt() {
		return minSprdRt;
	}
	public void setMinSprdRt(BigDecimal minSprdRt) {
		this.minSprdRt = minSprdRt;
	}

	public BigDecimal getMaxSprdRt() {
		return maxSprdRt;
	}
	public void setMaxSprdRt(BigDecimal maxSprdRt) {
		this.maxSprdRt = maxSprdRt;
	}

	public String getRefPdCd() {
		return refPdCd;
	}
	public void setRefPdCd(String refPdCd) {
		this.refPdCd = refPdCd;
	}

	public String getRefCndCd() {
		return refCndCd;
	}
	public void setRefCndCd(String refCndCd) {
		this.refCndCd = refCndCd;
	}

	public String getRefCndListCd() {
		return refCndListCd;
	}
	public void setRefCndListCd(String refCndListCd) {
		this.refCndListCd = refCndListCd;
	}

	public String getRefCndMsurUtCd() {
		return refCndMsurUtCd;
	}
	public void setRefCndMsurUtCd(String refCndMsurUtCd) {
		this.refCndMsurUtCd = refCndMsurUtCd;
	}

	public BigDecimal getRefCndVal() {
		return refCndVal;
	}
	public void setRefCndVal(BigDecimal refCndVal) {
		this.refCndVal = refCndVal;
	}

	public String getRefCndValAplyDscd() {
		return refCndValAplyDscd;
	}

	public String getRefRefCndCd() {
		return refRefCndCd;
	}

	public void setRefRefCndCd(String refRefCndCd) {
		this.refRefCndCd = refRefCndCd;
	}

	public void setRefCndValAplyDscd(String refCndValAplyDscd) {
		this.refCndValAplyDscd = refCndValAplyDscd;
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
	 * ReflectionToStringBuilder reads each non-static, non-transient field, so a field added later
	 * appears here without edits. With SHORT_PREFIX_STYLE a new bean prints as
	 * PdfPdCxIntCndDDO[tntInstId=<null>,...,tierNbr=0,...], with null references shown as <null>
	 * and longs as numbers.
	 */
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
	}

	public String getVarFrqRefCndCd() {
		return varFrqRefCndCd;
	}

	public void setVarFrqRefCndCd(String varFrqRefCndCd) {
		this.varFrqRefCndCd = varFrqRefCndCd;
	}

	public String getCndStsCd() {
		return cndStsCd;
	}

	public void setCndStsCd(String cndStsCd) {
		this.cndStsCd = cndStsCd;
	}

	public String getBaseIntRtDataTpDscd() {
		return baseIntRtDataTpDscd;
	}

	public void setBaseIntRtDataTpDscd(String baseIntRtDataTpDscd) {
		this.baseIntRtDataTpDscd = baseIntRtDataTpDscd;
	}

	public String getFixTrmDataTpDscd() {
		return fixTrmDataTpDscd;
	}

	public void setFixTrmDataTpDscd(String fixTrmDataTpDscd) {
		this.fixTrmDataTpDscd = fixTrmDataTpDscd;
	}

	public String getFixTrmRefCndCd() {
		return fixTrmRefCndCd;
	}

	/**
	 * Like every setter in the class, it returns void and stores the argument unchanged, null and
	 * empty strings included, so setters cannot be chained.
	 */
	public void setFixTrmRefCndCd(String fixTrmRefCndCd) {
		this.fixTrmRefCndCd = fixTrmRefCndCd;
	}
}
