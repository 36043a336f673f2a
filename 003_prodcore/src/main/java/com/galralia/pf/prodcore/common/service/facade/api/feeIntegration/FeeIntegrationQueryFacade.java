/*
 * Read-side counterpart to FeeIntegrationConfigFacade: no method takes an operation context, and
 * each query takes an instance of the model type it returns as its parameter.
 */
package com.galralia.pf.prodcore.common.service.facade.api.feeIntegration;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.model.feeIntegration.FeeDiscountIntegrationLimitFeeDiscountRelation;
import com.galralia.pf.prodcore.common.service.facade.model.feeIntegration.FeeDiscountIntegrationLimitMaster;

import java.util.List;

/**
 * Masters can be fetched as one record or as a list, but relations are read only as a list,
 * queried with a single relation object rather than the wrap used for saving.
 */
public interface FeeIntegrationQueryFacade {

    /**
     * 查询单个限次及一揽子设置
     * @param feeDiscountIntegrationLimitMaster
     * @return
     */
    Result<FeeDiscountIntegrationLimitMaster> getFeeDiscountIntegrationLimitMaster(FeeDiscountIntegrationLimitMaster feeDiscountIntegrationLimitMaster);

    /**
     * 查询限次及一揽子列表
     * @param feeDiscountIntegrationLimitMaster
     * @return
     */
    Result<List<FeeDiscountIntegrationLimitMaster>> getListFeeDiscountIntegrationLimitMaster(FeeDiscountIntegrationLimitMaster feeDiscountIntegrationLimitMaster);

    /**
     * 查询限次及一揽子设置费率列表
     * @param feeDiscountIntegrationLimitFeeDiscountRelation
     * @return
     */
    Result<List<FeeDiscountIntegrationLimitFeeDiscountRelation>> getListFeeDiscountIntegrationLimitFeeDiscountRelation(FeeDiscountIntegrationLimitFeeDiscountRelation feeDiscountIntegrationLimitFeeDiscountRelation);

}
