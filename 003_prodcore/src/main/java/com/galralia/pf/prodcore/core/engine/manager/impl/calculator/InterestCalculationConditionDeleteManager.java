/*
 * Deletes one interest calculation condition named by the delete order. check logs the order and
 * throws when its id is null or empty, so the repository is never asked to delete without an id.
 * handle returns the Boolean from the repository delete call unchanged.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.calculator;

import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.InterestCalculationConditionDeleteOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.calculator.InterestCalculationConditionRepository;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 利息计算条件删除的Manager
 *
 */
public class InterestCalculationConditionDeleteManager extends ProdcoreHandleManager<InterestCalculationConditionDeleteOrder, Boolean> {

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
    protected void check(InterestCalculationConditionDeleteOrder order, ProductOperationContext context) {
        LogUtils.debug(LOGGER, "InterestCalculationConditionDeleteManager: " + order);

        // StringUtils.isEmpty treats both null and "" as empty. A blank id such as " " is not
        // empty and passes on to the repository.
        if (StringUtils.isEmpty(order.getId())) {
            throw new ProdcoreException(ErrorCodeEnum.CALCULATION_UNIT_ALREADY_EXIST);
        }

        // Nothing follows this return, so an emergency context changes no outcome here, and the id
        // check above has already run.
        if (context.isEmergency()) {
            return;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected Boolean handle(InterestCalculationConditionDeleteOrder order, ProductOperationContext context) {
        // Delete the general InterestCalculationCondition record
        return interestCalculationConditionRepository.deleteInterestCalculationCondition(order);
    }

}
