/*
 * Maps calculation unit templates between the facade CalculationUnitTemplate and
 * CalculationUnitTemplateVO, including their nested formula lists and template value lists. Each
 * single-object method sets the shared arguments through CommonFactoryArguments and copies six
 * scalar fields. It then delegates the two nested lists to CalculationFormulaConvertor and
 * CalculationComposeElementTemplateValueConvertor. The list methods call the single-object methods
 * in order. Unlike the other calculator convertors, the list methods here turn an empty list into
 * an empty list and only a null list into null.
 */
package com.galralia.pf.prodfactory.core.engine.convertor.calculator;

import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationUnitTemplate;
import com.galralia.pf.prodfactory.common.util.CommonFactoryArguments;
import com.galralia.pf.prodfactory.core.model.prodconfig.calculator.CalculationUnitTemplateVO;

import java.util.ArrayList;
import java.util.List;

public class CalculationUnitTemplateConvertor {

    public static CalculationUnitTemplateVO convertCalculationUnitTemplateModelToVO(final CalculationUnitTemplate in) {
        CalculationUnitTemplateVO out = null;
        if (in != null) {
            out = new CalculationUnitTemplateVO();

            CommonFactoryArguments.setCommonArguments(out, in);
            out.setCalculationUnitConditionCode(in.getCalculationUnitConditionCode());
            out.setCalculationUnitConditionName(in.getCalculationUnitConditionName());
            out.setActiveYn(in.getActiveYn());
            out.setCalculationRuleExistenceYn(in.getCalculationRuleExistenceYn());
            out.setAmountTypeCode(in.getAmountTypeCode());
            out.setCalculationUnitDistinctionCode(in.getCalculationUnitDistinctionCode());

            // The nested lists are converted by their own convertors, so how a null or empty
            // nested list comes back is decided there, not here.
            out.setFormulaList(CalculationFormulaConvertor.convertCalculationFormulaListModelToVO(in.getFormulaList()));
            out.setTemplateValueList(CalculationComposeElementTemplateValueConvertor.convertCalculationComposeElementTemplateValueListModelToVO(in.getTemplateValueList()));
        }
        return out;
    }

    /**
     * Mirrors the model-to-VO method; the nested lists go through the VO-to-model methods of the
     * same two convertors.
     */
    public static CalculationUnitTemplate convertCalculationUnitTemplateVOToModel(final CalculationUnitTemplateVO in) {
        CalculationUnitTemplate out = null;
        if (in != null) {
            out = new CalculationUnitTemplate();

            CommonFactoryArguments.setCommonArguments(out, in);
            out.setCalculationUnitConditionCode(in.getCalculationUnitConditionCode());
            out.setCalculationUnitConditionName(in.getCalculationUnitConditionName());
            out.setActiveYn(in.getActiveYn());
            out.setCalculationRuleExistenceYn(in.getCalculationRuleExistenceYn());
            out.setAmountTypeCode(in.getAmountTypeCode());
            out.setCalculationUnitDistinctionCode(in.getCalculationUnitDistinctionCode());

            out.setFormulaList(CalculationFormulaConvertor.convertCalculationFormulaListVOToModel(in.getFormulaList()));
            out.setTemplateValueList(CalculationComposeElementTemplateValueConvertor.convertCalculationComposeElementTemplateValueListVOToModel(in.getTemplateValueList()));
        }
        return out;
    }

    public static List<CalculationUnitTemplateVO> convertCalculationUnitTemplateListModelToVO(final List<CalculationUnitTemplate> inList) {
        List<CalculationUnitTemplateVO> outList = null;
        // Only null is checked, so an empty input yields a new empty ArrayList; a null element
        // yields a null entry at the same position.
        if (inList != null) {
            outList = new ArrayList<>();
            for (final CalculationUnitTemplate in: inList) {
                outList.add(convertCalculationUnitTemplateModelToVO(in));
            }
        }

        return outList;
    }

    public static List<CalculationUnitTemplate> convertCalculationUnitTemplateListVOToModel(final List<CalculationUnitTemplateVO> inList) {
        List<CalculationUnitTemplate> outList = null;
        // The same rule holds in the VO-to-model direction: [] gives [], null gives null, and [vo,
        // null] gives [model, null].
        if (inList != null) {
            outList = new ArrayList<>();
            for (final CalculationUnitTemplateVO in: inList) {
                outList.add(convertCalculationUnitTemplateVOToModel(in));
            }
        }

        return outList;
    }
}
