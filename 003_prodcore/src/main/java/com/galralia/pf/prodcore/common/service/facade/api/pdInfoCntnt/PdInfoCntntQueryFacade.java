/*
 * Declares reads of ProductInfoCntnt that take the same type as their argument: one record, a
 * list, and a preview, each wrapped in a Result.
 */
package com.galralia.pf.prodcore.common.service.facade.api.pdInfoCntnt;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.model.pdInfoCntnt.ProductInfoCntnt;

import java.util.List;

public interface PdInfoCntntQueryFacade {
    Result<ProductInfoCntnt> getProductInfoCntnt(ProductInfoCntnt productInfoCntnt);

    Result<List<ProductInfoCntnt>> getListProductInfoCntnt(ProductInfoCntnt productInfoCntnt);

    /**
     * Preview has the same input and output types as getProductInfoCntnt.
     */
    Result<ProductInfoCntnt> previewProductInfoCntnt(ProductInfoCntnt productInfoCntnt);

}
