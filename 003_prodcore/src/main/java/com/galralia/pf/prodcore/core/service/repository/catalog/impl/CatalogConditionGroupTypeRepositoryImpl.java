/*
 * Builds the condition-group-type catalog level from the active codes of one common-code domain.
 * Each code becomes a Catalog entry whose bottom flag is set by asking the group-template
 * repository for at least one matching template. One query order, converted from the incoming
 * catalog order, is reused across the loop. Its group template type code is overwritten before
 * each existence check. The common variant does the same but keeps only the three common group
 * types.
 */
package com.galralia.pf.prodcore.core.service.repository.catalog.impl;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.enums.CatalogIdTypeEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ConditionGroupTemplateTypeEnum;
import com.galralia.pf.prodcore.common.service.facade.model.catalog.Catalog;
import com.galralia.pf.prodcore.common.service.facade.model.common.code.CommonCodeDetail;
import com.galralia.pf.prodcore.common.service.facade.order.catalog.CatalogQueryOrder;
import com.galralia.pf.prodcore.common.service.facade.order.template.conditiongroup.ConditionGroupTemplateQueryListOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.service.convertor.catalog.CatalogConditionGroupTypeConverter;
import com.galralia.pf.prodcore.core.service.convertor.catalog.CatalogProductTypeConverter;
import com.galralia.pf.prodcore.core.service.repository.catalog.CatalogConditionGroupTypeRepository;
import com.galralia.pf.prodcore.core.service.repository.common.CommonCodeDetailRepository;
import com.galralia.pf.prodcore.core.service.repository.template.conditiongroup.ConditionGroupTemplateRepository;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 카탈로그 조회. 
 * 조건그룹유형
 */
public class CatalogConditionGroupTypeRepositoryImpl implements CatalogConditionGroupTypeRepository {

    /**
     * A shared business logger. It is used only for the debug trace in _isChildrenExist.
     */
    protected static final Logger logger = LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * Answers whether any condition group template exists for a given type code. This decides the
     * bottom flag.
     */
    @Autowired
    private ConditionGroupTemplateRepository conditionGroupTemplateRepository;
    
    @Autowired
    private CommonCodeDetailRepository commonCodeDetailRepository;
    
    /**
     * Returns every active group type in the domain, each with its own leaf flag.
     */
    @Override
    public Catalog getCatalogConditionGroupType(CatalogQueryOrder in) {
        List<Catalog> catalogList = new ArrayList<>();
        // A single order object, built once from the tenant and other fields of the request,
        // serves as the filter for every existence check below.
        ConditionGroupTemplateQueryListOrder cndGrpTmpltQryListOrder = CatalogConditionGroupTypeConverter.catalogQueryOrder2ConditionGroupTemplateQueryListOrder(in);
        
        CommonCodeDetail commonCodeDetailIn = new CommonCodeDetail();
        commonCodeDetailIn.setTntInstId(in.getTntInstId());
        commonCodeDetailIn.setDmnCd("P0002"); 
        commonCodeDetailIn.setActvYn("Y");
        
        List<CommonCodeDetail> conditionGroupTemplateTypeList = commonCodeDetailRepository.queryCommonCodeDetailList(commonCodeDetailIn);
        for(CommonCodeDetail commonCodeDetail : conditionGroupTemplateTypeList) {
            Catalog catalog = CatalogProductTypeConverter.commonCodeDetailToCatalog(commonCodeDetail, CatalogIdTypeEnum.CONDITION_GROUP_TYPE.getCode());
            // The type code must be set before the check, because the order is shared. Without
            // this line each check would reuse the previous code.
            cndGrpTmpltQryListOrder.setConditionGroupTemplateTypeCode(commonCodeDetail.getInstncCd());
            // The result is negated: no template found gives bottom true, meaning a leaf node.
            catalog.setBottom(!_isChildrenExist(cndGrpTmpltQryListOrder));
            
            catalogList.add(catalog);
        }
        
        return CatalogConditionGroupTypeConverter.catalogList2Catalog(catalogList);
    }
    
    /**
     * Reads the same domain as getCatalogConditionGroupType but keeps only the common interest,
     * common fee and common condition group types. Codes outside the three are skipped without a
     * template query.
     */
    @Override
    public Catalog getCatalogCommonConditionGroupType(CatalogQueryOrder in) {
        List<Catalog> catalogList = new ArrayList<>();
        ConditionGroupTemplateQueryListOrder cndGrpTmpltQryListOrder = CatalogConditionGroupTypeConverter.catalogQueryOrder2ConditionGroupTemplateQueryListOrder(in);
        
        CommonCodeDetail commonCodeDetailIn = new CommonCodeDetail();
        commonCodeDetailIn.setTntInstId(in.getTntInstId());
        commonCodeDetailIn.setDmnCd("P0002"); 
        commonCodeDetailIn.setActvYn("Y");
        
        List<CommonCodeDetail> conditionGroupTemplateTypeList = commonCodeDetailRepository.queryCommonCodeDetailList(commonCodeDetailIn);
        for(CommonCodeDetail commonCodeDetail : conditionGroupTemplateTypeList) {
            //commonCodeDetail의 CommonCodeEnum을 순회 하면서 공통조건을 갖는 enum에 한하여 리스트에 추가한다.
            if(    StringUtil.equals(ConditionGroupTemplateTypeEnum.CONDITION_GROUP_TEMPLATE_TYPE_COMMON_PIRT.getCode(), commonCodeDetail.getInstncCd()) 
                || StringUtil.equals(ConditionGroupTemplateTypeEnum.CONDITION_GROUP_TEMPLATE_TYPE_COMMON_FEE.getCode(), commonCodeDetail.getInstncCd()) 
                || StringUtil.equals(ConditionGroupTemplateTypeEnum.CONDITION_GROUP_TEMPLATE_TYPE_COMMON_CONDITION.getCode(), commonCodeDetail.getInstncCd())
                ) {
                Catalog catalog = CatalogProductTypeConverter.commonCodeDetailToCatalog(commonCodeDetail, CatalogIdTypeEnum.CONDITION_GROUP_TYPE.getCode());
                // Overwrites the shared order's type code for this entry only. Skipped codes leave
                // the previous value, which no check then reads.
                cndGrpTmpltQryListOrder.setConditionGroupTemplateTypeCode(commonCodeDetail.getInstncCd());
                catalog.setBottom(!_isChildrenExist(cndGrpTmpltQryListOrder));
                
                catalogList.add(catalog);
            }
        }
        
        return CatalogConditionGroupTypeConverter.catalogList2Catalog(catalogList);
    }

    /**
     * Uses a limit-one query and treats a null row as no children. This avoids loading the full
     * template list just to test existence.
     */
    private boolean _isChildrenExist(ConditionGroupTemplateQueryListOrder in) {
        // The guard keeps the toString concatenation from running when debug logging is off.
        if(logger.isDebugEnabled()) {
            logger.debug("jdoe _isChildrenExist in: " + in.toString());
        }

        if(conditionGroupTemplateRepository.queryDynamicLimitOne(in) == null) {
            return false;   //  자식이 없음
        }else {
            return true;    //  자식이 있음
        }
    }
    
    /**
     * Lets the group-template repository be wired by hand. The common-code repository has no
     * setter.
     */
    public void setConditionGroupTemplateRepository(ConditionGroupTemplateRepository conditionGroupTemplateRepository) {
        this.conditionGroupTemplateRepository = conditionGroupTemplateRepository;
    }

}
