/*
 * Serves list queries for interest calculation types through the query template. The callback
 * validates the order and hands it to the list query manager, whose result is returned as the
 * list.
 */
package com.galralia.pf.prodcore.biz.service.impl.calculator;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.biz.service.template.ProdcoreQueryCallBack;
import com.galralia.pf.prodcore.biz.service.template.ProdcoreQueryTemplate;
import com.galralia.pf.prodcore.biz.service.util.CommonValidator;
import com.galralia.pf.prodcore.common.service.facade.api.calculator.InterestCalculationTypeQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.InterestCalculationType;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.InterestCalculationTypeQueryOrder;
import com.galralia.pf.prodcore.core.engine.manager.impl.calculator.InterestCalculationTypeListQueryManager;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * @desc    计息计算方法查询Facade实现
 */
public class InterestCalculationTypeQueryFacadeImpl implements InterestCalculationTypeQueryFacade {

	@Autowired
	private ProdcoreQueryTemplate prodcoreQueryTemplate;

	@Autowired
	private InterestCalculationTypeListQueryManager interestCalculationTypeListQueryManager;

	@Override
	public Result<List<InterestCalculationType>> queryInterestCalculationTypeForList(final InterestCalculationTypeQueryOrder order) {
		return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<List<InterestCalculationType>>() {

			@Override
			public void checkParams() {
				// Reads only run the common validation; no logging or project status lookup
				// happens here.
				CommonValidator.doCommonValidate(order);
			}

			@Override
			public List<InterestCalculationType> process() throws Throwable {
				// The raw List cast is unchecked, so a wrong element type fails only when an
				// element is later read as a type.
				return (List)interestCalculationTypeListQueryManager.doAction(order);
			}
		});
	}

}
