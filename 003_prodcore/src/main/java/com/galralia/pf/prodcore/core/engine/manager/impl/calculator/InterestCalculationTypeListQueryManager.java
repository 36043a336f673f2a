/*
 * Lists interest calculation types. check only logs the order, and query hands the order to the
 * repository and returns its list as it is.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.calculator;

import com.galralia.pf.prodcore.common.service.facade.model.calculator.InterestCalculationType;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.InterestCalculationTypeQueryOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.service.repository.calculator.InterestCalculationTypeRepository;

import java.util.List;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

@SuppressWarnings({ "rawtypes", "unchecked" })
public class InterestCalculationTypeListQueryManager
		extends
		ProdcoreQueryManager<InterestCalculationTypeQueryOrder, List<InterestCalculationType>> {

	protected static final Logger				LOGGER	= LogUtils.BIZ_SERVICE_LOGGER;

	@Autowired
	private InterestCalculationTypeRepository	interestCalculationTypeRepository;

	@Override
	protected void check(InterestCalculationTypeQueryOrder order) {
		LogUtils.debug(LOGGER, "InterestCalculationTypeListQueryManager: "
				+ order);
	}

	// The order is neither filtered nor given defaults here, so any criteria left unset go to the
	// repository as they are.
	@Override
	protected List<InterestCalculationType> query(InterestCalculationTypeQueryOrder order) {
		return this.interestCalculationTypeRepository
				.getInterestCalculationTypeList(order);
	}

}
