/*
 * Declares a single write that records condition group history from a Condition.
 */
package com.galralia.pf.prodcore.core.service.repository.condition;

import com.galralia.pf.prodcore.common.service.facade.model.condition.Condition;

public interface ConditionGroupHistoryRepository {
    void createConditionGroupHistory(Condition condition);
}
