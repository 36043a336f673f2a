/*
 * Converts calculation compose-element template values between the
 * CalculationComposeElementTemplateValue model and its VO, one object or a list at a time. Each
 * single-object method sets the common arguments first, then copies twelve fields. These are the
 * unit and element condition codes, the computation method code, the template sequence number, the
 * two apply-period dates, the reference condition, object and attribute, the interest-rate
 * structure code, the reference calculation class name and the active flag. Unlike the template
 * converter, this type holds no nested lists, so conversion is flat. The list methods convert
 * element by element, keeping null as null and empty as empty.
 */
package com.galralia.pf.prodfactory.core.engine.convertor.calculator;

import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationComposeElementTemplateValue;
import com.galralia.pf.prodfactory.common.util.CommonFactoryArguments;
import com.galralia.pf.prodfactory.core.model.prodconfig.calculator.CalculationComposeElementTemplateValueVO;

import java.util.ArrayList;
import java.util.List;

/**
 * CalculationComposeElementTemplateValueのコンバータークラス
 */
public class CalculationComposeElementTemplateValueConvertor {

    /**
     * 計算式構成要素：算出値Factor定義 Model ⇒ DTO
     * 
     * @param in
     * @return
     */
    public static CalculationComposeElementTemplateValueVO convertCalculationComposeElementTemplateValueModelToVO(
            CalculationComposeElementTemplateValue in) {

        // Returns null for null input without creating an object.
        CalculationComposeElementTemplateValueVO out = null;

        if (in != null) {
            out = new CalculationComposeElementTemplateValueVO();

            // Common arguments are written before the specific fields, so on any shared property
            // the setters below take effect.
            CommonFactoryArguments.setCommonArguments(out, in);

            out.setCalculationUnitConditionCode(in.getCalculationUnitConditionCode());
            out.setComposeElementConditionCode(in.getComposeElementConditionCode());
            out.setValueComputationMethodDistinctionCode(in.getValueComputationMethodDistinctionCode());
            // The sequence number is copied without checks; this converter does not sort or
            // renumber values.
            out.setTemplateSequenceNumber(in.getTemplateSequenceNumber());
            out.setApplyStartDate(in.getApplyStartDate());
            out.setApplyEndDate(in.getApplyEndDate());
            out.setReferenceConditionCode(in.getReferenceConditionCode());
            out.setReferenceObjectName(in.getReferenceObjectName());
            out.setReferenceAttributeName(in.getReferenceAttributeName());
            out.setInterestRateStructureCode(in.getInterestRateStructureCode());
            // The reference calculation class name is copied only as a value; nothing here loads
            // or checks that class.
            out.setReferenceCalculationClassName(in.getReferenceCalculationClassName());
            // Inactive values are converted like active ones; no filtering on this flag happens
            // here.
            out.setActiveYn(in.getActiveYn());
        }

        return out;
    }

    /**
     * 計算式構成要素：算出値Factor定義 DTO ⇒ Model
     * 
     * @param in
     * @return
     */
    public static CalculationComposeElementTemplateValue convertCalculationComposeElementTemplateValueVOToModel(
            CalculationComposeElementTemplateValueVO in) {

        // Mirror of the Model-to-VO method, with the same null rule and the same field set.
        CalculationComposeElementTemplateValue out = null;

        if (in != null) {
            out = new CalculationComposeElementTemplateValue();

            CommonFactoryArguments.setCommonArguments(out, in);

            out.setCalculationUnitConditionCode(in.getCalculationUnitConditionCode());
            out.setComposeElementConditionCode(in.getComposeElementConditionCode());
            out.setValueComputationMethodDistinctionCode(in.getValueComputationMethodDistinctionCode());
            out.setTemplateSequenceNumber(in.getTemplateSequenceNumber());
            out.setApplyStartDate(in.getApplyStartDate());
            out.setApplyEndDate(in.getApplyEndDate());
            out.setReferenceConditionCode(in.getReferenceConditionCode());
            out.setReferenceObjectName(in.getReferenceObjectName());
            out.setReferenceAttributeName(in.getReferenceAttributeName());
            out.setInterestRateStructureCode(in.getInterestRateStructureCode());
            out.setReferenceCalculationClassName(in.getReferenceCalculationClassName());
            out.setActiveYn(in.getActiveYn());
        }

        return out;
    }

    /**
     * 計算式構成要素：算出値Factor定義 Model List ⇒ VO List
     * 
     * @param inList
     * @return
     */
    public static List<CalculationComposeElementTemplateValueVO> convertCalculationComposeElementTemplateValueListModelToVO(
            List<CalculationComposeElementTemplateValue> inList) {

        List<CalculationComposeElementTemplateValueVO> outList = null;

        // Only null is rejected: an empty list gives a new empty list, and a null element gives a
        // null entry in the same position.
        if (inList != null) {
            outList = new ArrayList<CalculationComposeElementTemplateValueVO>();

            for (CalculationComposeElementTemplateValue in : inList) {
                outList.add(convertCalculationComposeElementTemplateValueModelToVO(in));
            }
        }

        return outList;
    }

    /**
     * 計算式構成要素：算出値Factor定義 VO List ⇒ Model List
     * 
     * @param inList
     * @return
     */
    public static List<CalculationComposeElementTemplateValue> convertCalculationComposeElementTemplateValueListVOToModel(
            List<CalculationComposeElementTemplateValueVO> inList) {

        List<CalculationComposeElementTemplateValue> outList = null;

        // Same rule as the Model-to-VO list; output order matches input order.
        if (inList != null) {
            outList = new ArrayList<CalculationComposeElementTemplateValue>();

            for (CalculationComposeElementTemplateValueVO in : inList) {
                outList.add(convertCalculationComposeElementTemplateValueVOToModel(in));
            }
        }

        return outList;
    }
}
