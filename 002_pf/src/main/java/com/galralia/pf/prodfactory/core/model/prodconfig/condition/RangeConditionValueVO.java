package com.galralia.pf.prodfactory.core.model.prodconfig.condition;

import com.galralia.pf.prodcore.common.service.facade.enums.ProductConditionTypeEnum;

/**
 * @desc 범위조건값(RangeConditionValueVO Model 클래스)
 */
public class RangeConditionValueVO extends ConditionValueVO implements NormalConditionVO {
	/** <p>최소값</p>*/
	private String minValue;
	/** <p>최대값</p>*/
	private String maxValue;
	/** <p>기본값</p>*/
	private String defalueValue;
	/** <p>증가값</p>*/
	private String increaseValue;
	/** <p>제조제품측정단위</p>*/
	private String productMeasurementUnit;

	/** <p>통화금액</p>*/
	private String currencyValue;

	/** <p>단일값여부</p>*/
	private Boolean isSingleValue;

	/** <p>시스템-최대값여부</p>*/
	private Boolean isSystemMaxValue;

	/** <p>조건상세구분코드</p>*/
	private String conditionDetailTypeCode;

	/**
	 * 최소값 Getter
	 * @return String
	 */
	public String getMinValue() {
		// Bounds, default and step are Strings and are not parsed here. A null or non-numeric
		// value surfaces only where a caller parses it.
		return minValue;
	}

	/**
	 * 최소값 Setter
	 * @param minValue
	 */
	public void setMinValue(String minValue) {
		this.minValue = minValue;
	}

	/**
	 * 최대값 Getter
	 * @return String
	 */
	public String getMaxValue() {
		return maxValue;
	}

	/**
	 * 최대값 Setter
	 * @param maxValue
	 */
	public void setMaxValue(String maxValue) {
		this.maxValue = maxValue;
	}

	/**
	 * 기본값 Getter
	 * @return String
	 */
	public String getDefalueValue() {
		return defalueValue;
	}

	/**
	 * 기본값 Setter
	 */
	public void setDefalueValue(String defalueValue) {
		this.defalueValue = defalueValue;
	}

	/**
	 * 증가값 Getter
	 * @return String
	 */
	public String getIncreaseValue() {
		return increaseValue;
	}

	/**
	 * 증가값 Setter
	 */
	public void setIncreaseValue(String increaseValue) {
		this.increaseValue = increaseValue;
	}

	/**
	 * 제조제품측정단위 Getter
	 * @return String
	 */
	public String getProductMeasurementUnit() {
		return productMeasurementUnit;
	}

	/**
	 * 제조제품측정단위 Setter
	 * @param productMeasurementUnit
	 */
	public void setProductMeasurementUnit(String productMeasurementUnit) {
		this.productMeasurementUnit = productMeasurementUnit;
	}

	@Override
	public ProductConditionTypeEnum getConditionValueType() {
		// Always RANGE, whatever the field values, even when isSingleValue is true.
		return ProductConditionTypeEnum.RANGE;
	}

	/**
	 * 통화금액 Getter
	 * @return String
	 */
	public String getCurrencyValue() {
		return currencyValue;
	}

	/**
	 * 통화금액 Setter
	 * @param currencyValue
	 */
	public void setCurrencyValue(String currencyValue) {
		this.currencyValue = currencyValue;
	}

	/**
	 * 단일값여부 GETTER
	 * @return Boolean
	 */
	public Boolean getIsSingleValue() {
		// A Boolean wrapper, so this can return null as a third state, and unboxing it in a
		// condition throws NullPointerException when unset. The getIs prefix is kept because the
		// JavaBeans is-getter form applies only to primitive boolean.
		return isSingleValue;
	}

	/**
	 * 단일값여부 SETTER
	 */
	public void setIsSingleValue(Boolean singleValue) {
		// The parameter name differs from the field, so no this. is needed. Renaming the parameter
		// to isSingleValue would turn this line into a self-assignment.
		isSingleValue = singleValue;
	}

	/**
	 * 시스템 최대값여부 GETTER
	 * @return Boolean
	 */
	public Boolean getIsSystemMaxValue() {
		return isSystemMaxValue;
	}

	/**
	 * 시스템 최대값여부 SETTER
	 */
	public void setIsSystemMaxValue(Boolean systemMaxValue) {
		isSystemMaxValue = systemMaxValue;
	}

	/**
	 * 조건상세구분코드 GETTER
	 * @return String
	 */
	public String getConditionDetailTypeCode() {
		return conditionDetailTypeCode;
	}

	/**
	 * 조건상세구분코드 SETTER
	 */
	public void setConditionDetailTypeCode(String conditionDetailTypeCode) {
		this.conditionDetailTypeCode = conditionDetailTypeCode;
	}
}
