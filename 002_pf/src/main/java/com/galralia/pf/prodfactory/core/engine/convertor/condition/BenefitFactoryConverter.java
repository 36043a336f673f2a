/*
 * Converts benefit rules, benefit group trees, provided conditions and fee discounts between the
 * service facade's DO models and this module's VO models, in both directions. Every method is
 * static and works only on its arguments. Each single-record converter returns null for null
 * input, and each list converter returns a new ArrayList, empty when the input is null or empty,
 * filled one element at a time. DO-to-VO methods turn dates and BigDecimal values into text with
 * DateUtil.formatDate and toString; VO-to-DO methods parse them back with DateUtil.parseDate and
 * new BigDecimal. Nested data is handled by the converters calling each other: a fee discount
 * pulls in its provided conditions, which pull in list conditions and additional-info details.
 */
package com.galralia.pf.prodfactory.core.engine.convertor.condition;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.model.condition.BenefitGroupMasterGraphic;
import com.galralia.pf.prodcore.common.service.facade.model.condition.BenefitRuleMaster;
import com.galralia.pf.prodcore.common.service.facade.model.condition.BenefitRuleMasterGraphicWrap;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ComplexConditionTitleInfo;
import com.galralia.pf.prodcore.common.service.facade.model.condition.PdBenefitProvideCndAdditionalInfoDetail;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ProductFeeDiscount;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ProductListProvidedCondition;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ProductProvidedCondition;
import com.galralia.pf.prodfactory.common.util.CommonFactoryArguments;
import com.galralia.common.lang.DateUtil;
import com.galralia.pf.prodfactory.core.model.prodconfig.condition.BenefitGroupMasterGraphicVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.condition.BenefitRuleMasterGraphicWrapVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.condition.BenefitRuleMasterVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.condition.ComplexConditionTitleInfoVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.condition.ProductBenefitProvidedConditionVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.condition.ProductBenefitProvidedListConditionVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.condition.ProductFeeDiscountVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.condition.ProvideCndAdditionalInfoDetailVO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

/**
 * Holds only static methods and no fields, so callers need no instance and calls share no state.
 */
public class BenefitFactoryConverter {

    /**
     * Converts a DO (BenefitRuleMaster) to a VO object
     * 
     * @param in
     * @return
     */
    public static BenefitRuleMasterVO convertBenefitRuleMasterToBenefitRuleMasterVO(BenefitRuleMaster in) {

        // Returns null for a null DO; otherwise builds a VO whose dates, amounts, rate and
        // sequence number are all text, the reverse of
        // convertBenefitRuleMasterVOToBenefitRuleMaster.
        BenefitRuleMasterVO out = null;

        if (in != null) {
            out = new BenefitRuleMasterVO();

            // Common arguments are copied before the rule-specific setters below, so where both
            // write the same VO field, the later setter here decides the value.
            CommonFactoryArguments.setCommonArguments(out, in);

            out.setRuleId(in.getRuleId());
            // DateUtil.formatDate renders the dates as text, and the VO-to-DO method reads them
            // back with DateUtil.parseDate, so the two must agree on one format.
            out.setApplyStartDate(DateUtil.formatDate(in.getApplyStartDate()));
            out.setApplyEndDate(DateUtil.formatDate(in.getApplyEndDate()));
            out.setRuleApplyTargetDistinctionCode(in.getRuleApplyTargetDistinctionCode());
            out.setRuleContent(in.getRuleContent());
            // The DO getter is named getRuleDscd while the VO setter is setRuleDesc; they are
            // paired here by hand.
            out.setRuleDesc(in.getRuleDscd());
            out.setRateAmountDistinctionCode(in.getRateAmountDistinctionCode());
            out.setRuleStatusCode(in.getRuleStatusCode());
            out.setCndGroupTemplateCode(in.getCndGroupTemplateCode());
            out.setCndGroupCode(in.getCndGroupCode());
            out.setCndCode(in.getCndCode());
            // String.valueOf turns the sequence number into text, e.g. 3 becomes "3"; the reverse
            // method reads it back with Integer.parseInt, so the text must stay a plain integer.
            out.setFeeDiscountSequenceNumber(String.valueOf(in.getFeeDiscountSequenceNumber()));
            out.setPdCode(in.getPdCode());
            out.setClassificationStructureDistinctionCode(in.getClassificationStructureDistinctionCode());
            out.setClassificationCode(in.getClassificationCode());
            
            // The max amount is copied only when present, so a null DO amount leaves the VO's max
            // amount unset.
            if(in.getMaxBenefitAmount() != null) {
                out.setMaxAmount(in.getMaxBenefitAmount().toString());
            }
            
            // compareTo is used instead of equals so zero is found regardless of scale: 0, 0.00
            // and 0.000000 all compare equal to BigDecimal.ZERO. Both null and any zero rate
            // become the fixed text "0.000000", while a rate such as 0.0350 passes through as
            // "0.0350".
            if(in.getMaxBenefitRate() != null && in.getMaxBenefitRate().compareTo(BigDecimal.ZERO) != 0) {
                out.setMaxRate(in.getMaxBenefitRate().toString());
            } else {
                // The VO-to-DO method parses this text to a BigDecimal of value zero with six
                // decimal places, so a rate that was null in the DO returns as zero, not null.
                out.setMaxRate("0.000000");
            }
        }
        return out;
    }
    
    /**
     * Converts VO to DO 
     * @param in
     * @return
     */
    public static BenefitRuleMaster convertBenefitRuleMasterVOToBenefitRuleMaster(BenefitRuleMasterVO in) {
        // Returns null for a null VO; otherwise parses the VO's text fields back into dates,
        // BigDecimals and an integer on a new DO.
        BenefitRuleMaster out = null;
        
        if(in != null) {
            out = new BenefitRuleMaster();
            
            CommonFactoryArguments.setCommonArguments(out, in);

            // These tenant, project and modifier fields are set after setCommonArguments, so the
            // values written here are the ones the DO keeps.
            out.setTntInstId(in.getTntInstId());
            out.setPdInfoDscd(in.getPdInfoDscd());
            out.setIndustryDistinctionCode(in.getIndustryDistinctionCode());
            out.setProjectId(in.getProjectId());
            out.setLastModifier(in.getLastModifier());
            out.setProjectTypeCode(in.getProjectTypeCode());
            out.setRuleId(in.getRuleId());
            // DateUtil.parseDate reads the VO's date text, which must be in the format
            // DateUtil.formatDate produces.
            out.setApplyStartDate(DateUtil.parseDate(in.getApplyStartDate()));
            out.setApplyEndDate(DateUtil.parseDate(in.getApplyEndDate()));
            out.setRuleApplyTargetDistinctionCode(in.getRuleApplyTargetDistinctionCode());
            out.setRuleContent(in.getRuleContent());
            out.setRateAmountDistinctionCode(in.getRateAmountDistinctionCode());
            
            // new BigDecimal throws NumberFormatException on text that is not a number, including
            // an empty string; a null amount skips the setter and leaves the DO field unset.
            if(in.getMaxAmount() != null) {
                out.setMaxBenefitAmount(new BigDecimal(in.getMaxAmount()));
            }
            
            // The rate follows the same rule as the amount: null skips the setter, non-numeric
            // text throws.
            if(in.getMaxRate() != null) {
                out.setMaxBenefitRate(new BigDecimal(in.getMaxRate()));
            }
            
            out.setRuleStatusCode(in.getRuleStatusCode());
            out.setCndGroupTemplateCode(in.getCndGroupTemplateCode());
            out.setCndGroupCode(in.getCndGroupCode());
            out.setCndCode(in.getCndCode());
            out.setPdCode(in.getPdCode());
            out.setClassificationStructureDistinctionCode(in.getClassificationStructureDistinctionCode());
            out.setClassificationCode(in.getClassificationCode());
            
            // Integer.parseInt throws NumberFormatException on text that is not an integer; a null
            // sequence number skips the setter.
            if(in.getFeeDiscountSequenceNumber() != null) {
                out.setFeeDiscountSequenceNumber(Integer.parseInt(in.getFeeDiscountSequenceNumber()));
            }
        }
        return out;
    }

    /**
     * Convert a List<BenefitRuleMaster> to a List<BenefitRuleMasterVO>
     * 
     * @param inList - List of BenefitRuleMaster DO objects
     * @return
     */
    public static List<BenefitRuleMasterVO> convertBenefitRuleMasterListToBenefitRuleMasterVOList(List<BenefitRuleMaster> inList) {

        // The result is a new list and never null: null or empty input gives an empty list. A null
        // element becomes a null entry, because the single converter returns null for it.
        List<BenefitRuleMasterVO> outList = new ArrayList<BenefitRuleMasterVO>();

        if (!CollectionUtils.isEmpty(inList)) {
            for (BenefitRuleMaster in : inList) {
                outList.add(BenefitFactoryConverter.convertBenefitRuleMasterToBenefitRuleMasterVO(in));
            }
        }

        return outList;
    }
    
    /**
     * Converts benefit rule master graphic wrap to benefit rule master graphic wrap vo class.
     * @param in
     * @return
     */
    public static BenefitRuleMasterGraphicWrapVO convertBenefitRuleMasterGraphicWrapToBenefitRuleMasterGraphicWrapVO(BenefitRuleMasterGraphicWrap in) {
        // Returns null for a null wrap; otherwise copies the node count and last node level and
        // hands the node tree to the recursive graphic-list converter.
        BenefitRuleMasterGraphicWrapVO wrapOut = null;
        
        if(in != null) {
            wrapOut = new BenefitRuleMasterGraphicWrapVO();
            
            wrapOut.setTotalNodeNumber(in.getTotalNodeNumber());
            wrapOut.setLastNodeLevel(in.getLastNodeLevel());
            // The DO's model list becomes the VO's voList, and the recursion walks the whole tree,
            // so nested children are copied in this one call.
            wrapOut.setVoList(convertBenefitGroupMasterGraphicListToBenefitGroupMasterGraphicVOList(in.getModelList()));
        }
        
        return wrapOut;
    }

    /**
     * convert Benefit Group Master Graphic list to benefit group master graphic vo list
     * @param inList
     * @return
     */
    public static List<BenefitGroupMasterGraphicVO> convertBenefitGroupMasterGraphicListToBenefitGroupMasterGraphicVOList(List<BenefitGroupMasterGraphic> inList) {
        // Builds a VO tree mirroring the DO tree, recursing once per node not flagged bottom, so
        // recursion depth follows tree depth. This method has no separate single-node converter
        // and does not call setCommonArguments.
        List<BenefitGroupMasterGraphicVO> outList = new ArrayList<BenefitGroupMasterGraphicVO>();
        
        if(CollectionUtils.isNotEmpty(inList)) {
            for(BenefitGroupMasterGraphic in : inList) {
                BenefitGroupMasterGraphicVO out = new BenefitGroupMasterGraphicVO();
                
                out.setNodeName(in.getNodeName());
                out.setNodeId(in.getNodeId());
                out.setNodeLevel(in.getNodeLevel());
                out.setBottom(in.isBottom());
                
                // Only nodes not flagged bottom get their children converted; a bottom node leaves
                // children unset even if its DO has some, and a non-bottom node with a null or
                // empty child list gets an empty list. E.g. root (not bottom) to branch (not
                // bottom) to leaf (bottom) yields three VOs through two recursive calls below the
                // top one.
                if(!in.isBottom()) {
                    out.setChildren(convertBenefitGroupMasterGraphicListToBenefitGroupMasterGraphicVOList(in.getChildren()));
                }
                
                outList.add(out);
            }
        }
        
        return outList;
    }
    
    /**
     * Converts product benefit provided condition VO to DO
     * 
     * @param in
     * @return
     */
    public static ProductProvidedCondition convertProductBenefitProvidedConditionVOToProductProvidedCondition(
            ProductBenefitProvidedConditionVO in) {
        // Returns null for a null VO. Text min and max become BigDecimals, a null additional-info
        // flag becomes false, and nested list conditions and additional-info details go through
        // the matching list converters.
        ProductProvidedCondition out = null;
        
        if(in != null) {
            out = new ProductProvidedCondition();
            
            CommonFactoryArguments.setCommonArguments(out, in);
            
            out.setProvidedConditionSequenceNumber(in.getProvidedConditionSequenceNumber());
            // DateUtil.parseDate is the counterpart of the formatDate calls in
            // convertProductProvidedConditionToProductBenefitProvidedConditionVO.
            out.setApplyStartDate(DateUtil.parseDate(in.getApplyStartDate()));
            out.setApplyEndDate(DateUtil.parseDate(in.getApplyEndDate()));
            out.setConditionApplyTargetDscd(in.getConditionApplyTargetDscd());
            // This overload takes pdCode from the VO. The pdCode overload below takes it from the
            // caller instead.
            out.setCndDscd(in.getCndDscd());
            out.setConditionGroupTemplateCode(in.getConditionGroupTemplateCode());
            out.setConditionGroupCode(in.getConditionGroupCode());
            out.setConditionCode(in.getConditionCode());
            out.setFeeDiscountSequenceNumber(in.getFeeDiscountSequenceNumber());
            out.setPdCode(in.getPdCode());
            out.setProvidedConditionCode(in.getProvidedConditionCode());
            out.setProvidedConditionName(in.getProvidedConditionName());
            out.setProvidedConditionTypeCode(in.getProvidedConditionTypeCode());
            out.setProvidedConditionStatusCode(in.getProvidedConditionStatusCode());
            out.setFeeDiscountIntegrationLimitCd(in.getFeeDiscountIntegrationLimitCd());
            
            // Empty min text becomes zero rather than null, e.g. "" gives 0 and "1500" gives 1500;
            // non-numeric text makes new BigDecimal throw NumberFormatException.
            if(StringUtil.isEmpty(in.getMinValue())) {
                out.setMinValue(BigDecimal.ZERO);
            } else {
                out.setMinValue(new BigDecimal(in.getMinValue()));
            }
            
            // Max follows the same rule as min, so this method never gives the DO a null min or
            // max.
            if(StringUtil.isEmpty(in.getMaxValue())) {
                out.setMaxValue(BigDecimal.ZERO);
            } else {
                out.setMaxValue(new BigDecimal(in.getMaxValue()));
            }
            
            // The VO getter is spelled getMesurementUnitCode and is paired with the DO's
            // setMeasurementUnitCode.
            out.setMeasurementUnitCode(in.getMesurementUnitCode());
            out.setCurrencyCode(in.getCurrencyCode());
            
            // A null flag is stored as false, so the DO never receives null for it here.
            if (in.getIsAdditionalInfoExist() == null) {
                out.setAdditionalInfoExist(false);
            } else {
                out.setAdditionalInfoExist(in.getIsAdditionalInfoExist());
            }
            
            out.setProvidedConditionDetailTypeCode(in.getProvidedConditionDetailTypeCode());
            out.setProcess(in.getProcess());
            // List conditions are always converted, giving an empty list when the VO has none.
            out.setProductListProvidedConditionList(
                    convertProductBenefitProvidedListConditionVOListToProductListProvidedConditionList(
                            in.getProductBenefitProvidedListConditionList()));
            
            // The null check comes first because the && otherwise unboxes a null Boolean and
            // throws NullPointerException. Details are converted only when the flag is TRUE;
            // otherwise the DO's detail list stays unset even if the VO carries details.
            if (in.getIsAdditionalInfoExist() != null && in.getIsAdditionalInfoExist()) {
                out.setProvideCndAdditionalInfoDetailList(
                        convertProvideCndAdditionalInfoDetailVOListToPdBenefitProvideCndAdditionalInfoDetailList(
                                in.getProvideCndAdditionalInfoDetailList()));
            }
        }
        
        return out;
    }
    
    /**
     * Converts product benefit provided condition VO to DO
     * 
     * @param in
     * @return
     */
    public static ProductProvidedCondition convertProductBenefitProvidedConditionVOToProductProvidedCondition(
            ProductBenefitProvidedConditionVO in, String pdCode) {
        // Same mapping as the single-argument overload except for pdCode.
        // convertProductFeeDiscountVOToProductFeeDiscount reaches this overload through the list
        // converter, passing the fee discount's product code.
        ProductProvidedCondition out = null;
        
        if(in != null) {
            out = new ProductProvidedCondition();
            
            CommonFactoryArguments.setCommonArguments(out, in);
            
            out.setProvidedConditionSequenceNumber(in.getProvidedConditionSequenceNumber());
            out.setApplyStartDate(DateUtil.parseDate(in.getApplyStartDate()));
            out.setApplyEndDate(DateUtil.parseDate(in.getApplyEndDate()));
            out.setConditionApplyTargetDscd(in.getConditionApplyTargetDscd());
            out.setCndDscd(in.getCndDscd());
            out.setConditionGroupTemplateCode(in.getConditionGroupTemplateCode());
            out.setConditionGroupCode(in.getConditionGroupCode());
            out.setConditionCode(in.getConditionCode());
            out.setFeeDiscountSequenceNumber(in.getFeeDiscountSequenceNumber());
            // The VO's own pdCode is not read here; a null argument gives the DO a null product
            // code.
            out.setPdCode(pdCode);
            out.setProvidedConditionCode(in.getProvidedConditionCode());
            out.setProvidedConditionName(in.getProvidedConditionName());
            out.setProvidedConditionTypeCode(in.getProvidedConditionTypeCode());
            out.setProvidedConditionStatusCode(in.getProvidedConditionStatusCode());
            out.setFeeDiscountIntegrationLimitCd(in.getFeeDiscountIntegrationLimitCd());
            
            if(StringUtil.isEmpty(in.getMinValue())) {
                out.setMinValue(BigDecimal.ZERO);
            } else {
                out.setMinValue(new BigDecimal(in.getMinValue()));
            }
            
            if(StringUtil.isEmpty(in.getMaxValue())) {
                out.setMaxValue(BigDecimal.ZERO);
            } else {
                out.setMaxValue(new BigDecimal(in.getMaxValue()));
            }
            
            out.setMeasurementUnitCode(in.getMesurementUnitCode());
            out.setCurrencyCode(in.getCurrencyCode());
            
            if (in.getIsAdditionalInfoExist() == null) {
                out.setAdditionalInfoExist(false);
            } else {
                out.setAdditionalInfoExist(in.getIsAdditionalInfoExist());
            }
            
            out.setProvidedConditionDetailTypeCode(in.getProvidedConditionDetailTypeCode());
            out.setProcess(in.getProcess());
            out.setProductListProvidedConditionList(
                    convertProductBenefitProvidedListConditionVOListToProductListProvidedConditionList(
                            in.getProductBenefitProvidedListConditionList()));
            
            // As in the other overload, details are converted only when the flag is TRUE, with the
            // null check guarding the unboxing.
            if (in.getIsAdditionalInfoExist() != null && in.getIsAdditionalInfoExist()) {
                out.setProvideCndAdditionalInfoDetailList(
                        convertProvideCndAdditionalInfoDetailVOListToPdBenefitProvideCndAdditionalInfoDetailList(
                                in.getProvideCndAdditionalInfoDetailList()));
            }
        }
        
        return out;
    }

    /**
     * Converts provide cnd additional info detail VO list to pd benefit provide cnd additional info detail list.
     * @param inList
     * @return
     */
    public static List<PdBenefitProvideCndAdditionalInfoDetail> 
        convertProvideCndAdditionalInfoDetailVOListToPdBenefitProvideCndAdditionalInfoDetailList(
            List<ProvideCndAdditionalInfoDetailVO> inList) {
        
        // Null or empty input gives an empty list; each element goes through the single-detail
        // converter, so a null element becomes a null entry.
        List<PdBenefitProvideCndAdditionalInfoDetail> outList = new ArrayList<PdBenefitProvideCndAdditionalInfoDetail>();
        
        if(CollectionUtils.isNotEmpty(inList)) {
            for(ProvideCndAdditionalInfoDetailVO in : inList) {
                outList.add(convertProvideCndAdditionalInfoDetailVOToPdBenefitProvideCndAdditionalInfoDetail(in));
            }
        }
        
        return outList;
    }
    
    /**
     * Converts provide cnd additional info detail VO to pd benefit provide cnd additional info detail.
     * @param in
     * @return
     */
    public static PdBenefitProvideCndAdditionalInfoDetail 
        convertProvideCndAdditionalInfoDetailVOToPdBenefitProvideCndAdditionalInfoDetail(ProvideCndAdditionalInfoDetailVO in) {
        
        // Returns null for a null VO. The apply start date is assigned directly, without the
        // DateUtil conversion applied to the condition-level dates.
        PdBenefitProvideCndAdditionalInfoDetail out = null;
        
        if(in != null) {
            out = new PdBenefitProvideCndAdditionalInfoDetail();
            
            CommonFactoryArguments.setCommonArguments(out, in);
            
            out.setProvideCndSequenceNumber(in.getProvideCndSequenceNumber());
            out.setApplyStartDate(in.getApplyStartDate());
            out.setAdditionalInfoSequenceNumber(in.getAdditionalInfoSequenceNumber());
            out.setAdditionalInfoTypeDscd(in.getAdditionalInfoTypeDscd());
            out.setAdditionalInfoValue(in.getAdditionalInfoValue());
            out.setAdditionalInfoValueName(in.getAdditionalInfoValueName());
            out.setAdditionalInfoCode(in.getAdditionalInfoCode());
        }
        
        return out;
    }
    
    /**
     * Converts product benefit provided list condition VO list to product list provided condition list
     * @param inList
     * @return
     */
    public static List<ProductListProvidedCondition> convertProductBenefitProvidedListConditionVOListToProductListProvidedConditionList(
            List<ProductBenefitProvidedListConditionVO> inList) {
        // Null or empty input gives an empty list, never null.
        List<ProductListProvidedCondition> outList = new ArrayList<ProductListProvidedCondition>();
        
        if(CollectionUtils.isNotEmpty(inList)) {
            for(ProductBenefitProvidedListConditionVO in : inList) {
                outList.add(convertProductBenefitProvidedListConditionVOToProductListProvidedCondition(in));
            }
        }
        
        return outList;
    }
    
    /**
     * Converts ProductBenefitProvidedListConditionVO to DO
     * 
     * @param in - ProductBenefitProvidedListConditionVO object
     * @return
     */
    public static ProductListProvidedCondition convertProductBenefitProvidedListConditionVOToProductListProvidedCondition(
            ProductBenefitProvidedListConditionVO in) {
        
        // Returns null for a null VO. The VO's listCode is stored as the DO's listCd, and only
        // sequence, code and date fields are copied; the list code name is filled only in the
        // DO-to-VO direction.
        ProductListProvidedCondition out = null;
        
        if(in != null) {
            out = new ProductListProvidedCondition();
            
            CommonFactoryArguments.setCommonArguments(out, in);
            
            out.setProvidedConditionSequenceNumber(in.getProvidedConditionSequenceNumber());
            out.setApplyStartDate(DateUtil.parseDate(in.getApplyStartDate()));
            out.setListCd(in.getListCode());
            // The DO setter is spelled setProvidedConditioncode with a lower-case c; the DO-to-VO
            // method reads the matching getProvidedConditioncode.
            out.setProvidedConditioncode(in.getProvidedConditionCode());
            out.setApplyEndDate(DateUtil.parseDate(in.getApplyEndDate()));
        }
        
        return out;
    }
    
    /**
     * Converts product provided condition list to product benefit provided condition VO list
     * @param inList
     * @return
     */
    public static List<ProductBenefitProvidedConditionVO> convertProductProvidedConditionListToProductBenefitProvidedConditionVOList(
            List<ProductProvidedCondition> inList) {
        // Null or empty input gives an empty list; a null element becomes a null entry through the
        // single converter.
        List<ProductBenefitProvidedConditionVO> outList = new ArrayList<ProductBenefitProvidedConditionVO>();
        
        if(CollectionUtils.isNotEmpty(inList)){
            for(ProductProvidedCondition in : inList) {
                outList.add(convertProductProvidedConditionToProductBenefitProvidedConditionVO(in));
            }
        }
        
        return outList;
    }
    
    /**
     * Converts ProductProvidedCondition DO to ProductBenefitProvidedConditionVO
     * 
     * @param in - ProductProvidedCondition object
     * @return
     */
    public static ProductBenefitProvidedConditionVO convertProductProvidedConditionToProductBenefitProvidedConditionVO(ProductProvidedCondition in) {
        
        // Returns null for a null DO. Dates and min/max become text; a null min or max leaves the
        // VO field unset, whereas the VO-to-DO method writes zero for empty text.
        ProductBenefitProvidedConditionVO out = null;
        
        if(in != null) {
            out = new ProductBenefitProvidedConditionVO();
            
            CommonFactoryArguments.setCommonArguments(out, in);
            
            out.setProvidedConditionSequenceNumber(in.getProvidedConditionSequenceNumber());
            out.setApplyStartDate(DateUtil.formatDate(in.getApplyStartDate()));
            out.setApplyEndDate(DateUtil.formatDate(in.getApplyEndDate()));
            out.setConditionApplyTargetDscd(in.getConditionApplyTargetDscd());
            out.setCndDscd(in.getCndDscd());
            out.setConditionGroupTemplateCode(in.getConditionGroupTemplateCode());
            out.setConditionGroupCode(in.getConditionGroupCode());
            out.setConditionCode(in.getConditionCode());
            out.setFeeDiscountSequenceNumber(in.getFeeDiscountSequenceNumber());
            out.setPdCode(in.getPdCode());
            out.setProvidedConditionCode(in.getProvidedConditionCode());
            out.setProvidedConditionName(in.getProvidedConditionName());
            out.setProvidedConditionTypeCode(in.getProvidedConditionTypeCode());
            out.setProvidedConditionStatusCode(in.getProvidedConditionStatusCode());
            
            // BigDecimal.toString keeps the scale, so 1500.00 becomes "1500.00"; small values can
            // print in exponent form, e.g. unscaled 1 with scale 10 prints "1E-10", which new
            // BigDecimal reads back to the same value.
            if(in.getMinValue() != null) {
                out.setMinValue(in.getMinValue().toString());
            }
            
            if(in.getMaxValue() != null) {
                out.setMaxValue(in.getMaxValue().toString());
            }
            
            // The DO's getMeasurementUnitCode is paired with the VO's setMesurementUnitCode, as
            // spelled.
            out.setMesurementUnitCode(in.getMeasurementUnitCode());
            out.setCurrencyCode(in.getCurrencyCode());
            // The flag copied here is the same one that decides below whether the details are
            // converted.
            out.setIsAdditionalInfoExist(in.isAdditionalInfoExist());
            out.setProvidedConditionDetailTypeCode(in.getProvidedConditionDetailTypeCode());
            out.setProductBenefitProvidedListConditionList(
                    convertProductListProvidedConditionListToProductBenefitProvidedListConditionVOList(in.getProductListProvidedConditionList()));
            
            // Details are converted only when the DO flag is set; otherwise the VO detail list
            // stays unset even if the DO holds details.
            if (in.isAdditionalInfoExist()) {
                out.setProvideCndAdditionalInfoDetailList(
                        convertPdBenefitProvideCndAdditionalInfoDetailListToProvideCndAdditionalInfoDetailVOList(
                                in.getProvideCndAdditionalInfoDetailList()));
            }
        }
        
        return out;
    }
    
    /**
     * Converts pd benefit provide cnd additional info detail list to provide cnd additional info detail VO list
     * @param inList
     * @return
     */
    public static List<ProvideCndAdditionalInfoDetailVO> convertPdBenefitProvideCndAdditionalInfoDetailListToProvideCndAdditionalInfoDetailVOList(
            List<PdBenefitProvideCndAdditionalInfoDetail> inList) {
        
        // Null or empty input gives an empty list, never null.
        List<ProvideCndAdditionalInfoDetailVO> outList = new ArrayList<ProvideCndAdditionalInfoDetailVO>();
        
        if(!CollectionUtils.isEmpty(inList)) {
            for(PdBenefitProvideCndAdditionalInfoDetail in : inList) {
                outList.add(convertPdBenefitProvideCndAdditionalInfoDetailToProvideCndAdditionalInfoDetailVO(in));
            }
        }
        
        return outList;
        
    }
    
    /**
     * Converts pd benefit provide cnd additional info detail to provide cnd additional info detail VO.
     * @param in
     * @return
     */
    public static ProvideCndAdditionalInfoDetailVO convertPdBenefitProvideCndAdditionalInfoDetailToProvideCndAdditionalInfoDetailVO(
            PdBenefitProvideCndAdditionalInfoDetail in) {
        
        // Returns null for a null DO; fields are copied one to one, the apply start date included
        // without DateUtil conversion, mirroring
        // convertProvideCndAdditionalInfoDetailVOToPdBenefitProvideCndAdditionalInfoDetail.
        ProvideCndAdditionalInfoDetailVO out = null;
        
        if(in != null) {
            out = new ProvideCndAdditionalInfoDetailVO();
            
            CommonFactoryArguments.setCommonArguments(out, in);
            
            out.setProvideCndSequenceNumber(in.getProvideCndSequenceNumber());
            out.setApplyStartDate(in.getApplyStartDate());
            out.setAdditionalInfoSequenceNumber(in.getAdditionalInfoSequenceNumber());
            out.setAdditionalInfoTypeDscd(in.getAdditionalInfoTypeDscd());
            out.setAdditionalInfoValue(in.getAdditionalInfoValue());
            out.setAdditionalInfoValueName(in.getAdditionalInfoValueName());
            out.setAdditionalInfoCode(in.getAdditionalInfoCode());
        }
        
        return out;
    }
    
    /**
     * Converts product list provided condition list to product benefit provided list condition VO list
     * @param inList
     * @return
     */
    public static List<ProductBenefitProvidedListConditionVO> convertProductListProvidedConditionListToProductBenefitProvidedListConditionVOList(
            List<ProductListProvidedCondition> inList) {
        // Null or empty input gives an empty list, never null.
        List<ProductBenefitProvidedListConditionVO> outList = new ArrayList<ProductBenefitProvidedListConditionVO>();
        
        if(CollectionUtils.isNotEmpty(inList)) {
            for(ProductListProvidedCondition in : inList) {
                outList.add(convertProductListProvidedConditionToProductBenefitProvidedListConditionVO(in));
            }
        }
        
        return outList;
    }
    
    /**
     * Converts ProductListProvidedCondition DO to ProductBenefitProvidedListConditionVO
     * 
     * @param in - ProductListProvidedCondition object
     * @return
     */
    public static ProductBenefitProvidedListConditionVO convertProductListProvidedConditionToProductBenefitProvidedListConditionVO(ProductListProvidedCondition in) {
        // Returns null for a null DO. Dates are formatted to text with DateUtil.formatDate, and
        // the DO's list code name is copied alongside the list code.
        ProductBenefitProvidedListConditionVO out = null;
        
        if(in != null) {
            out = new ProductBenefitProvidedListConditionVO();
            
            CommonFactoryArguments.setCommonArguments(out, in);
            
            out.setProvidedConditionSequenceNumber(in.getProvidedConditionSequenceNumber());
            out.setApplyStartDate(DateUtil.formatDate(in.getApplyStartDate()));
            out.setListCode(in.getListCd());
            out.setListCodeName(in.getListCdName());
            out.setProvidedConditionCode(in.getProvidedConditioncode());
            out.setApplyEndDate(DateUtil.formatDate(in.getApplyEndDate()));
        }
        
        return out;
    }
    
    /**
     * Converts product fee discount VO to DO
     * 
     * @param in
     * @return
     */
    public static ProductFeeDiscount convertProductFeeDiscountVOToProductFeeDiscount(ProductFeeDiscountVO in) {
        
        // Returns null for a null VO. Copies the header fields, parses the dates and four optional
        // amounts, then converts three nested lists: provided conditions, the complex condition
        // matrix and the complex condition title information.
        ProductFeeDiscount out = null;
        
        if(in != null) {
            out = new ProductFeeDiscount();
            
            CommonFactoryArguments.setCommonArguments(out, in);
            
            out.setProductCode(in.getProductCode());
            out.setConditionGroupTemplateCode(in.getConditionGroupTemplateCode());
            out.setConditionGroupCode(in.getConditionGroupCode());
            out.setConditionCode(in.getConditionCode());
            out.setFeeDiscountSequenceNumber(in.getFeeDiscountSequenceNumber());
            out.setApplyStartDate(DateUtil.parseDate(in.getApplyStartDate()));
            out.setApplyEndDate(DateUtil.parseDate(in.getApplyEndDate()));
            out.setFeeDiscountStatusCode(in.getFeeDiscountStatusCode());
            out.setFeeDiscountName(in.getFeeDiscountName());
            out.setFeeDiscountContent(in.getFeeDiscountContent());
            out.setComplexConditionYn(in.getComplexConditionYn());
            out.setComplexStructureId(in.getComplexStructureId());
            out.setFeeRateAmountDistinctionCode(in.getFeeRateAmountDistinctionCode());
            out.setRuleApplyTargetDistinctionCode(in.getRuleApplyTargetDistinctionCode());
            
            // Each of the four amounts is parsed only when non-null, e.g. "12.50" becomes 12.50;
            // null leaves the DO field unset and non-numeric text throws NumberFormatException.
            if(in.getFeeDiscountRate() != null) {
                out.setFeeDiscountRate(new BigDecimal(in.getFeeDiscountRate()));
            }
            
            if(in.getFeeDiscountAmount() != null) {
                out.setFeeDiscountAmount(new BigDecimal(in.getFeeDiscountAmount()));
            }
            
            if(in.getFeeDiscountMinAmount() != null) {
                out.setFeeDiscountMinAmount(new BigDecimal(in.getFeeDiscountMinAmount()));
            }
            
            if(in.getFeeDiscountMaxAmount() != null) {
                out.setFeeDiscountMaxAmount(new BigDecimal(in.getFeeDiscountMaxAmount()));
            }
            
            // The pdCode overload is used so each nested provided condition carries the fee
            // discount's product code in place of its own VO's pdCode. The VO getter is spelled
            // getProductBenefitProvidedConditonList.
            out.setProductProvidedConditionList(
                    covertProductBenefitProvidedConditionVOListToProductProvidedConditionList(in.getProductBenefitProvidedConditonList(),in.getProductCode()));
            // The matrix conversion is delegated to ProductConditionConvertor, which is referenced
            // without an import and so sits in this package.
            out.setComplexCndMatrix(
                    ProductConditionConvertor.convertComplexConditionRecordVOListToComplexConditionRecordList(in.getComplexCndMatrix()));
            out.setComplexCndTitleInformationList(
                    convertComplexConditionTitleInfoVOListToComplexConditionTitleInfoList(in.getComplexCndTitleInformationList()));
        }
        return out;
    }
    
    /**
     * Converts list of VO to list of DO
     *
     * @param inList
     * @return
     */
    public static List<ProductProvidedCondition> covertProductBenefitProvidedConditionVOListToProductProvidedConditionList(
            List<ProductBenefitProvidedConditionVO> inList) {
        // Delegates to the single-argument overload, so each DO keeps the pdCode of its own VO;
        // null or empty input gives an empty list.
        List<ProductProvidedCondition> outList = new ArrayList<ProductProvidedCondition>();
        
        if(CollectionUtils.isNotEmpty(inList)) {
            for(ProductBenefitProvidedConditionVO in : inList) {
                outList.add(convertProductBenefitProvidedConditionVOToProductProvidedCondition(in));
            }
        }
        
        return outList;
    }
    
    /**
     * Converts list of VO to list of DO
     *
     * @param inList
     * @return
     */
    public static List<ProductProvidedCondition> covertProductBenefitProvidedConditionVOListToProductProvidedConditionList(
            List<ProductBenefitProvidedConditionVO> inList, String pdCode) {
        // Passes the same pdCode to every element, so all resulting DOs share one product code
        // whatever their VOs hold.
        List<ProductProvidedCondition> outList = new ArrayList<ProductProvidedCondition>();
        
        if(CollectionUtils.isNotEmpty(inList)) {
            for(ProductBenefitProvidedConditionVO in : inList) {
                outList.add(convertProductBenefitProvidedConditionVOToProductProvidedCondition(in, pdCode));
            }
        }
        
        return outList;
    }
    
    /**
     * Converts list of VO to list of DO
     *
     * @param inList
     * @return
     */
    public static List<ComplexConditionTitleInfo> convertComplexConditionTitleInfoVOListToComplexConditionTitleInfoList(
            List<ComplexConditionTitleInfoVO> inList) {
        
        // Null or empty input gives an empty list; elements go one by one through the single
        // title-info converter.
        List<ComplexConditionTitleInfo> outList = new ArrayList<ComplexConditionTitleInfo>();
        
        if(CollectionUtils.isNotEmpty(inList)) {
            for(ComplexConditionTitleInfoVO in : inList) {
                outList.add(convertComplexConditionTitleInfoVOToComplexConditionTitleInfo(in));
            }
        }
        
        return outList;
    }
    
    /**
     * Converts a VO to a DO object
     *
     * @param in
     * @return
     */
    public static ComplexConditionTitleInfo convertComplexConditionTitleInfoVOToComplexConditionTitleInfo(
            ComplexConditionTitleInfoVO in) {
        
        // Returns null for a null VO. The VO's currency value is stored as the DO's currency code;
        // the other fields map between getters and setters of matching names.
        ComplexConditionTitleInfo out = null;
        
        if(in != null) {
            out = new ComplexConditionTitleInfo();
            
            CommonFactoryArguments.setCommonArguments(out, in);
            
            out.setTitleConditionGroupTemplateCode(in.getTitleConditionGroupTemplateCode());
            out.setTitleConditionCode(in.getTitleConditionCode());
            out.setTitleConditionName(in.getTitleConditionName());
            out.setTitleConditionTypeCode(in.getTitleConditionTypeCode());
            out.setTitleConditionDetailTypeCode(in.getTitleConditionDetailTypeCode());
            out.setComplexConditionRecordSequence(in.getComplexConditionRecordSequence());
            out.setRangeBlwUnderType(in.getRangeBlwUnderType());
            out.setCurrencyCode(in.getCurrencyValue());
            out.setProductMeasurementUnit(in.getProductMeasurementUnit());
        }
        
        return out;
    }
}
