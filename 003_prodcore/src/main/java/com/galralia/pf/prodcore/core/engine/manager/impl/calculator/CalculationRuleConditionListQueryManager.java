/*
 * Lists the conditions of one calculation rule. check requires a rule id, and query chooses
 * between two repository reads depending on whether the order also names a condition code. The
 * result list comes straight from the repository without further processing.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.calculator;

import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationRuleCondition;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationRuleConditionQueryOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.calculator.CalculationRuleConditionRepository;

import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * The Class CalculationRuleConditionListQueryManager.
 */
public class CalculationRuleConditionListQueryManager extends
		ProdcoreQueryManager<CalculationRuleConditionQueryOrder, List<CalculationRuleCondition>> {

	/** The Constant LOGGER. */
	protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    /** The calculation rule condition repository. */
	@Autowired
	private CalculationRuleConditionRepository calculationRuleConditionRepository;


	/**
	 * 1.assert calculationRuleId not be empty.
	 */
	@Override
	protected void check(CalculationRuleConditionQueryOrder order) {
		LogUtils.debug(LOGGER, "CalculationRuleConditionListQueryManager: " + order);
		// Only the rule id is required; the condition code is optional and only steers which read
		// query performs.
		if (StringUtils.isEmpty(order.getCalculationRuleId())) {
            throw new ProdcoreException(ErrorCodeEnum.SOME_FIELD_ILLEGAL);
        }
	}

	/**
	 * Do action.
	 */
	@Override
	protected List<CalculationRuleCondition> query(CalculationRuleConditionQueryOrder order) {
		// With a condition code the result is the history of that single condition. Without one it
		// is the list of conditions of the whole rule.
		if (StringUtils.isNotEmpty(order.getConditionCode())){
			return calculationRuleConditionRepository.getCalculationRuleConditionHistory(order);
		} 
		return calculationRuleConditionRepository.getCalculationRuleConditionList(order);
	}
}
