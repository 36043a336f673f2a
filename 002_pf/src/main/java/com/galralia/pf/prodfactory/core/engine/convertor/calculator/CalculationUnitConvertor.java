/*
 * Maps a calculation unit and its nested rules between the facade CalculationUnit and
 * CalculationUnitVO. Each direction sets the shared arguments through CommonFactoryArguments and
 * copies eight unit fields. It then hands the rule list to CalculationRuleConvertor, so a unit's
 * rules are converted together with it. Only the model-to-VO direction has a list method; the
 * reverse converts one non-null VO at a time.
 */
package com.galralia.pf.prodfactory.core.engine.convertor.calculator;

import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationUnit;
import com.galralia.pf.prodfactory.common.util.CommonFactoryArguments;
import com.galralia.pf.prodfactory.core.model.prodconfig.calculator.CalculationUnitVO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

/**
 * Static mapping between the facade CalculationUnit and CalculationUnitVO.
 */
public class CalculationUnitConvertor {

    /**
     * A null input (the result of a delete through save) gives null.
     */
    public static CalculationUnitVO convertCalculationUnitToVO(final CalculationUnit in) {
        if (in == null) {
            return null;
        }
        CalculationUnitVO out = new CalculationUnitVO();

        CommonFactoryArguments.setCommonArguments(out, in);
        
        out.setCalculationUnitId(in.getCalculationUnitId());
        out.setTransactionId(in.getTransactionId());
        out.setCalculationUnitConditionCode(in.getCalculationUnitConditionCode());
        out.setCalculationUnitConditionName(in.getCalculationUnitConditionName());
        out.setCalculationUnitDistinctionCode(in.getCalculationUnitDistinctionCode());
        out.setCalculationUnitStatusCode(in.getCalculationUnitStatusCode());
        out.setLevyCurrencyDistinctionCode(in.getLevyCurrencyDistinctionCode());
        out.setAmountTypeCode(in.getAmountTypeCode());
        // Rules go through CalculationRuleConvertor's list method, so a unit with a null or empty
        // rule list ends up with a null rule list on the VO, not an empty one.
        out.setRuleList(CalculationRuleConvertor.convertCalculationRuleListModelToVO(in.getRuleList()));

        return out;
    }

    public static List<CalculationUnitVO> convertCalculationUnitListToVO(final List<CalculationUnit> inList) {
        List<CalculationUnitVO> outList = null;
        // Null or empty input returns null; null elements stay as null entries, since the single
        // converter returns null for them.
        if (CollectionUtils.isNotEmpty(inList)) {
            outList = new ArrayList<>();
            for (final CalculationUnit in : inList) {
                outList.add(convertCalculationUnitToVO(in));
            }
        }
        return outList;
    }

    /**
     * Precondition: in must not be null.
     */
    public static CalculationUnit convertCalculationUnitVOToModel(final CalculationUnitVO in) {
        // Unlike the model-to-VO side, a null VO is not turned into null here; it fails with an
        // exception, at the latest when the first getter is called.
        CalculationUnit out = new CalculationUnit();

        CommonFactoryArguments.setCommonArguments(out, in);
        
        out.setCalculationUnitId(in.getCalculationUnitId());
        out.setTransactionId(in.getTransactionId());
        out.setCalculationUnitConditionCode(in.getCalculationUnitConditionCode());
        out.setCalculationUnitConditionName(in.getCalculationUnitConditionName());
        out.setCalculationUnitDistinctionCode(in.getCalculationUnitDistinctionCode());
        out.setCalculationUnitStatusCode(in.getCalculationUnitStatusCode());
        out.setLevyCurrencyDistinctionCode(in.getLevyCurrencyDistinctionCode());
        out.setAmountTypeCode(in.getAmountTypeCode());
        // The nested rules use the VO-to-model list method, so an empty rule list on the VO
        // becomes null on the model.
        out.setRuleList(CalculationRuleConvertor.convertCalculationRuleListVOToModel(in.getRuleList()));

        return out;
    }
}
