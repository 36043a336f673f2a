/*
 * Serves two read-only queries over interest calculation states through the query template, both
 * driven by the same query order type. Each callback only runs the common validation on the order
 * and then passes it to its own manager. One manager returns the matching states, the other a list
 * of dates for the history summary.
 */
package com.galralia.pf.prodcore.biz.service.impl.calculator;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.biz.service.template.ProdcoreQueryCallBack;
import com.galralia.pf.prodcore.biz.service.template.ProdcoreQueryTemplate;
import com.galralia.pf.prodcore.biz.service.util.CommonValidator;
import com.galralia.pf.prodcore.common.service.facade.api.calculator.InterestCalculationStateQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.InterestCalculationState;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.InterestCalculationStateQueryOrder;
import com.galralia.pf.prodcore.core.engine.manager.impl.calculator.InterestCalculationStateHistorySummaryListQueryManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.calculator.InterestCalculationStateListQueryManager;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * @desc    计息计算状态查询Facade实现
 */
public class InterestCalculationStateQueryFacadeImpl implements InterestCalculationStateQueryFacade {

	@Autowired
	private ProdcoreQueryTemplate prodcoreQueryTemplate;

	@Autowired
	private InterestCalculationStateListQueryManager interestCalculationStateListQueryManager;

	/**
	 * Separate manager for the history summary; it receives the same order type as the plain state
	 * list query.
	 */
	@Autowired
	private InterestCalculationStateHistorySummaryListQueryManager interestCalculationStateHistorySummaryListQueryManager;

	@Override
	public Result<List<InterestCalculationState>> queryInterestCalculationStateForList(final InterestCalculationStateQueryOrder order) {
		return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<List<InterestCalculationState>>() {

			@Override
			public void checkParams() {
				CommonValidator.doCommonValidate(order);
			}

			@Override
			public List<InterestCalculationState> process() throws Throwable {
				return (List)interestCalculationStateListQueryManager.doAction(order);
			}
		});
	}

	@Override
	public Result<List<Date>> queryInterestCalculationStateHistorySummaryForList(final InterestCalculationStateQueryOrder order) {
		return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<List<Date>>() {

			@Override
			public void checkParams() {
				// Validation is identical to the state list query, and no project status is looked
				// up for reads.
				CommonValidator.doCommonValidate(order);
			}

			@Override
			public List<Date> process() throws Throwable {
				// Unchecked raw cast: the manager's elements are not checked to be Date here, so a
				// mismatch surfaces only when a caller reads an element.
				return (List)interestCalculationStateHistorySummaryListQueryManager.doAction(order);
			}
		});
	}

}
