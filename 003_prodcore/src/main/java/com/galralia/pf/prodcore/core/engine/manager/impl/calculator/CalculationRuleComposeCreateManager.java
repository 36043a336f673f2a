/*
 * Creates a calculation rule compose element, then its child elements, then, for calculation-type
 * elements, an initial rule condition. check requires an apply start date. When a stored record
 * already matches the element id and start date, check refuses it if that record is not in effect
 * or is effective. Outside emergency mode, check also requires the start date to come no later
 * than the end date and not before today. handle inserts the element as not in effect and saves
 * each child through the compose save manager, after giving the child values taken from its
 * parent. Finally, if the element uses the calculation method and no rule condition exists yet for
 * its rule and condition code, one is built from the condition template and created through the
 * condition create manager.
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
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationRuleComposeQueryOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationRuleConditionQueryOrder;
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

public class CalculationRuleComposeCreateManager
        extends ProdcoreHandleManager<CalculationRuleCompose, CalculationRuleCompose> {

    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    @Autowired
    private CalculationRuleComposeRepository calculationRuleComposeRepository;

    @Autowired
    private CalculationRuleConditionRepository calculationRuleConditionRepository;

    @Autowired
    private ConditionTemplateRepository conditionTemplateRepository;

    @Autowired
    private CalculationRuleConditionCreateManager calculationRuleConditionCreateManager;

    @Autowired
    private CalculationRuleComposeSaveManager calculationRuleComposeSaveManager;

    @Autowired
    private CalculationRuleValidateManager calculationRuleValidateManager;

    @Override
    protected void check(CalculationRuleCompose in, ProductOperationContext context) {
        LogUtils.debug(LOGGER, "Calculation Rule Compose Create Manager: " + in);
        // The start date is required first because both the existence lookup and the date checks
        // depend on it.
        if (StringUtils.isEmpty(in.getApplyStartDate())) {
            throw new ProdcoreException(ErrorCodeEnum.SOME_FIELD_ILLEGAL);
        }
        // For a record that already exists, its stored status decides. Not in effect gets its own
        // create error, and an effective status gets the cannot-update-active error.
        if (!_isNewRecord(in)) {
            CalculationRuleComposeQueryOrder storedQueryOrder = new CalculationRuleComposeQueryOrder();
            CommonCoreArguments.setCommonArguments(storedQueryOrder, in);
            storedQueryOrder.setCalculationRuleComposeElementId(in.getCalculationRuleComposeElementId());
            storedQueryOrder.setApplyStartDate(in.getApplyStartDate());
            CalculationRuleCompose stored = calculationRuleComposeRepository.getCalculationRuleCompose(storedQueryOrder);
            // A null stored record yields a null status instead of being dereferenced.
            String storedStatus = stored == null ? null : stored.getCalculationRuleStatusCode();
            if (StringUtils.equals(storedStatus, ProductStatusEnum.NOT_IN_EFFECT.getCode())) {
                throw new ProdcoreException(
                        ErrorCodeEnum.CANNOT_CREATE_INACTIVE_CALCULAION_RULE_COMPOSE_ELEMENT);
            }
            if (ProductStatusEnum.isEffective(storedStatus)) {
                throw new ProdcoreException(ErrorCodeEnum.CANNOT_UPDATE_ACTIVE_ITEM);
            }
        }
        // Emergency mode skips the date checks, so a start date before today is accepted only in
        // that mode.
        if (!context.isEmergency()) {
            _checkApplyDate(in);
        }
    }

    @Override
    protected CalculationRuleCompose handle(CalculationRuleCompose in, ProductOperationContext context) {
        CalculationRuleCompose newCalculationRuleCompose = null;
        // New compose elements always start with the default status - not in effect
        in.setCalculationRuleStatusCode(ProductStatusEnum.NOT_IN_EFFECT.getCode());

        // The status was set on the caller's object, so the caller sees not-in-effect as well. The
        // children are then read from the object the repository returns, not from in.
        newCalculationRuleCompose = calculationRuleComposeRepository.createCalculationRuleCompose(in);

        // Save sub-elements
        _saveChild(newCalculationRuleCompose, context);

        // For the calculation type, create the rule condition from its template if none exists yet
        if (StringUtils.equals(in.getValueComputationMethodDistinctionCode(),
                ValueComputationMethodDistinctionCodeEnum.CALCULATION.getCode())) {
            // The lookup takes the last stored condition for the rule id and the element's
            // condition code. As a result, a later element with the same code reuses that
            // condition and does not create a second one.
            CalculationRuleCondition existed = _getCalculationRuleCondition(in);
            if (existed == null) {
                _createCalculationRuleCondition(in, context);
            }
        }

        // The caller gets the repository's returned object, not the input.
        return newCalculationRuleCompose;
    }

    private boolean _isNewRecord(CalculationRuleCompose in) {
        CalculationRuleComposeQueryOrder queryOrder = new CalculationRuleComposeQueryOrder();
        CommonCoreArguments.setCommonArguments(queryOrder, in);
        queryOrder.setCalculationRuleComposeElementId(in.getCalculationRuleComposeElementId());
        queryOrder.setApplyStartDate(in.getApplyStartDate());

        // A record counts as new when the element id or the start date is empty, or when no stored
        // compose matches both. Short-circuit evaluation means the repository is queried only when
        // both values are present.
        return StringUtils.isEmpty(in.getCalculationRuleComposeElementId())
                || StringUtils.isEmpty(in.getApplyStartDate())
                || (calculationRuleComposeRepository.getCalculationRuleCompose(queryOrder) == null);
    }

    private void _checkApplyDate(CalculationRuleCompose in) {
        Date startDate = DateUtil.parseDate(in.getApplyStartDate(), "yyyyMMdd");
        Date endDate = DateUtil.parseDate(in.getApplyEndDate(), "yyyyMMdd");
        Date currentDate = DateUtil.parseDate(DateUtil.getCurrentDate(), "yyyyMMdd");
        // A start after the end gives the end-before-start error. Otherwise a start before today
        // gives the start-before-today error. A start equal to today passes, because before is
        // strict. Here an active flag does not exempt a past start.
        if (startDate.after(endDate)) {
            throw new ProdcoreException(ErrorCodeEnum.END_DATE_BEFORE_START_DATE);
        } else if (startDate.before(currentDate)) {
            throw new ProdcoreException(ErrorCodeEnum.START_DATE_BEFORE_TODAY);
        }
    }

    private void _saveChild(final CalculationRuleCompose in, final ProductOperationContext context) {
        if (CollectionUtils.isNotEmpty(in.getChildren())) {
            for (CalculationRuleCompose child : in.getChildren()) {
                // The child's own process code is saved before the common arguments are copied
                // from the parent and is restored straight after, so it survives that copy.
                String originalProcess = child.getProcess();
                String dscd = in.getValueComputationMethodDistinctionCode();
                CommonCoreArguments.setCommonArguments(child, in);
                child.setProcess(originalProcess);
                // Every child gets the fixed end date constant, whatever end date the caller sent.
                child.setApplyEndDate("99991231");
                child.setCalculationRuleStatusCode(child.getCalculationRuleStatusCode());
                child.setCalculationRuleId(in.getCalculationRuleId());
                // The child's level is the parent's level plus one; for example, a parent at level
                // 2 yields children at level 3. A null parent level makes BigDecimal.add throw a
                // NullPointerException.
                child.setCalculationLevelNumber(BigDecimal.ONE.add(in.getCalculationLevelNumber()));
                child.setUpComposeElementId(in.getCalculationRuleComposeElementId());
                // The parent's method decides the child's relation type. Formula maps to the
                // formula relation. Class maps to the class relation and also forces the child
                // onto the calculation method. Product maps to the complex relation. Any other
                // parent method leaves the child's relation type and method as they were sent.
                if (StringUtils.equals(dscd, ValueComputationMethodDistinctionCodeEnum.FORMULA.getCode())) {
                    child.setUpComposeElementRelationTypeDistinctionCode(
                            UpComposeElementRelationTypeDistinctionCode.FORMULA.getCode());
                } else if (StringUtils.equals(dscd,
                        ValueComputationMethodDistinctionCodeEnum.CLASS.getCode())) {
                    child.setUpComposeElementRelationTypeDistinctionCode(
                            UpComposeElementRelationTypeDistinctionCode.CLASS.getCode());
                    child.setValueComputationMethodDistinctionCode(
                            ValueComputationMethodDistinctionCodeEnum.CALCULATION.getCode());
                } else if (StringUtils.equals(dscd,
                        ValueComputationMethodDistinctionCodeEnum.PRODUCT.getCode())) {
                    child.setUpComposeElementRelationTypeDistinctionCode(
                            UpComposeElementRelationTypeDistinctionCode.COMPLEX.getCode());
                }
                // Each child is saved with the same context. An exception from any child stops the
                // loop and leaves handle before the rule condition step.
                calculationRuleComposeSaveManager.doAction(child, context);
            }
        }
    }

    private CalculationRuleCondition _getCalculationRuleCondition(CalculationRuleCompose in) {
        CalculationRuleConditionQueryOrder queryOrder = new CalculationRuleConditionQueryOrder();
        CommonCoreArguments.setCommonArguments(queryOrder, in);
        queryOrder.setCalculationRuleId(in.getCalculationRuleId());
        queryOrder.setConditionCode(in.getComposeElementConditionCode());
        // handle treats a null result from this lookup as meaning that no condition exists yet.
        return calculationRuleConditionRepository.getLastCalculationRuleCondition(queryOrder);
    }

    private CalculationRuleCondition _createCalculationRuleCondition(final CalculationRuleCompose in,
            final ProductOperationContext context) {
        // The template is looked up by tenant and the element's condition code. A missing template
        // ends in the not-found error, after the compose element and its children have already
        // been created.
        ConditionTemplate template = conditionTemplateRepository.getConditionTemplate(in.getTntInstId(),
                in.getComposeElementConditionCode());
        if (template != null) {
            CalculationRuleCondition out = new CalculationRuleCondition();
            CommonCoreArguments.setCommonArguments(out, in);
            out.setCalculationRuleId(in.getCalculationRuleId());
            out.setConditionCode(in.getComposeElementConditionCode());
            // The new condition starts from today, uses the fixed end date constant, is marked not
            // complex, and starts out not in effect.
            out.setApplyStartDate(DateUtil.getCurrentDate());
            out.setApplyEndDate("99991231");
            out.setConditionTypeCode(template.getType());
            out.setComplexConditionYn("N");
            out.setConditionStatusCode(ProductStatusEnum.NOT_IN_EFFECT.getCode());
            // For the range type, the template is cast to RangeConditionTemplate. One detail whose
            // range type code is the template's current catalog id is attached. Other types get no
            // details.
            if (StringUtils.equals(template.getType(), ProductConditionTypeEnum.RANGE.getCode())) {
                RangeConditionTemplate rangeTemplate = (RangeConditionTemplate) template;
                CalculationRuleConditionDetail detail = new CalculationRuleConditionDetail();
                // The detail copies its common arguments from the new condition out rather than
                // from in.
                CommonCoreArguments.setCommonArguments(detail, out);
                detail.setRangeTypeCode(rangeTemplate.getCurrentCatalogId());
                List<CalculationRuleConditionDetail> detailList = new ArrayList<>();
                detailList.add(detail);
                out.setDetailList(detailList);
            }
            return calculationRuleConditionCreateManager.doAction(out, context);
        } else {
            throw new ProdcoreException(ErrorCodeEnum.COND_TMPL_NOT_FOUND);
        }
    }

}
