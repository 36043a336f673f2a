/*
 * Builds the top condition-type catalog level. It reads the active codes of one common-code domain
 * for the tenant and turns each code into a condition-type Catalog entry. It then folds the
 * entries into one Catalog, with no child lookups.
 */
package com.galralia.pf.prodcore.core.service.repository.catalog.impl;

import com.galralia.pf.prodcore.common.service.facade.enums.CatalogIdTypeEnum;
import com.galralia.pf.prodcore.common.service.facade.model.catalog.Catalog;
import com.galralia.pf.prodcore.common.service.facade.model.common.code.CommonCodeDetail;
import com.galralia.pf.prodcore.common.service.facade.order.catalog.CatalogQueryOrder;
import com.galralia.pf.prodcore.core.service.convertor.catalog.CatalogConditionTypeConverter;
import com.galralia.pf.prodcore.core.service.repository.catalog.CatalogConditionTypeRepository;
import com.galralia.pf.prodcore.core.service.repository.common.CommonCodeDetailRepository;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * 카탈로그 조회. 
 * 조건유형(이자유형, 수수료유형...)
 */
public class CatalogConditionTypeRepositoryImpl implements CatalogConditionTypeRepository {
    /**
     * The only dependency here. It is set only by field injection, since this class has no setter.
     */
    @Autowired
    private CommonCodeDetailRepository commonCodeDetailRepository;
    
    @Override
    public Catalog getCatalogConditionType(CatalogQueryOrder in) {
        List<Catalog> catalogList = new ArrayList<>();
        
        CommonCodeDetail commonCodeDetailIn = new CommonCodeDetail();
        commonCodeDetailIn.setTntInstId(in.getTntInstId());
        // Selects the domain that lists condition types. Together with the active flag, inactive
        // codes are left out of the catalog.
        commonCodeDetailIn.setDmnCd("P0001"); 
        commonCodeDetailIn.setActvYn("Y");
        
        List<CommonCodeDetail> productConditionTypeList = commonCodeDetailRepository.queryCommonCodeDetailList(commonCodeDetailIn);
        for(CommonCodeDetail commonCodeDetail : productConditionTypeList) {
            // The converter gets a fixed false as its third argument for every entry. No per-entry
            // template query is made, unlike the detail-type and group-type levels.
            Catalog catalog = CatalogConditionTypeConverter.commonCodeDetailToCatalog(commonCodeDetail, CatalogIdTypeEnum.CONDITION_TYPE.getCode(), false);
            catalogList.add(catalog);
        }
        
        // An empty code list still yields a Catalog from the converter rather than null from this
        // method.
        return CatalogConditionTypeConverter.catalogList2Catalog(catalogList);
    }

}
