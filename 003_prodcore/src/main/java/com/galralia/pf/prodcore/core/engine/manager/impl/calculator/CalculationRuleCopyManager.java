/*
 * Copies calculation rules together with their conditions, either all rules of a calculation unit
 * or one rule by id. Each source rule is reset to a not-in-effect rule starting today and moved to
 * the order's new calculation unit. The reset rule is created through the create manager. Its
 * conditions are then copied by the condition copy manager from the source rule id to the new one.
 * The result lists the created rules, or is null when no source rule was found.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.calculator;

import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductStatusEnum;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationRule;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationRuleConditionCopyOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationRuleCopyOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationRuleQueryOrder;
import com.galralia.common.lang.DateUtil;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.engine.util.CommonCoreArguments;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.calculator.CalculationRuleRepository;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * The Class CalculationRuleCopyManager.
 */
public class CalculationRuleCopyManager extends
        ProdcoreHandleManager<CalculationRuleCopyOrder, List<CalculationRule>> {

    /**
     * The Constant LOGGER.
     */
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * Reads the source rules, either singly by rule id or all of a calculation unit.
     */
    @Autowired
    private CalculationRuleRepository calculationRuleRepository;

    /**
     * Creates each copied rule; the rule it returns supplies the new id.
     */
    @Autowired
    private CalculationRuleCreateManager calculationRuleCreateManager;

    /**
     * Copies conditions from the source rule id to the new rule id.
     */
    @Autowired
    private CalculationRuleConditionCopyManager calculationRuleConditionCopyManager;



    /**
     * Only logs the order; the calculation unit id or calculation rule id is checked in handle.
     */
    @Override
    protected void check(CalculationRuleCopyOrder order, ProductOperationContext context) {
        LogUtils.debug(LOGGER, "CalculationRuleCopyManager: " + order);
    }

    /**
     * A calculation unit id takes precedence over a rule id when both are set. With neither set,
     * ACTION_UNDEFINED_FOR_INPUT is thrown.
     */
    @Override
    protected List<CalculationRule> handle(CalculationRuleCopyOrder order, ProductOperationContext context) {
        if(StringUtils.isNotEmpty(order.getCalculationUnitId())){
            return _copyCalculationRuleByUnit(order, context);
        } else if(StringUtils.isNotEmpty(order.getCalculationRuleId())){
            return _copyCalculationRule(order, context);
        } else {
            throw new ProdcoreException(ErrorCodeEnum.ACTION_UNDEFINED_FOR_INPUT);
        }
    }

    private List<CalculationRule> _copyCalculationRuleByUnit(CalculationRuleCopyOrder order, ProductOperationContext context){
        CalculationRuleQueryOrder queryOrder = new CalculationRuleQueryOrder();
        queryOrder.setTntInstId(order.getTntInstId());
        queryOrder.setCalculationUnitId(order.getCalculationUnitId());
        List<CalculationRule> ruleList = calculationRuleRepository.getCalculationRuleList(queryOrder);
        // Stays null when the unit has no rules, so callers get null rather than an empty list.
        List<CalculationRule> outList = null;
        if (CollectionUtils.isNotEmpty(ruleList)) {
            outList = new ArrayList<CalculationRule>();
            for (CalculationRule rule : ruleList){
                outList.add(_copyCalculationRule(rule, order, context));
            }
        }
        return outList;
    }

    private List<CalculationRule> _copyCalculationRule(CalculationRuleCopyOrder order, ProductOperationContext context){
        CalculationRuleQueryOrder queryOrder = new CalculationRuleQueryOrder();
        queryOrder.setTntInstId(order.getTntInstId());
        queryOrder.setCalculationRuleId(order.getCalculationRuleId());
        CalculationRule rule = calculationRuleRepository.getCalculationRule(queryOrder);
        // Returns a one-element list, or null when no rule matches the id.
        List<CalculationRule> outList = null;
        if (rule != null) {
            outList = new ArrayList<CalculationRule>();
            outList.add(_copyCalculationRule(rule, order, context));
        }
        return outList;
    }

    private CalculationRule _copyCalculationRule(CalculationRule in, CalculationRuleCopyOrder order, ProductOperationContext context){
        // The source id is saved before it is cleared, because the condition copy still has to
        // query conditions by it.
        String originalRuleId = in.getCalculationRuleId();
        CommonCoreArguments.setCommonArguments(in, order);
        // The rule read from the repository is reset in place: no id, not in effect, apply period
        // from today to a fixed end date, and the order's new unit id.
        in.setCalculationRuleId(null);
        in.setCalculationRuleStatusCode(ProductStatusEnum.NOT_IN_EFFECT.getCode());
        in.setApplyStartDate(DateUtil.getCurrentDate());
        in.setApplyEndDate("99991231");
        in.setCalculationUnitId(order.getNewCalculationUnitId());
        // The rule must be created before its conditions, since the id of the returned clone
        // becomes the target of the condition copy.
        CalculationRule clone = calculationRuleCreateManager.doAction(in, context);
        _copyCalculationRuleCondition(originalRuleId, clone, context);
        return clone;
    }

    private void _copyCalculationRuleCondition(String originalRuleId, CalculationRule in, ProductOperationContext context){
        CalculationRuleConditionCopyOrder order = new CalculationRuleConditionCopyOrder();
        // Common arguments come from the new clone, and the tenant id is also set explicitly from
        // it.
        CommonCoreArguments.setCommonArguments(order, in);
        order.setTntInstId(in.getTntInstId());
        // The condition need be copy, you should use original rule id as the query condition.
        order.setCalculationRuleId(originalRuleId);
        // Conditions are read under the source rule id and written under the clone's id.
        order.setNewCalculationRuleId(in.getCalculationRuleId());
        calculationRuleConditionCopyManager.doAction(order, context);

    }
}
