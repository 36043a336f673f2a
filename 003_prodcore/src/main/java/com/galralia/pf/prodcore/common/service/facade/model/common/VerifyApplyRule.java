/*
 * Names a rule to verify and the object it applies to: a product, a condition, a condition group
 * or template, or a fee discount entry, chosen by the rule apply target code. The rule text is
 * held in ruleContent. Every field, including the apply start and the fee discount number, is a
 * String, and accessors only store and return.
 */
package com.galralia.pf.prodcore.common.service.facade.model.common;

import com.galralia.pf.prodcore.common.service.facade.model.AbstractModel;

/**
 * 适用规则验证 (rule of a condition to verify)
 */
public class VerifyApplyRule extends AbstractModel {

	/**
	 * Apply start is a String here, not a Date as in most models here, so its format is whatever
	 * the caller supplies.
	 */
	private String applyStartDt;

	private String cndCode;

	private String cndGroupCode;

	private String cndGroupTemplateCode;

	private String cndGroupTemplateTypeCode;

	private String pdCode;

	/**
	 * 规则适用对象区分 (RuleApplyTargetDistinctionCodeEnum code)
	 */
	private String ruleApplyTargetDscd;

	/**
	 * Rule text is stored as given; nothing here parses or checks it.
	 */
	private String ruleContent;

	/**
	 * A String despite naming a number, so as text "10" sorts before "9".
	 */
	private String feeDiscountSeqNbr;

	public String getApplyStartDt() {
		return applyStartDt;
	}

	public void setApplyStartDt(String applyStartDt) {
		this.applyStartDt = applyStartDt;
	}

	public String getCndCode() {
		return cndCode;
	}

	public void setCndCode(String cndCode) {
		this.cndCode = cndCode;
	}

	public String getCndGroupCode() {
		return cndGroupCode;
	}

	public void setCndGroupCode(String cndGroupCode) {
		this.cndGroupCode = cndGroupCode;
	}

	public String getCndGroupTemplateCode() {
		return cndGroupTemplateCode;
	}

	public void setCndGroupTemplateCode(String cndGroupTemplateCode) {
		this.cndGroupTemplateCode = cndGroupTemplateCode;
	}

	public String getCndGroupTemplateTypeCode() {
		return cndGroupTemplateTypeCode;
	}

	public void setCndGroupTemplateTypeCode(String cndGroupTemplateTypeCode) {
		this.cndGroupTemplateTypeCode = cndGroupTemplateTypeCode;
	}

	public String getPdCode() {
		return pdCode;
	}

	public void setPdCode(String pdCode) {
		this.pdCode = pdCode;
	}

	/**
	 * Returned raw; which of the code fields matter depends on this value and is decided by the
	 * reader.
	 */
	public String getRuleApplyTargetDscd() {
		return ruleApplyTargetDscd;
	}

	public void setRuleApplyTargetDscd(String ruleApplyTargetDscd) {
		this.ruleApplyTargetDscd = ruleApplyTargetDscd;
	}

	public String getRuleContent() {
		return ruleContent;
	}

	public void setRuleContent(String ruleContent) {
		this.ruleContent = ruleContent;
	}

	public String getFeeDiscountSeqNbr() {
		return feeDiscountSeqNbr;
	}

	public void setFeeDiscountSeqNbr(String feeDiscountSeqNbr) {
		this.feeDiscountSeqNbr = feeDiscountSeqNbr;
	}
}
