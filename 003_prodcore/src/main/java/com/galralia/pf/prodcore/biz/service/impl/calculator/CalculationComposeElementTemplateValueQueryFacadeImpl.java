/*
 * Answers read-only queries for calculation compose element template values, either as a single
 * value or as a list. Each method passes an anonymous ProdcoreQueryCallBack to
 * ProdcoreQueryTemplate. Its checkParams only runs the common validator on the order, and its
 * process gives that order to the matching injected manager. Nothing here logs the order or sets a
 * project status on it.
 */
package com.galralia.pf.prodcore.biz.service.impl.calculator;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.biz.service.template.ProdcoreQueryCallBack;
import com.galralia.pf.prodcore.biz.service.template.ProdcoreQueryTemplate;
import com.galralia.pf.prodcore.biz.service.util.CommonValidator;
import com.galralia.pf.prodcore.common.service.facade.api.calculator.CalculationComposeElementTemplateValueQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationComposeElementTemplateValue;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationComposeElementTemplateValueQueryOrder;
import com.galralia.pf.prodcore.core.engine.manager.impl.calculator.CalculationComposeElementTemplateValueListQueryManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.calculator.CalculationComposeElementTemplateValueQueryManager;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * CALCULATION_COMPOSE_ELEMENT_TEMPLATE_VALUE 查询服务
 */
public class CalculationComposeElementTemplateValueQueryFacadeImpl implements CalculationComposeElementTemplateValueQueryFacade {

    /**
     * Executes both query callbacks and builds the Result returned to callers.
     */
    @Autowired
    private ProdcoreQueryTemplate prodcoreQueryTemplate;
    
    /**
     * Serves the list query only.
     */
    @Autowired
    private CalculationComposeElementTemplateValueListQueryManager calculationComposeElementTemplateValueListQueryManager;
    
    /**
     * Serves the single-value query only.
     */
    @Autowired
    private CalculationComposeElementTemplateValueQueryManager calculationComposeElementTemplateValueQueryManager;

    /**
     * 单条查询
     * @param order order
     * @return result
     */
    @Override
    public Result<CalculationComposeElementTemplateValue> queryCalculationComposeElementTemplateValue(final CalculationComposeElementTemplateValueQueryOrder order) {
        // The order is captured unchanged by the callback and reaches the manager exactly as the
        // caller passed it.
        return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<CalculationComposeElementTemplateValue>() {
            @Override
            public void checkParams() {
            	CommonValidator.doCommonValidate(order);
            }

            @Override
            public CalculationComposeElementTemplateValue process() throws Throwable {
                // Single lookup returns one value.
                return calculationComposeElementTemplateValueQueryManager.doAction(order);
            }
        });
    }
    
    /**
     * list查询
     * @param order order
     * @return result
     */
    @Override
    public Result<List<CalculationComposeElementTemplateValue>> queryCalculationComposeElementTemplateValueForList(final CalculationComposeElementTemplateValueQueryOrder order) {
        // Takes the same order type as the single-value query, so the method called is what
        // decides that a list comes back.
        return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<List<CalculationComposeElementTemplateValue>>() {

            @Override
            public void checkParams() {
            	// Validation is the only parameter check; unlike the config facade, nothing is
            	// logged and no project status is looked up.
            	CommonValidator.doCommonValidate(order);
            }

            // This facade offers no tree query for values.
            @Override
            public List<CalculationComposeElementTemplateValue> process() throws Throwable {
                return calculationComposeElementTemplateValueListQueryManager.doAction(order);
            }
        });
    }
}
