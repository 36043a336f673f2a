/*
 * Answers read-only queries for calculation unit templates, returning either one template or a
 * list. Both methods accept the same CalculationUnitTemplateQueryOrder and build an anonymous
 * ProdcoreQueryCallBack for ProdcoreQueryTemplate. The callback's checkParams only runs common
 * validation, and its process passes the order to a single-item manager or a list manager. The
 * return value of the template's execute becomes the method's Result.
 */
package com.galralia.pf.prodcore.biz.service.impl.calculator;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.biz.service.template.ProdcoreQueryCallBack;
import com.galralia.pf.prodcore.biz.service.template.ProdcoreQueryTemplate;
import com.galralia.pf.prodcore.biz.service.util.CommonValidator;
import com.galralia.pf.prodcore.common.service.facade.api.calculator.CalculationUnitTemplateQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationUnitTemplate;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationUnitTemplateQueryOrder;
import com.galralia.pf.prodcore.core.engine.manager.impl.calculator.CalculationUnitTemplateListQueryManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.calculator.CalculationUnitTemplateQueryManager;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

public class CalculationUnitTemplateQueryFacadeImpl implements CalculationUnitTemplateQueryFacade {

    @Autowired
    private ProdcoreQueryTemplate prodcoreQueryTemplate;

    /**
     * Two managers share one order type: this one returns a list, and the next one returns a
     * single template.
     */
    @Autowired
    private CalculationUnitTemplateListQueryManager calculationUnitTemplateListQueryManager;

    @Autowired
    private CalculationUnitTemplateQueryManager calculationUnitTemplateQueryManager;

    /**
     * Returns one template from the single-item manager; the same order drives the list query
     * below, so only the chosen manager differs.
     */
    @Override
    public Result<CalculationUnitTemplate> queryCalculationUnitTemplate(final CalculationUnitTemplateQueryOrder order) {
        return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<CalculationUnitTemplate>() {

            @Override
            public void checkParams() {
                //基础校验
                CommonValidator.doCommonValidate(order);
            }

            @Override
            public CalculationUnitTemplate process() throws Throwable {
                return calculationUnitTemplateQueryManager.doAction(order);
            }

        });
    }

    /**
     * List counterpart of the lookup above; the list manager's result is returned inside the
     * Result with no filtering or sorting here.
     */
    @Override
    public Result<List<CalculationUnitTemplate>> queryCalculationUnitTemplateForList(final CalculationUnitTemplateQueryOrder order) {
        return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<List<CalculationUnitTemplate>>() {

            @Override
            public void checkParams() {
                //基础校验
                CommonValidator.doCommonValidate(order);
            }

            @Override
            public List<CalculationUnitTemplate> process() throws Throwable {
                return calculationUnitTemplateListQueryManager.doAction(order);
            }

        });
    }

}
