/*
 * Handles writes to calculation rule conditions: create, update, save and delete. Each method
 * wraps its input in an anonymous ProdcoreHandleCallBack and passes it to ProdcoreHandleTemplate.
 * In checkParams the input is logged, validated, and then stamped with a project status that
 * ProdcoreEngine looks up from its TntInstId and projectId. process then sends that same stamped
 * object to prodcoreEngine.doAction with the CALCULATION_RULE_CONDITION type and one action
 * constant. The caller's object is thus modified in place before the engine acts on it.
 */
package com.galralia.pf.prodcore.biz.service.impl.calculator;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.biz.service.template.ProdcoreHandleCallBack;
import com.galralia.pf.prodcore.biz.service.template.ProdcoreHandleTemplate;
import com.galralia.pf.prodcore.biz.service.util.CommonValidator;
import com.galralia.pf.prodcore.common.service.facade.api.calculator.CalculationRuleConditionConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.enums.ProdcoreHandleActionType;
import com.galralia.pf.prodcore.common.service.facade.enums.ProdcoreHandleObjType;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationRuleCondition;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationRuleConditionDeleteOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.base.ProdcoreEngine;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 计算规则条件配置Facade实现类
 *
 */
public class CalculationRuleConditionConfigFacadeImpl implements CalculationRuleConditionConfigFacade {

    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    @Autowired
    private ProdcoreHandleTemplate prodcoreHandleTemplate;

    /**
     * Used twice per call: first for the project status lookup in checkParams, then for the
     * dispatch keyed by object type and action in process.
     */
    @Autowired
    private ProdcoreEngine prodcoreEngine;

    @Override
    public Result<CalculationRuleCondition> createCalculationRuleCondition(final CalculationRuleCondition in, final ProductOperationContext productOperationContext) {
        // The anonymous callback captures in and productOperationContext, which is why both
        // parameters are final.
        return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<CalculationRuleCondition>() {

            // Order inside matters: log, validate, then fetch the project status and store it on
            // in; if the validator throws, checkProjectStatus never runs and in keeps whatever
            // status it arrived with.
            @Override
            public void checkParams() {
                LogUtils.debug(LOGGER, "CalculationRuleConditionConfigFacade.createCalculationRuleCondition: " + in);
                // 公共参数校验
                CommonValidator.doCommonValidate(in);
                // 设置项目状态
                in.setProjectStatus(prodcoreEngine.checkProjectStatus(in.getTntInstId(), in.getProjectId()));
            }

            @Override
            public CalculationRuleCondition process() throws Throwable {
                // The engine's result is cast here; the cast holds only if the CREATE handler for
                // this object type returns a CalculationRuleCondition, and any other type raises
                // ClassCastException inside process.
                return (CalculationRuleCondition) prodcoreEngine.doAction(in, productOperationContext, ProdcoreHandleObjType.CALCULATION_RULE_CONDITION,
                        ProdcoreHandleActionType.CREATE);
            }
        });
    }

    /**
     * Differs from create only in the action constant passed to the engine, UPDATE; what that
     * changes is decided by the engine.
     */
    @Override
    public Result<CalculationRuleCondition> updateCalculationRuleCondition(final CalculationRuleCondition in, final ProductOperationContext productOperationContext) {
        return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<CalculationRuleCondition>() {

            @Override
            public void checkParams() {
                LogUtils.debug(LOGGER, "CalculationRuleConditionConfigFacade.updateCalculationRuleCondition: " + in);
                // 公共参数校验
                CommonValidator.doCommonValidate(in);
                // 设置项目状态
                in.setProjectStatus(prodcoreEngine.checkProjectStatus(in.getTntInstId(), in.getProjectId()));
            }

            @Override
            public CalculationRuleCondition process() throws Throwable {
                return (CalculationRuleCondition) prodcoreEngine.doAction(in, productOperationContext, ProdcoreHandleObjType.CALCULATION_RULE_CONDITION,
                        ProdcoreHandleActionType.UPDATE);
            }
        });
    }

    /**
     * Same sequence again with SAVE; this facade treats create, update and save identically apart
     * from that constant.
     */
    @Override
    public Result<CalculationRuleCondition> saveCalculationRuleCondition(final CalculationRuleCondition in, final ProductOperationContext productOperationContext) {
        return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<CalculationRuleCondition>() {

            @Override
            public void checkParams() {
                LogUtils.debug(LOGGER, "CalculationRuleConditionConfigFacade.saveCalculationRuleCondition: " + in);
                // 公共参数校验
                CommonValidator.doCommonValidate(in);
                // 设置项目状态
                in.setProjectStatus(prodcoreEngine.checkProjectStatus(in.getTntInstId(), in.getProjectId()));
            }

            @Override
            public CalculationRuleCondition process() throws Throwable {
                return (CalculationRuleCondition) prodcoreEngine.doAction(in, productOperationContext, ProdcoreHandleObjType.CALCULATION_RULE_CONDITION,
                        ProdcoreHandleActionType.SAVE);
            }
        });
    }

    /**
     * Delete takes a CalculationRuleConditionDeleteOrder instead of the model, but it too carries
     * TntInstId and projectId and receives the project status before dispatch.
     */
    @Override
    public Result<Boolean> deleteCalculationRuleCondition(final CalculationRuleConditionDeleteOrder order, final ProductOperationContext productOperationContext) {
        return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<Boolean>() {

            @Override
            public void checkParams() {
                LogUtils.debug(LOGGER, "CalculationRuleConditionConfigFacade.deleteCalculationRuleCondition: " + order);
                // 公共参数校验
                CommonValidator.doCommonValidate(order);
                // 设置项目状态
                order.setProjectStatus(prodcoreEngine.checkProjectStatus(order.getTntInstId(), order.getProjectId()));
            }

            @Override
            public Boolean process() throws Throwable {
                // The engine's DELETE result is cast to Boolean; a null result passes through the
                // cast and becomes a null payload.
                return (Boolean) prodcoreEngine.doAction(order, productOperationContext, ProdcoreHandleObjType.CALCULATION_RULE_CONDITION,
                        ProdcoreHandleActionType.DELETE);
            }
        });
    }

}
