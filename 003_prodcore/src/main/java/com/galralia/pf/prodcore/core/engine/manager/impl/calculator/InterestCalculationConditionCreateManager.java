/*
 * Creates an interest calculation condition only when no matching one is stored. check logs the
 * input and asks the repository for a condition with the same tenant, operator and both operands,
 * throwing if it finds one. handle then passes the input to the repository create call and returns
 * what that call returns.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.calculator;

import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.InterestCalculationCondition;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.InterestCalculationConditionQueryOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.calculator.InterestCalculationConditionRepository;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 创建利息计算条件Manager
 *
 */
public class InterestCalculationConditionCreateManager extends ProdcoreHandleManager<InterestCalculationCondition, InterestCalculationCondition> {

    /**
     * logger
     */
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * 利息计算条件-Repository
     */
    @Autowired
    private InterestCalculationConditionRepository interestCalculationConditionRepository;


    /**
     * {@inheritDoc}
     */
    @Override
    protected void check(InterestCalculationCondition in, ProductOperationContext context) {
        LogUtils.debug(LOGGER, "InterestCalculationConditionCreateManager: " + in);

        // The duplicate test runs before the emergency branch, so an emergency context does not
        // bypass it.
        if (!_isNewRecord(in)) {
            throw new ProdcoreException(ErrorCodeEnum.SAME_INTEREST_CALCULATION_CONDITION_EXISTS);
        }

        if (context.isEmergency()) {
            return;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected InterestCalculationCondition handle(InterestCalculationCondition in, ProductOperationContext context) {
        // Create the general InterestCalculationCondition record
        return interestCalculationConditionRepository.createInterestCalculationCondition(in);
    }

    /**
     * A record counts as new when the repository lookup on tenant, operator, operand1 and operand2
     * finds nothing. The id is never set on the order, so two inputs that differ only in id still
     * collide.
     */
    private boolean _isNewRecord(InterestCalculationCondition in) {
        InterestCalculationConditionQueryOrder order = new InterestCalculationConditionQueryOrder();
        order.setTntInstId(in.getTntInstId());
        order.setOperator(in.getOperator());
        order.setOperand1(in.getOperand1());
        order.setOperand2(in.getOperand2());
        // Any non-null result from the lookup makes this return false.
        return interestCalculationConditionRepository.getInterestCalculationCondition(order) == null;
    }
}
