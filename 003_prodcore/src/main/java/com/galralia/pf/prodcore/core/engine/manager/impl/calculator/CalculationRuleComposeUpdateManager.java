/*
 * Updates a stored calculation rule compose element and the child elements under it. check rejects
 * input that has no stored version yet. Outside emergency operations it also validates the apply
 * dates, and for non-effective records the fields that the value computation method requires and
 * the formula text. handle makes sure a CALCULATION element has a rule condition and saves each
 * child through the save manager. It then either updates only the end date of an effective record,
 * or deletes the latest stored version (and its condition when no other CALCULATION element uses
 * it) and inserts the input as a new record.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.calculator;

import com.galralia.pf.common.lang.enums.ProductConditionTypeEnum;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductStatusEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.UpComposeElementRelationTypeDistinctionCode;
import com.galralia.pf.prodcore.common.service.facade.enums.ValueComputationMethodDistinctionCodeEnum;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationRuleCompose;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationRuleCondition;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationRuleConditionDetail;
import com.galralia.pf.prodcore.common.service.facade.model.template.condition.ConditionTemplate;
import com.galralia.pf.prodcore.common.service.facade.model.template.condition.RangeConditionTemplate;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationRuleComposeDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationRuleComposeQueryOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationRuleConditionDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationRuleConditionQueryOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationRuleValidateOrder;
import com.galralia.common.lang.DateUtil;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.engine.util.CommonCoreArguments;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.calculator.CalculationRuleComposeRepository;
import com.galralia.pf.prodcore.core.service.repository.calculator.CalculationRuleConditionRepository;
import com.galralia.pf.prodcore.core.service.repository.template.condition.ConditionTemplateRepository;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 计算规则组合元素更新
 *
 */
public class CalculationRuleComposeUpdateManager extends ProdcoreHandleManager<CalculationRuleCompose, CalculationRuleCompose> {

    /**
     * Shared business-service logger, used here only to trace the incoming element at debug level.
     */
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    @Autowired
    private CalculationRuleComposeRepository       calculationRuleComposeRepository;

    @Autowired
    private CalculationRuleConditionRepository     calculationRuleConditionRepository;

    @Autowired
    private ConditionTemplateRepository            conditionTemplateRepository;

    /**
     * Each child element is passed to this manager's doAction, so children are saved through their
     * own manager rather than written here through the repository.
     */
    @Autowired
    private CalculationRuleComposeSaveManager      calculationRuleComposeSaveManager;

    /**
     * Used only when a CALCULATION element has no condition stored under its condition code.
     */
    @Autowired
    private CalculationRuleConditionCreateManager  calculationRuleConditionCreateManager;

    /**
     * Used only when the condition of the version being replaced is not effective and has exactly
     * one CALCULATION user.
     */
    @Autowired
    private CalculationRuleConditionDeleteManager  calculationRuleConditionDeleteManager;

    @Autowired
    private CalculationRuleValidateManager         calculationRuleValidateManager;

    /**
     * Runs before handle. The existence check applies to every call, while an emergency context
     * skips the date, mandatory-field and formula checks.
     */
    @Override
    protected void check(CalculationRuleCompose in, ProductOperationContext context) {
        LogUtils.debug(LOGGER, "Calculation Rule Compose Update Manager: " + in);
        // An empty element ID, an empty apply start date or no stored version with that ID and
        // start date all mean there is nothing to update.
        if (_isNewRecord(in)) {
            throw new ProdcoreException(ErrorCodeEnum.CANNOT_UPDATE_ITEM_NOT_EXIST);
        }
        if (!context.isEmergency()) {
            _checkApplyDate(in);
            // Effective records skip the field and formula checks because handle changes only
            // their apply end date.
            if (!ProductStatusEnum.isEffective(in.getCalculationRuleStatusCode())) {
                _checkMandatoryInput(in);
                _checkFormulaContent(in);
            }
        }
    }

    @Override
    protected CalculationRuleCompose handle(CalculationRuleCompose in, ProductOperationContext context) {
        // For CALCULATION elements a condition is built from the tenant's condition template
        // before anything is saved, so the element has a stored condition for its condition code.
        // The created condition itself is not kept.
        if (StringUtils.equals(in.getValueComputationMethodDistinctionCode(), ValueComputationMethodDistinctionCodeEnum.CALCULATION.getCode())) {
            CalculationRuleCondition condition = _getCalculationRuleCondition(in);
            if (condition == null) {
                _createCalculationRuleCondition(in, context);
            }
        }
        // Children are saved before the parent is updated or replaced. They take the parent's
        // element ID, which stays the same across the delete-and-create below.
        _saveChild(in, context);
        if (ProductStatusEnum.isEffective(in.getCalculationRuleStatusCode())) { //有效状态，只修改适用结束日期，不修改进程
            return calculationRuleComposeRepository.updateApplyEndDate(in);
        }
        //非有效状态，则删除最新的计算规则组合元素及对应的计算规则条件（如果没被引用），然后在新增
        _deleteLast(in, context);
        // The input, with its own apply start date, is inserted as a new record in place of the
        // deleted version. The created record is the result of handle.
        return calculationRuleComposeRepository.createCalculationRuleCompose(in);
    }

    /**
     * Gives each child the parent's common arguments, rule ID, parent element ID and a level one
     * deeper, picks the relation type from the parent's computation method, and saves the child.
     * An empty or null children list does nothing.
     */
    private void _saveChild(CalculationRuleCompose in, ProductOperationContext context) {
        if (CollectionUtils.isNotEmpty(in.getChildren())) {
            for (CalculationRuleCompose child : in.getChildren()) {
                String originalProcess = child.getProcess();//保存进程
                String dscd = in.getValueComputationMethodDistinctionCode();//字典
                CommonCoreArguments.setCommonArguments(child, in);//给子节点设置放入的公共参数（不包括进程，所以进程需要单独设置）
                child.setProcess(originalProcess);//设置进程
                // Every saved child is open-ended, using the same far-future end date as newly
                // created conditions.
                child.setApplyEndDate("99991231");
                child.setCalculationRuleStatusCode(child.getCalculationRuleStatusCode());
                child.setCalculationRuleId(in.getCalculationRuleId());//计算规则ID
                // Example: a parent at calculation level 1 gives each of its children level 2.
                child.setCalculationLevelNumber(in.getCalculationLevelNumber().add(BigDecimal.ONE));//计算层级号
                child.setUpComposeElementId(in.getCalculationRuleComposeElementId());//上级组合元素id
                // FORMULA maps to the FORMULA relation and PRODUCT to COMPLEX. Any other parent
                // method leaves the child's relation type as it was supplied.
                if (StringUtils.equals(dscd, ValueComputationMethodDistinctionCodeEnum.FORMULA.getCode())) {
                    child.setUpComposeElementRelationTypeDistinctionCode(UpComposeElementRelationTypeDistinctionCode.FORMULA.getCode());
                } else if (StringUtils.equals(dscd, ValueComputationMethodDistinctionCodeEnum.CLASS.getCode())) {
                    child.setUpComposeElementRelationTypeDistinctionCode(UpComposeElementRelationTypeDistinctionCode.CLASS.getCode());
                    child.setValueComputationMethodDistinctionCode(ValueComputationMethodDistinctionCodeEnum.CALCULATION.getCode());//父节点是CLASS， 则子结点为CALCULATION
                } else if (StringUtils.equals(dscd, ValueComputationMethodDistinctionCodeEnum.PRODUCT.getCode())) {
                    child.setUpComposeElementRelationTypeDistinctionCode(UpComposeElementRelationTypeDistinctionCode.COMPLEX.getCode());
                }
                calculationRuleComposeSaveManager.doAction(child, context);
            }
        }
    }

    /**
     * Finds the most recent stored version of this element by element ID and the common arguments,
     * then deletes that version by its element ID and its own start date. Using the stored start
     * date rather than the input's means the row removed is the one that was found.
     */
    private void _deleteLast(CalculationRuleCompose in, ProductOperationContext context) {
        CalculationRuleComposeQueryOrder order = new CalculationRuleComposeQueryOrder();
        CommonCoreArguments.setCommonArguments(order, in);
        order.setCalculationRuleComposeElementId(in.getCalculationRuleComposeElementId());
        CalculationRuleCompose last = calculationRuleComposeRepository.getLastCalculationRuleCompose(order);
        //获取最后是想要删除的，所以ID，和进程要重新设置
        CommonCoreArguments.setCommonArguments(last, in);
        CalculationRuleComposeDeleteOrder dOrder = new CalculationRuleComposeDeleteOrder();
        CommonCoreArguments.setCommonArguments(dOrder, last);
        dOrder.setCalculationRuleComposeElementId(last.getCalculationRuleComposeElementId());
        dOrder.setApplyStartDate(last.getApplyStartDate());
        // The condition must be handled before the compose row is deleted, because
        // _deleteRuleCondition reads that stored row to find its condition.
        _deleteRuleCondition(dOrder, context);
        calculationRuleComposeRepository.deleteCalculationRuleCompose(dOrder);
    }

    /**
     * Deletes the latest condition of a CALCULATION element only when that condition is not
     * effective and exactly one CALCULATION element of the same rule uses its condition code.
     * Example: if two CALCULATION elements share code C, the count is 2 and the condition stays.
     */
    private void _deleteRuleCondition(CalculationRuleComposeDeleteOrder order, ProductOperationContext context) {
        CalculationRuleCompose compose = _getCompose(order.getTntInstId(), order.getCalculationRuleComposeElementId(), order.getApplyStartDate());
        if (compose != null && StringUtils.equals(compose.getValueComputationMethodDistinctionCode(), ValueComputationMethodDistinctionCodeEnum.CALCULATION.getCode())) {
            CalculationRuleCondition condition = _getCondition(compose);
            // Effective conditions are never deleted here, whatever their reference count.
            if (condition != null && !ProductStatusEnum.isEffective(condition.getConditionStatusCode())) {
                CalculationRuleComposeQueryOrder qOrder = new CalculationRuleComposeQueryOrder();
                qOrder.setTntInstId(condition.getTntInstId());
                qOrder.setCalculationRuleId(condition.getCalculationRuleId());
                qOrder.setComposeElementConditionCode(condition.getConditionCode());
                // The query runs by tenant, rule ID and condition code. The element about to be
                // deleted is still stored at this point, so it is part of this list and counts
                // toward the total.
                List<CalculationRuleCompose> composeList = calculationRuleComposeRepository.getCalculationRuleComposeListByConditionCode(qOrder);
                if (CollectionUtils.isNotEmpty(composeList)) {
                    int count = 0;
                    for (CalculationRuleCompose each : composeList) {
                        // Elements with other computation methods that carry the same condition
                        // code are not counted.
                        if (StringUtils.equals(each.getValueComputationMethodDistinctionCode(), ValueComputationMethodDistinctionCodeEnum.CALCULATION.getCode())) {
                            count++; //判断这个条件被引用一次还是多次, 一次，只有组合元素依赖这个条件，就需要删除这个条件；多次不需要删除
                        }
                    }
                    if (count == 1) {
                        CalculationRuleConditionDeleteOrder dOrder = new CalculationRuleConditionDeleteOrder();
                        // The delete order takes its common arguments from the compose delete
                        // order, plus the key and status of the condition that was found.
                        CommonCoreArguments.setCommonArguments(dOrder, order);
                        dOrder.setCalculationRuleId(condition.getCalculationRuleId());
                        dOrder.setConditionCode(condition.getConditionCode());
                        dOrder.setApplyStartDate(condition.getApplyStartDate());
                        dOrder.setConditionStatusCode(condition.getConditionStatusCode());
                        calculationRuleConditionDeleteManager.doAction(dOrder, context);
                    }
                }
            }

        }
    }

    /**
     * Reads one specific version of an element, identified by tenant, element ID and apply start
     * date.
     */
    private CalculationRuleCompose _getCompose(String tntInstId, String calculationRuleComposeElementId, String applyStartDate) {
        CalculationRuleComposeQueryOrder order = new CalculationRuleComposeQueryOrder();
        order.setTntInstId(tntInstId);
        order.setCalculationRuleComposeElementId(calculationRuleComposeElementId);
        order.setApplyStartDate(applyStartDate);
        return calculationRuleComposeRepository.getCalculationRuleCompose(order);
    }

    /**
     * Returns null for a null compose. Otherwise it returns the latest condition for the compose's
     * rule ID and condition code.
     */
    private CalculationRuleCondition _getCondition(CalculationRuleCompose compose) {
        CalculationRuleCondition out = null;
        if (compose != null) {
            CalculationRuleConditionQueryOrder order = new CalculationRuleConditionQueryOrder();
            order.setTntInstId(compose.getTntInstId());
            order.setCalculationRuleId(compose.getCalculationRuleId());
            order.setConditionCode(compose.getComposeElementConditionCode());
            out = calculationRuleConditionRepository.getLastCalculationRuleCondition(order);
        }
        return out;
    }

    /**
     * The empty-field tests short-circuit, so the repository is queried only when both the element
     * ID and the start date are present.
     */
    private boolean _isNewRecord(CalculationRuleCompose in) {
        CalculationRuleComposeQueryOrder order = new CalculationRuleComposeQueryOrder();
        CommonCoreArguments.setCommonArguments(order, in);
        order.setCalculationRuleComposeElementId(in.getCalculationRuleComposeElementId());
        order.setApplyStartDate(in.getApplyStartDate());
        return StringUtils.isEmpty(in.getCalculationRuleComposeElementId()) || StringUtils.isEmpty(in.getApplyStartDate())
               || calculationRuleComposeRepository.getLastCalculationRuleCompose(order) == null;
    }

    /**
     * Each computation method requires its own field: FORMULA needs content, CLASS a class name,
     * INTEREST_RATE_STRUCTURE a structure code, OBJECT an object name and an attribute name, and
     * EXTENSIONAL_ATTRIBUTE an attribute name. Any other method needs only the method code, and
     * the first missing field throws.
     */
    private void _checkMandatoryInput(CalculationRuleCompose in) {
        String dscd = in.getValueComputationMethodDistinctionCode();
        if (StringUtils.isEmpty(dscd)) {
            throw new ProdcoreException(ErrorCodeEnum.MUST_HAVE_VALUE_COMPUTATION_METHOD_DSCD);
        }
        if (StringUtils.equals(dscd, ValueComputationMethodDistinctionCodeEnum.FORMULA.getCode()) && StringUtils.isEmpty(in.getCalculationRuleContent())) {
            throw new ProdcoreException(ErrorCodeEnum.EMPTY_FORMULA_CONTENT);
        }
        if (StringUtils.equals(dscd, ValueComputationMethodDistinctionCodeEnum.CLASS.getCode()) && StringUtils.isEmpty(in.getCalculationClassName())) {
            throw new ProdcoreException(ErrorCodeEnum.MUST_HAVE_CALCULATION_CLASS_NAME);
        }
        if (StringUtils.equals(dscd, ValueComputationMethodDistinctionCodeEnum.INTEREST_RATE_STRUCTURE.getCode())
            && StringUtils.isEmpty(in.getInterestRateStructureCode())) {
            throw new ProdcoreException(ErrorCodeEnum.MUST_HAVE_INTEREST_RATE_STRUCTURE_CODE);
        }
        if (StringUtils.equals(dscd, ValueComputationMethodDistinctionCodeEnum.OBJECT.getCode()) && StringUtils.isEmpty(in.getReferenceObjectName())) {
            throw new ProdcoreException(ErrorCodeEnum.MUST_HAVE_REFERENCE_OBJECT_NAME);
        }
        // OBJECT needs both names. The object name is checked first, so an OBJECT with both names
        // missing reports the object name error.
        if ((StringUtils.equals(dscd, ValueComputationMethodDistinctionCodeEnum.OBJECT.getCode()) || StringUtils.equals(dscd,
            ValueComputationMethodDistinctionCodeEnum.EXTENSIONAL_ATTRIBUTE.getCode()))
            && StringUtils.isEmpty(in.getReferenceAttributeName())) {
            throw new ProdcoreException(ErrorCodeEnum.MUST_HAVE_REFERENCE_ATTRIBUTE_NAME);
        }
    }

    /**
     * Dates are yyyyMMdd strings. A start equal to the end passes, because only a start after the
     * end fails.
     */
    private void _checkApplyDate(CalculationRuleCompose in) {
        Date start = DateUtil.parseDate(in.getApplyStartDate(), "yyyyMMdd"); // 把原始字符串转换成Date
        Date end = DateUtil.parseDate(in.getApplyEndDate(), "yyyyMMdd");// 把原始字符串转换成Date
        // Today is formatted and parsed at day precision, so a NOT_IN_EFFECT record starting today
        // passes and only earlier days fail.
        Date today = DateUtil.parseDate(DateUtil.getCurrentDate(), "yyyyMMdd");

        if (start.after(end)) {
            throw new ProdcoreException(ErrorCodeEnum.END_DATE_BEFORE_START_DATE);
        }

        if (StringUtils.equals(in.getCalculationRuleStatusCode(), ProductStatusEnum.NOT_IN_EFFECT.getCode())) {// 如果未生效
            if (start.before(today)) { // 如果新增的状态为未生效，起始日期不能早于当前系统日期
                throw new ProdcoreException(ErrorCodeEnum.START_DATE_BEFORE_TODAY);
            }
        }
    }

    /**
     * Applies only to FORMULA elements. The formula text is validated by the validate manager for
     * the input's tenant.
     */
    private void _checkFormulaContent(CalculationRuleCompose in) {
        if (StringUtils.equals(in.getValueComputationMethodDistinctionCode(), ValueComputationMethodDistinctionCodeEnum.FORMULA.getCode())) {
            CalculationRuleValidateOrder order = new CalculationRuleValidateOrder();
            order.setTntInstId(in.getTntInstId());
            order.setCalculationRuleContent(in.getCalculationRuleContent());

            try {
                calculationRuleValidateManager.doAction(order);
            } catch (ProdcoreException pe) {
                throw pe;
            } catch (Throwable t) {
                throw new ProdcoreException(ErrorCodeEnum.FAILED_TO_VALIDATE_FORMULA_CONTENT);
            }
        }
    }

    /**
     * Looks up the latest condition for the input's rule ID and condition code, using the input's
     * common arguments.
     */
    private CalculationRuleCondition _getCalculationRuleCondition(CalculationRuleCompose in) {
        CalculationRuleConditionQueryOrder order = new CalculationRuleConditionQueryOrder();
        CommonCoreArguments.setCommonArguments(order, in);
        order.setCalculationRuleId(in.getCalculationRuleId());
        order.setConditionCode(in.getComposeElementConditionCode());
        return calculationRuleConditionRepository.getLastCalculationRuleCondition(order);
    }

    /**
     * Builds a NOT_IN_EFFECT, non-complex condition that starts today, is open-ended and is typed
     * from the tenant's template. It throws COND_TMPL_NOT_FOUND when no template exists.
     */
    private CalculationRuleCondition _createCalculationRuleCondition(CalculationRuleCompose in, ProductOperationContext context) {
        ConditionTemplate template = conditionTemplateRepository.getConditionTemplate(in.getTntInstId(), in.getComposeElementConditionCode());
        if (template != null) {
            CalculationRuleCondition out = new CalculationRuleCondition();
            CommonCoreArguments.setCommonArguments(out, in);
            out.setCalculationRuleId(in.getCalculationRuleId());
            out.setConditionCode(in.getComposeElementConditionCode());
            out.setApplyStartDate(DateUtil.getCurrentDate());
            out.setApplyEndDate("99991231");
            out.setConditionTypeCode(template.getType());
            out.setComplexConditionYn("N");
            out.setConditionStatusCode(ProductStatusEnum.NOT_IN_EFFECT.getCode());
            // A range template adds exactly one detail, whose range type code is the template's
            // current catalog ID. Other template types leave the detail list unset.
            if (StringUtils.equals(template.getType(), ProductConditionTypeEnum.RANGE.getCode())) {
                RangeConditionTemplate rangeTemplate = (RangeConditionTemplate) template;
                CalculationRuleConditionDetail detail = new CalculationRuleConditionDetail();
                CommonCoreArguments.setCommonArguments(detail, out);
                detail.setRangeTypeCode(rangeTemplate.getCurrentCatalogId());
                List<CalculationRuleConditionDetail> detailList = new ArrayList<>();
                detailList.add(detail);
                out.setDetailList(detailList);
            }
            return calculationRuleConditionCreateManager.doAction(out, context);
        }
        throw new ProdcoreException(ErrorCodeEnum.COND_TMPL_NOT_FOUND);
    }
}
