/*
 * Extends Condition with a matrix of ComplexConditionRecord rows, held alongside a list of
 * ComplexConditionTitleInfo entries.
 */
package com.galralia.pf.prodcore.common.service.facade.model.condition;

import java.util.List;

public class ComplexCondition extends Condition{
	/**
	 * Both lists have no access modifier, so classes in this package can read or replace them
	 * directly without the setters.
	 */
	List<ComplexConditionRecord> complexConditionMatrix;
	List<ComplexConditionTitleInfo> complexConditionTitleInfoList;
	
	public List<ComplexConditionRecord> getComplexConditionMatrix() {
		return complexConditionMatrix;
	}
	public void setComplexConditionMatrix(List<ComplexConditionRecord> complexConditionMatrix) {
		this.complexConditionMatrix = complexConditionMatrix;
	}
	public List<ComplexConditionTitleInfo> getComplexConditionTitleInfoList() {
		return complexConditionTitleInfoList;
	}
	public void setComplexConditionTitleInfoList(List<ComplexConditionTitleInfo> complexConditionTitleInfoList) {
		this.complexConditionTitleInfoList = complexConditionTitleInfoList;
	}
}
