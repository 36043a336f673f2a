/*
 * Creates and updates calculation apply rule group composes through the handling template and the
 * product engine. The two public methods are built the same way. Each passes the template a
 * callback whose checkParams step logs the input, runs the common validator and stores the
 * engine's project status for the input's tenant and project id on that input. The process step
 * hands the input and the operation context to the engine under
 * CALCULATION_APPLY_RULE_GROUP_COMPOSE. The only difference between the two methods is the action:
 * CREATE for one and UPDATE for the other. Each returns the Result the template produces.
 */
package com.galralia.pf.prodcore.biz.service.impl.calculator;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.biz.service.template.ProdcoreHandleCallBack;
import com.galralia.pf.prodcore.biz.service.template.ProdcoreHandleTemplate;
import com.galralia.pf.prodcore.biz.service.util.CommonValidator;
import com.galralia.pf.prodcore.common.service.facade.api.calculator.CalculationApplyRuleGroupComposeConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.enums.ProdcoreHandleActionType;
import com.galralia.pf.prodcore.common.service.facade.enums.ProdcoreHandleObjType;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationApplyRuleGroupCompose;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.base.ProdcoreEngine;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 应用于规则组的计算组件组合配置类
 *
 */
public class CalculationApplyRuleGroupComposeConfigFacadeImpl implements
                                                             CalculationApplyRuleGroupComposeConfigFacade {
    /**
     * This is the shared business service logger from LogUtils, used by the debug lines of both
     * methods.
     */
    protected static final Logger   LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    @Autowired
    private ProdcoreHandleTemplate  prodcoreHandleTemplate;              // 模板方法

    /**
     * The engine does two jobs here: it answers the project status lookup in checkParams and it
     * runs the create or update in process.
     */
    @Autowired
    private ProdcoreEngine          prodcoreEngine;

    /**
     * The parameters are final so that the anonymous callback can read them.
     */
    @Override
    public Result<CalculationApplyRuleGroupCompose> createCalculationApplyRuleGroupCompose(
                                                                                           final CalculationApplyRuleGroupCompose in,
                                                                                           final ProductOperationContext productOperationContext) {

        return prodcoreHandleTemplate
            .execute(new ProdcoreHandleCallBack<CalculationApplyRuleGroupCompose>() {

                @Override
                public void checkParams() {
                    // The prefix names both facade and method, so create and update entries for
                    // the same compose can be told apart in the shared log.
                    LogUtils
                        .debug(
                            LOGGER,
                            "CalculationApplyRuleGroupComposeConfigFacade.createCalculationApplyRuleGroupCompose: "
                                    + in);
                    CommonValidator.doCommonValidate(in);
                    // The lookup key is the pair of tenant instance id and project id. The
                    // returned status replaces any status the caller had already set on the input.
                    in.setProjectStatus(prodcoreEngine.checkProjectStatus(
                        in.getTntInstId(), in.getProjectId()));
                }

                @Override
                public CalculationApplyRuleGroupCompose process()
                                                                 throws Throwable {
                    // CREATE is the only argument that differs from the update path below. A null
                    // engine result passes the cast unchanged.
                    return (CalculationApplyRuleGroupCompose) prodcoreEngine
                        .doAction(
                            in,
                            productOperationContext,
                            ProdcoreHandleObjType.CALCULATION_APPLY_RULE_GROUP_COMPOSE,
                            ProdcoreHandleActionType.CREATE);
                }
            });
    }

    @Override
    public Result<CalculationApplyRuleGroupCompose> updateCalculationApplyRuleGroupCompose(
                                                                                           final CalculationApplyRuleGroupCompose in,
                                                                                           final ProductOperationContext productOperationContext) {
        return prodcoreHandleTemplate
            .execute(new ProdcoreHandleCallBack<CalculationApplyRuleGroupCompose>() {

                @Override
                public void checkParams() {
                    // This logs the same input under the update method's own prefix.
                    LogUtils
                        .debug(
                            LOGGER,
                            "CalculationApplyRuleGroupComposeConfigFacade.updateCalculationApplyRuleGroupCompose: "
                                    + in);
                    CommonValidator.doCommonValidate(in);
                    // A fresh status is looked up on every update call. It is not taken from any
                    // earlier create call.
                    in.setProjectStatus(prodcoreEngine.checkProjectStatus(
                        in.getTntInstId(), in.getProjectId()));
                }

                @Override
                public CalculationApplyRuleGroupCompose process()
                                                                 throws Throwable {
                    // This is the same object type as create with the UPDATE action. What changes
                    // depends on the engine's handling of that pair.
                    return (CalculationApplyRuleGroupCompose) prodcoreEngine
                        .doAction(
                            in,
                            productOperationContext,
                            ProdcoreHandleObjType.CALCULATION_APPLY_RULE_GROUP_COMPOSE,
                            ProdcoreHandleActionType.UPDATE);
                }
            });
    }
}
