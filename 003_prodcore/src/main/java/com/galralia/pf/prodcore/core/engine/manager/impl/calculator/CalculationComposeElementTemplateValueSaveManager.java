/*
 * Routes one save request for a calculation compose element template value to create, update or
 * delete, chosen by the record's process code. For "C" and "U" the record itself goes to the
 * create or update manager, and that manager's result is returned. For "D" a delete order is built
 * from the record's four key fields plus the common arguments, and null is returned. Any other
 * code, null included, raises ACTION_UNDEFINED_FOR_PROCESS. check only logs.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.calculator;

import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationComposeElementTemplateValue;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationComposeElementTemplateValueDeleteOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.engine.util.CommonCoreArguments;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * @Description Calculation Compose Element Template Value
 */
public class CalculationComposeElementTemplateValueSaveManager
        extends ProdcoreHandleManager<CalculationComposeElementTemplateValue, CalculationComposeElementTemplateValue> {

    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * The three sibling managers do the real work; handle calls their doAction entry points and
     * never their check or handle methods directly.
     */
    @Autowired
    private CalculationComposeElementTemplateValueCreateManager calculationComposeElementTemplateValueCreateManager;

    @Autowired
    private CalculationComposeElementTemplateValueUpdateManager calculationComposeElementTemplateValueUpdateManager;
    
    @Autowired
    private CalculationComposeElementTemplateValueDeleteManager calculationComposeElementTemplateValueDeleteManager;

    @Override
    protected void check(CalculationComposeElementTemplateValue in, ProductOperationContext productContext) {
        LogUtils.debug(LOGGER, "CalculationComposeElementTemplateValueSaveManager: " + in);
    }

    @Override
    protected CalculationComposeElementTemplateValue handle(CalculationComposeElementTemplateValue in, ProductOperationContext productContext) {

        // Stays null on the delete branch, so callers get null rather than a record after a
        // delete.
        CalculationComposeElementTemplateValue result = null;
        // StringUtils.equals is null-safe, so a null process matches none of the three codes and
        // falls through to the final else.
        if (StringUtils.equals(in.getProcess(), "C")) {
            result = calculationComposeElementTemplateValueCreateManager.doAction(in, productContext);

        } else if (StringUtils.equals(in.getProcess(), "U")) {
            result = calculationComposeElementTemplateValueUpdateManager.doAction(in, productContext);

        } else if (StringUtils.equals(in.getProcess(), "D")) {
            // The delete manager takes an order rather than the record, so the key is copied over
            // field by field. That manager rejects the order if the calculation unit condition
            // code is empty.
            CalculationComposeElementTemplateValueDeleteOrder order = new CalculationComposeElementTemplateValueDeleteOrder();
            // CommonCoreArguments fills the order's shared fields from the record before the key
            // fields are set.
            CommonCoreArguments.setCommonArguments(order, in);
            order.setCalculationUnitConditionCode(in.getCalculationUnitConditionCode());
            order.setComposeElementConditionCode(in.getComposeElementConditionCode());
            order.setValueComputationMethodDistinctionCode(in.getValueComputationMethodDistinctionCode());
            order.setTemplateSequenceNumber(in.getTemplateSequenceNumber());
            // The Boolean returned by the delete is discarded.
            calculationComposeElementTemplateValueDeleteManager.doAction(order, productContext);
        } else {
            // Example: process "X" throws with "X" passed as the message argument.
            throw new ProdcoreException(ErrorCodeEnum.ACTION_UNDEFINED_FOR_PROCESS, new Object[]{in.getProcess()});
        }

        return result;
    }

}
