/*
 * Declares saving and deleting ProductInfoCntnt records, with no separate create and update; both
 * take a ProductOperationContext and return a Boolean Result.
 */
package com.galralia.pf.prodcore.common.service.facade.api.pdInfoCntnt;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.pdInfoCntnt.ProductInfoCntnt;

public interface PdInfoCntntConfigFacade {

    Result<Boolean> deleteProductInfoCntnt(ProductInfoCntnt productInfoCntnt,
        ProductOperationContext productOperationContext);

    Result<Boolean> saveProductInfoCntnt(ProductInfoCntnt productInfoCntnt,
        ProductOperationContext productOperationContext);

}
