/*
 * Declares the persistence operations for fee discount integration limit master records: lookup of
 * one record or of a list, plus create, update and delete. Each takes a single model argument, and
 * writes report success as a boolean; unlike the relation repository there is no count or
 * inactive-only query.
 */
package com.galralia.pf.prodcore.core.service.repository.feeIntegration;

import com.galralia.pf.prodcore.common.service.facade.model.feeIntegration.FeeDiscountIntegrationLimitMaster;

import java.util.List;

public interface FeeDiscountIntegrationLimitMasterRepository {
    FeeDiscountIntegrationLimitMaster queryFeeDiscountIntegrationLimitMaster(FeeDiscountIntegrationLimitMaster in);

    List<FeeDiscountIntegrationLimitMaster> queryFeeDiscountIntegrationLimitMasterList(FeeDiscountIntegrationLimitMaster in);

    boolean createFeeDiscountIntegrationLimitMaster(FeeDiscountIntegrationLimitMaster in);

    boolean updateFeeDiscountIntegrationLimitMaster(FeeDiscountIntegrationLimitMaster in);

    boolean deleteFeeDiscountIntegrationLimitMaster(FeeDiscountIntegrationLimitMaster in);
}
