/*
 * Holds one record of values as a mutable bean, with a private field and a plain getter and setter
 * for each. No method computes or checks anything: values go in through the setters in any order
 * and come out of the getters unchanged, and toString renders every field at once.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.dataobject;

import java.math.BigDecimal;
import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class PdPrvdCndMDO {

	// 테넌트 인스턴스 아이디
	private String tntInstId;

	// 상품정보구분코드
	private String pdInfoDscd;

	// 상품코드
	private String pdCd;

	// 적용시작일자
	private Date aplyStartDt;

	// 적용종료일자
	private Date aplyEndDt;

	// 상품제공조건코드
	private String prvdCndCd;

	// 상품제공조건유형코드
	private String prvdCndTpCd;

	// 상품제공조건상태코드
	private String prvdCndStsCd;

	// 최소값
	private BigDecimal minVal;

	// 최대값
	private BigDecimal maxVal;

	// 측정단위코드
	private String msurUnitCd;

	// 최종변경자
	private String lastModifier;

	// GMT변경 시각
	private Date gmtModified;


	public String getTntInstId() {
		return tntInstId;
	}

	public void setTntInstId(String tntInstId) {
		this.tntInstId = tntInstId;
	}

	public String getPdInfoDscd() {
		return pdInfoDscd;
	}

	public void setPdInfoDscd(String pdInfoDscd) {
		this.pdInfoDscd = pdInfoDscd;
	}

	public String getPdCd() {
		return pdCd;
	}

	public void setPdCd(String pdCd) {
		this.pdCd = pdCd;
	}

	/**
	 * Returns the stored Date reference itself, so a caller that changes the returned Date also
	 * changes this object's start date; aplyEndDt and gmtModified behave the same way.
	 */
	public Date getAplyStartDt() {
		return aplyStartDt;
	}

	public void setAplyStartDt(Date aplyStartDt) {
		this.aplyStartDt = aplyStartDt;
	}

	public Date getAplyEndDt() {
		return aplyEndDt;
	}

	public void setAplyEndDt(Date aplyEndDt) {
		this.aplyEndDt = aplyEndDt;
	}

	public String getPrvdCndCd() {
		return prvdCndCd;
	}

	public void setPrvdCndCd(String prvdCndCd) {
		this.prvdCndCd = prvdCndCd;
	}

	public String getPrvdCndTpCd() {
		return prvdCndTpCd;
	}

	public void setPrvdCndTpCd(String prvdCndTpCd) {
		this.prvdCndTpCd = prvdCndTpCd;
	}

	public String getPrvdCndStsCd() {
		return prvdCndStsCd;
	}

	public void setPrvdCndStsCd(String prvdCndStsCd) {
		this.prvdCndStsCd = prvdCndStsCd;
	}

	public BigDecimal getMinVal() {
		return minVal;
	}

	/**
	 * Stores the value as given, with no null check and no comparison against maxVal, so ordering
	 * the range is left to the caller.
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

	public String getMsurUnitCd() {
		return msurUnitCd;
	}

	public void setMsurUnitCd(String msurUnitCd) {
		this.msurUnitCd = msurUnitCd;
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

	/**
	 * Builds the text by reflection over the declared fields at call time, so a field added later
	 * shows up without edits; SHORT_PREFIX_STYLE gives output like
	 * PdPrvdCndMDO[tntInstId=T1,pdInfoDscd=<null>,...], with unset fields printed as <null>.
	 */
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
	}

}
