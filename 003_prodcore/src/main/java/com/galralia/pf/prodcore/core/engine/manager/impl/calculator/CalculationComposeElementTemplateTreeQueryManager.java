/*
 * Builds a tree of compose element templates, starting from the template that matches the query
 * order. query loads the root, and when it is found _setChildren reads its detail rows. Each
 * detail's compose condition code is used as the compose element condition code of a child
 * template, which is loaded and expanded the same way, depth first. A node's children list is set
 * only after all of its children are fully expanded.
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

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 
 * 조회설명 : 구성 항목별 템플릿 트리 조회
 *
 */
public class CalculationComposeElementTemplateTreeQueryManager  extends 
ProdcoreQueryManager<CalculationComposeElementTemplateQueryOrder,CalculationComposeElementTemplate> {

	
	/** 로거 */
	protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;
	
	@Autowired
	private CalculationComposeElementTemplateRepository calculationComposeElementTemplateRepository;
	
	@Autowired
	private CalculationComposeElementDetailRepository calculationComposeElementDetailRepository;
	
	@Override
	protected void check(CalculationComposeElementTemplateQueryOrder order) {
		
		LogUtils.debug(LOGGER, "CalculationComposeElementTemplateTreeQueryManager: " + order);
	
	}
	
	@Override
	protected CalculationComposeElementTemplate query(CalculationComposeElementTemplateQueryOrder order) {
		
		CalculationComposeElementTemplate out = calculationComposeElementTemplateRepository
				.getCalculationComposeElementTemplate(order);
		// A missing root returns null with no detail lookups made.
		if (out != null) {
			_setChildren(out);
		}
		return out;
		
	}
	
	private void _setChildren(CalculationComposeElementTemplate in) {

		CalculationComposeElementDetailQueryOrder order = new CalculationComposeElementDetailQueryOrder();
		CommonCoreArguments.setCommonArguments(order, in);
		order.setComposeElementConditionCode(in.getComposeElementConditionCode());

		// 구성항목상세조건 In 구성항목별 템플릿 조건의 자식 리스트 조회
		List<CalculationComposeElementDetail> list = calculationComposeElementDetailRepository
				.getCalculationComposeElementDetailList(order);

		// children stays null when a template has no details, but becomes an empty list when
		// details exist and none of their templates are found, so callers must handle both forms.
		List<CalculationComposeElementTemplate> children = null;

		if (CollectionUtils.isNotEmpty(list)) {
			children = new ArrayList<CalculationComposeElementTemplate>();
			for (CalculationComposeElementDetail detail : list) {

				CalculationComposeElementTemplateQueryOrder tempOrder = new CalculationComposeElementTemplateQueryOrder();
				// The child order takes its common arguments from the detail, not from the parent
				// template, so each child is looked up with the detail's own values.
				CommonCoreArguments.setCommonArguments(tempOrder, detail);
				tempOrder.setComposeElementConditionCode(detail.getComposeConditionCode());

				CalculationComposeElementTemplate child = calculationComposeElementTemplateRepository
						.getCalculationComposeElementTemplate(tempOrder);
				// a detail may still name a child template that was deleted: it is left out
				if (child == null) {
					continue;
				}

				// Recursion ends only at templates with no details or whose child lookups all come
				// back empty, so the depth equals the longest chain of detail links, and the links
				// must form a tree for it to stop.
				_setChildren(child);
				children.add(child);
			}

		}

		in.setChildren(children);

	}

}
