/*
 * Routes a calculation rule compose element to create, update or delete according to its process
 * code. C creates; U updates, or creates when no stored version exists; D builds a delete order
 * for CalculationRuleComposeDeleteManager. The result is the created or updated element, and for D
 * or any other code the result is null.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.calculator;

import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationRuleCompose;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationRuleComposeDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationRuleComposeQueryOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.engine.util.CommonCoreArguments;
import com.galralia.pf.prodcore.core.service.repository.calculator.CalculationRuleComposeRepository;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

public class CalculationRuleComposeSaveManager extends
        ProdcoreHandleManager<CalculationRuleCompose, CalculationRuleCompose> {

    protected final static Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    @Autowired
    private CalculationRuleComposeRepository calculationRuleComposeRepository;

    @Autowired
    private CalculationRuleComposeCreateManager calculationRuleComposeCreateManager;

    @Autowired
    private CalculationRuleComposeUpdateManager calculationRuleComposeUpdateManager;

    @Autowired
    private CalculationRuleComposeDeleteManager calculationRuleComposeDeleteManager;

    @Override
    protected void check(CalculationRuleCompose in, ProductOperationContext context) {
        // Only logs the input; this manager adds no checks of its own.
        LogUtils.debug(LOGGER, "CalculationRuleComposeSaveManager: " + in);
    }

    @Override
    protected CalculationRuleCompose handle(CalculationRuleCompose in, ProductOperationContext context) {

        CalculationRuleCompose result = null;

        if (StringUtils.equals(in.getProcess(), "C")) {
            result = calculationRuleComposeCreateManager.doAction(in, context);
        } else if (StringUtils.equals(in.getProcess(), "U")) {
            // An update for a version that is not stored yet becomes a create, and the input's
            // process code is rewritten to C before the create manager receives it.
            if (_isNewRecord(in)) {
                in.setProcess("C");
                result = calculationRuleComposeCreateManager.doAction(in, context);
            } else {
                result = calculationRuleComposeUpdateManager.doAction(in, context);
            }
        } else if (StringUtils.equals(in.getProcess(), "D")) {
            CalculationRuleComposeDeleteOrder order = new CalculationRuleComposeDeleteOrder();

            CommonCoreArguments.setCommonArguments(order, in);

            order.setCalculationRuleComposeElementId(in.getCalculationRuleComposeElementId());
            order.setApplyStartDate(in.getApplyStartDate());
            // The caller's status code is carried along, and the delete manager's check uses it
            // only when no stored version matches.
            order.setCalculationRuleStatusCode(in.getCalculationRuleStatusCode());

            // The delete outcome is discarded, so the result for D stays null.
            calculationRuleComposeDeleteManager.doAction(order,context);
        }

        return result;
    }

    /**
     * A record counts as new when its element id or apply start date is empty, or when no stored
     * version matches the tenant, id and date; short-circuiting skips the repository call when
     * either key is missing.
     */
    private boolean _isNewRecord(CalculationRuleCompose in) {
        CalculationRuleComposeQueryOrder order = new CalculationRuleComposeQueryOrder();
        CommonCoreArguments.setCommonArguments(order, in);
        order.setCalculationRuleComposeElementId(in.getCalculationRuleComposeElementId());
        order.setApplyStartDate(in.getApplyStartDate());

        return StringUtils.isEmpty(in.getCalculationRuleComposeElementId())
                || StringUtils.isEmpty(in.getApplyStartDate())
                || calculationRuleComposeRepository.getCalculationRuleCompose(order) == null;
    }
}
