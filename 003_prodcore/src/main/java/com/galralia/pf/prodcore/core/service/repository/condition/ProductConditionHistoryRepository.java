/*
 * Declares creation and deletion of product condition history entries, each driven by one
 * Condition.
 */
package com.galralia.pf.prodcore.core.service.repository.condition;

import com.galralia.pf.prodcore.common.service.facade.model.condition.Condition;

public interface ProductConditionHistoryRepository {
    void createProductConditionHistory(Condition condition);

    void deleteProductConditionHistory(Condition condition);
}
