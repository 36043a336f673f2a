/*
 * Updates a fee discount integration limit master by passing the parameter straight to its
 * repository and returning the repository's Boolean result. The check step is empty, so this class
 * adds no validation of its own, and the repository comes from Spring injection or from the
 * setter.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.feeIntegration;

import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.feeIntegration.FeeDiscountIntegrationLimitMaster;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.service.repository.feeIntegration.FeeDiscountIntegrationLimitMasterRepository;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * 수수료 한도 마스터 수정
 */
public class FeeDiscountIntegrationLimitMasterUpdateManager extends ProdcoreHandleManager<FeeDiscountIntegrationLimitMaster, Boolean> {
    /**
     * Left empty, so every parameter reaches handle without any checks from this class.
     */
    @Override
    protected void check(FeeDiscountIntegrationLimitMaster parameter, ProductOperationContext context) {

    }

    @Override
    protected Boolean handle(FeeDiscountIntegrationLimitMaster parameter, ProductOperationContext context) {
        // The Boolean is whatever the repository reports for the update, and it is returned
        // without any conversion.
        return feeDiscountIntegrationLimitMasterRepository.updateFeeDiscountIntegrationLimitMaster(parameter);
    }

    // 수수료 한도 마스터
    @Autowired
    private FeeDiscountIntegrationLimitMasterRepository feeDiscountIntegrationLimitMasterRepository;

    /**
     * Replaces the injected repository, and handle then uses the replacement.
     */
    public void setFeeDiscountIntegrationLimitMasterRepository(FeeDiscountIntegrationLimitMasterRepository feeDiscountIntegrationLimitMasterRepository) {
        this.feeDiscountIntegrationLimitMasterRepository = feeDiscountIntegrationLimitMasterRepository;
    }
}
