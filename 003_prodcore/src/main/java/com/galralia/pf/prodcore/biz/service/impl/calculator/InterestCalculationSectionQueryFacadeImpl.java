/*
 * Answers interest-calculation section queries for a SectionQueryOrder, either as one Section or
 * as a list. Both methods give ProdcoreQueryTemplate.execute a callback. Its checkParams runs
 * CommonValidator on the order, and its process forwards the same order to a manager. The two
 * methods differ only in which manager they call and in the result type carried in the returned
 * Result.
 */
package com.galralia.pf.prodcore.biz.service.impl.calculator;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.biz.service.template.ProdcoreQueryCallBack;
import com.galralia.pf.prodcore.biz.service.template.ProdcoreQueryTemplate;
import com.galralia.pf.prodcore.biz.service.util.CommonValidator;
import com.galralia.pf.prodcore.common.service.facade.api.calculator.InterestCalculationSectionQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.interestcalculation.Section;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.interestcalculation.SectionQueryOrder;
import com.galralia.pf.prodcore.core.engine.manager.impl.calculator.interestcalculation.InterestCalculationSectionListQueryManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.calculator.interestcalculation.InterestCalculationSectionQueryManager;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

public class InterestCalculationSectionQueryFacadeImpl implements InterestCalculationSectionQueryFacade {

    /**
     * Template whose execute takes each query callback and produces the Result handed back to
     * callers.
     */
    @Autowired
    private ProdcoreQueryTemplate              prodcoreQueryTemplate;

    /**
     * Manager behind querySection; its doAction turns the order into one Section.
     */
    @Autowired
    private InterestCalculationSectionQueryManager interestCalculationSectionQueryManager;

    /**
     * Manager behind querySectionForList; its doAction turns the same kind of order into a List of
     * Section.
     */
    @Autowired
    private InterestCalculationSectionListQueryManager interestCalculationSectionListQueryManager;

    /**
     * Returns a single section.
     */
    @Override
    public Result<Section> querySection(final SectionQueryOrder order) {
        // The order parameter is final so the anonymous callback can capture it, which means
        // validation and lookup work on the same instance.
        return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<Section>() {

            @Override
            public void checkParams() {
                CommonValidator.doCommonValidate(order);
            }

            @Override
            public Section process() throws Throwable {
                // No checks beyond the common validation; whatever the manager returns is what
                // process gives back to the template.
                return interestCalculationSectionQueryManager.doAction(order);
            }
        });
    }

    /**
     * List form of the same query, with the same validation.
     */
    @Override
    public Result<List<Section>> querySectionForList(final SectionQueryOrder order) {
        return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<List<Section>>() {

            @Override
            public void checkParams() {
                // Identical validation to querySection, so an order that is valid for one method
                // is valid for the other.
                CommonValidator.doCommonValidate(order);
            }

            @Override
            public List<Section> process() throws Throwable {
                // Only the manager differs from querySection; the order passes through unchanged.
                return interestCalculationSectionListQueryManager.doAction(order);
            }
        });
    }

}
