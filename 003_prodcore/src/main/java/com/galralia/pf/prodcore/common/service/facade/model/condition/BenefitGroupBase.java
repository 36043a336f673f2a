/*
 * Describes one benefit group: its id, a validity window, an application-rule code, value and rate
 * bounds, a level number and the BenefitGroupCompose entries that link it to target groups. It is
 * the object held by each BenefitGroupItem. matchCount is only ever written through its setter,
 * and nothing here checks the window or the bounds; every field is stored exactly as given.
 */
package com.galralia.pf.prodcore.common.service.facade.model.condition;

import com.galralia.pf.prodcore.common.service.facade.model.AbstractModel;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.builder.ReflectionToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class BenefitGroupBase extends AbstractModel {

	private String bnftGrpId;

	/**
	 * aplyStart and aplyEnd are mutable Date objects kept by reference, so changing a Date after
	 * setting it also changes this group's window; no check enforces that start precedes end.
	 */
	private Date aplyStart;

	private String ruleId;
	
	public String getRuleId() {
		return ruleId;
	}

	public void setRuleId(String ruleId) {
		this.ruleId = ruleId;
	}

	private Date aplyEnd;

	private String bnftAplyRuleDscd;

	/**
	 * Defaults to 0 for a fresh instance, while the four BigDecimal bounds below default to null,
	 * so a bound that was never set reads as null, not zero, and nothing checks that a minimum
	 * stays at or below its maximum.
	 */
	private int matchCount; 
	/**
	 * bnftMinVal
	 * 혜택최소금액
	 */
	private BigDecimal bnftMinVal;

	/**
	 * bnftMaxVal
	 * 혜택최대금액
	 */
	private BigDecimal bnftMaxVal;

	/**
	 * bnftMinRt
	 * 혜택최소율
	 */
	private BigDecimal bnftMinRt;

	/**
	 * bnftMaxRt
	 * 혜택최대율
	 */
	private BigDecimal bnftMaxRt;

	/**
	 * 적용레벨번호 -- 1레벨가장낮음
	 */
	private long aplyLvlNbr;

	/**
	 * Same reference as given to the setter; each BenefitGroupCompose in it carries its own
	 * bnftGrpId, which this class never compares with its own bnftGrpId.
	 */
	private List<BenefitGroupCompose> benefitGroupComposeList; //DTO 구조 내역 맵핑을 위한 군

	public String getBnftGrpId() {
		return bnftGrpId;
	}

	public void setBnftGrpId(String bnftGrpId) {
		this.bnftGrpId = bnftGrpId;
	}

	public Date getAplyStart() {
		return aplyStart;
	}

	public void setAplyStart(Date aplyStart) {
		this.aplyStart = aplyStart;
	}

	public Date getAplyEnd() {
		return aplyEnd;
	}

	public void setAplyEnd(Date aplyEnd) {
		this.aplyEnd = aplyEnd;
	}

	public String getBnftAplyRuleDscd() {
		return bnftAplyRuleDscd;
	}

	public void setBnftAplyRuleDscd(String bnftAplyRuleDscd) {
		this.bnftAplyRuleDscd = bnftAplyRuleDscd;
	}

	public BigDecimal getBnftMinVal() {
		return bnftMinVal;
	}

	public void setBnftMinVal(BigDecimal bnftMinVal) {
		this.bnftMinVal = bnftMinVal;
	}

	public BigDecimal getBnftMaxVal() {
		return bnftMaxVal;
	}

	public void setBnftMaxVal(BigDecimal bnftMaxVal) {
		this.bnftMaxVal = bnftMaxVal;
	}

	public BigDecimal getBnftMinRt() {
		return bnftMinRt;
	}

	public void setBnftMinRt(BigDecimal bnftMinRt) {
		this.bnftMinRt = bnftMinRt;
	}

	public BigDecimal getBnftMaxRt() {
		return bnftMaxRt;
	}

	public void setBnftMaxRt(BigDecimal bnftMaxRt) {
		this.bnftMaxRt = bnftMaxRt;
	}

	public long getAplyLvlNbr() {
		return aplyLvlNbr;
	}

	public void setAplyLvlNbr(long aplyLvlNbr) {
		this.aplyLvlNbr = aplyLvlNbr;
	}

	public List<BenefitGroupCompose> getBenefitGroupComposeList() {
		return benefitGroupComposeList;
	}

	public void setBenefitGroupComposeList(List<BenefitGroupCompose> benefitGroupComposeList) {
		this.benefitGroupComposeList = benefitGroupComposeList;
	}

	@Override
	public String toString() {
		// Reflective output includes benefitGroupComposeList, which expands each compose entry
		// through that class's own reflective toString.
		return ReflectionToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
	}

	public int getMatchCount() {
		return matchCount;
	}

	public void setMatchCount(int matchCount) {
		this.matchCount = matchCount;
	}

}
