/*
 * Routes create, update, delete and save requests for determine-condition configuration through
 * ProdcoreHandleTemplate, one anonymous callback per request. Each callback's checkParams logs the
 * input, validates it with CommonValidator and writes the status from
 * ProdcoreEngine.checkProjectStatus back onto that same input. Its process then hands the input to
 * ProdcoreEngine.doAction, tagged INTEREST_CALCULATION_DETERMINE_CONDITION plus one action type.
 * The four methods differ only in that action type and, for delete, in taking a delete order and
 * yielding Boolean. Each method returns whatever Result the template's execute produces.
 */
package com.galralia.pf.prodcore.biz.service.impl.calculator;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.biz.service.template.ProdcoreHandleCallBack;
import com.galralia.pf.prodcore.biz.service.template.ProdcoreHandleTemplate;
import com.galralia.pf.prodcore.biz.service.util.CommonValidator;
import com.galralia.pf.prodcore.common.service.facade.api.calculator.InterestCalculationDetermineConditionConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.enums.ProdcoreHandleActionType;
import com.galralia.pf.prodcore.common.service.facade.enums.ProdcoreHandleObjType;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.interestcalculation.DetermineCondition;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.interestcalculation.DetermineConditionDeleteOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.base.ProdcoreEngine;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 判定条件配置维护
 */
public class InterestCalculationDetermineConditionConfigFacadeImpl implements InterestCalculationDetermineConditionConfigFacade {

    /**
     * Protected and static, so every instance and any subclass writes to the same business-service
     * log.
     */
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * Every public method returns this template's execute result directly, so the Result shape
     * comes entirely from the template.
     */
    @Autowired
    private ProdcoreHandleTemplate prodcoreHandleTemplate;

    /**
     * Consulted twice per request: for the project status lookup in checkParams and for the actual
     * action in process.
     */
    @Autowired
    private ProdcoreEngine prodcoreEngine;

    /**
     * The parameters are final because the anonymous callback captures them. The caller's object
     * is changed in place: its project status is overwritten during checkParams, and the caller
     * sees that on its own reference.
     */
    @Override
    public Result<DetermineCondition> createDetermineCondition(final DetermineCondition in, final ProductOperationContext productOperationContext) {
        return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<DetermineCondition>() {

            @Override
            public void checkParams() {
                // 参数校验
                LogUtils.debug(LOGGER, "InterestCalculationDetermineConditionConfigFacade.createDetermineCondition: " + in);
                // Validation sits before the status lookup in the same method, so an exception
                // thrown here stops the lookup and the status write from happening.
                CommonValidator.doCommonValidate(in);
                // 匹配项目所处阶段
                in.setProjectStatus(prodcoreEngine.checkProjectStatus(in.getTntInstId(), in.getProjectId()));
            }

            // The engine result is cast to DetermineCondition; if the engine returns any other
            // runtime type, process throws ClassCastException instead of returning.
            @Override
            public DetermineCondition process() throws Throwable {
                // 引擎处理
                return (DetermineCondition) prodcoreEngine.doAction(in, productOperationContext,
                        ProdcoreHandleObjType.INTEREST_CALCULATION_DETERMINE_CONDITION, ProdcoreHandleActionType.CREATE);
            }

        });
    }

    /**
     * Identical flow to create, including the in-place status write; only the UPDATE action type
     * handed to the engine differs.
     */
    @Override
    public Result<DetermineCondition> updateDetermineCondition(final DetermineCondition in, final ProductOperationContext productOperationContext) {
        return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<DetermineCondition>() {

            @Override
            public void checkParams() {
                // 参数校验
                LogUtils.debug(LOGGER, "InterestCalculationDetermineConditionConfigFacade.updateDetermineCondition: " + in);
                CommonValidator.doCommonValidate(in);
                // 匹配项目所处阶段
                in.setProjectStatus(prodcoreEngine.checkProjectStatus(in.getTntInstId(), in.getProjectId()));
            }

            @Override
            public DetermineCondition process() throws Throwable {
                // 引擎处理
                return (DetermineCondition) prodcoreEngine.doAction(in, productOperationContext,
                        ProdcoreHandleObjType.INTEREST_CALCULATION_DETERMINE_CONDITION, ProdcoreHandleActionType.UPDATE);
            }

        });
    }

    /**
     * Works on a DetermineConditionDeleteOrder, not the model, so the tenant and project ids and
     * the stamped status come from and go to the order. The engine result is cast to Boolean
     * rather than to a model.
     */
    @Override
    public Result<Boolean> deleteDetermineCondition(final DetermineConditionDeleteOrder order, final ProductOperationContext productOperationContext) {
        return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<Boolean>() {

            @Override
            public void checkParams() {
                // 参数校验
                LogUtils.debug(LOGGER, "InterestCalculationDetermineConditionConfigFacade.deleteDetermineCondition: " + order);
                CommonValidator.doCommonValidate(order);
                // 匹配项目所处阶段
                order.setProjectStatus(prodcoreEngine.checkProjectStatus(order.getTntInstId(), order.getProjectId()));
            }

            @Override
            public Boolean process() throws Throwable {
                // 引擎处理
                return (Boolean) prodcoreEngine.doAction(order, productOperationContext,
                        ProdcoreHandleObjType.INTEREST_CALCULATION_DETERMINE_CONDITION, ProdcoreHandleActionType.DELETE);
            }
        });
    }

    /**
     * Same flow with the SAVE action. Like create and update, and unlike delete, it returns the
     * engine result as a DetermineCondition.
     */
    @Override
    public Result<DetermineCondition> saveDetermineCondition(final DetermineCondition in, final ProductOperationContext productOperationContext) {
        return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<DetermineCondition>() {

            @Override
            public void checkParams() {
                // 参数校验
                LogUtils.debug(LOGGER, "InterestCalculationDetermineConditionConfigFacade.saveDetermineCondition: " + in);
                CommonValidator.doCommonValidate(in);
                // 匹配项目所处阶段
                in.setProjectStatus(prodcoreEngine.checkProjectStatus(in.getTntInstId(), in.getProjectId()));
            }

            @Override
            public DetermineCondition process() throws Throwable {
                // 引擎处理
                return (DetermineCondition) prodcoreEngine.doAction(in, productOperationContext,
                        ProdcoreHandleObjType.INTEREST_CALCULATION_DETERMINE_CONDITION, ProdcoreHandleActionType.SAVE);
            }

        });
    }

}
