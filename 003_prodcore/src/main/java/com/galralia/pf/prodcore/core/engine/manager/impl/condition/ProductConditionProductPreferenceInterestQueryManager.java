/*
 * Looks up product preference interest entries for one tenant, product, condition group template
 * type and apply start, and returns the repository's list unchanged.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.condition;

import com.galralia.pf.prodcore.common.service.facade.order.condition.CustomConditionOrder;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.service.repository.condition.ProductConditionRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

public class ProductConditionProductPreferenceInterestQueryManager extends ProdcoreQueryManager<CustomConditionOrder, List<CustomConditionOrder>> {

    @Autowired
    private ProductConditionRepository productConditionRepository;

    /**
     * No checks run, so null fields in the order reach the repository as they are.
     */
    @Override
    protected void check(CustomConditionOrder parameter) {
    }

    @Override
    protected List<CustomConditionOrder> query(CustomConditionOrder condition) {
        // Only these four fields of the order are read, and the elements of the returned list
        // share the order's own type.
        List<CustomConditionOrder> result = productConditionRepository.getListProdPrefInterest(condition.getTntInstId(), condition.getProductCode(),
                                                                                              condition.getConditionGroupTemplateTypeCode(), condition.getApplyStart());

        return result;
    }
    
    public void setProductConditionRepository(ProductConditionRepository productConditionRepository) {
        this.productConditionRepository = productConditionRepository;
    }
}
