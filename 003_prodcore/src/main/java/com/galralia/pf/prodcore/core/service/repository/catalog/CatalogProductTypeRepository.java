/*
 * Declares the product-type catalog operations: lookups for the product, service and point
 * business distinctions, a listing of product types, and a single query. It also declares a name
 * duplicate check and create, delete and update operations.
 */
package com.galralia.pf.prodcore.core.service.repository.catalog;

import com.galralia.pf.prodcore.common.service.facade.model.catalog.Catalog;
import com.galralia.pf.prodcore.common.service.facade.order.catalog.CatalogCreateProductTypeOrder;
import com.galralia.pf.prodcore.common.service.facade.order.catalog.CatalogQueryOrder;
import com.galralia.pf.prodcore.common.service.facade.order.catalog.CatalogQueryProductTypeOrder;

import java.util.List;

/**
 * 카탈로그 조회.
 * 상품유형
 */
public interface CatalogProductTypeRepository {
    //3. 상품구분, 서비스구분, 지점구분===============================================================================================================================================================
    /** 상품구분*/
    Catalog getCatalogProductBusinessDistinction(CatalogQueryOrder in);
    /** 서비스구분*/
    Catalog getCatalogServiceBusinessDistinction(CatalogQueryOrder in);
    /** 지점구분*/
    Catalog getCatalogPointBusinessDistinction(CatalogQueryOrder in);
    
    /* 상품유형 START
     * ================================================================================================= */
    /** 상품유형 목록*/
    List<Catalog> getCatalogProductType(CatalogQueryOrder in);
    
    /**
     * Takes a CatalogQueryProductTypeOrder as the filter and returns a single object of the same
     * order type.
     */
    CatalogQueryProductTypeOrder getCatalogProductTypeQuery(CatalogQueryProductTypeOrder in);
    
    /** 상품유형명 중복검사*/
    Boolean checkCatalogProductTypeNameDuplicate(Catalog in);
    
    /** 상품유형등록*/
    Catalog createCatalogProductType(CatalogCreateProductTypeOrder in);

    /** 상품유형삭제*/
    Boolean deleteCatalogProductType(CatalogQueryProductTypeOrder in);
    
    /** 상품유형수정*/
    Boolean updateCatalogProductType(CatalogQueryProductTypeOrder in);
    
}
