/*
 * Routes a determine condition to create, update or delete according to its process code, "C", "U"
 * or "D", by calling the matching manager's doAction with the same context. Its own check only
 * logs; the validation and existence rules live in the delegated managers. Create and update
 * return the stored condition, while delete works on a separate order built from the condition.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.calculator.interestcalculation;

import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.interestcalculation.DetermineCondition;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.interestcalculation.DetermineConditionDeleteOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.engine.util.CommonCoreArguments;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 *<pre>
 * 判断条件保存manager
 * </pre>
 */
public class InterestCalculationDetermineConditionSaveManager
    extends ProdcoreHandleManager<DetermineCondition, DetermineCondition> {

    /**
     * 日志
     */
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * Injected sibling managers; each is invoked through doAction rather than through its check
     * and handle directly.
     */
    @Autowired
    private InterestCalculationDetermineConditionCreateManager interestCalculationDetermineConditionCreateManager;
    @Autowired
    private InterestCalculationDetermineConditionUpdateManager interestCalculationDetermineConditionUpdateManager;
    @Autowired
    private InterestCalculationDetermineConditionDeleteManager interestCalculationDetermineConditionDeleteManager;

    @Override
    protected void check(DetermineCondition in, ProductOperationContext context) {
        LogUtils.debug(LOGGER, "InterestCalculationDetermineConditionSaveManager: " + in);
    }

    @Override
    protected DetermineCondition handle(DetermineCondition in, ProductOperationContext context) {
        DetermineCondition result = null;
        // StringUtils.equals is null-safe, so a null process matches none of the codes and ends in
        // the error branch. Matching is case-sensitive, so "c" is rejected too.
        if (StringUtils.equals(in.getProcess(), "C")) {
            result = interestCalculationDetermineConditionCreateManager.doAction(in, context);
        } else if (StringUtils.equals(in.getProcess(), "U")) {
            result = interestCalculationDetermineConditionUpdateManager.doAction(in, context);
        } else if (StringUtils.equals(in.getProcess(), "D")) {
            // A delete needs the common arguments and id, so just those are copied. The Boolean
            // result is dropped, and this branch returns null.
            DetermineConditionDeleteOrder order = new DetermineConditionDeleteOrder();
            CommonCoreArguments.setCommonArguments(order, in);
            order.setId(in.getId());
            interestCalculationDetermineConditionDeleteManager.doAction(order, context);
        } else {
            // The unrecognised process value, possibly null, is passed as the message argument.
            throw new ProdcoreException(ErrorCodeEnum.ACTION_UNDEFINED_FOR_PROCESS, new Object[] { in.getProcess() });
        }
        return result;
    }

}
