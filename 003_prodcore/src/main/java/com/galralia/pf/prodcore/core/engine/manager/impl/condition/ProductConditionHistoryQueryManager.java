/*
 * Returns the history list of a product condition by handing the query order straight to the
 * repository, with no validation and no further processing of the result.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.condition;

import com.galralia.pf.prodcore.common.service.facade.model.condition.Condition;
import com.galralia.pf.prodcore.common.service.facade.order.condition.ProductConditionQueryOrder;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.service.repository.condition.ProductConditionRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

public class ProductConditionHistoryQueryManager extends ProdcoreQueryManager<ProductConditionQueryOrder, List<Condition>> {

    @Autowired
    private ProductConditionRepository productConditionRepository;

    /**
     * Accepts every order; no fields are checked before the repository call.
     */
    @Override
    protected void check(ProductConditionQueryOrder parameter) {
    }

    @Override
    protected List<Condition> query(ProductConditionQueryOrder parameter) {
        return productConditionRepository.getProductConditionHistory(parameter);
    }
    
    /**
     * Lets the repository be supplied directly instead of through field injection.
     */
    public void setProductConditionRepository(ProductConditionRepository productConditionRepository) {
        this.productConditionRepository = productConditionRepository;
    }
}
