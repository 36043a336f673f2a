/*
 * Reads and writes the complex list-condition detail rows of calculation rules (table
 * CR_RULE_CX_LST_CND_D) through CrRuleCxLstCndDDAO, with
 * CalculationRuleComplexListConditionDetailConvertor mapping orders and models to data objects and
 * back. Every write converts its input to a DO, saves an insert, update or delete history entry
 * through ChangeHistoryRepository, then calls the DAO and maps an affected-row count of exactly
 * one to success. Overloads that take a rule condition or a detail model convert it to a query or
 * delete order and delegate, so list lookups and single deletes each go through one code path.
 */
package com.galralia.pf.prodcore.core.service.repository.calculator.impl;

import com.galralia.pf.prodcore.common.dal.calcnconfig.daointerface.CrRuleCxLstCndDDAO;
import com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject.CrRuleCxLstCndDDO;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationRuleComplexListConditionDetail;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationRuleCondition;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationRuleComplexListConditionDetailDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationRuleComplexListConditionDetailQueryOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.model.enums.ProductTableEnum;
import com.galralia.pf.prodcore.core.service.convertor.calculator.CalculationRuleComplexListConditionDetailConvertor;
import com.galralia.pf.prodcore.core.service.convertor.calculator.CalculationRuleConditionConvertor;
import com.galralia.pf.prodcore.core.service.convertor.system.ChangeHistoryConverter;
import com.galralia.pf.prodcore.core.service.repository.calculator.CalculationRuleComplexListConditionDetailRepository;
import com.galralia.pf.prodcore.core.service.repository.system.ChangeHistoryRepository;

import java.util.List;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

public class CalculationRuleComplexListConditionDetailRepositoryImpl implements
        CalculationRuleComplexListConditionDetailRepository {

    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * DAO behind every read and write in this class.
     */
    @Autowired
    private CrRuleCxLstCndDDAO crRuleCxLstCndDDAO;

    /**
     * Receives one history record before each insert, update or delete reaches the DAO.
     */
    @Autowired
    private ChangeHistoryRepository changeHistoryRepository;

    @Override
    public CalculationRuleComplexListConditionDetail getCalculationRuleComplexListConditionDetail(
            CalculationRuleComplexListConditionDetailQueryOrder order) {

        LogUtils.debug(LOGGER,
                "CalculationRuleComplexListConditionDetailRepository.getCalculationRuleComplexListConditionDetail: "
                        + order);
        // The query order becomes a DO that is used as the key to look up one row.
        CrRuleCxLstCndDDO in = CalculationRuleComplexListConditionDetailConvertor
                .convertCalculationRuleComplexListConditionDetailQueryOrder2DO(order);
        CrRuleCxLstCndDDO crRuleCxLstCndDDO = crRuleCxLstCndDDAO.query(in);
        return CalculationRuleComplexListConditionDetailConvertor
                .convertCalculationRuleComplexListConditionDetailDO2Model(crRuleCxLstCndDDO);
    }

    @Override
    public List<CalculationRuleComplexListConditionDetail> getCalculationRuleComplexListConditionDetailList(
            CalculationRuleComplexListConditionDetailQueryOrder order) {

        LogUtils.debug(LOGGER,
                "CalculationRuleComplexListConditionDetailRepository.getCalculationRuleComplexListConditionDetailList: "
                        + order);
        CrRuleCxLstCndDDO in = CalculationRuleComplexListConditionDetailConvertor
                .convertCalculationRuleComplexListConditionDetailQueryOrder2DO(order);
        // queryByCnd takes the same kind of DO as the single lookup but returns every matching
        // row.
        List<CrRuleCxLstCndDDO> crRuleCxLstCndDDOList = crRuleCxLstCndDDAO
                .queryByCnd(in);
        return CalculationRuleComplexListConditionDetailConvertor
                .convertCalculationRuleComplexListConditionDetailListDO2Model(crRuleCxLstCndDDOList);
    }

    @Override
    public List<CalculationRuleComplexListConditionDetail> getCalculationRuleComplexListConditionDetailList(
            CalculationRuleCondition in) {
        // CalculationRuleConditionConvertor turns a rule condition into a complex-list query
        // order, so the list for a condition is fetched through the same path as an explicit
        // order.
        return this.getCalculationRuleComplexListConditionDetailList(
                CalculationRuleConditionConvertor.convertCalculationRuleCondition2ComplexListConditionQueryOrder(in));
    }

    @Override
    public CalculationRuleComplexListConditionDetail createCalculationRuleComplexListConditionDetail(
            CalculationRuleComplexListConditionDetail in) {
        LogUtils.debug(LOGGER,
                "CalculationRuleComplexListConditionDetailRepository.createCalculationRuleComplexListConditionDetail: "
                        + in);
        CrRuleCxLstCndDDO crRuleCxLstCndDDO = CalculationRuleComplexListConditionDetailConvertor
                .convertCalculationRuleComplexListConditionDetailModel2DO(in);
        // History is saved before the insert and is built from both the model and its DO.
        changeHistoryRepository
                .saveInsertHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.CR_RULE_CX_LST_CND_D,
                        in, crRuleCxLstCndDDO));
        // Returns in when exactly one row is inserted, and null otherwise.
        return crRuleCxLstCndDDAO.insert(crRuleCxLstCndDDO) == 1 ? in : null;
    }

    @Override
    public CalculationRuleComplexListConditionDetail updateCalculationRuleComplexListConditionDetail(
            CalculationRuleComplexListConditionDetail in) {

        LogUtils.debug(LOGGER,
                "CalculationRuleComplexListConditionDetailRepository.updateCalculationRuleComplexListConditionDetail: "
                        + in);
        CrRuleCxLstCndDDO crRuleCxLstCndDDO = CalculationRuleComplexListConditionDetailConvertor
                .convertCalculationRuleComplexListConditionDetailModel2DO(in);
        // The history entry comes first; the method returns null unless the update touches exactly
        // one row.
        changeHistoryRepository
                .saveUpdateHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.CR_RULE_CX_LST_CND_D,
                        in, crRuleCxLstCndDDO));
        return crRuleCxLstCndDDAO.update(crRuleCxLstCndDDO) == 1 ? in : null;
    }

    @Override
    public CalculationRuleComplexListConditionDetail updateApplyEndDate(
            CalculationRuleComplexListConditionDetail in) {
        LogUtils.debug(LOGGER,
                "CalculationRuleComplexListConditionDetailRepository.updateApplyEndDate: " + in);
        // The DO is built straight from the input, with no read of the stored row as in the
        // determine-list variant. It therefore carries only what the caller set on in.
        CrRuleCxLstCndDDO crRuleCxLstCndDDO = CalculationRuleComplexListConditionDetailConvertor
                .convertCalculationRuleComplexListConditionDetailModel2DO(in);
        changeHistoryRepository
                .saveUpdateHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.CR_RULE_CX_LST_CND_D,
                        in, crRuleCxLstCndDDO));
        // updateAplyEndDt must affect exactly one row, or the method returns null.
        return crRuleCxLstCndDDAO.updateAplyEndDt(crRuleCxLstCndDDO) == 1 ? in : null;
    }


    @Override
    public Boolean deleteCalculationRuleComplexListConditionDetail(
            CalculationRuleComplexListConditionDetailDeleteOrder order) {
        LogUtils.debug(LOGGER,
                "CalculationRuleComplexListConditionDetailRepository.deleteCalculationRuleComplexListConditionDetail: "
                        + order);
        CrRuleCxLstCndDDO crRuleCxLstCndDDO = CalculationRuleComplexListConditionDetailConvertor
                .convertCalculationRuleComplexListConditionDetailDeleteOrder2DO(order);
        changeHistoryRepository
                .saveDeleteHistory(ChangeHistoryConverter.convertAbstractOrder2ChangeModel(ProductTableEnum.CR_RULE_CX_LST_CND_D,
                        order, crRuleCxLstCndDDO));
        // Returns true only when exactly one row was deleted.
        return crRuleCxLstCndDDAO.delete(crRuleCxLstCndDDO) == 1;
    }

    @Override
    public Boolean deleteCalculationRuleComplexListConditionDetail(
            CalculationRuleComplexListConditionDetail in) {
        // The model is reduced to a delete order, so deleting by model records history and deletes
        // through the same path as deleting by order.
        return this.deleteCalculationRuleComplexListConditionDetail(
                CalculationRuleComplexListConditionDetailConvertor.convertCalculationRuleComplexListConditionDetailModel2DeleteOrder(in));
    }


}
