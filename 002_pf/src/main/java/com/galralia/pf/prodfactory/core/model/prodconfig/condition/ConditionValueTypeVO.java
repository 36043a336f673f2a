/*
 * Declares no methods, so implementing it adds only a type to test against.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.condition;

public interface ConditionValueTypeVO {
}
