/*
 * Returns the list of calculation compose element template values that match a query order, as
 * read by the repository. check only writes the order to the debug log and rejects nothing, so an
 * order with no filters set is not refused here. query hands the order unchanged to the
 * repository's list lookup.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.calculator;

import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationComposeElementTemplateValue;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationComposeElementTemplateValueQueryOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.service.repository.calculator.CalculationComposeElementTemplateValueRepository;

import java.util.List;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

public class CalculationComposeElementTemplateValueListQueryManager
        extends ProdcoreQueryManager<CalculationComposeElementTemplateValueQueryOrder, List<CalculationComposeElementTemplateValue>> {

    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * Injected repository that serves the list lookup.
     */
    @Autowired
    private CalculationComposeElementTemplateValueRepository calculationComposeElementTemplateValueRepository;

    @Override
    protected void check(CalculationComposeElementTemplateValueQueryOrder in) {
        LogUtils.debug(LOGGER, "CalculationComposeElementTemplateValueListQueryManager: " + in);
    }

    @Override
    protected List<CalculationComposeElementTemplateValue> query(CalculationComposeElementTemplateValueQueryOrder query) {
        // Whatever the repository returns is passed back as is, with no filtering or sorting here.
        return calculationComposeElementTemplateValueRepository.getCalculationComposeElementTemplateValueList(query);
    }

}
