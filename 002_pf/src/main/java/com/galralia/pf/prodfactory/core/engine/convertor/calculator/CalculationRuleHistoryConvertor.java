/*
 * Maps calculation rule history entries between the facade CalculationRuleHistory and
 * CalculationRuleHistoryVO, singly or as lists. The single-object methods create a new target and
 * call CommonFactoryArguments.setCommonArguments. They then copy the item, name, apply start date,
 * distinction code, target, before and after values. The list methods convert element by element
 * through them, and null input or an empty list gives null.
 */
package com.galralia.pf.prodfactory.core.engine.convertor.calculator;

import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationRuleHistory;
import com.galralia.pf.prodfactory.common.util.CommonFactoryArguments;
import com.galralia.pf.prodfactory.core.model.prodconfig.calculator.CalculationRuleHistoryVO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

public class CalculationRuleHistoryConvertor {
    public static CalculationRuleHistoryVO convertCalculationRuleHistoryModelToVO(final CalculationRuleHistory in) {
        CalculationRuleHistoryVO out = null;
        if (in != null) {
            out = new CalculationRuleHistoryVO();

            // The shared arguments are applied first, so the seven history fields set after it
            // take precedence over anything the helper writes to the same properties.
            CommonFactoryArguments.setCommonArguments(out, in);
            
            out.setItem(in.getItem());
            out.setName(in.getName());
            out.setApplyStartDate(in.getApplyStartDate());
            out.setCalculationRuleHistoryDistinctionCode(in.getCalculationRuleHistoryDistinctionCode());
            out.setTarget(in.getTarget());
            out.setBefore(in.getBefore());
            out.setAfter(in.getAfter());
        }
        return out;
    }

    public static List<CalculationRuleHistoryVO> convertCalculationRuleHistoryListModelToVO(final List<CalculationRuleHistory> inList) {
        List<CalculationRuleHistoryVO> outList = null;
        // Null and empty lists both fail this check and return null; a null element inside a
        // non-empty list becomes a null entry at the same index.
        if (CollectionUtils.isNotEmpty(inList)) {
            outList = new ArrayList<>();
            for(final CalculationRuleHistory in : inList) {
                outList.add(convertCalculationRuleHistoryModelToVO(in));
            }
        }
        return outList;
    }

    public static CalculationRuleHistory convertCalculationRuleHistoryVOToModel(final CalculationRuleHistoryVO in) {
        CalculationRuleHistory out = null;
        if (in != null) {
            out = new CalculationRuleHistory();

            CommonFactoryArguments.setCommonArguments(out, in);
            
            CommonFactoryArguments.setCommonArguments(out, in);
            out.setItem(in.getItem());
            out.setName(in.getName());
            out.setApplyStartDate(in.getApplyStartDate());
            out.setCalculationRuleHistoryDistinctionCode(in.getCalculationRuleHistoryDistinctionCode());
            out.setTarget(in.getTarget());
            out.setBefore(in.getBefore());
            out.setAfter(in.getAfter());
        }
        return out;
    }

    public static List<CalculationRuleHistory> convertCalculationRuleHistoryListVOToModel(final List<CalculationRuleHistoryVO> inList) {
        List<CalculationRuleHistory> outList = null;
        // The same null-or-empty rule holds in this direction: two VOs with one of them null give
        // a two-element list holding one model and one null.
        if (CollectionUtils.isNotEmpty(inList)) {
            outList = new ArrayList<>();
            for(final CalculationRuleHistoryVO in : inList) {
                outList.add(convertCalculationRuleHistoryVOToModel(in));
            }
        }
        return outList;
    }
}
