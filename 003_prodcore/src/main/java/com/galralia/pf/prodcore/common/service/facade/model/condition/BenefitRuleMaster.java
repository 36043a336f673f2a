/*
 * Holds one rule record: header fields that mirror the columns named in the field comments, a
 * status code with its display name, and a set of lookup keys (cnd group template, cnd group, cnd
 * code, fee-discount sequence, product code, classification structure and classification code).
 * Every value is stored and returned unchanged with no cross-field checks, so a rule can carry
 * both an amount cap and a rate cap whatever rateAmountDistinctionCode holds. BenefitGroup and
 * BenefitGroupBase refer to a rule only by its ruleId string.
 */
package com.galralia.pf.prodcore.common.service.facade.model.condition;

import com.galralia.pf.prodcore.common.service.facade.model.AbstractModel;

import java.math.BigDecimal;
import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * 조건및혜택룰마스터기본모델
 */
public class BenefitRuleMaster extends AbstractModel {

	private String ruleId;//규칙ID --	RULE_ID	VARCHAR2	(20,0)
	
	/**
	 * applyStartDate and applyEndDate keep the caller's Date objects by reference; the class
	 * enforces neither that start precedes end nor that either is present.
	 */
	private Date applyStartDate;//적용시작일자	APLY_START_DATE	DATE	(7,0)
	
	private Date applyEndDate;//적용종료일자	APLY_END_DATE	DATE	(7,0)
	
	private String ruleApplyTargetDistinctionCode;//규칙적용대상구분코드	RULE_APLY_TGT_DSCD	CHAR	(1)
	
	/**
	 * Held as a single String with no length limit here, so toString prints it in full, however
	 * long it is.
	 */
	private String ruleContent;//규칙내용	RULE_CNTN	CLOB	(56,0)
	
	private String ruleDscd;//규칙구분코드
	
	private String rateAmountDistinctionCode;//비율금액구분코드	RATE_AMT_DSCD	CHAR	(1)
	
	/**
	 * maxBenefitAmount and maxBenefitRate may both be set or both be null;
	 * rateAmountDistinctionCode is only stored and is never consulted in this class to choose
	 * between them.
	 */
	private BigDecimal maxBenefitAmount;//최대혜택금액	MAX_BNFT_AMT	NUMBER	(22,0)
	
	private BigDecimal maxBenefitRate;//최대혜택율	MAX_BNFT_RT	NUMBER	(80,0)
	
	private String ruleStatusCode;//규칙상태코드	RULE_STTS_CD	CHAR	(1)
	
	/**
	 * Paired with ruleStatusCode but set separately; nothing here derives the name from the code,
	 * so the two can disagree.
	 */
	private String ruleStatusCodeName;//규칙상태명
	
	/*조건*/
	private String cndGroupTemplateCode;//조건그룹템플릿코드
	
	private String cndGroupCode;//조건그룹코드
	
	private String cndCode;//조건코드
	
	/**
	 * A primitive int, so an unset sequence reads as 0 rather than null.
	 */
	private int feeDiscountSequenceNumber;//수수료할인순번
	
	private String pdCode; //상품코드
	
	/**
	 * classificationStructureDistinctionCode and classificationCode also appear on
	 * ClassificationCndMaster under the same names.
	 */
	private String classificationStructureDistinctionCode; //분류구조구분코드
	
	private String classificationCode; //분류코드

	public String getRuleId() {
		return ruleId;
	}

	public void setRuleId(String ruleId) {
		this.ruleId = ruleId;
	}

	public Date getApplyStartDate() {
		return applyStartDate;
	}

	public void setApplyStartDate(Date applyStartDate) {
		this.applyStartDate = applyStartDate;
	}

	public Date getApplyEndDate() {
		return applyEndDate;
	}

	public void setApplyEndDate(Date applyEndDate) {
		this.applyEndDate = applyEndDate;
	}

	public String getRuleApplyTargetDistinctionCode() {
		return ruleApplyTargetDistinctionCode;
	}

	public void setRuleApplyTargetDistinctionCode(String ruleApplyTargetDistinctionCode) {
		this.ruleApplyTargetDistinctionCode = ruleApplyTargetDistinctionCode;
	}

	public String getRuleContent() {
		return ruleContent;
	}

	public void setRuleContent(String ruleContent) {
		this.ruleContent = ruleContent;
	}

	public String getCndGroupTemplateCode() {
		return cndGroupTemplateCode;
	}

	public void setCndGroupTemplateCode(String cndGroupTemplateCode) {
		this.cndGroupTemplateCode = cndGroupTemplateCode;
	}

	public String getCndGroupCode() {
		return cndGroupCode;
	}

	public void setCndGroupCode(String cndGroupCode) {
		this.cndGroupCode = cndGroupCode;
	}

	public String getCndCode() {
		return cndCode;
	}

	public void setCndCode(String cndCode) {
		this.cndCode = cndCode;
	}

	public int getFeeDiscountSequenceNumber() {
		return feeDiscountSequenceNumber;
	}

	public void setFeeDiscountSequenceNumber(int feeDiscountSequenceNumber) {
		this.feeDiscountSequenceNumber = feeDiscountSequenceNumber;
	}

	public String getPdCode() {
		return pdCode;
	}

	public void setPdCode(String pdCode) {
		this.pdCode = pdCode;
	}

	public String getClassificationStructureDistinctionCode() {
		return classificationStructureDistinctionCode;
	}

	public void setClassificationStructureDistinctionCode(String classificationStructureDistinctionCode) {
		this.classificationStructureDistinctionCode = classificationStructureDistinctionCode;
	}

	public String getClassificationCode() {
		return classificationCode;
	}

	public void setClassificationCode(String classificationCode) {
		this.classificationCode = classificationCode;
	}

	public String getRuleStatusCode() {
		return ruleStatusCode;
	}

	public void setRuleStatusCode(String ruleStatusCode) {
		this.ruleStatusCode = ruleStatusCode;
	}

	public String getRateAmountDistinctionCode() {
		return rateAmountDistinctionCode;
	}

	public void setRateAmountDistinctionCode(String rateAmountDistinctionCode) {
		this.rateAmountDistinctionCode = rateAmountDistinctionCode;
	}

	public BigDecimal getMaxBenefitAmount() {
		return maxBenefitAmount;
	}

	public void setMaxBenefitAmount(BigDecimal maxBenefitAmount) {
		this.maxBenefitAmount = maxBenefitAmount;
	}

	public BigDecimal getMaxBenefitRate() {
		return maxBenefitRate;
	}

	public void setMaxBenefitRate(BigDecimal maxBenefitRate) {
		this.maxBenefitRate = maxBenefitRate;
	}

	@Override
	public String toString() {
		// Reflection lists every non-static, non-transient field, ruleContent included in full,
		// with nulls shown as <null>.
		return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
	}

	public String getRuleStatusCodeName() {
		return ruleStatusCodeName;
	}

	public void setRuleStatusCodeName(String ruleStatusCodeName) {
		this.ruleStatusCodeName = ruleStatusCodeName;
	}

	public String getRuleDscd() {
		return ruleDscd;
	}

	public void setRuleDscd(String ruleDscd) {
		this.ruleDscd = ruleDscd;
	}

}
