package com.galralia.pf.prodcore.common.service.facade.model.template.condition;

/**
 * 조건 템플릿의 공통 인터페이스
 */
public interface ConditionTemplate {
	/**
	 * Each template reports its own type string. This interface places no rule on its format.
	 */
	public String getType();
}
