package com.galralia.pf.prodcore.common.service.facade.model.condition;

/**
 * 特殊的条件
 *
 * 
 */
public interface SpecialCondition extends ConditionValueType {
}
