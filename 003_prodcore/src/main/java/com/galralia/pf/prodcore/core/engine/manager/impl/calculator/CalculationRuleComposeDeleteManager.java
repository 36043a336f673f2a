/*
 * Deletes one calculation rule compose element, found by tenant, element id and apply start date,
 * together with its whole subtree and, when nothing else uses it, its value condition. check
 * rejects an order that lacks the element id or start date. It also refuses to delete an effective
 * element unless the context is an emergency. handle first deletes the children by re-entering
 * this manager through doAction for each one, so removal recurses down the tree; it then drops the
 * linked condition and only then deletes the element itself. Each step re-reads the stored element
 * through _getCompose by its three keys.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.calculator;

import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductStatusEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ValueComputationMethodDistinctionCodeEnum;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationRuleCompose;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationRuleCondition;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationRuleComposeDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationRuleComposeQueryOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationRuleConditionDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationRuleConditionQueryOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.engine.util.CommonCoreArguments;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.calculator.CalculationRuleComposeRepository;
import com.galralia.pf.prodcore.core.service.repository.calculator.CalculationRuleConditionRepository;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

public class CalculationRuleComposeDeleteManager extends
        ProdcoreHandleManager<CalculationRuleComposeDeleteOrder, Boolean> {

    protected final static Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;
    @Autowired
    private CalculationRuleComposeRepository calculationRuleComposeRepository;
    @Autowired
    private CalculationRuleConditionRepository calculationRuleConditionRepository;
    /**
     * Used only when the element being removed is the sole CALCULATION element still pointing at
     * its condition, so the condition is removed with it.
     */
    @Autowired
    private CalculationRuleConditionDeleteManager calculationRuleConditionDeleteManager;

    @Override
    protected void check(CalculationRuleComposeDeleteOrder order, ProductOperationContext context) {
        LogUtils.debug(LOGGER, "CalculationRuleComposeDeleteManager: " + order);
        // Both keys are required because, with the tenant, they locate a single stored version; a
        // null or empty value in either one fails the order here.
        if (StringUtils.isEmpty(order.getCalculationRuleComposeElementId()) || StringUtils.isEmpty(order.getApplyStartDate())) {
            throw new ProdcoreException(ErrorCodeEnum.SOME_FIELD_ILLEGAL);
        }
        CalculationRuleCompose stored = _getCompose(order.getTntInstId(), order.getCalculationRuleComposeElementId(),
                order.getApplyStartDate());
        // The stored status takes precedence over the caller's; the order's own status code is
        // used only when no stored version matches the keys.
        String statusCode = stored != null ? stored.getCalculationRuleStatusCode() : order.getCalculationRuleStatusCode();
        // An effective status blocks deletion in normal runs, and the emergency flag on the
        // context is the only way past it.
        if (ProductStatusEnum.isEffective(statusCode) && !context.isEmergency()) {
            throw new ProdcoreException(ErrorCodeEnum.CANNOT_DELETE_ACTIVE_CALCULATION_RULE_COMPOSE_ELEMENT);
        }
    }

    @Override
    protected Boolean handle(CalculationRuleComposeDeleteOrder order, ProductOperationContext context) {
        // Order matters: children go first so the subtree is cleared, and the condition step runs
        // before the element is deleted because _deleteRuleCondition counts this element among the
        // users of the condition.
        _deleteChildren(order, context);
        _deleteRuleCondition(order, context);
        return calculationRuleComposeRepository.deleteCalculationRuleCompose(order);
    }

    //删除子的计算单元
    private void _deleteChildren(CalculationRuleComposeDeleteOrder order, ProductOperationContext context) {
        // If nothing is stored under these keys there are no children to look for, and the step
        // does nothing.
        CalculationRuleCompose compose = _getCompose(order.getTntInstId(), order.getCalculationRuleComposeElementId(),
                order.getApplyStartDate());

        if (compose != null) {
            CalculationRuleComposeQueryOrder queryParameter = new CalculationRuleComposeQueryOrder();
            queryParameter.setTntInstId(compose.getTntInstId());
            queryParameter.setCalculationRuleId(compose.getCalculationRuleId());
            // Children are the elements of the same rule whose parent id is this element's id.
            queryParameter.setUpComposeElementId(compose.getCalculationRuleComposeElementId());
            List<CalculationRuleCompose> children = calculationRuleComposeRepository.getSubCalculationRuleComposeList(queryParameter);
            if (CollectionUtils.isNotEmpty(children)) {
                // One order object is reused for every child; only the id and start date change on
                // each pass, while the common arguments copied from the parent order stay the
                // same.
                CalculationRuleComposeDeleteOrder deleteOrder = new CalculationRuleComposeDeleteOrder();
                CommonCoreArguments.setCommonArguments(deleteOrder, order);
                for (CalculationRuleCompose each : children) {
                    deleteOrder.setCalculationRuleComposeElementId(each.getCalculationRuleComposeElementId());
                    deleteOrder.setApplyStartDate(each.getApplyStartDate());
                    // Recursing through doAction removes each child along with its own children
                    // and condition, so a tree of any depth is cleared bottom-up before this
                    // element.
                    this.doAction(deleteOrder, context);
                }
            }
        }
    }

    //删除关联的取值条件
    private void _deleteRuleCondition(CalculationRuleComposeDeleteOrder order, ProductOperationContext context) {

        CalculationRuleCompose compose = _getCompose(order.getTntInstId(), order.getCalculationRuleComposeElementId(),
                order.getApplyStartDate());

        // Only elements computed by the CALCULATION method lead to a condition that may need
        // removing; other methods skip this step.
        if (compose != null
                && StringUtils.equals(compose.getValueComputationMethodDistinctionCode(),
                ValueComputationMethodDistinctionCodeEnum.CALCULATION.getCode())) {

            CalculationRuleCondition condition = _getCondition(compose);
            // An effective condition is left in place, and so is a missing one.
            if (condition != null && !ProductStatusEnum.isEffective(condition.getConditionStatusCode())) {
                CalculationRuleComposeQueryOrder queryParameter = new CalculationRuleComposeQueryOrder();
                queryParameter.setTntInstId(condition.getTntInstId());
                queryParameter.setCalculationRuleId(condition.getCalculationRuleId());
                queryParameter.setComposeElementConditionCode(condition.getConditionCode());
                // Finds every element of the same rule that refers to this condition code.
                List<CalculationRuleCompose> composeList =
                        calculationRuleComposeRepository.getCalculationRuleComposeListByConditionCode(queryParameter);
                if (CollectionUtils.isNotEmpty(composeList)) {
                    int count = 0;
                    for (CalculationRuleCompose each : composeList) {
                        if (StringUtils.equals(each.getValueComputationMethodDistinctionCode(),
                                ValueComputationMethodDistinctionCodeEnum.CALCULATION.getCode())) {
                            count++;
                        }
                    }
                    // count includes this element, since it is not deleted yet. For example, if
                    // the list holds this element and one other CALCULATION element, count is 2
                    // and the condition is kept; if this element is the only one, count is 1 and
                    // the condition is deleted.
                    if (count == 1) {
                        CalculationRuleConditionDeleteOrder deleteOrder = new CalculationRuleConditionDeleteOrder();
                        // The condition delete order takes the common arguments from the incoming
                        // order, and the keys and status from the condition found above.
                        CommonCoreArguments.setCommonArguments(deleteOrder, order);
                        deleteOrder.setCalculationRuleId(condition.getCalculationRuleId());
                        deleteOrder.setConditionCode(condition.getConditionCode());
                        deleteOrder.setApplyStartDate(condition.getApplyStartDate());
                        deleteOrder.setConditionStatusCode(condition.getConditionStatusCode());
                        calculationRuleConditionDeleteManager.doAction(deleteOrder, context);
                    }
                }
            }
        }
    }

    /**
     * Returns null when no version matches the tenant, id and date; every caller treats null as
     * nothing to do.
     */
    private CalculationRuleCompose _getCompose(String tntInstId, String calculationRuleComposeElementId, String applyStartDate) {
        CalculationRuleComposeQueryOrder queryParameter = new CalculationRuleComposeQueryOrder();
        queryParameter.setTntInstId(tntInstId);
        queryParameter.setCalculationRuleComposeElementId(calculationRuleComposeElementId);
        queryParameter.setApplyStartDate(applyStartDate);
        return calculationRuleComposeRepository.getCalculationRuleCompose(queryParameter);
    }

    /**
     * Returns null for a null element; otherwise it asks getLastCalculationRuleCondition for the
     * condition with the element's tenant, rule id and condition code, with no start date in the
     * key.
     */
    private CalculationRuleCondition _getCondition(CalculationRuleCompose calculationRuleCompose) {
        CalculationRuleCondition result = null;
        if (calculationRuleCompose != null) {
            CalculationRuleConditionQueryOrder queryParameter = new CalculationRuleConditionQueryOrder();
            queryParameter.setTntInstId(calculationRuleCompose.getTntInstId());
            queryParameter.setCalculationRuleId(calculationRuleCompose.getCalculationRuleId());
            queryParameter.setConditionCode(calculationRuleCompose.getComposeElementConditionCode());
            result = calculationRuleConditionRepository.getLastCalculationRuleCondition(queryParameter);
        }

        return result;
    }

}
