package com.galralia.pf.prodfactory.core.model.prodconfig.condition;

/**
 * Marker for the ordinary condition value VOs, as SpecialConditionVO is for the special ones.
 */
public interface NormalConditionVO extends ConditionValueTypeVO {
}
