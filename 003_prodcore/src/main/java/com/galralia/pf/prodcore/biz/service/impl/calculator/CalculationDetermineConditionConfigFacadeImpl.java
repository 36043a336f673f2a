/*
 * Exposes create, update, delete and save for calculation determine conditions, each as a callback
 * handed to the handle template. The checkParams hook of every callback logs the input and runs
 * the common validation. It then asks the engine for the project status of the input's tenant and
 * project and writes that status back onto the input object. The process hook hands that same
 * object, the operation context, a fixed object type and an action type to the engine's generic
 * doAction, and casts the untyped result to the method's return type. Both injected collaborators
 * are shared by all four methods.
 */
package com.galralia.pf.prodcore.biz.service.impl.calculator;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.biz.service.template.ProdcoreHandleCallBack;
import com.galralia.pf.prodcore.biz.service.template.ProdcoreHandleTemplate;
import com.galralia.pf.prodcore.biz.service.util.CommonValidator;
import com.galralia.pf.prodcore.common.service.facade.api.calculator.CalculationDetermineConditionConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.enums.ProdcoreHandleActionType;
import com.galralia.pf.prodcore.common.service.facade.enums.ProdcoreHandleObjType;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationDetermineCondition;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationDetermineConditionDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationDetermineConditionSaveOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.base.ProdcoreEngine;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
* 计算判定条件配置业务接口实现
 */
public class CalculationDetermineConditionConfigFacadeImpl implements CalculationDetermineConditionConfigFacade {

    /**
     * 日志
     */
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;
    
    /**
	 * 模板
	 */
	@Autowired
	private ProdcoreHandleTemplate prodcoreHandleTemplate;
	
	/**
	 * 引擎
	 */
	@Autowired
	private ProdcoreEngine prodcoreEngine;
	
	/**
	 * Parameters are final because the anonymous callback captures them. in is both validated and
	 * later passed to the engine, so it carries the project status set during checkParams.
	 */
	@Override
	public Result<CalculationDetermineCondition> createCalculationDetermineCondition(final CalculationDetermineCondition in, final ProductOperationContext productOperationContext) {
		return this.prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<CalculationDetermineCondition>() {
			@Override
			public void checkParams() {
				LogUtils.debug(LOGGER, "CalculationDetermineConditionConfigFacade.createCalculationDetermineCondition: " + in);
				// 公共检查
				CommonValidator.doCommonValidate(in);
				// 项目状态检查
				in.setProjectStatus(prodcoreEngine.checkProjectStatus(in.getTntInstId(), in.getProjectId()));
			}
			@Override
			public CalculationDetermineCondition process() throws Throwable {
				// doAction returns an untyped result, so if the engine returned anything other
				// than a CalculationDetermineCondition for CREATE, this cast would throw
				// ClassCastException inside process.
				return (CalculationDetermineCondition) prodcoreEngine.doAction(in, productOperationContext, ProdcoreHandleObjType.CALCULATION_DETERMINE_CONDITION,
						ProdcoreHandleActionType.CREATE);
			}
		});
	}

	@Override
	public Result<CalculationDetermineCondition> updateCalculationDetermineCondition(final CalculationDetermineCondition in, final ProductOperationContext productOperationContext) {
		// Differs from create only in the action type given to the engine; the validation and the
		// project status lookup are the same.
		return this.prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<CalculationDetermineCondition>() {
			@Override
			public void checkParams() {
				LogUtils.debug(LOGGER, "CalculationDetermineConditionConfigFacade.updateCalculationDetermineCondition: " + in);
				// 公共检查
				CommonValidator.doCommonValidate(in);
				// 项目状态检查
				in.setProjectStatus(prodcoreEngine.checkProjectStatus(in.getTntInstId(), in.getProjectId()));
			}
			@Override
			public CalculationDetermineCondition process() throws Throwable {
				return (CalculationDetermineCondition) prodcoreEngine.doAction(in, productOperationContext, ProdcoreHandleObjType.CALCULATION_DETERMINE_CONDITION, ProdcoreHandleActionType.UPDATE);
			}
		});
	}

	@Override
	public Result<Boolean> deleteCalculationDetermineCondition(final CalculationDetermineConditionDeleteOrder order, final ProductOperationContext productOperationContext) {
		// Delete works on a delete order carrying tenant and project ids rather than on the model,
		// and the callback is typed Boolean to match the engine's result for DELETE.
		return this.prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<Boolean>() {
			@Override
			public void checkParams() {
				LogUtils.debug(LOGGER, "CalculationDetermineConditionConfigFacade.deleteCalculationDetermineCondition: " + order);
				// 公共检查
				CommonValidator.doCommonValidate(order);
				// 项目状态检查
				order.setProjectStatus(prodcoreEngine.checkProjectStatus(order.getTntInstId(), order.getProjectId()));
			}
			@Override
			public Boolean process() throws Throwable {
				// A null result from the engine passes through this Boolean cast unchanged and
				// becomes the result value.
				return (Boolean) prodcoreEngine.doAction(order, productOperationContext, ProdcoreHandleObjType.CALCULATION_DETERMINE_CONDITION,
						ProdcoreHandleActionType.DELETE);
			}
		});
	}

    /**
     * Save takes a dedicated save order rather than the model, yet returns the model type, so the
     * cast below expects the engine's SAVE result for this object type to be a
     * CalculationDetermineCondition.
     */
    @Override
    public Result<CalculationDetermineCondition> saveCalculationDetermineCondition(final CalculationDetermineConditionSaveOrder order, final ProductOperationContext productOperationContext) {
        return this.prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<CalculationDetermineCondition>() {
            @Override
            public void checkParams() {
                LogUtils.debug(LOGGER, "CalculationDetermineConditionConfigFacade.saveCalculationDetermineCondition: " + order);
                // 公共检查
                CommonValidator.doCommonValidate(order);
                // 项目状态检查
                order.setProjectStatus(prodcoreEngine.checkProjectStatus(order.getTntInstId(), order.getProjectId()));
            }
            @Override
            public CalculationDetermineCondition process() throws Throwable {
                return (CalculationDetermineCondition) prodcoreEngine.doAction(order, productOperationContext, ProdcoreHandleObjType.CALCULATION_DETERMINE_CONDITION, ProdcoreHandleActionType.SAVE);
            }
        });
    }
	
}
