package com.galralia.pf.prodcore.core.engine.manager.impl.condition;

import com.galralia.pf.prodcore.common.service.facade.model.condition.ProductFeeDiscount;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.service.repository.condition.ProductConditionFeeDiscountRepository;

import java.util.List;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * <pre>
 * 상품구성요소 조건 수수료할인 목록 조회 매니저
 *
 * 1. 수수료할인일련번호로 조회시 수수료할인 이력 조회
 * 2. 적용일자로 조회시 일자별 수수료할인 조회
 * 3. 일련번호와 적용일자를 미입력시 수수료할인 최종 목록 조회
 * </pre>
 *
 * @Class Name  : ProductConditionFeeDiscountListQueryManager
 */
public class ProductConditionFeeDiscountListQueryManager extends ProdcoreQueryManager<ProductFeeDiscount, List<ProductFeeDiscount>> {
    
	/**
     * Logger
     */
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;
    
    /**
     * 조건 > 수수료할인 repository
     */
    @Autowired
    private ProductConditionFeeDiscountRepository productConditionFeeDiscountRepository;

    /**
     * <pre>
     * 입력값 검증
     * 목록조회는 별도 검증 없음.
     * </pre>
     *
     * @param parameter
     */
    @Override
    protected void check(ProductFeeDiscount parameter) {
    }
    /**
	 * 수수료할인 목록 조회
	 * <pre>
	 * 1. 수수료할인일련번호로 조회시 수수료할인 이력 조회
	 * 2. 적용일자로 조회시 일자별 수수료할인 조회
	 * 3. 일련번호와 적용일자를 미입력시 수수료할인 최종 목록 조회
	 * </pre>
	 * 
	 * @see com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager#query(java.lang.Object)
	 */
	@Override
	protected List<ProductFeeDiscount> query(ProductFeeDiscount parameter) {
		// The sequence number is checked first. If it is present, the history query runs even when
		// a start date is also given. Only a null counts as absent, so an empty sequence string
		// still takes the history path. When both the sequence number and the start date are null,
		// the last list is returned.
		LOGGER.debug("::::: ProductConditionFeeDiscountListQueryManager INPUT ::::: " + parameter);
		// 일련번호가 입력된 경우 이력 목록 조회
		if (parameter.getFeeDiscountSequenceNumber() != null) {
			LOGGER.debug("::::: ProductConditionFeeDiscountListQueryManager ::::: 수수료할인 history 목록 조회 :::::");
			return productConditionFeeDiscountRepository
					.getListProductConditionFeeDiscount(parameter);
		}
		// 적용일자가 입력된 경우 일자로 목록 조회
		else if (parameter.getApplyStartDate() != null) {
			LOGGER.debug("::::: ProductConditionFeeDiscountListQueryManager ::::: 날짜로 수수료할인 목록 조회 :::::");
			return productConditionFeeDiscountRepository
					.getListProductConditionFeeDiscountByDate(parameter);
		} else {
			// 일련번호와 적용일자가 없는 경우 최종 목록 조회
			LOGGER.debug("::::: ProductConditionFeeDiscountListQueryManager ::::: 수수료할인 최종 목록조회 :::::");
			return productConditionFeeDiscountRepository
					.getListProductConditionFeeDiscountForLastList(parameter);
		}
	}

	/**
	 * Set repository
	 * 
	 * @param productConditionFeeDiscountRepository - ProductConditionFeeDiscountRepository
	 */
	public void setProductConditionFeeDiscountRepository(ProductConditionFeeDiscountRepository productConditionFeeDiscountRepository) {
	    this.productConditionFeeDiscountRepository = productConditionFeeDiscountRepository;
	}
}
