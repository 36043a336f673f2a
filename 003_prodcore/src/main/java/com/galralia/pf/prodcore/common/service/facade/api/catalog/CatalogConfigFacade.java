package com.galralia.pf.prodcore.common.service.facade.api.catalog;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.catalog.Catalog;
import com.galralia.pf.prodcore.common.service.facade.order.catalog.CatalogDeleteOrder;

/**
 * 상품카탈로그 Facade
 *
 */
public interface CatalogConfigFacade {
    /**
     * 상품카탈로그 등록
     * 기존 카탈로가 있으면 삭제하고 신규버전으로 카탈로그를 변경한다.
     * 상품카탈로그의 카탈로그 버전정보가 직전 버전정보보다 더 낮으면 에러난다.
     * @param catalog
     * @param operationContext
     * @return
     */
    public Result<Catalog> createCatalog(Catalog catalog, ProductOperationContext operationContext);
    
    /**
     * 상품카탈로그 수정(상품카탈로그 내부까지 전체 삭제후 재등록한다)
     * @param catalog
     * @param operationContext
     * @return
     */
    public Result<Boolean> updateCatalog(Catalog catalog, ProductOperationContext operationContext);

    /**
     *
     * 상품카탈로그 삭제
     * @param catalogDeleteOrder
     * @param operationContext
     * @return
     */
    public Result<Boolean> deleteCatalog(CatalogDeleteOrder catalogDeleteOrder, ProductOperationContext operationContext);
}
