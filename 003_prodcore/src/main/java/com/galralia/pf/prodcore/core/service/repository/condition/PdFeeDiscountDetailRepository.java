package com.galralia.pf.prodcore.core.service.repository.condition;

import com.galralia.pf.prodcore.common.service.facade.model.condition.PdFeeDiscountDetail;
import com.galralia.pf.prodcore.common.service.facade.order.condition.PdFeeDiscountDetailOrder;

import java.util.List;

/**
 * 수수료 할인대상 repository interface
 */
public interface PdFeeDiscountDetailRepository {

    /**
     * 수수료 할인대상 리스트 조회
     * @param order feeDiscountDetailOrder
     * @return
     */
    List<PdFeeDiscountDetail> queryPdFeeDiscountDetailList(PdFeeDiscountDetailOrder order);

    /**
     * 수수료 할인대상 생성
     * @param pdFeeDiscountDetail order
     * @return boolean
     */
    Boolean createPdFeeDiscountDetail(PdFeeDiscountDetail pdFeeDiscountDetail);

    /**
     * 수수료 할인대상 삭제
     * @param order
     * @return
     */
    Boolean deletePdFeeDiscountDetail(PdFeeDiscountDetailOrder order);

    /**
     * 수수료 할인대상 전체 삭제
     * @param order
     * @return
     */
    Boolean deleteAllPdFeeDiscountDetail(PdFeeDiscountDetailOrder order);
}
