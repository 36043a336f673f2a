/*
 * Declares the lookup that builds the condition-type catalog level from a query order and returns
 * it as one Catalog.
 */
package com.galralia.pf.prodcore.core.service.repository.catalog;

import com.galralia.pf.prodcore.common.service.facade.model.catalog.Catalog;
import com.galralia.pf.prodcore.common.service.facade.order.catalog.CatalogQueryOrder;

/**
 * 카탈로그 조회. 
 * 조건유형(이자유형, 수수료유형...)
 */
public interface CatalogConditionTypeRepository{
    
    Catalog getCatalogConditionType(CatalogQueryOrder in);
    
}
