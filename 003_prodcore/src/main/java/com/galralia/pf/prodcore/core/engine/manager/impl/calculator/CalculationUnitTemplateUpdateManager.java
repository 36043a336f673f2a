/*
 * Updates a calculation unit template along with its formula relations and its compose-element
 * template values. `check` always requires a condition code. Outside emergency mode it also checks
 * the mandatory fields, checks that the formula count stays above zero when the rule-existence
 * flag is yes, and limits which changes an active template accepts. `handle` first saves every
 * child entry that carries a process value. It then either writes the template or, when the
 * template is active and the project status does not allow updates, returns the stored template
 * unchanged. The stored relations are read through the relation repository only to count formulas.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.calculator;

import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductBooleanEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ProgressStatusEnum;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationComposeElementTemplateValue;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationFormula;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationUnitTemplate;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationUnitTemplateFormulaRelation;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationUnitTemplateFormulaRelationQueryOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationUnitTemplateQueryOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.engine.util.CommonCoreArguments;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.calculator.CalculationUnitTemplateFormulaRelationRepository;
import com.galralia.pf.prodcore.core.service.repository.calculator.CalculationUnitTemplateRepository;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * @description 计费公式模板更新
 */
public class CalculationUnitTemplateUpdateManager extends
        ProdcoreHandleManager<CalculationUnitTemplate, CalculationUnitTemplate> {

    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    @Autowired
    private CalculationUnitTemplateRepository calculationUnitTemplateRepository;

    @Autowired
    private CalculationUnitTemplateFormulaRelationRepository calculationUnitTemplateFormulaRelationQueryOrder;

    @Autowired
    private CalculationUnitTemplateFormulaRelationSaveManager calculationUnitTemplateFormulaRelationSaveManager;

    @Autowired
    private CalculationComposeElementTemplateValueSaveManager calculationComposeElementTemplateValueSaveManager;

    @Override
    protected void check(CalculationUnitTemplate in, ProductOperationContext context) {

        LogUtils.debug(LOGGER, "CalculationUnitTemplateUpdateManager: " + in);

        // A template with no condition code cannot be found, so the update is refused before any
        // other check.
        if(StringUtils.isEmpty(in.getCalculationUnitConditionCode())){
            throw new ProdcoreException(ErrorCodeEnum.CANNOT_UPDATE_ITEM_NOT_EXIST);
    	}
        // In emergency mode only the condition-code check applies; the mandatory-field,
        // formula-count and active-change rules are skipped.
        if (!context.isEmergency()) {
            _checkMandatoryInput(in);
            _checkFormulaRelationChange(in);
            _checkTemplateValueChange(in);
        }
    }

    @Override
    protected CalculationUnitTemplate handle(CalculationUnitTemplate in, ProductOperationContext context) {

        // Child entries are saved before the template decision below, so they are written even
        // when the template itself ends up unchanged.
        _saveCalculationUnitTemplateFormulaRelationList(in, context);
        _saveCalculationComposeElementTemplateValueList(in, context);

        // The template is active, the call is not in emergency mode, and the project status is not
        // updateable, so the stored template is read back by condition code and returned without
        // writing `in`.
        if (ProductBooleanEnum.isYes(in.getActiveYn())
                && !context.isEmergency() && !ProgressStatusEnum.isUpdateable(in.getProjectStatus())) {
            CalculationUnitTemplateQueryOrder order = new CalculationUnitTemplateQueryOrder();
            CommonCoreArguments.setCommonArguments(order, in);
            order.setCalculationUnitConditionCode(in.getCalculationUnitConditionCode());
            return calculationUnitTemplateRepository.getCalculationUnitTemplate(order);
        }

        return calculationUnitTemplateRepository.updateCalculationUnitTemplate(in);
    }

    private void _saveCalculationUnitTemplateFormulaRelationList(CalculationUnitTemplate in,
            ProductOperationContext context) {

        if (CollectionUtils.isNotEmpty(in.getFormulaList())) {
            for (CalculationFormula formula : in.getFormulaList()) {
                String originalProcess = formula.getProcess();

                // Entries with an empty process carry no change and are neither copied nor saved.
                if (StringUtils.isEmpty(originalProcess)) {
                    continue;
                }

                // A new relation object is built for each formula, taking the shared arguments
                // from the template, the condition code from the template, and the id and apply
                // dates from the formula.
                CalculationUnitTemplateFormulaRelation out = new CalculationUnitTemplateFormulaRelation();
                CommonCoreArguments.setCommonArguments(out, in);
                out.setProcess(originalProcess);
                out.setCalculationUnitConditionCode(in.getCalculationUnitConditionCode());
                out.setFormulaId(formula.getFormulaId());
                out.setApplyStartDate(formula.getApplyStartDate());
                out.setApplyEndDate(formula.getApplyEndDate());
                calculationUnitTemplateFormulaRelationSaveManager.doAction(out, context);
            }
        }
    }

    private void _saveCalculationComposeElementTemplateValueList(CalculationUnitTemplate in, ProductOperationContext context) {

        if (CollectionUtils.isNotEmpty(in.getTemplateValueList())) {
            for (CalculationComposeElementTemplateValue value : in.getTemplateValueList()) {
                String originalProcess = value.getProcess();

                if (StringUtils.isEmpty(originalProcess)) {
                    continue;
                }

                // The shared arguments are copied onto the caller's own value object, which is
                // then saved as-is. The process read above is set again afterwards, so the entry
                // keeps its own process whatever the copy does to that field.
                CommonCoreArguments.setCommonArguments(value, in);
                value.setProcess(originalProcess);
                calculationComposeElementTemplateValueSaveManager.doAction(value, context);
            }
        }
    }

    /**
     * Returns the formula count after the request: the stored relation count, plus one for each
     * "C" entry, minus one for each "D" entry. For example, 2 stored relations with one "C" and
     * one "D" in the list gives 2. With 1 stored relation and one "D" it gives 0. Entries with any
     * other process do not change the count.
     */
    private int _countFormulaList(CalculationUnitTemplate in) {

        int count = 0;
        List<CalculationFormula> formulaList = in.getFormulaList();

        if (CollectionUtils.isNotEmpty(formulaList)) {
            for (CalculationFormula formula : formulaList) {
                if (StringUtils.equals(formula.getProcess(), "C")) {
                    count++;
                } else if (StringUtils.equals(formula.getProcess(), "D")) {
                    count--;
                }
            }
        }

        CalculationUnitTemplateFormulaRelationQueryOrder order = new CalculationUnitTemplateFormulaRelationQueryOrder();
        CommonCoreArguments.setCommonArguments(order, in);
        order.setCalculationUnitConditionCode(in.getCalculationUnitConditionCode());
        List<CalculationUnitTemplateFormulaRelation> relationList = calculationUnitTemplateFormulaRelationQueryOrder
                .getCalculationUnitTemplateFormulaRelationList(order);

        // With no stored relations, only the net count from the request list is returned, and it
        // may be negative.
        if (CollectionUtils.isEmpty(relationList)) {
            return count;
        } else {
            return count + relationList.size();
        }
    }

    private void _checkMandatoryInput(CalculationUnitTemplate in) {

        // The count is computed before the field checks, so the repository is queried even when a
        // required field is missing.
        int count = _countFormulaList(in);
        if (StringUtils.isEmpty(in.getAmountTypeCode())) {
            throw new ProdcoreException(ErrorCodeEnum.MUST_HAVE_AMOUNT_TYPE_CODE);
        } else if (StringUtils.isEmpty(in.getCalculationRuleExistenceYn())) {
            throw new ProdcoreException(ErrorCodeEnum.MUST_HAVE_RULE_EXISTENCE_YN);
        } else if (ProductBooleanEnum.isYes(in.getCalculationRuleExistenceYn()) && count == 0) {
            throw new ProdcoreException(ErrorCodeEnum.MUST_HAVE_CALCULATION_FORMULA);
        }
    }

    private void _checkFormulaRelationChange(CalculationUnitTemplate in) {

        // On an active template, every formula entry with a non-blank process must be "C"; any
        // other process value is rejected.
        if (ProductBooleanEnum.isYes(in.getActiveYn()) && CollectionUtils.isNotEmpty(in.getFormulaList())) {
            for (CalculationFormula formula : in.getFormulaList()) {
                if (StringUtils.isNotBlank(formula.getProcess()) && !StringUtils.equals(formula.getProcess(),
                        "C")) {
                    throw new ProdcoreException(ErrorCodeEnum.CANNOT_MODIFY_OR_DELETE_ACTIVE_FORMULA);
                }
            }
        }
    }

    private void _checkTemplateValueChange(CalculationUnitTemplate in) {

        if (ProductBooleanEnum.isYes(in.getActiveYn()) && CollectionUtils.isNotEmpty(in.getTemplateValueList())) {
            for (CalculationComposeElementTemplateValue value : in.getTemplateValueList()) {
                // Only template values that are themselves active are restricted here. An inactive
                // value may carry any process even when the template is active.
                if (StringUtils.isNotBlank(value.getProcess()) && ProductBooleanEnum.isYes(value.getActiveYn())
                        && !StringUtils.equals(value.getProcess(), "C")) {
                    throw new ProdcoreException(ErrorCodeEnum.CANNOT_MODIFY_OR_DELETE_ACTIVE_FORMULA);
                }
            }
        }
    }
}
