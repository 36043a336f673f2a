package com.galralia.pf.prodcore.common.service.facade.model.condition;

/**
 * 조건타입 값을 정의한다.
 * 
 */
public interface ConditionValueType {}
