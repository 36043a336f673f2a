/*
 * Offers create, update, delete and save for calculation compose element template values,
 * following the same callback pattern as the template config facade. Each public method builds an
 * anonymous ProdcoreHandleCallBack and hands it to ProdcoreHandleTemplate. Its checkParams logs
 * and validates the input, then stamps on it the project status that ProdcoreEngine reports for
 * its tenant instance and project. Its process calls ProdcoreEngine.doAction with the
 * CALCULATION_COMPOSE_ELEMENT_TEMPLATE_VALUE object type and the action that matches the method,
 * casting the reply to the declared result type.
 */
package com.galralia.pf.prodcore.biz.service.impl.calculator;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.biz.service.template.ProdcoreHandleCallBack;
import com.galralia.pf.prodcore.biz.service.template.ProdcoreHandleTemplate;
import com.galralia.pf.prodcore.biz.service.util.CommonValidator;
import com.galralia.pf.prodcore.common.service.facade.api.calculator.CalculationComposeElementTemplateValueConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.enums.ProdcoreHandleActionType;
import com.galralia.pf.prodcore.common.service.facade.enums.ProdcoreHandleObjType;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationComposeElementTemplateValue;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationComposeElementTemplateValueDeleteOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.base.ProdcoreEngine;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * <p>
 * <strong>CALCULATION_COMPOSE_ELEMENT_TEMPLATE_VALUE 增删改服务实现</strong>
 * </p>
 */
public class CalculationComposeElementTemplateValueConfigFacadeImpl implements CalculationComposeElementTemplateValueConfigFacade {

	/**
	 * Business-service logger taken from LogUtils and shared by every debug line in the four
	 * callbacks.
	 */
	protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;
	
    /**
     * Runs each callback and wraps its outcome in the Result returned by the public methods.
     */
    @Autowired
    private ProdcoreHandleTemplate prodcoreHandleTemplate;
	
	/**
	 * Provides both the project status lookup used in checkParams and the doAction call used in
	 * process.
	 */
	@Autowired
    private ProdcoreEngine prodcoreEngine;

	/**
     * 创建
     *
     * @param in 实体
     * @param productOperationContext 操作上下文
     * @return result
     */
    @Override
	public Result<CalculationComposeElementTemplateValue> createCalculationComposeElementTemplateValue(final CalculationComposeElementTemplateValue in,final ProductOperationContext productOperationContext) {
		
		// The input and the context are captured by the anonymous callback, so the project status
		// set during checkParams is still present when process sends the input to the engine.
		return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<CalculationComposeElementTemplateValue>() {

			@Override
            public void checkParams() {
				LogUtils.debug(LOGGER, "CalculationComposeElementTemplateValueConfigFacade.createCalculationComposeElementTemplateValue: " + in);
				// Validation comes first so the tenant instance id and project id used for the
				// status lookup belong to an input that has passed the common checks.
				CommonValidator.doCommonValidate(in);
				
				// This overwrites the caller's project status field; a value the caller had
				// already set there does not survive.
				in.setProjectStatus(prodcoreEngine.checkProjectStatus(in.getTntInstId(), in.getProjectId()));
			}

			@Override
			public CalculationComposeElementTemplateValue process() throws Throwable {
				// The engine's reply is cast to CalculationComposeElementTemplateValue, and a
				// reply of another runtime type fails with ClassCastException inside process.
				return (CalculationComposeElementTemplateValue) prodcoreEngine.doAction(in, productOperationContext, ProdcoreHandleObjType.CALCULATION_COMPOSE_ELEMENT_TEMPLATE_VALUE,  ProdcoreHandleActionType.CREATE);
			}
		});
	}

	/**
     * 更新
     *
     * @param in 实体
     * @param productOperationContext 操作上下文
     * @return result
     */
    @Override
	public Result<CalculationComposeElementTemplateValue> updateCalculationComposeElementTemplateValue(final CalculationComposeElementTemplateValue in,final ProductOperationContext productOperationContext) {
		
		// Mirrors create; only the UPDATE action type in process differs.
		return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<CalculationComposeElementTemplateValue>() {

			@Override
            public void checkParams() {
				LogUtils.debug(LOGGER, "CalculationComposeElementTemplateValueConfigFacade.updateCalculationComposeElementTemplateValue: " + in);
				CommonValidator.doCommonValidate(in);
				
				in.setProjectStatus(prodcoreEngine.checkProjectStatus(in.getTntInstId(), in.getProjectId()));
			}

			@Override
			public CalculationComposeElementTemplateValue process() throws Throwable {
				return (CalculationComposeElementTemplateValue) prodcoreEngine.doAction(in, productOperationContext, ProdcoreHandleObjType.CALCULATION_COMPOSE_ELEMENT_TEMPLATE_VALUE,  ProdcoreHandleActionType.UPDATE);
			}
		});
	}

	/**
     * 删除
     *
     * @param order 删除订单
     * @param productOperationContext 操作上下文
     * @return result
     */
	@Override
	public Result<Boolean> deleteCalculationComposeElementTemplateValue(final CalculationComposeElementTemplateValueDeleteOrder order,final ProductOperationContext productOperationContext) {
		
		// Works on a delete order rather than an entity, and the engine's reply is cast to
		// Boolean.
		return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<Boolean>() {

			@Override
			public void checkParams() {
				LogUtils.debug(LOGGER, "CalculationComposeElementTemplateValueConfigFacade.deleteCalculationComposeElementTemplateValue: " + order);
				CommonValidator.doCommonValidate(order);
				
                // The delete order carries its own tenant instance id and project id, and the
                // project status is written onto the order before the engine sees it.
                order.setProjectStatus(prodcoreEngine.checkProjectStatus(order.getTntInstId(), order.getProjectId()));
			}

			@Override
			public Boolean process() throws Throwable {
				// Uses the VALUE object type, unlike the template facade's delete, so the engine
				// routes this call to value handling.
				return (Boolean) prodcoreEngine.doAction(order, productOperationContext, ProdcoreHandleObjType.CALCULATION_COMPOSE_ELEMENT_TEMPLATE_VALUE, ProdcoreHandleActionType.DELETE);
			}
		});
	}

	/**
     * 保存
     *
     * @param in 实体
     * @param productOperationContext 操作上下文
     * @return result
     */
    @Override
	public Result<CalculationComposeElementTemplateValue> saveCalculationComposeElementTemplateValue(final CalculationComposeElementTemplateValue in,final ProductOperationContext productOperationContext) {
		
		// Same steps as create and update, with SAVE as the action type; any difference in what
		// SAVE does lies in the engine.
		return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<CalculationComposeElementTemplateValue>() {

			@Override
            public void checkParams() {
				LogUtils.debug(LOGGER, "CalculationComposeElementTemplateValueConfigFacade.saveCalculationComposeElementTemplateValue: " + in);
				CommonValidator.doCommonValidate(in);
				
				in.setProjectStatus(prodcoreEngine.checkProjectStatus(in.getTntInstId(), in.getProjectId()));
			}

			@Override
			public CalculationComposeElementTemplateValue process() throws Throwable {
				// The reply is cast to the value entity, as in create and update.
				return (CalculationComposeElementTemplateValue) prodcoreEngine.doAction(in, productOperationContext, ProdcoreHandleObjType.CALCULATION_COMPOSE_ELEMENT_TEMPLATE_VALUE,  ProdcoreHandleActionType.SAVE);
			}
		});
	}

}
