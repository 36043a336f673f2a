/*
 * Declares list lookups for merchant groups, group-to-merchant relations and merchants, each
 * taking an instance of the returned element type as its query argument.
 */
package com.galralia.pf.prodcore.common.service.facade.api.merchant;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.model.merchant.MerchantGroupMaster;
import com.galralia.pf.prodcore.common.service.facade.model.merchant.MerchantGroupMerchantRel;
import com.galralia.pf.prodcore.common.service.facade.model.merchant.MerchantMaster;

import java.util.List;

public interface MerchantQueryFacade {

    Result<List<MerchantGroupMaster>> getListMerchantGroupMaster(MerchantGroupMaster merchantGroupMaster);

    Result<List<MerchantGroupMerchantRel>> getListMerchantGroupMerchantRel(
        MerchantGroupMerchantRel merchantGroupMerchantRel);

    /**
     * No single-record lookup is declared, so callers who want one merchant take it from this
     * list, which may hold none or several.
     */
    Result<List<MerchantMaster>> getListMerchantMaster(MerchantMaster merchantMaster);

}
