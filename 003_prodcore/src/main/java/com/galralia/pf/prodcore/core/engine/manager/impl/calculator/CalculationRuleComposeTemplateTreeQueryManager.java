/*
 * Turns the template-derived item list into a tree under a blank root. The order is checked for
 * the same two required fields as the list query, and the list is then fetched through that
 * manager's doAction. Each item is placed under the item whose id equals its up id, or under the
 * root when it has no up id.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.calculator;

import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationRuleCompose;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationRuleComposeQueryOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;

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
public class CalculationRuleComposeTemplateTreeQueryManager
		extends
		ProdcoreQueryManager<CalculationRuleComposeQueryOrder, CalculationRuleCompose> {

	protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

	@Autowired
	private CalculationRuleComposeTemplateListQueryManager calculationRuleComposeTemplateListQueryManager;

	/**
	 * @param order 订单
	 * 检测
	 */
	@Override
	protected void check(CalculationRuleComposeQueryOrder order) {
		LogUtils.debug(LOGGER, "CalculationRuleComposeTemplateListQueryManager: " + order);
		if (StringUtils.isEmpty(order.getCalculationUnitConditionCode())
				|| StringUtils.isEmpty(order.getCalculationRuleContent())) {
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

		// Any failure of the list query is logged and passed on to the caller.
		List<CalculationRuleCompose> cmpsList;
		try {
			cmpsList = calculationRuleComposeTemplateListQueryManager.doAction(order);
		} catch(Throwable e) {
			LOGGER.error("CalculationRuleComposeTemplateTreeQueryManager list query failed: " + order, e);
			// RuntimeExceptions and Errors are rethrown unchanged, and only checked throwables are
			// wrapped in a RuntimeException. This lets the caller see the original exception type
			// wherever possible.
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			}
			if (e instanceof Error) {
				throw (Error) e;
			}
			throw new RuntimeException(e);
		}
		// The root is a blank item whose children are the top-level items. A null or empty list
		// yields a root with no children.
		CalculationRuleCompose root = new CalculationRuleCompose();
		if (CollectionUtils.isNotEmpty(cmpsList)) {
			Map<String, CalculationRuleCompose> map = new HashMap<String, CalculationRuleCompose>();
			for (CalculationRuleCompose c : cmpsList) {
				// Items that share an id collapse to the last one in the map, so children of a
				// repeated formula token attach to its later occurrence.
				map.put(c.getCalculationRuleComposeElementId(), c);
			}
			for (CalculationRuleCompose c : cmpsList) {
				// Each non-empty up id must name an item in the same list. The list query keeps
				// this rule, because children only point at top-level items it also returns.
				// Example: [A, B, A1, A2] gives root children [A, B] and A children [A1, A2].
				CalculationRuleCompose parent = StringUtils.isEmpty(c.getUpComposeElementId()) ? root
						: map.get(c.getUpComposeElementId());
				// The children list is created on first use, and siblings keep the order of the
				// input list.
				if (CollectionUtils.isEmpty(parent.getChildren()))
					parent.setChildren(new ArrayList<CalculationRuleCompose>());
				parent.getChildren().add(c);
			}
		}
		return root;
	}
}
