/*
 * Builds the tree of stored calculation items for one rule, in the same way as the template tree
 * but from rows read through the repository. A rule id is required. The rows are indexed by
 * element id, and each row is attached under the row named by its up id, or under a blank root
 * that is returned when the up id is empty.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.calculator;

import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationRuleCompose;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationRuleComposeQueryOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.calculator.CalculationRuleComposeRepository;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 描述 计算项树型查询接口处理类
 * 
 */
public class CalculationRuleComposeTreeQueryManager
		extends
		ProdcoreQueryManager<CalculationRuleComposeQueryOrder, CalculationRuleCompose> {

	protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

	@Autowired
	private CalculationRuleComposeRepository calculationRuleComposeRepository;

	/**
	 * @param order 订单
	 * 检测
	 */
	@Override
	protected void check(CalculationRuleComposeQueryOrder order) {
		LogUtils.debug(LOGGER, "CalculationRuleComposeTreeQueryManager: " + order);
		// Only the rule id is checked here; the repository query receives the whole order.
		if (StringUtils.isEmpty(order.getCalculationRuleId())) {
			throw new ProdcoreException(ErrorCodeEnum.SOME_FIELD_ILLEGAL);
		}
	}

	/**
	 * @param order 订单
	 * @return
	 * 查询 计算项树形结构表
	 */
	@Override
	protected CalculationRuleCompose query(CalculationRuleComposeQueryOrder order) {
		List<CalculationRuleCompose> cmpsList = calculationRuleComposeRepository
				.getCalculationRuleComposeList(order);
		// A null or empty result yields a root with no children.
		CalculationRuleCompose root = new CalculationRuleCompose();
		if (CollectionUtils.isNotEmpty(cmpsList)) {
			Map<String, CalculationRuleCompose> map = new HashMap<String, CalculationRuleCompose>();
			for (CalculationRuleCompose c : cmpsList) {
				// A later row with the same element id replaces an earlier one in the map, so
				// children attach to the last such row.
				map.put(c.getCalculationRuleComposeElementId(), c);
			}
			for (CalculationRuleCompose c : cmpsList) {
				// Each non-empty up id is expected to match the element id of a row in the same
				// result. Rows are attached in result order, so siblings keep the repository's
				// ordering.
				CalculationRuleCompose parent = StringUtils.isEmpty(c.getUpComposeElementId()) ? root
						: map.get(c.getUpComposeElementId());
				if (CollectionUtils.isEmpty(parent.getChildren()))
					parent.setChildren(new ArrayList<CalculationRuleCompose>());
				parent.getChildren().add(c);
			}
		}
		return root;
	}
}
