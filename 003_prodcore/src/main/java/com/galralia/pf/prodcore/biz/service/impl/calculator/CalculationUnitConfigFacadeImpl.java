/*
 * Handles write operations on calculation units: create, update, save, copy and delete. Each
 * method wraps its input in an anonymous ProdcoreHandleCallBack run by ProdcoreHandleTemplate. The
 * callback's checkParams logs the input, runs common validation, then asks ProdcoreEngine for the
 * project status of the input's tenant and project and stores it on the input itself. Its process
 * passes that same object to the engine's generic doAction with the CALCULATION_UNIT object type
 * and one action type, then casts the result back to the method's return type.
 */
package com.galralia.pf.prodcore.biz.service.impl.calculator;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.biz.service.template.ProdcoreHandleCallBack;
import com.galralia.pf.prodcore.biz.service.template.ProdcoreHandleTemplate;
import com.galralia.pf.prodcore.biz.service.util.CommonValidator;
import com.galralia.pf.prodcore.common.service.facade.api.calculator.CalculationUnitConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.enums.ProdcoreHandleActionType;
import com.galralia.pf.prodcore.common.service.facade.enums.ProdcoreHandleObjType;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationUnit;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationUnitCopyOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationUnitDeleteOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.base.ProdcoreEngine;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

public class CalculationUnitConfigFacadeImpl implements CalculationUnitConfigFacade {

    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;
    /**
     * Executes handle callbacks and wraps their outcome in the Result that every method here
     * returns.
     */
    @Autowired
    private ProdcoreHandleTemplate prodcoreHandleTemplate;

    /**
     * Used twice per call: once for the project-status lookup in checkParams and once for the
     * dispatching doAction in process.
     */
    @Autowired
    private ProdcoreEngine prodcoreEngine;

    /**
     * Create differs from update and save only in the action type passed to the engine; the
     * validation and status lookup are identical.
     */
    @Override
    public Result<CalculationUnit> createCalculationUnit(final CalculationUnit in, final ProductOperationContext productOperationContext) {
        return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<CalculationUnit>() {

            @Override
            public void checkParams() {
                LogUtils.debug(LOGGER, "CalculationUnitConfigFacade.createCalculationUnit: " + in);
                //基础校验
                CommonValidator.doCommonValidate(in);
                // Mutates the caller's CalculationUnit: the status looked up for its tenant and
                // project ids is written onto it, so the object later handed to doAction carries
                // that status.
                in.setProjectStatus(prodcoreEngine.checkProjectStatus(in.getTntInstId(), in.getProjectId()));
            }

            @Override
            public CalculationUnit process() throws Throwable {
                // The engine's result is cast here; a null result stays null, and any result that
                // is not a CalculationUnit throws ClassCastException.
                return (CalculationUnit) prodcoreEngine.doAction(
                        in,
                        productOperationContext,
                        ProdcoreHandleObjType.CALCULATION_UNIT,
                        ProdcoreHandleActionType.CREATE);
            }

        });
    }

    /**
     * Same flow as create, with the UPDATE action type.
     */
    @Override
    public Result<CalculationUnit> updateCalculationUnit(final CalculationUnit in, final ProductOperationContext productOperationContext) {
        return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<CalculationUnit>() {

            @Override
            public void checkParams() {
                LogUtils.debug(LOGGER, "CalculationUnitConfigFacade.updateCalculationUnit: " + in);
                //基础校验
                CommonValidator.doCommonValidate(in);
                in.setProjectStatus(prodcoreEngine.checkProjectStatus(in.getTntInstId(), in.getProjectId()));
            }

            @Override
            public CalculationUnit process() throws Throwable {
                return (CalculationUnit) prodcoreEngine.doAction(
                        in,
                        productOperationContext,
                        ProdcoreHandleObjType.CALCULATION_UNIT,
                        ProdcoreHandleActionType.UPDATE);
            }

        });
    }

    /**
     * Same flow with the SAVE action type; how save differs from create or update is decided
     * inside the engine.
     */
    @Override
    public Result<CalculationUnit> saveCalculationUnit(final CalculationUnit in, final ProductOperationContext productOperationContext) {
        return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<CalculationUnit>() {

            @Override
            public void checkParams() {
                LogUtils.debug(LOGGER, "CalculationUnitConfigFacade.saveCalculationUnit: " + in);
                //基础校验
                CommonValidator.doCommonValidate(in);
                in.setProjectStatus(prodcoreEngine.checkProjectStatus(in.getTntInstId(), in.getProjectId()));
            }

            @Override
            public CalculationUnit process() throws Throwable {
                return (CalculationUnit) prodcoreEngine.doAction(
                        in,
                        productOperationContext,
                        ProdcoreHandleObjType.CALCULATION_UNIT,
                        ProdcoreHandleActionType.SAVE);
            }

        });
    }

    /**
     * Copy takes a CalculationUnitCopyOrder rather than a unit; the order carries the tenant and
     * project ids used for the status lookup and is itself passed to the engine.
     */
    @Override
    public Result<CalculationUnit> copyCalculationUnit(final CalculationUnitCopyOrder order, final ProductOperationContext productOperationContext) {
        return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<CalculationUnit>() {

            @Override
            public void checkParams() {
                LogUtils.debug(LOGGER, "CalculationUnitConfigFacade.copyCalculationUnit: " + order);
                //基础校验
                CommonValidator.doCommonValidate(order);
                order.setProjectStatus(prodcoreEngine.checkProjectStatus(order.getTntInstId(), order.getProjectId()));
            }

            @Override
            public CalculationUnit process() throws Throwable {
                return (CalculationUnit) prodcoreEngine.doAction(
                        order,
                        productOperationContext,
                        ProdcoreHandleObjType.CALCULATION_UNIT,
                        ProdcoreHandleActionType.COPY);
            }

        });
    }

    /**
     * Delete reports its outcome as a Boolean taken from the engine result; the order, not a unit,
     * receives the project status.
     */
    @Override
    public Result<Boolean> deleteCalculationUnit(final CalculationUnitDeleteOrder order, final ProductOperationContext productOperationContext) {
        return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<Boolean>() {

            @Override
            public void checkParams() {
                LogUtils.debug(LOGGER, "CalculationUnitConfigFacade.deleteCalculationUnit: " + order);
                //基础校验
                CommonValidator.doCommonValidate(order);
                order.setProjectStatus(prodcoreEngine.checkProjectStatus(order.getTntInstId(), order.getProjectId()));
            }

            @Override
            public Boolean process() throws Throwable {
                // Cast to Boolean; a null engine result stays null and any non-Boolean result
                // throws ClassCastException.
                return (Boolean) prodcoreEngine.doAction(
                        order,
                        productOperationContext,
                        ProdcoreHandleObjType.CALCULATION_UNIT,
                        ProdcoreHandleActionType.DELETE);
            }

        });
    }

}
