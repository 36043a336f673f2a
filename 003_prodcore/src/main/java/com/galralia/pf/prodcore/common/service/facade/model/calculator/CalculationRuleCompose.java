/*
 * Represents one node of a rule structure. Each instance holds its own ids, start and end strings,
 * status and method codes, a parent element id with a relation type code, a level number, rule
 * content, reference and class names, and a children list of its own type. Nesting comes only from
 * that list: a tree is built by setting children on each node. The parent id is a plain string
 * that is not linked to any object here. No accessor validates or copies anything, and toString
 * descends into the children, so printing a root prints its whole subtree.
 */
package com.galralia.pf.prodcore.common.service.facade.model.calculator;

import com.galralia.pf.prodcore.common.service.facade.model.AbstractModel;

import java.math.BigDecimal;
import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class CalculationRuleCompose  extends AbstractModel {
	
	/** 연산규칙구성요소ID */
	private String calculationRuleComposeElementId;
	/** 적용시작일자 */
	private String applyStartDate;
	/** 적용종료일자 */
	private String applyEndDate;
	/** 연산규칙상태코드 */
	private String calculationRuleStatusCode;
	/** 연산규칙ID */
	private String calculationRuleId;
	/** 구성요소조건코드 */
	private String composeElementConditionCode;
	/** 값계산방법구분코드 */
	private String valueComputationMethodDistinctionCode;
	/** 금리구조코드 */
	private String interestRateStructureCode;
	/** 상위구성요소ID */
	private String upComposeElementId;
	/** 상위구성요소관계유형구분코드 */
	private String upComposeElementRelationTypeDistinctionCode;
	/** 연산레벨번호 */
	private BigDecimal calculationLevelNumber;
	/** 연산규칙내용 */
	private String calculationRuleContent;
	/** 참조조건코드 */
	private String referenceConditionCode;
	/** 참조오브젝트명 */
	private String referenceObjectName;
	/** 조건목록입력정보속성명 */
	private String inputInformationAttributeName;
	/** 참조속성명 */
	private String referenceAttributeName;
	/** 연산클래스명 */
	private String calculationClassName;
	/** Recursive call을 위한 0~N 까지의 OneToMany 관계 속성 */
	private List<CalculationRuleCompose> children;
	
	public String getCalculationRuleComposeElementId() {
		return calculationRuleComposeElementId;
	}
	public void setCalculationRuleComposeElementId(
			String calculationRuleComposeElementId) {
		this.calculationRuleComposeElementId = calculationRuleComposeElementId;
	}
	public String getApplyStartDate() {
		return applyStartDate;
	}
	public void setApplyStartDate(String applyStartDate) {
		this.applyStartDate = applyStartDate;
	}
	public String getApplyEndDate() {
		return applyEndDate;
	}
	public void setApplyEndDate(String applyEndDate) {
		this.applyEndDate = applyEndDate;
	}
	public String getCalculationRuleStatusCode() {
		return calculationRuleStatusCode;
	}
	public void setCalculationRuleStatusCode(String calculationRuleStatusCode) {
		this.calculationRuleStatusCode = calculationRuleStatusCode;
	}
	public String getCalculationRuleId() {
		return calculationRuleId;
	}
	public void setCalculationRuleId(String calculationRuleId) {
		this.calculationRuleId = calculationRuleId;
	}
	public String getComposeElementConditionCode() {
		return composeElementConditionCode;
	}
	public void setComposeElementConditionCode(String composeElementConditionCode) {
		this.composeElementConditionCode = composeElementConditionCode;
	}
	public String getValueComputationMethodDistinctionCode() {
		return valueComputationMethodDistinctionCode;
	}
	public void setValueComputationMethodDistinctionCode(
			String valueComputationMethodDistinctionCode) {
		this.valueComputationMethodDistinctionCode = valueComputationMethodDistinctionCode;
	}
	public String getInterestRateStructureCode() {
		return interestRateStructureCode;
	}
	public void setInterestRateStructureCode(String interestRateStructureCode) {
		this.interestRateStructureCode = interestRateStructureCode;
	}
	/**
	 * This is only a string reference to a parent. Setting it does not add this node to any
	 * parent's children, and setting children does not fill this field on the children. If both
	 * are used, keep them in step by hand.
	 */
	public String getUpComposeElementId() {
		return upComposeElementId;
	}
	public void setUpComposeElementId(String upComposeElementId) {
		this.upComposeElementId = upComposeElementId;
	}
	public String getUpComposeElementRelationTypeDistinctionCode() {
		return upComposeElementRelationTypeDistinctionCode;
	}
	public void setUpComposeElementRelationTypeDistinctionCode(
			String upComposeElementRelationTypeDistinctionCode) {
		this.upComposeElementRelationTypeDistinctionCode = upComposeElementRelationTypeDistinctionCode;
	}
	/**
	 * The level is a BigDecimal rather than an int, so fractional or very large values are
	 * accepted. Nothing here compares it with the node's actual depth in the children tree.
	 */
	public BigDecimal getCalculationLevelNumber() {
		return calculationLevelNumber;
	}
	public void setCalculationLevelNumber(BigDecimal calculationLevelNumber) {
		this.calculationLevelNumber = calculationLevelNumber;
	}
	public String getCalculationRuleContent() {
		return calculationRuleContent;
	}
	public void setCalculationRuleContent(String calculationRuleContent) {
		this.calculationRuleContent = calculationRuleContent;
	}
	public String getReferenceConditionCode() {
		return referenceConditionCode;
	}
	public void setReferenceConditionCode(String referenceConditionCode) {
		this.referenceConditionCode = referenceConditionCode;
	}
	public String getReferenceObjectName() {
		return referenceObjectName;
	}
	public void setReferenceObjectName(String referenceObjectName) {
		this.referenceObjectName = referenceObjectName;
	}
	/**
	 * This only records the attribute name; no code in this class reads that attribute from any
	 * object.
	 */
	public String getInputInformationAttributeName() {
		return inputInformationAttributeName;
	}
	public void setInputInformationAttributeName(
			String inputInformationAttributeName) {
		this.inputInformationAttributeName = inputInformationAttributeName;
	}
	public String getReferenceAttributeName() {
		return referenceAttributeName;
	}
	public void setReferenceAttributeName(String referenceAttributeName) {
		this.referenceAttributeName = referenceAttributeName;
	}
	public String getCalculationClassName() {
		return calculationClassName;
	}
	/**
	 * The class name is kept as text and is never loaded or instantiated here.
	 */
	public void setCalculationClassName(String calculationClassName) {
		this.calculationClassName = calculationClassName;
	}
	/**
	 * This returns the stored list itself, which is null for a node whose children were never set.
	 * Code walking the tree should treat null and an empty list alike.
	 */
	public List<CalculationRuleCompose> getChildren() {
		return children;
	}
	/**
	 * The caller's list is kept by reference, so later additions to it become children of this
	 * node without another setter call.
	 */
	public void setChildren(List<CalculationRuleCompose> children) {
		this.children = children;
	}

	@Override
	public String toString() {
		// The children field is printed through List.toString, which calls each child's toString
		// in turn. As a result, output size grows with the number of nodes in the subtree.
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}
}
