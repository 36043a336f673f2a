package com.galralia.pf.prodfactory.core.model.prodconfig.condition;

/**
 * @desc 특별조건(SpecialConditionVO)  Model 인터페이스 클래스
 */
public interface SpecialConditionVO extends ConditionValueTypeVO {

}
