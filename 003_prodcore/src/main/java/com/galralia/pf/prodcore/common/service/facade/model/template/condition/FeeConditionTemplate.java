/*
 * Holds the fee settings of a special condition template as five independent string codes on top
 * of the inherited template state. Each is read and written through plain accessors that do no
 * checks, so every value stays null until set and any string is accepted.
 */
package com.galralia.pf.prodcore.common.service.facade.model.template.condition;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * 특수 조건 템플릿 > 수수료
 *
 */
public class FeeConditionTemplate extends ConditionTemplateBase implements SpecialConditionTemplate{
	
	private String feeType;
	private String payerRoleType;
	private String prePostAcqstnDscd;
	private String returnFeeYn;
	// 금액구분코드
	private String amtTpDscd;
	
	public String getFeeType() {
		return feeType;
	}
	public void setFeeType(String feeType) {
		this.feeType = feeType;
	}
	public String getPayerRoleType() {
		return payerRoleType;
	}
	public void setPayerRoleType(String payerRoleType) {
		this.payerRoleType = payerRoleType;
	}
	public String getPrePostAcqstnDscd() {
		return prePostAcqstnDscd;
	}
	public void setPrePostAcqstnDscd(String prePostAcqstnDscd) {
		this.prePostAcqstnDscd = prePostAcqstnDscd;
	}
	public String getReturnFeeYn() {
		return returnFeeYn;
	}
	public void setReturnFeeYn(String returnFeeYn) {
		this.returnFeeYn = returnFeeYn;
	}
	public String getAmtTpDscd() {
		return amtTpDscd;
	}
	public void setAmtTpDscd(String amtTpDscd) {
		this.amtTpDscd = amtTpDscd;
	}
	
	/**
	 * Reflection prints this class's fields and the inherited ones in short prefix form, so adding
	 * a field changes the output without any edit here.
	 */
	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
	}
}
