package com.galralia.pf.prodcore.common.service.facade.model.template.condition;

/**
 * 일반 조건 템플릿
 */
public interface NormalConditionTemplate extends ConditionTemplate {
	
}
