/*
 * Holds a condition record made of the twelve fields it shares with PdfPdCxIntCndDDO and
 * PdfPdCxRngCndDDO, plus listCd and bsicValYn, as private fields behind public getters and
 * setters. The setters store values unchecked and in any order, and toString renders every field
 * by reflection.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.dataobject;

import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * 数据对象类
 */
public class PdfPdCxLstCndDDO {


	private String          tntInstId; //租户实例
	private String          cndGrpTmpltCd; //条件组模板代码
	private String          cndGrpCd; //条件组代码
	private String          cndCd; //条件代码
	/**
	 * The Date is kept by reference, and no check compares it with aplyEndDt.
	 */
	private Date            aplyStartDt; //生效日期
	private String          cmpxStrctrId; //复合结构ID
	/**
	 * This is a primitive long, so an unset tier reads 0 and cannot be told apart from tier 0.
	 */
	private long            tierNbr; //梯次号
	/**
	 * Stored as given: the class neither trims nor validates it, so null or an empty string is
	 * kept.
	 */
	private String          listCd; //清单代码
	private Date            aplyEndDt; //结束日期
	/**
	 * This is a String, not a boolean, so any text is accepted. The class neither limits it to
	 * particular flag values nor gives it a default, so it stays null until set.
	 */
	private String          bsicValYn; //基准值标记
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

	public String getListCd() {
		return listCd;
	}

	public void setListCd(String listCd) {
		this.listCd = listCd;
	}

	public Date getAplyEndDt() {
		return aplyEndDt;
	}

	public void setAplyEndDt(Date aplyEndDt) {
		this.aplyEndDt = aplyEndDt;
	}

	public String getBsicValYn() {
		return bsicValYn;
	}

	public void setBsicValYn(String bsicValYn) {
		this.bsicValYn = bsicValYn;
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

	public String getCndStsCd() {
		return cndStsCd;
	}

	public void setCndStsCd(String cndStsCd) {
		this.cndStsCd = cndStsCd;
	}

	/**
	 * Prints the short class name and each field; a new bean gives
	 * PdfPdCxLstCndDDO[tntInstId=<null>,...,tierNbr=0,...].
	 */
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
	}

}
