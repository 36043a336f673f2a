/*
 * Deletes an interest calculation type through a delete order. check refuses an order whose id is
 * null or empty. handle returns the repository's Boolean result.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.calculator;

import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.InterestCalculationTypeDeleteOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.calculator.InterestCalculationTypeRepository;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

@SuppressWarnings({ "unchecked", "rawtypes" })
public class InterestCalculationTypeDeleteManager
		extends
		ProdcoreHandleManager<InterestCalculationTypeDeleteOrder, Boolean> {

	protected static final Logger				LOGGER	= LogUtils.BIZ_SERVICE_LOGGER;

	@Autowired
	private InterestCalculationTypeRepository	interestCalculationTypeRepository;

	@Override
	protected void check(InterestCalculationTypeDeleteOrder order,
			ProductOperationContext context) {
		LogUtils.debug(LOGGER, "InterestCalculationTypeDeleteManager: "
				+ order);
		// StringUtils.isEmpty rejects both null and "" before any repository call is made.
		if (StringUtils.isEmpty(order.getId())) {
			throw new ProdcoreException(
					ErrorCodeEnum.CALCULATION_UNIT_ALREADY_EXIST);
		}
		if (!context.isEmergency()) {

		}
	}

	@Override
	protected Boolean handle(InterestCalculationTypeDeleteOrder order,
			ProductOperationContext context) {
		// The order is passed on unchanged, so the tenant and id it carries decide what is
		// deleted.
		return this.interestCalculationTypeRepository
				.deleteInterestCalculationType(order);
	}
}
