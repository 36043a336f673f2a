/*
 * Routes a formula-relation save request to the create, update or delete manager according to the
 * record's process code. Create and update return that manager's result. Delete builds a delete
 * order from the record and returns null. check only logs the incoming record, so any validation
 * is left to the manager the request is routed to, each run through its own doAction.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.calculator;

import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationUnitTemplateFormulaRelation;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationUnitTemplateFormulaRelationDeleteOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.engine.util.CommonCoreArguments;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

public class CalculationUnitTemplateFormulaRelationSaveManager
        extends ProdcoreHandleManager<CalculationUnitTemplateFormulaRelation, CalculationUnitTemplateFormulaRelation> {

    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;
    @Autowired
    private CalculationUnitTemplateFormulaRelationCreateManager calculationUnitTemplateFormulaRelationCreateManager;
    @Autowired
    private CalculationUnitTemplateFormulaRelationUpdateManager calculationUnitTemplateFormulaRelationUpdateManager;
    @Autowired
    private CalculationUnitTemplateFormulaRelationDeleteManager calculationUnitTemplateFormulaRelationDeleteManager;

    /**
     * {@inheritDoc}
     */
    @Override
    protected void check(final CalculationUnitTemplateFormulaRelation in, final ProductOperationContext context) {
        LogUtils.debug(LOGGER, "CalculationUnitTemplateFormulaRelationSaveManager: " + in);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected CalculationUnitTemplateFormulaRelation handle(final CalculationUnitTemplateFormulaRelation in,
            final ProductOperationContext context) {
        CalculationUnitTemplateFormulaRelation result = null;

        // StringUtils.equals is null-safe and case-sensitive, so a null or lowercase process code
        // matches none of the branches and ends in the exception below rather than a
        // NullPointerException.
        if (StringUtils.equals(in.getProcess(), "C")) {
            result = calculationUnitTemplateFormulaRelationCreateManager.doAction(in, context);
        } else if (StringUtils.equals(in.getProcess(), "U")) {
            result = calculationUnitTemplateFormulaRelationUpdateManager.doAction(in, context);
        } else if (StringUtils.equals(in.getProcess(), "D")) {
            // The delete manager takes an order rather than the record: common arguments are
            // copied from the record, and the relation is identified by condition code plus
            // formula id; result stays null on this path.
            CalculationUnitTemplateFormulaRelationDeleteOrder order = new CalculationUnitTemplateFormulaRelationDeleteOrder();
            CommonCoreArguments.setCommonArguments(order, in);
            order.setCalculationUnitConditionCode(in.getCalculationUnitConditionCode());
            order.setFormulaId(in.getFormulaId());
            calculationUnitTemplateFormulaRelationDeleteManager.doAction(order, context);
        } else {
            // Any code other than C, U or D, including an empty string, is rejected with the code
            // passed as the error argument.
            throw new ProdcoreException(ErrorCodeEnum.ACTION_UNDEFINED_FOR_PROCESS, new Object[]{in.getProcess()});
        }

        return result;
    }
}
