/*
 * Declares merchant group writes: create, update and delete of a MerchantGroupMaster, plus saving
 * its merchant relations through a MerchantGroupMerchantRelWrap, each with a
 * ProductOperationContext and a Result reply.
 */
package com.galralia.pf.prodcore.common.service.facade.api.merchant;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.merchant.MerchantGroupMaster;
import com.galralia.pf.prodcore.common.service.facade.model.merchant.MerchantGroupMerchantRelWrap;

public interface MerchantConfigFacade {
    /**
     * Create is the only call here whose reply carries the group record back; the other three
     * return a Boolean.
     */
    Result<MerchantGroupMaster> createMerchantGroupMaster(MerchantGroupMaster merchantGroupMaster,
        ProductOperationContext productOperationContext);

    Result<Boolean> updateMerchantGroupMaster(MerchantGroupMaster merchantGroupMaster,
        ProductOperationContext productOperationContext);

    Result<Boolean> deleteMerchantGroupMaster(MerchantGroupMaster merchantGroupMaster,
        ProductOperationContext productOperationContext);

    Result<Boolean> saveMerchantGroupMerchantRel(MerchantGroupMerchantRelWrap merchantGroupMerchantRelWrap,
        ProductOperationContext productOperationContext);

}
