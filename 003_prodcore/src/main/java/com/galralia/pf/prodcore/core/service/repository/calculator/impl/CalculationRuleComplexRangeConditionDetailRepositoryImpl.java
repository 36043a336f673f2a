/*
 * Reads and writes complex-range condition detail rows through the DAO, with the convertor turning
 * query orders, delete orders and models into data objects and back. A query turns the order into
 * a data object that serves as the filter, runs it, and converts the row or rows back to models.
 * Each create, update or delete converts its input once and hands that same data object both to
 * the change-history entry and to the DAO, so the history records the values that are written. The
 * overloads that take a condition or a model build the order form and delegate, so logging,
 * history and the row check follow a single path.
 */
package com.galralia.pf.prodcore.core.service.repository.calculator.impl;

import com.galralia.pf.prodcore.common.dal.calcnconfig.daointerface.CrRuleCxRngCndDDAO;
import com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject.CrRuleCxRngCndDDO;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationRuleComplexRangeConditionDetail;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationRuleCondition;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationRuleComplexRangeConditionDetailDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationRuleComplexRangeConditionDetailQueryOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.model.enums.ProductTableEnum;
import com.galralia.pf.prodcore.core.service.convertor.calculator.CalculationRuleComplexRangeConditionDetailConvertor;
import com.galralia.pf.prodcore.core.service.convertor.calculator.CalculationRuleConditionConvertor;
import com.galralia.pf.prodcore.core.service.convertor.system.ChangeHistoryConverter;
import com.galralia.pf.prodcore.core.service.repository.calculator.CalculationRuleComplexRangeConditionDetailRepository;
import com.galralia.pf.prodcore.core.service.repository.system.ChangeHistoryRepository;

import java.util.List;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Repository for complex-range condition detail rows of calculation rules. Each write saves a
 * change-history entry for CR_RULE_CX_RNG_CND_D first, then checks that exactly one row was
 * affected.
 */
public class CalculationRuleComplexRangeConditionDetailRepositoryImpl implements
        CalculationRuleComplexRangeConditionDetailRepository {

    /**
     * All debug lines of this repository go to the shared business service logger.
     */
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * Set only by field injection; no constructor takes the DAO, so tests put it in by reflection.
     */
    @Autowired
    private CrRuleCxRngCndDDAO crRuleCxRngCndDDAO;

    @Autowired
    private ChangeHistoryRepository changeHistoryRepository;

    @Override
    public CalculationRuleComplexRangeConditionDetail getCalculationRuleComplexRangeConditionDetail(
            CalculationRuleComplexRangeConditionDetailQueryOrder order) {

        LogUtils.debug(LOGGER,
                "CalculationRuleComplexRangeConditionDetailRepository.getCalculationRuleComplexRangeConditionDetail: "
                        + order);
        CrRuleCxRngCndDDO in = CalculationRuleComplexRangeConditionDetailConvertor
                .convertCalculationRuleComplexRangeConditionDetailQueryOrder2DO(order);
        // The converted order is the filter, so the fields it fills decide which single row comes
        // back.
        CrRuleCxRngCndDDO crRuleCxRngCndDDO = crRuleCxRngCndDDAO.query(in);
        return CalculationRuleComplexRangeConditionDetailConvertor
                .convertCalculationRuleComplexRangeConditionDetailDO2Model(crRuleCxRngCndDDO);
    }

    @Override
    public List<CalculationRuleComplexRangeConditionDetail> getList(
            CalculationRuleComplexRangeConditionDetailQueryOrder order) {

        LogUtils.debug(LOGGER,
                "CalculationRuleComplexRangeConditionDetailRepository.getCalculationRuleComplexRangeConditionDetailList: "
                        + order);
        CrRuleCxRngCndDDO in = CalculationRuleComplexRangeConditionDetailConvertor
                .convertCalculationRuleComplexRangeConditionDetailQueryOrder2DO(order);
        // Returns every row that matches the filled fields of the converted order, not just one.
        List<CrRuleCxRngCndDDO> crRuleCxRngCndDDOList = crRuleCxRngCndDDAO
                .queryByCnd(in);
        return CalculationRuleComplexRangeConditionDetailConvertor
                .convertCalculationRuleComplexRangeConditionDetailListDO2Model(crRuleCxRngCndDDOList);
    }

    @Override
    public List<CalculationRuleComplexRangeConditionDetail> getList(
            CalculationRuleCondition in) {
        // Narrows the lookup to the given rule condition: the condition is turned into a
        // complex-range query order and passed to getList above.
        return this.getList(
                CalculationRuleConditionConvertor.convertCalculationRuleCondition2ComplexRangeConditionQueryOrder(in));
    }

    @Override
    public CalculationRuleComplexRangeConditionDetail createCalculationRuleComplexRangeConditionDetail(
            CalculationRuleComplexRangeConditionDetail in) {
        LogUtils.debug(LOGGER,
                "CalculationRuleComplexRangeConditionDetailRepository.createCalculationRuleComplexRangeConditionDetail: "
                        + in);
        CrRuleCxRngCndDDO crRuleCxRngCndDDO = CalculationRuleComplexRangeConditionDetailConvertor
                .convertCalculationRuleComplexRangeConditionDetailModel2DO(in);
        // The change model gets both the input model and the converted row, and it is saved before
        // the insert runs, so it does not depend on the insert's row count.
        changeHistoryRepository
                .saveInsertHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.CR_RULE_CX_RNG_CND_D,
                        in, crRuleCxRngCndDDO));
        // Gives back the caller's own model, not a row read back; zero rows, or more than one,
        // give null.
        return crRuleCxRngCndDDAO.insert(crRuleCxRngCndDDO) == 1 ? in : null;
    }

    @Override
    public CalculationRuleComplexRangeConditionDetail updateCalculationRuleComplexRangeConditionDetail(
            CalculationRuleComplexRangeConditionDetail in) {

        LogUtils.debug(LOGGER,
                "CalculationRuleComplexRangeConditionDetailRepository.updateCalculationRuleComplexRangeConditionDetail: "
                        + in);
        CrRuleCxRngCndDDO crRuleCxRngCndDDO = CalculationRuleComplexRangeConditionDetailConvertor
                .convertCalculationRuleComplexRangeConditionDetailModel2DO(in);
        // Logged as an update from the full model and row, before the DAO call.
        changeHistoryRepository
                .saveUpdateHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.CR_RULE_CX_RNG_CND_D,
                        in, crRuleCxRngCndDDO));
        // Same result rule as create: the input model when one row changed, otherwise null.
        return crRuleCxRngCndDDAO.update(crRuleCxRngCndDDO) == 1 ? in : null;
    }

    @Override
    public CalculationRuleComplexRangeConditionDetail updateApplyEndDate(
            CalculationRuleComplexRangeConditionDetail in) {
        LogUtils.debug(LOGGER,
                "CalculationRuleComplexRangeConditionDetailRepository.updateApplyEndDate: " + in);
        CrRuleCxRngCndDDO crRuleCxRngCndDDO = CalculationRuleComplexRangeConditionDetailConvertor
                .convertCalculationRuleComplexRangeConditionDetailModel2DO(in);
        // History is logged as an ordinary update built from the whole model, although the write
        // below uses a separate statement.
        changeHistoryRepository
                .saveUpdateHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.CR_RULE_CX_RNG_CND_D,
                        in, crRuleCxRngCndDDO));
        // Runs the DAO's dedicated apply-end-date statement rather than update; one changed row
        // returns the input, anything else null.
        return crRuleCxRngCndDDAO.updateAplyEndDt(crRuleCxRngCndDDO) == 1 ? in : null;
    }


    @Override
    public Boolean deleteCalculationRuleComplexRangeConditionDetail(
            CalculationRuleComplexRangeConditionDetailDeleteOrder order) {
        LogUtils.debug(LOGGER,
                "CalculationRuleComplexRangeConditionDetailRepository.deleteCalculationRuleComplexRangeConditionDetail: "
                        + order);
        CrRuleCxRngCndDDO crRuleCxRngCndDDO = CalculationRuleComplexRangeConditionDetailConvertor
                .convertCalculationRuleComplexRangeConditionDetailDeleteOrder2DO(order);
        // The history entry is built from the delete order and its row, not from a model, through
        // the order variant of the converter.
        changeHistoryRepository
                .saveDeleteHistory(ChangeHistoryConverter.convertAbstractOrder2ChangeModel(ProductTableEnum.CR_RULE_CX_RNG_CND_D,
                        order, crRuleCxRngCndDDO));
        // Yields false, never null, when the delete affects no row or more than one.
        return crRuleCxRngCndDDAO.delete(crRuleCxRngCndDDO) == 1;
    }

    @Override
    public Boolean deleteCalculationRuleComplexRangeConditionDetail(
            CalculationRuleComplexRangeConditionDetail in) {
        // The model is first turned into a delete order, so the history entry and the row check
        // come from the order overload above.
        return this.deleteCalculationRuleComplexRangeConditionDetail(
                CalculationRuleComplexRangeConditionDetailConvertor.convertCalculationRuleComplexRangeConditionDetailModel2DeleteOrder(in));
    }


}
