package com.galralia.pf.prodfactory.core.engine.convertor.calculator.interestcalculation;

import com.galralia.pf.prodcore.common.service.facade.model.calculator.interestcalculation.DetermineCondition;
import com.galralia.pf.prodfactory.common.util.CommonFactoryArguments;
import com.galralia.pf.prodfactory.core.model.prodconfig.calculator.interestcalculation.DetermineConditionVO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

/**
 * Static-only utility. The private constructor blocks instantiation.
 */
public class DetermineConditionConvertor {
    private DetermineConditionConvertor() {}

    /**
     * Precondition: in must not be null. There is no guard, so a null ends in a
     * NullPointerException at the latest on in.getId().
     */
    public static DetermineConditionVO convertDetermineConditionToVO(final DetermineCondition in) {
        DetermineConditionVO out = new DetermineConditionVO();

        CommonFactoryArguments.setCommonArguments(out, in);

        out.setId(in.getId());
        out.setOperand1Content(in.getOperand1Content());
        out.setOperand2Content(in.getOperand2Content());
        out.setOperatorDscd(in.getOperatorDscd());
        out.setActiveYn(in.getActiveYn());
        out.setContent(in.getContent());
        return out;
    }

    /**
     * A null or empty list returns null, not an empty list. Elements must be non-null, as
     * convertDetermineConditionToVO requires.
     */
    public static List<DetermineConditionVO> convertDetermineConditionListToVO(final List<DetermineCondition> inList) {
        List<DetermineConditionVO> outList = null;
        if (CollectionUtils.isNotEmpty(inList)) {
            outList = new ArrayList<>();
            for(final DetermineCondition in : inList) {
                outList.add(convertDetermineConditionToVO(in));
            }
        }
        return outList;
    }

    /**
     * Precondition: in must not be null, as in the model-to-VO direction.
     */
    public static DetermineCondition convertDetermineConditionVOToModel(final DetermineConditionVO in) {
        DetermineCondition out = new DetermineCondition();

        CommonFactoryArguments.setCommonArguments(out, in);

        out.setId(in.getId());
        out.setOperand1Content(in.getOperand1Content());
        out.setOperand2Content(in.getOperand2Content());
        out.setOperatorDscd(in.getOperatorDscd());
        out.setActiveYn(in.getActiveYn());
        out.setContent(in.getContent());
        return out;
    }
}
