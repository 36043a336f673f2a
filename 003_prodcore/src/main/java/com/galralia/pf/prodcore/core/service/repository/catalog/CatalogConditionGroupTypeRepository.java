/*
 * Declares two lookups for the condition-group-type catalog level: one returns every group type,
 * the other only the common group types.
 */
package com.galralia.pf.prodcore.core.service.repository.catalog;

import com.galralia.pf.prodcore.common.service.facade.model.catalog.Catalog;
import com.galralia.pf.prodcore.common.service.facade.order.catalog.CatalogQueryOrder;

/**
 * 카탈로그 조회. 
 * 조건그룹유형
 */
public interface CatalogConditionGroupTypeRepository {
    
    Catalog getCatalogConditionGroupType(CatalogQueryOrder in);
    
    Catalog getCatalogCommonConditionGroupType(CatalogQueryOrder in);
    
}
