/*
 * Creates one calculation apply rule group compose record. check requires the apply start date and
 * both group IDs, calculationApplyRuleGroupId and calculationApplyRuleGroupId1, to be non-empty,
 * and otherwise throws SOME_FIELD_ILLEGAL. handle passes the same object to the repository's
 * create call and returns what the repository returns. The apply end date is not checked.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.calculator;

import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationApplyRuleGroupCompose;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.calculator.CalculationApplyRuleGroupComposeRepository;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 判定规则单位类型创建保存CreateManager
 *
 */
public class CalculationApplyRuleGroupComposeCreateManager extends ProdcoreHandleManager<CalculationApplyRuleGroupCompose, CalculationApplyRuleGroupCompose> {

	protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

	@Autowired
	private CalculationApplyRuleGroupComposeRepository calculationApplyRuleGroupComposeRepository;

	@Override
	protected void check(CalculationApplyRuleGroupCompose in, ProductOperationContext context) {
		LogUtils.debug(LOGGER, "CalculationApplyRuleGroupComposeCreateManager: " + in);
		// StringUtils.isEmpty counts both null and "" as empty, but a blank string such as " "
		// passes; in must itself be non-null because its getters are called directly.
		if (StringUtils.isEmpty(in.getApplyStartDate())
				|| StringUtils.isEmpty(in.getCalculationApplyRuleGroupId())
				|| StringUtils.isEmpty(in.getCalculationApplyRuleGroupId1())) {
			throw new ProdcoreException(ErrorCodeEnum.SOME_FIELD_ILLEGAL);
		}
	}

	/**
	 * 判定规则单位类型创建保存CreateManager
	 * @param calculationApplyRuleGroupCompose 参数
	 * @param context 全局上下文对象
	 * @return 结果
	 */
	@Override
	protected CalculationApplyRuleGroupCompose handle(CalculationApplyRuleGroupCompose calculationApplyRuleGroupCompose,
													  ProductOperationContext context) {
		// The input is handed over unchanged; no defaults are filled in here.
		return calculationApplyRuleGroupComposeRepository.createCalculationApplyRuleGroupCompose(calculationApplyRuleGroupCompose);
	}
}
