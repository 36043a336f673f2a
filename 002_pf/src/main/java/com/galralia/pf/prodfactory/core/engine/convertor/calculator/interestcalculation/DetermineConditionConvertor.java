/*
 * Maps determine conditions between the facade DetermineCondition and DetermineConditionVO; each
 * condition holds two operands, an operator code, an active flag and content. Both directions set
 * the shared arguments through CommonFactoryArguments first and then copy the same six fields.
 * Only model-to-VO has a list variant, which delegates element by element.
 */
package com.galralia.pf.prodfactory.core.engine.convertor.calculator.interestcalculation;

import com.galralia.pf.prodcore.common.service.facade.model.calculator.interestcalculation.DetermineCondition;
import com.galralia.pf.prodfactory.common.util.CommonFactoryArguments;
import com.galralia.pf.prodfactory.core.model.prodconfig.calculator.interestcalculation.DetermineConditionVO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

public class DetermineConditionConvertor {
    /**
     * The private constructor keeps this holder of static methods from being instantiated.
     */
    private DetermineConditionConvertor() {}

    /**
     * A null input (the result of a delete through save) gives null.
     */
    public static DetermineConditionVO convertDetermineConditionToVO(final DetermineCondition in) {
        if (in == null) {
            return null;
        }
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
     * A null or empty list returns null, not an empty list.
     */
    public static List<DetermineConditionVO> convertDetermineConditionListToVO(final List<DetermineCondition> inList) {
        List<DetermineConditionVO> outList = null;
        if (CollectionUtils.isNotEmpty(inList)) {
            outList = new ArrayList<>();
            for(final DetermineCondition in : inList) {
                // A null element maps to null and keeps its index, so the output size always
                // equals the input size.
                outList.add(convertDetermineConditionToVO(in));
            }
        }
        return outList;
    }

    /**
     * Precondition: in must not be null.
     */
    public static DetermineCondition convertDetermineConditionVOToModel(final DetermineConditionVO in) {
        // There is no null guard here: a null VO is not mapped to null as on the model-to-VO side;
        // it fails with an exception.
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
