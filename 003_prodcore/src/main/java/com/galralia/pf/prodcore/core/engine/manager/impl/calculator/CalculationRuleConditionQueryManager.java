/*
 * Reads one calculation rule condition and, for complex conditions, fills in their composition and
 * regroups discrete details. check requires rule id and condition code. query picks a repository
 * lookup by which date the order carries, then enriches the record it found. _buildDetailList does
 * the regrouping.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.calculator;

import com.galralia.pf.prodcore.common.service.facade.enums.ProductBooleanEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductConditionTypeEnum;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationRuleCondition;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationRuleConditionDetail;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationRuleConditionQueryOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.calculator.CalculationRuleConditionRepository;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * The Class CalculationRuleConditionQueryManager.
 */
public class CalculationRuleConditionQueryManager extends
		ProdcoreQueryManager<CalculationRuleConditionQueryOrder, CalculationRuleCondition> {

	/** The Constant LOGGER. */
	protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    /** The calculation rule condition repository. */
	@Autowired
	private CalculationRuleConditionRepository calculationRuleConditionRepository;


	/**
	 * 1.assert calculationRuleId、conditionCode not be empty.
	 */
	@Override
	protected void check(CalculationRuleConditionQueryOrder order) {
		LogUtils.debug(LOGGER, "CalculationRuleConditionQueryManager: " + order);
		if (StringUtils.isEmpty(order.getCalculationRuleId())
				|| StringUtils.isEmpty(order.getConditionCode())) {
            throw new ProdcoreException(ErrorCodeEnum.SOME_FIELD_ILLEGAL);
        }
	}

	/**
	 * Do action.
	 */
	@Override
	protected CalculationRuleCondition query(CalculationRuleConditionQueryOrder order) {
		CalculationRuleCondition out = null;
		// Lookup precedence: a base date wins over an apply start date, and with neither date the
		// last condition is read. For example, an order carrying both dates is looked up by the
		// base date alone.
		if (StringUtils.isNotEmpty(order.getBaseDate())){
			out = calculationRuleConditionRepository.getCalculationRuleConditionOnBaseDate(order);
		} else if (StringUtils.isNotEmpty(order.getApplyStartDate())) {
			out = calculationRuleConditionRepository.getCalculationRuleCondition(order);
		} else{
			out = calculationRuleConditionRepository.getLastCalculationRuleCondition(order);
		}
		// Enrichment happens only when a record was found and its complex flag equals the YES
		// code. Otherwise the record is returned as read, or null when nothing matched.
		if (out != null && StringUtils.equals(out.getComplexConditionYn(), ProductBooleanEnum.YES.getCode())){
			out.setComplexComposeList(calculationRuleConditionRepository.getComplexConditionCompose(out));
			// Only discrete complex conditions get their detail list regrouped by tier; other
			// condition types keep the flat list as read.
			if (StringUtils.equals(out.getConditionTypeCode(), ProductConditionTypeEnum.DISCRETE.getCode())){
				out.setDetailList(_buildDetailList(out.getDetailList()));
			}
		}
		return out;
	}

	// Groups the details under one parent per tier number.
	private List<CalculationRuleConditionDetail> _buildDetailList (List<CalculationRuleConditionDetail> detailList){
		// Keys are tier numbers, and each parent is a fresh detail carrying nothing but its child
		// list. For input tiers 1, 1, 2 the result is two parents: one holding two details and one
		// holding one.
		Map<Long, CalculationRuleConditionDetail> map = new HashMap<Long, CalculationRuleConditionDetail>();
		// A null or empty input yields an empty list, not null.
		if (CollectionUtils.isNotEmpty(detailList)) {
			for (CalculationRuleConditionDetail detail : detailList) {
				long tierNumber = detail.getTierNumber();
				if (!map.containsKey(detail.getTierNumber())) {
					CalculationRuleConditionDetail parent = new CalculationRuleConditionDetail();
					parent.setDetailList(new ArrayList<CalculationRuleConditionDetail>());
					map.put(tierNumber, parent);
				}
				map.get(tierNumber).getDetailList().add(detail);
			}
		}
		// Parents come out in HashMap iteration order, which need not match the input order or the
		// tier order.
		return new ArrayList<CalculationRuleConditionDetail>(map.values());
	}
}
