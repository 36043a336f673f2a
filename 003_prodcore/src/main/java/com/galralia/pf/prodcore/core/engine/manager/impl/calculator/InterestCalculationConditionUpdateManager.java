/*
 * Updates an existing interest calculation condition. check logs the input and throws when its id
 * is null or empty. handle passes the whole condition to the repository update call and returns
 * the repository's result.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.calculator;

import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.InterestCalculationCondition;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.calculator.InterestCalculationConditionRepository;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 更新利息计算条件Manager
 *
 */
public class InterestCalculationConditionUpdateManager extends ProdcoreHandleManager<InterestCalculationCondition, InterestCalculationCondition> {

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
        LogUtils.debug(LOGGER, "InterestCalculationConditionUpdateManager: " + in);

        // Only the id is required here. Operator and operands are not checked, and unlike
        // creation, this manager makes no duplicate lookup on tenant, operator and operands.
        if (StringUtils.isEmpty(in.getId())) {
            throw new ProdcoreException(ErrorCodeEnum.CALCULATION_UNIT_ALREADY_EXIST);
        }

        // Nothing follows this return, so an emergency context skips no further checks, and the id
        // test has already run.
        if (context.isEmergency()) {
            return;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected InterestCalculationCondition handle(InterestCalculationCondition in, ProductOperationContext context) {
        // Update the general InterestCalculationCondition record
        return interestCalculationConditionRepository.updateInterestCalculationCondition(in);
    }
}
