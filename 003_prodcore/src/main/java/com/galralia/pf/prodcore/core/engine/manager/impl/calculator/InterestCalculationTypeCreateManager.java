/*
 * Creates an interest calculation type. check refuses the create when a type with the same tenant
 * and id is already stored. handle passes the input to the repository and returns what the
 * repository returns.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.calculator;

import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.InterestCalculationType;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.InterestCalculationTypeQueryOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.calculator.InterestCalculationTypeRepository;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

@SuppressWarnings({ "unchecked", "rawtypes" })
public class InterestCalculationTypeCreateManager extends
		ProdcoreHandleManager<InterestCalculationType, InterestCalculationType> {

	protected static final Logger				LOGGER						= LogUtils.BIZ_SERVICE_LOGGER;

	@Autowired
	private InterestCalculationTypeRepository interestCalculationTypeRepository;
	
	@Override
	protected void check(InterestCalculationType in,
			ProductOperationContext context) {
		LogUtils.debug(LOGGER, "InterestCalculationTypeCreateManager: " + in);
		
		// An existing record is reported as CALCULATION_UNIT_ALREADY_EXIST; the emergency branch
		// below adds no further checks.
		if (!this._isNewRecord(in)) {
			throw new ProdcoreException(ErrorCodeEnum.CALCULATION_UNIT_ALREADY_EXIST);
		}

		if (!context.isEmergency()) {

		}
	}

	@Override
	protected InterestCalculationType handle(InterestCalculationType in,
			ProductOperationContext context) {
		return this.interestCalculationTypeRepository.createInterestCalculationType(in);
	}
	
	// An empty id counts as new without any lookup, because the || short-circuits; otherwise the
	// type is new only when the lookup by tenant and id returns null.
	private boolean _isNewRecord(InterestCalculationType in) {
		InterestCalculationTypeQueryOrder order = new InterestCalculationTypeQueryOrder();
		order.setTntInstId(in.getTntInstId());
		order.setId(in.getId());
		
		return StringUtils.isEmpty(in.getId()) || this.interestCalculationTypeRepository.getInterestCalculationType(order) == null;
	}
}
