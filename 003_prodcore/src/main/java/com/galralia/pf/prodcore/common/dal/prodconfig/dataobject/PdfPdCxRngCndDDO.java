/*
 * Holds a condition record with numeric bounds: the twelve fields shared with PdfPdCxIntCndDDO and
 * PdfPdCxLstCndDDO, plus BigDecimal minVal, maxVal, bsicVal and incrsVal and the string codes
 * msurUnitCd and crncyCd. Values go in and out only through the getters and setters, unchecked and
 * in any order, and toString prints them all by reflection.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.dataobject;

import java.math.BigDecimal;
import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * 数据对象类
 */
public class PdfPdCxRngCndDDO {


	private String          tntInstId; //租户实例
	private String          cndGrpTmpltCd; //条件组模板代码
	private String          cndGrpCd; //条件组代码
	private String          cndCd; //条件代码
	/**
	 * The Date is kept by reference in both directions, and no check orders it against aplyEndDt.
	 */
	private Date            aplyStartDt; //生效日期
	private String          cmpxStrctrId; //复合结构ID
	/**
	 * This long starts at 0, so an unset tier cannot be told apart from tier 0.
	 */
	private long            tierNbr; //梯次号
	private Date            aplyEndDt; //结束日期
	/**
	 * The four values are BigDecimal and null until set. Nothing enforces minVal <= bsicVal <=
	 * maxVal or a positive incrsVal, so minVal=1000 with maxVal=100 is stored as given.
	 */
	private BigDecimal      minVal; //最小值
	private BigDecimal      maxVal; //最大值
	private BigDecimal      bsicVal; //基准值
	private BigDecimal      incrsVal; //递增量
	/**
	 * msurUnitCd and crncyCd are free strings; neither is checked against the other or against any
	 * list of codes.
	 */
	private String          msurUnitCd; //计量单位
	private String          crncyCd; //币种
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

	public BigDecimal getMinVal() {
		return minVal;
	}

	/**
	 * Stores the same BigDecimal object. Because BigDecimal is immutable, the value cannot change
	 * afterwards, and its scale is kept, so 1.50 and 1.5 stay distinct.
	 */
	public void setMinVal(BigDecimal minVal) {
		this.minVal = minVal;
	}

	public BigDecimal getMaxVal() {
		return maxVal;
	}

	public void setMaxVal(BigDecimal maxVal) {
		this.maxVal = maxVal;
	}

	public BigDecimal getBsicVal() {
		return bsicVal;
	}

	public void setBsicVal(BigDecimal bsicVal) {
		this.bsicVal = bsicVal;
	}

	public BigDecimal getIncrsVal() {
		return incrsVal;
	}

	public void setIncrsVal(BigDecimal incrsVal) {
		this.incrsVal = incrsVal;
	}

	public String getMsurUnitCd() {
		return msurUnitCd;
	}

	public void setMsurUnitCd(String msurUnitCd) {
		this.msurUnitCd = msurUnitCd;
	}

	public String getCrncyCd() {
		return crncyCd;
	}

	public void setCrncyCd(String crncyCd) {
		this.crncyCd = crncyCd;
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
	 * With SHORT_PREFIX_STYLE the output has the short class name and each field; when only minVal
	 * is set it reads PdfPdCxRngCndDDO[...,minVal=1.50,maxVal=<null>,...].
	 */
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
	}

	public String getCndStsCd() {
		return cndStsCd;
	}

	public void setCndStsCd(String cndStsCd) {
		this.cndStsCd = cndStsCd;
	}
}
