/*
 * Returns a list of calculation rule compose elements and picks the repository lookup from the
 * fields that are filled in the query order. check requires at least an element id or a rule id,
 * and query then tries five lookups in a fixed order of precedence.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.calculator;

import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationRuleCompose;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationRuleComposeQueryOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.calculator.CalculationRuleComposeRepository;

import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

public class CalculationRuleComposeListQueryManager extends
        ProdcoreQueryManager<CalculationRuleComposeQueryOrder, List<CalculationRuleCompose>> {

    protected final static Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;
    @Autowired
    private CalculationRuleComposeRepository calculationRuleComposeRepository;

    @Override
    protected void check(CalculationRuleComposeQueryOrder order) {
        LogUtils.debug(LOGGER, "CalculationRuleComposeListQueryManager: " + order);
        // The order fails only when both fields are null or empty; either one alone is enough.
        if (StringUtils.isEmpty(order.getCalculationRuleComposeElementId()) && StringUtils.isEmpty(order.getCalculationRuleId())) {
            throw new ProdcoreException(ErrorCodeEnum.SOME_FIELD_ILLEGAL);
        }
    }

    @Override
    protected List<CalculationRuleCompose> query(CalculationRuleComposeQueryOrder order) {
        List<CalculationRuleCompose> result;
        // An element id outranks every other field and returns that element's history, so any
        // parent id or base date is then ignored.
        if (StringUtils.isNotEmpty(order.getCalculationRuleComposeElementId())) {
            result = calculationRuleComposeRepository.getCalculationRuleComposeHistory(order);
        } else if (StringUtils.isNotEmpty(order.getUpComposeElementId())) {
            if (StringUtils.isNotEmpty(order.getBaseDate())) {
                result = calculationRuleComposeRepository.getSubCalculationRuleComposeListByBaseDate(order);
            } else {
                result = calculationRuleComposeRepository.getSubCalculationRuleComposeList(order);
            }
        } else if (StringUtils.isNotEmpty(order.getBaseDate())) {
            result = calculationRuleComposeRepository.getCalculationRuleComposeByBaseDate(order);
        } else {
            result = calculationRuleComposeRepository.getCalculationRuleComposeList(order);
        }
        return result;
    }
}
