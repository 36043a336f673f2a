/*
 * Write-side contract for fee discount integration limit masters and the fee discount relations
 * attached to them, with every method taking the entity or wrap plus a ProductOperationContext and
 * answering with a Result. Creation is the one call that returns a
 * FeeDiscountIntegrationLimitMaster instead of a Boolean, so a caller that needs the stored record
 * after creating it reads it from that Result.
 */
package com.galralia.pf.prodcore.common.service.facade.api.feeIntegration;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.feeIntegration.FeeDiscountIntegrationLimitFeeDiscountRelationWrap;
import com.galralia.pf.prodcore.common.service.facade.model.feeIntegration.FeeDiscountIntegrationLimitMaster;

/**
 * Masters have separate create, update and delete calls, while relations are saved together
 * through one wrap in a single call.
 */
public interface FeeIntegrationConfigFacade {

    /**
     * 新增限次及一揽子设置
     *
     * @param feeDiscountIntegrationLimitMaster
     * @param operationContext
     * @return
     */
    Result<FeeDiscountIntegrationLimitMaster> createFeeDiscountIntegrationLimitMaster(FeeDiscountIntegrationLimitMaster feeDiscountIntegrationLimitMaster, ProductOperationContext operationContext);

    /**
     * 编辑限次及一揽子设置
     *
     * @param feeDiscountIntegrationLimitMaster
     * @param operationContext
     * @return
     */
    Result<Boolean> updateFeeDiscountIntegrationLimitMaster(FeeDiscountIntegrationLimitMaster feeDiscountIntegrationLimitMaster, ProductOperationContext operationContext);

    /**
     * 删除限次及一揽子设置
     *
     * @param feeDiscountIntegrationLimitMaster
     * @param operationContext
     * @return
     */
    Result<Boolean> deleteFeeDiscountIntegrationLimitMaster(FeeDiscountIntegrationLimitMaster feeDiscountIntegrationLimitMaster, ProductOperationContext operationContext);

    /**
     * 限次及一揽子设置费率
     *
     * @param feeDiscountIntegrationLimitFeeDiscountRelationWrap
     * @param operationContext
     * @return
     */
    Result<Boolean> saveFeeDiscountIntegrationLimitFeeDiscountRelation(FeeDiscountIntegrationLimitFeeDiscountRelationWrap feeDiscountIntegrationLimitFeeDiscountRelationWrap, ProductOperationContext operationContext);

}
