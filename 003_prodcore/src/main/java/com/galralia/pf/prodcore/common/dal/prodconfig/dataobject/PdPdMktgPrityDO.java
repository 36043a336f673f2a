package com.galralia.pf.prodcore.common.dal.prodconfig.dataobject;

import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * 产品营销优先级
 * 
 */
public class PdPdMktgPrityDO {
	/**
	 * 对应表字段 <code>PD_PD_MKTG_PRITY.TNT_INST_ID</code> <br>
	 * 租户ID 生成策略 默认
	 */
	private String tntInstId;

	/**
	 * 对应表字段 <code>PD_PD_MKTG_PRITY.PD_INFO_DSCD</code> <br>
	 * 产品信息描述码 生成策略 默认
	 */
	private String pdInfoDscd;

	/**
	 * 对应表字段 <code>PD_PD_MKTG_PRITY.PD_CD</code> <br>
	 * 产品代码 生成策略 默认
	 */
	private String pdCd;

	/**
	 * 对应表字段 <code>PD_PD_MKTG_PRITY.CHNL_DSCD</code> <br>
	 * 渠道描述码 生成策略 默认
	 */
	private String chnlDscd;

	/**
	 * 对应表字段 <code>PD_PD_MKTG_PRITY.BIZ_DSCD</code> <br>
	 * 业务描述码 生成策略 默认
	 */
	private String bizDscd;

	/**
	 * 对应表字段 <code>PD_PD_MKTG_PRITY.CUST_TP_DSCD</code> <br>
	 * 客户种类描述码 生成策略 默认
	 */
	private String custTpDscd;

	/**
	 * 对应表字段 <code>PD_PD_MKTG_PRITY.PRITY_SEQ</code> <br>
	 * 优先级顺序 生成策略 默认
	 */
	private long prirtySeq;

	/**
	 * 对应表字段 <code>PD_PD_MKTG_PRITY.APLY_START_DT</code> <br>
	 * 生效开始日
	 */
	private Date aplyStartDt;

	/**
	 * 对应表字段 <code>PD_PD_MKTG_PRITY.APLY_END_DT</code> <br>
	 * 生效截至日
	 */
	private Date aplyEndDt;

	/**
	 * 对应表字段 <code>PD_PD_MKTG_PRITY.LAST_MODIFIER</code> <br>
	 * 最后修改人
	 */
	private String lastModifier;

	/**
	 * 对应表字段 <code>PD_PD_MKTG_PRITY.GMT_MODIFIED</code> <br>
	 * 最后修改日期 生成策略 默认
	 */
	private Date gmtModified;

	/**
	 * @return the tntInstId
	 */
	public String getTntInstId() {
		// Holds one PD_PD_MKTG_PRITY row. Apart from prirtySeq, every field is an object and may
		// be null.
		return tntInstId;
	}

	/**
	 * @param tntInstId
	 *            the tntInstId to set
	 */
	public void setTntInstId(String tntInstId) {
		this.tntInstId = tntInstId;
	}

	/**
	 * @return the pdInfoDscd
	 */
	public String getPdInfoDscd() {
		return pdInfoDscd;
	}

	/**
	 * @param pdInfoDscd
	 *            the pdInfoDscd to set
	 */
	public void setPdInfoDscd(String pdInfoDscd) {
		this.pdInfoDscd = pdInfoDscd;
	}

	/**
	 * @return the pdCd
	 */
	public String getPdCd() {
		return pdCd;
	}

	/**
	 * @param pdCd
	 *            the pdCd to set
	 */
	public void setPdCd(String pdCd) {
		this.pdCd = pdCd;
	}

	/**
	 * @return the chnlDscd
	 */
	public String getChnlDscd() {
		return chnlDscd;
	}

	/**
	 * @param chnlDscd
	 *            the chnlDscd to set
	 */
	public void setChnlDscd(String chnlDscd) {
		this.chnlDscd = chnlDscd;
	}

	/**
	 * @return the bizDscd
	 */
	public String getBizDscd() {
		return bizDscd;
	}

	/**
	 * @param bizDscd
	 *            the bizDscd to set
	 */
	public void setBizDscd(String bizDscd) {
		this.bizDscd = bizDscd;
	}

	/**
	 * @return the custTpDscd
	 */
	public String getCustTpDscd() {
		return custTpDscd;
	}

	/**
	 * @param custTpDscd
	 *            the custTpDscd to set
	 */
	public void setCustTpDscd(String custTpDscd) {
		this.custTpDscd = custTpDscd;
	}

	/**
	 * @return the prirtySeq
	 */
	public long getPrirtySeq() {
		// prirtySeq is a primitive long, so it starts at 0 and can never be null. A row with no
		// priority set cannot be told apart from priority 0.
		return prirtySeq;
	}

	/**
	 * @param prirtySeq
	 *            the prirtySeq to set
	 */
	public void setPrirtySeq(long prirtySeq) {
		// Any long is accepted, including negatives. The property name prirtySeq is spelled
		// differently from column PRITY_SEQ, so name-based mapping must use the property name as
		// written.
		this.prirtySeq = prirtySeq;
	}

	/**
	 * @return the aplyStartDt
	 */
	public Date getAplyStartDt() {
		return aplyStartDt;
	}

	/**
	 * @param aplyStartDt
	 *            the aplyStartDt to set
	 */
	public void setAplyStartDt(Date aplyStartDt) {
		// The Date is stored by reference, so the caller's later changes to it reach this record.
		this.aplyStartDt = aplyStartDt;
	}

	/**
	 * @return the aplyEndDt
	 */
	public Date getAplyEndDt() {
		return aplyEndDt;
	}

	/**
	 * @param aplyEndDt
	 *            the aplyEndDt to set
	 */
	public void setAplyEndDt(Date aplyEndDt) {
		// Nothing checks aplyEndDt against aplyStartDt, and null is accepted.
		this.aplyEndDt = aplyEndDt;
	}

	/**
	 * @return the lastModifier
	 */
	public String getLastModifier() {
		return lastModifier;
	}

	/**
	 * @param lastModifier
	 *            the lastModifier to set
	 */
	public void setLastModifier(String lastModifier) {
		this.lastModifier = lastModifier;
	}

	/**
	 * @return the gmtModified
	 */
	public Date getGmtModified() {
		return gmtModified;
	}

	/**
	 * @param gmtModified
	 *            the gmtModified to set
	 */
	public void setGmtModified(Date gmtModified) {
		this.gmtModified = gmtModified;
	}

	@Override
	public String toString() {
		// Prints a single line led by the simple class name, with every field in brackets, e.g.
		// PdPdMktgPrityDO[tntInstId=...,prirtySeq=0,...]. Fields added later are included
		// automatically.
		return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
	}

}
