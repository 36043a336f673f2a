/*
 * Maps calculation rules both ways between the facade CalculationRule and CalculationRuleVO, one
 * at a time or as lists. Each single-object method starts from a fresh target and lets
 * CommonFactoryArguments.setCommonArguments fill the shared part. It then copies the nine rule and
 * formula fields by getter and setter. Each list method loops over its input and calls the
 * matching single-object method. Both directions return null for null input, and the list methods
 * also return null for an empty list.
 */
package com.galralia.pf.prodfactory.core.engine.convertor.calculator;

import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationRule;
import com.galralia.pf.prodfactory.common.util.CommonFactoryArguments;
import com.galralia.pf.prodfactory.core.model.prodconfig.calculator.CalculationRuleVO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

public class CalculationRuleConvertor {
    public static CalculationRuleVO convertCalculationRuleModelToVO(final CalculationRule in) {
        CalculationRuleVO out = null;
        if (in != null) {
            out = new CalculationRuleVO();
    
            // The helper is called before the field copies, so if it sets any of the same
            // properties, the explicit setters below win.
            CommonFactoryArguments.setCommonArguments(out, in);
            
            out.setCalculationRuleId(in.getCalculationRuleId());
            out.setApplyStartDate(in.getApplyStartDate());
            out.setApplyEndDate(in.getApplyEndDate());
            out.setCalculationUnitId(in.getCalculationUnitId());
            out.setCalculationRuleStatusCode(in.getCalculationRuleStatusCode());
            out.setCalculationRuleContent(in.getCalculationRuleContent());
            out.setFormulaId(in.getFormulaId());
            out.setFormulaName(in.getFormulaName());
            out.setFormulaContent(in.getFormulaContent());
        }

        return out;
    }

    public static List<CalculationRuleVO> convertCalculationRuleListModelToVO(final List<CalculationRule> inList) {
        List<CalculationRuleVO> outList = null;
        // CollectionUtils.isNotEmpty is false for both null and an empty list, so either one
        // yields null rather than an empty list; callers must null-check the result.
        if (CollectionUtils.isNotEmpty(inList)) {
            outList = new ArrayList<>();
            for(final CalculationRule in : inList) {
                // A null element converts to null and keeps its place, so [rule, null, rule]
                // becomes [vo, null, vo] with the same size and order.
                outList.add(convertCalculationRuleModelToVO(in));
            }
        }

        return outList;
    }

    public static CalculationRule convertCalculationRuleVOToModel(final CalculationRuleVO in) {
        CalculationRule out = null;
        if (in != null) {
            out = new CalculationRule();
    
            CommonFactoryArguments.setCommonArguments(out, in);
            
            out.setCalculationRuleId(in.getCalculationRuleId());
            out.setApplyStartDate(in.getApplyStartDate());
            out.setApplyEndDate(in.getApplyEndDate());
            out.setCalculationUnitId(in.getCalculationUnitId());
            out.setCalculationRuleStatusCode(in.getCalculationRuleStatusCode());
            out.setCalculationRuleContent(in.getCalculationRuleContent());
            out.setFormulaId(in.getFormulaId());
            out.setFormulaName(in.getFormulaName());
            out.setFormulaContent(in.getFormulaContent());
        }

        return out;
    }

    public static List<CalculationRule> convertCalculationRuleListVOToModel(final List<CalculationRuleVO> inList) {
        List<CalculationRule> outList = null;
        if (CollectionUtils.isNotEmpty(inList)) {
            outList = new ArrayList<>();
            for(final CalculationRuleVO in : inList) {
                outList.add(convertCalculationRuleVOToModel(in));
            }
        }

        return outList;
    }
}
