/*
 * Creates one fee discount row for a product condition. check refuses an apply start date that
 * DateUtil.isDateFuture rejects under the context's emergency flag, and a start date later than
 * the end date. handle refuses a discount that already exists for the converted query key. It
 * assigns a new sequence number when none is given, creates a complex condition structure when the
 * complex flag is 'Y', and then inserts the row.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.condition;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductBooleanEnum;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ProductFeeDiscount;
import com.galralia.pf.prodcore.common.service.facade.order.condition.ProductConditionFeeDiscountQueryOrder;
import com.galralia.common.lang.DateUtil;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.convertor.condition.BenefitCoreConverter;
import com.galralia.pf.prodcore.core.service.repository.condition.ProductConditionFeeDiscountRepository;
import com.galralia.pf.prodcore.core.service.repository.condition.ProductConditionRepository;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

public class ProductConditionFeeDiscountCreateManager extends ProdcoreHandleManager<ProductFeeDiscount, ProductFeeDiscount> {
	
	private static final Logger logger = LogUtils.BIZ_SERVICE_LOGGER;
	
	@Autowired
	private ProductConditionFeeDiscountRepository productConditionFeeDiscountRepository;
	
	@Autowired
	private ProductConditionRepository productConditionRepository;

	
	@Override
	protected void check(ProductFeeDiscount parameter, ProductOperationContext context) {
		
		// 상품수수료할인 적용시작일자가 과거이면 오류발생
		if (!DateUtil.isDateFuture(parameter.getApplyStartDate(), context.isEmergency())) {	
			throw new ProdcoreException(ErrorCodeEnum.PD_REL_SAVE_APLY_START_DT_CANNOT_PAST);
		}
		
		// 상품수수료 적용시작일자 <= 적용종료일자 판단, 적용 기간 유효성 검사 
		if (parameter.getApplyStartDate().after(parameter.getApplyEndDate())) {
			// Equal start and end dates pass; only a start strictly after the end is refused.
			throw new ProdcoreException(ErrorCodeEnum.PD_REL_SAVE_APLY_START_DT_CANNOT_BEFORE_END_DT);
		}

	}

	@Override
	protected ProductFeeDiscount handle(ProductFeeDiscount parameter, ProductOperationContext context) {
		// 조회 조건 변환
		ProductConditionFeeDiscountQueryOrder pdCndFeeDcQryOrder = BenefitCoreConverter
				.convertProductFeeDiscount2ProductConditionFeeDiscountQueryOrder(parameter);
		
		// 상품수수료 이력 체크, 이력이 있으면 등록안됨.
		if (productConditionFeeDiscountRepository.getProductConditionFeeDiscount(pdCndFeeDcQryOrder) != null) {
			// 신규 추가할려는 [상품수수료할인STEP]번호 [{0}]는 이미 생성되었습니다. 다시 확인해 주시기 바랍니다.
			throw new ProdcoreException(ErrorCodeEnum.CANNOT_CREATE_FEE_DC_EXISTING_HISTORY);
		}
		
		// 순번이 없거나 "0"이면 신규 채번
		if (StringUtil.isEmpty(parameter.getFeeDiscountSequenceNumber()) || StringUtil.equals(parameter.getFeeDiscountSequenceNumber(), "0")) {
			// An empty value and "0" both mean that a new number is generated from the discount
			// itself; any other given value is kept unchanged.
			String feeDiscountSequenceNumber = productConditionFeeDiscountRepository.numberingFeeDiscountSequenceNumber(parameter);
			if (logger.isDebugEnabled()) {
				logger.debug("Fee Discount Sequence Number ::: {}", feeDiscountSequenceNumber);
			}
			parameter.setFeeDiscountSequenceNumber(feeDiscountSequenceNumber);
		}
		// 복잡조건 여부가 'Y'이면 복잡조건 구조 생성
		if (StringUtil.equals(parameter.getComplexConditionYn(), ProductBooleanEnum.YES.getCode())) {
			// The generated structure ID is stored on the discount before the insert, so the new
			// row refers to it.
			String newCmpxStrcId = productConditionRepository.createComplexFeeDiscountCndValue(parameter);
			parameter.setComplexStructureId(newCmpxStrcId);
		}
		// Returns whatever the repository's insert returns.
		return productConditionFeeDiscountRepository.createProductConditionFeeDiscount(parameter);
	}
}
