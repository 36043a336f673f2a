/*
 * Exposes create, update, delete and save for calculation compose element templates by passing an
 * anonymous ProdcoreHandleCallBack to the shared ProdcoreHandleTemplate. In each callback,
 * checkParams logs the input, runs the common validator and writes the project status returned by
 * ProdcoreEngine back onto the input. Its process then forwards the input, the operation context,
 * the CALCULATION_COMPOSE_ELEMENT_TEMPLATE object type and one action type to
 * ProdcoreEngine.doAction. Callers receive whatever Result the template's execute builds around
 * that outcome.
 */
package com.galralia.pf.prodcore.biz.service.impl.calculator;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.biz.service.template.ProdcoreHandleCallBack;
import com.galralia.pf.prodcore.biz.service.template.ProdcoreHandleTemplate;
import com.galralia.pf.prodcore.biz.service.util.CommonValidator;
import com.galralia.pf.prodcore.common.service.facade.api.calculator.CalculationComposeElementTemplateConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.enums.ProdcoreHandleActionType;
import com.galralia.pf.prodcore.common.service.facade.enums.ProdcoreHandleObjType;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationComposeElementTemplate;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationComposeElementTemplateDeleteOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.base.ProdcoreEngine;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * <p>
 * <strong>CALCULATION_COMPOSE_ELEMENT_TEMPLATE 增删改服务实现</strong>
 * </p>
 */
public class CalculationComposeElementTemplateConfigFacadeImpl implements CalculationComposeElementTemplateConfigFacade {

	/**
	 * Shared business-service logger from LogUtils; each checkParams in this class writes its
	 * debug line here.
	 */
	protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;
	
    /**
     * Receives every callback built below, and each public method returns exactly what its execute
     * call gives back.
     */
    @Autowired
    private ProdcoreHandleTemplate prodcoreHandleTemplate;
	
	/**
	 * Used twice per operation: in checkParams for the project status lookup and in process to
	 * perform the action itself.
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
	public Result<CalculationComposeElementTemplate> createCalculationComposeElementTemplate(final CalculationComposeElementTemplate in,final ProductOperationContext productOperationContext) {
		
		// Parameters are final so the anonymous callback can capture them, which means process
		// passes on the same object that checkParams has already modified.
		return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<CalculationComposeElementTemplate>() {

			@Override
            public void checkParams() {
				LogUtils.debug(LOGGER, "CalculationComposeElementTemplateConfigFacade.createCalculationComposeElementTemplate: " + in);
				// The common validation runs before the tenant instance id and project id are read
				// on the next step.
				CommonValidator.doCommonValidate(in);
				
				// This mutates the caller's object: its project status is overwritten with the
				// engine's answer for this tenant instance and project pair, so doAction later
				// receives it with that status set.
				in.setProjectStatus(prodcoreEngine.checkProjectStatus(in.getTntInstId(), in.getProjectId()));
			}

			@Override
			public CalculationComposeElementTemplate process() throws Throwable {
				// The cast assumes the engine returns this entity type for CREATE on this object
				// type; any other runtime type raises ClassCastException inside process.
				return (CalculationComposeElementTemplate) prodcoreEngine.doAction(in, productOperationContext, ProdcoreHandleObjType.CALCULATION_COMPOSE_ELEMENT_TEMPLATE,  ProdcoreHandleActionType.CREATE);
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
	public Result<CalculationComposeElementTemplate> updateCalculationComposeElementTemplate(final CalculationComposeElementTemplate in,final ProductOperationContext productOperationContext) {
		
		// Same flow as create; only the UPDATE action type passed in process differs.
		return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<CalculationComposeElementTemplate>() {

			@Override
            public void checkParams() {
				LogUtils.debug(LOGGER, "CalculationComposeElementTemplateConfigFacade.updateCalculationComposeElementTemplate: " + in);
				CommonValidator.doCommonValidate(in);
				
				in.setProjectStatus(prodcoreEngine.checkProjectStatus(in.getTntInstId(), in.getProjectId()));
			}

			@Override
			public CalculationComposeElementTemplate process() throws Throwable {
				return (CalculationComposeElementTemplate) prodcoreEngine.doAction(in, productOperationContext, ProdcoreHandleObjType.CALCULATION_COMPOSE_ELEMENT_TEMPLATE,  ProdcoreHandleActionType.UPDATE);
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
	public Result<Boolean> deleteCalculationComposeElementTemplate(final CalculationComposeElementTemplateDeleteOrder order,final ProductOperationContext productOperationContext) {
		
		// The result is typed Boolean because the engine's answer for DELETE is cast to Boolean
		// rather than to the entity.
		return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<Boolean>() {

			@Override
			public void checkParams() {
				LogUtils.debug(LOGGER, "CalculationComposeElementTemplateConfigFacade.deleteCalculationComposeElementTemplate: " + order);
				CommonValidator.doCommonValidate(order);
				
                // Here the delete order, not an entity, carries the tenant instance id and project
                // id, and it has the project status set on it in the same way.
                order.setProjectStatus(prodcoreEngine.checkProjectStatus(order.getTntInstId(), order.getProjectId()));
			}

			@Override
			public Boolean process() throws Throwable {
				return (Boolean) prodcoreEngine.doAction(order, productOperationContext, ProdcoreHandleObjType.CALCULATION_COMPOSE_ELEMENT_TEMPLATE, ProdcoreHandleActionType.DELETE);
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
	public Result<CalculationComposeElementTemplate> saveCalculationComposeElementTemplate(final CalculationComposeElementTemplate in,final ProductOperationContext productOperationContext) {
		
		// Identical to create and update except for the SAVE action type, so any difference in how
		// SAVE behaves comes from the engine, not from this class.
		return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<CalculationComposeElementTemplate>() {

			@Override
            public void checkParams() {
				LogUtils.debug(LOGGER, "CalculationComposeElementTemplateConfigFacade.saveCalculationComposeElementTemplate: " + in);
				CommonValidator.doCommonValidate(in);
				
				in.setProjectStatus(prodcoreEngine.checkProjectStatus(in.getTntInstId(), in.getProjectId()));
			}

			@Override
			public CalculationComposeElementTemplate process() throws Throwable {
				return (CalculationComposeElementTemplate) prodcoreEngine.doAction(in, productOperationContext, ProdcoreHandleObjType.CALCULATION_COMPOSE_ELEMENT_TEMPLATE,  ProdcoreHandleActionType.SAVE);
			}
		});
	}

}
