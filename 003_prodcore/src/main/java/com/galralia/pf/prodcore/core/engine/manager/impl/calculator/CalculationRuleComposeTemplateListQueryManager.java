/*
 * Builds the flat list of calculation items for a formula from template configuration instead of
 * stored rules. The formula text is tokenized, and each token of type 3 becomes a level-one item.
 * Each item is filled from its compose-element template, and the latest template value for the
 * order's calculation unit overrides those fields when one exists. Items whose value computation
 * method resolves to CLASS are expanded once: each compose-element detail found for them becomes a
 * level-two child that points back at its parent. Children are appended after all top-level items
 * and are never expanded further.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.calculator;

import com.galralia.common.lang.DateUtil;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductStatusEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.UpComposeElementRelationTypeDistinctionCode;
import com.galralia.pf.prodcore.common.service.facade.enums.ValueComputationMethodDistinctionCodeEnum;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationComposeElementDetail;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationComposeElementTemplate;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationComposeElementTemplateValue;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationRuleCompose;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationComposeElementDetailQueryOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationComposeElementTemplateQueryOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationComposeElementTemplateValueQueryOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationRuleComposeQueryOrder;
import com.galralia.pf.prodcore.common.util.ApplyDateUtil;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.common.CommonContextManager;
import com.galralia.pf.prodcore.core.engine.util.CalculationRuleTokenizer;
import com.galralia.pf.prodcore.core.engine.util.CommonCoreArguments;
import com.galralia.pf.prodcore.core.engine.util.treeparser.Token;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.calculator.CalculationComposeElementDetailRepository;
import com.galralia.pf.prodcore.core.service.repository.calculator.CalculationComposeElementTemplateRepository;
import com.galralia.pf.prodcore.core.service.repository.calculator.CalculationComposeElementTemplateValueRepository;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 描述 计算项列表来自模板查询接口处理类
 * 
 */
public class CalculationRuleComposeTemplateListQueryManager
		extends
		ProdcoreQueryManager<CalculationRuleComposeQueryOrder, List<CalculationRuleCompose>> {

	protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

	/**
	 * Looked up by tenant and condition code to find the template behind each item.
	 */
	@Autowired
	private CalculationComposeElementTemplateRepository calculationComposeElementTemplateRepository;

	/**
	 * Supplies the details that become children of CLASS items.
	 */
	@Autowired
	private CalculationComposeElementDetailRepository calculationComposeElementDetailRepository;

	/**
	 * Supplies the per-unit template value whose fields take precedence over the template's.
	 */
	@Autowired
	private CalculationComposeElementTemplateValueRepository calculationComposeElementTemplateValueRepository;

	/**
	 * 
	 * @param order
	 *            订单
	 */
	@Override
	protected void check(CalculationRuleComposeQueryOrder order) {
		LogUtils.debug(LOGGER, "CalculationRuleComposeTemplateListQueryManager: " + order);
		// Both fields are required because the formula text drives tokenizing and the unit code
		// selects the template value for each item. A null or empty value for either raises
		// SOME_FIELD_ILLEGAL.
		if (StringUtils.isEmpty(order.getCalculationUnitConditionCode())
				|| StringUtils.isEmpty(order.getCalculationRuleContent())) {
			throw new ProdcoreException(ErrorCodeEnum.SOME_FIELD_ILLEGAL);
		}
	}

	/**
	 * @param order
	 *            订单
	 * @return 查询结果
	 */
	@Override
	protected List<CalculationRuleCompose> query(CalculationRuleComposeQueryOrder order) {
		return _getCalculationRuleComposeListFromTemplate(order);
	}

	/**
	 * @param order
	 *            订单
	 * @return list
	 */
	private List<CalculationRuleCompose> _getCalculationRuleComposeListFromTemplate(
			CalculationRuleComposeQueryOrder order) {
		// 第一步：解析计算公式
		List<CalculationRuleCompose> composeList = this._parseFormula(order);

		// 第二步：解析组成元素
		// 第三步：根据计算项模板、计算单元条件从模板配置中获取配置信息
		List<CalculationRuleCompose> destList = null;
		// A formula with no tokens leaves composeList null, so the method then returns null rather
		// than an empty list.
		if (CollectionUtils.isNotEmpty(composeList)) {
			destList = new ArrayList<CalculationRuleCompose>();
			for (CalculationRuleCompose compose : composeList) {
				// Only the top-level items from the formula are examined here, so expansion goes
				// one level deep. An item without a template never gets a method code, so it is
				// skipped.
				if (StringUtils.equals(compose.getValueComputationMethodDistinctionCode(),
						ValueComputationMethodDistinctionCodeEnum.CLASS.getCode())) {
					List<CalculationComposeElementDetail> detailList = this._getComposeElementDetailList(compose);
					if (CollectionUtils.isNotEmpty(detailList)) {
						for (CalculationComposeElementDetail detail : detailList) {
							// Each child uses the detail's condition code as both its id and its
							// condition code. The parent sets the child's level and relation type.
							destList.add(_makeCalculationRuleCompose(detail.getComposeConditionCode(), compose, order));
						}
					}
				}
			}
			// Children are gathered in a separate list and added only after the loop, because
			// adding to composeList while iterating it would throw
			// ConcurrentModificationException. Example: items A (CLASS, with details A1 and A2)
			// and B give [A, B, A1, A2].
			composeList.addAll(destList);
		}

		return composeList;
	}

	/**
	 * @param order 订单
	 * @return
	 *  分词解析
	 */

	private List<CalculationRuleCompose> _parseFormula(CalculationRuleComposeQueryOrder order) {
		CalculationRuleTokenizer tokenizer = new CalculationRuleTokenizer();
		List<CalculationRuleCompose> outList = null;
		try {
			// Any tokenizer failure, whatever its cause, is reported as
			// FORMULA_UNEXPECTED_CHARACTER, and the original exception is not kept.
			tokenizer.tokenize(order.getCalculationRuleContent());
		} catch (Exception e) {
			throw new ProdcoreException(ErrorCodeEnum.FORMULA_UNEXPECTED_CHARACTER);
		}
		List<Token> tokenList = tokenizer.getTokens();
		CalculationRuleCompose out = null;
		if (CollectionUtils.isNotEmpty(tokenList)) {
			outList = new ArrayList<CalculationRuleCompose>();
			for (Token token : tokenList) {
				// Only tokens of type 3 become items, and all other tokens are ignored. A repeated
				// token yields a second item with the same id.
				if (token.type == 3) {
					out = _makeCalculationRuleCompose(token.data, null, order);
					outList.add(out);
				}
			}
		}
		return outList;
	}

	/**
	 * @param conditionCode 条件码
	 * @param parent         父节点
	 * @param order        订单
	 * @return
	 * 生成CalculationRuleCompose
	 */
	private CalculationRuleCompose _makeCalculationRuleCompose(String conditionCode, CalculationRuleCompose parent,
			CalculationRuleComposeQueryOrder order) {
		// The item id and its condition code are both the given condition code. This is what lets
		// a child's up id match its parent's id when the tree is built.
		CalculationRuleCompose out = new CalculationRuleCompose();
		out.setTntInstId(order.getTntInstId());
		out.setCalculationRuleComposeElementId(conditionCode);
		// The item takes effect from the start of the day getAddDaysAmount days after now,
		// formatted as yyyyMMdd. It stays open until the maximum day, and every generated item
		// starts as NOT_IN_EFFECT.
		out.setApplyStartDate(
				DateUtil.format(DateUtil.getDayBegin(DateUtil.addDays(new Date(), CommonContextManager.getAddDaysAmount())), "yyyyMMdd"));
		out.setApplyEndDate(DateUtil.format(ApplyDateUtil.getMaxDay(), "yyyyMMdd"));
		out.setCalculationRuleStatusCode(ProductStatusEnum.NOT_IN_EFFECT.getCode());
		out.setCalculationRuleId(order.getCalculationRuleId());
		out.setComposeElementConditionCode(conditionCode);
		if (parent != null) {
			out.setUpComposeElementId(parent.getCalculationRuleComposeElementId());
			// The parent's level must already be set. Top-level items get level one, so their
			// children are level two.
			out.setCalculationLevelNumber(parent.getCalculationLevelNumber().add(BigDecimal.ONE));
			// 形成与父节点的子级关系
			if (StringUtils.equals(parent.getValueComputationMethodDistinctionCode(),
					ValueComputationMethodDistinctionCodeEnum.FORMULA.getCode())) {
				out.setUpComposeElementRelationTypeDistinctionCode(
						UpComposeElementRelationTypeDistinctionCode.FORMULA.getCode());
			} else if (StringUtils.equals(parent.getValueComputationMethodDistinctionCode(),
					ValueComputationMethodDistinctionCodeEnum.CLASS.getCode())) {
				out.setUpComposeElementRelationTypeDistinctionCode(
						UpComposeElementRelationTypeDistinctionCode.CLASS.getCode());
			} else if (StringUtils.equals(parent.getValueComputationMethodDistinctionCode(),
					ValueComputationMethodDistinctionCodeEnum.PRODUCT.getCode())) {
				// A PRODUCT parent maps to the COMPLEX relation. A parent with any other method
				// code, or none, leaves the relation type unset.
				out.setUpComposeElementRelationTypeDistinctionCode(
						UpComposeElementRelationTypeDistinctionCode.COMPLEX.getCode());
			}
		} else {
			// With no parent, this is a top-level item from the formula: level one and no up id.
			out.setCalculationLevelNumber(BigDecimal.ONE);
		}
		// When no template exists, the item keeps only the fields set above and has no value
		// computation method, so it is never expanded as CLASS.
		CalculationComposeElementTemplate template = this._getComposeElementTemplate(order.getTntInstId(), conditionCode);
		if (template != null) {
			// The input attribute name always comes from the template, even when a template value
			// overrides the other fields.
			out.setInputInformationAttributeName(template.getInputInformationAttributeName());
			// The template value is looked up only once a template is found, because its query is
			// built from the template's own fields.
			CalculationComposeElementTemplateValue value = this._getComposeElementTemplateValue(template,
					order.getCalculationUnitConditionCode());
			if (value != null) {
				// 由模板值取得信息
				out.setValueComputationMethodDistinctionCode(value.getValueComputationMethodDistinctionCode());
				out.setInterestRateStructureCode(value.getInterestRateStructureCode());
				out.setReferenceConditionCode(value.getReferenceConditionCode());
				out.setReferenceObjectName(value.getReferenceObjectName());
				out.setReferenceAttributeName(value.getReferenceAttributeName());
				// In this branch the class name comes from the value's reference calculation class
				// name. The template branch uses the template's calculation class name instead.
				out.setCalculationClassName(value.getReferenceCalculationClassName());
			} else {
				// 由模板取得信息
				out.setValueComputationMethodDistinctionCode(template.getValueComputationMethodDistinctionCode());
				out.setInterestRateStructureCode(template.getInterestRateStructureCode());
				out.setReferenceConditionCode(template.getReferenceConditionCode());
				out.setReferenceObjectName(template.getReferenceObjectName());
				out.setReferenceAttributeName(template.getReferenceAttributeName());
				out.setCalculationClassName(template.getCalculationClassName());
			}
		}
		return out;
	}

	/**
	 * 
	 * @param tntInstId
	 *            租户Id
	 * @param composeElementConditionCode
	 *            组成元素条件编码
	 * @return
	 * 取得计算项模板
	 */
	private CalculationComposeElementTemplate _getComposeElementTemplate(String tntInstId,
			String composeElementConditionCode) {
		CalculationComposeElementTemplateQueryOrder order = new CalculationComposeElementTemplateQueryOrder();
		order.setTntInstId(tntInstId);
		order.setComposeElementConditionCode(composeElementConditionCode);
		return calculationComposeElementTemplateRepository.getCalculationComposeElementTemplate(order);
	}

	/**
	 * 
	 * @param template
	 *            计算项模板
	 * @param calculationUnitConditionCode
	 *            计算单元条件编码
	 * @return
	 * 获取计算项模板值
	 */

	private CalculationComposeElementTemplateValue _getComposeElementTemplateValue(
			CalculationComposeElementTemplate template, String calculationUnitConditionCode) {
		CalculationComposeElementTemplateValueQueryOrder order = new CalculationComposeElementTemplateValueQueryOrder();
		// The shared arguments are taken from the template first. The setters below then fix the
		// condition code, method code and unit code for the lookup.
		CommonCoreArguments.setCommonArguments(order, template);
		order.setComposeElementConditionCode(template.getComposeElementConditionCode());
		order.setValueComputationMethodDistinctionCode(template.getValueComputationMethodDistinctionCode());
		order.setCalculationUnitConditionCode(calculationUnitConditionCode);
		// Asks for the last value matching these keys. A null result makes the caller fall back to
		// the template's own fields.
		return calculationComposeElementTemplateValueRepository.getLastCalculationComposeElementTemplateValue(order);
	}

	private List<CalculationComposeElementDetail> _getComposeElementDetailList(CalculationRuleCompose in) {
		CalculationComposeElementDetailQueryOrder order = new CalculationComposeElementDetailQueryOrder();
		order.setTntInstId(in.getTntInstId());
		// Details are matched by tenant and the parent's condition code, which here equals the
		// parent's id.
		order.setComposeElementConditionCode(in.getComposeElementConditionCode());

		return calculationComposeElementDetailRepository.getCalculationComposeElementDetailList(order);
	}

}
