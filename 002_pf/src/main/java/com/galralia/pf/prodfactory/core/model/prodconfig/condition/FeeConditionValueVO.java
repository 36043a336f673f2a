/*
 * Holds the value side of a fee condition as strings: fixed, rate, bottom, top, the
 * min/max/increment fields, currency, payer and levy codes. It extends ConditionValueVO with these
 * fields and pins getConditionValueType to ProductConditionTypeEnum.FEE. Code that branches on the
 * value type therefore sees FEE for every instance. Accessors only store and return values;
 * nothing converts or validates the numbers.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.condition;

import com.galralia.pf.prodcore.common.service.facade.enums.ProductConditionTypeEnum;

/**
 * Implements SpecialConditionVO while extending ConditionValueVO; the only behaviour it adds is
 * the constant value type.
 */
public class FeeConditionValueVO extends ConditionValueVO implements
		SpecialConditionVO {

	private String payerRoleType;
	private String code; // 코드
	private String name; // 명칭
	private String calcBasic; // 기준금액
	private String settleType; // 결제수단구분
	/**
	 * Number-like values are kept as Strings, so "1.50" and "1.5" stay distinct and null passes
	 * through unchanged; callers needing arithmetic must parse them.
	 */
	private String fixed;
	private String rate;
	/**
	 * bottom and top are never compared here, so a bottom larger than top is accepted as set.
	 */
	private String bottom;
	private String top;
	private String currencyValue;
	/**
	 * Wrapper Boolean: null when never set, and unboxing it then throws NullPointerException.
	 */
	private Boolean isSystemMaxValue; // 시스템최대값입력여부
	private String feeTpCd;

	private String rtMsurUnitCd;
	/**
	 * Like bottom and top, the minimum and maximum pairs for amounts and rates are stored without
	 * being compared to each other.
	 */
	private String minFixFeeAmt;
	private String maxFixFeeAmt;
	private String fixFeeIncrsAmt;
	private String minRt;
	private String maxRt;
	private String unitIncrsRt;
	private String levyFrqDscd; // 부과주기구분

	public String getPayerRoleType() {
		return payerRoleType;
	}

	public void setPayerRoleType(String payerRoleType) {
		this.payerRoleType = payerRoleType;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getCalcBasic() {
		return calcBasic;
	}

	public void setCalcBasic(String calcBasic) {
		this.calcBasic = calcBasic;
	}

	public String getSettleType() {
		return settleType;
	}

	public void setSettleType(String settleType) {
		this.settleType = settleType;
	}

	public String getFixed() {
		return fixed;
	}

	public void setFixed(String fixed) {
		this.fixed = fixed;
	}

	public String getRate() {
		return rate;
	}

	public void setRate(String rate) {
		this.rate = rate;
	}

	public String getBottom() {
		return bottom;
	}

	public void setBottom(String bottom) {
		this.bottom = bottom;
	}

	public String getTop() {
		return top;
	}

	public void setTop(String top) {
		this.top = top;
	}

	/**
	 * Returns FEE whatever the field values are, so no setter can change the reported type.
	 */
	@Override
	public ProductConditionTypeEnum getConditionValueType() {
		return ProductConditionTypeEnum.FEE;
	}

	public String getCurrencyValue() {
		return currencyValue;
	}

	public void setCurrencyValue(String currencyValue) {
		this.currencyValue = currencyValue;
	}

	public Boolean getIsSystemMaxValue() {
		return isSystemMaxValue;
	}

	/**
	 * Accepts null, which leaves the flag in its unset third state.
	 */
	public void setIsSystemMaxValue(Boolean isSystemMaxValue) {
		this.isSystemMaxValue = isSystemMaxValue;
	}

	public String getFeeTpCd() {
		return feeTpCd;
	}

	public void setFeeTpCd(String feeTpCd) {
		this.feeTpCd = feeTpCd;
	}

	public String getRtMsurUnitCd() {
		return rtMsurUnitCd;
	}

	public void setRtMsurUnitCd(String rtMsurUnitCd) {
		this.rtMsurUnitCd = rtMsurUnitCd;
	}

	public String getMinFixFeeAmt() {
		return minFixFeeAmt;
	}

	public void setMinFixFeeAmt(String minFixFeeAmt) {
		this.minFixFeeAmt = minFixFeeAmt;
	}

	public String getMaxFixFeeAmt() {
		return maxFixFeeAmt;
	}

	public void setMaxFixFeeAmt(String maxFixFeeAmt) {
		this.maxFixFeeAmt = maxFixFeeAmt;
	}

	public String getFixFeeIncrsAmt() {
		return fixFeeIncrsAmt;
	}

	public void setFixFeeIncrsAmt(String fixFeeIncrsAmt) {
		this.fixFeeIncrsAmt = fixFeeIncrsAmt;
	}

	public String getMinRt() {
		return minRt;
	}

	public void setMinRt(String minRt) {
		this.minRt = minRt;
	}

	public String getMaxRt() {
		return maxRt;
	}

	public void setMaxRt(String maxRt) {
		this.maxRt = maxRt;
	}

	public String getUnitIncrsRt() {
		return unitIncrsRt;
	}

	public void setUnitIncrsRt(String unitIncrsRt) {
		this.unitIncrsRt = unitIncrsRt;
	}

	public String getLevyFrqDscd() {
		return levyFrqDscd;
	}

	public void setLevyFrqDscd(String levyFrqDscd) {
		this.levyFrqDscd = levyFrqDscd;
	}

}
