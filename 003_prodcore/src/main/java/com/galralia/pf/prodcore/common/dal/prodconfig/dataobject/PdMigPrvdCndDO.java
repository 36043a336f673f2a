package com.galralia.pf.prodcore.common.dal.prodconfig.dataobject;

import java.math.BigDecimal;
import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * 상품제공조건마스터_마이그레이션(PD_MIG_PRVD_CND_M) 자료를 매핑하는 객체.
 */
public class PdMigPrvdCndDO {

	/** 테넌트인스턴스ID(tnt_inst_id) */
	private String	tntInstId;

	/** 상품정보구분코드(pd_info_dscd) */
	private String	pdInfoDscd;

	/** 상품코드(pd_cd) */
	private String	pdCd;

	/** 적용시작일자(aply_start_dt) */
	private Date	aplyStartDt;

	/** 적용종료일자(aply_end_dt) */
	private Date	aplyEndDt;

	/** 제공조건코드(prvd_cnd_cd) */
	private String	prvdCndCd;

	/** 제공조건유형코드(prvd_cnd_tp_cd) */
	private String	prvdCndTpCd;

	/** 제공조건상태코드(prvd_cnd_sts_cd) */
	private String	prvdCndStsCd;

	/** LIST코드(list_cd) */
	private String	listCd;

	/** 최소값(min_val) */
	private BigDecimal	minVal;

	/** 최대값(max_val) */
	private BigDecimal	maxVal;

	/** 측정단위코드(msur_unit_cd) */
	private String	msurUnitCd;

	/** 최종변경자(last_modifier) */
	private String	lastModifier;

	/** 최종변경일시(gmt_modified) */
	private Date	gmtModified;

	/** @see Object */
	@Override
	public String toString() {
		// Reflection reads every declared field, so a field added later is printed without
		// changing this method. The output has the form PdMigPrvdCndDO[tntInstId=...,pdCd=...],
		// with unset fields shown as <null>. Dates print through Date.toString in the JVM default
		// time zone, and BigDecimal values print through their own toString.
		return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
	}

	/** @return 테넌트인스턴스ID. */
	public String getTntInstId() { return tntInstId; }

	/** 테넌트인스턴스ID를 설정한다.*/
	public void setTntInstId(String tntInstId) { this.tntInstId = tntInstId; }

	/** @return 상품정보구분코드. */
	public String getPdInfoDscd() { return pdInfoDscd; }

	/** 상품정보구분코드를 설정한다.*/
	public void setPdInfoDscd(String pdInfoDscd) { this.pdInfoDscd = pdInfoDscd; }

	/** @return 상품코드. */
	public String getPdCd() { return pdCd; }

	/** 상품코드를 설정한다.*/
	public void setPdCd(String pdCd) { this.pdCd = pdCd; }

	/** @return 적용시작일자. */
	public Date getAplyStartDt() { return aplyStartDt; }

	/** 적용시작일자를 설정한다.*/
	public void setAplyStartDt(Date aplyStartDt) { this.aplyStartDt = aplyStartDt; }

	/** @return 적용종료일자. */
	public Date getAplyEndDt() { return aplyEndDt; }

	/** 적용종료일자를 설정한다.*/
	public void setAplyEndDt(Date aplyEndDt) { this.aplyEndDt = aplyEndDt; }

	/** @return 제공조건코드. */
	public String getPrvdCndCd() { return prvdCndCd; }

	/** 제공조건코드를 설정한다.*/
	public void setPrvdCndCd(String prvdCndCd) { this.prvdCndCd = prvdCndCd; }

	/** @return 제공조건유형코드. */
	public String getPrvdCndTpCd() { return prvdCndTpCd; }

	/** 제공조건유형코드를 설정한다.*/
	public void setPrvdCndTpCd(String prvdCndTpCd) { this.prvdCndTpCd = prvdCndTpCd; }

	/** @return 제공조건상태코드. */
	public String getPrvdCndStsCd() { return prvdCndStsCd; }

	/** 제공조건상태코드를 설정한다.*/
	public void setPrvdCndStsCd(String prvdCndStsCd) { this.prvdCndStsCd = prvdCndStsCd; }

	/** @return 최소값. */
	public BigDecimal getMinVal() { return minVal; }

	/** 최소값를 설정한다.*/
	public void setMinVal(BigDecimal minVal) { this.minVal = minVal; }

	/** @return 최대값. */
	public BigDecimal getMaxVal() { return maxVal; }

	/** 최대값를 설정한다.*/
	public void setMaxVal(BigDecimal maxVal) { this.maxVal = maxVal; }

	/** @return 측정단위코드. */
	public String getMsurUnitCd() { return msurUnitCd; }

	/** 측정단위코드를 설정한다.*/
	public void setMsurUnitCd(String msurUnitCd) { this.msurUnitCd = msurUnitCd; }

	/** @return 최종변경자. */
	public String getLastModifier() { return lastModifier; }

	/** 최종변경자를 설정한다.*/
	public void setLastModifier(String lastModifier) { this.lastModifier = lastModifier; }

	/** @return 최종변경일시. */
	public Date getGmtModified() { return gmtModified; }

	/** 최종변경일시를 설정한다.*/
	public void setGmtModified(Date gmtModified) { this.gmtModified = gmtModified; }

	/**
	 * @return the listCd
	 */
	public String getListCd() {
		// The listCd field is declared between the status code and minVal, but its accessors sit
		// here at the end. The toString output still includes it, because it reads the fields
		// themselves rather than the getters.
		return listCd;
	}

	/**
	 * @param listCd the listCd to set
	 */
	public void setListCd(String listCd) {
		// Any value, including null, is stored as given, and no format check is made here.
		this.listCd = listCd;
	}
}
