/*
 * Routes a calculation rule condition to the create, update or delete manager according to its
 * process code "C", "U" or "D". check may first rewrite an update into a create, and handle then
 * dispatches on the resulting code. Any other code raises ACTION_UNDEFINED_FOR_PROCESS with the
 * offending code.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.calculator;

import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductStatusEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ProgressStatusEnum;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationRuleCondition;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationRuleConditionDeleteOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.convertor.calculator.CalculationRuleConditionConvertor;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * The Class CalculationRuleConditionSaveManager.
 */
public class CalculationRuleConditionSaveManager extends
		ProdcoreHandleManager<CalculationRuleCondition, CalculationRuleCondition> {

	/** The Constant LOGGER. */
	protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

	/** The calculation rule condition create manager. */
	@Autowired
	private CalculationRuleConditionCreateManager calculationRuleConditionCreateManager;


    /** The calculation rule condition update manager. */
	@Autowired
	private CalculationRuleConditionUpdateManager calculationRuleConditionUpdateManager;
	/**
	 * The calculation rule condition delete manager.
	 */
	@Autowired
	private CalculationRuleConditionDeleteManager calculationRuleConditionDeleteManager;


	/**
	 * Turns an update of an effective condition into a create when it can't be updated in place.
	 */
	@Override
	protected void check(CalculationRuleCondition in, ProductOperationContext context) {
		LogUtils.debug(LOGGER, "CalculationRuleConditionSaveManager: " + in);
		// An update becomes a create only when all three hold: the condition is effective, the
		// call is not an emergency, and the project status is not updateable. These are the same
		// cases the update manager rejects with CANNOT_UPDATE_ACTIVE_CALCULATION_RULE_CONDITION,
		// so such input is stored as a new record instead.
		if (StringUtils.equals(in.getProcess(), "U")) {
			if (ProductStatusEnum.isEffective(in.getConditionStatusCode())
					&& !context.isEmergency()
					&& !ProgressStatusEnum.isUpdateable(in.getProjectStatus())) {
				in.setProcess("C");
			}
		}
	}

	/**
	 * Do action.
	 */
	@Override
	protected CalculationRuleCondition handle(CalculationRuleCondition in, ProductOperationContext context) {
		CalculationRuleCondition result = null;
		// The dispatch reads the process as check left it, so a rewritten "U" goes to the create
		// manager.
		if (StringUtils.equals(in.getProcess(),"C")) {
			result = calculationRuleConditionCreateManager.doAction(in, context);
		} else if (StringUtils.equals(in.getProcess(),"U")) {
			result = calculationRuleConditionUpdateManager.doAction(in, context);
		} else if (StringUtils.equals(in.getProcess(),"D")) {
			// Delete works on an order converted from the condition, and its Boolean outcome is
			// dropped, so this path returns null.
			CalculationRuleConditionDeleteOrder order = CalculationRuleConditionConvertor.convertCalculationRuleCondition2DeleteOrder(in);
			calculationRuleConditionDeleteManager.doAction(order,context);
		}else{
            throw new ProdcoreException(ErrorCodeEnum.ACTION_UNDEFINED_FOR_PROCESS, in.getProcess());
        }
		return result;

	}
}
