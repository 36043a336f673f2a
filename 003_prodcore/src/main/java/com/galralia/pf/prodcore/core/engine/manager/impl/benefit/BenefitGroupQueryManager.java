package com.galralia.pf.prodcore.core.engine.manager.impl.benefit;

import com.galralia.pf.prodcore.common.service.facade.model.condition.BenefitGroup;
import com.galralia.pf.prodcore.common.service.facade.order.product.BenefitGroupQueryOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;

import org.slf4j.Logger;

/**
 * @description 受益组查询
 */
public class BenefitGroupQueryManager extends ProdcoreQueryManager<BenefitGroupQueryOrder, BenefitGroup> {
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;
    
    
    /**
     * Nothing is validated; any order, null included, goes straight to query.
     */
    @Override
    protected void check(BenefitGroupQueryOrder parameter) {
    }

    @Override
    protected BenefitGroup query(BenefitGroupQueryOrder parameter) {
        BenefitGroup out = null;
        return out;
    } 
   
}
