/*
 * Updates an interest calculation type. check refuses an input without an id, and handle returns
 * the repository's update result. There is no lookup for an existing record here.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.calculator;

import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.InterestCalculationType;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.calculator.InterestCalculationTypeRepository;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

@SuppressWarnings({ "unchecked", "rawtypes" })
public class InterestCalculationTypeUpdateManager extends
		ProdcoreHandleManager<InterestCalculationType, InterestCalculationType> {

	protected static final Logger				LOGGER						= LogUtils.BIZ_SERVICE_LOGGER;

	@Autowired
	private InterestCalculationTypeRepository interestCalculationTypeRepository;
	
	@Override
	protected void check(InterestCalculationType in,
			ProductOperationContext context) {
		LogUtils.debug(LOGGER, "InterestCalculationTypeUpdateManager: " + in);
		
		// Both null and "" count as missing; the error code raised is
		// CALCULATION_UNIT_ALREADY_EXIST.
		if (StringUtils.isEmpty(in.getId())) {
			throw new ProdcoreException(ErrorCodeEnum.CALCULATION_UNIT_ALREADY_EXIST);
		}

		if (!context.isEmergency()) {

		}
	}

	@Override
	protected InterestCalculationType handle(InterestCalculationType in,
			ProductOperationContext context) {
		
		// The input goes straight to the repository, so whatever fields it carries are what the
		// update receives.
		InterestCalculationType result = this.interestCalculationTypeRepository.updateInterestCalculationType(in);
		
		return result;
	}
}
