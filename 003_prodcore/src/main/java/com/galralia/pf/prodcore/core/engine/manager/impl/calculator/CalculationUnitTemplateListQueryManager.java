/*
 * Loads a list of calculation unit templates and fills each one with its condition name, the
 * formulas linked to it and its compose-element template values. The query uses a by-type lookup
 * when a distinction code is given, else a general list lookup. Each template is then enriched in
 * place with one repository call for the condition, one for its relations, one per relation for
 * the formula, and one for the template values. The relation and template-value lookups are keyed
 * by the template's condition code plus common arguments copied from the template.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.calculator;

import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationFormula;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationUnitTemplate;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationUnitTemplateFormulaRelation;
import com.galralia.pf.prodcore.common.service.facade.model.template.condition.ConditionTemplateBase;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationComposeElementTemplateValueQueryOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationFormulaQueryOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationUnitTemplateFormulaRelationQueryOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationUnitTemplateQueryOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.engine.util.CommonCoreArguments;
import com.galralia.pf.prodcore.core.service.repository.calculator.CalculationComposeElementTemplateValueRepository;
import com.galralia.pf.prodcore.core.service.repository.calculator.CalculationFormulaRepository;
import com.galralia.pf.prodcore.core.service.repository.calculator.CalculationUnitTemplateFormulaRelationRepository;
import com.galralia.pf.prodcore.core.service.repository.calculator.CalculationUnitTemplateRepository;
import com.galralia.pf.prodcore.core.service.repository.template.condition.ConditionTemplateRepository;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

public class CalculationUnitTemplateListQueryManager
        extends ProdcoreQueryManager<CalculationUnitTemplateQueryOrder, List<CalculationUnitTemplate>> {

    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    @Autowired
    private CalculationUnitTemplateRepository calculationUnitTemplateRepository;
    @Autowired
    private CalculationUnitTemplateFormulaRelationRepository calculationUnitTemplateFormulaRelationRepository;
    @Autowired
    private CalculationFormulaRepository calculationFormulaRepository;
    @Autowired
    private CalculationComposeElementTemplateValueRepository calculationComposeElementTemplateValueRepository;
    @Autowired
    private ConditionTemplateRepository conditionTemplateRepository;

    /**
     * {@inheritDoc}
     */
    @Override
    protected void check(final CalculationUnitTemplateQueryOrder order) {
        LogUtils.debug(LOGGER, "CalculationUnitTemplateListQueryManager: " + order);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected List<CalculationUnitTemplate> query(final CalculationUnitTemplateQueryOrder order) {
        List<CalculationUnitTemplate> out = null;

        // isNotEmpty treats both null and an empty string as absent, so either falls back to the
        // general list query.
        if (StringUtils.isNotEmpty(order.getCalculationUnitDistinctionCode())) {
            out = calculationUnitTemplateRepository.getCalculationUnitTemplateByType(order);
        } else {
            out = calculationUnitTemplateRepository.getCalculationUnitTemplateList(order);
        }

        // A null or empty result is returned as is, with no enrichment calls made.
        if (CollectionUtils.isNotEmpty(out)) {
            for (final CalculationUnitTemplate temp : out) {
                // The three enrichment steps write separate fields and read only the template's
                // own values, so they do not depend on one another.
                _setCalculationUnitConditionName(temp);
                _setFormulaList(temp);
                _setCalculationComposeElementTemplateValueList(temp);
            }
        }
        return out;
    }

    /**
     * 设置CalculationUnitConditionName
     *
     * @param in CalculationUnitTemplate
     */
    private void _setCalculationUnitConditionName(final CalculationUnitTemplate in) {
        // Looked up by tenant id and condition code; when no condition template is found the name
        // is left unchanged rather than cleared.
        final ConditionTemplateBase cnd = conditionTemplateRepository.getConditionTemplateBase(in.getTntInstId(),
                in.getCalculationUnitConditionCode());
        if(cnd!=null){
            in.setCalculationUnitConditionName(cnd.getName());
        }
    }

    /**
     * 设置FormulaList
     *
     * @param in CalculationUnitTemplate
     */
    private void _setFormulaList(final CalculationUnitTemplate in) {

        //in当前计算式单元模板
        if (in != null) {

            // 根据CalculationUnitConditionCode查询CalculationUnitTemplateFormulaRelationQueryOrder
            CalculationUnitTemplateFormulaRelationQueryOrder relOrder = new CalculationUnitTemplateFormulaRelationQueryOrder();
            // Common arguments are copied from the template before the condition code is set, so
            // the relation lookup uses the template's own values for them.
            CommonCoreArguments.setCommonArguments(relOrder, in);
            relOrder.setCalculationUnitConditionCode(in.getCalculationUnitConditionCode());
            List<CalculationUnitTemplateFormulaRelation> relationList = calculationUnitTemplateFormulaRelationRepository
                    .getCalculationUnitTemplateFormulaRelationList(relOrder);

            // 根据FormulaId对应执行中的CalculationFormula
            List<CalculationFormula> outList = null;
            // With no relations the formula list stays null instead of becoming an empty list.
            if (CollectionUtils.isNotEmpty(relationList)) {
                outList = new ArrayList<>();
                for (CalculationUnitTemplateFormulaRelation relation : relationList) {
                CalculationFormulaQueryOrder order = new CalculationFormulaQueryOrder();
                CommonCoreArguments.setCommonArguments(order,in);
                order.setFormulaId(relation.getFormulaId());
                // Each relation costs one repository call, so a template with n relations issues n
                // + 1 queries in this method.
                CalculationFormula formula = calculationFormulaRepository.getCalculationFormula(order);
                // Relations whose formula is not found are dropped, so three relations with one
                // missing formula yield a list of two. The relation's apply dates overwrite the
                // formula's own, so the returned dates describe the link rather than the formula.
                if(formula !=null){
                    formula.setApplyStartDate(relation.getApplyStartDate());
                    formula.setApplyEndDate(relation.getApplyEndDate());
                    outList.add(formula);
                }
                }
                
               
            }
            in.setFormulaList(outList);
        }
    }

    /**
     * 设置TemplateValueList
     *
     * @param in CalculationUnitTemplate
     */
    private void _setCalculationComposeElementTemplateValueList(final CalculationUnitTemplate in) {
        if (in != null) {

            // Template values are fetched by the same condition code, and the repository result is
            // stored on the template as returned.
            CalculationComposeElementTemplateValueQueryOrder order = new CalculationComposeElementTemplateValueQueryOrder();
            CommonCoreArguments.setCommonArguments(order, in);
            order.setCalculationUnitConditionCode(in.getCalculationUnitConditionCode());

            in.setTemplateValueList(calculationComposeElementTemplateValueRepository
                    .getCalculationComposeElementTemplateValueList(order));
        }
    }
}
