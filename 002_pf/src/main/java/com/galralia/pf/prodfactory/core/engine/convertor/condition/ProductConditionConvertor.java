/*
 * Converts product condition data between service facade models (conditions, fee discounts,
 * provided conditions, benefit groups, custom condition orders, preferential interest lists) and
 * product factory VOs, in both directions, using stateless static methods. Model-to-VO methods
 * format dates with DateUtil and render decimals as strings with defaults such as "0" or
 * "0.000000". VO-to-model methods parse them back, mostly turning blank or null into zero. A
 * condition's type code (discrete, range, interest, fee) selects the value converter, and its
 * simple or complex classification selects between one value and a matrix of records whose X holds
 * simple conditions and whose Y holds the value. convertConditionListToProductConditionListVO also
 * groups converted conditions into folders per condition group template.
 */
package com.galralia.pf.prodfactory.core.engine.convertor.condition;

import com.galralia.common.lang.StringUtil;
import com.galralia.common.logging.Logger;
import com.galralia.pf.common.lang.enums.CalculateTypeEnum;
import com.galralia.pf.common.lang.enums.ProductConditionClassifyEnum;
import com.galralia.pf.common.lang.enums.ProductValueRangesEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ConditionGroupTemplateTypeEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.FeeTypeCodeEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductBooleanEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductConditionDetailTypeEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductConditionFeeDetailTypeEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductConditionInterestDetailTypeEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductConditionTypeEnum;
import com.galralia.pf.prodcore.common.service.facade.model.condition.BenefitGroup;
import com.galralia.pf.prodcore.common.service.facade.model.condition.BenefitGroupBase;
import com.galralia.pf.prodcore.common.service.facade.model.condition.BenefitGroupCompose;
import com.galralia.pf.prodcore.common.service.facade.model.condition.BenefitGroupItem;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ComplexCondition;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ComplexConditionRecord;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ComplexConditionTitleInfo;
import com.galralia.pf.prodcore.common.service.facade.model.condition.Condition;
import com.galralia.pf.prodcore.common.service.facade.model.condition.FeeConditionValue;
import com.galralia.pf.prodcore.common.service.facade.model.condition.InterestConditionValue;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ListConditionValue;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ListConditionValueItem;
import com.galralia.pf.prodcore.common.service.facade.model.condition.PdFeeDiscountDetail;
import com.galralia.pf.prodcore.common.service.facade.model.condition.PreferentialInterestList;
import com.galralia.pf.prodcore.common.service.facade.model.condition.PreferentialInterestListWrap;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ProductFeeDiscount;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ProductListProvidedCondition;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ProductProvidedCondition;
import com.galralia.pf.prodcore.common.service.facade.model.condition.RangeConditionValue;
import com.galralia.pf.prodcore.common.service.facade.model.condition.SimpleCondition;
import com.galralia.pf.prodcore.common.service.facade.model.condition.VarianceInterestCndValue;
import com.galralia.pf.prodcore.common.service.facade.order.condition.CustomConditionOrder;
import com.galralia.pf.prodcore.common.service.facade.order.condition.ProductConditionQueryOrder;
import com.galralia.pf.prodcore.core.model.enums.ConditionGroupTemplateEnum;
import com.galralia.pf.prodfactory.common.util.CommonFactoryArguments;
import com.galralia.common.lang.DateUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.core.model.order.CustomConditionOrderVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.condition.BenefitGroupBaseVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.condition.BenefitGroupComposeVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.condition.BenefitGroupItemVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.condition.BenefitGroupVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.condition.ComplexConditionRecordVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.condition.ComplexConditionTitleInfoVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.condition.ComplexConditionVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.condition.ConditionVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.condition.FeeConditionValueVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.condition.InterestConditionValueVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.condition.ListConditionValueItemVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.condition.ListConditionValueVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.condition.PdFeeDiscountDetailVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.condition.PreferentialInterestListVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.condition.PreferentialInterestListWrapVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.condition.ProductBenefitProvidedConditionVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.condition.ProductBenefitProvidedListConditionVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.condition.ProductConditionGroupTemplateVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.condition.ProductConditionQueryOrderVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.condition.ProductConditionVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.condition.ProductFeeDiscountVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.condition.RangeConditionValueVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.condition.SimpleConditionVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.condition.VarianceInterestCndValueVO;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.springframework.util.CollectionUtils;

/**
 * Holds only static methods and one static logger, so it keeps no per-call state. Each method
 * builds fresh output objects, but converRangeConditionValueToVO also writes a normalised maximum
 * back into its input model.
 */
public class ProductConditionConvertor {
    /**
     * Business-service logger taken from LogUtils; in this class it is used only for the debug
     * trace in convertCustomConditionModelToConditionVO.
     */
    private static final Logger logger = LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * Entry point for one condition: null gives null. The isComplexCondition flag routes to the
     * complex converter (base fields, titles and matrix) or the simple converter (base fields and
     * one value). The flag decides, not the runtime class, so a condition flagged complex must
     * really be a ComplexCondition for the cast inside converComplexConditionToConditionVO to
     * succeed.
     */
    public static ConditionVO convertConditionToConditionVO(Condition cnd){

        if(cnd == null)
            return null;

        if(cnd.getIsComplexCondition())
            return converComplexConditionToConditionVO(cnd);
        else
            return converSimpleConditionToConditionVO(cnd);
    }

        /**
         * Variant that always uses the simple converter, so the VO carries the base fields and at
         * most a single condition value but never titles or a matrix. The classify code is then
         * set from the isComplexCondition flag, so callers can still tell which kind the condition
         * was.
         */
        public static ConditionVO convertConditionToConditionVOForHistory(Condition condition)
        {
            if(condition == null){
                return null;
            }

            ConditionVO out = converSimpleConditionToConditionVO(condition);


            // Done after the conversion because convertSimpleConditionBaseInfo always stamps
            // SIMPLE. Doing it before would let that converter overwrite the COMPLEX marker.
            if(condition.getIsComplexCondition())
                out.setConditionClassifyCode(ProductConditionClassifyEnum.COMPLEX.getCode());
            else
                out.setConditionClassifyCode(ProductConditionClassifyEnum.SIMPLE.getCode());


            return out;
        }

    /**
     * Returns null, not an empty list, for null or empty input, so callers must null-check.
     * Otherwise each element goes through the history variant in input order, and a null element
     * yields a null entry at the same position.
     */
    public static List<ConditionVO> convertConditionToConditionVOList(List<Condition> conditionList){
        if(CollectionUtils.isEmpty(conditionList))
            return null;

        List<ConditionVO> voList = new ArrayList<>();

        for(Condition condition : conditionList){
            voList.add(convertConditionToConditionVOForHistory(condition));
        }
        return voList;
    }

    /**
     * Same null contract as convertConditionToConditionVOList: null or empty input gives null.
     * Every element is converted as a simple condition, keeping input order, so each must be a
     * SimpleCondition at runtime.
     */
    public static List<SimpleConditionVO> convertCndListToSimpleCndVOList(List<Condition> inList){
        if(CollectionUtils.isEmpty(inList))
            return null;

        List<SimpleConditionVO> voList = new ArrayList<>();

        for(Condition cnd : inList){
            voList.add(converSimpleConditionToConditionVO(cnd));
        }
        return voList;
    }



    /**
     * Copies the shared header fields of a complex condition into a ComplexConditionVO and fixes
     * its classify code to COMPLEX. Unlike convertSimpleConditionBaseInfo, it copies
     * complexStructureId but not tntInstId or lastModifier. A field added to one base converter
     * therefore needs a separate decision for the other.
     */
    public static ComplexConditionVO convertComplexConditionBaseInfo(Condition cnd) {
        ComplexConditionVO out = new ComplexConditionVO();
        out.setConditionGroupTemplateCode(cnd.getConditionGroupTemplateCode());
        out.setConditionGroupTemplateName(cnd.getConditionGroupTemplateName());
        out.setConditionGroupTemplateTypeCode(cnd.getConditionGroupTemplateTypeCode());
        out.setCndGroupTemplateInquirySequence(cnd.getCndGroupTemplateInquirySequence());
        out.setConditionGroupCode(cnd.getConditionGroupCode());
        out.setId(cnd.getConditionCode());
        // Apply dates leave as strings from DateUtil.formatDate.
        // convertBaseInfoOfConditionVOToCondition reads them back with DateUtil.parseDate, so both
        // sides rely on the same DateUtil format.
        out.setApplyStart(DateUtil.formatDate(cnd.getApplyStart()));
        out.setApplyEnd(DateUtil.formatDate(cnd.getApplyEnd()));
        out.setConditionAgreeLevel(cnd.getConditionAgreeLevel());
        out.setText(cnd.getConditionName());
        out.setConditionTypeCode(cnd.getConditionTypeCode());
        out.setConditionDetailTypeCode(cnd.getConditionDetailTypeCode());
        out.setConditionValueAplyWayCode(cnd.getConditionValueAplyWayCode());
        out.setConditionClassifyCode(ProductConditionClassifyEnum.COMPLEX.getCode());
        out.setIsMandatory(cnd.getIsMandatory());
        out.setIsValueNull(cnd.getIsValueNull());
        out.setLayerCalcType(cnd.getLayerCalcType());
        out.setStatus(cnd.getStatus());
        out.setStepConditionCode(cnd.getStepConditionCode());

        out.setCalcInterestMethod(cnd.getCalcInterestMethod());
        out.setDayRateYearlyCoefficient(cnd.getDayRateYearlyCoefficient());
        out.setIsEnableComplexCondition(cnd.getIsEnableComplexCondition());
        out.setPayerRoleType(cnd.getPayerRoleType());

        out.setReturnFeeYn(cnd.getReturnFeeYn());
        out.setTierHistoryExistYn(cnd.getTierHistoryExistYn());
        out.setIntRtAplyBaseDayCd(cnd.getIntRtAplyBaseDayCd());
        out.setPrfIntRtAplyTmCd(cnd.getPrfIntRtAplyTmCd());
        out.setIsChildPdUsable(cnd.isChildPdUse());
        out.setApplyMethod(cnd.getApplyMethod());
        out.setConditionQuerySequence(cnd.getConditionQuerySequence());
        // The boolean usable and writable flags become YES/NO codes from ProductBooleanEnum.
        // convertConditionHashMapToProductConditionListVO later reads these codes to decide
        // whether a whole folder is usable or writable.
        out.setUseYn(cnd.isUsable() ? ProductBooleanEnum.YES.getCode() : ProductBooleanEnum.NO.getCode());
        out.setWriteYn(cnd.isWritable() ? ProductBooleanEnum.YES.getCode() : ProductBooleanEnum.NO.getCode());
        out.setComplexStructureId(cnd.getComplexStructureId());
        // These nested conversions run for every condition. An empty fee discount or provided
        // condition list ends up as null on the VO rather than an empty list, because both list
        // converters return null for empty input.
        out.setFeeDiscountVOList(convertProductFeeDiscountList2ProductFeeDiscountVOList(cnd.getFeeDiscountList()));
        out.setProvidedCndVOList(convertProductProvidedConditionList2ProductBenefitProvidedConditionVOList(cnd.getProvidedCndList()));
        out.setProvidedCndBenefitRuleMasterVO(
                BenefitFactoryConverter.convertBenefitRuleMasterToBenefitRuleMasterVO(cnd.getProvidedCndBenefitRuleMaster())
        );
        return out;
    }

    /**
     * Simple counterpart of convertComplexConditionBaseInfo. It also carries tntInstId and
     * lastModifier and always stamps the SIMPLE classify code, which
     * convertConditionToConditionVOForHistory overwrites afterwards when the condition is complex.
     */
    public static SimpleConditionVO convertSimpleConditionBaseInfo(Condition cnd) {
        SimpleConditionVO out = new SimpleConditionVO();
        out.setTntInstId(cnd.getTntInstId());
        out.setConditionGroupTemplateCode(cnd.getConditionGroupTemplateCode());
        out.setConditionGroupTemplateName(cnd.getConditionGroupTemplateName());
        out.setConditionGroupTemplateTypeCode(cnd.getConditionGroupTemplateTypeCode());
        out.setCndGroupTemplateInquirySequence(cnd.getCndGroupTemplateInquirySequence());
        out.setConditionGroupCode(cnd.getConditionGroupCode());
        out.setId(cnd.getConditionCode());
        out.setApplyStart(DateUtil.formatDate(cnd.getApplyStart()));
        out.setApplyEnd(DateUtil.formatDate(cnd.getApplyEnd()));
        out.setConditionAgreeLevel(cnd.getConditionAgreeLevel());
        out.setText(cnd.getConditionName());
        out.setConditionTypeCode(cnd.getConditionTypeCode());
        out.setConditionDetailTypeCode(cnd.getConditionDetailTypeCode());
        out.setConditionValueAplyWayCode(cnd.getConditionValueAplyWayCode());
        out.setConditionClassifyCode(ProductConditionClassifyEnum.SIMPLE.getCode());
        out.setIsMandatory(cnd.getIsMandatory());
        out.setIsValueNull(cnd.getIsValueNull());
        out.setLayerCalcType(cnd.getLayerCalcType());
        out.setStatus(cnd.getStatus());
        out.setStepConditionCode(cnd.getStepConditionCode());
        out.setLastModifier(cnd.getLastModifier());

        out.setCalcInterestMethod(cnd.getCalcInterestMethod());
        out.setDayRateYearlyCoefficient(cnd.getDayRateYearlyCoefficient());
        out.setIsEnableComplexCondition(cnd.getIsEnableComplexCondition());
        out.setPayerRoleType(cnd.getPayerRoleType());

        out.setReturnFeeYn(cnd.getReturnFeeYn());
        out.setTierHistoryExistYn(cnd.getTierHistoryExistYn());
        out.setIntRtAplyBaseDayCd(cnd.getIntRtAplyBaseDayCd());
        out.setPrfIntRtAplyTmCd(cnd.getPrfIntRtAplyTmCd());
        out.setIsChildPdUsable(cnd.isChildPdUse());
        out.setApplyMethod(cnd.getApplyMethod());
        out.setConditionQuerySequence(cnd.getConditionQuerySequence());
        out.setUseYn(cnd.isUsable() ? ProductBooleanEnum.YES.getCode() : ProductBooleanEnum.NO.getCode());
        out.setWriteYn(cnd.isWritable() ? ProductBooleanEnum.YES.getCode() : ProductBooleanEnum.NO.getCode());

        out.setFeeDiscountVOList(convertProductFeeDiscountList2ProductFeeDiscountVOList(cnd.getFeeDiscountList()));
        out.setProvidedCndVOList(convertProductProvidedConditionList2ProductBenefitProvidedConditionVOList(cnd.getProvidedCndList()));
        // The benefit rule master is converted by BenefitFactoryConverter rather than by a method
        // of this class.
        out.setProvidedCndBenefitRuleMasterVO(
                BenefitFactoryConverter.convertBenefitRuleMasterToBenefitRuleMasterVO(cnd.getProvidedCndBenefitRuleMaster())
        );

        return out;
    }


    /**
     * Builds a ComplexConditionVO in a fixed order: base fields first, then the title row, then
     * the matrix, and finally value-level settings lifted from the first record onto the condition
     * itself. The cast to ComplexCondition requires the runtime type to match. With an empty
     * matrix, the condition-level value settings stay unset.
     */
    public static ComplexConditionVO converComplexConditionToConditionVO(Condition cnd) {

        ComplexConditionVO vo = convertComplexConditionBaseInfo(cnd);


        // Titles and matrix both come from this cast object. The title converter reads the raw
        // model matrix directly, so the order of the two conversions below does not affect the
        // result.
        ComplexCondition cmpxCnd = (ComplexCondition) cnd;

        List<ComplexConditionTitleInfoVO> titleList = converComplexTitleListToTitleVO(cmpxCnd);

        vo.setComplexConditionTitleInfoList(titleList);


        // The matrix converter casts each record's Y by the condition type code and uses the
        // detail type code for range system-maximum detection. It iterates the list directly, so a
        // null matrix throws NullPointerException.
        List<ComplexConditionRecordVO> recordList =
                converToComplexConditionRecordVO(cmpxCnd.getComplexConditionMatrix(), cnd.getConditionTypeCode(), cnd.getConditionDetailTypeCode());

        vo.setComplexConditionMatrix(recordList);

        // the first record supplies the shared value settings of the condition
        if (!CollectionUtils.isEmpty(recordList)) {

            // Each branch casts the first record's converted Y to the VO type that
            // converToComplexConditionRecordVO produced for the same type code, so the two type
            // dispatches must stay aligned. A type code outside the four leaves the
            // condition-level settings unset.
            if (StringUtil.equals(vo.getConditionTypeCode(), ProductConditionTypeEnum.DISCRETE.getCode())) {
                ListConditionValueVO cndVo = (ListConditionValueVO) recordList.get(0).getY();
                List<ListConditionValueItemVO> itemList = new ArrayList<>();
                for (ListConditionValueItemVO item : cndVo.getDefineValues()) {
                    ListConditionValueItemVO itemAdd = new ListConditionValueItemVO();
                    itemAdd.setCode(item.getCode());
                    itemAdd.setName(item.getName());

                    // Cleared so that the condition-level list only offers choices, while
                    // selection and default state stay on each record's own Y value. For example,
                    // a first-record item coded 01 and marked selected appears here unselected.
                    itemAdd.setIsDefaultValue(false);
                    itemAdd.setIsSelected(false);
                    itemList.add(itemAdd);
                }
                vo.setDefineValues(itemList);
            } else if (StringUtil.equals(vo.getConditionTypeCode(), ProductConditionTypeEnum.RANGE.getCode())) {
                // For range conditions only the single-value flag is lifted; minimum, maximum and
                // default stay on each record.
                RangeConditionValueVO cndVo = (RangeConditionValueVO) recordList.get(0).getY();
                vo.setIsSingleValue(cndVo.getIsSingleValue());
            } else if (StringUtil.equals(vo.getConditionTypeCode(), ProductConditionTypeEnum.INTEREST.getCode())) {
                // converToInterestConditionValue reads termCalcType from the enclosing condition
                // VO rather than from the value VO. This lifted copy is therefore the one that
                // flows back when the condition is saved.
                InterestConditionValueVO cndVo = (InterestConditionValueVO) recordList.get(0).getY();
                vo.setTermCalcType(cndVo.getTermCalcType());
            } else if (StringUtil.equals(vo.getConditionTypeCode(), ProductConditionTypeEnum.FEE.getCode())) {
                // The same pattern applies to fees. converToFeeConditionValue takes settle type,
                // currency and levy frequency from the enclosing condition VO but calcBasic from
                // the value VO, so these lifted copies are what a save reads.
                FeeConditionValueVO cndVo = (FeeConditionValueVO) recordList.get(0).getY();
                vo.setCalcBasic(cndVo.getCalcBasic());
                vo.setSettleType(cndVo.getSettleType());
                vo.setLevyFrqDscd(cndVo.getLevyFrqDscd());
                vo.setCurrencyValue(cndVo.getCurrencyValue());
            }
        }



        return vo;
    }


    /**
     * Converts each matrix record into a ComplexConditionRecordVO in input order. X columns are
     * converted as simple conditions and numbered per record. Y is cast by conditionTypeCode, and
     * a type code outside the four leaves Y null. complexStructureId and tierNumber are copied
     * unchanged, and getComplexCondition reads them back when saving. The list must be non-null.
     */
    public static List<ComplexConditionRecordVO> converToComplexConditionRecordVO(List<ComplexConditionRecord> recordList,String conditionTypeCode,String conditionDetailTypeCode) {
        List<ComplexConditionRecordVO> recordVOList = new ArrayList<>();

        for (ComplexConditionRecord record : recordList) {

            ComplexConditionRecordVO recordVO = new ComplexConditionRecordVO();

            List<SimpleConditionVO> smplCndList = new ArrayList<>();

            // Restarts at 1 for every record, so the sequence is the column position within that
            // record, not a running count across the matrix. For example, a record with three X
            // conditions gets sequences 1, 2 and 3.
            int i = 1;
            for (SimpleCondition smplCnd : record.getX()) {
                SimpleConditionVO smplCndVO = converSimpleConditionToConditionVO(smplCnd);
                smplCndVO.setComplexConditionRecordSequence(i);
                smplCndList.add(smplCndVO);
                i++;
            }

            recordVO.setX(smplCndList);



            // Each branch casts the raw Y to the model type matching the condition type; a record
            // whose Y is of another class throws ClassCastException here.
            if (StringUtil.equals(ProductConditionTypeEnum.DISCRETE.getCode(), conditionTypeCode)) {
                recordVO.setY(converListConditionValueToVO((ListConditionValue) record.getY()));
            } else if (StringUtil.equals(ProductConditionTypeEnum.RANGE.getCode(), conditionTypeCode)) {
                // Range values also need the condition's detail type code, because
                // converRangeConditionValueToVO compares the maximum with the AMOUNT limit for
                // detail type A and with the NUMERICAL limit for any other detail type.
                recordVO.setY(converRangeConditionValueToVO((RangeConditionValue) record.getY(),conditionDetailTypeCode));
            }else if (StringUtil.equals(ProductConditionTypeEnum.INTEREST.getCode(), conditionTypeCode)) {
                recordVO.setY(converInterestConditionValueToVO((InterestConditionValue) record.getY()));
            }else if (StringUtil.equals(ProductConditionTypeEnum.FEE.getCode(), conditionTypeCode)) {
                recordVO.setY(converFeeConditionValueToVO((FeeConditionValue) record.getY()));
            }


            recordVO.setComplexStructureId(record.getComplexStructureId());

            recordVO.setTierNumber(record.getTierNumber());

            recordVOList.add(recordVO);

        }

        return recordVOList;
    }

    /**
     * Fee-discount variant of the matrix conversion. Null or empty input gives an empty list. X
     * columns are numbered from 1 per record, and every Y is cast to PdFeeDiscountDetail whatever
     * the condition type. Unlike converToComplexConditionRecordVO, it does not set
     * complexStructureId or tierNumber on the record VO; those travel inside the converted detail
     * instead.
     */
    public static List<ComplexConditionRecordVO> convertComplexCndMatrixToFeeDiscountComplexConditionRecordVO (List<ComplexConditionRecord> recordList){

        List<ComplexConditionRecordVO> outList = new ArrayList<>();

        if(!CollectionUtils.isEmpty(recordList)) {

            for (ComplexConditionRecord record : recordList) {

                ComplexConditionRecordVO recordVO = new ComplexConditionRecordVO();

                List<SimpleConditionVO> smplCndList = new ArrayList<>();

                int i = 1;
                for (SimpleCondition smplCnd : record.getX()) {
                    SimpleConditionVO smplCndVO = converSimpleConditionToConditionVO(smplCnd);
                    smplCndVO.setComplexConditionRecordSequence(i);
                    smplCndList.add(smplCndVO);
                    i++;
                }

                recordVO.setX(smplCndList);
                // The detail converter returns null for a null Y, so a record without a discount
                // detail yields a record VO with a null Y.
                recordVO.setY(convertPdFeeDiscountDetailToPdFeeDiscountDetailVO((PdFeeDiscountDetail)record.getY()));
                outList.add(recordVO);
            }
        }
        return outList;
    }
    /**
     * Reverse of the fee-discount matrix conversion. Y is taken from the record's
     * pdFeeDiscountDetail, and each X column becomes a minimal SimpleCondition carrying only
     * tenant, code, type code and value. Null or empty input gives an empty list, and record-level
     * complexStructureId and tierNumber are not set here.
     */
    public static List<ComplexConditionRecord> convertComplexConditionRecordVOListToComplexConditionRecordList(List<ComplexConditionRecordVO> inList){
        List<ComplexConditionRecord> recordList = new ArrayList<>();
        if(CollectionUtils.isEmpty(inList) != true){
            for(ComplexConditionRecordVO recordVO : inList){
                ComplexConditionRecord record = new ComplexConditionRecord();

                 // Only the discount amounts and lastModifier survive this step, because
                 // convertPdFeeDiscountDetailVOToPdFeeDiscountDetail copies nothing else.
                 record.setY(convertPdFeeDiscountDetailVOToPdFeeDiscountDetail(recordVO.getPdFeeDiscountDetail()));

                 List<SimpleCondition> cmpsCndList = new ArrayList<>();

                // codes containing "L" or "Y" carry list values, all others range values
                for(SimpleConditionVO cmpsCndVO : recordVO.getX()){
                    // The column id must be non-null. For example, "L01" or "Y02" becomes a
                    // discrete condition built from its list value, while "D01" becomes a range
                    // condition built from its range value. getSimpleCondition reads the chosen
                    // value object directly, so that value must be present.
                    if(cmpsCndVO.getId().contains("L")||cmpsCndVO.getId().contains("Y")) {
                        cmpsCndList.add(getSimpleCondition(cmpsCndVO.getListConditionValue(), cmpsCndVO.getId()));
                    }else{
                        cmpsCndList.add(getSimpleCondition(cmpsCndVO.getRangeConditionValue(), cmpsCndVO.getId()));
                    }
                }
                record.setX(cmpsCndList);
                recordList.add(record);
            }
        }
        return recordList;
    }

    /**
     * Copies only the discount kind, rate, amounts and lastModifier. Keys such as tenant,
     * condition codes, sequence number, structure id, tier and dates are not set here, although
     * the opposite converter copies them into the VO. Null input gives null.
     */
    public static PdFeeDiscountDetail convertPdFeeDiscountDetailVOToPdFeeDiscountDetail(PdFeeDiscountDetailVO in ){

        PdFeeDiscountDetail out = null;
        if(in != null){
            out = new PdFeeDiscountDetail();



           out.setFeeRateAmountDistinctionCode(in.getFeeRateAmountDistinctionCode());
           out.setFeeDiscountRate(in.getFeeDiscountRate());
           out.setFeeDiscountAmount(in.getFeeDiscountAmount());
           out.setFeeDiscountMinimumAmount(in.getFeeDiscountMinimumAmount());
           out.setFeeDiscountMaximumAmount(in.getFeeDiscountMaximumAmount());
           out.setLastModifier(in.getLastModifier());
        }

        return out;
    }

    /**
     * Builds a SimpleConditionVO from base fields plus the one condition value; the cast requires
     * a SimpleCondition at runtime. When a value is present, the type code picks the value
     * converter. For range, interest and fee types, selected value settings are also copied onto
     * the condition VO; the discrete branch copies nothing extra. A missing value or unknown type
     * code leaves every value field null.
     */
    public static SimpleConditionVO converSimpleConditionToConditionVO(Condition cnd) {

        SimpleConditionVO vo = convertSimpleConditionBaseInfo(cnd);



        SimpleCondition smplCnd = (SimpleCondition)cnd;


        // The converters below return null only for null input, and this check keeps null out of
        // the casts.
        if(smplCnd.getConditionValue() != null) {
            if (ProductConditionTypeEnum.DISCRETE.getCode().equals(cnd.getConditionTypeCode())) {
                vo.setListConditionValue(converListConditionValueToVO((ListConditionValue) smplCnd.getConditionValue()));
            } else if (ProductConditionTypeEnum.RANGE.getCode().equals(cnd.getConditionTypeCode())) {
                // The range converter may rewrite the model's maximum to the literal system
                // maximum, because it writes its normalisation into the object it receives.
                RangeConditionValueVO cndVo = converRangeConditionValueToVO((RangeConditionValue) smplCnd.getConditionValue(), cnd.getConditionDetailTypeCode());
                vo.setRangeConditionValue(cndVo);
                if (cndVo != null)
                    vo.setIsSingleValue(cndVo.getIsSingleValue());
            } else if (ProductConditionTypeEnum.INTEREST.getCode().equals(cnd.getConditionTypeCode())) {
                InterestConditionValueVO cndVo = converInterestConditionValueToVO((InterestConditionValue) smplCnd.getConditionValue());
                vo.setInterestConditionValue(cndVo);
                if (cndVo != null)
                    vo.setTermCalcType(cndVo.getTermCalcType());
            } else if (ProductConditionTypeEnum.FEE.getCode().equals(cnd.getConditionTypeCode())) {
                FeeConditionValueVO cndVo = converFeeConditionValueToVO((FeeConditionValue) smplCnd.getConditionValue());
                vo.setFeeConditionValue(cndVo);
                if (cndVo != null) {
                    vo.setCalcBasic(cndVo.getCalcBasic());
                    vo.setSettleType(cndVo.getSettleType());
                    vo.setLevyFrqDscd(cndVo.getLevyFrqDscd());
                    vo.setCurrencyValue(cndVo.getCurrencyValue());
                }
            }
        }
        return vo;
    }

    /**
     * Null input gives null, while a value with no items gives an empty item list rather than
     * null. Each item keeps its code, name and default and selected flags, in input order.
     */
    public static ListConditionValueVO converListConditionValueToVO(ListConditionValue cndVal) {



        if(cndVal == null){
            return null;
        }
        ListConditionValueVO cndValVO = new ListConditionValueVO();
        List<ListConditionValueItemVO> listItemList = new ArrayList<>();
        if (CollectionUtils.isEmpty(cndVal.getDefineValues()) != true) {
            ListConditionValueItemVO listItem;
            for (ListConditionValueItem item : cndVal.getDefineValues()) {
                listItem = new ListConditionValueItemVO();
                listItem.setCode(item.getCode());
                listItem.setName(item.getName());
                listItem.setIsDefaultValue(item.isDefaultValue());
                listItem.setIsSelected(item.isSelected());
                listItemList.add(listItem);
            }
        }
        // Dates are formatted with DateUtil.formatDate, and converToListConditionValue parses them
        // back with DateUtil.parseDate.
        cndValVO.setApplyStart(DateUtil.formatDate(cndVal.getApplyStart()));
        cndValVO.setApplyEnd(DateUtil.formatDate(cndVal.getApplyEnd()));
        cndValVO.setConditionStatusCode(cndVal.getConditionStatusCode());
        cndValVO.setDefineValues(listItemList);
        return cndValVO;
    }

    /**
     * Renders a range value as strings. It first decides whether the maximum is the system
     * maximum: for detail type A it compares with the AMOUNT limit, for any other detail type with
     * the NUMERICAL limit, and in every case it also accepts the literal maximum. On a match the
     * VO is flagged, and converToRangeConditionValue uses that flag, not the truncated text, to
     * restore the full value.
     */
    public static RangeConditionValueVO converRangeConditionValueToVO(RangeConditionValue cndVal,String conditionDetailTypeCode) {

        if(cndVal == null){
            return null;
        }
        RangeConditionValueVO cndValVO = new RangeConditionValueVO();
        // a maximum equal to one of the system limits is normalised and flagged as the system maximum
        if (cndVal.getMaxValue() != null &&
                ((cndVal.getMaxValue().compareTo(new BigDecimal(ProductValueRangesEnum.AMOUNT.getMax())) == 0
                && ProductConditionDetailTypeEnum.A.getCode().equals(conditionDetailTypeCode))
                ||
                (!ProductConditionDetailTypeEnum.A.getCode().equals(conditionDetailTypeCode)
                &&cndVal.getMaxValue().compareTo(new BigDecimal(ProductValueRangesEnum.NUMERICAL.getMax())) == 0)
                ||
                (cndVal.getMaxValue().compareTo( new BigDecimal("9999999999999999999.999999"))==0 ))
        ) {
            // Writes into the caller's model object, so after this call the model's maximum is the
            // literal value even if it matched an enum limit instead.
            cndVal.setMaxValue(new BigDecimal("9999999999999999999.999999"));
            cndValVO.setIsSystemMaxValue(true);
        } else {
            cndValVO.setIsSystemMaxValue(false);
        }

        if (cndVal.getMinValue() != null) {
            // Truncates to three decimals toward zero. For example, 12.3456 becomes "12.345",
            // -1.2349 becomes "-1.234" and 5 becomes "5.000"; a null minimum is shown as "0". The
            // maximum, default and increase below follow the same rule.
            cndValVO.setMinValue(cndVal.getMinValue().setScale(3, RoundingMode.DOWN).toString());
        }
        else {
            cndValVO.setMinValue("0");
        }

        if (cndVal.getMaxValue() != null) {
            // Because of this truncation, the literal system maximum is shown with only three
            // decimals. converToRangeConditionValue parses this text when the system-max flag is
            // false, so the flag is what carries the full value back.
            cndValVO.setMaxValue(cndVal.getMaxValue().setScale(3, RoundingMode.DOWN).toString());
        }
        else {
            cndValVO.setMaxValue("0");
        }

        if (cndVal.getDefaultValue() != null) {
            cndValVO.setDefalueValue(cndVal.getDefaultValue().setScale(3, RoundingMode.DOWN).toString());
        }
        else {
            cndValVO.setDefalueValue("0");
        }

        if (cndVal.getIncreaseValue() != null) {
            cndValVO.setIncreaseValue(cndVal.getIncreaseValue().setScale(3, RoundingMode.DOWN).toString());
        } else {
            cndValVO.setIncreaseValue("0");
        }

        cndValVO.setCurrencyValue(cndVal.getCurrencyCode());
        cndValVO.setProductMeasurementUnit(cndVal.getProductMeasurementUnit());
        cndValVO.setIsSingleValue(cndVal.isSingleValue());
        // Stores the detail type code the caller passed in, not one read from the value, so the VO
        // reflects the enclosing condition's detail type.
        cndValVO.setConditionDetailTypeCode(conditionDetailTypeCode);
        cndValVO.setApplyStart(DateUtil.formatDate(cndVal.getApplyStart()));
        cndValVO.setApplyEnd(DateUtil.formatDate(cndVal.getApplyEnd()));
        cndValVO.setConditionStatusCode(cndVal.getConditionStatusCode());
        return cndValVO;
    }

    /**
     * Null input gives null. Rates and spreads pass through convertBigDecimaltoStringValue, so
     * null and any zero both read "0.000000", while other rates keep their own scale; for example,
     * 3.25 stays "3.25". Codes and counts are copied as they are.
     */
    public static InterestConditionValueVO converInterestConditionValueToVO(InterestConditionValue cndVal) {
        if(cndVal == null){
            return null;
        }

        InterestConditionValueVO cndValVO = new InterestConditionValueVO();
        cndValVO.setApplyMinInterestRate(convertBigDecimaltoStringValue(cndVal.getApplyMinInterestRate()));
        cndValVO.setApplyMaxInterestRate(convertBigDecimaltoStringValue(cndVal.getApplyMaxInterestRate()));
        cndValVO.setMinInterestRate(convertBigDecimaltoStringValue(cndVal.getMinInterestRate()));
        cndValVO.setMaxInterestRate(convertBigDecimaltoStringValue(cndVal.getMaxInterestRate()));
        cndValVO.setRate(convertBigDecimaltoStringValue(cndVal.getRate()));
        // Model and VO names differ here (baseRateDataTypeDscd to baseIntRateDataTpDscd, and
        // further down varIntRtCyclCalcnBaseCode to varIntRtCyclCalcnBaseCd and
        // fixTermDataTypeDscd to fixTrmDataTpDscd). converToInterestConditionValue maps the same
        // pairs back, so a renamed field must change on both sides.
        cndValVO.setBaseIntRateDataTpDscd(cndVal.getBaseRateDataTypeDscd());
        cndValVO.setBaseRateCode(cndVal.getBaseRateCode());
        cndValVO.setType(cndVal.getType());
        cndValVO.setRateSegmentType(cndVal.getRateSegmentType());
        cndValVO.setRateSegmentDayType(cndVal.getRateSegmentDayType());
        cndValVO.setRateSegmentCircle(cndVal.getRateSegmentCircle());
        cndValVO.setRateFixedTerm(cndVal.getRateFixedTerm());

        cndValVO.setRateApplyWayCode(cndVal.getRateApplyWayCode());

        cndValVO.setTermCalcType(cndVal.getTermCalcType());
        cndValVO.setVarIntRtCyclCalcnBaseCd(cndVal.getVarIntRtCyclCalcnBaseCode());
        cndValVO.setVarIntRtAplyCyclCnt(cndVal.getVarIntRtAplyCyclCnt());
        cndValVO.setFrstFixIrtAplyTrmCnt(cndVal.getFrstFixIrtAplyTrmCnt());
        cndValVO.setFrctnAplyCnt(cndVal.getFrctnAplyCnt());
        cndValVO.setFrctnAplyWayCd(cndVal.getFrctnAplyWayCd());
        cndValVO.setFixTrmDataTpDscd(cndVal.getFixTermDataTypeDscd());
        cndValVO.setFixTrmRefCndCd(cndVal.getFixTermRefCndCd());
        cndValVO.setFrstFixIrtAplyTrmDscd(cndVal.getFrstFixIrtAplyTrmDscd());


        cndValVO.setBaseIntRtAplyTmCd(cndVal.getBaseIntRtAplyTmCd());
        cndValVO.setBaseIntRtAplyWayCd(cndVal.getBaseIntRtAplyWayCd());
        cndValVO.setSprdAplyFormulaCd(cndVal.getSprdAplyFormulaCd());
        cndValVO.setMinSprdRt(convertBigDecimaltoStringValue(cndVal.getMinSprdRt()));
        cndValVO.setMaxSprdRt(convertBigDecimaltoStringValue(cndVal.getMaxSprdRt()));
        // The reference names (refPdNm, refCndNm, refRefCndNm, varFrqRefCndNm) travel only from
        // model to VO. converToInterestConditionValue copies the matching codes back but not these
        // names.
        cndValVO.setRefPdCd(cndVal.getRefPdCd());
        cndValVO.setRefPdNm(cndVal.getRefPdNm());
        cndValVO.setRefCndCd(cndVal.getRefCndCd());
        cndValVO.setRefCndNm(cndVal.getRefCndNm());
        cndValVO.setRefRefCndCd(cndVal.getRefRefCndCd());
        cndValVO.setRefRefCndNm(cndVal.getRefRefCndNm());
        cndValVO.setRefCndListCd(cndVal.getRefCndListCd());
        cndValVO.setRefCndMsurUtCd(cndVal.getRefCndMsurUtCd());
        cndValVO.setRefCndVal(convertBigDecimaltoStringValue(cndVal.getRefCndVal()));
        cndValVO.setRefTrmAplyDscd(cndVal.getRefTrmAplyDscd());
        cndValVO.setVarFrqRefCndCd(cndVal.getVarFrqRefCndCd());
        cndValVO.setVarFrqRefCndNm(cndVal.getVarFrqRefCndCdName());



        cndValVO.setApplyStart(DateUtil.formatDate(cndVal.getApplyStart()));
        cndValVO.setApplyEnd(DateUtil.formatDate(cndVal.getApplyEnd()));

        // The variance interest converter never returns null, so the VO always has a nested object
        // even when the model has none.
        cndValVO.setVarIntCndValueVO(convertVarianceInterestCndValueToVarianceInterestCndValueVO(cndVal.getVarIntCndValue()));

        cndValVO.setConditionStatusCode(cndVal.getConditionStatusCode());

        return cndValVO;
    }


    /**
     * Always returns a VO; null input yields an empty one. Field names are remapped:
     * intRateDataTpCd becomes type, basicIntRate becomes rate, varIntRateApplyWayCd becomes
     * rateSegmentType and baseIntRateKindCd becomes baseRateCode.
     * convertVarianceInterestCndValueVOToVarianceInterestCndValue reverses these pairs. Rates go
     * through convertBigDecimaltoStringValue, so zero and null both become "0.000000".
     */
    public static VarianceInterestCndValueVO convertVarianceInterestCndValueToVarianceInterestCndValueVO(VarianceInterestCndValue in){
        VarianceInterestCndValueVO out = new VarianceInterestCndValueVO();

        if(in != null){
            // Shared arguments are copied first through CommonFactoryArguments. The explicit
            // setters that follow overwrite anything it set for the same fields.
            CommonFactoryArguments.setCommonArguments(out, in);

            out.setComplexStructureId(in.getComplexStructureId());

            out.setType(in.getIntRateDataTpCd());
            out.setMinInterestRate(convertBigDecimaltoStringValue(in.getMinIntRate()));
            out.setMaxInterestRate(convertBigDecimaltoStringValue(in.getMaxIntRate()));
            out.setRate(convertBigDecimaltoStringValue(in.getBasicIntRate()));

            out.setRateSegmentType(in.getVarIntRateApplyWayCd());

            out.setVarFrqRefCndCd(in.getVarFrequentReferenceCndCd());
            out.setVarFrqRefCndNm(in.getVarFrequentReferenceCndName());

            out.setVarIntRtCyclCalcnBaseCd(in.getVarIntRateCycleCalculationBaseCd());
            out.setVarIntRtAplyCyclCnt(in.getVarIntRateApplyCycleCount());
            out.setBaseIntRateDataTpDscd(in.getBaseRateDataTypeDscd());
            out.setBaseRateCode(in.getBaseIntRateKindCd());
            out.setBaseIntRtAplyTmCd(in.getApplyBaseIntRateTimeCd());


            out.setSprdAplyFormulaCd(in.getSpreadApplyFormulaCd());
            out.setMinSprdRt(convertBigDecimaltoStringValue(in.getMinSpreadRate()));
            out.setMaxSprdRt(convertBigDecimaltoStringValue(in.getMaxSpreadRate()));

            out.setApplyMinInterestRate(convertBigDecimaltoStringValue(in.getApplyMinIntRate()));
            out.setApplyMaxInterestRate(convertBigDecimaltoStringValue(in.getApplyMaxIntRate()));


            out.setRefPdCd(in.getReferencePdCd());
            out.setRefPdNm(in.getReferencePdNm());

            out.setRefCndCd(in.getReferenceCndCd());
            out.setRefCndNm(in.getReferenceCndNm());
            out.setRefRefCndCd(in.getReferenceReferenceCndCd());
            out.setRefRefCndNm(in.getReferenceReferenceCndNm());
            out.setRefCndVal(convertBigDecimaltoStringValue(in.getReferenceCndVal()));
            out.setRefCndMsurUtCd(in.getReferenceCndMsurUnitCd());
            out.setRefCndListCd(in.getReferenceCndListCd());
            out.setRefTrmAplyDscd(in.getReferenceCndValueApplyDscd());


        }

        return out;
    }

    /**
     * Null and any zero, whatever its scale, become "0.000000". compareTo is used because equals
     * would treat 0 and 0.00 as different. Non-zero values use BigDecimal.toString, which can
     * switch to exponent form: unscaled value 1 with scale -3 prints "1E+3".
     */
    public static String convertBigDecimaltoStringValue(BigDecimal bVal) {
        if (bVal == null || bVal.compareTo(BigDecimal.ZERO) == 0) {
            return "0.000000";
        } else {
            return bVal.toString();
        }
    }

    /**
     * Never uses exponent form, so 1E+3 prints "1000". Only null becomes "0.000000"; a zero keeps
     * its own rendering, so 0.00 prints "0.00".
     */
    public static String convertBigDecimaltoPlainStringValue(BigDecimal bVal) {
        if (bVal == null ) {
            return "0.000000";
        } else {
            return bVal.toPlainString();
        }
    }


    /**
     * Null and "" become zero. Any other text goes to the BigDecimal constructor, which throws
     * NumberFormatException for whitespace like " " or non-numeric text, so callers must pass
     * numeric strings. Exponent strings such as "1E+3" parse, so output of
     * convertBigDecimaltoStringValue converts back.
     */
    public static BigDecimal convertStringToBigDecimalValue(String sVal) {
        if (StringUtils.isEmpty(sVal)){
            return BigDecimal.ZERO;
        } else {
            return new BigDecimal(sVal);
        }
    }


    /**
     * Renders a fee value as strings; null input gives null. Bottom, top, fixed and rate handle
     * zero differently from the fix fee and rate limits below.
     */
    public static FeeConditionValueVO converFeeConditionValueToVO(FeeConditionValue cndVal) {

        if(cndVal == null){
            return null;
        }
        FeeConditionValueVO cndValVO = new FeeConditionValueVO();
        // Fees compare only with the AMOUNT limit, with no detail-type switch and no literal
        // fallback as in the range converter. converToFeeConditionValue restores the same AMOUNT
        // limit when the flag is set, so the value converts back unchanged.
        if (cndVal.getTop()!=null&&cndVal.getTop().compareTo(new BigDecimal(ProductValueRangesEnum.AMOUNT.getMax())) == 0){
            cndValVO.setIsSystemMaxValue(true);
        } else {
            cndValVO.setIsSystemMaxValue(false);
        }
        // Bottom, top, fixed and rate become "0" only when null; a stored zero keeps its scale, so
        // 0.00 shows as "0.00".
        if(cndVal.getBottom() == null){
            cndValVO.setBottom("0");
        }else{
            cndValVO.setBottom(cndVal.getBottom().toString());
        }
        if(cndVal.getTop() == null){
            cndValVO.setTop("0");
        }else{
            cndValVO.setTop(cndVal.getTop().toString());
        }
        if(cndVal.getFixed() == null){
            cndValVO.setFixed("0");
        }else{
            cndValVO.setFixed(cndVal.getFixed().toString());
        }
        if(cndVal.getRate() == null){
            cndValVO.setRate("0");
        }else{
            cndValVO.setRate(cndVal.getRate().toString());
        }

        cndValVO.setCalcBasic(cndVal.getCalcBasic());
        cndValVO.setSettleType(cndVal.getSettleType());
        // The model's currencyCode maps to the VO's currencyValue. On the way back,
        // converToFeeConditionValue reads the currency from the enclosing condition VO instead.
        cndValVO.setCurrencyValue(cndVal.getCurrencyCode());

        cndValVO.setFeeTpCd(cndVal.getFeeTpCd());
        cndValVO.setRtMsurUnitCd(cndVal.getRtMsurUnitCd());
        // Here null and any zero both become "0"; for example, 0.000 reads "0". This differs from
        // bottom and top above, and non-zero values keep their BigDecimal.toString text.
        if( cndVal.getMinFixFeeAmt() == null || cndVal.getMinFixFeeAmt().compareTo(BigDecimal.ZERO) == 0){
            cndValVO.setMinFixFeeAmt("0");
        }else{
            cndValVO.setMinFixFeeAmt(cndVal.getMinFixFeeAmt() .toString());
        }
        if( cndVal.getMaxFixFeeAmt() == null  || cndVal.getMaxFixFeeAmt().compareTo(BigDecimal.ZERO) == 0){
            cndValVO.setMaxFixFeeAmt("0");
        }else{
            cndValVO.setMaxFixFeeAmt(cndVal.getMaxFixFeeAmt().toString());
        }
        if( cndVal.getFixFeeIncrsAmt() == null  || cndVal.getFixFeeIncrsAmt().compareTo(BigDecimal.ZERO) == 0){
            cndValVO.setFixFeeIncrsAmt("0");
        }else{
            cndValVO.setFixFeeIncrsAmt(cndVal.getFixFeeIncrsAmt() .toString());
        }

        if( cndVal.getMinRt() == null  || cndVal.getMinRt().compareTo(BigDecimal.ZERO) == 0){
            cndValVO.setMinRt("0");
        }else{
            cndValVO.setMinRt(cndVal.getMinRt() .toString());
        }
        if(  cndVal.getMaxRt() == null ||cndVal.getMaxRt().compareTo(BigDecimal.ZERO) == 0){
            cndValVO.setMaxRt("0");
        }else{
            cndValVO.setMaxRt(cndVal.getMaxRt().toString());
        }
        if( cndVal.getUnitIncrsRt() == null || cndVal.getUnitIncrsRt().compareTo(BigDecimal.ZERO) == 0){
            cndValVO.setUnitIncrsRt("0");
        }else{
            cndValVO.setUnitIncrsRt(cndVal.getUnitIncrsRt().toString());
        }



        cndValVO.setLevyFrqDscd(cndVal.getLevyFrqDscd());

        cndValVO.setApplyStart(DateUtil.formatDate(cndVal.getApplyStart()));
        cndValVO.setApplyEnd(DateUtil.formatDate(cndVal.getApplyEnd()));

        cndValVO.setConditionStatusCode(cndVal.getConditionStatusCode());

        return cndValVO;
    }


    /**
     * Null gives null. Copies keys, audit fields and discount amounts, but only gmtLastModify goes
     * through DateUtil.formatDate; the apply start and end dates are passed on as they are. The
     * opposite converter copies back only the discount amounts and lastModifier.
     */
    public static PdFeeDiscountDetailVO convertPdFeeDiscountDetailToPdFeeDiscountDetailVO(PdFeeDiscountDetail in ){

        PdFeeDiscountDetailVO out = null;
        if(in != null){
            out = new PdFeeDiscountDetailVO();
            out.setTntInstId(in.getTntInstId());
            out.setPdInfoDscd(in.getPdInfoDscd());
            out.setIndustryDistinctionCode(in.getIndustryDistinctionCode());
            out.setProjectId(in.getProjectId());
            out.setLastModifier(in.getLastModifier());
            out.setGmtLastModify(DateUtil.formatDate(in.getGmtLastModify()));
            out.setCndGroupTemplateCode(in.getCndGroupTemplateCode());
            out.setCndGroupCode(in.getCndGroupCode());
            out.setCndCode(in.getCndCode());
            out.setFeeDiscountSequenceNumber(in.getFeeDiscountSequenceNumber());
            out.setApplyStartDate(in.getApplyStartDate());
            out.setComplexStructureId(in.getComplexStructureId());
            out.setTierNumber(in.getTierNumber());
            out.setApplyEndDate(in.getApplyEndDate());


            out.setFeeRateAmountDistinctionCode(in.getFeeRateAmountDistinctionCode());
            out.setFeeDiscountRate(in.getFeeDiscountRate());
            out.setFeeDiscountAmount(in.getFeeDiscountAmount());
            out.setFeeDiscountMinimumAmount(in.getFeeDiscountMinimumAmount());
            out.setFeeDiscountMaximumAmount(in.getFeeDiscountMaximumAmount());


        }

        return out;
    }


    /**
     * Converts the title row of a complex condition in order. The matrix must have a first record
     * whenever any title is discrete. That record's X list must hold a list value at the discrete
     * title's position, because converListConditionValueToVO returns null for a null value and its
     * item list is read at once. Titles of other types need no matrix access.
     */
    public static List<ComplexConditionTitleInfoVO> converComplexTitleListToTitleVO(ComplexCondition cmpxCnd){

        List<ComplexConditionTitleInfo> titleList = cmpxCnd.getComplexConditionTitleInfoList();
        List<ComplexConditionTitleInfoVO> titleVO = new ArrayList<>();


        // Counts every title, not just discrete ones, so i always equals the title's position and
        // points at the X column of the same position.
        int i = 0;
        for(ComplexConditionTitleInfo title: titleList){
            ComplexConditionTitleInfoVO vo = converComplexTitleToTitleVO(title);


            // list titles take their selectable values from the matching column of the first record
            if(StringUtil.equals(title.getTitleConditionTypeCode(),ProductConditionTypeEnum.DISCRETE.getCode())){
                ListConditionValue listCndVal = (ListConditionValue)cmpxCnd.getComplexConditionMatrix().get(0).getX().get(i).getConditionValue();
                ListConditionValueVO listCndValVO = converListConditionValueToVO(listCndVal);
                vo.setDefineValues(listCndValVO.getDefineValues());
            }
            i++;
            titleVO.add(vo);
        }
        return titleVO;
    }

    /**
     * Copies title fields one to one except two: the model's currencyCode becomes currencyValue,
     * and the detail type is derived from the title condition code with
     * getConditionDetailTypeCode. That method returns null for a blank code and throws for a code
     * containing none of its letters.
     */
    public static ComplexConditionTitleInfoVO converComplexTitleToTitleVO(ComplexConditionTitleInfo title){
        ComplexConditionTitleInfoVO titleVO = new ComplexConditionTitleInfoVO();
        titleVO.setTitleConditionGroupTemplateCode(title.getTitleConditionGroupTemplateCode());
        titleVO.setTitleConditionCode(title.getTitleConditionCode());
        titleVO.setTitleConditionName(title.getTitleConditionName());
        titleVO.setTitleConditionTypeCode(title.getTitleConditionTypeCode());
        titleVO.setComplexConditionRecordSequence(title.getComplexConditionRecordSequence());
        titleVO.setProductMeasurementUnit(title.getProductMeasurementUnit());
        titleVO.setRangeBlwUnderType(title.getRangeBlwUnderType());
        titleVO.setCurrencyValue(title.getCurrencyCode());
        titleVO.setTitleConditionDetailTypeCode(getConditionDetailTypeCode(title.getTitleConditionCode()));
        return titleVO;
    }

    /**
     * Fee-discount counterpart of converComplexTitleListToTitleVO, using the same position-based
     * lookup against the discount's own title list and matrix. The input must be non-null. No
     * titles gives an empty list, and any discrete title needs a first matrix record with a list
     * value at its column.
     */
    public static List<ComplexConditionTitleInfoVO> convertProductFeeDiscountToComplexConditionTitleInfoVOList(ProductFeeDiscount in ){

        List<ComplexConditionTitleInfoVO> outList = new ArrayList<>();

        List<ComplexConditionTitleInfo> titleList = in.getComplexCndTitleInformationList();
        if(!CollectionUtils.isEmpty(titleList)){

            int i = 0;
            for(ComplexConditionTitleInfo title: titleList){
                ComplexConditionTitleInfoVO vo = converComplexTitleToTitleVO(title);


                if(StringUtil.equals(title.getTitleConditionTypeCode(),ProductConditionTypeEnum.DISCRETE.getCode())){
                    ListConditionValue listCndVal = (ListConditionValue)in.getComplexCndMatrix().get(0).getX().get(i).getConditionValue();
                    ListConditionValueVO listCndValVO = converListConditionValueToVO(listCndVal);
                    vo.setDefineValues(listCndValVO.getDefineValues());
                }
                i++;
                outList.add(vo);
            }
        }
        return outList;

    }


    /**
     * Decides how a condition VO is saved; null gives an empty SimpleCondition rather than null. A
     * VO classified SIMPLE, or one whose value apply way is ACCORDING_AMT whatever its
     * classification, becomes a SimpleCondition; everything else becomes a ComplexCondition. For
     * example, a VO classified complex with apply way ACCORDING_AMT is reclassified SIMPLE and
     * saved with at most one value.
     */
    public static Condition convertConditionVOToCondition(ProductConditionVO vo){

        if(vo == null){
            return new SimpleCondition();
        }

        if(ProductConditionClassifyEnum.SIMPLE.getCode().equals(vo.getConditionClassifyCode())
                || CalculateTypeEnum.ACCORDING_AMT.getCode().equals(vo.getConditionValueAplyWayCode())){
            // Mutates the caller's VO. This step is needed because
            // convertBaseInfoOfConditionVOToCondition chooses the class from the classify code,
            // and getSimpleCondition casts its result to SimpleCondition.
            vo.setConditionClassifyCode(ProductConditionClassifyEnum.SIMPLE.getCode());
            return getSimpleCondition(vo);
        }else{
            return getComplexCondition(vo);
        }
    }

    /**
     * Builds the base condition, then attaches one value chosen by type code, but only when the
     * matching value VO is present. With a missing value or another type code, the condition has
     * no value. Interest and fee values also receive the whole VO, because they read term calc
     * type, settle type, currency, levy frequency and apply way from it.
     */
    public static SimpleCondition getSimpleCondition(ProductConditionVO vo){

        SimpleCondition cnd = new SimpleCondition();

        // The cast relies on the classify code being SIMPLE, which convertConditionVOToCondition
        // ensures before calling this method.
        cnd = (SimpleCondition) convertBaseInfoOfConditionVOToCondition(vo);

        if (ProductConditionTypeEnum.DISCRETE.getCode().equals(vo.getConditionTypeCode())&& vo.getListConditionValue() != null) {
            cnd.setConditionValue(converToListConditionValue(vo.getListConditionValue()));
        } else if (ProductConditionTypeEnum.RANGE.getCode().equals(vo.getConditionTypeCode())&& vo.getRangeConditionValue() != null) {
            // Range values receive the condition id, which converToRangeConditionValue reads when
            // the system-max flag is set, so the id must then be non-empty.
            cnd.setConditionValue(converToRangeConditionValue(vo.getRangeConditionValue(),vo.getId()));
        } else if (ProductConditionTypeEnum.INTEREST.getCode().equals(vo.getConditionTypeCode())&& vo.getInterestConditionValue() != null) {
            cnd.setConditionValue(converToInterestConditionValue(vo.getInterestConditionValue(), vo));
        } else if (ProductConditionTypeEnum.FEE.getCode().equals(vo.getConditionTypeCode())&& vo.getFeeConditionValue() != null) {
            cnd.setConditionValue(converToFeeConditionValue(vo.getFeeConditionValue(), vo));
        }
        return cnd;
    }


    /**
     * Builds a minimal column condition for a complex matrix, setting only tenant, code, discrete
     * type code and list value. The value VO and its item list must be non-null, because
     * converToListConditionValue iterates the items.
     */
    public static SimpleCondition getSimpleCondition(ListConditionValueVO vo, String cndCd){
        SimpleCondition condition = new SimpleCondition();

        condition.setTntInstId(vo.getTntInstId());
        condition.setConditionCode(cndCd);
        condition.setConditionTypeCode(ProductConditionTypeEnum.DISCRETE.getCode());
        condition.setConditionValue(converToListConditionValue(vo));
        return condition;
    }
    /**
     * Range counterpart of the list column builder. The column code also serves as the condition
     * code for system-maximum handling in converToRangeConditionValue, so it must be non-empty
     * when the flag is set.
     */
    public static SimpleCondition getSimpleCondition(RangeConditionValueVO vo, String cndCd){
        SimpleCondition condition = new SimpleCondition();

        condition.setTntInstId(vo.getTntInstId());
        condition.setConditionCode(cndCd);
        condition.setConditionTypeCode(ProductConditionTypeEnum.RANGE.getCode());
        condition.setConditionValue(converToRangeConditionValue(vo,cndCd));
        return condition;
    }

    /**
     * Builds a ComplexCondition from the VO: base fields, then one record per matrix row, then
     * titles. Each record's Y is converted by the condition's type code from the matching value
     * field of the record VO. X columns become minimal simple conditions chosen by their id
     * letters. complexStructureId, tierNumber and process are copied per record, and an empty
     * matrix gives an empty record list, not null.
     */
    public static ComplexCondition getComplexCondition(ProductConditionVO vo){

        ComplexCondition condition = new ComplexCondition();

        // When called from convertConditionVOToCondition the classify code is not SIMPLE, and for
        // such codes convertBaseInfoOfConditionVOToCondition creates a ComplexCondition, so the
        // cast holds.
        condition = (ComplexCondition) convertBaseInfoOfConditionVOToCondition(vo);

        List<ComplexConditionRecord> recordList = new ArrayList<>();

        if(CollectionUtils.isEmpty(vo.getComplexConditionMatrix()) != true){

            for(ComplexConditionRecordVO recordVO : vo.getComplexConditionMatrix()){

                ComplexConditionRecord record = new ComplexConditionRecord();

                // The value field read for the condition's type must be set on every record,
                // because each value converter reads it without a null check.
                if (ProductConditionTypeEnum.DISCRETE.getCode().equals(vo.getConditionTypeCode())) {
                    record.setY(converToListConditionValue(recordVO.getListConditionValue()));
                } else if (ProductConditionTypeEnum.RANGE.getCode().equals(vo.getConditionTypeCode())) {
                    record.setY(converToRangeConditionValue(recordVO.getRangeConditionValue(), vo.getId()));
                } else if (ProductConditionTypeEnum.INTEREST.getCode().equals(vo.getConditionTypeCode())) {
                    record.setY(converToInterestConditionValue(recordVO.getInterestConditionValue(), vo));
                } else if (ProductConditionTypeEnum.FEE.getCode().equals(vo.getConditionTypeCode())) {
                    record.setY(converToFeeConditionValue(recordVO.getFeeConditionValue(), vo));
                }

                List<SimpleCondition> cmpsCndList = new ArrayList<>();
                for(SimpleConditionVO cmpsCndVO : recordVO.getX() ){
                    // Uses the same id-letter rule as
                    // convertComplexConditionRecordVOListToComplexConditionRecordList: ids
                    // containing L or Y carry list values, and all others carry range values.
                    if(cmpsCndVO.getId().contains("L")|| cmpsCndVO.getId().contains("Y"))
                        cmpsCndList.add(getSimpleCondition(cmpsCndVO.getListConditionValue(),cmpsCndVO.getId()));
                    else
                        cmpsCndList.add(getSimpleCondition(cmpsCndVO.getRangeConditionValue(),cmpsCndVO.getId()));
                }
                record.setX(cmpsCndList);

                record.setComplexStructureId(recordVO.getComplexStructureId());
                record.setTierNumber(recordVO.getTierNumber());
                record.setProcess(recordVO.getProcess());
                recordList.add(record);
            }
        }

        condition.setComplexConditionMatrix(recordList);

        // Titles are converted after the matrix but independently of it; a null title list becomes
        // an empty one.
        condition.setComplexConditionTitleInfoList(converToComplexConditionTitleInfoList(vo.getComplexConditionTitleInfoList()));

        return condition;
    }



    /**
     * Null or empty input gives an empty list; otherwise each title is converted in order.
     */
    public static List<ComplexConditionTitleInfo> converToComplexConditionTitleInfoList(List<ComplexConditionTitleInfoVO> vo){

        List<ComplexConditionTitleInfo> out = new ArrayList<>();
        if(CollectionUtils.isEmpty(vo) != true){
            for(ComplexConditionTitleInfoVO titleVO : vo){
                out.add(converToComplexConditionTitleInfo(titleVO));
            }
        }
        return out;
    }





    /**
     * Copies title fields back, turning currencyValue into currencyCode and define values into
     * model items, which stay null when the VO has none. The detail type code computed for the VO
     * is not copied back.
     */
    public static ComplexConditionTitleInfo converToComplexConditionTitleInfo(ComplexConditionTitleInfoVO vo){

        ComplexConditionTitleInfo title = new ComplexConditionTitleInfo();
        title.setComplexConditionRecordSequence(vo.getComplexConditionRecordSequence());
        title.setCurrencyCode(vo.getCurrencyValue());
        title.setProductMeasurementUnit(vo.getProductMeasurementUnit());
        title.setRangeBlwUnderType(vo.getRangeBlwUnderType());


        title.setTitleConditionTypeCode(vo.getTitleConditionTypeCode());
        title.setTitleConditionCode(vo.getTitleConditionCode());
        title.setTitleConditionName(vo.getTitleConditionName());
        title.setDefineValues(convertToListConditionValueItemList(vo.getDefineValues()));

        // A title without a template code gets the default code from ConditionGroupTemplateEnum,
        // so every saved title has one.
        if (StringUtil.isEmpty(vo.getTitleConditionGroupTemplateCode())) {
            title.setTitleConditionGroupTemplateCode(ConditionGroupTemplateEnum.CONDITION_GROUP_TEMPLATE_DEFAULT_CODE.getCode());
        } else {
            title.setTitleConditionGroupTemplateCode(vo.getTitleConditionGroupTemplateCode());
        }

        return title;
    }

    /**
     * The VO and its item list must be non-null; an empty item list gives an empty model list.
     * Item flags are copied as given, and dates are parsed with DateUtil.parseDate as the
     * counterpart of the formatting in converListConditionValueToVO.
     */
    public static ListConditionValue converToListConditionValue(ListConditionValueVO vo) {

        ListConditionValue cndVal = new ListConditionValue();
        List<ListConditionValueItem> itemList = new ArrayList<>();
        for (ListConditionValueItemVO itemVO : vo.getDefineValues()) {
            ListConditionValueItem item = new ListConditionValueItem();
            item.setCode(itemVO.getCode());
            item.setName(itemVO.getName());
            item.setDefaultValue(itemVO.getIsDefaultValue());
            item.setSelected(itemVO.getIsSelected());
            itemList.add(item);
        }
        cndVal.setDefineValues(itemList);
        cndVal.setApplyStart(DateUtil.parseDate(vo.getApplyStart()));
        cndVal.setApplyEnd(DateUtil.parseDate(vo.getApplyEnd()));
        cndVal.setConditionStatusCode(vo.getConditionStatusCode());
        return cndVal;
    }

    /**
     * Returns null, not an empty list, for null or empty input. It is used for title define
     * values, whereas converToListConditionValue always builds a list.
     */
    public static List<ListConditionValueItem> convertToListConditionValueItemList(List<ListConditionValueItemVO> voList){

        List<ListConditionValueItem>  outList = null;

        if(!CollectionUtils.isEmpty(voList)){
            outList = new ArrayList<>();
            for(ListConditionValueItemVO item : voList){
                ListConditionValueItem listItem = new ListConditionValueItem();
                listItem.setCode(item.getCode());
                listItem.setName(item.getName());
                listItem.setDefaultValue(item.getIsDefaultValue());
                listItem.setSelected(item.getIsSelected());
                outList.add(listItem);
            }
        }

        return outList;
    }




    /**
     * Parses a range VO back into decimals. Null strings become zero, while an empty or
     * non-numeric string makes the BigDecimal constructor throw. When the system-max flag is true,
     * the stored maximum is the literal system maximum whatever the typed max, restoring the full
     * value that converRangeConditionValueToVO truncated to three decimals.
     */
    public static RangeConditionValue converToRangeConditionValue(RangeConditionValueVO vo,String conditionCode) {

        RangeConditionValue cndVal = new RangeConditionValue();

        if(vo.getMinValue() == null){
            cndVal.setMinValue(BigDecimal.ZERO);
        }else{
            cndVal.setMinValue(new BigDecimal(vo.getMinValue()));
        }
        if(vo.getIsSystemMaxValue() != null && vo.getIsSystemMaxValue() == true){
            // conditionCode must be non-empty here, because substring(0,1) is evaluated before
            // either assignment.
            if(StringUtil.equals(conditionCode.substring(0,1),"A")){
                cndVal.setMaxValue(new BigDecimal("9999999999999999999.999999"));
            }else{
                cndVal.setMaxValue(new BigDecimal("9999999999999999999.999999"));
            }

        }else{
            if(vo.getMaxValue() == null){
                cndVal.setMaxValue(BigDecimal.ZERO);
            }else{
                cndVal.setMaxValue(new BigDecimal(vo.getMaxValue()));
            }
        }

        if(vo.getDefalueValue() == null){
            cndVal.setDefaultValue(BigDecimal.ZERO);
        }else{
            cndVal.setDefaultValue(new BigDecimal(vo.getDefalueValue()));
        }

        if(vo.getIncreaseValue() == null){
            cndVal.setIncreaseValue(BigDecimal.ZERO);
        }else{
            cndVal.setIncreaseValue(new BigDecimal(vo.getIncreaseValue()));
        }
        cndVal.setCurrencyCode(vo.getCurrencyValue());
        cndVal.setProductMeasurementUnit(vo.getProductMeasurementUnit());
        cndVal.setApplyStart(DateUtil.parseDate(vo.getApplyStart()));
        cndVal.setApplyEnd(DateUtil.parseDate(vo.getApplyEnd()));
        cndVal.setConditionStatusCode(vo.getConditionStatusCode());

        return cndVal;
    }


    /**
     * Parses an interest VO; null or "" strings become zero through
     * convertStringToBigDecimalValue. termCalcType comes from the enclosing condition VO inVo
     * rather than the value VO, so on save the condition-level setting wins. Reference codes are
     * copied back but reference names are not.
     */
    public static InterestConditionValue converToInterestConditionValue(InterestConditionValueVO vo,ProductConditionVO inVo) {

        InterestConditionValue cndVal = new InterestConditionValue();

        cndVal.setApplyMinInterestRate(convertStringToBigDecimalValue(vo.getApplyMinInterestRate()));
        cndVal.setApplyMaxInterestRate(convertStringToBigDecimalValue(vo.getApplyMaxInterestRate()));
        cndVal.setMinInterestRate(convertStringToBigDecimalValue(vo.getMinInterestRate()));
        cndVal.setMaxInterestRate(convertStringToBigDecimalValue(vo.getMaxInterestRate()));
        cndVal.setRate(convertStringToBigDecimalValue(vo.getRate()));
        cndVal.setBaseRateDataTypeDscd(vo.getBaseIntRateDataTpDscd());
        cndVal.setBaseRateCode(vo.getBaseRateCode());
        cndVal.setType(vo.getType());
        cndVal.setRateSegmentType(vo.getRateSegmentType());
        cndVal.setRateSegmentDayType(vo.getRateSegmentDayType());
        cndVal.setRateSegmentCircle(vo.getRateSegmentCircle());
        cndVal.setRateFixedTerm(vo.getRateFixedTerm());

        cndVal.setRateApplyWayCode(vo.getRateApplyWayCode());

        // Reads from inVo, the condition VO, which converComplexConditionToConditionVO and
        // converSimpleConditionToConditionVO fill from the value, so an edit made only on the
        // value VO's termCalcType is not saved.
        cndVal.setTermCalcType(inVo.getTermCalcType());

        cndVal.setVarIntRtCyclCalcnBaseCode(vo.getVarIntRtCyclCalcnBaseCd());
        cndVal.setVarIntRtAplyCyclCnt(vo.getVarIntRtAplyCyclCnt());

        cndVal.setFrstFixIrtAplyTrmCnt(vo.getFrstFixIrtAplyTrmCnt());
        cndVal.setFrctnAplyCnt(vo.getFrctnAplyCnt());
        cndVal.setFrctnAplyWayCd(vo.getFrctnAplyWayCd());
        cndVal.setFixTermDataTypeDscd(vo.getFixTrmDataTpDscd());
        cndVal.setFixTermRefCndCd(vo.getFixTrmRefCndCd());
        cndVal.setFrstFixIrtAplyTrmDscd(vo.getFrstFixIrtAplyTrmDscd());

        cndVal.setBaseIntRtAplyTmCd(vo.getBaseIntRtAplyTmCd());
        cndVal.setBaseIntRtAplyWayCd(vo.getBaseIntRtAplyWayCd());
        cndVal.setSprdAplyFormulaCd(vo.getSprdAplyFormulaCd());
        cndVal.setMinSprdRt(convertStringToBigDecimalValue(vo.getMinSprdRt()));
        cndVal.setMaxSprdRt(convertStringToBigDecimalValue(vo.getMaxSprdRt()));

        cndVal.setRefPdCd(vo.getRefPdCd());
        cndVal.setRefCndCd(vo.getRefCndCd());
        cndVal.setRefRefCndCd(vo.getRefRefCndCd());
        cndVal.setRefCndListCd(vo.getRefCndListCd());
        cndVal.setRefCndMsurUtCd(vo.getRefCndMsurUtCd());
        cndVal.setRefCndVal(convertStringToBigDecimalValue(vo.getRefCndVal()));
        cndVal.setRefTrmAplyDscd(vo.getRefTrmAplyDscd());
        cndVal.setVarFrqRefCndCd(vo.getVarFrqRefCndCd());

        cndVal.setApplyStart(DateUtil.parseDate(vo.getApplyStart()));
        cndVal.setApplyEnd(DateUtil.parseDate(vo.getApplyEnd()));

        cndVal.setVarIntCndValue(convertVarianceInterestCndValueVOToVarianceInterestCndValue(vo.getVarIntCndValueVO()));

        // convertVarianceInterestCndValueVOToVarianceInterestCndValue always returns an object, so
        // this dereference holds even when the VO has no variance value. The nested value takes
        // its lastModifier from the condition VO.
        cndVal.getVarIntCndValue().setLastModifier(inVo.getLastModifier());

        cndVal.setConditionStatusCode(vo.getConditionStatusCode());

        return cndVal;
    }

    /**
     * Always returns a model; null input gives an empty one. An empty complex structure id is
     * replaced by a fixed default id together with tier number 0, while a non-empty id is copied
     * and the tier is left untouched. Decimal strings go through convertStringToBigDecimalValue,
     * so null or "" become zero.
     */
    public static VarianceInterestCndValue convertVarianceInterestCndValueVOToVarianceInterestCndValue(VarianceInterestCndValueVO in) {

        VarianceInterestCndValue out = new VarianceInterestCndValue();
        if(in != null){
            CommonFactoryArguments.setCommonArguments(out,in);

            if(StringUtil.isEmpty(in.getComplexStructureId())){
                out.setComplexStructureId("0000000000");
                out.setTierNumber(0);
            }else{
                out.setComplexStructureId(in.getComplexStructureId());
            }

            out.setIntRateDataTpCd(in.getType());
            out.setMinIntRate(convertStringToBigDecimalValue(in.getMinInterestRate()));
            out.setMaxIntRate(convertStringToBigDecimalValue(in.getMaxInterestRate()));
            out.setBasicIntRate(convertStringToBigDecimalValue(in.getRate()));

            out.setVarIntRateApplyWayCd(in.getRateSegmentType());
            out.setVarFrequentReferenceCndCd(in.getVarFrqRefCndCd());

            out.setVarIntRateCycleCalculationBaseCd(in.getVarIntRtCyclCalcnBaseCd());
            out.setVarIntRateApplyCycleCount((int)in.getVarIntRtAplyCyclCnt());

            out.setBaseRateDataTypeDscd(in.getBaseIntRateDataTpDscd());
            out.setBaseIntRateKindCd(in.getBaseRateCode());
            out.setApplyBaseIntRateTimeCd(in.getBaseIntRtAplyTmCd());


            out.setSpreadApplyFormulaCd(in.getSprdAplyFormulaCd());
            out.setMinSpreadRate(convertStringToBigDecimalValue(in.getMinSprdRt()));
            out.setMaxSpreadRate(convertStringToBigDecimalValue(in.getMaxSprdRt()));

            out.setApplyMinIntRate(convertStringToBigDecimalValue(in.getApplyMinInterestRate()));
            out.setApplyMaxIntRate(convertStringToBigDecimalValue(in.getApplyMaxInterestRate()));


            out.setReferencePdCd(in.getRefPdCd());
            out.setReferencePdNm(in.getRefPdNm());

            out.setReferenceCndCd(in.getRefCndCd());
            out.setReferenceCndNm(in.getRefCndNm());
            out.setReferenceReferenceCndCd(in.getRefRefCndCd());
            out.setReferenceReferenceCndNm(in.getRefRefCndNm());
            out.setReferenceCndVal(convertStringToBigDecimalValue(in.getRefCndVal()));
            out.setReferenceCndMsurUnitCd(in.getRefCndMsurUtCd());
            out.setReferenceCndListCd(in.getRefCndListCd());
            out.setReferenceCndValueApplyDscd(in.getRefTrmAplyDscd());


        }

        return out;
    }


    /**
     * Parses a fee VO. For apply way ACCORDING_AMT, bottom, top, fixed amount and rate are forced
     * to zero and the fix fee and rate limits are left unset, whatever the VO holds. Otherwise
     * each field is parsed with StringUtil.isBlank text mapped to zero, and the system-max flag
     * replaces top with the AMOUNT limit.
     */
    public static FeeConditionValue converToFeeConditionValue(FeeConditionValueVO vo,ProductConditionVO inVo) {

        FeeConditionValue cndVal = new FeeConditionValue();

        // For example, a VO with top "500" and rate "0.1" under ACCORDING_AMT is stored with top 0
        // and rate 0.
        if(CalculateTypeEnum.ACCORDING_AMT.getCode().equals(inVo.getConditionValueAplyWayCode())){
            cndVal.setBottom(BigDecimal.ZERO);
            cndVal.setTop(BigDecimal.ZERO);
            cndVal.setFixed(BigDecimal.ZERO);
            cndVal.setRate(BigDecimal.ZERO);
        }else{
            if (vo.getIsSystemMaxValue() != null && vo.getIsSystemMaxValue() == true) {
                cndVal.setTop(new BigDecimal(ProductValueRangesEnum.AMOUNT.getMax()));
            } else {
                if (StringUtil.isBlank(vo.getTop())) {
                    cndVal.setTop(BigDecimal.ZERO);
                } else {
                    cndVal.setTop(new BigDecimal(vo.getTop()));
                }
            }
            if (StringUtil.isBlank(vo.getBottom())) {
                cndVal.setBottom(BigDecimal.ZERO);
            } else {
                cndVal.setBottom(new BigDecimal(vo.getBottom()));
            }
            if (StringUtil.isBlank(vo.getFixed())) {
                cndVal.setFixed(BigDecimal.ZERO);
            } else {
                cndVal.setFixed(new BigDecimal(vo.getFixed()));
            }
            if (StringUtil.isBlank(vo.getRate())) {
                cndVal.setRate(BigDecimal.ZERO);
            } else {
                cndVal.setRate(new BigDecimal(vo.getRate()));
            }


            if( StringUtil.isBlank(vo.getMinFixFeeAmt())){
                cndVal.setMinFixFeeAmt(BigDecimal.ZERO);
            }else{
                cndVal.setMinFixFeeAmt(new BigDecimal(vo.getMinFixFeeAmt()));
            }
            if( StringUtil.isBlank(vo.getMaxFixFeeAmt())){
                cndVal.setMaxFixFeeAmt(BigDecimal.ZERO);
            }else{
                cndVal.setMaxFixFeeAmt(new BigDecimal(vo.getMaxFixFeeAmt()));
            }
            if( StringUtil.isBlank(vo.getFixFeeIncrsAmt())){
                cndVal.setFixFeeIncrsAmt(BigDecimal.ZERO);
            }else{
                cndVal.setFixFeeIncrsAmt(new BigDecimal(vo.getFixFeeIncrsAmt()));
            }

            if( StringUtil.isBlank(vo.getMinRt())){
                cndVal.setMinRt(BigDecimal.ZERO);
            }else{
                cndVal.setMinRt(new BigDecimal(vo.getMinRt()));
            }
            if( StringUtil.isBlank(vo.getMaxRt())){
                cndVal.setMaxRt(BigDecimal.ZERO);
            }else{
                cndVal.setMaxRt(new BigDecimal(vo.getMaxRt()));
            }
            if( StringUtil.isBlank(vo.getUnitIncrsRt())){
                cndVal.setUnitIncrsRt(BigDecimal.ZERO);
            }else{
                cndVal.setUnitIncrsRt(new BigDecimal(vo.getUnitIncrsRt()));
            }
        }


        // calcBasic, fee type and rate unit come from the value VO, while settle type, currency
        // and levy frequency come from the enclosing condition VO, matching what the model-to-VO
        // converters lift onto the condition.
        cndVal.setCalcBasic(vo.getCalcBasic());
        cndVal.setSettleType(inVo.getSettleType());
        cndVal.setCurrencyCode(inVo.getCurrencyValue());

        cndVal.setFeeTpCd(vo.getFeeTpCd());
        cndVal.setRtMsurUnitCd(vo.getRtMsurUnitCd());
        cndVal.setLevyFrqDscd(inVo.getLevyFrqDscd());


        cndVal.setApplyStart(DateUtil.parseDate(vo.getApplyStart()));
        cndVal.setApplyEnd(DateUtil.parseDate(vo.getApplyEnd()));

        cndVal.setConditionStatusCode(vo.getConditionStatusCode());

        return cndVal;
    }


    /**
     * Creates a SimpleCondition or a ComplexCondition from the classify code alone. Any code other
     * than SIMPLE, including null, gives a complex condition with isComplexCondition true. It then
     * copies the shared header fields, parsing dates with DateUtil.parseDate. Template name,
     * template type, inquiry sequence, detail type code and usable/writable flags, which the base
     * VO converters fill, are not read back here.
     */
    public static Condition convertBaseInfoOfConditionVOToCondition(ProductConditionVO vo){
        Condition cnd = null;
        if(ProductConditionClassifyEnum.SIMPLE.getCode().equals(vo.getConditionClassifyCode())) {
            cnd = new SimpleCondition();
            cnd.setIsComplexCondition(false);
        }else{
            cnd = new ComplexCondition();
            cnd.setIsComplexCondition(true);
        }
        cnd.setTntInstId(vo.getTntInstId());
        cnd.setPdInfoDscd(vo.getPdInfoDscd());
        cnd.setIndustryDistinctionCode(vo.getIndustryDistinctionCode());
        cnd.setProjectId(vo.getProjectId());
        cnd.setLastModifier(vo.getLastModifier());

        cnd.setProductCode(vo.getProductCode());
        cnd.setConditionGroupTemplateCode(vo.getConditionGroupTemplateCode());
        cnd.setConditionGroupCode(vo.getConditionGroupCode());
        cnd.setConditionName(vo.getText());
        cnd.setConditionCode(vo.getId());
        cnd.setConditionTypeCode(vo.getConditionTypeCode());
        cnd.setApplyStart(DateUtil.parseDate(vo.getApplyStart()));
        cnd.setApplyEnd(DateUtil.parseDate(vo.getApplyEnd()));

        cnd.setCalcInterestMethod(vo.getCalcInterestMethod());
        cnd.setConditionAgreeLevel(vo.getConditionAgreeLevel());
        cnd.setConditionValueAplyWayCode(vo.getConditionValueAplyWayCode());
        cnd.setDayRateYearlyCoefficient(vo.getDayRateYearlyCoefficient());

        cnd.setReturnFeeYn(vo.getReturnFeeYn());
        cnd.setTierHistoryExistYn(vo.getTierHistoryExistYn());
        // Nullable Booleans for mandatory, value-null and child-product use default to false, so
        // the model never receives null for these three.
        cnd.setIsMandatory(vo.getIsMandatory() == null ? false:vo.getIsMandatory());
        cnd.setLayerCalcType(vo.getLayerCalcType());
        cnd.setPayerRoleType(vo.getPayerRoleType());

        cnd.setStatus(vo.getStatus());
        cnd.setStepConditionCode(vo.getStepCndCd());

        cnd.setIsValueNull(vo.getIsValueNull() == null ? false : vo.getIsValueNull());

        cnd.setCommonConditionYn(vo.getCommonConditionYn());
        cnd.setIntRtAplyBaseDayCd(vo.getIntRtAplyBaseDayCd());
        cnd.setPrfIntRtAplyTmCd(vo.getPrfIntRtAplyTmCd());
        cnd.setChildPdUse(vo.getIsChildPdUsable() == null ? false: vo.getIsChildPdUsable());
        return cnd;
    }

    /**
     * Builds the condition tree of a product: one ProductConditionGroupTemplateVO per condition
     * group template holding its converted conditions, plus an optional preferential interest
     * (PIRT) folder. Conditions go through convertConditionToConditionVO, so complex ones include
     * their matrix. When cmnCndYN is not YES, an empty list returns an empty result at once.
     */
    public static List<ProductConditionGroupTemplateVO> convertConditionListToProductConditionListVO(List<Condition> cndList,String cmnCndYN,String pirtAplyYn) {

        if (!StringUtil.equals(cmnCndYN,ProductBooleanEnum.YES.getCode())) {
            if (CollectionUtils.isEmpty(cndList)) {
                return new ArrayList<>();
            }
        }

        // Two-level map from template code to a map of condition code to VO. A later condition
        // with the same code in the same template replaces the earlier one.
        HashMap<String, HashMap<String, ConditionVO>> hm = new HashMap<>();


        // Collects preferential interest conditions across all templates, keyed by condition code,
        // so a code repeated in two templates keeps only the last one.
        HashMap<String, ConditionVO> pirtMap = new HashMap<>();


        // The first pass creates an empty child map per distinct template code; a repeated code
        // simply replaces one empty map with another.
        for(Condition cnd : cndList) {
            hm.put(cnd.getConditionGroupTemplateCode(),new HashMap<>());
        }



        Iterator<String> cndGrpTmpltCdIterator = hm.keySet().iterator();
        while (cndGrpTmpltCdIterator.hasNext()) {

            String cndGrpTmpltCd = cndGrpTmpltCdIterator.next();

            HashMap<String, ConditionVO> curChildHm = hm.get(cndGrpTmpltCd);


            // For each template the whole list is scanned again, so the work grows with templates
            // times conditions. A VO is created only for conditions of the current template.
            for (Condition cnd : cndList) {


                if (cndGrpTmpltCd.equals(cnd.getConditionGroupTemplateCode())) {



                    ConditionVO cndVO = convertConditionToConditionVO(cnd);
                    // A value-null condition gets the custom marker node_disable; nothing else in
                    // this class reads that marker.
                    if (cndVO.getIsValueNull())
                        cndVO.setCustom("node_disable");


                    // preferential interest conditions are collected into their own folder
                    if(StringUtil.equals(cmnCndYN,ProductBooleanEnum.NO.getCode())
                        &&

                            StringUtil.equals(cndVO.getConditionDetailTypeCode(), ProductConditionInterestDetailTypeEnum.P.getCode())

                    ){
                        // This happens only with cmnCndYN NO; with YES or any other value, a
                        // preferential interest condition stays in its own template folder. For
                        // example, with cmnCndYN NO, X1 (template T1, detail P) and X2 (T1, detail
                        // I): T1 keeps X2, and X1 moves to the preferential map.
                        pirtMap.put(cnd.getConditionCode(), cndVO);
                    }else{
                        curChildHm.put(cnd.getConditionCode(), cndVO);
                    }



                }
            }


            // Re-putting an existing key only replaces its value and is not a structural change,
            // so the keySet iterator in use stays valid.
            hm.put(cndGrpTmpltCd, curChildHm);


        }



        // Preferential conditions reach the output only when pirtAplyYn is YES; otherwise those
        // moved out in the loop are dropped. Continuing the example, with pirtAplyYn YES the PIRT
        // folder holds X1, and with NO, X1 is left out.
        if (StringUtils.equals(ProductBooleanEnum.YES.getCode(), pirtAplyYn)) {

                if (!pirtMap.isEmpty()) {
                    hm.put(ConditionGroupTemplateEnum.PIRT.getCode(), pirtMap);

                } else {
                    // placeholder keeps the empty preferential interest folder visible
                    ConditionVO dummyVO = new ConditionVO();
                    // The placeholder's id is what convertConditionHashMapToProductConditionListVO
                    // checks to leave the folder without children. Its detail type P makes that
                    // method label the folder with the PIRT name and inquiry sequence 99.
                    dummyVO.setConditionDetailTypeCode(ProductConditionInterestDetailTypeEnum.P.getCode());
                    dummyVO.setId("DUMMYPIRTCONDITION");
                    pirtMap.put("DUMMYPIRTCONDITION", dummyVO);
                    hm.put(ConditionGroupTemplateEnum.PIRT.getCode(), pirtMap);
                }
            }





        // Runs after the PIRT folder is added. The placeholder makes that folder non-empty, so it
        // survives, while a template whose conditions all moved to the preferential map is
        // removed. For example, if T1 held only X1, T1 disappears here.
        _removeEmptyCndGroupTemplate(hm);




        return convertConditionHashMapToProductConditionListVO(hm);


    }
    /**
     * Collects the keys first and removes them afterwards, because removing entries from the map
     * during this keySet iteration would make the iterator throw ConcurrentModificationException.
     */
    private static void _removeEmptyCndGroupTemplate (HashMap<String, HashMap<String, ConditionVO>> inMap) {

        List<String> rmList = new ArrayList<>();

        Iterator<String> cndGrpTmpltCdIterator = inMap.keySet().iterator();
        while (cndGrpTmpltCdIterator.hasNext()){

            String cndGrpTmpltCd = cndGrpTmpltCdIterator.next();

            HashMap<String, ConditionVO> hm = inMap.get(cndGrpTmpltCd);


            if (hm.isEmpty()) {
                rmList.add(cndGrpTmpltCd);
            }

        }
        for (String rm: rmList) {
            inMap.remove(rm);
        }

    }






    /**
     * Flattens the two-level map into folder VOs, one per template key. The order of folders and
     * of children inside each folder follows HashMap iteration rather than input order; each
     * folder carries an inquiry sequence. A folder is usable or writable when at least one child
     * is, so children with useYn N, Y, N give a folder useYn of Y.
     */
    public static List<ProductConditionGroupTemplateVO> convertConditionHashMapToProductConditionListVO(HashMap<String, HashMap<String, ConditionVO>> hm) {

        List<ProductConditionGroupTemplateVO> voList = new ArrayList<>();

        Iterator<String> cndGrpTmpltCdIterator = hm.keySet().iterator();
        while (cndGrpTmpltCdIterator.hasNext()){

            String cndGrpTmpltCd = cndGrpTmpltCdIterator.next();

            HashMap<String, ConditionVO> cndCdCndVOMap = hm.get(cndGrpTmpltCd);

            Iterator<String> cndCdIterator = cndCdCndVOMap.keySet().iterator();

            List<ConditionVO> cndList = new ArrayList<>();

            ProductConditionGroupTemplateVO vo = new ProductConditionGroupTemplateVO();

            vo.setId(cndGrpTmpltCd);

            // Both flags start at NO and switch to YES at the first child with YES; once YES,
            // later children cannot turn them back.
            String cndGrpTmpltUseYn = ProductBooleanEnum.NO.getCode();
            String cndGrpTmpltWriteYn = ProductBooleanEnum.NO.getCode();
            while (cndCdIterator.hasNext()){

                ConditionVO cndVO = cndCdCndVOMap.get(cndCdIterator.next());


                if (ProductBooleanEnum.isNo(cndGrpTmpltUseYn)){
                    if (ProductBooleanEnum.isYes(cndVO.getUseYn())){
                        cndGrpTmpltUseYn = ProductBooleanEnum.YES.getCode();
                    }
                }

                if (ProductBooleanEnum.isNo(cndGrpTmpltWriteYn)){
                    if (ProductBooleanEnum.isYes(cndVO.getWriteYn())){
                        cndGrpTmpltWriteYn = ProductBooleanEnum.YES.getCode();
                    }
                }



                cndList.add(cndVO);


                // Text, type and inquiry sequence are rewritten for every child, so the last child
                // iterated decides them. Preferential children in the PIRT folder set the PIRT
                // name from ConditionGroupTemplateEnum and a fixed sequence of 99 instead of their
                // template values.
                if( StringUtil.equals(cndVO.getConditionDetailTypeCode(), ProductConditionInterestDetailTypeEnum.P.getCode()) && StringUtil.equals(vo.getId(), ConditionGroupTemplateEnum.PIRT.getCode())){

                    vo.setText(ConditionGroupTemplateEnum.PIRT.getKoreanName());
                    vo.setType(cndVO.getConditionGroupTemplateTypeCode());
                    vo.setInquirySequence(99);

                }else {

                    vo.setText(cndVO.getConditionGroupTemplateName());
                    vo.setType(cndVO.getConditionGroupTemplateTypeCode());
                    vo.setInquirySequence(cndVO.getCndGroupTemplateInquirySequence());
                }

            }


            // The placeholder is recognised only as the first element. Since the PIRT map then
            // holds nothing else, that folder is sent without a children list.
            if(CollectionUtils.isEmpty(cndList) != true && !StringUtils.equals(cndList.get(0).getId(), "DUMMYPIRTCONDITION")){

                vo.setChildren(cndList);
            }


            // Only the PIRT folder is forced to YES for both flags; every other folder keeps the
            // flags aggregated from its children.
            if (!StringUtils.equals(cndGrpTmpltCd, ConditionGroupTemplateEnum.PIRT.getCode())){
                vo.setUseYn(cndGrpTmpltUseYn);
                vo.setWriteYn(cndGrpTmpltWriteYn);

            }else {
                vo.setUseYn(ProductBooleanEnum.YES.getCode());
                vo.setWriteYn(ProductBooleanEnum.YES.getCode());
            }



            voList.add(vo);
        }
        return voList;
    }



    /**
     * Builds an empty folder for common preferential interest conditions, with text and type from
     * the COMMON_PIRT template type and an empty, non-null children list; no id is set.
     */
    public static ProductConditionGroupTemplateVO makePirtFolder(){

        ProductConditionGroupTemplateVO out = new ProductConditionGroupTemplateVO();

        out.setText(ConditionGroupTemplateTypeEnum.CONDITION_GROUP_TEMPLATE_TYPE_COMMON_PIRT.getKoreanName());
        out.setType(ConditionGroupTemplateTypeEnum.CONDITION_GROUP_TEMPLATE_TYPE_COMMON_PIRT.getCode());
        out.setChildren(new ArrayList<>());
        return out;
    }

    /**
     * Null gives null. Shared arguments are copied first, then the explicit fields. applyStart is
     * set only when the text is non-empty and matches the pattern yyyy-MM-dd HH:mm:ss with both
     * date and time, while baseDt goes through DateUtil.parseDate instead.
     */
    public static ProductConditionQueryOrder convertVOTOProductConditionQueryOrder(ProductConditionQueryOrderVO vo){
        if (vo == null){
            return null;
        }
        ProductConditionQueryOrder out = new ProductConditionQueryOrder();

        CommonFactoryArguments.setCommonArguments(out,vo);


        out.setTntInstId(vo.getTntInstId());
        out.setPdInfoDscd(vo.getPdInfoDscd());
        out.setIndustryDistinctionCode(vo.getIndustryDistinctionCode());
        out.setConditionGroupTemplateCode(vo.getConditionGroupTemplateCode());
        out.setConditionGroupCode(vo.getConditionGroupCode());
        out.setConditionCode(vo.getConditionCode());
        out.setProductCode(vo.getProductCode());
        if ( ! StringUtil.isEmpty(vo.getApplyStart())){
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                out.setApplyStart(sdf.parse(vo.getApplyStart()));
            } catch (ParseException e) {
            }
        }
        out.setCommonConditionYn(vo.getCommonConditionYn());
        out.setBaseDt(DateUtil.parseDate(vo.getBaseDt()));
        return out;
    }


    public static String getConditionDetailTypeCode(String conditionCode){

        if(StringUtil.isBlank(conditionCode)){
            return null;
        }

        if(conditionCode.contains("A")){
            return ProductConditionDetailTypeEnum.A.getCode();
        }else if(conditionCode.contains("D")){
            return ProductConditionDetailTypeEnum.D.getCode();
        }else if(conditionCode.contains("F")){
            return ProductConditionDetailTypeEnum.F.getCode();
        }else if(conditionCode.contains("N")){
            return ProductConditionDetailTypeEnum.N.getCode();
        }else if(conditionCode.contains("R")){
            return ProductConditionDetailTypeEnum.R.getCode();
        }else if(conditionCode.contains("Y")){
            return ProductConditionDetailTypeEnum.Y.getCode();
        }else if(conditionCode.contains("L")){
            return ProductConditionDetailTypeEnum.L.getCode();
        }else if(conditionCode.contains("I")){
            return ProductConditionInterestDetailTypeEnum.I.getCode();
        }else if(conditionCode.contains("K")){
            return ProductConditionFeeDetailTypeEnum.K.getCode();
        }else{
            // Reached only when the code contains none of the nine letters, for example "X01".
            throw new IllegalArgumentException("获取条件详细类型异常：请检查条件编码是否正确.");
        }
    }


    /**
     * Converts a ProductFeeDiscountVO into a ProductFeeDiscount model; null gives null. Provided
     * conditions are always converted, and dates are parsed with DateUtil.parseDate. With
     * complexConditionYn YES, the matrix and titles are converted and single discount values are
     * skipped. Otherwise the distinction code decides: FEE_RATIO parses the rate, minimum and
     * maximum when not blank, any other non-empty code parses the amount, and an empty code sets
     * neither.
     */
    public static ProductFeeDiscount convertProductFeeDiscountVO2ProductFeeDiscountVO(ProductFeeDiscountVO in ){

        ProductFeeDiscount out = null;
        if(in != null){
            out = new ProductFeeDiscount();
            CommonFactoryArguments.setCommonArguments(out,in);

            out.setProductCode(in.getProductCode());
            out.setProductName(in.getProductName());
            out.setConditionGroupTemplateCode(in.getConditionGroupTemplateCode());
            out.setConditionGroupTemplateName(in.getConditionGroupTemplateName());
            out.setConditionGroupCode(in.getConditionGroupCode());
            out.setConditionCode(in.getConditionCode());
            out.setConditionName(in.getConditionName());
            // The sequence number is copied only when non-empty, so an empty one leaves whatever
            // the new model holds by default.
            if (StringUtil.isNotEmpty(in.getFeeDiscountSequenceNumber())) {
                out.setFeeDiscountSequenceNumber(in.getFeeDiscountSequenceNumber());
            }
            out.setApplyStartDate(DateUtil.parseDate(in.getApplyStartDate()));
            out.setBeforeApplyStartDate(DateUtil.parseDate(in.getBeforeApplyStartDate()));
            out.setApplyEndDate(DateUtil.parseDate(in.getApplyEndDate()));
            out.setFeeDiscountStatusCode(in.getFeeDiscountStatusCode());
            out.setFeeDiscountName(in.getFeeDiscountName());
            out.setFeeDiscountContent(in.getFeeDiscountContent());
            out.setComplexConditionYn(in.getComplexConditionYn());
            out.setComplexStructureId(in.getComplexStructureId());
            out.setFeeRateAmountDistinctionCode(in.getFeeRateAmountDistinctionCode());


            out.setProductProvidedConditionList(convertProductBenefitProvidedConditionVOList2ProductProvidedConditionList(in.getProductBenefitProvidedConditonList()));


            if (StringUtil.equals(in.getComplexConditionYn(),ProductBooleanEnum.YES.getCode())) {
                out.setComplexCndMatrix(convertComplexConditionRecordVOListToComplexConditionRecordList(in.getComplexCndMatrix()));
                out.setComplexCndTitleInformationList(converToComplexConditionTitleInfoList(in.getComplexCndTitleInformationList()));
            } else {
                if (StringUtil.isNotEmpty(in.getFeeRateAmountDistinctionCode())) {
                    if (StringUtil.equals(in.getFeeRateAmountDistinctionCode(), FeeTypeCodeEnum.FEE_RATIO.getCode())) {
                        if (StringUtil.isNotBlank(in.getFeeDiscountRate())) {
                            out.setFeeDiscountRate(new BigDecimal(in.getFeeDiscountRate()));
                        }
                        if (StringUtil.isNotBlank(in.getFeeDiscountMinAmount())) {
                            out.setFeeDiscountMinAmount(new BigDecimal(in.getFeeDiscountMinAmount()));
                        }
                        if (StringUtil.isNotBlank(in.getFeeDiscountMaxAmount())) {
                            out.setFeeDiscountMaxAmount(new BigDecimal(in.getFeeDiscountMaxAmount()));
                        }
                    } else {
                        // A null amount becomes zero, but an empty or non-numeric string reaches
                        // the BigDecimal constructor and throws, so the amount must be null or
                        // numeric; for example, "1500" gives 1500.
                        out.setFeeDiscountAmount(in.getFeeDiscountAmount() == null ? BigDecimal.ZERO : new BigDecimal(in.getFeeDiscountAmount()));
                    }
                }
            }
        }
        return out;
    }



    /**
     * Null or empty input gives an empty list. Minimum and maximum are parsed only for
     * non-discrete provided conditions and only when not blank, so discrete ones keep them unset.
     * Nested list conditions are always converted, giving an empty list when there are none.
     * Provided condition name and detail type, which the opposite converter fills, are not read
     * back.
     */
    public static List<ProductProvidedCondition> convertProductBenefitProvidedConditionVOList2ProductProvidedConditionList(List<ProductBenefitProvidedConditionVO> inList) {
        List<ProductProvidedCondition> outList = new ArrayList<>();

        if(!CollectionUtils.isEmpty(inList)) {
            for (ProductBenefitProvidedConditionVO in:inList) {
                ProductProvidedCondition out = new ProductProvidedCondition();

                out.setTntInstId(in.getTntInstId());
                out.setIndustryDistinctionCode(in.getIndustryDistinctionCode());
                out.setProjectId(in.getProjectId());
                out.setLastModifier(in.getLastModifier());
                out.setGmtLastModify(DateUtil.parseDate(in.getGmtLastModify()));
                out.setGmtCreate(DateUtil.parseDate(in.getGmtCreate()));
                out.setProvidedConditionSequenceNumber(in.getProvidedConditionSequenceNumber());
                out.setApplyStartDate(DateUtil.parseDate(in.getApplyStartDate()));
                out.setApplyEndDate(DateUtil.parseDate(in.getApplyEndDate()));
                out.setConditionGroupTemplateCode(in.getConditionGroupTemplateCode());
                out.setConditionGroupCode(in.getConditionGroupCode());
                out.setConditionCode(in.getConditionCode());
                out.setFeeDiscountSequenceNumber(in.getFeeDiscountSequenceNumber());
                out.setProvidedConditionCode(in.getProvidedConditionCode());
                out.setProvidedConditionTypeCode(in.getProvidedConditionTypeCode());
                out.setProvidedConditionStatusCode(in.getProvidedConditionStatusCode());
                if(!StringUtil.equals(in.getProvidedConditionTypeCode(),ProductConditionTypeEnum.DISCRETE.getCode())){
                    if(StringUtil.isNotBlank(in.getMinValue())){
                        out.setMinValue(new BigDecimal(in.getMinValue()));
                    }
                    if(StringUtil.isNotBlank(in.getMaxValue())) {
                        out.setMaxValue(new BigDecimal(in.getMaxValue()));
                    }

                }

                out.setMeasurementUnitCode(in.getMesurementUnitCode());

                out.setProductListProvidedConditionList(convertProductBenefitProvidedListConditionVOList2ProductListProvidedConditionList(in.getProductBenefitProvidedListConditionList()));

                outList.add(out);

            }
        }
        return outList;
    }

    /**
     * Null or empty input gives an empty list. Each item copies shared arguments first, then
     * sequence number, list code and provided condition code.
     */
    public static List<ProductListProvidedCondition> convertProductBenefitProvidedListConditionVOList2ProductListProvidedConditionList(List<ProductBenefitProvidedListConditionVO> inList) {

        List<ProductListProvidedCondition> outList = new ArrayList<>();

        if(!CollectionUtils.isEmpty(inList)){
            for(ProductBenefitProvidedListConditionVO in : inList){
                ProductListProvidedCondition out = new ProductListProvidedCondition();

                CommonFactoryArguments.setCommonArguments(out,in);

                out.setProvidedConditionSequenceNumber(in.getProvidedConditionSequenceNumber());
                out.setListCd(in.getListCode());
                out.setProvidedConditioncode(in.getProvidedConditionCode());

                outList.add(out);
            }
        }
        return outList;
    }


    /**
     * Null gives null. Decimals become strings with String.valueOf, so null stays null and values
     * keep BigDecimal.toString form, including exponent form, which the reverse converter's
     * BigDecimal parsing accepts. The matrix and title list are always set, as empty lists when
     * the discount has none, while the provided condition list is null when empty.
     */
    public static ProductFeeDiscountVO convertProductFeeDiscount2ProductFeeDiscountVO(ProductFeeDiscount in ){

        ProductFeeDiscountVO out = null;
        if(in != null){
            out = new ProductFeeDiscountVO();


            CommonFactoryArguments.setCommonArguments(out,in);

            out.setProductCode(in.getProductCode());
            out.setProductName(in.getProductName());
            out.setConditionGroupTemplateCode(in.getConditionGroupTemplateCode());
            out.setConditionGroupTemplateName(in.getConditionGroupTemplateName());
            out.setConditionGroupCode(in.getConditionGroupCode());
            out.setConditionCode(in.getConditionCode());
            out.setConditionName(in.getConditionName());
            out.setFeeDiscountSequenceNumber(in.getFeeDiscountSequenceNumber());
            out.setApplyStartDate(DateUtil.formatDate(in.getApplyStartDate()));
            out.setApplyEndDate(DateUtil.formatDate(in.getApplyEndDate()));
            out.setFeeDiscountStatusCode(in.getFeeDiscountStatusCode());
            out.setFeeDiscountName(in.getFeeDiscountName());
            out.setFeeDiscountContent(in.getFeeDiscountContent());
            out.setComplexConditionYn(in.getComplexConditionYn());
            out.setComplexStructureId(in.getComplexStructureId());
            out.setFeeRateAmountDistinctionCode(in.getFeeRateAmountDistinctionCode());
            out.setFeeDiscountRate(in.getFeeDiscountRate()== null ? null : String.valueOf(in.getFeeDiscountRate()));
            out.setFeeDiscountAmount(in.getFeeDiscountAmount() == null ? null : String.valueOf(in.getFeeDiscountAmount()));
            out.setFeeDiscountMinAmount(in.getFeeDiscountMinAmount() == null ? null : String.valueOf(in.getFeeDiscountMinAmount()));
            out.setFeeDiscountMaxAmount(in.getFeeDiscountMaxAmount() == null ? null : String.valueOf(in.getFeeDiscountMaxAmount()));

           out.setProductBenefitProvidedConditonList(convertProductProvidedConditionList2ProductBenefitProvidedConditionVOList(in.getProductProvidedConditionList()));

            // The matrix is converted separately from the titles, but the titles read the same raw
            // matrix for their discrete define values, so a discrete title needs a first matrix
            // record.
            out.setComplexCndMatrix(convertComplexCndMatrixToFeeDiscountComplexConditionRecordVO(in.getComplexCndMatrix()));
            out.setComplexCndTitleInformationList(convertProductFeeDiscountToComplexConditionTitleInfoVOList(in));


        }
        return out;
    }




    /**
     * Returns null, not an empty list, for null or empty input; this null is what the base
     * condition converters store on the VO.
     */
    public static List<ProductBenefitProvidedConditionVO> convertProductProvidedConditionList2ProductBenefitProvidedConditionVOList(List<ProductProvidedCondition> inList){

        List<ProductBenefitProvidedConditionVO> outList = null;

        if(! CollectionUtils.isEmpty(inList)){

            outList = new ArrayList<>();
            for(ProductProvidedCondition in : inList){
                outList.add(convertProductProvidedCondition2ProductBenefitProvidedConditionVO(in));
            }

        }

        return outList;
    }



    /**
     * Null gives null, and min and max become strings only when present. Unlike the VO-to-model
     * direction, this one also copies the provided condition name and detail type, and it copies
     * audit data through CommonFactoryArguments rather than field by field.
     */
    public static ProductBenefitProvidedConditionVO convertProductProvidedCondition2ProductBenefitProvidedConditionVO(ProductProvidedCondition in ){

        ProductBenefitProvidedConditionVO out = null;

        if(in!=null){

            out = new ProductBenefitProvidedConditionVO();


            CommonFactoryArguments.setCommonArguments(out,in);

            out.setProvidedConditionSequenceNumber(in.getProvidedConditionSequenceNumber());
            out.setApplyStartDate(DateUtil.formatDate(in.getApplyStartDate()));
             out.setApplyEndDate(DateUtil.formatDate(in.getApplyEndDate()));
            out.setConditionGroupTemplateCode(in.getConditionGroupTemplateCode());
            out.setConditionGroupCode(in.getConditionGroupCode());
            out.setConditionCode(in.getConditionCode());
            out.setFeeDiscountSequenceNumber(in.getFeeDiscountSequenceNumber());
            out.setProvidedConditionCode(in.getProvidedConditionCode());
            out.setProvidedConditionName(in.getProvidedConditionName());
            out.setProvidedConditionTypeCode(in.getProvidedConditionTypeCode());
            out.setProvidedConditionStatusCode(in.getProvidedConditionStatusCode());
            out.setMinValue(in.getMinValue() == null ? null : String.valueOf(in.getMinValue()));
            out.setMaxValue(in.getMaxValue() == null ? null : String.valueOf(in.getMaxValue()));
            out.setMesurementUnitCode(in.getMeasurementUnitCode());
            out.setProvidedConditionDetailTypeCode(in.getProvidedConditionDetailTypeCode());


           out.setProductBenefitProvidedListConditionList(convertProductListProvidedConditionListConditionVOList2ProductBenefitProvidedListConditionVOList(in.getProductListProvidedConditionList()));

        }
        return out;

    }

    /**
     * Null or empty gives an empty list. The element converter returns null for a null element, so
     * such an element yields a null entry.
     */
    public static List<ProductBenefitProvidedListConditionVO> convertProductListProvidedConditionListConditionVOList2ProductBenefitProvidedListConditionVOList(List<ProductListProvidedCondition> inList) {

        List<ProductBenefitProvidedListConditionVO> outList = new ArrayList<>();

        if(!CollectionUtils.isEmpty(inList)){
            for(ProductListProvidedCondition in : inList){
                outList.add(convertProductListProvidedCondition2ProductBenefitProvidedListConditionVO(in));
            }

        }

        return outList;
    }


    /**
     * Null gives null; otherwise copies shared arguments, then sequence number, list code and
     * provided condition code.
     */
    public static ProductBenefitProvidedListConditionVO convertProductListProvidedCondition2ProductBenefitProvidedListConditionVO(ProductListProvidedCondition in ){

        ProductBenefitProvidedListConditionVO out = null;

        if(in!=null){
            out = new ProductBenefitProvidedListConditionVO();
            CommonFactoryArguments.setCommonArguments(out,in);

            out.setProvidedConditionSequenceNumber(in.getProvidedConditionSequenceNumber());
            out.setListCode(in.getListCd());
            out.setProvidedConditionCode(in.getProvidedConditioncode());

        }
        return out;
    }



    /**
     * Returns null for null or empty input; otherwise converts each discount in order, and a null
     * element gives a null entry.
     */
    public static  List<ProductFeeDiscountVO> convertProductFeeDiscountList2ProductFeeDiscountVOList(List<ProductFeeDiscount> inList){

        List<ProductFeeDiscountVO> outList = null;

        if(!CollectionUtils.isEmpty(inList)){

            outList = new ArrayList<>();
            for(ProductFeeDiscount pdFeeDc:inList){
                outList.add(convertProductFeeDiscount2ProductFeeDiscountVO(pdFeeDc));
            }

        }

        return outList;
    }




    /**
     * Converts a benefit group VO to the model only when it has at least one item; otherwise,
     * including null input, it returns null. Tenant, industry, project, modifier and audit dates
     * of the group are copied onto every base and compose object, so those nested objects never
     * take these values from their own VOs. An item without a base keeps only its apply level
     * number.
     */
    public static BenefitGroup convertBenefitGroupVOToModel(BenefitGroupVO in) {

        BenefitGroup out = null;

        if(in != null && !CollectionUtils.isEmpty(in.getBenefitGroupItemList())) {
            out = new BenefitGroup();
            List<BenefitGroupItem> benefitGroupItemList = new ArrayList<>();

            out.setTntInstId(in.getTntInstId());
            out.setIndustryDistinctionCode(in.getIndustryDistinctionCode());
            out.setProjectId(in.getProjectId());
            out.setLastModifier(in.getLastModifier());
            out.setGmtLastModify(DateUtil.parseDate(in.getGmtLastModify()));
            out.setGmtCreate(DateUtil.parseDate(in.getGmtCreate()));
            out.setCndGrpTmpltCd(in.getCndGrpTmpltCd());
            out.setCndGrpCd(in.getCndGrpCd());
            out.setCndCd(in.getCndCd());
            out.setBnftGrpTpDscd(in.getBnftGrpTpDscd());

            for (BenefitGroupItemVO groupVO:in.getBenefitGroupItemList()) {
                BenefitGroupItem group = new BenefitGroupItem();
                group.setAplyLvlNbr(groupVO.getAplyLvlNbr());

                if (groupVO.getBenefitGroupBase() != null) {
                    BenefitGroupBase benefitGroupBase = new BenefitGroupBase();

                    benefitGroupBase.setTntInstId(in.getTntInstId());
                    benefitGroupBase.setIndustryDistinctionCode(in.getIndustryDistinctionCode());
                    benefitGroupBase.setProjectId(in.getProjectId());
                    benefitGroupBase.setLastModifier(in.getLastModifier());
                    benefitGroupBase.setGmtLastModify(DateUtil.parseDate(in.getGmtLastModify()));
                    benefitGroupBase.setGmtCreate(DateUtil.parseDate(in.getGmtCreate()));
                    benefitGroupBase.setBnftGrpId(groupVO.getBenefitGroupBase().getBnftGrpId());
                    benefitGroupBase.setAplyStart(DateUtil.parseDate(groupVO.getBenefitGroupBase().getAplyStart()));
                    benefitGroupBase.setAplyEnd(DateUtil.parseDate(groupVO.getBenefitGroupBase().getAplyEnd()));
                    benefitGroupBase.setBnftAplyRuleDscd(groupVO.getBenefitGroupBase().getBnftAplyRuleDscd());

                    // Blank minimum and maximum values and rates become zero; non-blank text must
                    // be numeric for the BigDecimal constructor.
                    if (StringUtil.isBlank(groupVO.getBenefitGroupBase().getBnftMinVal())) {
                        benefitGroupBase.setBnftMinVal(BigDecimal.ZERO);
                    } else {
                        benefitGroupBase.setBnftMinVal(new BigDecimal(groupVO.getBenefitGroupBase().getBnftMinVal()));
                    }

                    if (StringUtil.isBlank(groupVO.getBenefitGroupBase().getBnftMaxVal())) {
                        benefitGroupBase.setBnftMaxVal(BigDecimal.ZERO);
                    } else {
                        benefitGroupBase.setBnftMaxVal(new BigDecimal(groupVO.getBenefitGroupBase().getBnftMaxVal()));
                    }

                    if (StringUtil.isBlank(groupVO.getBenefitGroupBase().getBnftMinRt())) {
                        benefitGroupBase.setBnftMinRt(BigDecimal.ZERO);
                    } else {
                        benefitGroupBase.setBnftMinRt(new BigDecimal(groupVO.getBenefitGroupBase().getBnftMinRt()));
                    }

                    if (StringUtil.isBlank(groupVO.getBenefitGroupBase().getBnftMaxRt())) {
                        benefitGroupBase.setBnftMaxRt(BigDecimal.ZERO);
                    } else {
                        benefitGroupBase.setBnftMaxRt(new BigDecimal(groupVO.getBenefitGroupBase().getBnftMaxRt()));
                    }

                    benefitGroupBase.setAplyLvlNbr(groupVO.getBenefitGroupBase().getAplyLvlNbr());


                    if (!CollectionUtils.isEmpty(groupVO.getBenefitGroupBase().getBenefitGroupComposeList())) {
                        List<BenefitGroupCompose> listBenefitGroupCompose = new ArrayList<>();

                        for (BenefitGroupComposeVO composeVO:groupVO.getBenefitGroupBase().getBenefitGroupComposeList()) {
                            BenefitGroupCompose compose = new BenefitGroupCompose();
                            compose.setTntInstId(in.getTntInstId());
                            compose.setIndustryDistinctionCode(in.getIndustryDistinctionCode());
                            compose.setProjectId(in.getProjectId());
                            compose.setLastModifier(in.getLastModifier());
                            compose.setGmtLastModify(DateUtil.parseDate(in.getGmtLastModify()));
                            compose.setGmtCreate(DateUtil.parseDate(in.getGmtCreate()));
                            compose.setBnftGrpId(composeVO.getBnftGrpId());
                            compose.setTgtGrpId(composeVO.getTgtGrpId());
                            // The compose start date comes from the enclosing base's aplyStart,
                            // while the compose end date comes from the compose VO itself.
                            compose.setAplyStartDate(DateUtil.parseDate(groupVO.getBenefitGroupBase().getAplyStart()));
                            compose.setAplyEndDate(DateUtil.parseDate(composeVO.getAplyEndDate()));
                            compose.setTgtGrpTpCd(composeVO.getTgtGrpTpCd());
                            compose.setBnftPrirtySeq(composeVO.getBnftPrirtySeq());

                            listBenefitGroupCompose.add(compose);
                        }

                        benefitGroupBase.setBenefitGroupComposeList(listBenefitGroupCompose);
                    }

                    group.setBenefitGroupBase(benefitGroupBase);
                }

                benefitGroupItemList.add(group);
            }


            out.setBenefitGroupItemList(benefitGroupItemList);
            return out;

        } else {
            return out;
        }



    }


    /**
     * Reverse of convertBenefitGroupVOToModel, again returning null unless items exist. Each item
     * may carry a fee discount and a base, and the fee discount VO gets only keys, dates, texts
     * and the four discount numbers. Zero or null numbers become "0.000000" for fee discount
     * values and base rates but "0" for base minimum and maximum values; for example, a bnftMinVal
     * of 0.00 reads "0" while 5.50 reads "5.50".
     */
    public static BenefitGroupVO convertBenefitGroupModelToVO(BenefitGroup in) {

        BenefitGroupVO out = null;

        if(in != null && !CollectionUtils.isEmpty(in.getBenefitGroupItemList())) {
            out = new BenefitGroupVO();


            out.setTntInstId(in.getTntInstId());
            out.setIndustryDistinctionCode(in.getIndustryDistinctionCode());
            out.setProjectId(in.getProjectId());
            out.setLastModifier(in.getLastModifier());
            out.setGmtLastModify(DateUtil.formatDate(in.getGmtLastModify()));
            out.setGmtCreate(DateUtil.formatDate(in.getGmtCreate()));
            out.setCndGrpTmpltCd(in.getCndGrpTmpltCd());
            out.setCndGrpCd(in.getCndGrpCd());
            out.setCndCd(in.getCndCd());
            out.setBnftGrpTpDscd(in.getBnftGrpTpDscd());

            List<BenefitGroupItemVO> benefitGroupItemList = new ArrayList<>();
            for (BenefitGroupItem group:in.getBenefitGroupItemList()) {
                BenefitGroupItemVO groupVO = new BenefitGroupItemVO();
                groupVO.setAplyLvlNbr(group.getAplyLvlNbr());

                if (group.getProductFeeDiscount() != null) {
                    ProductFeeDiscountVO productFeeDiscountVO = new ProductFeeDiscountVO();
                    productFeeDiscountVO.setConditionGroupTemplateCode(group.getProductFeeDiscount().getConditionGroupTemplateCode());
                    productFeeDiscountVO.setConditionGroupCode(group.getProductFeeDiscount().getConditionGroupCode());
                    productFeeDiscountVO.setConditionCode(group.getProductFeeDiscount().getConditionCode());
                    productFeeDiscountVO.setFeeDiscountSequenceNumber(group.getProductFeeDiscount().getFeeDiscountSequenceNumber());
                    productFeeDiscountVO.setApplyStartDate(DateUtil.formatDate(group.getProductFeeDiscount().getApplyStartDate()));
                    productFeeDiscountVO.setApplyEndDate(DateUtil.formatDate(group.getProductFeeDiscount().getApplyEndDate()));
                    productFeeDiscountVO.setFeeDiscountStatusCode(group.getProductFeeDiscount().getFeeDiscountStatusCode());
                    productFeeDiscountVO.setFeeDiscountName(group.getProductFeeDiscount().getFeeDiscountName());
                    productFeeDiscountVO.setFeeDiscountContent(group.getProductFeeDiscount().getFeeDiscountContent());
                    productFeeDiscountVO.setFeeRateAmountDistinctionCode(group.getProductFeeDiscount().getFeeRateAmountDistinctionCode());

                    // compareTo with ZERO treats 0, 0.0 and 0.000000 alike, so any zero renders as
                    // "0.000000" and only non-zero values keep their own text.
                    if(group.getProductFeeDiscount().getFeeDiscountRate()  != null && group.getProductFeeDiscount().getFeeDiscountRate().compareTo(BigDecimal.ZERO) != 0){
                        productFeeDiscountVO.setFeeDiscountRate(group.getProductFeeDiscount().getFeeDiscountRate().toString());
                    }else{
                        productFeeDiscountVO.setFeeDiscountRate("0.000000");
                    }
                    if( group.getProductFeeDiscount().getFeeDiscountAmount() != null  && group.getProductFeeDiscount().getFeeDiscountAmount().compareTo(BigDecimal.ZERO) != 0){
                        productFeeDiscountVO.setFeeDiscountAmount(group.getProductFeeDiscount().getFeeDiscountAmount().toString());
                    }else{
                        productFeeDiscountVO.setFeeDiscountAmount("0.000000");
                    }
                    if( group.getProductFeeDiscount().getFeeDiscountMinAmount() != null  && group.getProductFeeDiscount().getFeeDiscountMinAmount().compareTo(BigDecimal.ZERO) != 0){
                        productFeeDiscountVO.setFeeDiscountMinAmount(group.getProductFeeDiscount().getFeeDiscountMinAmount().toString());
                    }else{
                        productFeeDiscountVO.setFeeDiscountMinAmount("0.000000");
                    }
                    if( group.getProductFeeDiscount().getFeeDiscountMaxAmount() != null  && group.getProductFeeDiscount().getFeeDiscountMaxAmount().compareTo(BigDecimal.ZERO) != 0){
                        productFeeDiscountVO.setFeeDiscountMaxAmount(group.getProductFeeDiscount().getFeeDiscountMaxAmount().toString());
                    }else{
                        productFeeDiscountVO.setFeeDiscountMaxAmount("0.000000");
                    }

                    groupVO.setProductFeeDiscount(productFeeDiscountVO);
                }

                if (group.getBenefitGroupBase() != null) {
                    BenefitGroupBaseVO benefitGroupBaseVO = new BenefitGroupBaseVO();

                    benefitGroupBaseVO.setTntInstId(group.getBenefitGroupBase().getTntInstId());
                    benefitGroupBaseVO.setBnftGrpId(group.getBenefitGroupBase().getBnftGrpId());
                    benefitGroupBaseVO.setBnftAplyRuleDscd(group.getBenefitGroupBase().getBnftAplyRuleDscd());
                    benefitGroupBaseVO.setAplyStart(DateUtil.formatDate(group.getBenefitGroupBase().getAplyStart()));
                    benefitGroupBaseVO.setAplyEnd(DateUtil.formatDate(group.getBenefitGroupBase().getAplyEnd()));
                    benefitGroupBaseVO.setAplyLvlNbr(group.getBenefitGroupBase().getAplyLvlNbr());

                    if (group.getBenefitGroupBase().getBnftMinVal() !=null && group.getBenefitGroupBase().getBnftMinVal().compareTo(BigDecimal.ZERO) != 0){
                        benefitGroupBaseVO.setBnftMinVal(group.getBenefitGroupBase().getBnftMinVal().toString());
                    }else{
                        benefitGroupBaseVO.setBnftMinVal("0");
                    }
                    if (group.getBenefitGroupBase().getBnftMaxVal() !=null && group.getBenefitGroupBase().getBnftMaxVal().compareTo(BigDecimal.ZERO) != 0){
                        benefitGroupBaseVO.setBnftMaxVal(group.getBenefitGroupBase().getBnftMaxVal().toString());
                    }else{
                        benefitGroupBaseVO.setBnftMaxVal("0");
                    }
                    if (group.getBenefitGroupBase().getBnftMinRt() !=null && group.getBenefitGroupBase().getBnftMinRt().compareTo(BigDecimal.ZERO) != 0){
                        benefitGroupBaseVO.setBnftMinRt(group.getBenefitGroupBase().getBnftMinRt().toString());
                    }else{
                        benefitGroupBaseVO.setBnftMinRt("0.000000");
                    }
                    if (group.getBenefitGroupBase().getBnftMaxRt() !=null && group.getBenefitGroupBase().getBnftMaxRt().compareTo(BigDecimal.ZERO) != 0){
                        benefitGroupBaseVO.setBnftMaxRt(group.getBenefitGroupBase().getBnftMaxRt().toString());
                    }else{
                        benefitGroupBaseVO.setBnftMaxRt("0.000000");
                    }
                    if (!CollectionUtils.isEmpty(group.getBenefitGroupBase().getBenefitGroupComposeList())) {
                        List<BenefitGroupComposeVO> listBenefitGroupComposeVO = new ArrayList<>();

                        for (BenefitGroupCompose compose:group.getBenefitGroupBase().getBenefitGroupComposeList()) {
                            BenefitGroupComposeVO composeVO = new BenefitGroupComposeVO();
                            composeVO.setBnftGrpId(compose.getBnftGrpId());
                            composeVO.setTgtGrpTpCd(compose.getTgtGrpTpCd());
                            composeVO.setTgtGrpId(compose.getTgtGrpId());
                            composeVO.setBnftPrirtySeq(compose.getBnftPrirtySeq());
                            composeVO.setAplyStartDate(DateUtil.formatDate(compose.getAplyStartDate()));
                            composeVO.setAplyEndDate(DateUtil.formatDate(compose.getAplyEndDate()));

                            listBenefitGroupComposeVO.add(composeVO);
                        }

                        benefitGroupBaseVO.setBenefitGroupComposeList(listBenefitGroupComposeVO);
                    }

                    groupVO.setBenefitGroupBase(benefitGroupBaseVO);
                }

                benefitGroupItemList.add(groupVO);
            }


            out.setBenefitGroupItemList(benefitGroupItemList);
            return out;

        } else {
            return out;
        }

    }


    /**
     * Converts a custom condition VO to the order model; the input must be non-null. Its
     * isEnableComplexCondition and isValueNull flags are read as booleans and turned into codes.
     * Interest rates are parsed only when non-null. The model gets no condition status code,
     * though the reverse converter copies one.
     */
    public static CustomConditionOrder convertConditionVOToCustomConditionModel(CustomConditionOrderVO in){

        CustomConditionOrder out = new CustomConditionOrder();

        CommonFactoryArguments.setCommonArguments(out,in);

        out.setConditionGroupTemplateTypeCode(in.getConditionGroupTemplateTypeCode());
        out.setConditionGroupTemplateCode(in.getConditionGroupTemplateCode());
        out.setConditionDetailTypeCode(in.getConditionDetailTypeCode());
        out.setConditionGroupCode(in.getConditionGroupCode());
        out.setConditionCode(in.getId());
        out.setConditionName(in.getText());
        out.setProductCode(in.getProductCode());

        // "02" marks a complex condition, "01" a simple one
        if (in.getIsEnableComplexCondition()){
            out.setProductConditionClassifyCode("02");
        }else {
            out.setProductConditionClassifyCode("01");
        }


        // The boolean becomes "Y" or "N", and convertCustomConditionModelToConditionVO reads it
        // back with only "Y" meaning true.
        if (in.getIsValueNull()){
            out.setIsValueNull("Y");
        } else {
            out.setIsValueNull("N");
        }
       if (in.getMinmumInterestRate() !=null){
           out.setMinmumInterestRate(new BigDecimal(in.getMinmumInterestRate()));
       }
       if (in.getMaximumInterestRate() !=null){
           out.setMaximumInterestRate(new BigDecimal(in.getMaximumInterestRate()));
       }
       if (in.getBasicInterestRate() != null){
           out.setBasicInterestRate(new BigDecimal(in.getBasicInterestRate()));
       }
        out.setApplyMethod(in.getApplyMethod());
        out.setApplyStart(in.getApplyStart());
        out.setApplyEnd(in.getApplyEnd());
        return out;
    }



    /**
     * Logs the incoming order at debug level, then copies fields back to a VO, turning rates into
     * strings only when present. The classify code is read leniently: null leaves the complex flag
     * unset, "01" gives false and any other code gives true. Likewise isValueNull "Y" gives true,
     * any other non-null code gives false, and null leaves it unset.
     */
    public static CustomConditionOrderVO convertCustomConditionModelToConditionVO(CustomConditionOrder in){
        logger.debug(in);
        CustomConditionOrderVO out = new CustomConditionOrderVO();
        CommonFactoryArguments.setCommonArguments(out,in);
        out.setConditionGroupTemplateTypeCode(in.getConditionGroupTemplateTypeCode());
        out.setConditionGroupTemplateCode(in.getConditionGroupTemplateCode());
        out.setConditionDetailTypeCode(in.getConditionDetailTypeCode());
        out.setConditionGroupCode(in.getConditionGroupCode());
        out.setConditionStatusCode(in.getConditionStatusCode());
        out.setId(in.getConditionCode());
        out.setText(in.getConditionName());
        out.setProductCode(in.getProductCode());
        out.setApplyMethod(in.getApplyMethod());
        if (in.getMinmumInterestRate() !=null){
            out.setMinmumInterestRate(in.getMinmumInterestRate().toString());
        }
        if (in.getMaximumInterestRate() !=null){
            out.setMaximumInterestRate(in.getMaximumInterestRate().toString());
        }
        if (in.getBasicInterestRate() != null){
            out.setBasicInterestRate(in.getBasicInterestRate().toString());
        }
        if (in.getProductConditionClassifyCode() != null){
            if (in.getProductConditionClassifyCode().equals("01")){
                out.setIsEnableComplexCondition(false);
            }else {
                out.setIsEnableComplexCondition(true);
            }
        }

        if (in.getIsValueNull() != null){
            if (in.getIsValueNull().equals("Y")){
                out.setIsValueNull(true);
            } else {
                out.setIsValueNull(false);
            }
        }

        out.setApplyStart(in.getApplyStart());
        out.setApplyEnd(in.getApplyEnd());

    return out;

    }

    /**
     * Null or empty input gives an empty list; otherwise each order is converted in input order.
     */
    public static List<CustomConditionOrderVO> convertPdfPdCndMCustomDOListToCustomConditionList(List<CustomConditionOrder> inList){

        List<CustomConditionOrderVO> outList = new ArrayList<>();

        if(!CollectionUtils.isEmpty(inList)){
            for(CustomConditionOrder in :inList){
                outList.add(convertCustomConditionModelToConditionVO(in));
            }
        }
        return outList;
    }


    /**
     * A null wrapper gives null. The item list is attached only when the VO list is non-empty and
     * is otherwise left unset. An empty apply start leaves the item's start date unset instead of
     * being parsed.
     */
    public static PreferentialInterestListWrap convertPreferentialInterestListWrapVOToPreferentialInterestListWrap(PreferentialInterestListWrapVO inWrap){


        PreferentialInterestListWrap outWrap  = null;

        if(inWrap != null){

            outWrap = new PreferentialInterestListWrap();
            CommonFactoryArguments.setCommonArguments(outWrap,inWrap);


            if(!CollectionUtils.isEmpty(inWrap.getVoList())) {

                List<PreferentialInterestList> outList = new ArrayList<>();
                for(PreferentialInterestListVO in: inWrap.getVoList()){
                    PreferentialInterestList out = new PreferentialInterestList();
                    CommonFactoryArguments.setCommonArguments(out,in);
                    // Set after setCommonArguments, so tenant, project and last modifier always
                    // come from the wrapper and override anything that call copied from the item.
                    out.setTntInstId(inWrap.getTntInstId());
                    out.setProjectId(inWrap.getProjectId());
                    out.setLastModifier(inWrap.getLastModifier());

                    out.setPdCode(in.getProductCode());
                    out.setCndGroupTemplateCode(in.getConditionGroupTemplateCode());
                    out.setCndGroupCode(in.getConditionGroupCode());
                    out.setCndCode(in.getConditionCode());
                    if(StringUtil.isNotEmpty(in.getApplyStart())){
                        out.setApplyStartDate(DateUtil.parseDate(in.getApplyStart()));
                    }
                    out.setApplyMethod(in.getApplyMethod());
                    out.setProcess(in.getProcess());

                    outList.add(out);
                }
                outWrap.setPirtListList(outList);
            }
        }

        return outWrap;
    }

}
