/*
 * Gathers, for one product and one search condition, the condition's apply date range and tier
 * number, its group template and group codes, type and complexity flags, and decision level. It
 * also carries the complex structure id, tier calculation way, tier history flag and the condition
 * value content. Each field has a getter and setter that store and return the value unchanged.
 * Unlike the other models here it has no toString override, so it prints whatever AbstractModel or
 * Object provides.
 */
package com.galralia.pf.prodcore.common.service.facade.model.planner.publish;

import com.galralia.pf.prodcore.common.service.facade.model.AbstractModel;

import java.util.Date;

/**
 * 상품 조건 통합 정보
 */
public class ProductConditionIntegration extends AbstractModel {

	/*
	 * 상품 코드
	 */
	private String pdCd;

	/*
	 * 검색 조건 코드
	 */
	private String cndCd;

	/*
	 * 적용 시작 날짜
	 */
	private Date applyStartDate;

	/*
	 * 적용 종료 날짜
	 */
	private Date applyEndDate;

	/**
	 * Primitive int, so an unset tier reads 0 and cannot be told apart from an explicit tier 0 by
	 * this field alone.
	 */
	private int tierNumber;

	/*
	 * 조건 그룹 템플릿 코드
	 */
	private String cndGroupTemplteCd;

	private String cndGroupTemplteTpCd;

	private String cndGroupCd;

	/*
	 * 복합 검색 조건 여부
	 */
	private String complexCndYn;

	/*
	 * 검색 조건 타입 코드
	 */
	private String cndTpCd;

	private String cndValDecisionLevelCd;

	private String complexStructureId;

	private String tierApplyCalculationWayCd;

	private String tierHistoryExistYn;

	/*
	 * 상품 검색 조건 값 내용
	 */
	private String pdCndValContent;

	public String getPdCd() {
		return pdCd;
	}

	public void setPdCd(String pdCd) {
		this.pdCd = pdCd;
	}

	public String getCndCd() {
		return cndCd;
	}

	public void setCndCd(String cndCd) {
		this.cndCd = cndCd;
	}

	/**
	 * Unlike the string dates in ProjectTypeActivityRelation, these are Date objects returned by
	 * reference, so mutating the result changes this object.
	 */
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

	public int getTierNumber() {
		return tierNumber;
	}

	public void setTierNumber(int tierNumber) {
		this.tierNumber = tierNumber;
	}

	public String getCndGroupTemplteCd() {
		return cndGroupTemplteCd;
	}

	public void setCndGroupTemplteCd(String cndGroupTemplteCd) {
		this.cndGroupTemplteCd = cndGroupTemplteCd;
	}

	public String getCndGroupTemplteTpCd() {
		return cndGroupTemplteTpCd;
	}

	public void setCndGroupTemplteTpCd(String cndGroupTemplteTpCd) {
		this.cndGroupTemplteTpCd = cndGroupTemplteTpCd;
	}

	public String getCndGroupCd() {
		return cndGroupCd;
	}

	public void setCndGroupCd(String cndGroupCd) {
		this.cndGroupCd = cndGroupCd;
	}

	/**
	 * Yn-suffixed fields such as this one and tierHistoryExistYn are strings, not booleans.
	 * Testing them means comparing text, and they may be null.
	 */
	public String getComplexCndYn() {
		return complexCndYn;
	}

	public void setComplexCndYn(String complexCndYn) {
		this.complexCndYn = complexCndYn;
	}

	public String getCndTpCd() {
		return cndTpCd;
	}

	public void setCndTpCd(String cndTpCd) {
		this.cndTpCd = cndTpCd;
	}

	public String getCndValDecisionLevelCd() {
		return cndValDecisionLevelCd;
	}

	public void setCndValDecisionLevelCd(String cndValDecisionLevelCd) {
		this.cndValDecisionLevelCd = cndValDecisionLevelCd;
	}

	public String getComplexStructureId() {
		return complexStructureId;
	}

	public void setComplexStructureId(String complexStructureId) {
		this.complexStructureId = complexStructureId;
	}

	public String getTierApplyCalculationWayCd() {
		return tierApplyCalculationWayCd;
	}

	public void setTierApplyCalculationWayCd(String tierApplyCalculationWayCd) {
		this.tierApplyCalculationWayCd = tierApplyCalculationWayCd;
	}

	public String getTierHistoryExistYn() {
		return tierHistoryExistYn;
	}

	public void setTierHistoryExistYn(String tierHistoryExistYn) {
		this.tierHistoryExistYn = tierHistoryExistYn;
	}

	public String getPdCndValContent() {
		return pdCndValContent;
	}

	public void setPdCndValContent(String pdCndValContent) {
		this.pdCndValContent = pdCndValContent;
	}

}
