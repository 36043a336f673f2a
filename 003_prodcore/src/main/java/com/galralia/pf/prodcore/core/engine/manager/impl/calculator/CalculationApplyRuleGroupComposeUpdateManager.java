/*
 * Updates one apply rule group compose record. Validation matches the create manager:
 * applyStartDate, calculationApplyRuleGroupId and calculationApplyRuleGroupId1 must be non-empty,
 * otherwise SOME_FIELD_ILLEGAL is thrown. handle then passes the object to the repository's update
 * call and returns its result.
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
 * 判定规则单位类型修改UpdateManager
 *
 */
public class CalculationApplyRuleGroupComposeUpdateManager extends ProdcoreHandleManager<CalculationApplyRuleGroupCompose, CalculationApplyRuleGroupCompose> {

	protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;
	@Autowired
	private CalculationApplyRuleGroupComposeRepository calculationApplyRuleGroupComposeRepository;

	/**
	 * 参数判空
	 */
	@Override
	protected void check(CalculationApplyRuleGroupCompose in, ProductOperationContext context) {
		LogUtils.debug(LOGGER, "CalculationApplyRuleGroupComposeUpdateManager: " + in);
		// Null and "" both fail isEmpty, while whitespace-only values pass; the apply end date is
		// not required by this check. The input must itself be non-null, since its getters are
		// called without a guard.
		if (StringUtils.isEmpty(in.getApplyStartDate())
				|| StringUtils.isEmpty(in.getCalculationApplyRuleGroupId())
				|| StringUtils.isEmpty(in.getCalculationApplyRuleGroupId1())) {
			throw new ProdcoreException(ErrorCodeEnum.SOME_FIELD_ILLEGAL);
		}
	}

	/**
	 * 修改单条记录
	 * @param calculationApplyRuleGroupCompose 参数
	 * @param context 全局上下文对象
	 * @return 修改结果
	 */
	@Override
	protected CalculationApplyRuleGroupCompose handle(CalculationApplyRuleGroupCompose calculationApplyRuleGroupCompose,
													  ProductOperationContext context) {
		// There is no create fallback here; the object is always sent to update, whatever its IDs
		// hold.
		return calculationApplyRuleGroupComposeRepository.updateCalculationApplyRuleGroupCompose(calculationApplyRuleGroupCompose);
	}
}
