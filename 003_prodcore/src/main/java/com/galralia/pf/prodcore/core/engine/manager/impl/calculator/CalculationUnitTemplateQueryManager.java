/*
 * Loads one calculation unit template and attaches the formulas linked to it and its
 * compose-element template values. Both enrichment helpers do nothing when the repository finds no
 * template, so a missing template comes back as null without further queries. Unlike the list
 * query, no condition name is filled in, and formula entries are added as the repository returns
 * them, keeping their own apply dates.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.calculator;

import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationFormula;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationUnitTemplate;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationUnitTemplateFormulaRelation;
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

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

public class CalculationUnitTemplateQueryManager
        extends ProdcoreQueryManager<CalculationUnitTemplateQueryOrder, CalculationUnitTemplate> {

    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    @Autowired
    private CalculationUnitTemplateRepository calculationUnitTemplateRepository;
    @Autowired
    private CalculationUnitTemplateFormulaRelationRepository calculationUnitTemplateFormulaRelationRepository;
    @Autowired
    private CalculationFormulaRepository calculationFormulaRepository;
    @Autowired
    private CalculationComposeElementTemplateValueRepository calculationComposeElementTemplateValueRepository;

    /**
     * {@inheritDoc}
     */
    @Override
    protected void check(final CalculationUnitTemplateQueryOrder order) {
        LogUtils.debug(LOGGER, "CalculationUnitTemplateQueryManager: " + order);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected CalculationUnitTemplate query(final CalculationUnitTemplateQueryOrder order) {
        CalculationUnitTemplate out = null;

        // The template is looked up directly from the incoming order; the order's fields are not
        // inspected here.
        out = calculationUnitTemplateRepository.getCalculationUnitTemplate(order);

        // The two helpers write separate fields of out and read only its condition code and common
        // arguments, so their order is not significant.
        _setFormulaList(out);
        _setCalculationComposeElementTemplateValueList(out);

        return out;
    }

    /**
     * 设置FormulaList
     *
     * @param in CalculationUnitTemplate
     */
    private void _setFormulaList(final CalculationUnitTemplate in) {
        if (in != null) {

            // 根据CalculationUnitConditionCode查询CalculationUnitTemplateFormulaRelationQueryOrder
            CalculationUnitTemplateFormulaRelationQueryOrder relOrder = new CalculationUnitTemplateFormulaRelationQueryOrder();
            // Common arguments are taken from the loaded template, not from the query order,
            // before the condition code narrows the relation lookup.
            CommonCoreArguments.setCommonArguments(relOrder, in);
            relOrder.setCalculationUnitConditionCode(in.getCalculationUnitConditionCode());
            List<CalculationUnitTemplateFormulaRelation> relationList = calculationUnitTemplateFormulaRelationRepository
                    .getCalculationUnitTemplateFormulaRelationList(relOrder);

            // 根据FormulaId对应执行中的CalculationFormula
            List<CalculationFormula> formulaList = null;
            // When no relation exists the formula list is set to null, not to an empty list.
            if (CollectionUtils.isNotEmpty(relationList)) {
                formulaList = new ArrayList<>();
                for (CalculationUnitTemplateFormulaRelation relation : relationList) {
                CalculationFormulaQueryOrder order = new CalculationFormulaQueryOrder();
                CommonCoreArguments.setCommonArguments(order,in);
                order.setFormulaId(relation.getFormulaId());
                // One formula query per relation, with its result appended as returned, so the
                // list holds exactly one entry per relation in relation order; three relations
                // give three entries.
                formulaList.add(calculationFormulaRepository.getCalculationFormula(order));
                }
                
               
            }
            // Replaces any formula list already on the template.
            in.setFormulaList(formulaList);
        }
    }

    /**
     * 设置TemplateValueList
     *
     * @param in CalculationUnitTemplate
     */
    private void _setCalculationComposeElementTemplateValueList(final CalculationUnitTemplate in) {
        // Does nothing when the template was not found.
        if (in != null) {

            // Template values are keyed by the same condition code; the repository result replaces
            // the template's value list as returned.
            CalculationComposeElementTemplateValueQueryOrder order = new CalculationComposeElementTemplateValueQueryOrder();
            CommonCoreArguments.setCommonArguments(order, in);
            order.setCalculationUnitConditionCode(in.getCalculationUnitConditionCode());

            in.setTemplateValueList(calculationComposeElementTemplateValueRepository
                    .getCalculationComposeElementTemplateValueList(order));
        }
    }
}
