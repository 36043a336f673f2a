/*
 * Exposes create, update, save and delete for pricing rule compositions through handle-template
 * callbacks. Every checkParams hook logs the input and runs the common validation. It then writes
 * the engine-reported project status for the input's tenant and project onto the input itself.
 * Every process hook forwards that object with the operation context to the engine's doAction
 * under object type CALCULATION_RULE_CMPS and the method's action type, then casts the untyped
 * result to CalculationRuleCompose or Boolean.
 */
package com.galralia.pf.prodcore.biz.service.impl.calculator;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.biz.service.template.ProdcoreHandleCallBack;
import com.galralia.pf.prodcore.biz.service.template.ProdcoreHandleTemplate;
import com.galralia.pf.prodcore.biz.service.util.CommonValidator;
import com.galralia.pf.prodcore.common.service.facade.api.calculator.CalculationRuleComposeConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.enums.ProdcoreHandleActionType;
import com.galralia.pf.prodcore.common.service.facade.enums.ProdcoreHandleObjType;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationRuleCompose;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationRuleComposeDeleteOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.base.ProdcoreEngine;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
* 定价算法设置业务接口实现
 */
public class CalculationRuleComposeConfigFacadeImpl implements CalculationRuleComposeConfigFacade {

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
     * in is final because the anonymous callback captures it; the project status set on it in
     * checkParams is what the engine sees in process.
     */
    @Override
	public Result<CalculationRuleCompose> createCalculationRuleCompose(final CalculationRuleCompose in, final ProductOperationContext productOperationContext) {
		return this.prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<CalculationRuleCompose>() {
			@Override
			public void checkParams() {
				LogUtils.debug(LOGGER, "CalculationRuleComposeConfigFacade.createCalculationRuleCompose: " + in);
				// 公共检查
				CommonValidator.doCommonValidate(in);
				// 项目状态检查
				in.setProjectStatus(prodcoreEngine.checkProjectStatus(in.getTntInstId(), in.getProjectId()));
			}
			@Override
			public CalculationRuleCompose process() throws Throwable {
				// If the engine returned a different type for CREATE here, this cast would throw
				// ClassCastException inside process.
				return (CalculationRuleCompose) prodcoreEngine.doAction(in, productOperationContext, ProdcoreHandleObjType.CALCULATION_RULE_CMPS,
						ProdcoreHandleActionType.CREATE);
			}
		});
	}

	/**
	 * Identical to create except for the UPDATE action type.
	 */
	@Override
	public Result<CalculationRuleCompose> updateCalculationRuleCompose(final CalculationRuleCompose in, final ProductOperationContext productOperationContext) {
		return this.prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<CalculationRuleCompose>() {
			@Override
			public void checkParams() {
				LogUtils.debug(LOGGER, "CalculationRuleComposeConfigFacade.updateCalculationRuleCompose: " + in);
				// 公共检查
				CommonValidator.doCommonValidate(in);
				// 项目状态检查
				in.setProjectStatus(prodcoreEngine.checkProjectStatus(in.getTntInstId(), in.getProjectId()));
			}
			@Override
			public CalculationRuleCompose process() throws Throwable {
				return (CalculationRuleCompose) prodcoreEngine.doAction(in, productOperationContext, ProdcoreHandleObjType.CALCULATION_RULE_CMPS, ProdcoreHandleActionType.UPDATE);
			}
		});
	}

    /**
     * Save receives the CalculationRuleCompose model itself, like create and update, not a
     * separate save order.
     */
    @Override
    public Result<CalculationRuleCompose> saveCalculationRuleCompose(final CalculationRuleCompose in, final ProductOperationContext productOperationContext) {
        return this.prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<CalculationRuleCompose>() {
            @Override
            public void checkParams() {
                LogUtils.debug(LOGGER, "CalculationRuleComposeConfigFacade.saveCalculationRuleCompose: " + in);
                // 公共检查
                CommonValidator.doCommonValidate(in);
                // 项目状态检查
                in.setProjectStatus(prodcoreEngine.checkProjectStatus(in.getTntInstId(), in.getProjectId()));
            }
            @Override
            public CalculationRuleCompose process() throws Throwable {
                // The engine decides what SAVE means for this object type; the facade only
                // supplies the action type.
                return (CalculationRuleCompose) prodcoreEngine.doAction(in, productOperationContext, ProdcoreHandleObjType.CALCULATION_RULE_CMPS, ProdcoreHandleActionType.SAVE);
            }
        });
    }

	/**
	 * Delete works from a delete order holding tenant and project ids; its Boolean result comes
	 * from the engine's DELETE handling for CALCULATION_RULE_CMPS.
	 */
	@Override
	public Result<Boolean> deleteCalculationRuleCompose(final CalculationRuleComposeDeleteOrder order, final ProductOperationContext productOperationContext) {
		return this.prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<Boolean>() {
			@Override
			public void checkParams() {
				// The debug message is built by string concatenation before the call, so order's
				// toString runs even when debug output is off.
				LogUtils.debug(LOGGER, "CalculationRuleComposeConfigFacade.deleteCalculationRuleCompose: " + order);
				// 公共检查
				CommonValidator.doCommonValidate(order);
				// 项目状态检查
				order.setProjectStatus(prodcoreEngine.checkProjectStatus(order.getTntInstId(), order.getProjectId()));
			}
			@Override
			public Boolean process() throws Throwable {
				// A null from the engine passes the Boolean cast unchanged and becomes the result
				// value.
				return (Boolean) prodcoreEngine.doAction(order, productOperationContext, ProdcoreHandleObjType.CALCULATION_RULE_CMPS,
						ProdcoreHandleActionType.DELETE);
			}
		});
	}

}
