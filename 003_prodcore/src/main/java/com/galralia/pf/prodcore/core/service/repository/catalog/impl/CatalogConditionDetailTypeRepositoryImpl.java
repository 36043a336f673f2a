/*
 * Builds the catalog level under a condition type. It picks a common-code domain from the
 * requested id, turns each matching code into a condition-detail-type Catalog, and marks an entry
 * as a leaf when no condition template uses its detail type code. Discrete and range ids share one
 * domain and keep only fixed subsets of detail codes. Interest and fee ids each read their own
 * domain and keep every code returned. Each kept entry costs one template list query, and the
 * converter folds the entries into a single Catalog.
 */
package com.galralia.pf.prodcore.core.service.repository.catalog.impl;

import com.galralia.pf.prodcore.common.service.facade.enums.CatalogIdTypeEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductConditionDetailTypeEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductConditionTypeEnum;
import com.galralia.pf.prodcore.common.service.facade.model.catalog.Catalog;
import com.galralia.pf.prodcore.common.service.facade.model.common.code.CommonCodeDetail;
import com.galralia.pf.prodcore.common.service.facade.model.template.condition.ConditionTemplateBase;
import com.galralia.pf.prodcore.common.service.facade.order.catalog.CatalogQueryOrder;
import com.galralia.pf.prodcore.common.service.facade.order.template.condition.ConditionTemplateQueryListOrder;
import com.galralia.pf.prodcore.core.service.convertor.catalog.CatalogConditionDetailTypeConverter;
import com.galralia.pf.prodcore.core.service.repository.catalog.CatalogConditionDetailTypeRepository;
import com.galralia.pf.prodcore.core.service.repository.common.CommonCodeDetailRepository;
import com.galralia.pf.prodcore.core.service.repository.template.condition.ConditionTemplateRepository;
import com.galralia.pf.prodcore.core.service.util.ConcatUtil;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

/**
 * 카탈로그 조회. 
 * 조건세부유형
 */
public class CatalogConditionDetailTypeRepositoryImpl implements CatalogConditionDetailTypeRepository {

    /**
     * Used only by checkChildrenExistence to decide whether a detail type has any condition
     * templates under it.
     */
    @Autowired
    private ConditionTemplateRepository conditionTemplateRepository;
    
    /**
     * Supplies the common-code rows that become catalog entries. This field has no setter, so only
     * field injection sets it.
     */
    @Autowired
    private CommonCodeDetailRepository commonCodeDetailRepository;
    
    /**
     * The requested id selects the branch. If the id matches none of the discrete, range, interest
     * or fee codes, the list stays empty and the converter gets an empty list.
     */
    @Override
    public Catalog getCatalogConditionDetailType(CatalogQueryOrder in) {
        
        List<Catalog> catalogList = new ArrayList<>();
        // 여기서 공통코드 참조해서 값 구성
        // 이산형, 범위형인 경우 
        if(ProductConditionTypeEnum.DISCRETE.getCode().equals(in.getId()) ||
           ProductConditionTypeEnum.RANGE.getCode().equals(in.getId())) {
            CommonCodeDetail commonCodeDetailIn = new CommonCodeDetail();
              commonCodeDetailIn.setTntInstId(in.getTntInstId());
              commonCodeDetailIn.setDmnCd("P0006"); 
              // Only active codes are read in this branch, unlike the interest and fee branches,
              // which set no active flag.
              commonCodeDetailIn.setActvYn("Y");
            List<CommonCodeDetail> productConditionDetailType = commonCodeDetailRepository.queryCommonCodeDetailList(commonCodeDetailIn);
            
            for(CommonCodeDetail commonCodeDetail : productConditionDetailType) {
                
                // Inside this branch the id is always discrete or range, so each pass either
                // assigns catalog or continues. The setBottom call below therefore never sees
                // null.
                Catalog catalog = null;
                
                if(ProductConditionTypeEnum.DISCRETE.getCode().equals(in.getId())) {
                    // A discrete id keeps only the Y and L detail codes. Any other code in the
                    // domain is skipped before a template query is made.
                    if((ProductConditionDetailTypeEnum.Y.getCode().equals(commonCodeDetail.getInstncCd()) ||
                       (ProductConditionDetailTypeEnum.L.getCode().equals(commonCodeDetail.getInstncCd())))) {
                        
                        catalog = new Catalog();
                        catalog.setType(CatalogIdTypeEnum.CONDITION_DETAIL_TYPE.getCode());
                        // The id joins the requested condition type id with the detail instance
                        // code. That makes it unique across condition types that share a detail
                        // code.
                        catalog.setId(ConcatUtil.concat2KeyByDot(in.getId(), commonCodeDetail.getInstncCd()));
                        catalog.setName(commonCodeDetail.getInstncCdNm());
                    } else {
                        continue; //해당없는 조건은 넘김
                    }
                } else if(ProductConditionTypeEnum.RANGE.getCode().equals(in.getId())) {
                    // A range id keeps six detail codes: A, D, F, N, R and V. The discrete subset
                    // and this one share no code.
                    if((ProductConditionDetailTypeEnum.A.getCode().equals(commonCodeDetail.getInstncCd()) ||
                       (ProductConditionDetailTypeEnum.D.getCode().equals(commonCodeDetail.getInstncCd())) ||
                       (ProductConditionDetailTypeEnum.F.getCode().equals(commonCodeDetail.getInstncCd())) ||
                       (ProductConditionDetailTypeEnum.N.getCode().equals(commonCodeDetail.getInstncCd())) ||
                       (ProductConditionDetailTypeEnum.R.getCode().equals(commonCodeDetail.getInstncCd())) ||
                       (ProductConditionDetailTypeEnum.V.getCode().equals(commonCodeDetail.getInstncCd())))) {
                        
                        catalog = new Catalog();
                        catalog.setType(CatalogIdTypeEnum.CONDITION_DETAIL_TYPE.getCode());
                        catalog.setId(ConcatUtil.concat2KeyByDot(in.getId(), commonCodeDetail.getInstncCd()));
                        catalog.setName(commonCodeDetail.getInstncCdNm());
                    } else {
                        continue; //해당없는 조건은 넘김
                    }
                }
                
                //여기서 Order를 구성해서 조건템플릿 카운트를 묻고 카운트가 0개일 경우 자식 존재여부를 false로 처리한다.
                ConditionTemplateQueryListOrder cndTmpltQryListOrder = new ConditionTemplateQueryListOrder();
                cndTmpltQryListOrder.setTntInstId(in.getTntInstId());
                // The template filter holds only the tenant and the detail type code, not the
                // parent condition type. Templates are counted per detail code alone.
                cndTmpltQryListOrder.setConditionDetailTypeCode(commonCodeDetail.getInstncCd());
                
                // Bottom is true when the template query returns nothing, so the UI treats that
                // entry as having no children.
                catalog.setBottom(checkChildrenExistence(cndTmpltQryListOrder));
                
                catalogList.add(catalog);
            }
            
            // 이자율인 경우
        }else if(ProductConditionTypeEnum.INTEREST.getCode().equals(in.getId())) {
            CommonCodeDetail commonCodeDetailIn = new CommonCodeDetail();
              commonCodeDetailIn.setTntInstId(in.getTntInstId());
              // This query sets tenant and domain only, with no active flag, so the repository
              // gets no active-flag filter here.
              commonCodeDetailIn.setDmnCd("P0007"); 
            List<CommonCodeDetail> productConditionInterestDetailType = commonCodeDetailRepository.queryCommonCodeDetailList(commonCodeDetailIn);
            for(CommonCodeDetail commonCodeDetail : productConditionInterestDetailType) {
                Catalog catalog = new Catalog();
                catalog.setType(CatalogIdTypeEnum.CONDITION_DETAIL_TYPE.getCode());
                // Every code returned by this domain becomes an entry, with no subset filter as in
                // the discrete and range branch.
                catalog.setId(ConcatUtil.concat2KeyByDot(in.getId(), commonCodeDetail.getInstncCd()));
                catalog.setName(commonCodeDetail.getInstncCdNm());
                
                //여기서 Order를 구성해서 조건템플릿 카운트를 묻고 카운트가 0개일 경우 자식 존재여부를 false로 처리한다.
                ConditionTemplateQueryListOrder cndTmpltQryListOrder = new ConditionTemplateQueryListOrder();
                cndTmpltQryListOrder.setTntInstId(in.getTntInstId());
                cndTmpltQryListOrder.setConditionDetailTypeCode(commonCodeDetail.getInstncCd());
                
                catalog.setBottom(checkChildrenExistence(cndTmpltQryListOrder));
                
                catalogList.add(catalog);
            }
            
            // 수수료유형인 경우
        }else if(ProductConditionTypeEnum.FEE.getCode().equals(in.getId())) {
            CommonCodeDetail commonCodeDetailIn = new CommonCodeDetail();
              commonCodeDetailIn.setTntInstId(in.getTntInstId());
              // The fee domain is read the same way as the interest domain: tenant and domain code
              // only, no active flag.
              commonCodeDetailIn.setDmnCd("P0008"); 
            List<CommonCodeDetail> productConditionFeeDetailType = commonCodeDetailRepository.queryCommonCodeDetailList(commonCodeDetailIn);
            for(CommonCodeDetail commonCodeDetail : productConditionFeeDetailType) {
                Catalog catalog = new Catalog();
                catalog.setType(CatalogIdTypeEnum.CONDITION_DETAIL_TYPE.getCode());
                catalog.setId(ConcatUtil.concat2KeyByDot(in.getId(), commonCodeDetail.getInstncCd()));
                catalog.setName(commonCodeDetail.getInstncCdNm());
                
                //여기서 Order를 구성해서 조건템플릿 카운트를 묻고 카운트가 0개일 경우 자식 존재여부를 false로 처리한다.
                ConditionTemplateQueryListOrder cndTmpltQryListOrder = new ConditionTemplateQueryListOrder();
                cndTmpltQryListOrder.setTntInstId(in.getTntInstId());
                cndTmpltQryListOrder.setConditionDetailTypeCode(commonCodeDetail.getInstncCd());
                
                // Same leaf rule as the other branches: an empty template list gives bottom true.
                catalog.setBottom(checkChildrenExistence(cndTmpltQryListOrder));
                
                catalogList.add(catalog);
            }   
        }
        
        // The converter wraps the list, possibly empty, into the single Catalog the interface
        // returns.
        return CatalogConditionDetailTypeConverter.catalogList2Catalog(catalogList);
        
    }

    /**
     * Returns the bottom flag, not an existence flag: true when the template list is null or
     * empty, false when at least one template matches. Each call runs a full list query, not a
     * count.
     */
    private boolean checkChildrenExistence(ConditionTemplateQueryListOrder in) {
        
        List<ConditionTemplateBase> cndTmpltBaseList =  conditionTemplateRepository.getListConditionTemplate(in);
        if(CollectionUtils.isEmpty(cndTmpltBaseList)) {
            return true;    //  자식이 없으므로 bottom = true;
        }else {
            return false;   //  자식이 있으면 bottom = false;
        }
        
    }
    
    /**
     * Lets tests or manual wiring replace the template repository. No such setter exists for the
     * common-code repository.
     */
    public void setConditionTemplateRepository(ConditionTemplateRepository conditionTemplateRepository) {
        this.conditionTemplateRepository = conditionTemplateRepository;
    }

}
