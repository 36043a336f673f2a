package com.galralia.pf.prodcore.common.service.facade.model.template.condition;

/**
 * 특수 조건 템플릿 > 이자
 *
 */
public class InterestConditionTemplate extends ConditionTemplateBase implements SpecialConditionTemplate{

}
