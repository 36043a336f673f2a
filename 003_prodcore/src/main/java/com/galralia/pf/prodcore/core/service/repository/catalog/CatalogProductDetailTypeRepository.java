/*
 * Declares the operations on product detail types: catalog listing, single and list queries, a
 * name duplicate check, and create, update and delete. All queries except the first take and
 * return CatalogQueryProductDetailTypeOrder objects, not Catalog.
 */
package com.galralia.pf.prodcore.core.service.repository.catalog;

import com.galralia.pf.prodcore.common.service.facade.model.catalog.Catalog;
import com.galralia.pf.prodcore.common.service.facade.order.catalog.CatalogCreateProductDetailTypeOrder;
import com.galralia.pf.prodcore.common.service.facade.order.catalog.CatalogQueryOrder;
import com.galralia.pf.prodcore.common.service.facade.order.catalog.CatalogQueryProductDetailTypeOrder;

import java.util.List;

/**
 * 카탈로그 조회.
 * 상품세부유형
 */
public interface CatalogProductDetailTypeRepository{
    
    List<Catalog> getCatalogProductDetailType(CatalogQueryOrder in);
    
    /**
     * Takes a query order and returns one order object, so the result type is the same as the
     * filter type.
     */
    CatalogQueryProductDetailTypeOrder getCatalogProductDetailTypeQuery(CatalogQueryProductDetailTypeOrder in);
    
    List<CatalogQueryProductDetailTypeOrder> getCatalogProductDetailTypeList(CatalogQueryProductDetailTypeOrder in);
    
    List<CatalogQueryProductDetailTypeOrder> getCatalogProductDetailTypeListByAllParameter(CatalogQueryProductDetailTypeOrder in);
    
    List<CatalogQueryProductDetailTypeOrder> getCatalogProductDetailTypeListByProductDetailsTypeCode2(CatalogQueryProductDetailTypeOrder in);
    
    /**
     * The duplicate check takes a Catalog, not an order, so callers pass the name in a Catalog
     * object.
     */
    Boolean checkCatalogProductDetailTypeNameDuplicate(Catalog in);
    
    Catalog createCatalogProductDetailType(CatalogCreateProductDetailTypeOrder in);
    
    Boolean updateCatalogProductDetailType(CatalogQueryProductDetailTypeOrder in);
    
    Boolean deleteCatalogProductDetailType(CatalogQueryProductDetailTypeOrder in);
    
}
