/*
 * Maps calculation rule compose elements to and from CrCalRuleCmpsDDO rows. Each read turns a
 * query order (or a model) into a DO with CalculationRuleComposeConvertor, runs one statement of
 * the injected DAO and converts the row or list back to models. Each write converts its input the
 * same way, builds a change record from the input and the DO with ChangeHistoryConverter, and
 * saves it before running the DAO write. Create first fills a missing element id from the
 * numbering repository, so the DO, the history record and the returned model all carry that id.
 * The three injected collaborators are the only state, and every method shares them.
 */
package com.galralia.pf.prodcore.core.service.repository.calculator.impl;

import com.galralia.pf.prodcore.common.dal.calcnconfig.daointerface.CrCalRuleCmpsDDAO;
import com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject.CrCalRuleCmpsDDO;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationRuleCompose;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationRuleComposeDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationRuleComposeQueryOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.model.enums.NumberingCodeEnum;
import com.galralia.pf.prodcore.core.model.enums.ProductTableEnum;
import com.galralia.pf.prodcore.core.model.system.ProductInfoChangeRecord;
import com.galralia.pf.prodcore.core.service.convertor.calculator.CalculationRuleComposeConvertor;
import com.galralia.pf.prodcore.core.service.convertor.system.ChangeHistoryConverter;
import com.galralia.pf.prodcore.core.service.repository.calculator.CalculationRuleComposeRepository;
import com.galralia.pf.prodcore.core.service.repository.system.ChangeHistoryRepository;
import com.galralia.pf.prodcore.core.service.sequence.NumberingRepository;

import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 计算规则构成要素repository实现
 */
public class CalculationRuleComposeRepositoryImpl implements CalculationRuleComposeRepository {

    /**
     * Every method debug-logs its input through this logger; the message string is concatenated on
     * each call, whatever the log level.
     */
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * Every read and write below ends in exactly one statement of this DAO, with the
     * single-argument lookup reaching it through the query-order overload.
     */
    @Autowired
    private CrCalRuleCmpsDDAO crCalRuleCmpsDDAO;

    /**
     * Used only by create, and only when the incoming element id is empty.
     */
    @Autowired
    private NumberingRepository numberingRepository;

    /**
     * Receives the insert, update or delete record before the matching DAO write runs.
     */
    @Autowired
    private ChangeHistoryRepository changeHistoryRepository;

    /**
     * Single-row lookup: the order becomes a DO, the DAO query runs, and the row is converted to a
     * model.
     */
    @Override
    public CalculationRuleCompose getCalculationRuleCompose(CalculationRuleComposeQueryOrder order) {
        LogUtils.debug(LOGGER, "CalculationRuleComposeRepository.getCalculationRuleCompose: " + order);
        CrCalRuleCmpsDDO crCalRuleCmpsDDO = crCalRuleCmpsDDAO.query(CalculationRuleComposeConvertor.convertCalculationRuleComposeQueryOrder2DO(order));
        return CalculationRuleComposeConvertor.convertCalculationRuleComposeDO2Model(crCalRuleCmpsDDO);
    }

    /**
     * Looks the element version up by its key: tenant, element id and apply start date.
     */
    @Override
    public CalculationRuleCompose getCalculationRuleCompose(CalculationRuleCompose in) {
        // Only these three key fields are copied, so any other field set on the incoming model has
        // no effect on the lookup.
        CalculationRuleComposeQueryOrder order = new CalculationRuleComposeQueryOrder();
        order.setTntInstId(in.getTntInstId());
        order.setCalculationRuleComposeElementId(in.getCalculationRuleComposeElementId());
        order.setApplyStartDate(in.getApplyStartDate());
        // Delegating to the order overload gives this lookup the same logging, conversion and DAO
        // statement.
        return this.getCalculationRuleCompose(order);
    }

    /**
     * Same conversion as the plain lookup, but it runs the DAO's queryLast statement instead of
     * query.
     */
    @Override
    public CalculationRuleCompose getLastCalculationRuleCompose(CalculationRuleComposeQueryOrder order) {
        LogUtils.debug(LOGGER, "CalculationRuleComposeRepository.getLastCalculationRuleCompose: " + order);
        CrCalRuleCmpsDDO crCalRuleCmpsDDO = crCalRuleCmpsDDAO.queryLast(CalculationRuleComposeConvertor.convertCalculationRuleComposeQueryOrder2DO(order));
        return CalculationRuleComposeConvertor.convertCalculationRuleComposeDO2Model(crCalRuleCmpsDDO);
    }

    /**
     * Unlike the order-based reads, this converts the whole model to a DO, so the queryPrevious
     * statement sees every field the model carries.
     */
    @Override
    public CalculationRuleCompose getPreviousCalculationRuleCompose(CalculationRuleCompose in) {
        LogUtils.debug(LOGGER, "CalculationRuleComposeRepository.getPreviousCalculationRuleCompose: " + in);
        CrCalRuleCmpsDDO crCalRuleCmpsDDO = crCalRuleCmpsDDAO.queryPrevious(CalculationRuleComposeConvertor.convertCalculationRuleComposeModel2DO(in));
        return CalculationRuleComposeConvertor.convertCalculationRuleComposeDO2Model(crCalRuleCmpsDDO);
    }

    /**
     * The list reads from here on all follow one pattern: convert the order, run one list
     * statement (here queryByRule), and convert every returned DO.
     */
    @Override
    public List<CalculationRuleCompose> getCalculationRuleComposeList(CalculationRuleComposeQueryOrder order) {
        LogUtils.debug(LOGGER, "CalculationRuleComposeRepository.getCalculationRuleComposeList: " + order);
        List<CrCalRuleCmpsDDO> outList = crCalRuleCmpsDDAO.queryByRule(CalculationRuleComposeConvertor.convertCalculationRuleComposeQueryOrder2DO(order));
        return CalculationRuleComposeConvertor.convertCalculationRuleComposeListDO2Model(outList);
    }

    /**
     * Same pattern, over the DAO's queryByCompose statement.
     */
    @Override
    public List<CalculationRuleCompose> getSubCalculationRuleComposeList(CalculationRuleComposeQueryOrder order) {
        LogUtils.debug(LOGGER, "CalculationRuleComposeRepository.getSubCalculationRuleComposeList: " + order);
        List<CrCalRuleCmpsDDO> outList = crCalRuleCmpsDDAO.queryByCompose(CalculationRuleComposeConvertor.convertCalculationRuleComposeQueryOrder2DO(order));
        return CalculationRuleComposeConvertor.convertCalculationRuleComposeListDO2Model(outList);
    }

    /**
     * Same pattern, over the DAO's queryByCndCd statement.
     */
    @Override
    public List<CalculationRuleCompose> getCalculationRuleComposeListByConditionCode(CalculationRuleComposeQueryOrder order) {
        LogUtils.debug(LOGGER, "CalculationRuleComposeRepository.getCalculationRuleComposeListByConditionCode: " + order);
        List<CrCalRuleCmpsDDO> outList = crCalRuleCmpsDDAO.queryByCndCd(CalculationRuleComposeConvertor.convertCalculationRuleComposeQueryOrder2DO(order));
        return CalculationRuleComposeConvertor.convertCalculationRuleComposeListDO2Model(outList);
    }

    /**
     * The base date travels in the apply start date field, which the statement reads as the base
     * date.
     */
    @Override
    public List<CalculationRuleCompose> getSubCalculationRuleComposeListByBaseDate(CalculationRuleComposeQueryOrder order) {
        LogUtils.debug(LOGGER, "CalculationRuleComposeRepository.getSubCalculationRuleComposeListByBaseDate: " + order);
        CrCalRuleCmpsDDO in = CalculationRuleComposeConvertor.convertCalculationRuleComposeQueryOrder2DO(order);
        // This overwrites whatever apply start date the convertor copied from the order, so the
        // order's own apply start date plays no part in this query.
        in.setAplyStartDt(order.getBaseDate());
        return CalculationRuleComposeConvertor.convertCalculationRuleComposeListDO2Model(crCalRuleCmpsDDAO.queryByComposeWithBaseDate(in));
    }

    /**
     * Runs queryHistory, and the next method runs queryAllHistory; both take the same converted
     * order.
     */
    @Override
    public List<CalculationRuleCompose> getCalculationRuleComposeHistory(CalculationRuleComposeQueryOrder order) {
        LogUtils.debug(LOGGER, "CalculationRuleComposeRepository.getCalculationRuleComposeHistory: " + order);
        List<CrCalRuleCmpsDDO> outList = crCalRuleCmpsDDAO.queryHistory(CalculationRuleComposeConvertor.convertCalculationRuleComposeQueryOrder2DO(order));
        return CalculationRuleComposeConvertor.convertCalculationRuleComposeListDO2Model(outList);
    }

    @Override
    public List<CalculationRuleCompose> getAllCalculationRuleComposeHistory(CalculationRuleComposeQueryOrder order) {
        LogUtils.debug(LOGGER, "CalculationRuleComposeRepository.getAllCalculationRuleComposeHistory: " + order);
        List<CrCalRuleCmpsDDO> outList = crCalRuleCmpsDDAO.queryAllHistory(CalculationRuleComposeConvertor.convertCalculationRuleComposeQueryOrder2DO(order));
        return CalculationRuleComposeConvertor.convertCalculationRuleComposeListDO2Model(outList);
    }

    /**
     * The base date travels in the apply start date field, as in
     * getSubCalculationRuleComposeListByBaseDate.
     */
    @Override
    public List<CalculationRuleCompose> getCalculationRuleComposeByBaseDate(CalculationRuleComposeQueryOrder order) {
        LogUtils.debug(LOGGER, "CalculationRuleComposeRepository.getCalculationRuleComposeByBaseDate: " + order);
        CrCalRuleCmpsDDO in = CalculationRuleComposeConvertor.convertCalculationRuleComposeQueryOrder2DO(order);
        // Again overwrites the apply start date copied from the order with the base date.
        in.setAplyStartDt(order.getBaseDate());
        return CalculationRuleComposeConvertor.convertCalculationRuleComposeListDO2Model(crCalRuleCmpsDDAO.queryByBaseDate(in));
    }

    @Override
    public CalculationRuleCompose createCalculationRuleCompose(CalculationRuleCompose in) {
        LogUtils.debug(LOGGER, "CalculationRuleComposeRepository.createCalculationRuleCompose: " + in);
        // StringUtils.isEmpty is true for null and "", so either gets a generated id. A non-empty
        // id from the caller is kept as it is. For example, an id of "" is replaced by the
        // numbering key; if the insert then reports 1 row, the same model comes back carrying that
        // key.
        if (StringUtils.isEmpty(in.getCalculationRuleComposeElementId())) {
            //自动获取流水号
            in.setCalculationRuleComposeElementId(
                    numberingRepository.getGeneratedKey(in.getTntInstId(), NumberingCodeEnum.CALCULATION_RULE_CMPS, in));
        }
        // Converting after the id is set is what puts the generated id into the DO and into the
        // history record built from it.
        CrCalRuleCmpsDDO crCalRuleCmpsDDO = CalculationRuleComposeConvertor.convertCalculationRuleComposeModel2DO(in);
        // The history is saved before the insert, so it is written even when the insert reports a
        // count other than 1.
        changeHistoryRepository.saveInsertHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.CR_CAL_RULE_CMPS_D, in, crCalRuleCmpsDDO));
        // Returns the caller's own model instance on exactly one inserted row and null otherwise,
        // so callers must check for null.
        return crCalRuleCmpsDDAO.insert(crCalRuleCmpsDDO) == 1 ? in : null;
    }

    @Override
    public CalculationRuleCompose updateCalculationRuleCompose(CalculationRuleCompose in) {
        LogUtils.debug(LOGGER, "CalculationRuleComposeRepository.updateCalculationRuleCompose: " + in);
        CrCalRuleCmpsDDO crCalRuleCmpsDDO = CalculationRuleComposeConvertor.convertCalculationRuleComposeModel2DO(in);
        // As in create, the update history is saved first, whatever the update then reports.
        changeHistoryRepository.saveUpdateHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.CR_CAL_RULE_CMPS_D, in, crCalRuleCmpsDDO));
        // One updated row returns the input model; zero or several rows give null.
        return crCalRuleCmpsDDAO.update(crCalRuleCmpsDDO) == 1 ? in : null;
    }

    @Override
    public CalculationRuleCompose updateApplyEndDate(CalculationRuleCompose in) {
        LogUtils.debug(LOGGER, "CalculationRuleComposeRepository.updateApplyEndDate: " + in);
        CrCalRuleCmpsDDO crCalRuleCmpsDDO = CalculationRuleComposeConvertor.convertCalculationRuleComposeModel2DO(in);
        changeHistoryRepository.saveUpdateHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.CR_CAL_RULE_CMPS_D, in, crCalRuleCmpsDDO));
        // Same history-then-write order and the same null-unless-one-row result, but through the
        // updateAplyEndDt statement.
        return crCalRuleCmpsDDAO.updateAplyEndDt(crCalRuleCmpsDDO) == 1 ? in : null;
    }

    /**
     * The change record is built and saved before the end date is written, and that record is
     * returned to the caller.
     */
    @Override
    public ProductInfoChangeRecord updateCalculationRuleComposeApplyEndDate(CalculationRuleCompose in) {
        LogUtils.debug(LOGGER, "CalculationRuleComposeRepository.updateCalculationRuleComposeApplyEndDate: " + in);
        CrCalRuleCmpsDDO crCalRuleCmpsDDO = CalculationRuleComposeConvertor.convertCalculationRuleComposeModel2DO(in);
        ProductInfoChangeRecord record = ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.CR_CAL_RULE_CMPS_D, in, crCalRuleCmpsDDO);
        changeHistoryRepository.saveUpdateHistory(record);
        // The row count from the end-date update is ignored, so the record is returned even when
        // no row matched. This differs from updateApplyEndDate, which returns null in that case.
        crCalRuleCmpsDDAO.updateAplyEndDt(crCalRuleCmpsDDO);
        return record;
    }

    @Override
    public Boolean deleteCalculationRuleCompose(CalculationRuleComposeDeleteOrder order) {
        LogUtils.debug(LOGGER, "CalculationRuleComposeRepository.deleteCalculationRuleCompose: " + order);
        CrCalRuleCmpsDDO crCalRuleCmpsDDO = CalculationRuleComposeConvertor.convertCalculationRuleComposeDeleteOrder2DO(order);
        // Delete history is built from the delete order itself rather than from a model, together
        // with the DO converted from it.
        changeHistoryRepository.saveDeleteHistory(ChangeHistoryConverter.convertAbstractOrder2ChangeModel(ProductTableEnum.CR_CAL_RULE_CMPS_D, order, crCalRuleCmpsDDO));
        // True only for exactly one deleted row; zero rows and several rows both give false.
        return crCalRuleCmpsDDAO.delete(crCalRuleCmpsDDO) == 1;
    }
}
