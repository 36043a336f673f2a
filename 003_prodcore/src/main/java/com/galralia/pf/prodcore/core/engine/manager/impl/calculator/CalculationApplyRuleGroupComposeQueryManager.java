/*
 * Fetches a single apply rule group compose record by the two group IDs and an apply period. check
 * demands all four of calculationApplyRuleGroupId, calculationApplyRuleGroupId1, applyStartDate
 * and applyEndDate, so unlike the create and update managers the end date is mandatory here. query
 * forwards the order to the repository and returns its result without further processing.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.calculator;

import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationApplyRuleGroupCompose;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationApplyRuleGroupComposeQueryOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.calculator.CalculationApplyRuleGroupComposeRepository;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 判定规则单位类型qureyManager
 *
 */
public class CalculationApplyRuleGroupComposeQueryManager extends ProdcoreQueryManager<CalculationApplyRuleGroupComposeQueryOrder, CalculationApplyRuleGroupCompose> {
	protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;
	@Autowired
	private CalculationApplyRuleGroupComposeRepository calculationApplyRuleGroupComposeRepository;
	/**
	 * 参数判空
	 */
	@Override
	protected void check(CalculationApplyRuleGroupComposeQueryOrder order) {
		LogUtils.debug(LOGGER, "CalculationApplyRuleGroupComposeQueryManager: " + order);

		// Any one empty field fails the whole order: for example, both IDs and a start date set
		// but an end date of "" still throws SOME_FIELD_ILLEGAL.
		if (StringUtils.isEmpty(order.getCalculationApplyRuleGroupId())
				|| StringUtils.isEmpty(order.getCalculationApplyRuleGroupId1())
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
	protected CalculationApplyRuleGroupCompose query(CalculationApplyRuleGroupComposeQueryOrder order) {
		// The repository receives the whole query order, so all four validated fields are
		// available to it.
		CalculationApplyRuleGroupCompose composeToReturn = calculationApplyRuleGroupComposeRepository.getCalculationApplyRuleGroupCompose(order);
		return composeToReturn;
	}

}
