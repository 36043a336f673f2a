/*
 * Declares list query, create, update and two delete paths for product list-provided conditions.
 * Reads, creates, updates and one delete take the ProductListProvidedCondition model, while the
 * whole-list delete takes a dedicated delete order. Create returns nothing; update and both
 * deletes report success as a boolean.
 */
package com.galralia.pf.prodcore.core.service.repository.condition;

import com.galralia.pf.prodcore.common.service.facade.model.condition.ProductListProvidedCondition;
import com.galralia.pf.prodcore.common.service.facade.order.condition.ProductConditionListProvidedConditionDeleteOrder;

import java.util.List;

public interface ProductConditionListProvidedConditionRepository {
    /**
     * 리스트 조회
     * @param productListProvidedCondition
     * @return
     */
    List<ProductListProvidedCondition> getListProductConditionListProvidedCondition(ProductListProvidedCondition productListProvidedCondition);

    /**
     * 생성
     * @param productListProvidedCondition
     */
    void createProductConditionListProvidedCondition(ProductListProvidedCondition productListProvidedCondition);

    /**
     * 업데이트
     * @param productListProvidedCondition
     * @return
     */
    boolean updateProductConditionListProvidedCondition(ProductListProvidedCondition productListProvidedCondition);

    /**
     * 리스트 전체 삭제
     * @param order
     * @return
     */
    boolean deleteProductConditionListProvidedCondition(ProductConditionListProvidedConditionDeleteOrder order);

    /**
     * Companion to the order-based delete above, taking the list-provided condition model itself
     * as the deletion criteria.
     */
    boolean deleteListProductConditionListProvidedCondition(ProductListProvidedCondition productListProvidedCondition);
}
