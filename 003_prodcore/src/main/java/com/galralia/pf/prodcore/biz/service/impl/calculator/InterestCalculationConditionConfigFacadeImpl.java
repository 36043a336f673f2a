/*
 * Exposes create, update, save and delete for interest calculation conditions by handing each
 * request to the handle template as an anonymous callback. Each callback's checkParams logs the
 * request, runs the common validation and then writes onto the request the project status looked
 * up from its tenant and project ids. Its process passes that same object to the engine with the
 * INTEREST_CALCULATION_CONDITION object type and one action type. The four methods differ only in
 * action type, request type and the cast applied to the engine's result.
 */
package com.galralia.pf.prodcore.biz.service.impl.calculator;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.biz.service.template.ProdcoreHandleCallBack;
import com.galralia.pf.prodcore.biz.service.template.ProdcoreHandleTemplate;
import com.galralia.pf.prodcore.biz.service.util.CommonValidator;
import com.galralia.pf.prodcore.common.service.facade.api.calculator.InterestCalculationConditionConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.enums.ProdcoreHandleActionType;
import com.galralia.pf.prodcore.common.service.facade.enums.ProdcoreHandleObjType;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.InterestCalculationCondition;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.InterestCalculationConditionDeleteOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.base.ProdcoreEngine;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * @desc    计息计算条件管理Facade实现
 */
public class InterestCalculationConditionConfigFacadeImpl implements InterestCalculationConditionConfigFacade {

	/**
	 * Class-wide business-service logger taken from LogUtils, used here only for debug tracing of
	 * incoming requests.
	 */
	protected final static Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

	@Autowired
	private ProdcoreHandleTemplate prodcoreHandleTemplate;

	/**
	 * The same engine serves both phases of every request: the project status lookup in
	 * checkParams and the action itself in process.
	 */
	@Autowired
	private ProdcoreEngine prodcoreEngine;

	/**
	 * Parameters are final so the anonymous callback can capture them, and the Result handed back
	 * is whatever the template builds from that callback.
	 */
	@Override
	public Result<InterestCalculationCondition> createInterestCalculationCondition(final InterestCalculationCondition in, final ProductOperationContext productOperationContext) {
		return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<InterestCalculationCondition>() {

			@Override
			public void checkParams() {
				// The concatenation calls the request's toString, or yields "null" for a null
				// request, before LogUtils is entered, so it happens whatever the log level.
				LogUtils.debug(LOGGER, "InterestCalculationConditionConfigFacade.createInterestCalculationCondition: " + in);

				CommonValidator.doCommonValidate(in);
				// Comes after validation because it reads the tenant and project ids; the status
				// is set on the caller's own object, so the request handed to the engine in
				// process carries it.
				in.setProjectStatus(prodcoreEngine.checkProjectStatus(in.getTntInstId(), in.getProjectId()));
			}

			@Override
			public InterestCalculationCondition process() throws Throwable {
				// The cast assumes the engine returns an InterestCalculationCondition for CREATE;
				// any other non-null result type throws ClassCastException here.
				return (InterestCalculationCondition)prodcoreEngine.doAction(in, productOperationContext, ProdcoreHandleObjType.INTEREST_CALCULATION_CONDITION, ProdcoreHandleActionType.CREATE);
			}
		});
	}

	@Override
	public Result<InterestCalculationCondition> updateInterestCalculationCondition(final InterestCalculationCondition in, final ProductOperationContext productOperationContext) {
		return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<InterestCalculationCondition>() {

			@Override
			public void checkParams() {
				LogUtils.debug(LOGGER, "InterestCalculationConditionConfigFacade.updateInterestCalculationCondition: " + in);

				CommonValidator.doCommonValidate(in);
				in.setProjectStatus(prodcoreEngine.checkProjectStatus(in.getTntInstId(), in.getProjectId()));
			}

			@Override
			public InterestCalculationCondition process() throws Throwable {
				return (InterestCalculationCondition)prodcoreEngine.doAction(in, productOperationContext, ProdcoreHandleObjType.INTEREST_CALCULATION_CONDITION, ProdcoreHandleActionType.UPDATE);
			}
		});
	}

	/**
	 * Save still returns the condition model, unlike delete, which yields only a Boolean.
	 */
	@Override
	public Result<InterestCalculationCondition> saveInterestCalculationCondition(final InterestCalculationCondition in, final ProductOperationContext productOperationContext) {
		return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<InterestCalculationCondition>() {

			@Override
			public void checkParams() {
				LogUtils.debug(LOGGER, "InterestCalculationConditionConfigFacade.saveInterestCalculationCondition: " + in);

				CommonValidator.doCommonValidate(in);
				in.setProjectStatus(prodcoreEngine.checkProjectStatus(in.getTntInstId(), in.getProjectId()));
			}

			@Override
			public InterestCalculationCondition process() throws Throwable {
				return (InterestCalculationCondition)prodcoreEngine.doAction(in, productOperationContext, ProdcoreHandleObjType.INTEREST_CALCULATION_CONDITION, ProdcoreHandleActionType.SAVE);
			}
		});
	}

	/**
	 * Takes a dedicated delete order rather than the model, but is checked and stamped with the
	 * project status the same way.
	 */
	@Override
	public Result<Boolean> deleteInterestCalculationCondition(final InterestCalculationConditionDeleteOrder order, final ProductOperationContext productOperationContext) {
		return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<Boolean>() {

			@Override
			public void checkParams() {
				LogUtils.debug(LOGGER, "InterestCalculationConditionConfigFacade.deleteInterestCalculationCondition: " + order);

				CommonValidator.doCommonValidate(order);
				order.setProjectStatus(prodcoreEngine.checkProjectStatus(order.getTntInstId(), order.getProjectId()));
			}

			@Override
			public Boolean process() throws Throwable {
				// Casting to Boolean leaves a null engine result as null; nothing is unboxed in
				// this method.
				return (Boolean)prodcoreEngine.doAction(order, productOperationContext, ProdcoreHandleObjType.INTEREST_CALCULATION_CONDITION, ProdcoreHandleActionType.DELETE);
			}
		});
	}

}
