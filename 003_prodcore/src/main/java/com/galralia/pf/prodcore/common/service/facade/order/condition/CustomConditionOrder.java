/*
 * Carries a custom product condition request: template type and template codes, group, detail type
 * and condition codes, the condition name and status, the product code and classify code, three
 * interest rates, and an apply method with a start and end held as text. The accessors only store
 * and return values. toString sits among the accessors and prints every field by reflection.
 */
package com.galralia.pf.prodcore.common.service.facade.order.condition;

import com.galralia.pf.prodcore.common.service.facade.order.AbstractOrderBase;

import java.math.BigDecimal;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class CustomConditionOrder extends AbstractOrderBase {

	private String conditionGroupTemplateTypeCode;
	private String conditionGroupTemplateCode;
	private String conditionGroupCode;
	private String conditionDetailTypeCode;
	private String conditionCode;
	private String conditionName;
	private String conditionStatusCode;
	/**
	 * This field name starts with a capital P. getProductCode and setProductCode are its
	 * accessors, and reflection output shows it under the capitalised name.
	 */
	private String ProductCode;
	private String productConditionClassifyCode;
	/**
	 * isValueNull is a String, not a boolean. Its meaning is set by whoever reads it, and nothing
	 * ties it to whether the rate fields below are actually null.
	 */
	private String isValueNull;

	/**
	 * Each of the three rates may be null. No ordering between minimum, basic and maximum is
	 * checked, so a minimum of 5 with a maximum of 3 is stored unchanged.
	 */
	private BigDecimal minmumInterestRate;
	private BigDecimal maximumInterestRate;
	private BigDecimal basicInterestRate;

	private String applyMethod;
	/**
	 * applyStart and applyEnd are Strings rather than Dates, so their format is a contract between
	 * the caller and the consumer.
	 */
	private String applyStart;
	private String applyEnd;

	public String getConditionName() {
		return conditionName;
	}
	public void setConditionName(String conditionName) {
		this.conditionName = conditionName;
	}
	public String getConditionGroupCode() {
		return conditionGroupCode;
	}
	public void setConditionGroupCode(String conditionGroupCode) {
		this.conditionGroupCode = conditionGroupCode;
	}
	public String getConditionCode() {
		return conditionCode;
	}
	public void setConditionCode(String conditionCode) {
		this.conditionCode = conditionCode;
	}
	@Override
	public String toString() {
		// Reflection picks up every field, including ones declared in superclasses. New fields
		// therefore appear in the output with no change here.
		return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
	}
	public String getConditionDetailTypeCode() {
		return conditionDetailTypeCode;
	}
	public void setConditionDetailTypeCode(String conditionDetailTypeCode) {
		this.conditionDetailTypeCode = conditionDetailTypeCode;
	}
	public String getProductConditionClassifyCode() {
		return productConditionClassifyCode;
	}
	public void setProductConditionClassifyCode(String productConditionClassifyCode) {
		this.productConditionClassifyCode = productConditionClassifyCode;
	}
	public String getIsValueNull() {
		return isValueNull;
	}
	public void setIsValueNull(String isValueNull) {
		this.isValueNull = isValueNull;
	}
	public String getProductCode() {
		return ProductCode;
	}
	public void setProductCode(String productCode) {
		// The parameter differs from the field only in the case of its first letter. That means
		// there is no shadowing, and the plain assignment reaches the field.
		ProductCode = productCode;
	}
	public String getApplyMethod() {
		return applyMethod;
	}
	public void setApplyMethod(String applyMethod) {
		this.applyMethod = applyMethod;
	}
	public String getApplyStart() {
		return applyStart;
	}
	public void setApplyStart(String applyStart) {
		this.applyStart = applyStart;
	}
	public String getApplyEnd() {
		return applyEnd;
	}
	public void setApplyEnd(String applyEnd) {
		this.applyEnd = applyEnd;
	}
	public String getConditionGroupTemplateTypeCode() {
		return conditionGroupTemplateTypeCode;
	}
	public void setConditionGroupTemplateTypeCode(String conditionGroupTemplateTypeCode) {
		this.conditionGroupTemplateTypeCode = conditionGroupTemplateTypeCode;
	}
	public String getConditionGroupTemplateCode() {
		return conditionGroupTemplateCode;
	}
	public void setConditionGroupTemplateCode(String conditionGroupTemplateCode) {
		this.conditionGroupTemplateCode = conditionGroupTemplateCode;
	}
	public BigDecimal getMinmumInterestRate() {
		return minmumInterestRate;
	}
	public void setMinmumInterestRate(BigDecimal minmumInterestRate) {
		this.minmumInterestRate = minmumInterestRate;
	}
	public BigDecimal getMaximumInterestRate() {
		return maximumInterestRate;
	}
	public void setMaximumInterestRate(BigDecimal maximumInterestRate) {
		this.maximumInterestRate = maximumInterestRate;
	}
	public BigDecimal getBasicInterestRate() {
		return basicInterestRate;
	}
	public void setBasicInterestRate(BigDecimal basicInterestRate) {
		this.basicInterestRate = basicInterestRate;
	}
	public String getConditionStatusCode() {
		return conditionStatusCode;
	}
	public void setConditionStatusCode(String conditionStatusCode) {
		this.conditionStatusCode = conditionStatusCode;
	}




	
}
