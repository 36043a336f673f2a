/*
 * Saves a calculation apply rule through the handling template and the product engine. The
 * callback's checkParams step logs the input, runs the common validator on it and stores on it the
 * project status that the engine reports for its tenant and project id. Its process step hands
 * that same object, with the operation context, to the engine under CALCULATION_APPLY_RULE and
 * SAVE. The method returns the Result the template builds.
 */
package com.galralia.pf.prodcore.biz.service.impl.calculator;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.biz.service.template.ProdcoreHandleCallBack;
import com.galralia.pf.prodcore.biz.service.template.ProdcoreHandleTemplate;
import com.galralia.pf.prodcore.biz.service.util.CommonValidator;
import com.galralia.pf.prodcore.common.service.facade.api.calculator.CalculationApplyRuleConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.enums.ProdcoreHandleActionType;
import com.galralia.pf.prodcore.common.service.facade.enums.ProdcoreHandleObjType;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationApplyRule;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.base.ProdcoreEngine;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

public class CalculationApplyRuleConfigFacadeImpl implements
                                                CalculationApplyRuleConfigFacade {
    /**
     * This is the business service logger from LogUtils, shared by every calculator facade in this
     * package.
     */
    protected static final Logger   LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    @Autowired
    private ProdcoreHandleTemplate  prodcoreHandleTemplate;

    @Autowired
    private ProdcoreEngine          prodcoreEngine;

    @Override
    public Result<CalculationApplyRule> saveCalculationApplyRule(
                                                        final CalculationApplyRule in,
                                                        final ProductOperationContext productOperationContext) {
        return prodcoreHandleTemplate
            .execute(new ProdcoreHandleCallBack<CalculationApplyRule>() {
                @Override
                public void checkParams() {
                    // The message is concatenated before LogUtils is called, so the input's
                    // toString runs even when debug output is off.
                    LogUtils
                        .debug(
                            LOGGER,
                            "CalculationApplyRuleConfigFacade.saveCalculationApplyRule: "
                                    + in);
                    CommonValidator.doCommonValidate(in);
                    // This writes into the caller's own object, so the caller sees the new project
                    // status on the same instance after the call.
                    in.setProjectStatus(prodcoreEngine.checkProjectStatus(
                        in.getTntInstId(), in.getProjectId()));
                }

                @Override
                public CalculationApplyRule process() throws Throwable {
                    // A null engine result passes the cast. Any type other than
                    // CalculationApplyRule throws ClassCastException.
                    return (CalculationApplyRule) prodcoreEngine.doAction(in,
                        productOperationContext,
                        ProdcoreHandleObjType.CALCULATION_APPLY_RULE,
                        ProdcoreHandleActionType.SAVE);
                }
            });
    }

}
