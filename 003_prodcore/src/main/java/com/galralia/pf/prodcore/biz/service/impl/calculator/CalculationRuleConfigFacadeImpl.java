/*
 * Handles create, update, save and delete of calculation rules through ProdcoreHandleTemplate.
 * Every method builds an anonymous ProdcoreHandleCallBack whose checkParams logs the input, runs
 * CommonValidator on it, and sets on it the project status that ProdcoreEngine returns for its
 * TntInstId and projectId. process then sends that same object, with its caller context, to
 * prodcoreEngine.doAction keyed by CALCULATION_RULE and the method's action, and casts the reply
 * to the return type. The passed-in object is therefore changed in place.
 */
package com.galralia.pf.prodcore.biz.service.impl.calculator;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.biz.service.template.ProdcoreHandleCallBack;
import com.galralia.pf.prodcore.biz.service.template.ProdcoreHandleTemplate;
import com.galralia.pf.prodcore.biz.service.util.CommonValidator;
import com.galralia.pf.prodcore.common.service.facade.api.calculator.CalculationRuleConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.enums.ProdcoreHandleActionType;
import com.galralia.pf.prodcore.common.service.facade.enums.ProdcoreHandleObjType;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationRule;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationRuleDeleteOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.base.ProdcoreEngine;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 计算规则配置Facade实现类
 *
 */
public class CalculationRuleConfigFacadeImpl implements CalculationRuleConfigFacade {

    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * Owns the execution of each callback and turns its outcome into the Result returned to
     * callers.
     */
    @Autowired
    private ProdcoreHandleTemplate prodcoreHandleTemplate;

    /**
     * Serves both the status lookup in checkParams and the dispatch in process, so each facade
     * call reaches it twice.
     */
    @Autowired
    private ProdcoreEngine prodcoreEngine;

    @Override
    public Result<CalculationRule> createCalculationRule(final CalculationRule in, final ProductOperationContext productOperationContext) {
        return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<CalculationRule>() {

            // Validation comes before the status lookup; if doCommonValidate throws,
            // checkProjectStatus is never called and in keeps whatever status it arrived with.
            @Override
            public void checkParams() {
                LogUtils.debug(LOGGER, "CalculationRuleConfigFacade.createCalculationRule: " + in);
                // 公共参数校验
                CommonValidator.doCommonValidate(in);
                // 设置项目状态
                in.setProjectStatus(prodcoreEngine.checkProjectStatus(in.getTntInstId(), in.getProjectId()));
            }

            @Override
            public CalculationRule process() throws Throwable {
                // The cast assumes the engine's CREATE handler for CALCULATION_RULE returns a
                // CalculationRule; any other type fails with ClassCastException inside process.
                return (CalculationRule) prodcoreEngine.doAction(in, productOperationContext, ProdcoreHandleObjType.CALCULATION_RULE,
                        ProdcoreHandleActionType.CREATE);
            }
        });
    }

    /**
     * Identical to create apart from the UPDATE constant; any difference in behaviour lives in the
     * engine.
     */
    @Override
    public Result<CalculationRule> updateCalculationRule(final CalculationRule in, final ProductOperationContext productOperationContext) {
        return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<CalculationRule>() {

            @Override
            public void checkParams() {
                LogUtils.debug(LOGGER, "CalculationRuleConfigFacade.updateCalculationRule: " + in);
                // 公共参数校验
                CommonValidator.doCommonValidate(in);
                // 设置项目状态
                in.setProjectStatus(prodcoreEngine.checkProjectStatus(in.getTntInstId(), in.getProjectId()));
            }

            @Override
            public CalculationRule process() throws Throwable {
                return (CalculationRule) prodcoreEngine.doAction(in, productOperationContext, ProdcoreHandleObjType.CALCULATION_RULE,
                        ProdcoreHandleActionType.UPDATE);
            }
        });
    }

    /**
     * Same steps with SAVE; this facade does not itself check whether the rule already exists.
     */
    @Override
    public Result<CalculationRule> saveCalculationRule(final CalculationRule in, final ProductOperationContext productOperationContext) {
        return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<CalculationRule>() {

            @Override
            public void checkParams() {
                LogUtils.debug(LOGGER, "CalculationRuleConfigFacade.saveCalculationRule: " + in);
                // 公共参数校验
                CommonValidator.doCommonValidate(in);
                // 设置项目状态
                in.setProjectStatus(prodcoreEngine.checkProjectStatus(in.getTntInstId(), in.getProjectId()));
            }

            @Override
            public CalculationRule process() throws Throwable {
                return (CalculationRule) prodcoreEngine.doAction(in, productOperationContext, ProdcoreHandleObjType.CALCULATION_RULE,
                        ProdcoreHandleActionType.SAVE);
            }
        });
    }

    /**
     * Delete works on a CalculationRuleDeleteOrder rather than the model, yet still needs
     * TntInstId and projectId for the status lookup.
     */
    @Override
    public Result<Boolean> deleteCalculationRule(final CalculationRuleDeleteOrder order, final ProductOperationContext productOperationContext) {
        return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<Boolean>() {

            @Override
            public void checkParams() {
                LogUtils.debug(LOGGER, "CalculationRuleConfigFacade.deleteCalculationRule: " + order);
                // 公共参数校验
                CommonValidator.doCommonValidate(order);
                // 设置项目状态
                order.setProjectStatus(prodcoreEngine.checkProjectStatus(order.getTntInstId(), order.getProjectId()));
            }

            @Override
            public Boolean process() throws Throwable {
                // The DELETE reply is cast to Boolean; null passes through the cast as a null
                // payload.
                return (Boolean) prodcoreEngine.doAction(order, productOperationContext, ProdcoreHandleObjType.CALCULATION_RULE,
                        ProdcoreHandleActionType.DELETE);
            }
        });
    }

}
