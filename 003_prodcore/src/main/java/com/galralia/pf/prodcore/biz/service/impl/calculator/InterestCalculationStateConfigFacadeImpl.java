/*
 * Exposes create, update, save and delete for interest calculation states by passing a callback to
 * the handle template for each request. checkParams logs the request, runs the common validation
 * and writes the project status, looked up from the tenant and project ids, back onto the request.
 * process sends that request to the engine with the INTEREST_CALCULATION_STATE object type and the
 * operation's action type. Create and update take the state model and return it, while save and
 * delete take dedicated orders and return a Boolean.
 */
package com.galralia.pf.prodcore.biz.service.impl.calculator;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.biz.service.template.ProdcoreHandleCallBack;
import com.galralia.pf.prodcore.biz.service.template.ProdcoreHandleTemplate;
import com.galralia.pf.prodcore.biz.service.util.CommonValidator;
import com.galralia.pf.prodcore.common.service.facade.api.calculator.InterestCalculationStateConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.enums.ProdcoreHandleActionType;
import com.galralia.pf.prodcore.common.service.facade.enums.ProdcoreHandleObjType;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.InterestCalculationState;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.InterestCalculationStateDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.InterestCalculationStateSaveOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.base.ProdcoreEngine;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * @desc    计息计算状态管理Facade实现
 */
public class InterestCalculationStateConfigFacadeImpl implements InterestCalculationStateConfigFacade {

	/**
	 * Business-service logger shared through LogUtils; only the debug calls in checkParams use it.
	 */
	protected final static Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

	@Autowired
	private ProdcoreHandleTemplate prodcoreHandleTemplate;

	/**
	 * Consulted for the project status check and for the action itself, so every request reaches
	 * this engine at least once in each phase.
	 */
	@Autowired
	private ProdcoreEngine prodcoreEngine;

	@Override
	public Result<InterestCalculationState> createInterestCalculationState(final InterestCalculationState in, final ProductOperationContext productOperationContext) {
		return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<InterestCalculationState>() {

			@Override
			public void checkParams() {
				LogUtils.debug(LOGGER, "InterestCalculationStateConfigFacade.createInterestCalculationState: " + in);

				CommonValidator.doCommonValidate(in);
				// Reads the ids only after validation has run and overwrites the status on the
				// caller's object, so a request reused across calls carries the status from its
				// latest check.
				in.setProjectStatus(prodcoreEngine.checkProjectStatus(in.getTntInstId(), in.getProjectId()));
			}

			@Override
			public InterestCalculationState process() throws Throwable {
				// The cast assumes CREATE returns the state model; a different non-null result
				// type fails with ClassCastException.
				return (InterestCalculationState)prodcoreEngine.doAction(in, productOperationContext, ProdcoreHandleObjType.INTEREST_CALCULATION_STATE, ProdcoreHandleActionType.CREATE);
			}
		});
	}

	@Override
	public Result<InterestCalculationState> updateInterestCalculationState(final InterestCalculationState in, final ProductOperationContext productOperationContext) {
		return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<InterestCalculationState>() {

			@Override
			public void checkParams() {
				LogUtils.debug(LOGGER, "InterestCalculationStateConfigFacade.updateInterestCalculationState: " + in);

				CommonValidator.doCommonValidate(in);
				in.setProjectStatus(prodcoreEngine.checkProjectStatus(in.getTntInstId(), in.getProjectId()));
			}

			@Override
			public InterestCalculationState process() throws Throwable {
				return (InterestCalculationState)prodcoreEngine.doAction(in, productOperationContext, ProdcoreHandleObjType.INTEREST_CALCULATION_STATE, ProdcoreHandleActionType.UPDATE);
			}
		});
	}

	/**
	 * Unlike the condition and type facades' save, this one takes a save order and returns a
	 * Boolean rather than the saved model.
	 */
	@Override
	public Result<Boolean> saveInterestCalculationState(final InterestCalculationStateSaveOrder order, final ProductOperationContext productOperationContext) {
		return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<Boolean>() {

			@Override
			public void checkParams() {
				LogUtils.debug(LOGGER, "InterestCalculationStateConfigFacade.saveInterestCalculationState: " + order);

				CommonValidator.doCommonValidate(order);
				order.setProjectStatus(prodcoreEngine.checkProjectStatus(order.getTntInstId(), order.getProjectId()));
			}

			@Override
			public Boolean process() throws Throwable {
				// Cast to Boolean, so the engine's SAVE result for a state order must be a Boolean
				// or null.
				return (Boolean)prodcoreEngine.doAction(order, productOperationContext, ProdcoreHandleObjType.INTEREST_CALCULATION_STATE, ProdcoreHandleActionType.SAVE);
			}
		});
	}

	@Override
	public Result<Boolean> deleteInterestCalculationState(final InterestCalculationStateDeleteOrder order, final ProductOperationContext productOperationContext) {
		return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<Boolean>() {

			@Override
			public void checkParams() {
				LogUtils.debug(LOGGER, "InterestCalculationStateConfigFacade.deleteInterestCalculationState: " + order);

				CommonValidator.doCommonValidate(order);
				// The delete order is stamped with project status exactly as the model is in
				// create and update.
				order.setProjectStatus(prodcoreEngine.checkProjectStatus(order.getTntInstId(), order.getProjectId()));
			}

			@Override
			public Boolean process() throws Throwable {
				return (Boolean)prodcoreEngine.doAction(order, productOperationContext, ProdcoreHandleObjType.INTEREST_CALCULATION_STATE, ProdcoreHandleActionType.DELETE);
			}
		});
	}

}
