/*
 * Validates and deletes a calculation rule condition named by the key in a delete order. check
 * requires rule id, condition code and apply start date, and refuses effective conditions outside
 * emergency. handle passes the order to the repository and returns its Boolean result. The save
 * manager builds this order from a condition whose process is "D".
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.calculator;

import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductStatusEnum;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationRuleConditionDeleteOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.calculator.CalculationRuleConditionRepository;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * The Class CalculationRuleConditionDeleteManager.
 */
public class CalculationRuleConditionDeleteManager extends ProdcoreHandleManager<CalculationRuleConditionDeleteOrder,Boolean>{

	/** The Constant LOGGER. */
	protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    /** The calculation rule condition repository. */
    @Autowired
	private CalculationRuleConditionRepository calculationRuleConditionRepository;


    /**
     * 1.assert calculationRuleId、conditionCode、applyStartDate not be empty.
     * 2.can't delete an effective condition unless emergency.
     */
    @Override
	protected void check(CalculationRuleConditionDeleteOrder order, ProductOperationContext context) {
		LogUtils.debug(LOGGER, "CalculationRuleConditionDeleteManager: " + order);
        // All three key parts must be non-empty; any empty one raises SOME_FIELD_ILLEGAL before
        // the status rule is reached.
        if (StringUtils.isEmpty(order.getCalculationRuleId()) ||
                StringUtils.isEmpty(order.getConditionCode()) ||
                StringUtils.isEmpty(order.getApplyStartDate())){
            throw new ProdcoreException(ErrorCodeEnum.SOME_FIELD_ILLEGAL);
        }
        // The status is read from the order itself, not from a stored record. An order marked
        // effective is deleted only when the context has the emergency flag set.
        if (ProductStatusEnum.isEffective(order.getConditionStatusCode()) &&
                !context.isEmergency()){
            throw new ProdcoreException(ErrorCodeEnum.CANNOT_DELETE_ACTIVE_CALCULATION_RULE_CONDITION);
        }
        if (!context.isEmergency()){

        }
	}

	/**
	 * Do action.
	 */
	@Override
	protected Boolean handle(CalculationRuleConditionDeleteOrder order, ProductOperationContext context) {
		return calculationRuleConditionRepository.deleteCalculationRuleCondition(order);
	}
}
