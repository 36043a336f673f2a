/*
 * Deletes a calculation-unit template by condition code, removing its dependent records first.
 * check requires a non-empty condition code. It also refuses an order whose active flag is yes
 * unless the context is an emergency. handle then looks up every formula relation and every
 * element template value under that code and deletes each through its own delete manager. Only
 * after that does it ask the repository to delete the template, and it returns that Boolean. The
 * lookups and all child delete orders take their common arguments from the incoming delete order.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.calculator;

import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductBooleanEnum;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationComposeElementTemplateValue;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationUnitTemplateFormulaRelation;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationComposeElementTemplateValueDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationComposeElementTemplateValueQueryOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationUnitTemplateDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationUnitTemplateFormulaRelationDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationUnitTemplateFormulaRelationQueryOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.engine.util.CommonCoreArguments;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.calculator.CalculationComposeElementTemplateValueRepository;
import com.galralia.pf.prodcore.core.service.repository.calculator.CalculationUnitTemplateFormulaRelationRepository;
import com.galralia.pf.prodcore.core.service.repository.calculator.CalculationUnitTemplateRepository;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * <p/>
 * 根据计算单位条件代码删除计算单位模板。
 * <p/>
 */
public class CalculationUnitTemplateDeleteManager extends ProdcoreHandleManager<CalculationUnitTemplateDeleteOrder, Boolean> {

    /**
     * log
     */
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * 计算单位模板仓库。
     */
    @Autowired
    private CalculationUnitTemplateRepository calculationUnitTemplateRepository;

    /**
     * 计算单位模板与计算公式关联仓库。
     */
    @Autowired
    private CalculationUnitTemplateFormulaRelationRepository calculationUnitTemplateFormulaRelationRepository;

    /**
     * 根据计算单位模板、计算公式标识删除计算公式关联Manager。
     */
    @Autowired
    private CalculationUnitTemplateFormulaRelationDeleteManager calculationUnitTemplateFormulaRelationDeleteManager;

    /**
     * 计算单位要素计算值仓库。
     */
    @Autowired
    private CalculationComposeElementTemplateValueRepository calculationComposeElementTemplateValueRepository;

    /**
     * 根据计算单位条件代码、计算明细要素条件代码、价值计算方式区分代码、模板序号删除计算单位要素计算值Manager。
     */
    @Autowired
    private CalculationComposeElementTemplateValueDeleteManager calculationComposeElementTemplateValueDeleteManager;

    /**
     * Checks run in order: a missing code fails first, then the active-flag rule. The flag is read
     * from the order itself, not from the stored template. For example, activeYn yes without
     * emergency throws CANT_CUD_DUE_TO_PROJECT_STATUS, while the same order in an emergency
     * passes.
     */
    @Override
    protected void check(final CalculationUnitTemplateDeleteOrder order, final ProductOperationContext param) {
        // 日志输出
        LogUtils.debug(LOGGER, "CalculationUnitTemplateDeleteManager: " + order);

        // 校验：计算单位条件代码不合法
        if (StringUtils.isEmpty(order.getCalculationUnitConditionCode())) {
            // Null and empty codes both end here, because StringUtils.isEmpty treats them the
            // same.
            throw new ProdcoreException(ErrorCodeEnum.SOME_FIELD_ILLEGAL);
        }

        // 校验：活动状态标识是否是有效
        if (ProductBooleanEnum.isYes(order.getActiveYn()) && !param.isEmergency()) {
            // 不是紧急处理的场合，不允许删除有效的记录
            throw new ProdcoreException(ErrorCodeEnum.CANT_CUD_DUE_TO_PROJECT_STATUS);
        }

        if (!param.isEmergency()) {
        }
    }

    /**
     * Children are removed before the parent. Only the repository's template-delete Boolean is
     * returned; the results of the child deletes are not inspected.
     */
    @Override
    protected Boolean handle(final CalculationUnitTemplateDeleteOrder order, final ProductOperationContext param) {
        // 删除计算单位模板与计算公式关联信息
        this._deleteCalculationUnitTemplateFormulaRelation(order, param);

        // 删除计算单位要素计算值信息
        this._deleteCalculationComposeElementTemplateValue(order, param);

        // 删除计算单位模板信息
        return calculationUnitTemplateRepository.deleteCalculationUnitTemplate(order);
    }

    /**
     * 从数据中删除计算单位模板与计算公式关联信息。
     *
     * @param order 删除计算单位模板Order
     * @param param 输入信息
     */
    private void _deleteCalculationUnitTemplateFormulaRelation(final CalculationUnitTemplateDeleteOrder order,
                                                               final ProductOperationContext param) {
        // 查询计算单位模板与计算公式关联，是不是为空
        final CalculationUnitTemplateFormulaRelationQueryOrder relationQueryOrder = new
                CalculationUnitTemplateFormulaRelationQueryOrder();
        // The relation lookup is limited only by condition code, so it selects every formula
        // relation of the template.
        CommonCoreArguments.setCommonArguments(relationQueryOrder, order);
        relationQueryOrder.setCalculationUnitConditionCode(order.getCalculationUnitConditionCode());

        final List<CalculationUnitTemplateFormulaRelation> relationList = calculationUnitTemplateFormulaRelationRepository.
                getCalculationUnitTemplateFormulaRelationList(relationQueryOrder);

        // A null or empty result skips the relation deletes entirely.
        if (CollectionUtils.isNotEmpty(relationList)) {
            // 遍历计算单位模板与计算公式关联，并逐个删除
            CalculationUnitTemplateFormulaRelationDeleteOrder relationOrder = null;
            // One delete order is built before the loop and its two key fields are overwritten on
            // each pass. The common arguments set before the loop stay in place for every
            // relation.
            relationOrder = new CalculationUnitTemplateFormulaRelationDeleteOrder();
            CommonCoreArguments.setCommonArguments(relationOrder, order);
            for (final CalculationUnitTemplateFormulaRelation relation : relationList) {
                // The key comes from each found relation: its condition code plus its formula id.
                relationOrder.setCalculationUnitConditionCode(relation.getCalculationUnitConditionCode());
                relationOrder.setFormulaId(relation.getFormulaId());

                // An exception from one relation delete ends this call, so later relations, all
                // values and the template itself are not deleted by it.
                calculationUnitTemplateFormulaRelationDeleteManager.doAction(relationOrder, param);
            }
        }
    }

    /**
     * 从数据中删除计算单位要素计算值信息。
     *
     * @param order 删除计算单位模板Order
     * @param param 输入信息
     */
    private void _deleteCalculationComposeElementTemplateValue(final CalculationUnitTemplateDeleteOrder order,
                                                               final ProductOperationContext param) {
        // 查询计算单位要素计算值，是不是为空
        final CalculationComposeElementTemplateValueQueryOrder queryOrder = new
                CalculationComposeElementTemplateValueQueryOrder();
        // Values are looked up by condition code alone, so the lookup covers every element code,
        // method code and sequence number under the template.
        CommonCoreArguments.setCommonArguments(queryOrder, order);
        queryOrder.setCalculationUnitConditionCode(order.getCalculationUnitConditionCode());

        final List<CalculationComposeElementTemplateValue> valueList = calculationComposeElementTemplateValueRepository.
                getCalculationComposeElementTemplateValueList(queryOrder);

        // A null or empty list means no value deletes are issued.
        if (CollectionUtils.isNotEmpty(valueList)) {
            // 遍历计算单位要素计算值，并逐个删除
            CalculationComposeElementTemplateValueDeleteOrder valueOrder = null;
            // Same reuse pattern as for relations: one order with common arguments, and its four
            // key fields are rewritten for each value.
            valueOrder = new CalculationComposeElementTemplateValueDeleteOrder();
            CommonCoreArguments.setCommonArguments(valueOrder, order);
            for (final CalculationComposeElementTemplateValue value : valueList) {
                // These four fields are copied from the found row and together identify the single
                // element template value to remove.
                valueOrder.setCalculationUnitConditionCode(value.getCalculationUnitConditionCode());
                valueOrder.setComposeElementConditionCode(value.getComposeElementConditionCode());
                valueOrder.setValueComputationMethodDistinctionCode(value.getValueComputationMethodDistinctionCode());
                valueOrder.setTemplateSequenceNumber(value.getTemplateSequenceNumber());

                // Each delete goes through the value delete manager's doAction. An exception stops
                // the loop before the template delete is reached.
                calculationComposeElementTemplateValueDeleteManager.doAction(valueOrder, param);
            }
        }
    }
}
