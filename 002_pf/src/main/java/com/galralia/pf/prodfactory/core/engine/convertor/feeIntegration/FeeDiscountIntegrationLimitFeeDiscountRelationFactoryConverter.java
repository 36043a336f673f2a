/*
 * Converts fee-discount integration limit relation data between the string-dated VO form and the
 * date-typed facade model, in both directions. Each single-object converter first lets
 * CommonFactoryArguments.setCommonArguments fill the fields shared by all models, then copies the
 * relation's own fields, turning date strings into dates with DateUtil.parseDate or dates into
 * strings with DateUtil.formatDate. The list converters call the single-object converters once per
 * element. The wrapper converter reuses the VO-to-model list converter to build the wrapper's
 * list. No method keeps state between calls.
 */
package com.galralia.pf.prodfactory.core.engine.convertor.feeIntegration;

import com.galralia.pf.prodcore.common.service.facade.model.feeIntegration.FeeDiscountIntegrationLimitFeeDiscountRelation;
import com.galralia.pf.prodcore.common.service.facade.model.feeIntegration.FeeDiscountIntegrationLimitFeeDiscountRelationWrap;
import com.galralia.pf.prodfactory.common.util.CommonFactoryArguments;
import com.galralia.common.lang.DateUtil;
import com.galralia.pf.prodfactory.core.model.prodconfig.feeIntegration.FeeDiscountIntegrationLimitFeeDiscountRelationVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.feeIntegration.FeeDiscountIntegrationLimitFeeDiscountRelationWrapVO;

import java.util.ArrayList;
import java.util.List;

import org.springframework.util.CollectionUtils;

/**
 * 수수료 할인 통합 제한 수수료 할인 관계 모델 인스턴스 변환기
 *
 */
public class FeeDiscountIntegrationLimitFeeDiscountRelationFactoryConverter {

    /**
     * Returns null for a null input, otherwise a new model; the list converter and the wrapper
     * converter both rely on this per element.
     */
    public static FeeDiscountIntegrationLimitFeeDiscountRelation convertFeeDiscountIntegrationLimitFeeDiscountRelationVOToFeeDiscountIntegrationLimitFeeDiscountRelation(
            FeeDiscountIntegrationLimitFeeDiscountRelationVO in) {
        FeeDiscountIntegrationLimitFeeDiscountRelation out = null;

        if (in != null) {
            out = new FeeDiscountIntegrationLimitFeeDiscountRelation();

            // Runs before the relation-specific setters, so any field it sets that is also set
            // below ends up with the value set below.
            CommonFactoryArguments.setCommonArguments(out, in);

            // Only codes are carried toward the model; the template name and condition name that
            // the reverse converter fills are not copied here.
            out.setFeeDiscountIntegrationLimitCd(in.getFeeDiscountIntegrationLimitCd());
            out.setConditionGroupTemplateCode(in.getConditionGroupTemplateCode());
            out.setConditionGroupCode(in.getConditionGroupCode());
            out.setConditionCode(in.getConditionCode());
            out.setFeeDiscountSequenceNumber(in.getFeeDiscountSequenceNumber());
            out.setFeeDiscountName(in.getFeeDiscountName());
            // The VO holds the apply dates as strings, so they are parsed into the model's date
            // type here and formatted back in the reverse converter.
            out.setApplyStartDate(DateUtil.parseDate(in.getApplyStartDate()));
            out.setApplyEndDate(DateUtil.parseDate(in.getApplyEndDate()));
            out.setActiveYn(in.getActiveYn());
        }
        return out;
    }

    /**
     * Mirror of the VO-to-model converter: null in gives null out; otherwise the display names are
     * copied as well and the dates are formatted as strings.
     */
    public static FeeDiscountIntegrationLimitFeeDiscountRelationVO convertFeeDiscountIntegrationLimitFeeDiscountRelationToFeeDiscountIntegrationLimitFeeDiscountRelationVO(
            FeeDiscountIntegrationLimitFeeDiscountRelation in) {
        FeeDiscountIntegrationLimitFeeDiscountRelationVO out = null;

        if (in != null) {
            out = new FeeDiscountIntegrationLimitFeeDiscountRelationVO();

            CommonFactoryArguments.setCommonArguments(out, in);

            out.setFeeDiscountIntegrationLimitCd(in.getFeeDiscountIntegrationLimitCd());
            out.setConditionGroupTemplateCode(in.getConditionGroupTemplateCode());
            out.setConditionGroupTemplateName(in.getConditionGroupTemplateName());
            out.setConditionGroupCode(in.getConditionGroupCode());
            out.setConditionCode(in.getConditionCode());
            out.setConditionName(in.getConditionName());
            out.setFeeDiscountSequenceNumber(in.getFeeDiscountSequenceNumber());
            out.setFeeDiscountName(in.getFeeDiscountName());
            out.setApplyStartDate(DateUtil.formatDate(in.getApplyStartDate()));
            out.setApplyEndDate(DateUtil.formatDate(in.getApplyEndDate()));
            out.setActiveYn(in.getActiveYn());
        }
        return out;
    }

    /**
     * Always returns a new list, never null: a null or empty input gives an empty list. A null
     * element is passed to the element converter, which returns null, so the output keeps a null
     * at that index and the same size as the input.
     */
    public static List<FeeDiscountIntegrationLimitFeeDiscountRelation> convertFeeDiscountIntegrationLimitFeeDiscountRelationVOListToFeeDiscountIntegrationLimitFeeDiscountRelationList(
            List<FeeDiscountIntegrationLimitFeeDiscountRelationVO> inList) {
        List<FeeDiscountIntegrationLimitFeeDiscountRelation> outList = new ArrayList<>();

        if (!CollectionUtils.isEmpty(inList)) {
            for (FeeDiscountIntegrationLimitFeeDiscountRelationVO in : inList) {
                outList.add(convertFeeDiscountIntegrationLimitFeeDiscountRelationVOToFeeDiscountIntegrationLimitFeeDiscountRelation(in));
            }
        }
        return outList;
    }

    /**
     * Same contract as the VO-to-model list converter, in the opposite direction: empty list for
     * null or empty input, one output entry per input entry.
     */
    public static List<FeeDiscountIntegrationLimitFeeDiscountRelationVO> convertFeeDiscountIntegrationLimitFeeDiscountRelationListToFeeDiscountIntegrationLimitFeeDiscountRelationVOList(
            List<FeeDiscountIntegrationLimitFeeDiscountRelation> inList) {
        List<FeeDiscountIntegrationLimitFeeDiscountRelationVO> outList = new ArrayList<>();

        if (!CollectionUtils.isEmpty(inList)) {
            for (FeeDiscountIntegrationLimitFeeDiscountRelation in : inList) {
                outList.add(convertFeeDiscountIntegrationLimitFeeDiscountRelationToFeeDiscountIntegrationLimitFeeDiscountRelationVO(in));
            }
        }
        return outList;
    }

    /**
     * Shares its name with the single-relation converter and is chosen by overloading on the
     * WrapVO parameter type. A null wrapper gives null; otherwise the wrapper's limit code and
     * converted list are set.
     */
    public static FeeDiscountIntegrationLimitFeeDiscountRelationWrap convertFeeDiscountIntegrationLimitFeeDiscountRelationVOToFeeDiscountIntegrationLimitFeeDiscountRelation(
            FeeDiscountIntegrationLimitFeeDiscountRelationWrapVO in) {
        FeeDiscountIntegrationLimitFeeDiscountRelationWrap out = null;

        if (in != null) {
            out = new FeeDiscountIntegrationLimitFeeDiscountRelationWrap();

            CommonFactoryArguments.setCommonArguments(out, in);

            out.setFeeDiscountIntegrationLimitCd(in.getFeeDiscountIntegrationLimitCd());
            // The VO-side getter is named VOList while the model-side setter drops the VO suffix;
            // the list converter never returns null, so the model always receives a list here.
            out.setFeeDiscountIntegrationLimitFeeDiscountRelationList(
                    convertFeeDiscountIntegrationLimitFeeDiscountRelationVOListToFeeDiscountIntegrationLimitFeeDiscountRelationList(
                            in.getFeeDiscountIntegrationLimitFeeDiscountRelationVOList()));
        }
        return out;
    }
}
