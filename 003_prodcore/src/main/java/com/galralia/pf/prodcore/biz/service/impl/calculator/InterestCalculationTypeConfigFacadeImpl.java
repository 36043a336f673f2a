/*
 * Exposes create, update, save and delete for interest calculation types, each built as a callback
 * run by the handle template. In checkParams the request is logged, passed through the common
 * validator and given the project status that the engine resolves from its tenant and project ids.
 * In process the same object goes to the engine tagged INTEREST_CALCULATION_TYPE plus the matching
 * action type. Create, update and save return the type model, while delete takes a delete order
 * and returns a Boolean.
 */
package com.galralia.pf.prodcore.biz.service.impl.calculator;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.biz.service.template.ProdcoreHandleCallBack;
import com.galralia.pf.prodcore.biz.service.template.ProdcoreHandleTemplate;
import com.galralia.pf.prodcore.biz.service.util.CommonValidator;
import com.galralia.pf.prodcore.common.service.facade.api.calculator.InterestCalculationTypeConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.enums.ProdcoreHandleActionType;
import com.galralia.pf.prodcore.common.service.facade.enums.ProdcoreHandleObjType;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.InterestCalculationType;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.InterestCalculationTypeDeleteOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.base.ProdcoreEngine;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * @desc    计息计算方法管理Facade实现
 */
public class InterestCalculationTypeConfigFacadeImpl implements InterestCalculationTypeConfigFacade {

	/**
	 * Shared business-service logger; this class writes only debug entries to it.
	 */
	protected final static Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

	@Autowired
	private ProdcoreHandleTemplate prodcoreHandleTemplate;

	/**
	 * Used in checkParams to resolve project status and in process to perform the action.
	 */
	@Autowired
	private ProdcoreEngine prodcoreEngine;

	/**
	 * Final parameters let the anonymous callback capture the request and context it forwards to
	 * the engine.
	 */
	@Override
	public Result<InterestCalculationType> createInterestCalculationType(final InterestCalculationType in, final ProductOperationContext productOperationContext) {
		return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<InterestCalculationType>() {

			@Override
			public void checkParams() {
				// The message string is built from the request's toString before the debug call,
				// whether or not debug output is enabled.
				LogUtils.debug(LOGGER, "InterestCalculationTypeConfigFacade.createInterestCalculationType: " + in);

				CommonValidator.doCommonValidate(in);
				// The project status lookup needs the ids, so it follows validation; the result is
				// stored on the caller's request object.
				in.setProjectStatus(prodcoreEngine.checkProjectStatus(in.getTntInstId(), in.getProjectId()));
			}

			@Override
			public InterestCalculationType process() throws Throwable {
				// The cast expects an InterestCalculationType back for CREATE; any other non-null
				// type throws ClassCastException.
				return (InterestCalculationType)prodcoreEngine.doAction(in, productOperationContext, ProdcoreHandleObjType.INTEREST_CALCULATION_TYPE, ProdcoreHandleActionType.CREATE);
			}
		});
	}

	@Override
	public Result<InterestCalculationType> updateInterestCalculationType(final InterestCalculationType in, final ProductOperationContext productOperationContext) {
		return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<InterestCalculationType>() {

			@Override
			public void checkParams() {
				LogUtils.debug(LOGGER, "InterestCalculationTypeConfigFacade.updateInterestCalculationType: " + in);

				CommonValidator.doCommonValidate(in);
				in.setProjectStatus(prodcoreEngine.checkProjectStatus(in.getTntInstId(), in.getProjectId()));
			}

			@Override
			public InterestCalculationType process() throws Throwable {
				return (InterestCalculationType)prodcoreEngine.doAction(in, productOperationContext, ProdcoreHandleObjType.INTEREST_CALCULATION_TYPE, ProdcoreHandleActionType.UPDATE);
			}
		});
	}

	/**
	 * SAVE still returns the type model, matching create and update rather than delete.
	 */
	@Override
	public Result<InterestCalculationType> saveInterestCalculationType(final InterestCalculationType in, final ProductOperationContext productOperationContext) {
		return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<InterestCalculationType>() {

			@Override
			public void checkParams() {
				LogUtils.debug(LOGGER, "InterestCalculationTypeConfigFacade.saveInterestCalculationType: " + in);

				CommonValidator.doCommonValidate(in);
				in.setProjectStatus(prodcoreEngine.checkProjectStatus(in.getTntInstId(), in.getProjectId()));
			}

			@Override
			public InterestCalculationType process() throws Throwable {
				return (InterestCalculationType)prodcoreEngine.doAction(in, productOperationContext, ProdcoreHandleObjType.INTEREST_CALCULATION_TYPE, ProdcoreHandleActionType.SAVE);
			}
		});
	}

	/**
	 * Delete uses its own order type, which also carries tenant and project ids for the status
	 * lookup.
	 */
	@Override
	public Result<Boolean> deleteInterestCalculationType(final InterestCalculationTypeDeleteOrder order, final ProductOperationContext productOperationContext) {
		return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<Boolean>() {

			@Override
			public void checkParams() {
				LogUtils.debug(LOGGER, "InterestCalculationTypeConfigFacade.deleteInterestCalculationType: " + order);

				CommonValidator.doCommonValidate(order);
				order.setProjectStatus(prodcoreEngine.checkProjectStatus(order.getTntInstId(), order.getProjectId()));
			}

			@Override
			public Boolean process() throws Throwable {
				// A null engine result stays a null Boolean; the cast does no unboxing.
				return (Boolean)prodcoreEngine.doAction(order, productOperationContext, ProdcoreHandleObjType.INTEREST_CALCULATION_TYPE, ProdcoreHandleActionType.DELETE);
			}
		});
	}

}
