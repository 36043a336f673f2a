/*
 * Lists the calculation rules of one calculation unit and adds each rule's formula name and
 * content from the formula repository. Rules that have no formula id, or whose formula is not
 * found, are returned without these two values.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.calculator;

import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationFormula;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationRule;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationFormulaQueryOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationRuleQueryOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.calculator.CalculationFormulaRepository;
import com.galralia.pf.prodcore.core.service.repository.calculator.CalculationRuleRepository;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

public class CalculationRuleListQueryManager extends ProdcoreQueryManager<CalculationRuleQueryOrder, List<CalculationRule>> {

	protected static final Logger				LOGGER	= LogUtils.BIZ_SERVICE_LOGGER;

	@Autowired
	private CalculationRuleRepository			calculationRuleRepository;

	@Autowired
	private CalculationFormulaRepository	    calculationFormulaRepository;

	@Override
	protected void check(CalculationRuleQueryOrder order) {

		LogUtils.debug(LOGGER, "CalculationRuleListQueryManager: " + order);

		// 唯一key必须要有
		if (StringUtils.isEmpty(order.getCalculationUnitId())) {
			// Only the calculation unit id is required here; rule-level fields of the order are
			// not checked.
			throw new ProdcoreException(ErrorCodeEnum.SOME_FIELD_ILLEGAL);
		}

	}

	@Override
	protected List<CalculationRule> query(CalculationRuleQueryOrder in) {

		// The whole order goes to the repository, so any other filters it carries apply to the
		// list.
		List<CalculationRule> lstCalculationRule = calculationRuleRepository.getCalculationRuleList(in);

		// A null or empty list skips enrichment and is returned as the repository gave it.
		if (CollectionUtils.isNotEmpty(lstCalculationRule)) {
			for (CalculationRule calculationRule : lstCalculationRule) {
				// a rule without a formula keeps no formula name
				if (StringUtils.isEmpty(calculationRule.getFormulaId())) {
					continue;
				}
				CalculationFormulaQueryOrder order = new CalculationFormulaQueryOrder();
				order.setTntInstId(calculationRule.getTntInstId());
				order.setFormulaId(calculationRule.getFormulaId());
				// One formula lookup per rule, under the rule's own tenant.
				CalculationFormula calculationFormula = calculationFormulaRepository.getCalculationFormula(order);

				// A missing formula leaves the name and content as they came from the repository.
				if (calculationFormula != null) {
					calculationRule.setFormulaName(calculationFormula.getFormulaName());
					calculationRule.setFormulaContent(calculationFormula.getFormulaContent());
				}
			}
		}

		// The same list instance is returned, now holding the formula values.
		return lstCalculationRule;

	}

}
