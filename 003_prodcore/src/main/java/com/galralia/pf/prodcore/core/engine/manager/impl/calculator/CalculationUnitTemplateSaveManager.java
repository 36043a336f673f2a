/*
 * Routes a calculation unit template save to the create or update manager based on the template's
 * process code, returning that manager's result. check only logs, leaving validation to the chosen
 * manager. Only C and U are accepted here; there is no delete path for templates.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.calculator;

import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationUnitTemplate;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

public class CalculationUnitTemplateSaveManager
        extends ProdcoreHandleManager<CalculationUnitTemplate, CalculationUnitTemplate> {

    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * Injected managers that do the actual create and update work through their own doAction.
     */
    @Autowired
    private CalculationUnitTemplateCreateManager calculationUnitTemplateCreateManager;
    @Autowired
    private CalculationUnitTemplateUpdateManager calculationUnitTemplateUpdateManager;

    /**
     * {@inheritDoc}
     */
    @Override
    protected void check(final CalculationUnitTemplate in, final ProductOperationContext context) {
        LogUtils.debug(LOGGER, "CalculationUnitTemplateSaveManager: " + in);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected CalculationUnitTemplate handle(final CalculationUnitTemplate in, final ProductOperationContext context) {
        CalculationUnitTemplate result = null;

        // The comparison is null-safe and case-sensitive, so a null or lowercase code falls
        // through to the exception.
        if (StringUtils.equals(in.getProcess(), "C")) {
            result = calculationUnitTemplateCreateManager.doAction(in, context);
        } else if (StringUtils.equals(in.getProcess(), "U")) {
            result = calculationUnitTemplateUpdateManager.doAction(in, context);
        } else {
            // Any other code, including D, is rejected with the code passed as the error argument.
            throw new ProdcoreException(ErrorCodeEnum.ACTION_UNDEFINED_FOR_PROCESS, new Object[]{in.getProcess()});
        }

        return result;
    }
}
