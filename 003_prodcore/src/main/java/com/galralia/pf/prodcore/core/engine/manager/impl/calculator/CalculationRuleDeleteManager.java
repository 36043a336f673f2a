/*
 * Deletes a calculation rule together with everything built for it. check requires a rule id and
 * refuses an effective status unless the context is an emergency. handle then removes each stored
 * compose element through CalculationRuleComposeDeleteManager, then each stored rule condition
 * through CalculationRuleConditionDeleteManager, and finally the rule row itself, returning the
 * repository's result for that last delete. Both dependent lists are queried by the rule id plus
 * the order's common arguments, and the same context is passed down to each nested delete.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.calculator;

import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductStatusEnum;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationRuleCompose;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationRuleCondition;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationRuleComposeDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationRuleComposeQueryOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationRuleConditionDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationRuleConditionQueryOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationRuleDeleteOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.engine.util.CommonCoreArguments;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.convertor.calculator.CalculationRuleConditionConvertor;
import com.galralia.pf.prodcore.core.service.repository.calculator.CalculationRuleComposeRepository;
import com.galralia.pf.prodcore.core.service.repository.calculator.CalculationRuleConditionRepository;
import com.galralia.pf.prodcore.core.service.repository.calculator.CalculationRuleRepository;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * @Description: 删除试算规则
 */
public class CalculationRuleDeleteManager extends ProdcoreHandleManager<CalculationRuleDeleteOrder, Boolean> {

    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    @Autowired
    private CalculationRuleRepository calculationRuleRepository;
    @Autowired
    private CalculationRuleComposeRepository calculationRuleComposeRepository;
    @Autowired
    private CalculationRuleConditionRepository calculationRuleConditionRepository;

    @Autowired
    private CalculationRuleComposeDeleteManager calculationRuleComposeDeleteManager;
    @Autowired
    private CalculationRuleConditionDeleteManager calculationRuleConditionDeleteManager;

    @Override
    protected void check(CalculationRuleDeleteOrder order, ProductOperationContext context) {
        LogUtils.debug(LOGGER, "CalculationRuleDeleteManager: " + order);
        // The id is required because every query and delete below, for compose elements,
        // conditions and the rule, is keyed on it.
        if (StringUtils.isEmpty(order.getCalculationRuleId())) {
            throw new ProdcoreException(ErrorCodeEnum.SOME_FIELD_ILLEGAL);
        }
        // The status is taken from the order, not from the stored rule. An effective status blocks
        // deletion unless the context is an emergency, and any other status passes.
        if (ProductStatusEnum.isEffective(order.getCalculationRuleStatusCode())) {
            if (!context.isEmergency()) {
                throw new ProdcoreException(ErrorCodeEnum.CANT_CUD_DUE_TO_PROJECT_STATUS);
            }
        }
        if (!context.isEmergency()) {

        }
    }

    /**
     * Dependents are removed first, compose elements and then conditions, so the rule row is
     * deleted only after the nested deletes have completed; the Boolean returned comes solely from
     * deleting the rule.
     */
    @Override
    protected Boolean handle(CalculationRuleDeleteOrder order, ProductOperationContext context) {
        // 一、删除试算规则构成要素
        _deleteAllCalculationRuleCompose(order, context);
        // 二、删除试算规则条件
        _deleteAllCalculationRuleCondition(order, context);
        // 三、删除试算规则
        return calculationRuleRepository.deleteCalculationRule(order);
    }

    /**
     * 删除所有构成要素信息
     */
    private void _deleteAllCalculationRuleCompose(CalculationRuleDeleteOrder order, ProductOperationContext context) {
        CalculationRuleComposeQueryOrder queryOrder = new CalculationRuleComposeQueryOrder();
        CommonCoreArguments.setCommonArguments(queryOrder, order);
        queryOrder.setCalculationRuleId(order.getCalculationRuleId());
        List<CalculationRuleCompose> composeList = calculationRuleComposeRepository
                .getCalculationRuleComposeList(queryOrder);
        // With no stored compose elements, nothing is deleted here and processing continues with
        // the conditions.
        if (CollectionUtils.isNotEmpty(composeList)) {
            for (CalculationRuleCompose compose : composeList) {
                CalculationRuleComposeDeleteOrder deleteOrder = new CalculationRuleComposeDeleteOrder();
                CommonCoreArguments.setCommonArguments(deleteOrder, order);
                deleteOrder.setCalculationRuleComposeElementId(compose.getCalculationRuleComposeElementId());
                // Each delete order carries the element's own apply start date rather than any
                // date from the incoming order, so elements with differing start dates are each
                // addressed by their own.
                deleteOrder.setApplyStartDate(compose.getApplyStartDate());
                calculationRuleComposeDeleteManager.doAction(deleteOrder, context);
            }
        }
    }

    /**
     * 删除所有试算规则条件信息
     */
    private void _deleteAllCalculationRuleCondition(CalculationRuleDeleteOrder order,
                                                    ProductOperationContext context) {
        CalculationRuleConditionQueryOrder queryOrder = new CalculationRuleConditionQueryOrder();
        CommonCoreArguments.setCommonArguments(queryOrder, order);
        queryOrder.setCalculationRuleId(order.getCalculationRuleId());
        List<CalculationRuleCondition> conditionList = calculationRuleConditionRepository
                .getCalculationRuleConditionList(queryOrder);
        if (CollectionUtils.isNotEmpty(conditionList)) {
            for (CalculationRuleCondition condition : conditionList) {
                // The convertor builds the delete order from the stored condition, and the common
                // arguments from the incoming order are copied on afterwards, so any field both
                // set ends up with the order's value.
                CalculationRuleConditionDeleteOrder deleteOrder = CalculationRuleConditionConvertor
                        .convertCalculationRuleCondition2DeleteOrder(condition);
                CommonCoreArguments.setCommonArguments(deleteOrder, order);
                // Conditions are deleted one by one with the same context, so an emergency context
                // carries through to each nested delete.
                calculationRuleConditionDeleteManager.doAction(deleteOrder, context);
            }
        }
    }

}
