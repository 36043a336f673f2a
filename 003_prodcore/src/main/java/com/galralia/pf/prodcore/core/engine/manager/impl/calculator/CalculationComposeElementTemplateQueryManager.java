/*
 * Loads one compose element template and fills its compose element list with the detail rows that
 * share its compose element condition code. query reads the template through the template
 * repository. Only when a row comes back does _getDetailList build a detail query order from that
 * template and read the matching details from the detail repository. A missing template yields
 * null, and no detail lookup is made.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.calculator;

import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationComposeElementDetail;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationComposeElementTemplate;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationComposeElementDetailQueryOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationComposeElementTemplateQueryOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.engine.util.CommonCoreArguments;
import com.galralia.pf.prodcore.core.service.repository.calculator.CalculationComposeElementDetailRepository;
import com.galralia.pf.prodcore.core.service.repository.calculator.CalculationComposeElementTemplateRepository;

import java.util.List;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

public class CalculationComposeElementTemplateQueryManager extends
		ProdcoreQueryManager<CalculationComposeElementTemplateQueryOrder, CalculationComposeElementTemplate> {
	
	/** 로거 */
	protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

	@Autowired
	private CalculationComposeElementTemplateRepository calculationComposeElementTemplateRepository;

	@Autowired
	private CalculationComposeElementDetailRepository calculationComposeElementDetailRepository;
	
	/**
	 * Only logs the order at debug level; nothing is rejected here, so blank or odd keys go
	 * straight to the repository lookup.
	 */
	@Override
	protected void check(CalculationComposeElementTemplateQueryOrder order) {
		LogUtils.debug(LOGGER, "CalculationComposeElementTemplateQueryManager: " + order);
	}

	@Override
	protected CalculationComposeElementTemplate query(CalculationComposeElementTemplateQueryOrder order) {

		CalculationComposeElementTemplate out = calculationComposeElementTemplateRepository.getCalculationComposeElementTemplate(order);
		if (out == null) {
			return null;
		}
		// The queried detail rows replace whatever compose element list the repository left on the
		// template, so the caller gets one object carrying both the template and its details.
		out.setComposeElementList(_getDetailList(out));
		return out;
	}
	
	private List<CalculationComposeElementDetail> _getDetailList(CalculationComposeElementTemplate in) {
		
		CalculationComposeElementDetailQueryOrder order = new CalculationComposeElementDetailQueryOrder();
		// The detail order first takes its common arguments from the template; the condition code
		// is then copied from the template so the details are looked up for this template only.
		CommonCoreArguments.setCommonArguments(order, in);
		order.setComposeElementConditionCode(in.getComposeElementConditionCode());
		
		List<CalculationComposeElementDetail> out = calculationComposeElementDetailRepository
				.getCalculationComposeElementDetailList(order);
		return out;
	}
}
