/*
 * Copies calculation rule conditions from one rule ID to another. check requires both the source
 * and target rule IDs, and handle copies either every condition of the source rule or, when a
 * condition code is given, the one matching condition. Each copy is moved to the new rule, reset
 * to NOT_IN_EFFECT with a start of today and an open end, and passed to the condition create
 * manager. When nothing matches, the result is null rather than an empty list.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.calculator;

import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductStatusEnum;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationRuleCondition;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationRuleConditionCopyOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationRuleConditionQueryOrder;
import com.galralia.common.lang.DateUtil;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.engine.util.CommonCoreArguments;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.calculator.CalculationRuleConditionRepository;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 复制计算规则条件
 *
 */
public class CalculationRuleConditionCopyManager extends ProdcoreHandleManager<CalculationRuleConditionCopyOrder, List<CalculationRuleCondition>> {
    protected static final Logger                 LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    @Autowired
    private CalculationRuleConditionRepository    calculationRuleConditionRepository;

    @Autowired
    private CalculationRuleConditionCreateManager calculationRuleConditionCreateManager;

    /**
     * The condition code is optional. Its presence only chooses between a whole-rule copy and a
     * single-condition copy.
     */
    @Override
    protected void check(CalculationRuleConditionCopyOrder order, ProductOperationContext context) {
        LogUtils.debug(LOGGER, "CalculationRuleConditionCopyManager: " + order);
        if (StringUtils.isEmpty(order.getCalculationRuleId()) || StringUtils.isEmpty(order.getNewCalculationRuleId())) {
            throw new ProdcoreException(ErrorCodeEnum.SOME_FIELD_ILLEGAL);
        }
    }

    @Override
    protected List<CalculationRuleCondition> handle(CalculationRuleConditionCopyOrder order, ProductOperationContext context) {
        if (StringUtils.isEmpty(order.getConditionCode())) {
            return _copyCalculationRuleConditionByRule(order, context);
        } else {
            return _copyCalculationRuleCondition(order, context);
        }
    }

    /**
     * Lists the conditions by tenant and source rule ID, and returns one created copy per listed
     * condition in list order, or null when the rule has none.
     */
    private List<CalculationRuleCondition> _copyCalculationRuleConditionByRule(CalculationRuleConditionCopyOrder order, ProductOperationContext context) {
        CalculationRuleConditionQueryOrder queryOrder = new CalculationRuleConditionQueryOrder();
        queryOrder.setTntInstId(order.getTntInstId());
        queryOrder.setCalculationRuleId(order.getCalculationRuleId());
        List<CalculationRuleCondition> ruleList = calculationRuleConditionRepository.getCalculationRuleConditionList(queryOrder);
        List<CalculationRuleCondition> outList = null;
        if (CollectionUtils.isNotEmpty(ruleList)) {
            outList = new ArrayList<>();
            for (CalculationRuleCondition rule : ruleList) {
                outList.add(_copyCalculationRuleCondition(rule, order, context));
            }
        }
        return outList;
    }

    /**
     * Looks up one condition by tenant, source rule ID and condition code, and returns a
     * one-element list holding its copy, or null when none is found.
     */
    private List<CalculationRuleCondition> _copyCalculationRuleCondition(CalculationRuleConditionCopyOrder order, ProductOperationContext context) {
        CalculationRuleConditionQueryOrder queryOrder = new CalculationRuleConditionQueryOrder();
        queryOrder.setTntInstId(order.getTntInstId());
        queryOrder.setCalculationRuleId(order.getCalculationRuleId());
        queryOrder.setConditionCode(order.getConditionCode());
        CalculationRuleCondition rule = calculationRuleConditionRepository.getCalculationRuleCondition(queryOrder);
        List<CalculationRuleCondition> outList = null;
        if (rule != null) {
            outList = new ArrayList<>();
            outList.add(_copyCalculationRuleCondition(rule, order, context));
        }
        return outList;
    }

    /**
     * Changes the object loaded from the repository rather than a new instance, overwriting its
     * common arguments from the order. Every other loaded field, such as the condition code and
     * type, goes to the create manager as it is.
     */
    private CalculationRuleCondition _copyCalculationRuleCondition(CalculationRuleCondition in, CalculationRuleConditionCopyOrder order, ProductOperationContext context) {
        CommonCoreArguments.setCommonArguments(in, order);
        in.setCalculationRuleId(order.getNewCalculationRuleId());
        // Example: an effective source condition with an old start date becomes a NOT_IN_EFFECT
        // copy starting today with the far-future end date.
        in.setConditionStatusCode(ProductStatusEnum.NOT_IN_EFFECT.getCode());
        in.setApplyStartDate(DateUtil.getCurrentDate());
        in.setApplyEndDate("99991231");
        return calculationRuleConditionCreateManager.doAction(in, context);
    }
}
