/*
 * Routes a calculation formula save to either the create manager or the update manager, according
 * to the formula's process code. Code "C" goes to the create manager and "U" to the update
 * manager, each receiving the same context, and their result is returned unchanged. Any other
 * value, including null, raises an undefined-action error. check does nothing beyond a debug log.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.calculator;

import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationFormula;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

public class CalculationFormulaSaveManager extends ProdcoreHandleManager<CalculationFormula, CalculationFormula> {

    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    @Autowired
    private CalculationFormulaCreateManager calculationFormulaCreateManager;

    @Autowired
    private CalculationFormulaUpdateManager calculationFormulaUpdateManager;

    @Override
    protected void check(CalculationFormula in, ProductOperationContext context) {
        LogUtils.debug(LOGGER, "CalculationFormulaSaveManager: " + in);
    }

    @Override
    protected CalculationFormula handle(CalculationFormula in, ProductOperationContext context) {
        CalculationFormula result = null;
        // StringUtils.equals is null-safe, so a null process code matches neither branch and ends
        // in the exception rather than a NullPointerException.
        if (StringUtils.equals(in.getProcess(), "C")) {
            result = calculationFormulaCreateManager.doAction(in, context);
        } else if (StringUtils.equals(in.getProcess(), "U")) {
            result = calculationFormulaUpdateManager.doAction(in, context);
        } else {
            // The offending process code is passed as a message argument, so the error can report
            // the value that was received.
            throw new ProdcoreException(ErrorCodeEnum.ACTION_UNDEFINED_FOR_PROCESS, new Object[] {in.getProcess()});
        }
        return result;
    }

}
