/*
 * Converts fee-discount integration limit master records between the VO form and the facade model,
 * in both directions. Both single-object converters fill the shared fields through
 * CommonFactoryArguments.setCommonArguments and then copy the same five master fields one to one;
 * there are no date or name fields to convert. The list converters apply the single-object
 * converters element by element.
 */
package com.galralia.pf.prodfactory.core.engine.convertor.feeIntegration;

import com.galralia.pf.prodcore.common.service.facade.model.feeIntegration.FeeDiscountIntegrationLimitMaster;
import com.galralia.pf.prodfactory.common.util.CommonFactoryArguments;
import com.galralia.pf.prodfactory.core.model.prodconfig.feeIntegration.FeeDiscountIntegrationLimitMasterVO;

import java.util.ArrayList;
import java.util.List;

import org.springframework.util.CollectionUtils;

/**
 * 수수료 할인 통합 제한 마스터 모델 인스턴스 변환기
 *
 */
public class FeeDiscountIntegrationLimitMasterFactoryConverter {

    /**
     * Null in gives null out; otherwise a new model is built and every master field is copied as
     * is, so the VO-to-model and model-to-VO converters carry exactly the same fields.
     */
    public static FeeDiscountIntegrationLimitMaster convertFeeDiscountIntegrationLimitMasterVOToFeeDiscountIntegrationLimitMaster(
            FeeDiscountIntegrationLimitMasterVO in) {
        FeeDiscountIntegrationLimitMaster out = null;

        if (in != null) {
            out = new FeeDiscountIntegrationLimitMaster();

            CommonFactoryArguments.setCommonArguments(out, in);

            out.setFeeDiscountIntegrationLimitCd(in.getFeeDiscountIntegrationLimitCd());
            out.setFeeDiscountIntegrationLimitName(in.getFeeDiscountIntegrationLimitName());
            out.setFeeDiscountIntegrationLimitContent(in.getFeeDiscountIntegrationLimitContent());
            out.setRelated(in.getRelated());
            out.setActiveYn(in.getActiveYn());
        }
        return out;
    }

    /**
     * Reverse of the VO-to-model converter with the same null handling and the same field set.
     */
    public static FeeDiscountIntegrationLimitMasterVO convertFeeDiscountIntegrationLimitMasterToFeeDiscountIntegrationLimitMasterVO(
            FeeDiscountIntegrationLimitMaster in) {
        FeeDiscountIntegrationLimitMasterVO out = null;

        if (in != null) {
            out = new FeeDiscountIntegrationLimitMasterVO();

            CommonFactoryArguments.setCommonArguments(out, in);

            out.setFeeDiscountIntegrationLimitCd(in.getFeeDiscountIntegrationLimitCd());
            out.setFeeDiscountIntegrationLimitName(in.getFeeDiscountIntegrationLimitName());
            out.setFeeDiscountIntegrationLimitContent(in.getFeeDiscountIntegrationLimitContent());
            out.setRelated(in.getRelated());
            out.setActiveYn(in.getActiveYn());
        }
        return out;
    }

    /**
     * Never returns null: a null or empty input yields an empty ArrayList, and each element,
     * including a null one, maps to one output entry.
     */
    public static List<FeeDiscountIntegrationLimitMaster> convertFeeDiscountIntegrationLimitMasterVOListToFeeDiscountIntegrationLimitMasterList(List<FeeDiscountIntegrationLimitMasterVO> inList) {
        List<FeeDiscountIntegrationLimitMaster> outList = new ArrayList<>();

        if (!CollectionUtils.isEmpty(inList)) {
            for (FeeDiscountIntegrationLimitMasterVO in : inList) {
                outList.add(convertFeeDiscountIntegrationLimitMasterVOToFeeDiscountIntegrationLimitMaster(in));
            }
        }
        return outList;
    }

    /**
     * Same rules as the VO-to-model list converter, applied in the model-to-VO direction.
     */
    public static List<FeeDiscountIntegrationLimitMasterVO> convertFeeDiscountIntegrationLimitMasterListToFeeDiscountIntegrationLimitMasterVOList(List<FeeDiscountIntegrationLimitMaster> inList) {
        List<FeeDiscountIntegrationLimitMasterVO> outList = new ArrayList<>();

        if (!CollectionUtils.isEmpty(inList)) {
            for (FeeDiscountIntegrationLimitMaster in : inList) {
                outList.add(convertFeeDiscountIntegrationLimitMasterToFeeDiscountIntegrationLimitMasterVO(in));
            }
        }
        return outList;
    }
}
