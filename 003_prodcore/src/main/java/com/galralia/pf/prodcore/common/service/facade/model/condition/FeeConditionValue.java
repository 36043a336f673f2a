/*
 * Fee kind of condition value. It holds a calculation basis, a collection timing and a currency,
 * plus a fixed amount and a rate with bottom and top limits. It also carries a fee kind code, a
 * rate measurement unit, minimum and maximum fixed amounts and rates, increment values and a levy
 * frequency, with most codes paired with a display name. Apart from the field accessors, its only
 * method overrides getConditionValueType to report FEE. Amounts and rates are BigDecimal values
 * stored exactly as given, with no rounding, scaling or range checks.
 */
package com.galralia.pf.prodcore.common.service.facade.model.condition;

import com.galralia.pf.prodcore.common.service.facade.enums.ProductConditionTypeEnum;

import java.math.BigDecimal;

/**
 * 수수료 값.
 * 
 */
public class FeeConditionValue extends ConditionValue implements SpecialCondition {

  /**
   * 산출 기준 금액/횟수/기간.
   */
  private String calcBasic;

  /**
   * 산출 기준 금액/횟수/기간 명.
   */
  private String calcBasicName;

  /**
   * 징수 시점.
   */
  private String settleType;

  /**
   * 징수 시점 명.
   */
  private String settleTypeName;

  /**
   * 통화코드.
   */
  private String currencyCode;

  /**
   * 통화코드명.
   */
  private String currencyCodeName;

  /**
   * 고정 수수료 금액.
   */
  private BigDecimal fixed;

  /**
   * 비율 수수료(율).
   */
  private BigDecimal rate;

  /**
   * 최소.
   */
  private BigDecimal bottom;

  /**
   * 최대.
   */
  private BigDecimal top;

  /**
   * 수수료구분코드.
   */
  private String feeTpCd;

  /**
   * 수수료구분 명.
   */
  private String feeTpCdName;

  /**
   * 율측정단위코드.
   */
  private String rtMsurUnitCd;

  /**
   * 율측정단위 명.
   */
  private String rtMsurUnitCdName;

  /**
   * 최소고정수수료금액.
   */
  private BigDecimal minFixFeeAmt;

  /**
   * 최대고정수수료금액.
   */
  private BigDecimal maxFixFeeAmt;

  /**
   * 고정수수료증가금액.
   */
  private BigDecimal fixFeeIncrsAmt;

  /**
   * 최소율.
   */
  private BigDecimal minRt;

  /**
   * 최대율.
   */
  private BigDecimal maxRt;

  /**
   * 단위별증가율.
   */
  private BigDecimal unitIncrsRt;

  /**
   * 징수주기구분코드.
   */
  private String levyFrqDscd;

  /**
   * 징수주기명.
   */
  private String levyFrqDscdName;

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

  /**
   * BigDecimal is immutable, so keeping the caller's instance lets no later change leak in. Null
   * means unset, which is distinct from zero.
   */
  public BigDecimal getFixed() {
    return fixed;
  }

  public void setFixed(BigDecimal fixed) {
    this.fixed = fixed;
  }

  public BigDecimal getRate() {
    return rate;
  }

  /**
   * The value keeps the scale it was given, so 0.5 and 0.50 differ under equals although compareTo
   * finds them equal.
   */
  public void setRate(BigDecimal rate) {
    this.rate = rate;
  }

  public BigDecimal getBottom() {
    return bottom;
  }

  /**
   * This is set independently of top, and the class never compares the two, so any ordering
   * between them is up to the caller.
   */
  public void setBottom(BigDecimal bottom) {
    this.bottom = bottom;
  }

  public BigDecimal getTop() {
    return top;
  }

  public void setTop(BigDecimal top) {
    this.top = top;
  }

  public String getCurrencyCode() {
    return currencyCode;
  }

  /**
   * The currency code and currencyCodeName are set separately, and the name is not looked up from
   * the code.
   */
  public void setCurrencyCode(String currencyCode) {
    this.currencyCode = currencyCode;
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

  public BigDecimal getMinFixFeeAmt() {
    return minFixFeeAmt;
  }

  /**
   * The minimum, maximum and increment amounts are three separate values, and none of them is
   * derived from the others here.
   */
  public void setMinFixFeeAmt(BigDecimal minFixFeeAmt) {
    this.minFixFeeAmt = minFixFeeAmt;
  }

  public BigDecimal getMaxFixFeeAmt() {
    return maxFixFeeAmt;
  }

  public void setMaxFixFeeAmt(BigDecimal maxFixFeeAmt) {
    this.maxFixFeeAmt = maxFixFeeAmt;
  }

  public BigDecimal getFixFeeIncrsAmt() {
    return fixFeeIncrsAmt;
  }

  public void setFixFeeIncrsAmt(BigDecimal fixFeeIncrsAmt) {
    this.fixFeeIncrsAmt = fixFeeIncrsAmt;
  }

  public BigDecimal getMinRt() {
    return minRt;
  }

  /**
   * Like the fixed amount limits, minRt and maxRt are stored as given, with no comparison between
   * them.
   */
  public void setMinRt(BigDecimal minRt) {
    this.minRt = minRt;
  }

  public BigDecimal getMaxRt() {
    return maxRt;
  }

  public void setMaxRt(BigDecimal maxRt) {
    this.maxRt = maxRt;
  }

  public BigDecimal getUnitIncrsRt() {
    return unitIncrsRt;
  }

  /**
   * The increment rate is stored as given, and nothing in this class applies it to rate or minRt.
   */
  public void setUnitIncrsRt(BigDecimal unitIncrsRt) {
    this.unitIncrsRt = unitIncrsRt;
  }

  public String getLevyFrqDscd() {
    return levyFrqDscd;
  }

  public void setLevyFrqDscd(String levyFrqDscd) {
    this.levyFrqDscd = levyFrqDscd;
  }

  /**
   * Returns the same constant for every instance, whatever its fields hold, so code that branches
   * on this type treats any object of this class as a fee.
   */
  @Override
  public ProductConditionTypeEnum getConditionValueType() {
    return ProductConditionTypeEnum.FEE;
  }

  /**
   * This and the other Name fields below are display text set on their own, so they can drift from
   * their codes unless the caller keeps them in step.
   */
  public String getCalcBasicName() {
    return calcBasicName;
  }

  public void setCalcBasicName(String calcBasicName) {
    this.calcBasicName = calcBasicName;
  }

  public String getSettleTypeName() {
    return settleTypeName;
  }

  public void setSettleTypeName(String settleTypeName) {
    this.settleTypeName = settleTypeName;
  }

  public String getCurrencyCodeName() {
    return currencyCodeName;
  }

  public void setCurrencyCodeName(String currencyCodeName) {
    this.currencyCodeName = currencyCodeName;
  }

  public String getFeeTpCdName() {
    return feeTpCdName;
  }

  public void setFeeTpCdName(String feeTpCdName) {
    this.feeTpCdName = feeTpCdName;
  }

  public String getRtMsurUnitCdName() {
    return rtMsurUnitCdName;
  }

  public void setRtMsurUnitCdName(String rtMsurUnitCdName) {
    this.rtMsurUnitCdName = rtMsurUnitCdName;
  }

  public String getLevyFrqDscdName() {
    return levyFrqDscdName;
  }

  /**
   * The levy frequency name is paired with levyFrqDscd, and as with every pair here, it is not
   * kept in step with its code automatically.
   */
  public void setLevyFrqDscdName(String levyFrqDscdName) {
    this.levyFrqDscdName = levyFrqDscdName;
  }

}
