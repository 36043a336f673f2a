/*
 * Repository contract for product condition integration, with two reads that take a
 * ProductConditionIntegration and three writes that each return a list of ProductInfoChangeRecord.
 */
package com.galralia.pf.prodcore.core.service.repository.planner.publish;

import com.galralia.pf.prodcore.common.service.facade.model.condition.Condition;
import com.galralia.pf.prodcore.common.service.facade.model.planner.publish.ProductConditionIntegration;
import com.galralia.pf.prodcore.core.model.system.ProductInfoChangeRecord;

import java.util.List;

public interface ProductConditionIntegrationRepository {


    public ProductConditionIntegration query(ProductConditionIntegration condition);


    public List<ProductConditionIntegration> queryList(ProductConditionIntegration condition);


    /**
     * All three writes take a Condition, not the ProductConditionIntegration type the reads use
     * and return.
     */
    public List<ProductInfoChangeRecord> create(Condition condition);


    public List<ProductInfoChangeRecord> update(Condition condition);


    public List<ProductInfoChangeRecord> delete(Condition condition);

}
