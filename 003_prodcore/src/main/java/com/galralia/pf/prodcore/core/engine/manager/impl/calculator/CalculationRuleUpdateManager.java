/*
 * Updates a stored calculation rule. The check step requires a rule id and, outside emergency
 * handling, validates the apply dates. The handle step picks either a full update or an update of
 * only the apply end date. That choice depends on the rule status, the emergency flag and the
 * project status.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.calculator;

import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductStatusEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ProgressStatusEnum;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationRule;
import com.galralia.common.lang.DateUtil;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.calculator.CalculationRuleRepository;

import java.util.Date;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

public class CalculationRuleUpdateManager extends ProdcoreHandleManager<CalculationRule, CalculationRule> {

	protected static final Logger			LOGGER	= LogUtils.BIZ_SERVICE_LOGGER;

	@Autowired
	private CalculationRuleRepository			calculationRuleRepository;

	@Override
	protected void check(CalculationRule in, ProductOperationContext context) {

		LogUtils.debug(LOGGER, "CalculationRuleUpdateManager: " + in);

		// 唯一key必须要有
		if (StringUtils.isEmpty(in.getCalculationRuleId())) {
			// Null or empty ids are rejected before any date parsing.
			throw new ProdcoreException(ErrorCodeEnum.SOME_FIELD_ILLEGAL);
		}

		// 緊急対応の場合、適用日チェック処理を行わない
		if (!context.isEmergency()) {
			// Emergency handling skips all date rules, so an emergency update may carry a past
			// start date or an end before the start.
			_checkApplyDate(in);
		}
	}

	@Override
	protected CalculationRule handle(CalculationRule in, ProductOperationContext context) {

		// An effective rule whose project status does not allow updates gets only its apply end
		// date written, outside emergency handling. Every other case rewrites the whole rule.
		if (ProductStatusEnum.isEffective(in.getCalculationRuleStatusCode())
				&& !context.isEmergency()
				&& !ProgressStatusEnum.isUpdateable(in.getProjectStatus())) {
			return calculationRuleRepository.updateCalculationRuleApplyEndDate(in);
		} else {
			return calculationRuleRepository.updateCalculationRule(in);
		}

	}

	/**
	 * 適用開日付けチェック
	 *
	 * 適用開始日以降日付には適用終了日を入力する
	 * 適用終了日>=適用開始日
	 *
	 * @param in  入力パラメータ
	 */
	private void _checkApplyDate(CalculationRule in) {

		// Dates are strings in yyyyMMdd form. Today comes from the current date string, so it has
		// no time part and a start date of today passes the past-date test.
		Date start = DateUtil.parseDate(in.getApplyStartDate(), "yyyyMMdd");
		Date end = DateUtil.parseDate(in.getApplyEndDate(), "yyyyMMdd");
		Date today = DateUtil.parseDate(DateUtil.getCurrentDate(), "yyyyMMdd");

		// An end equal to the start is allowed; only a start later than the end fails.
		if (start.after(end)) {
			// 適用開始日は適用終了日より遅いなら、エラーメッセージを表示
			throw new ProdcoreException(ErrorCodeEnum.END_DATE_BEFORE_START_DATE);
		}

		// The past-date rule covers only rules that are not yet effective. A start date of
		// yesterday fails, while the same date on an effective rule passes.
		if (!ProductStatusEnum.isEffective(in.getCalculationRuleStatusCode())
				&& start.before(today)) {
			// 新規の場合、適用開始日は現在日付より過去になりません。
			// ただし、緊急対応の場合は除く。
			throw new ProdcoreException(ErrorCodeEnum.START_DATE_BEFORE_TODAY);

		}

	}

}
