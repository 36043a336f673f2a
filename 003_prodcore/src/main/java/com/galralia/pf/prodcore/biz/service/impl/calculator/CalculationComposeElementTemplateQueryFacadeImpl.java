/*
 * Serves read-only lookups of calculation compose element templates in three shapes: a single
 * item, a list and a tree. Each public method passes an anonymous ProdcoreQueryCallBack to the
 * shared ProdcoreQueryTemplate. Its checkParams only runs the common validator on the query order,
 * and its process hands that same order to one of three injected managers. Unlike the config
 * facade, nothing here logs the order or looks up and writes a project status onto it.
 */
package com.galralia.pf.prodcore.biz.service.impl.calculator;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.biz.service.template.ProdcoreQueryCallBack;
import com.galralia.pf.prodcore.biz.service.template.ProdcoreQueryTemplate;
import com.galralia.pf.prodcore.biz.service.util.CommonValidator;
import com.galralia.pf.prodcore.common.service.facade.api.calculator.CalculationComposeElementTemplateQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationComposeElementTemplate;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationComposeElementTemplateQueryOrder;
import com.galralia.pf.prodcore.core.engine.manager.impl.calculator.CalculationComposeElementTemplateListQueryManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.calculator.CalculationComposeElementTemplateQueryManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.calculator.CalculationComposeElementTemplateTreeQueryManager;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * CALCULATION_COMPOSE_ELEMENT_TEMPLATE 查询服务
 */
public class CalculationComposeElementTemplateQueryFacadeImpl implements CalculationComposeElementTemplateQueryFacade {

    /**
     * Executes every query callback in this class and produces the Result that callers receive.
     */
    @Autowired
    private ProdcoreQueryTemplate prodcoreQueryTemplate;
    
    /**
     * Backs the single-item query only.
     */
    @Autowired
    private CalculationComposeElementTemplateQueryManager calculationComposeElementTemplateQueryManager;
    
    /**
     * Backs the tree query; its doAction result is one template object, not a collection.
     */
    @Autowired
    private CalculationComposeElementTemplateTreeQueryManager calculationComposeElementTemplateTreeQueryManager;
    
    /**
     * Backs the list query only.
     */
    @Autowired
    private CalculationComposeElementTemplateListQueryManager calculationComposeElementTemplateListQueryManager;

    /**
     * 单条查询
     * @param order order
     * @return result
     */
    @Override
    public Result<CalculationComposeElementTemplate> queryCalculationComposeElementTemplate(final CalculationComposeElementTemplateQueryOrder order) {
        // The order is final so the anonymous callback can capture it, and nothing in this class
        // sets any field on it before it reaches a manager.
        return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<CalculationComposeElementTemplate>() {
            @Override
            public void checkParams() {
            	CommonValidator.doCommonValidate(order);
            }

            @Override
            public CalculationComposeElementTemplate process() throws Throwable {
                // Each query shape has its own manager. This one returns a single element.
                return calculationComposeElementTemplateQueryManager.doAction(order);
            }
        });
    }
    
    /**
     * list查询
     * @param order order
     * @return result
     */
    @Override
    public Result<List<CalculationComposeElementTemplate>> queryCalculationComposeElementTemplateForList(final CalculationComposeElementTemplateQueryOrder order) {
        // All three queries accept the same order type, so the shape of the result depends on
        // which method is called, not on what the order contains.
        return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<List<CalculationComposeElementTemplate>>() {

            @Override
            public void checkParams() {
            	CommonValidator.doCommonValidate(order);
            }

            @Override
            public List<CalculationComposeElementTemplate> process() throws Throwable {
                return calculationComposeElementTemplateListQueryManager.doAction(order);
            }
        });
    }
    
    /**
     * 树形查询
     * @param order order
     * @return result
     */
    @Override
    public Result<CalculationComposeElementTemplate> queryCalculationComposeElementTemplateForTree(final CalculationComposeElementTemplateQueryOrder order) {
        // Despite the tree name, the declared result is a single
        // CalculationComposeElementTemplate, so callers get one object rather than a list.
        return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<CalculationComposeElementTemplate>() {

            @Override
            public void checkParams() {
            	CommonValidator.doCommonValidate(order);
            }

            @Override
            public CalculationComposeElementTemplate process() throws Throwable {
                // Delegates to the tree manager after the same validation-only checkParams that
                // the other two queries use.
                return calculationComposeElementTemplateTreeQueryManager.doAction(order);
            }
        });
    }
}
