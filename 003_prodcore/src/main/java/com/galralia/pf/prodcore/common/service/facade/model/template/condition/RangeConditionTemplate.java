/*
 * Marks a range-type normal condition template as holding a single value or not; the flag is false
 * until set.
 */
package com.galralia.pf.prodcore.common.service.facade.model.template.condition;

/**
 * 일반 조건 템플릿 > 범위형
 *
 */
public class RangeConditionTemplate extends ConditionTemplateBase implements NormalConditionTemplate{
	private boolean isSingleValue;

	public boolean isSingleValue() {
		return isSingleValue;
	}

	public void setSingleValue(boolean isSingleValue) {
		this.isSingleValue = isSingleValue;
	}
}
