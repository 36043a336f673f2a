/*
 * Loads one fee discount condition for a query order. When the row is flagged as complex, it also
 * attaches the complex condition's title list and a matrix of detail rows. query picks the row
 * either as the first entry of the latest list for the condition keys, when no apply start date is
 * given, or by exact lookup. The private helper then fetches the detail rows that query turns into
 * the matrix. The mother tenant institution id is read once and passed to every complex-structure
 * lookup.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.condition;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductBooleanEnum;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ComplexConditionRecord;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ComplexConditionTitleInfo;
import com.galralia.pf.prodcore.common.service.facade.model.condition.PdFeeDiscountDetail;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ProductFeeDiscount;
import com.galralia.pf.prodcore.common.service.facade.order.condition.PdFeeDiscountDetailOrder;
import com.galralia.pf.prodcore.common.service.facade.order.condition.ProductConditionFeeDiscountQueryOrder;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.service.repository.common.TenantInstitutionRepository;
import com.galralia.pf.prodcore.core.service.repository.condition.PdFeeDiscountDetailRepository;
import com.galralia.pf.prodcore.core.service.repository.condition.ProductConditionFeeDiscountRepository;
import com.galralia.pf.prodcore.core.service.repository.condition.ProductConditionRepository;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;

public class ProductConditionFeeDiscountQueryManager extends ProdcoreQueryManager<ProductConditionFeeDiscountQueryOrder, ProductFeeDiscount> {

    @Autowired
    private ProductConditionFeeDiscountRepository productConditionFeeDiscountRepository;
    
    @Autowired
    private PdFeeDiscountDetailRepository pdFeeDiscountDetailRepository;
    
    @Autowired
    private ProductConditionRepository productConditionRepository;
    
    @Autowired
    private TenantInstitutionRepository tenantInstitutionRepository;

    /**
     * No validation is done, so every order reaches query unchanged.
     */
    @Override
    protected void check(ProductConditionFeeDiscountQueryOrder parameter) {
    }

    @Override
    protected ProductFeeDiscount query(ProductConditionFeeDiscountQueryOrder parameter) {
        // Fetched before the row lookup because both the title lookup and the tier lookup for
        // complex conditions need it.
        String motherTntInstId = tenantInstitutionRepository.getMotherTenantInstitutionId(parameter);

        ProductFeeDiscount pdFeeDc = null;

        if(StringUtil.isEmpty(parameter.getApplyStartDate())){
        	// without an apply start date, take the latest fee discount
        	ProductFeeDiscount inModel = new ProductFeeDiscount();
        	inModel.setTntInstId(parameter.getTntInstId());
        	inModel.setConditionGroupTemplateCode(parameter.getConditionGroupTemplateCode());
        	inModel.setConditionGroupCode(parameter.getConditionGroupCode());
        	inModel.setConditionCode(parameter.getConditionCode());
        	// The sequence number is stored as text on the model, and the helper below parses it
        	// back with Long.parseLong.
        	inModel.setFeeDiscountSequenceNumber(String.valueOf(parameter.getFeeDiscountSequenceNumber()));
        		
        	List<ProductFeeDiscount> lastList = productConditionFeeDiscountRepository.getListProductConditionFeeDiscountForLastList(inModel);
        	if (CollectionUtils.isNotEmpty(lastList)) {
        		// The first element is taken as the latest entry; the ordering comes from the
        		// repository's list query.
        		pdFeeDc = lastList.get(0);
        	}
        	
        }else{
        	pdFeeDc = productConditionFeeDiscountRepository.getProductConditionFeeDiscount(parameter);
        }

        // No matching row ends the query with null, so callers must handle a null result.
        if (pdFeeDc == null) {
            return null;
        }
            
        // Only rows whose complex flag equals the YES code get titles and a matrix; all other rows
        // are returned as loaded.
        if (StringUtil.equals(pdFeeDc.getComplexConditionYn(), ProductBooleanEnum.YES.getCode())) {
            List<ComplexConditionTitleInfo> titleList = productConditionRepository.getComplexConditionTitleInfo(//
                    motherTntInstId, pdFeeDc.getTntInstId(), pdFeeDc.getComplexStructureId());
            pdFeeDc.setComplexCndTitleInformationList(titleList);

            List<PdFeeDiscountDetail> cndVal = _getComplexFeeDiscountCndValue(pdFeeDc);

            // The matrix starts empty, so a complex row with no detail rows gets an empty list
            // rather than null.
            List<ComplexConditionRecord> recordList = new ArrayList<>();
            if (CollectionUtils.isNotEmpty(cndVal)) {
                for (PdFeeDiscountDetail cxFeeDcCnd : cndVal) {
                    ComplexConditionRecord record = new ComplexConditionRecord();
                    // Each record pairs a detail row (Y) with its tier info (X). The tier info is
                    // looked up by the detail's own tenant, structure id and tier number against
                    // the same title list. For three detail rows with tiers 1, 2 and 3, the matrix
                    // holds three records in the repository's order.
                    record.setY(cxFeeDcCnd);
                    record.setX(//
                            productConditionRepository.getComplexConditionTierInfo (//
                                    motherTntInstId, cxFeeDcCnd.getTntInstId(), cxFeeDcCnd.getComplexStructureId(), //
                                    titleList, cxFeeDcCnd.getTierNumber()//
                    ));
                    recordList.add(record);
                }
            }
            pdFeeDc.setComplexCndMatrix(recordList);
        }

        return pdFeeDc;
    }
    
    /**
     * Builds a detail query from the fee discount's keys and apply start date. Long.parseLong
     * throws NumberFormatException if the sequence number text is null or not numeric.
     */
    private List<PdFeeDiscountDetail> _getComplexFeeDiscountCndValue(ProductFeeDiscount in) {
        PdFeeDiscountDetailOrder inOrder = new PdFeeDiscountDetailOrder();
        inOrder.setTntInstId(in.getTntInstId());
        inOrder.setCndGroupTemplateCode(in.getConditionGroupTemplateCode());
        inOrder.setCndGroupCode(in.getConditionGroupCode());
        inOrder.setCndCode(in.getConditionCode());
        inOrder.setFeeDiscountSequenceNumber(Long.parseLong(in.getFeeDiscountSequenceNumber()));
        inOrder.setApplyStartDate(in.getApplyStartDate());
        // A blank structure id is left unset rather than sent as a filter value.
        if (!StringUtils.isBlank(in.getComplexStructureId())) {
            inOrder.setComplexStructureId(in.getComplexStructureId());
        }
        
        return pdFeeDiscountDetailRepository.queryPdFeeDiscountDetailList(inOrder);
    }

}
