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
 * 상품구성요소 조건 수수료할인 목록 조회 매니저 (수수료통합조회용)
 * </pre>
 *
 * @Class Name  : ProductConditionFeeDiscountListQueryByNameManager
 */
public class ProductConditionFeeDiscountListQueryByNameManager extends ProdcoreQueryManager<ProductFeeDiscount, List<ProductFeeDiscount>> {
    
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
	 * 수수료통합조회용 수수료할인 목록 조회
	 * 
	 * @see com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager#query(java.lang.Object)
	 */
	@Override
	protected List<ProductFeeDiscount> query(ProductFeeDiscount parameter) {
		// check does no validation, so the parameter reaches this fee-integration query exactly as
		// received, including any null fields.
		return productConditionFeeDiscountRepository
				.getListProductConditionFeeDiscountForFeeIntegraion(parameter);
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
