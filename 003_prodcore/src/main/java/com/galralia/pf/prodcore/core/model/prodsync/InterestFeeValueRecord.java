/*
 * Holds one value entry: a condition value together with a range condition and that range's title
 * information. It has only accessors, and all three fields start null and are stored as given.
 */
package com.galralia.pf.prodcore.core.model.prodsync;

import com.galralia.pf.prodcore.common.service.facade.model.condition.ComplexConditionTitleInfo;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ConditionValue;
import com.galralia.pf.prodcore.common.service.facade.model.condition.SimpleCondition;
import com.galralia.pf.prodcore.core.model.ProdcoreAbstractModel;

public class InterestFeeValueRecord extends ProdcoreAbstractModel {
	private ConditionValue conditionValue;
	/**
	 * Kept as a SimpleCondition, the same type InterestFeeValueConstraint uses for its condition.
	 */
	private SimpleCondition rangeCondition;
	private ComplexConditionTitleInfo rangeConditionTitleInfo;
	
	
	
	
	public ConditionValue getConditionValue() {
		return conditionValue;
	}
	public void setConditionValue(ConditionValue conditionValue) {
		this.conditionValue = conditionValue;
	}
	public SimpleCondition getRangeCondition() {
		return rangeCondition;
	}
	public void setRangeCondition(SimpleCondition rangeCondition) {
		this.rangeCondition = rangeCondition;
	}
	public ComplexConditionTitleInfo getRangeConditionTitleInfo() {
		return rangeConditionTitleInfo;
	}
	/**
	 * Stores the given object itself, and null clears it.
	 */
	public void setRangeConditionTitleInfo(
			ComplexConditionTitleInfo rangeConditionTitleInfo) {
		this.rangeConditionTitleInfo = rangeConditionTitleInfo;
	}
}
