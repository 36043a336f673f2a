/*
 * Converts calculation rule conditions, and the parts nested inside them, between the facade model
 * and the VO. The nested parts are condition details, which can nest further details, and
 * complex-condition compose elements. Each single converter builds a new target and applies
 * CommonFactoryArguments.setCommonArguments from the source. It then copies its scalar fields and
 * converts nested lists through the matching list converter. Every list converter here returns
 * null for a null or empty list and keeps null elements as null entries. Two overloads also take a
 * compose element and apply CommonCoreArguments.setCommonArguments from it after the plain
 * conversion.
 */
package com.galralia.pf.prodfactory.core.engine.convertor.calculator;

import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationRuleComplexConditionCompose;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationRuleCompose;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationRuleCondition;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationRuleConditionDetail;
import com.galralia.pf.prodcore.core.engine.util.CommonCoreArguments;
import com.galralia.pf.prodfactory.common.util.CommonFactoryArguments;
import com.galralia.pf.prodfactory.core.model.prodconfig.calculator.CalculationRuleComplexConditionComposeVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.calculator.CalculationRuleComposeVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.calculator.CalculationRuleConditionDetailVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.calculator.CalculationRuleConditionVO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

public class CalculationRuleConditionConvertor {
    /**
     * 算出ルール条件DTO→算出ルール条件VO 変換
     * @param in 算出ルール条件DTO
     * @return out 算出ルール条件VO
     */
    public static CalculationRuleConditionVO convertCalculationRuleConditionModelToVO(CalculationRuleCondition in) {
        // Null for a null source, so null entries in nested lists stay null.
        CalculationRuleConditionVO out = null;
        if (in != null) {
            out = new CalculationRuleConditionVO();
            CommonFactoryArguments.setCommonArguments(out, in);
            out.setCalculationRuleId(in.getCalculationRuleId());
            out.setConditionCode(in.getConditionCode());
            out.setApplyStartDate(in.getApplyStartDate());
            out.setApplyEndDate(in.getApplyEndDate());
            out.setConditionTypeCode(in.getConditionTypeCode());
            out.setComplexConditionYn(in.getComplexConditionYn());
            out.setComplexStructureId(in.getComplexStructureId());
            out.setConditionStatusCode(in.getConditionStatusCode());
            // Complex compose elements and details are converted element by element; an empty list
            // on the model becomes null on the VO.
            out.setComplexComposeList(convertCalculationRuleComplexConditionComposeListModelToVO(in.getComplexComposeList()));
            // Details can carry their own detail lists, so this descends through every nesting
            // level of details.
            out.setDetailList(convertCalculationRuleConditionDetailListModelToVO(in.getDetailList()));
        }
        return out;
    }

    /**
     * 算出ルール条件DTO→算出ルール条件VO 変換
     * @param in 算出ルール条件DTO
     * @param compose 算出ルール構成要素DTO
     * @return out 算出ルール条件VO
     */
    public static CalculationRuleConditionVO convertCalculationRuleConditionModelToVO(CalculationRuleCondition in, CalculationRuleCompose compose) {
        // Reuses the one-argument conversion, so the condition's own common values are set first.
        CalculationRuleConditionVO out =convertCalculationRuleConditionModelToVO(in);
        // Runs after the conversion, so for any field both helpers write, the value from compose
        // replaces the one taken from in. When in is null, out is null and is still passed here.
        CommonCoreArguments.setCommonArguments(out, compose);
        return out;
    }

    /**
     * 算出ルール条件VO→算出ルール条件DTO 変換
     * @param in 算出ルール条件VO
     * @return out 算出ルール条件DTO
     */
    public static CalculationRuleCondition convertCalculationRuleConditionVOToModel(CalculationRuleConditionVO in) {
        CalculationRuleCondition out = null;
        if (in != null) {
            // Built fresh on each call; the nested lists set below are new lists built by the list
            // converters, not the VO's own list objects.
            out = new CalculationRuleCondition();
            CommonFactoryArguments.setCommonArguments(out, in);
            out.setCalculationRuleId(in.getCalculationRuleId());
            out.setConditionCode(in.getConditionCode());
            out.setApplyStartDate(in.getApplyStartDate());
            out.setApplyEndDate(in.getApplyEndDate());
            out.setConditionTypeCode(in.getConditionTypeCode());
            out.setComplexConditionYn(in.getComplexConditionYn());
            out.setComplexStructureId(in.getComplexStructureId());
            out.setConditionStatusCode(in.getConditionStatusCode());
            // Mirror of the model-to-VO nesting for complex compose elements and details, with
            // empty lists becoming null.
            out.setComplexComposeList(convertCalculationRuleComplexConditionComposeListVOToModel(in.getComplexComposeList()));
            out.setDetailList(convertCalculationRuleConditionDetailListVOToModel(in.getDetailList()));
        }
        return out;
    }

    /**
     * 算出ルール条件VO→算出ルール条件DTO 変換
     * @param in 算出ルール条件VO
     * @param compose 算出ルール構成要素VO
     * @return out 算出ルール条件DTO
     */
    public static CalculationRuleCondition convertCalculationRuleConditionVOToModel(CalculationRuleConditionVO in, CalculationRuleComposeVO compose) {
        // Converts with the one-argument method first, so the helper below receives a fully built
        // model.
        CalculationRuleCondition out = convertCalculationRuleConditionVOToModel(in);
        // The core-side helper is applied with the VO compose element as its source, after the
        // factory-side helper used inside the conversion. The same ordering rule as in the
        // model-to-VO overload applies.
        CommonCoreArguments.setCommonArguments(out, compose);
        return out;
    }

    /**
     * 算出ルール条件リストModel→算出ルール条件リストVO 変換
     * @param inList List<算出ルール条件DTO>
     * @return outList List<算出ルール条件VO>
     */
    public static List<CalculationRuleConditionVO> convertCalculationRuleConditionListModelToVO(List<CalculationRuleCondition> inList) {
        List<CalculationRuleConditionVO> outList = null;
        // A null or empty list gives null rather than an empty list, e.g. [c1, null] gives [vo1,
        // null] and [] gives null.
        if (CollectionUtils.isNotEmpty(inList)) {
            outList = new ArrayList<>();
            for (CalculationRuleCondition in : inList) {
                // Calls the one-argument overload, so no compose-element values are applied to
                // list elements.
                outList.add(convertCalculationRuleConditionModelToVO(in));
            }
        }
        return outList;
    }

    /**
     * 算出ルール条件リストVO→算出ルール条件リストModel 変換
     * @param inList List<算出ルール条件VO>
     * @return outList List<算出ルール条件DTO>
     */
    public static List<CalculationRuleCondition> convertCalculationRuleConditionListVOToModel(List<CalculationRuleConditionVO> inList) {
        List<CalculationRuleCondition> outList = null;
        if (CollectionUtils.isNotEmpty(inList)) {
            outList = new ArrayList<>();
            for (CalculationRuleConditionVO in : inList) {
                // Also uses the one-argument overload, so list elements get no values from a
                // compose element.
                outList.add(convertCalculationRuleConditionVOToModel(in));
            }
        }
        return outList;
    }

    /**
     * 算出ルール条件明細DTO→算出ルール条件明細VO 変換
     * @param in 算出ルール条件明細DTO
     * @return out 算出ルール条件明細VO
     */
    public static CalculationRuleConditionDetailVO convertCalculationRuleConditionDetailModelToVO(CalculationRuleConditionDetail in) {
        // Null for a null source; this also stops the descent for null entries in a nested detail
        // list.
        CalculationRuleConditionDetailVO out = null;
        if (in != null) {
            out = new CalculationRuleConditionDetailVO();
            CommonFactoryArguments.setCommonArguments(out, in);
            out.setListCode(in.getListCode());
            out.setRangeTypeCode(in.getRangeTypeCode());
            out.setBasicValue(in.getBasicValue());
            out.setMeasurementUnitCode(in.getMeasurementUnitCode());
            out.setCurrencyCode(in.getCurrencyCode());
            out.setTierNumber(in.getTierNumber());
            // Converts the nested detail list through the list converter, which calls back into
            // this method, so a detail tree of any depth is copied. The nesting must not loop back
            // to an ancestor, or the recursion does not end.
            out.setDetailList(convertCalculationRuleConditionDetailListModelToVO(in.getDetailList()));
        }
        return out;
    }

    /**
     * 算出ルール条件明細VO→算出ルール条件明細DTO 変換
     * @param in 算出ルール条件明細VO
     * @return out 算出ルール条件明細DTO
     */
    public static CalculationRuleConditionDetail convertCalculationRuleConditionDetailVOToModel(CalculationRuleConditionDetailVO in) {
        CalculationRuleConditionDetail out = null;
        // Nothing is built for a null VO, so a null entry in a nested detail list maps to a null
        // model entry.
        if (in != null) {
            out = new CalculationRuleConditionDetail();
            CommonFactoryArguments.setCommonArguments(out, in);
            out.setListCode(in.getListCode());
            out.setRangeTypeCode(in.getRangeTypeCode());
            out.setBasicValue(in.getBasicValue());
            out.setMeasurementUnitCode(in.getMeasurementUnitCode());
            out.setCurrencyCode(in.getCurrencyCode());
            out.setTierNumber(in.getTierNumber());
            // Same recursive descent for the VO-to-model direction; an empty nested detail list
            // becomes null.
            out.setDetailList(convertCalculationRuleConditionDetailListVOToModel(in.getDetailList()));
        }
        return out;
    }

    /**
     * 算出ルール条件明細リストModel→算出ルール条件明細リストVO 変換
     * @param inList List<算出ルール条件明細DTO>
     * @return outList List<算出ルール条件明細VO>
     */
    public static List<CalculationRuleConditionDetailVO> convertCalculationRuleConditionDetailListModelToVO(List<CalculationRuleConditionDetail> inList) {
        List<CalculationRuleConditionDetailVO> outList = null;
        // isNotEmpty is false for null and empty lists alike, so both give null; the deepest
        // nested detail lists therefore end as null.
        if (CollectionUtils.isNotEmpty(inList)) {
            outList = new ArrayList<>();
            for (CalculationRuleConditionDetail in : inList) {
                outList.add(convertCalculationRuleConditionDetailModelToVO(in));
            }
        }
        return outList;
    }

    /**
     * 算出ルール条件明細リストVO→算出ルール条件明細リストModel 変換
     * @param inList List<算出ルール条件明細VO>
     * @return outList List<算出ルール条件明細DTO>
     */
    public static List<CalculationRuleConditionDetail> convertCalculationRuleConditionDetailListVOToModel(List<CalculationRuleConditionDetailVO> inList) {
        List<CalculationRuleConditionDetail> outList = null;
        // Same null-or-empty-to-null rule for the VO-to-model direction.
        if (CollectionUtils.isNotEmpty(inList)) {
            outList = new ArrayList<>();
            for (CalculationRuleConditionDetailVO in : inList) {
                outList.add(convertCalculationRuleConditionDetailVOToModel(in));
            }
        }
        return outList;
    }

    /**
     * 算出ルール複合条件構成要素DTO→算出ルール複合条件構成要素VO 変換
     * @param in 算出ルール複合条件構成要素DTO
     * @return out 算出ルール複合条件構成要素VO
     */
    public static CalculationRuleComplexConditionComposeVO convertCalculationRuleComplexConditionComposeModelToVO(CalculationRuleComplexConditionCompose in) {
        CalculationRuleComplexConditionComposeVO out = null;
        if (in != null) {
            // A new VO is created per call and filled field by field; unlike the condition and
            // detail converters, nothing nested is converted at this level.
            out = new CalculationRuleComplexConditionComposeVO();
            CommonFactoryArguments.setCommonArguments(out, in);
            out.setConditionCode(in.getConditionCode());
            out.setConditionTypeCode(in.getConditionTypeCode());
            out.setBelowUnderDistinctionCode(in.getBelowUnderDistinctionCode());
            out.setMeasurementUnitCode(in.getMeasurementUnitCode());
            out.setCurrencyCode(in.getCurrencyCode());
            // The minimum, maximum and list-code lists are not converted element by element;
            // whatever each getter returns is passed straight to the setter.
            out.setMinValueList(in.getMinValueList());
            out.setMaxValueList(in.getMaxValueList());
            out.setListCodeList(in.getListCodeList());
        }
        return out;
    }

    /**
     * 算出ルール複合条件構成要素VO→算出ルール複合条件構成要素DTO 変換
     * @param in 算出ルール複合条件構成要素VO
     * @return out 算出ルール複合条件構成要素DTO
     */
    public static CalculationRuleComplexConditionCompose convertCalculationRuleComplexConditionComposeVOToModel(CalculationRuleComplexConditionComposeVO in) {
        CalculationRuleComplexConditionCompose out = null;
        if (in != null) {
            out = new CalculationRuleComplexConditionCompose();
            CommonFactoryArguments.setCommonArguments(out, in);
            // Copies the same fields as the model-to-VO method, and the three value lists below
            // are again passed over exactly as the getters return them.
            out.setConditionCode(in.getConditionCode());
            out.setConditionTypeCode(in.getConditionTypeCode());
            out.setBelowUnderDistinctionCode(in.getBelowUnderDistinctionCode());
            out.setMeasurementUnitCode(in.getMeasurementUnitCode());
            out.setCurrencyCode(in.getCurrencyCode());
            out.setMinValueList(in.getMinValueList());
            out.setMaxValueList(in.getMaxValueList());
            out.setListCodeList(in.getListCodeList());
        }
        return out;
    }

    /**
     * 算出ルール複合条件構成要素リストModel→算出ルール複合条件構成要素リストVO 変換
     * @param inList List<算出ルール複合条件構成要素DTO>
     * @return outList List<算出ルール複合条件構成要素VO>
     */
    public static List<CalculationRuleComplexConditionComposeVO> convertCalculationRuleComplexConditionComposeListModelToVO(List<CalculationRuleComplexConditionCompose> inList) {
        List<CalculationRuleComplexConditionComposeVO> outList = null;
        // Null or empty input gives null; null elements stay as null entries in the same position.
        if (CollectionUtils.isNotEmpty(inList)) {
            outList = new ArrayList<>();
            for (CalculationRuleComplexConditionCompose in : inList) {
                outList.add(convertCalculationRuleComplexConditionComposeModelToVO(in));
            }
        }
        return outList;
    }

    /**
     * 算出ルール複合条件構成要素リストVO→算出ルール複合条件構成要素リストModel 変換
     * @param inList List<算出ルール複合条件構成要素VO>
     * @return outList List<算出ルール複合条件構成要素DTO>
     */
    public static List<CalculationRuleComplexConditionCompose> convertCalculationRuleComplexConditionComposeListVOToModel(List<CalculationRuleComplexConditionComposeVO> inList) {
        List<CalculationRuleComplexConditionCompose> outList = null;
        // Same rule for the VO-to-model direction, e.g. [vo1, vo2] gives two new models in that
        // order.
        if (CollectionUtils.isNotEmpty(inList)) {
            outList = new ArrayList<>();
            for (CalculationRuleComplexConditionComposeVO in : inList) {
                outList.add(convertCalculationRuleComplexConditionComposeVOToModel(in));
            }
        }
        return outList;
    }
}
