/*
 * Fetches a single calculation rule compose element by its element id. With an apply start date it
 * returns that exact version; without one it returns whatever getLastCalculationRuleCompose
 * yields.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.calculator;

import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationRuleCompose;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationRuleComposeQueryOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.calculator.CalculationRuleComposeRepository;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

public class CalculationRuleComposeQueryManager extends
        ProdcoreQueryManager<CalculationRuleComposeQueryOrder, CalculationRuleCompose> {

    protected final static Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;
    @Autowired
    private CalculationRuleComposeRepository calculationRuleComposeRepository;

    @Override
    protected void check(CalculationRuleComposeQueryOrder order) {
        LogUtils.debug(LOGGER, "CalculationRuleComposeQueryManager: " + order);
        // The element id is mandatory, and a null or empty one fails before any lookup.
        if (StringUtils.isEmpty(order.getCalculationRuleComposeElementId())) {
            throw new ProdcoreException(ErrorCodeEnum.SOME_FIELD_ILLEGAL);
        }
    }

    @Override
    protected CalculationRuleCompose query(CalculationRuleComposeQueryOrder order) {
        // A start date selects an exact version, and the result may be null if no such version is
        // stored; an empty date falls through to the lookup that takes no date.
        if (StringUtils.isNotEmpty(order.getApplyStartDate())) {
            return calculationRuleComposeRepository.getCalculationRuleCompose(order);
        }
        return calculationRuleComposeRepository.getLastCalculationRuleCompose(order);
    }
}
