/*
 * Fetches a single calculation formula by handing the query order straight to the repository.
 * check only writes a debug log, so no field of the order is validated here before the lookup.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.calculator;

import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationFormula;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationFormulaQueryOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.service.repository.calculator.CalculationFormulaRepository;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

public class CalculationFormulaQueryManager extends ProdcoreQueryManager<CalculationFormulaQueryOrder, CalculationFormula> {

    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    @Autowired
    private CalculationFormulaRepository calculationFormulaRepository;

    @Override
    protected void check(CalculationFormulaQueryOrder in) {
        LogUtils.debug(LOGGER, "CalculationFormulaQueryManager: " + in);
    }

    @Override
    protected CalculationFormula query(CalculationFormulaQueryOrder in) {
        // The repository's result is returned as is, with no further filtering or mapping.
        return calculationFormulaRepository.getCalculationFormula(in);
    }

}
