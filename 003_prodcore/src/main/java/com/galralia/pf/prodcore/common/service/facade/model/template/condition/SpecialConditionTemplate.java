package com.galralia.pf.prodcore.common.service.facade.model.template.condition;

/**
 * 특수 조건 템플릿
 */
public interface SpecialConditionTemplate extends ConditionTemplate{
}
