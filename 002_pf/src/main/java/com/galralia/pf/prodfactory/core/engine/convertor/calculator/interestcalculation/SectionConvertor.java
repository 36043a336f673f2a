/*
 * Maps interest calculation sections between the facade Section and SectionVO; each section
 * carries interest kind, start and end date, interest type and calculation way codes. Both
 * directions first set shared arguments through CommonFactoryArguments and then copy the same
 * eight fields. Only the model-to-VO direction has a list method, which converts each element in
 * order through the single-object method.
 */
package com.galralia.pf.prodfactory.core.engine.convertor.calculator.interestcalculation;

import com.galralia.pf.prodcore.common.service.facade.model.calculator.interestcalculation.Section;
import com.galralia.pf.prodfactory.common.util.CommonFactoryArguments;
import com.galralia.pf.prodfactory.core.model.prodconfig.calculator.interestcalculation.SectionVO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

public class SectionConvertor {
    /**
     * The private constructor keeps this class to its static methods.
     */
    private SectionConvertor() { }

    /**
     * A null input (the result of a delete through save) gives null.
     */
    public static SectionVO convertSectionToVO(final Section in) {
        if (in == null) {
            return null;
        }
        SectionVO out = new SectionVO();

        // Shared arguments are set before the section fields, so the eight setters below win over
        // any overlapping property the helper writes.
        CommonFactoryArguments.setCommonArguments(out, in);

        out.setId(in.getId());
        out.setInterestKindDscd(in.getInterestKindDscd());
        out.setStartDateDscd(in.getStartDateDscd());
        out.setEndDateDscd(in.getEndDateDscd());
        out.setInterestTypeDscd(in.getInterestTypeDscd());
        out.setActiveYn(in.getActiveYn());
        out.setTargetAmountCalculationWayDscd(in.getTargetAmountCalculationWayDscd());
        out.setBaseTermCountCalculationWayDscd(in.getBaseTermCountCalculationWayDscd());
        out.setContent(in.getContent());
        return out;
    }

    /**
     * A null or empty list returns null rather than an empty list.
     */
    public static List<SectionVO> convertSectionListToVO(final List<Section> inList) {
        List<SectionVO> outList = null;
        if (CollectionUtils.isNotEmpty(inList)) {
            outList = new ArrayList<>();
            for(final Section in : inList) {
                // Null elements become null entries at the same index, so a three-element input
                // always gives a three-element output.
                outList.add(convertSectionToVO(in));
            }
        }
        return outList;
    }

    /**
     * Precondition: in must not be null.
     */
    public static Section convertSectionVOToModel(final SectionVO in) {
        // There is no null guard, unlike convertSectionToVO: a null VO ends in an exception rather
        // than a null result.
        Section out = new Section();

        CommonFactoryArguments.setCommonArguments(out, in);

        out.setId(in.getId());
        out.setInterestKindDscd(in.getInterestKindDscd());
        out.setStartDateDscd(in.getStartDateDscd());
        out.setEndDateDscd(in.getEndDateDscd());
        out.setInterestTypeDscd(in.getInterestTypeDscd());
        out.setActiveYn(in.getActiveYn());
        out.setTargetAmountCalculationWayDscd(in.getTargetAmountCalculationWayDscd());
        out.setBaseTermCountCalculationWayDscd(in.getBaseTermCountCalculationWayDscd());
        out.setContent(in.getContent());
        return out;
    }

}
