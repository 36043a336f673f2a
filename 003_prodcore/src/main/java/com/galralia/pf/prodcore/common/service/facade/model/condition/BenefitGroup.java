/*
 * Carries the keys of one group (template, group and cnd codes, a type code and a rule id)
 * together with the BenefitGroupItem entries beneath it. Each item in turn holds a
 * BenefitGroupBase and a ProductFeeDiscount, and each BenefitGroupBase holds BenefitGroupCompose
 * entries, so a BenefitGroup is the root of a multi-level object tree. The rule is referenced only
 * by its ruleId string, not by an object.
 */
package com.galralia.pf.prodcore.common.service.facade.model.condition;

import com.galralia.pf.prodcore.common.service.facade.model.AbstractModel;

import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class BenefitGroup extends AbstractModel{
	
	private String cndGrpTmpltCd;//조건구조코드 -- pdgb
	
	private String cndGrpCd; //단순조건군속성정보조건그룹코드 -- pdgb
	
	private String cndCd; //단순조건속성정보조건코드 -- pdgb
	
	private String bnftGrpTpDscd; //혜택그룹유형구분코드 -- pdgb 혜택 그룹구분코드 
	
	private String ruleId; //조건및혜택룰마스터규칙ID -- pdgb
	
	/**
	 * Kept by reference without copying; null until set, and both null and an empty list are
	 * passed through unchanged.
	 */
	private List<BenefitGroupItem> benefitGroupItemList; //DTO 구조 내역 맵핑을 위한 군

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

	public String getBnftGrpTpDscd() {
		return bnftGrpTpDscd;
	}

	public void setBnftGrpTpDscd(String bnftGrpTpDscd) {
		this.bnftGrpTpDscd = bnftGrpTpDscd;
	}

	public List<BenefitGroupItem> getBenefitGroupItemList() {
		return benefitGroupItemList;
	}

	public void setBenefitGroupItemList(List<BenefitGroupItem> benefitGroupItemList) {
		this.benefitGroupItemList = benefitGroupItemList;
	}

	public void setRuleId(String ruleId) {
		this.ruleId = ruleId;
	}

	@Override
	public String toString() {
		// Reflection prints every non-static, non-transient field, including those inherited from
		// AbstractModel, as BenefitGroup[cndGrpTmpltCd=...,ruleId=...]. The item list prints each
		// BenefitGroupItem through its own reflective toString, so one call renders the whole
		// tree.
		return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
	}

	public String getRuleId() {
		return this.ruleId;
	}

}
