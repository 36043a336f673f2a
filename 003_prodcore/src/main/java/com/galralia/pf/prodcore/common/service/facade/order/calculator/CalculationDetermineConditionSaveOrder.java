/*
 * Carries a list of determine condition models to be saved as a batch. The setter keeps the
 * caller's list reference, so later changes to that list show through the getter. A null list is
 * stored as null.
 */
package com.galralia.pf.prodcore.common.service.facade.order.calculator;

import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationDetermineCondition;
import com.galralia.pf.prodcore.common.service.facade.order.AbstractOrderBase;

import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * 계산유닛 판단조건 목록 신규 Order class
 *
 */
public class CalculationDetermineConditionSaveOrder extends AbstractOrderBase {
	
	/**
	 * 계산유닛 판단조건 목록
	 */
	private List<CalculationDetermineCondition> determineConditionList;

	/**
	 * @return the determineConditionList
	 */
	public List<CalculationDetermineCondition> getDetermineConditionList() {
		return determineConditionList;
	}

	/**
	 * @param determineConditionList the determineConditionList to set
	 */
	public void setDetermineConditionList(List<CalculationDetermineCondition> determineConditionList) {
		this.determineConditionList = determineConditionList;
	}

	public String toString() {
		// Short-prefix style prints the list on one line, using each element's own toString.
		return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
	};
	
}
