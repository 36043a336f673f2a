/*
 * Handles write operations on calculation unit templates: create, update, delete and save. Each
 * method hands an anonymous ProdcoreHandleCallBack to ProdcoreHandleTemplate. Its checkParams logs
 * the input, validates it and stores on it the engine's project status for the input's tenant and
 * project ids. Its process dispatches that object to ProdcoreEngine.doAction with the
 * CALCULATION_UNIT_TEMPLATE object type and one action type, and the result is cast to the
 * method's return type.
 */
package com.galralia.pf.prodcore.biz.service.impl.calculator;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.biz.service.template.ProdcoreHandleCallBack;
import com.galralia.pf.prodcore.biz.service.template.ProdcoreHandleTemplate;
import com.galralia.pf.prodcore.biz.service.util.CommonValidator;
import com.galralia.pf.prodcore.common.service.facade.api.calculator.CalculationUnitTemplateConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.enums.ProdcoreHandleActionType;
import com.galralia.pf.prodcore.common.service.facade.enums.ProdcoreHandleObjType;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationUnitTemplate;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationUnitTemplateDeleteOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.base.ProdcoreEngine;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

public class CalculationUnitTemplateConfigFacadeImpl implements CalculationUnitTemplateConfigFacade {

    /**
     * Business-service logger used for debug traces of each incoming request.
     */
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * Runs each callback and returns its wrapped Result.
     */
    @Autowired
    private ProdcoreHandleTemplate prodcoreHandleTemplate;

    /**
     * Looks up the project status and dispatches every template action; all four methods depend on
     * it.
     */
    @Autowired
    private ProdcoreEngine prodcoreEngine;

    /**
     * Create goes through the same steps as update and save; only the CREATE action type differs.
     */
    @Override
    public Result<CalculationUnitTemplate> createCalculationUnitTemplate(final CalculationUnitTemplate in, final ProductOperationContext productOperationContext) {
        return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<CalculationUnitTemplate>() {

            @Override
            public void checkParams() {
                LogUtils.debug(LOGGER, "CalculationUnitTemplateConfigFacade.createCalculationUnitTemplate: " + in);
                //基础校验
                CommonValidator.doCommonValidate(in);
                // Writes the looked-up status onto the caller's template object, so the same
                // instance reaches doAction with its status set; callers see this change on their
                // own object.
                in.setProjectStatus(prodcoreEngine.checkProjectStatus(in.getTntInstId(), in.getProjectId()));
            }

            @Override
            public CalculationUnitTemplate process() throws Throwable {
                // The cast assumes the engine returns a CalculationUnitTemplate for this object
                // and action; null passes through, and any other type throws ClassCastException.
                return (CalculationUnitTemplate) prodcoreEngine.doAction(
                        in,
                        productOperationContext,
                        ProdcoreHandleObjType.CALCULATION_UNIT_TEMPLATE,
                        ProdcoreHandleActionType.CREATE);
            }

        });
    }

    /**
     * Update path, identical to create except for the UPDATE action type.
     */
    @Override
    public Result<CalculationUnitTemplate> updateCalculationUnitTemplate(final CalculationUnitTemplate in, final ProductOperationContext productOperationContext) {
        return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<CalculationUnitTemplate>() {

            @Override
            public void checkParams() {
                LogUtils.debug(LOGGER, "CalculationUnitTemplateConfigFacade.updateCalculationUnitTemplate: " + in);
                //基础校验
                CommonValidator.doCommonValidate(in);
                in.setProjectStatus(prodcoreEngine.checkProjectStatus(in.getTntInstId(), in.getProjectId()));
            }

            @Override
            public CalculationUnitTemplate process() throws Throwable {
                return (CalculationUnitTemplate) prodcoreEngine.doAction(
                        in,
                        productOperationContext,
                        ProdcoreHandleObjType.CALCULATION_UNIT_TEMPLATE,
                        ProdcoreHandleActionType.UPDATE);
            }

        });
    }

    /**
     * Delete uses its own order type; the order receives the project status and the engine's
     * result is cast to Boolean.
     */
    @Override
    public Result<Boolean> deleteCalculationUnitTemplate(final CalculationUnitTemplateDeleteOrder order, final ProductOperationContext productOperationContext) {
        return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<Boolean>() {

            @Override
            public void checkParams() {
                LogUtils.debug(LOGGER, "CalculationUnitTemplateConfigFacade.deleteCalculationUnitTemplate: " + order);
                //基础校验
                CommonValidator.doCommonValidate(order);
                // The tenant and project ids come from the delete order itself, not from a stored
                // template.
                order.setProjectStatus(prodcoreEngine.checkProjectStatus(order.getTntInstId(), order.getProjectId()));
            }

            @Override
            public Boolean process() throws Throwable {
                return (Boolean) prodcoreEngine.doAction(
                        order,
                        productOperationContext,
                        ProdcoreHandleObjType.CALCULATION_UNIT_TEMPLATE,
                        ProdcoreHandleActionType.DELETE);
            }

        });
    }

    /**
     * Save path with the SAVE action type; what save does beyond create or update is decided
     * inside the engine.
     */
    @Override
    public Result<CalculationUnitTemplate> saveCalculationUnitTemplate(final CalculationUnitTemplate in, final ProductOperationContext productOperationContext) {
        return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<CalculationUnitTemplate>() {

            @Override
            public void checkParams() {
                LogUtils.debug(LOGGER, "CalculationUnitTemplateConfigFacade.updateCalculationUnitTemplate: " + in);
                //基础校验
                CommonValidator.doCommonValidate(in);
                in.setProjectStatus(prodcoreEngine.checkProjectStatus(in.getTntInstId(), in.getProjectId()));
            }

            @Override
            public CalculationUnitTemplate process() throws Throwable {
                return (CalculationUnitTemplate) prodcoreEngine.doAction(
                        in,
                        productOperationContext,
                        ProdcoreHandleObjType.CALCULATION_UNIT_TEMPLATE,
                        ProdcoreHandleActionType.SAVE);
            }

        });
    }

}
