/*
 * Routes a save of an interest calculation type by its process code: "C" goes to create, "U" to
 * update and "D" to delete. Each call goes through that manager's doAction, so its own checks
 * apply. Any other code, null included, raises ACTION_UNDEFINED_FOR_PROCESS.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.calculator;

import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.InterestCalculationType;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.InterestCalculationTypeDeleteOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

@SuppressWarnings({ "unchecked", "rawtypes" })
public class InterestCalculationTypeSaveManager
		extends
		ProdcoreHandleManager<InterestCalculationType, InterestCalculationType> {

	protected static final Logger				LOGGER	= LogUtils.BIZ_SERVICE_LOGGER;

	@Autowired
	private InterestCalculationTypeCreateManager interestCalculationTypeCreateManager;
	@Autowired
	private InterestCalculationTypeUpdateManager interestCalculationTypeUpdateManager;
	@Autowired
	private InterestCalculationTypeDeleteManager interestCalculationTypeDeleteManager;

	@Override
	protected void check(InterestCalculationType in,
			ProductOperationContext context) {
		LogUtils.debug(LOGGER, "InterestCalculationTypeSaveManager: " + in);
	}

	@Override
	protected InterestCalculationType handle(InterestCalculationType in,
			ProductOperationContext context) {

		// Stays null on the delete path, so a "D" save returns null.
		InterestCalculationType result = null;

		// StringUtils.equals handles a null process code and is case-sensitive, so "c" falls
		// through to the error branch.
		if (StringUtils.equals(in.getProcess(),
				"C")) {
			result = this.interestCalculationTypeCreateManager.doAction(in,
					context);
		} else if (StringUtils.equals(in.getProcess(),
				"U")) {
			result = this.interestCalculationTypeUpdateManager
					.doAction(in, context);
		} else if (StringUtils.equals(in.getProcess(),
				"D")) {
			// The delete manager takes an order rather than a type, so one is built from the
			// tenant and id; the Boolean it returns is not used.
			InterestCalculationTypeDeleteOrder order = new InterestCalculationTypeDeleteOrder();
			order.setTntInstId(in.getTntInstId());
			order.setId(in.getId());
			this.interestCalculationTypeDeleteManager
					.doAction(order, context);
		} else {
			throw new ProdcoreException(
					ErrorCodeEnum.ACTION_UNDEFINED_FOR_PROCESS, new Object[] { in.getProcess() });
		}

		return result;
	}

}
