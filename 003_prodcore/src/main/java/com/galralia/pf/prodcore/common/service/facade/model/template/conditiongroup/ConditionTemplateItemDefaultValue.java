package com.galralia.pf.prodcore.common.service.facade.model.template.conditiongroup;

/**
 * 조건 템플릿 설정값
 */
public interface ConditionTemplateItemDefaultValue {

	
}
