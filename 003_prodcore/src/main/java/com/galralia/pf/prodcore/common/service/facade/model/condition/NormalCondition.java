/*
 * Marker interface: adds no methods to ConditionValueType, it only tags implementors.
 */
package com.galralia.pf.prodcore.common.service.facade.model.condition;

public interface NormalCondition extends ConditionValueType {
}
