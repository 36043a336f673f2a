/*
 * Returns a list of calculation formulas, choosing one of three repository queries from the
 * order's fields. A non-empty calculation unit condition code takes precedence and selects the
 * by-unit query. Otherwise an active flag of yes selects the active-only list. Any other flag
 * value falls back to the full list. check only logs.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.calculator;

import com.galralia.pf.prodcore.common.service.facade.enums.ProductBooleanEnum;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationFormula;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationFormulaQueryOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.service.repository.calculator.CalculationFormulaRepository;

import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

public class CalculationFormulaListQueryManager extends ProdcoreQueryManager<CalculationFormulaQueryOrder, List<CalculationFormula>> {

    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    @Autowired
    private CalculationFormulaRepository calculationFormulaRepository;

    @Override
    protected void check(CalculationFormulaQueryOrder in) {
        LogUtils.debug(LOGGER, "CalculationFormulaListQueryManager: " + in);
    }

    @Override
    protected List<CalculationFormula> query(CalculationFormulaQueryOrder in) {
        // The order of these tests matters: when an order carries both a unit code and an active
        // flag of yes, the by-unit query wins and the flag is ignored.
        if (StringUtils.isNotEmpty(in.getCalculationUnitConditionCode())) {
            return calculationFormulaRepository.getCalculationFormulaByUnit(in);
        }
        if (ProductBooleanEnum.isYes(in.getActiveYn())) {
            return calculationFormulaRepository.getActiveCalculationFormulaList(in);
        }
        return calculationFormulaRepository.getCalculationFormulaList(in);
    }

}
