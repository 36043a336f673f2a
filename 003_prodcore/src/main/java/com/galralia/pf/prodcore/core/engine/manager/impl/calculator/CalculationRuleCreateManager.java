/*
 * Creates a calculation rule together with its compose elements. check rejects a rule whose id is
 * already stored and, outside an emergency context, validates the apply-date range. handle saves
 * the rule, copies the generated id back onto the input, tokenizes the rule content and creates
 * one compose element for each token of type 3 through CalculationRuleComposeCreateManager. Each
 * top-level element whose computation method is CLASS is expanded into children, one for each
 * compose element detail row of its condition code. Element attributes come from the compose
 * element template, overridden by a template value matched to the rule's calculation unit when one
 * exists.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.calculator;

import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductBooleanEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductStatusEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.UpComposeElementRelationTypeDistinctionCode;
import com.galralia.pf.prodcore.common.service.facade.enums.ValueComputationMethodDistinctionCodeEnum;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationComposeElementDetail;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationComposeElementTemplate;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationComposeElementTemplateValue;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationRule;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationRuleCompose;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationRuleCondition;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationUnit;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationComposeElementDetailQueryOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationComposeElementTemplateQueryOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationComposeElementTemplateValueQueryOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationRuleConditionQueryOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationRuleQueryOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationUnitQueryOrder;
import com.galralia.pf.prodcore.common.util.ApplyDateUtil;
import com.galralia.common.lang.DateUtil;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.engine.util.CalculationRuleTokenizer;
import com.galralia.pf.prodcore.core.engine.util.CommonCoreArguments;
import com.galralia.pf.prodcore.core.engine.util.treeparser.Token;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.calculator.CalculationComposeElementDetailRepository;
import com.galralia.pf.prodcore.core.service.repository.calculator.CalculationComposeElementTemplateRepository;
import com.galralia.pf.prodcore.core.service.repository.calculator.CalculationComposeElementTemplateValueRepository;
import com.galralia.pf.prodcore.core.service.repository.calculator.CalculationRuleConditionRepository;
import com.galralia.pf.prodcore.core.service.repository.calculator.CalculationRuleRepository;
import com.galralia.pf.prodcore.core.service.repository.calculator.CalculationUnitRepository;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * @Description: 新增试算规则
 */
public class CalculationRuleCreateManager extends ProdcoreHandleManager<CalculationRule, CalculationRule> {

    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    @Autowired
    private CalculationRuleRepository calculationRuleRepository;
    @Autowired
    private CalculationUnitRepository calculationUnitRepository;
    @Autowired
    private CalculationComposeElementTemplateRepository calculationComposeElementTemplateRepository;
    @Autowired
    private CalculationComposeElementDetailRepository calculationComposeElementDetailRepository;
    @Autowired
    private CalculationComposeElementTemplateValueRepository calculationComposeElementTemplateValueRepository;
    @Autowired
    private CalculationRuleComposeCreateManager calculationRuleComposeCreateManager;
    @Autowired
    private CalculationRuleConditionRepository calculationRuleConditionRepository;

    @Override
    protected void check(CalculationRule in, ProductOperationContext context) {
        LogUtils.debug(LOGGER, "CalculationRuleCreateManager: " + in);
        // Existence is checked first and also in an emergency context; only the date validation
        // below is skipped there.
        if (!_isNewRecord(in)) {
            throw new ProdcoreException(ErrorCodeEnum.ITEM_ALREADY_EXISTS);
        }
        // Because _checkApplyDate is not run in an emergency context, such operations may carry a
        // start date earlier than today or later than the end date.
        if (!context.isEmergency()) {
            _checkApplyDate(in);
        }
    }

    @Override
    protected CalculationRule handle(CalculationRule in, ProductOperationContext context) {
        // The id is copied onto the input because every compose element built below reads the rule
        // id from the input, not from the saved copy.
        CalculationRule calculationRule = calculationRuleRepository.createCalculationRule(in);
        in.setCalculationRuleId(calculationRule.getCalculationRuleId());
        // The compose list built here is discarded; the caller gets only the saved rule returned
        // by the repository.
        _createCalculationRuleCompose(in, context);
        return calculationRule;
    }

    /**
     * 【试算规则】 - 新增试算规则构成要素信息
     */
    private List<CalculationRuleCompose> _createCalculationRuleCompose(CalculationRule in,
                                                                       ProductOperationContext context) {
        // composeList is null when the formula yields no tokens, so the block below is skipped and
        // null is returned.
        List<CalculationRuleCompose> composeList = _parseFormula(in);
        List<CalculationRuleCompose> childList = null;
        if (CollectionUtils.isNotEmpty(composeList)) {
            childList = new ArrayList<>();
            for (CalculationRuleCompose compose : composeList) {
                // The parent is passed to doAction before its children are built, and each child
                // takes its up-element id from the parent via getCalculationRuleComposeElementId.
                calculationRuleComposeCreateManager.doAction(compose, context);
                // 如果是条件类，把明细信息也更新到试算规则构成要素信息中
                if (StringUtils.equals(compose.getValueComputationMethodDistinctionCode(),
                        ValueComputationMethodDistinctionCodeEnum.CLASS.getCode())) {
                    // Detail rows are looked up by tenant and the parent's condition code, and
                    // each row becomes one child carrying that row's condition code.
                    List<CalculationComposeElementDetail> detailList = _getComposeElementDetailList(compose);
                    if (CollectionUtils.isNotEmpty(detailList)) {
                        for (CalculationComposeElementDetail detail : detailList) {
                            CalculationRuleCompose child = _makeCalculationRuleCompose(
                                    detail.getComposeConditionCode(), compose, in);
                            // Children are not expanded further; only the top-level elements from
                            // the formula are tested for CLASS.
                            calculationRuleComposeCreateManager.doAction(child, context);
                            childList.add(child);
                        }
                    }
                }
            }
            // Children are appended after the loop rather than inside it, so the list being
            // iterated is not modified. The result holds all top-level elements first, then all
            // children in creation order.
            composeList.addAll(childList);
        }
        return composeList;
    }

    /**
     * 解析试算公式
     */
    private List<CalculationRuleCompose> _parseFormula(CalculationRule in) {
        CalculationRuleTokenizer tokenizer = new CalculationRuleTokenizer();
        List<CalculationRuleCompose> outList = null;
        try {
            // Any exception from tokenizing, whatever its cause, is reported as
            // FORMULA_UNEXPECTED_CHARACTER and the original exception is not passed on.
            tokenizer.tokenize(in.getCalculationRuleContent());
        } catch (Exception e) {
            throw new ProdcoreException(ErrorCodeEnum.FORMULA_UNEXPECTED_CHARACTER);
        }
        List<Token> tokenList = tokenizer.getTokens();
        if (CollectionUtils.isNotEmpty(tokenList)) {
            outList = new ArrayList<>();
            for (Token token : tokenList) {
                // Only tokens whose type is 3 become compose elements and every other token is
                // skipped. A code appearing twice in the formula yields two elements, since
                // duplicates are not removed. If tokens exist but none has type 3, an empty list
                // is returned.
                if (token.type == 3) {
                    CalculationRuleCompose out = _makeCalculationRuleCompose(token.data, null, in);
                    outList.add(out);
                }
            }
        }
        return outList;
    }

    /**
     * 根据试算规则和项，封装试算规则构成要素实体
     */
    private CalculationRuleCompose _makeCalculationRuleCompose(String conditionCode, CalculationRuleCompose parent,
                                                               CalculationRule in) {
        CalculationRuleCompose out = new CalculationRuleCompose();
        CommonCoreArguments.setCommonArguments(out, in);
        // The start date follows the rule, but the end date is always ApplyDateUtil.getMaxDay
        // formatted as yyyyMMdd, whatever the rule's own end date; the status always starts as
        // NOT_IN_EFFECT.
        out.setApplyStartDate(in.getApplyStartDate());
        out.setApplyEndDate(DateUtil.formatDate(ApplyDateUtil.getMaxDay(), "yyyyMMdd"));
        out.setCalculationRuleStatusCode(ProductStatusEnum.NOT_IN_EFFECT.getCode());
        out.setCalculationRuleId(in.getCalculationRuleId());
        out.setComposeElementConditionCode(conditionCode);
        // A null parent marks a top-level element from the formula and gets level 1; a child gets
        // its parent's level plus one. In this class children are only built from top-level CLASS
        // elements, so they end up at level 2 with relation type CLASS.
        if (parent != null) {
            out.setUpComposeElementId(parent.getCalculationRuleComposeElementId());
            out.setCalculationLevelNumber(parent.getCalculationLevelNumber().add(BigDecimal.ONE));
            if (StringUtils.equals(parent.getValueComputationMethodDistinctionCode(),
                    ValueComputationMethodDistinctionCodeEnum.FORMULA.getCode())) {// 公式
                out.setUpComposeElementRelationTypeDistinctionCode(UpComposeElementRelationTypeDistinctionCode.FORMULA.getCode());
            } else if (StringUtils.equals(parent.getValueComputationMethodDistinctionCode(),
                    ValueComputationMethodDistinctionCodeEnum.CLASS.getCode())) {// 类
                out.setUpComposeElementRelationTypeDistinctionCode(UpComposeElementRelationTypeDistinctionCode.CLASS.getCode());
            } else if (StringUtils.equals(parent.getValueComputationMethodDistinctionCode(),
                    ValueComputationMethodDistinctionCodeEnum.PRODUCT.getCode())) {// 产品
                // For a PRODUCT parent the relation type is set to COMPLEX only when a rule
                // condition is found for the parent and its complex-condition flag is yes;
                // otherwise the relation type stays unset.
                CalculationRuleCondition cnd = _getCalculationRuleCondition(parent);
                if (cnd != null && ProductBooleanEnum.isYes(cnd.getComplexConditionYn())) {// 试算规则条件.复杂条件Y/N
                    // 复杂
                    out.setUpComposeElementRelationTypeDistinctionCode(
                            UpComposeElementRelationTypeDistinctionCode.COMPLEX.getCode());
                }
            }
        } else {
            out.setCalculationLevelNumber(BigDecimal.ONE);
        }
        // Without a template for the tenant and condition code, the element keeps only the common,
        // date, status, id, parent and level fields set above.
        CalculationComposeElementTemplate template = _getComposeElementTemplate(in.getTntInstId(), conditionCode);
        if (template != null) {
            out.setInputInformationAttributeName(template.getInputInformationAttributeName());
            // The template value is chosen by the unit condition code of the rule's calculation
            // unit, so one template can resolve to different computation settings for different
            // units.
            String calculationUnitConditionCode = _getCalculationUnit(in).getCalculationUnitConditionCode();
            CalculationComposeElementTemplateValue value = _getComposeElementTemplateValue(template,
                    calculationUnitConditionCode);
            // A matching template value replaces the template for all six computation fields; the
            // two sources are never mixed field by field.
            if (value != null) {
                out.setValueComputationMethodDistinctionCode(value.getValueComputationMethodDistinctionCode());
                out.setInterestRateStructureCode(value.getInterestRateStructureCode());
                out.setReferenceConditionCode(value.getReferenceConditionCode());
                out.setReferenceObjectName(value.getReferenceObjectName());
                out.setReferenceAttributeName(value.getReferenceAttributeName());
                out.setCalculationClassName(value.getReferenceCalculationClassName());
            } else {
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
     * Reads the rule's calculation unit by tenant and unit id; only its unit condition code is
     * used, to select template values.
     */
    private CalculationUnit _getCalculationUnit(CalculationRule in) {
        CalculationUnitQueryOrder order = new CalculationUnitQueryOrder();
        order.setTntInstId(in.getTntInstId());
        order.setCalculationUnitId(in.getCalculationUnitId());
        return calculationUnitRepository.getCalculationUnit(order);
    }

    /**
     * Finds the rule condition whose code equals the compose element's condition code, for the
     * same rule and apply start date.
     */
    private CalculationRuleCondition _getCalculationRuleCondition(CalculationRuleCompose in) {
        CalculationRuleConditionQueryOrder order = new CalculationRuleConditionQueryOrder();
        CommonCoreArguments.setCommonArguments(order, in);
        order.setCalculationRuleId(in.getCalculationRuleId());
        order.setConditionCode(in.getComposeElementConditionCode());
        order.setApplyStartDate(in.getApplyStartDate());
        return calculationRuleConditionRepository.getCalculationRuleCondition(order);
    }

    private CalculationComposeElementTemplate _getComposeElementTemplate(String tntInstId,
                                                                         String composeElementConditionCode) {
        CalculationComposeElementTemplateQueryOrder order = new CalculationComposeElementTemplateQueryOrder();
        order.setTntInstId(tntInstId);
        order.setComposeElementConditionCode(composeElementConditionCode);
        return calculationComposeElementTemplateRepository.getCalculationComposeElementTemplate(order);
    }

    /**
     * The query is keyed on the template's own condition code and computation method plus the unit
     * condition code, and asks the repository for the last matching value.
     */
    private CalculationComposeElementTemplateValue _getComposeElementTemplateValue(
            CalculationComposeElementTemplate template, String calculationUnitConditionCode) {
        CalculationComposeElementTemplateValueQueryOrder order = new CalculationComposeElementTemplateValueQueryOrder();
        CommonCoreArguments.setCommonArguments(order, template);
        order.setComposeElementConditionCode(template.getComposeElementConditionCode());
        order.setValueComputationMethodDistinctionCode(template.getValueComputationMethodDistinctionCode());
        order.setCalculationUnitConditionCode(calculationUnitConditionCode);
        return calculationComposeElementTemplateValueRepository
                .getLastCalculationComposeElementTemplateValue(order);
    }

    /**
     * Detail rows are keyed on tenant and condition code only, not on rule id or dates.
     */
    private List<CalculationComposeElementDetail> _getComposeElementDetailList(CalculationRuleCompose in) {
        CalculationComposeElementDetailQueryOrder order = new CalculationComposeElementDetailQueryOrder();
        order.setTntInstId(in.getTntInstId());
        order.setComposeElementConditionCode(in.getComposeElementConditionCode());
        return calculationComposeElementDetailRepository.getCalculationComposeElementDetailList(order);
    }

    /**
     * 试算规则是否为新增数据
     */
    private boolean _isNewRecord(CalculationRule in) {
        CalculationRuleQueryOrder order = new CalculationRuleQueryOrder();
        CommonCoreArguments.setCommonArguments(order, in);
        order.setCalculationRuleId(in.getCalculationRuleId());
        // An empty id counts as new without any lookup; otherwise the rule is new only when no
        // stored rule is found for that id and the common arguments.
        return StringUtils.isEmpty(in.getCalculationRuleId())
                || calculationRuleRepository.getCalculationRule(order) == null;
    }

    /**
     * All three values are parsed as yyyyMMdd, so the comparison works at day precision. A start
     * later than the end fails first; the strict after and before tests let a start equal to the
     * end date or to today pass.
     */
    private void _checkApplyDate(CalculationRule in) {
        Date start = DateUtil.parseDate(in.getApplyStartDate(), "yyyyMMdd");
        Date end = DateUtil.parseDate(in.getApplyEndDate(), "yyyyMMdd");
        Date today = DateUtil.parseDate(DateUtil.getCurrentDate(), "yyyyMMdd");
        if (start.after(end)) {
            throw new ProdcoreException(ErrorCodeEnum.END_DATE_BEFORE_START_DATE);
        } else if (start.before(today)) {
            throw new ProdcoreException(ErrorCodeEnum.START_DATE_BEFORE_TODAY);
        }
    }

}
