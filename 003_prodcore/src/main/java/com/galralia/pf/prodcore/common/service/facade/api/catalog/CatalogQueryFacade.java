package com.galralia.pf.prodcore.common.service.facade.api.catalog;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.model.catalog.Catalog;
import com.galralia.pf.prodcore.common.service.facade.order.catalog.CatalogQueryOrder;

/**
 * 상품카탈로그 조회 Facade
 *
 */
public interface CatalogQueryFacade {

    /**
     * 상품카탈로그 조회
     * @param catalogQueryOrder
     * @return
     */
    public Result<Catalog> getCatalog(CatalogQueryOrder catalogQueryOrder);

}
