/*
 * Stores and reads the determine conditions used in interest calculation, for one tenant at a
 * time, by turning facade models and orders into data objects with DetermineConditionConvertor and
 * passing them to the condition DAO. Each write runs in a fixed order: convert to a data object,
 * record a change-history entry through ChangeHistoryRepository, then run the DAO insert, update
 * or delete. Create first fills in a missing id from NumberingRepository, so the id is present in
 * both the data object and the history entry. A write counts as done only when the DAO reports
 * exactly one affected row. Otherwise create and update return null and delete returns false. The
 * class holds no state beyond its injected collaborators.
 */
package com.galralia.pf.prodcore.core.service.repository.calculator.impl;

import com.galralia.pf.prodcore.common.dal.calcnconfig.daointerface.CrIntCalDtrmnCndMDAO;
import com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject.CrIntCalDtrmnCndMDO;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.interestcalculation.DetermineCondition;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.interestcalculation.DetermineConditionDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.interestcalculation.DetermineConditionQueryOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.model.enums.NumberingCodeEnum;
import com.galralia.pf.prodcore.core.model.enums.ProductTableEnum;
import com.galralia.pf.prodcore.core.service.convertor.calculator.interestcalculation.DetermineConditionConvertor;
import com.galralia.pf.prodcore.core.service.convertor.system.ChangeHistoryConverter;
import com.galralia.pf.prodcore.core.service.repository.calculator.InterestCalculationDetermineConditionRepository;
import com.galralia.pf.prodcore.core.service.repository.system.ChangeHistoryRepository;
import com.galralia.pf.prodcore.core.service.sequence.NumberingRepository;

import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * InterestCalculationDetermineCondition用Repository Impl实现.
 * <p>
 */
public class InterestCalculationDetermineConditionRepositoryImpl implements InterestCalculationDetermineConditionRepository {

    /** LOGGER. */
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;
    /** InterestCalculationDetermineConditionDAO. */
    @Autowired
    private CrIntCalDtrmnCndMDAO crIntCalDtrmnCndMDAO;
    /**
     * numberingRepository.
     */
    @Autowired
    private NumberingRepository numberingRepository;
    /**
     * changeHistoryRepository.
     */
    @Autowired
    private ChangeHistoryRepository changeHistoryRepository;

    /**
     * 获取判断条件检索.
     * @param order 判断条件检索Order类
     * @return 判断条件
     */
    @Override
    public DetermineCondition getDetermineCondition(DetermineConditionQueryOrder order) {
        LogUtils.debug(LOGGER, "InterestCalculationDetermineConditionRepository.getDetermineCondition: " + order);
        // Keyed by tenant and id. The variable holds a single row, which is
        // passed to the convertor as returned.
        CrIntCalDtrmnCndMDO crIntCalDtrmnCndMDO = crIntCalDtrmnCndMDAO.query(order.getTntInstId(), order.getId());
        // Whatever the DAO returned, including no row, goes straight to the convertor, so what a
        // missing condition yields is decided there, not here.
        return DetermineConditionConvertor.convertDetermineConditionDO2Model(crIntCalDtrmnCndMDO);
    }

    /**
     * 根据操作者和操作数获取判断条件检索.
     * @param order 判断条件检索Order类
     * @return 判断条件
     */
    @Override
    public DetermineCondition getDetermineConditionByOperation(DetermineConditionQueryOrder order) {
        LogUtils.debug(LOGGER, "InterestCalculationDetermineConditionRepository.getDetermineConditionByOperation: " + order);
        // Finds a condition by what it compares rather than by id: the tenant, the operator code
        // and both operand contents together select one row.
        CrIntCalDtrmnCndMDO crIntCalDtrmnCndMDO = crIntCalDtrmnCndMDAO.queryByOp(order.getTntInstId(), order.getOperatorDscd(),
                order.getOperand1Cntnt(), order.getOperand2Cntnt());
        return DetermineConditionConvertor.convertDetermineConditionDO2Model(crIntCalDtrmnCndMDO);
    }

    /**
     * 获取判断条件一览检索.
     * @param order 判断条件检索Order类
     * @return 判断条件一览
     */
    @Override
    public List<DetermineCondition> getDetermineConditionList(DetermineConditionQueryOrder order) {
        LogUtils.debug(LOGGER, "InterestCalculationDetermineConditionRepository.getDetermineConditionList: " + order);
        // Only the tenant id is read from the order; any id or operator fields it carries are
        // ignored, so every condition of the tenant is returned.
        List<CrIntCalDtrmnCndMDO> crIntCalDtrmnCndMDOList = crIntCalDtrmnCndMDAO.queryList(order.getTntInstId());
        return DetermineConditionConvertor.convertDetermineConditionListDO2Model(crIntCalDtrmnCndMDOList);
    }

    /**
     * 判断条件作成. <br>
     * @param in 判断条件作成Model类<br>
     * @return 判断条件<br>
     */
    @Override
    public DetermineCondition createDetermineCondition(DetermineCondition in) {
        LogUtils.debug(LOGGER, "InterestCalculationDetermineConditionRepository.createDetermineCondition: " + in);
        // StringUtils.isEmpty is true for both null and "", so either case gets a generated id,
        // while an id the caller supplies is kept as is.
        if (StringUtils.isEmpty(in.getId())) {
            // 取得自动序列门牌
            String newId = numberingRepository.getGeneratedKey(in.getTntInstId(), NumberingCodeEnum.INTEREST_CALCULATION_DETERMINE_CONDITION, in);
            // セットする。
            in.setId(newId);
        }
        // 判断条件作成转换
        CrIntCalDtrmnCndMDO crIntCalDtrmnCndMDO = DetermineConditionConvertor.convertDetermineConditionModel2DO(in);
        // 新追加履历登录
        changeHistoryRepository.saveInsertHistory(
                ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.CR_INT_CAL_DTRMN_CND_M, in, crIntCalDtrmnCndMDO));

        // The caller's own model instance is returned, now holding any generated id, when exactly
        // one row was inserted; any other count gives null.
        return crIntCalDtrmnCndMDAO.insert(crIntCalDtrmnCndMDO) == 1 ? in : null;
    }

    /**
     * 判断条件更新. <br>
     * @param in 判断条件更新Model类<br>
     * @return 判断条件<br>
     */
    @Override
    public DetermineCondition updateDetermineCondition(DetermineCondition in) {
        LogUtils.debug(LOGGER, "InterestCalculationDetermineConditionRepository.updateDetermineCondition: " + in);
        // 判断条件转换
        CrIntCalDtrmnCndMDO crIntCalDtrmnCndMDO = DetermineConditionConvertor.convertDetermineConditionModel2DO(in);
        // 更新履历登录
        changeHistoryRepository.saveUpdateHistory(
                ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.CR_INT_CAL_DTRMN_CND_M, in, crIntCalDtrmnCndMDO));
        // Update never generates an id, so the model must already carry the key of the row to
        // change; a count other than one returns null.
        return crIntCalDtrmnCndMDAO.update(crIntCalDtrmnCndMDO) == 1 ? in : null;
    }

    /**
     * 判断条件删除.
     * @param order 判断条件删除Order类
     * @return 删除结果
     */
    @Override
    public Boolean deleteDetermineCondition(DetermineConditionDeleteOrder order) {
        LogUtils.debug(LOGGER, "InterestCalculationDetermineConditionRepository.deleteDetermineCondition: " + order);
        // 判断条件转换
        CrIntCalDtrmnCndMDO crIntCalDtrmnCndMDO = DetermineConditionConvertor.convertDetermineConditionDeleteOrder2DO(order);
        // 登录删除履历后，删除指定情报
        changeHistoryRepository.saveDeleteHistory(
                ChangeHistoryConverter.convertAbstractOrder2ChangeModel(ProductTableEnum.CR_INT_CAL_DTRMN_CND_M, order, crIntCalDtrmnCndMDO));
        // The data object and the history entry are built from the delete order, not from a model;
        // the result is true only when exactly one row was removed.
        return crIntCalDtrmnCndMDAO.delete(crIntCalDtrmnCndMDO) == 1;
    }

}
