/*
 * Exposes create, update, delete and save for pricing formulas by wrapping each in a
 * handle-template callback. In every checkParams hook the input is logged and passed through the
 * common validation. It is then stamped with the project status the engine reports for its tenant
 * and project. The process hook forwards that same object and the operation context to the
 * engine's doAction with object type CALCULATION_FORMULA and the matching action, then casts the
 * untyped result back to the declared type.
 */
package com.galralia.pf.prodcore.biz.service.impl.calculator;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.biz.service.template.ProdcoreHandleCallBack;
import com.galralia.pf.prodcore.biz.service.template.ProdcoreHandleTemplate;
import com.galralia.pf.prodcore.biz.service.util.CommonValidator;
import com.galralia.pf.prodcore.common.service.facade.api.calculator.CalculationFormulaConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.enums.ProdcoreHandleActionType;
import com.galralia.pf.prodcore.common.service.facade.enums.ProdcoreHandleObjType;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationFormula;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationFormulaDeleteOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.base.ProdcoreEngine;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
* 定价公式信息管理业务接口实现
 */
public class CalculationFormulaConfigFacadeImpl implements CalculationFormulaConfigFacade {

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
     * in is final so the callback can capture it; setProjectStatus mutates it before process sends
     * it to the engine.
     */
    @Override
	public Result<CalculationFormula> createCalculationFormula(final CalculationFormula in, final ProductOperationContext productOperationContext) {
		return this.prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<CalculationFormula>() {
			@Override
			public void checkParams() {
				LogUtils.debug(LOGGER, "CalculationFormulaConfigFacade.createCalculationFormula: " + in);
				// 公共检查
				CommonValidator.doCommonValidate(in);
				// 项目状态检查
				in.setProjectStatus(prodcoreEngine.checkProjectStatus(in.getTntInstId(), in.getProjectId()));
			}
			@Override
			public CalculationFormula process() throws Throwable {
				// A result that is not a CalculationFormula would fail this cast with
				// ClassCastException inside process.
				return (CalculationFormula) prodcoreEngine.doAction(in, productOperationContext, ProdcoreHandleObjType.CALCULATION_FORMULA,
						ProdcoreHandleActionType.CREATE);
			}
		});
	}

	@Override
	public Result<CalculationFormula> updateCalculationFormula(final CalculationFormula in, final ProductOperationContext productOperationContext) {
		// Only the action type UPDATE distinguishes this from create; the checks are identical.
		return this.prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<CalculationFormula>() {
			@Override
			public void checkParams() {
				LogUtils.debug(LOGGER, "CalculationFormulaConfigFacade.updateCalculationFormula: " + in);
				// 公共检查
				CommonValidator.doCommonValidate(in);
				// 项目状态检查
				in.setProjectStatus(prodcoreEngine.checkProjectStatus(in.getTntInstId(), in.getProjectId()));
			}
			@Override
			public CalculationFormula process() throws Throwable {
				return (CalculationFormula) prodcoreEngine.doAction(in, productOperationContext, ProdcoreHandleObjType.CALCULATION_FORMULA, ProdcoreHandleActionType.UPDATE);
			}
		});
	}

	/**
	 * Delete takes a delete order, not the model, and yields a Boolean from the engine; the
	 * project status is looked up from the order's own tenant and project ids.
	 */
	@Override
	public Result<Boolean> deleteCalculationFormula(final CalculationFormulaDeleteOrder order, final ProductOperationContext productOperationContext) {
		return this.prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<Boolean>() {
			@Override
			public void checkParams() {
				LogUtils.debug(LOGGER, "CalculationFormulaConfigFacade.deleteCalculationFormula: " + order);
				// 公共检查
				CommonValidator.doCommonValidate(order);
				// 项目状态检查
				order.setProjectStatus(prodcoreEngine.checkProjectStatus(order.getTntInstId(), order.getProjectId()));
			}
			@Override
			public Boolean process() throws Throwable {
				return (Boolean) prodcoreEngine.doAction(order, productOperationContext, ProdcoreHandleObjType.CALCULATION_FORMULA,
						ProdcoreHandleActionType.DELETE);
			}
		});
	}

	/**
	 * Unlike the determine-condition facade, save here takes the CalculationFormula model itself
	 * rather than a separate save order, so callers pass the same object type as for create and
	 * update.
	 */
	@Override
	public Result<CalculationFormula> saveCalculationFormula(final CalculationFormula in, final ProductOperationContext productOperationContext) {
		return this.prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<CalculationFormula>() {
			@Override
			public void checkParams() {
				LogUtils.debug(LOGGER, "CalculationFormulaConfigFacade.saveCalculationFormula: " + in);
				// 公共检查
				CommonValidator.doCommonValidate(in);
				// 项目状态检查
				in.setProjectStatus(prodcoreEngine.checkProjectStatus(in.getTntInstId(), in.getProjectId()));
			}
			@Override
			public CalculationFormula process() throws Throwable {
				// The engine chooses the save behaviour from the SAVE action type; this facade
				// adds no create-or-update decision of its own.
				return (CalculationFormula) prodcoreEngine.doAction(in, productOperationContext, ProdcoreHandleObjType.CALCULATION_FORMULA, ProdcoreHandleActionType.SAVE);
			}
		});
	}

}
