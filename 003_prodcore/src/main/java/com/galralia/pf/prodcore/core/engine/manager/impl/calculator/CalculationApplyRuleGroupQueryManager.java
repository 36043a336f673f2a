/*
 * Looks up one calculation apply rule group by its ID and apply period. check throws
 * SOME_FIELD_ILLEGAL unless calculationApplyRuleGroupId, applyStartDate and applyEndDate are all
 * non-empty. query hands the validated order to the repository and returns the group it yields.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.calculator;

import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationApplyRuleGroup;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationApplyRuleGroupQueryOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.calculator.CalculationApplyRuleGroupRepository;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 判定规则单位类型qureyManager
 *
 */
public class CalculationApplyRuleGroupQueryManager extends ProdcoreQueryManager <CalculationApplyRuleGroupQueryOrder, CalculationApplyRuleGroup>{
	protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;
	@Autowired
	private CalculationApplyRuleGroupRepository  calculationApplyRuleGroupRepository;
	/**
	 * 参数判空
	 */
	@Override
	protected void check(CalculationApplyRuleGroupQueryOrder order) {
		LogUtils.debug(LOGGER, "CalculationApplyRuleGroupQueryManager: " + order);

		// isEmpty treats null and "" alike, so an order with ID "G1" and a start date set but an
		// end date of null is rejected with SOME_FIELD_ILLEGAL.
		if (StringUtils.isEmpty(order.getCalculationApplyRuleGroupId())
				|| StringUtils.isEmpty(order.getApplyStartDate())
				|| StringUtils.isEmpty(order.getApplyEndDate())) {
			throw new ProdcoreException(ErrorCodeEnum.SOME_FIELD_ILLEGAL);
		}
	}
	/**
	 * 查询方法
	 * @param order 参数
	 * @return 查询结果
	 */
	@Override
	protected CalculationApplyRuleGroup query(CalculationApplyRuleGroupQueryOrder order) {
		// The result is returned as the repository gives it, null included, with no mapping or
		// checks.
		CalculationApplyRuleGroup calculationApplyRuleGroup = calculationApplyRuleGroupRepository.getCalculationApplyRuleGroup(order);
		return calculationApplyRuleGroup;
	}

	

}
