/*
 * Routes a saved interest calculation condition to the create, update or delete manager according
 * to its process code. check accepts any input. handle reads the code and calls the matching
 * manager's doAction with the same context, so each of those managers applies its own checks.
 * Create and update return the condition they produce, and delete returns null.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.calculator;

import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.InterestCalculationCondition;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.InterestCalculationConditionDeleteOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 保存利息计算条件的Manager
 *
 */
public class InterestCalculationConditionSaveManager extends ProdcoreHandleManager<InterestCalculationCondition, InterestCalculationCondition> {

    /**
     * logger
     */
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * 新增利息计算条件Manager
     */
    @Autowired
    private InterestCalculationConditionCreateManager interestCalculationConditionCreateManager;

    /**
     * 更新利息计算条件Manager
     */
    @Autowired
    private InterestCalculationConditionUpdateManager interestCalculationConditionUpdateManager;

    /**
     * 删除利息计算条件Manager
     */
    @Autowired
    private InterestCalculationConditionDeleteManager interestCalculationConditionDeleteManager;


    /**
     * {@inheritDoc}
     */
    @Override
    protected void check(InterestCalculationCondition in, ProductOperationContext context) {
        LogUtils.debug(LOGGER, "InterestCalculationConditionSaveManager: " + in);
        //No Required Params
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected InterestCalculationCondition handle(InterestCalculationCondition in, ProductOperationContext context) {
        InterestCalculationCondition result = null;
        // StringUtils.equals is null-safe and case-sensitive. A null code, or a lowercase one such
        // as "c", matches none of the branches and ends in the exception below.
        if (StringUtils.equals(in.getProcess(), "C")) {
            result = interestCalculationConditionCreateManager.doAction(in, context);
        } else if (StringUtils.equals(in.getProcess(), "U")) {
            result = interestCalculationConditionUpdateManager.doAction(in, context);
        } else if (StringUtils.equals(in.getProcess(), "D")) {
            // The delete manager takes an order rather than the condition, so only the tenant and
            // id are copied. Its Boolean result is discarded, and result stays null.
            InterestCalculationConditionDeleteOrder order = new InterestCalculationConditionDeleteOrder();
            order.setTntInstId(in.getTntInstId());
            order.setId(in.getId());
            interestCalculationConditionDeleteManager.doAction(order, context);
        } else {
            // The unmatched process code, such as "X" or null, is passed as the message argument.
            throw new ProdcoreException(ErrorCodeEnum.ACTION_UNDEFINED_FOR_PROCESS, new Object[]{in.getProcess()});
        }
        return result;
    }

}
