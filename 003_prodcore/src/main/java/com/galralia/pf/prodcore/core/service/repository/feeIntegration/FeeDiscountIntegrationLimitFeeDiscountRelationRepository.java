/*
 * Declares the persistence operations for records that relate fee discount integration limits to
 * fee discounts. Each method takes one model instance, which the implementation turns into the
 * data object that is queried or written. Reads return a single record, a list, the inactive
 * records only, or a count, and writes report success as a boolean.
 */
package com.galralia.pf.prodcore.core.service.repository.feeIntegration;

import com.galralia.pf.prodcore.common.service.facade.model.feeIntegration.FeeDiscountIntegrationLimitFeeDiscountRelation;

import java.util.List;

public interface FeeDiscountIntegrationLimitFeeDiscountRelationRepository {
    FeeDiscountIntegrationLimitFeeDiscountRelation queryFeeDiscountIntegrationLimitFeeDiscountRelation(FeeDiscountIntegrationLimitFeeDiscountRelation in);

    List<FeeDiscountIntegrationLimitFeeDiscountRelation> queryFeeDiscountIntegrationLimitFeeDiscountRelationList(FeeDiscountIntegrationLimitFeeDiscountRelation in);

    /**
     * The implementation always overwrites the active flag with the NO code before querying, so a
     * caller cannot use this method to fetch active rows.
     */
    List<FeeDiscountIntegrationLimitFeeDiscountRelation> queryAllNonActiveFeeDiscountIntegrationLimitFeeDiscountRelationList(FeeDiscountIntegrationLimitFeeDiscountRelation in);

    int countFeeDiscountIntegrationLimitFeeDiscountRelation(FeeDiscountIntegrationLimitFeeDiscountRelation in);

    boolean createFeeDiscountIntegrationLimitFeeDiscountRelation(FeeDiscountIntegrationLimitFeeDiscountRelation in);

    boolean updateFeeDiscountIntegrationLimitFeeDiscountRelation(FeeDiscountIntegrationLimitFeeDiscountRelation in);

    boolean deleteFeeDiscountIntegrationLimitFeeDiscountRelation(FeeDiscountIntegrationLimitFeeDiscountRelation in);
}
