/*
 * Groups a list of InterestFeeValueRecord with a list of InterestFeeValueConstraint.
 */
package com.galralia.pf.prodcore.core.model.prodsync;

import com.galralia.pf.prodcore.core.model.ProdcoreAbstractModel;

import java.util.List;

public class InterestFeeValueModel extends ProdcoreAbstractModel {
	/**
	 * Both lists are package-private and uninitialised, so they are null until set. The setters
	 * keep the caller's list, so later edits to that list show here.
	 */
	List<InterestFeeValueRecord> valueRecords;
	List<InterestFeeValueConstraint> valueConstraints;
	public List<InterestFeeValueRecord> getValueRecords() {
		return valueRecords;
	}
	public void setValueRecords(List<InterestFeeValueRecord> valueRecords) {
		this.valueRecords = valueRecords;
	}
	public List<InterestFeeValueConstraint> getValueConstraints() {
		return valueConstraints;
	}
	public void setValueConstraints(
			List<InterestFeeValueConstraint> valueConstraints) {
		this.valueConstraints = valueConstraints;
	}

	
}
