package com.galralia.pf.prodcore.common.dal.prodconfig.dataobject;

import java.math.BigDecimal;
import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * 产品条件标准配置参数
 * 
 */
public class PdPdCndSnpshtHDO {
	/**
	 * 对应表字段 <code>PD_PD_CND_SNPSHT_H.TNT_INST_ID</code> <br>
	 * 租户 生成策略 默认
	 */
	private String tntInstId;
	
	/**
	 * 对应表字段 <code>PD_PD_CND_SNPSHT_H.PD_CD</code> <br>
	 * 产品代码 生成策略 默认
	 */
	private String pdCd;
	
	/**
	 * 对应表字段 <code>PD_PD_CND_SNPSHT_H.CND_CD</code> <br>
	 * 条件代码  生成策略 默认
	 */
	private String cndCd;
	
	/**
	 * 对应表字段 <code>PD_PD_CND_SNPSHT_H.APLY_START_DT</code> <br>
	 * 生效开始日    生成策略  默认
	 */
	private Date aplyStartDt;
	
	/**
	 * 对应表字段 <code>PD_PD_CND_SNPSHT_H.APLY_END_DT</code> <br>
	 * 生效截至日    生成策略  默认
	 */
	private Date aplyEndDt;
	
	/**
	 * 对应表字段 <code>PD_PD_CND_SNPSHT_H.CND_TP_CD</code> <br>
	 * 条件种类代码   生成策略 默认
	 */
	private String cndTpCd;
	
	/**
	 * 对应表字段 <code>PD_PD_CND_SNPSHT_H.LIST_CD</code> <br>
	 * 列表代码    生成策略 默认
	 */
	private String listCd;
	
	/**
	 * 对应表字段 <code>PD_PD_CND_SNPSHT_H.MIN_VAL</code> <br>
	 * 最小值    生成策略 默认
	 */
	private BigDecimal minVal;
	
	/**
	 * 对应表字段 <code>PD_PD_CND_SNPSHT_H.MAX_VAL</code> <br>
	 * 最大值    生成策略 默认
	 */
	private BigDecimal maxVal;
	
	/**
	 * 对应表字段 <code>PD_PD_CND_SNPSHT_H.MIN_INT_RT</code> <br>
	 * 最小利率    生成策略  默认
	 */
	private BigDecimal minIntRt;
	
	/**
	 * 对应表字段 <code>PD_PD_CND_SNPSHT_H.MAX_INT_RT</code> <br>
	 * 最大利率    生成策略    默认
	 */
	private BigDecimal maxIntRt;
	
	/**
	 * 对应表字段 <code>PD_PD_CND_SNPSHT_H.MIN_FIX_FEE_AMT</code> <br>
	 * 最小固定费用金额        生成策略  默认
	 */
	private BigDecimal minFixFeeAmt;
	
	/**
	 * 对应表字段 <code>PD_PD_CND_SNPSHT_H.MAX_FIX_FEE_AMT</code> <br>
	 * 最大固定费用金额   生成策略  默认
	 */
	private BigDecimal maxFixFeeAmt;
	
	/**
	 * 对应表字段 <code>PD_PD_CND_SNPSHT_H.LAST_MODIFIER</code> <br>
	 * 最后修改人   生成策略  默认
	 */
	private String lastModifier;
	
	/**
	 * 对应表字段 <code>PD_PD_CND_SNPSHT_H.GMT_MODIFIED</code> <br>
	 * 最后修改日期 生成策略 默认
	 */
	private Date gmtModified;
	
	/**
	 * Holds one row of PD_PD_CND_SNPSHT_H. No setter checks its input, so every field, including
	 * null, is kept exactly as given.
	 */
	public String getTntInstId() {
		return tntInstId;
	}
	
	public void setTntInstId(String tntInstId) {
		this.tntInstId = tntInstId;
	}
	
	public String getPdCd() {
		return pdCd;
	}
	
	public void setPdCd(String pdCd) {
		this.pdCd = pdCd;
	}
	
	public String getCndCd() {
		return cndCd;
	}
	
	public void setCndCd(String cndCd) {
		this.cndCd = cndCd;
	}
	
	/**
	 * Returns the stored Date itself, not a copy, so changing it changes this record's start date.
	 */
	public Date getAplyStartDt() {
		return aplyStartDt;
	}
	
	/**
	 * The caller's Date object is stored as is, so later changes to it also show up in this
	 * record.
	 */
	public void setAplyStartDt(Date aplyStartDt) {
		this.aplyStartDt = aplyStartDt;
	}
	
	public Date getAplyEndDt() {
		return aplyEndDt;
	}
	
	/**
	 * Nothing here keeps aplyEndDt on or after aplyStartDt. Any required ordering must be ensured
	 * by the caller.
	 */
	public void setAplyEndDt(Date aplyEndDt) {
		this.aplyEndDt = aplyEndDt;
	}
	
	public String getCndTpCd() {
		return cndTpCd;
	}
	
	public void setCndTpCd(String cndTpCd) {
		this.cndTpCd = cndTpCd;
	}
	
	public String getListCd() {
		return listCd;
	}
	
	public void setListCd(String listCd) {
		this.listCd = listCd;
	}
	
	public BigDecimal getMinVal() {
		return minVal;
	}
	
	/**
	 * minVal and maxVal are stored independently. Nothing stops minVal from being above maxVal,
	 * and either may be null.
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
	
	public BigDecimal getMinIntRt() {
		return minIntRt;
	}
	
	/**
	 * The caller's BigDecimal scale is kept. For example, 5.0 and 5.00 differ under equals but are
	 * equal under compareTo.
	 */
	public void setMinIntRt(BigDecimal minIntRt) {
		this.minIntRt = minIntRt;
	}
	
	public BigDecimal getMaxIntRt() {
		return maxIntRt;
	}
	
	public void setMaxIntRt(BigDecimal maxIntRt) {
		this.maxIntRt = maxIntRt;
	}
	
	public BigDecimal getMinFixFeeAmt() {
		return minFixFeeAmt;
	}
	
	public void setMinFixFeeAmt(BigDecimal minFixFeeAmt) {
		this.minFixFeeAmt = minFixFeeAmt;
	}
	
	public BigDecimal getMaxFixFeeAmt() {
		return maxFixFeeAmt;
	}
	
	public void setMaxFixFeeAmt(BigDecimal maxFixFeeAmt) {
		this.maxFixFeeAmt = maxFixFeeAmt;
	}
	
	public String getLastModifier() {
		return lastModifier;
	}
	
	public void setLastModifier(String lastModifier) {
		this.lastModifier = lastModifier;
	}
	
	public Date getGmtModified() {
		return gmtModified;
	}
	
	public void setGmtModified(Date gmtModified) {
		this.gmtModified = gmtModified;
	}
	
	@Override
	public String toString() {
		// Reflection prints every field on its own line, including lastModifier and all amounts. A
		// newly added field appears here with no code change.
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}
}
