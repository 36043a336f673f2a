/*
 * Holds one constraint as a simple condition plus its title information, and sits in the value
 * constraints list of InterestFeeValueModel. Both fields start null, and the setters keep the
 * given object itself with no check or copy.
 */
package com.galralia.pf.prodcore.core.model.prodsync;

import com.galralia.pf.prodcore.common.service.facade.model.condition.ComplexConditionTitleInfo;
import com.galralia.pf.prodcore.common.service.facade.model.condition.SimpleCondition;
import com.galralia.pf.prodcore.core.model.ProdcoreAbstractModel;

public class InterestFeeValueConstraint extends ProdcoreAbstractModel{
    private SimpleCondition simpleCondition;
	private ComplexConditionTitleInfo constraintTitleInfo;



	/**
	 * @return the simpleCondition
	 */
	public SimpleCondition getSimpleCondition() {
		return simpleCondition;
	}

	/**
	 * @param simpleCondition the simpleCondition to set
	 */
	public void setSimpleCondition(SimpleCondition simpleCondition) {
		// Accepts null, which clears the condition.
		this.simpleCondition = simpleCondition;
	}

	/**
	 * @return the constraintTitleInfo
	 */
	public ComplexConditionTitleInfo getConstraintTitleInfo() {
		return constraintTitleInfo;
	}

	/**
	 * @param constraintTitleInfo the constraintTitleInfo to set
	 */
	public void setConstraintTitleInfo(ComplexConditionTitleInfo constraintTitleInfo) {
		this.constraintTitleInfo = constraintTitleInfo;
	}
}
