/*
 * Looks up a single calculation compose element template value for a query order by delegating to
 * the repository. check only writes a debug log and throws nothing, and query returns the
 * repository's single-record result directly.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.calculator;

import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationComposeElementTemplateValue;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationComposeElementTemplateValueQueryOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.service.repository.calculator.CalculationComposeElementTemplateValueRepository;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * @Description Calculation Compose Element Template Value
 */
public class CalculationComposeElementTemplateValueQueryManager
        extends ProdcoreQueryManager<CalculationComposeElementTemplateValueQueryOrder, CalculationComposeElementTemplateValue> {

    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * Injected repository that serves the single-record lookup.
     */
    @Autowired
    private CalculationComposeElementTemplateValueRepository calculationComposeElementTemplateValueRepository;

    @Override
    protected void check(CalculationComposeElementTemplateValueQueryOrder in) {
        LogUtils.debug(LOGGER, "CalculationComposeElementTemplateValueQueryManager: " + in);
    }

    @Override
    protected CalculationComposeElementTemplateValue query(CalculationComposeElementTemplateValueQueryOrder query) {
        // The update manager calls this same repository method and treats a null result as a
        // missing record.
        return calculationComposeElementTemplateValueRepository.getCalculationComposeElementTemplateValue(query);
    }
}
