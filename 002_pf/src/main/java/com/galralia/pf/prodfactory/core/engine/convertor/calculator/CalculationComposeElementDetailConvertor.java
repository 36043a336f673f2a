/*
 * Converts calculation compose-element detail rows between the CalculationComposeElementDetail
 * model and its VO, singly and as lists. The single-object methods fill the common arguments
 * first, then copy four fields: the element condition code, the condition code and the two
 * apply-period dates. CalculationComposeElementTemplateConvertor calls the list methods to convert
 * a template's composeElementList, so changes here reach every template conversion.
 */
package com.galralia.pf.prodfactory.core.engine.convertor.calculator;

import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationComposeElementDetail;
import com.galralia.pf.prodfactory.common.util.CommonFactoryArguments;
import com.galralia.pf.prodfactory.core.model.prodconfig.calculator.CalculationComposeElementDetailVO;

import java.util.ArrayList;
import java.util.List;

/**
 * CalculationComposeElementDetailのコンバータークラス
 */
public class CalculationComposeElementDetailConvertor {

    /**
     * 計算式構成要素：算出条件 Model -> VO
     * 
     * @param in
     * @return
     */
    public static CalculationComposeElementDetailVO convertCalculationComposeElementDetailModelToVO(
            CalculationComposeElementDetail in) {

        // Null when the input is null; the template converter then stores that null in the parent.
        CalculationComposeElementDetailVO out = null;

        if (in != null) {
            out = new CalculationComposeElementDetailVO();

            // Common arguments are set before the specific fields, so if both write the same
            // property, the explicit setter below wins.
            CommonFactoryArguments.setCommonArguments(out, in);

            out.setComposeElementConditionCode(in.getComposeElementConditionCode());
            out.setComposeConditionCode(in.getComposeConditionCode());
            out.setApplyStartDate(in.getApplyStartDate());
            out.setApplyEndDate(in.getApplyEndDate());
        }

        return out;
    }

    /**
     * 計算式構成要素：算出条件 VO -> Model
     * 
     * @param in
     * @return
     */
    public static CalculationComposeElementDetail convertCalculationComposeElementDetailVOToModel(
            CalculationComposeElementDetailVO in) {

        CalculationComposeElementDetail out = null;

        if (in != null) {
            out = new CalculationComposeElementDetail();

            CommonFactoryArguments.setCommonArguments(out, in);

            out.setComposeElementConditionCode(in.getComposeElementConditionCode());
            out.setComposeConditionCode(in.getComposeConditionCode());
            out.setApplyStartDate(in.getApplyStartDate());
            out.setApplyEndDate(in.getApplyEndDate());
        }

        return out;
    }

    /**
     * 計算式構成要素：算出条件 Model List -> VO List
     * 
     * @param inList
     * @return
     */
    public static List<CalculationComposeElementDetailVO> convertCalculationComposeElementDetailListModelToVO(
            List<CalculationComposeElementDetail> inList) {

        List<CalculationComposeElementDetailVO> outList = null;

        // Only null is checked: an empty list yields a new empty list, unlike
        // CalculationApplyRuleConvertor, which returns null for empty input. Example: null gives
        // null, [] gives [], and [a, null] gives [a', null].
        if (inList != null) {
            outList = new ArrayList<CalculationComposeElementDetailVO>();

            for (CalculationComposeElementDetail in : inList) {
                // Each element, null included, maps to exactly one output entry, which keeps the
                // size and order.
                outList.add(convertCalculationComposeElementDetailModelToVO(in));
            }
        }

        return outList;
    }

    /**
     * 計算式構成要素：算出条件 List VO -> Model List
     * 
     * @param inList
     * @return
     */
    public static List<CalculationComposeElementDetail> convertCalculationComposeElementDetailListVOToModel(
            List<CalculationComposeElementDetailVO> inList) {

        List<CalculationComposeElementDetail> outList = null;

        // Same null-only rule as the Model-to-VO list.
        if (inList != null) {
            outList = new ArrayList<CalculationComposeElementDetail>();

            for (CalculationComposeElementDetailVO in : inList) {
                outList.add(convertCalculationComposeElementDetailVOToModel(in));
            }
        }

        return outList;
    }

}
