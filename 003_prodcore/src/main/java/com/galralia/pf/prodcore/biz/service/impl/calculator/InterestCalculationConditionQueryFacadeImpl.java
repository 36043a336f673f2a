/*
 * Serves list queries for interest calculation conditions through the query template. The callback
 * validates the query order with the common validator and then hands it to the list query manager,
 * whose result becomes the returned list.
 */
package com.galralia.pf.prodcore.biz.service.impl.calculator;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.biz.service.template.ProdcoreQueryCallBack;
import com.galralia.pf.prodcore.biz.service.template.ProdcoreQueryTemplate;
import com.galralia.pf.prodcore.biz.service.util.CommonValidator;
import com.galralia.pf.prodcore.common.service.facade.api.calculator.InterestCalculationConditionQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.InterestCalculationCondition;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.InterestCalculationConditionQueryOrder;
import com.galralia.pf.prodcore.core.engine.manager.impl.calculator.InterestCalculationConditionListQueryManager;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * @desc    计息计算条件查询Facade实现
 */
public class InterestCalculationConditionQueryFacadeImpl implements InterestCalculationConditionQueryFacade {

	@Autowired
	private ProdcoreQueryTemplate prodcoreQueryTemplate;

	@Autowired
	private InterestCalculationConditionListQueryManager interestCalculationConditionListQueryManager;

	@Override
	public Result<List<InterestCalculationCondition>> queryInterestCalculationConditionForList(final InterestCalculationConditionQueryOrder order) {
		return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<List<InterestCalculationCondition>>() {

			@Override
			public void checkParams() {
				// Unlike the config facades, a read does no debug logging and no project status
				// lookup before the query runs.
				CommonValidator.doCommonValidate(order);
			}

			@Override
			public List<InterestCalculationCondition> process() throws Throwable {
				// The raw List cast is unchecked, so element types are not verified here; a wrong
				// element type fails only where a caller later reads an element as a condition.
				return (List)interestCalculationConditionListQueryManager.doAction(order);
			}
		});
	}

}
