/*
 * Routes a calculation rule save to the create, update or delete manager by its process code. "C"
 * and "U" return what those managers return. "D" builds a delete order from the rule's ids and
 * common arguments and returns null. Any other code, null included, fails with
 * ACTION_UNDEFINED_FOR_PROCESS, which carries the code.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.calculator;

import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationRule;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationRuleDeleteOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.engine.util.CommonCoreArguments;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

public class CalculationRuleSaveManager extends ProdcoreHandleManager<CalculationRule, CalculationRule> {

	protected static final Logger				LOGGER	= LogUtils.BIZ_SERVICE_LOGGER;

	@Autowired
	private CalculationRuleCreateManager		calculationRuleCreateManager;

	@Autowired
	private CalculationRuleUpdateManager		calculationRuleUpdateManager;

	@Autowired
	private CalculationRuleDeleteManager		calculationRuleDeleteManager;

	@Override
	protected void check(CalculationRule in, ProductOperationContext context) {

		// Validation is left to the manager chosen in handle.
		LogUtils.debug(LOGGER, "CalculationRuleSaveManager: " + in);

	}

	@Override
	protected CalculationRule handle(CalculationRule in, ProductOperationContext context) {
		CalculationRule result = null;
		// 追加
		if (StringUtils.equals(in.getProcess(), "C")) {
			// Codes are matched exactly and case-sensitively, so "c" falls through to the error.
			result = calculationRuleCreateManager.doAction(in, context);
		} else if (StringUtils.equals(in.getProcess(), "U")) {
			// 更新
			result = calculationRuleUpdateManager.doAction(in, context);
		} else if (StringUtils.equals(in.getProcess(), "D")) {
			// 削除
			CalculationRuleDeleteOrder order = new CalculationRuleDeleteOrder();
			// The common arguments are copied from the rule before the ids are set.
			CommonCoreArguments.setCommonArguments(order, in);
			order.setCalculationRuleId(in.getCalculationRuleId());
			order.setCalculationUnitId(in.getCalculationUnitId());

			// The delete manager's result is not kept, so result stays null for deletes.
			calculationRuleDeleteManager.doAction(order, context);
		} else {
			// 异常
			throw new ProdcoreException(ErrorCodeEnum.ACTION_UNDEFINED_FOR_PROCESS, new Object[] { in.getProcess() });
		}

		return result;
	}
}
