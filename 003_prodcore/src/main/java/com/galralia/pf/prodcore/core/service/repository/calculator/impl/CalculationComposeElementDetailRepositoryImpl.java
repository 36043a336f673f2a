/*
 * Reads and writes compose element detail records through CrCalCmpsElmntDDAO, converting between
 * data objects and facade models with CalculationComposeElementDetailConvertor. Each write
 * converts its input first, then records a change-history entry tagged
 * ProductTableEnum.CR_CAL_CMPS_ELMNT_D, and only after that runs the DAO statement, so the history
 * call comes before the write whatever the write's outcome. Single-row writes count as successful
 * only when the DAO reports exactly one affected row. The bulk delete is built from this class's
 * own list query and single-row delete, so it leaves one history entry per row it removes.
 */
package com.galralia.pf.prodcore.core.service.repository.calculator.impl;

import com.galralia.pf.prodcore.common.dal.calcnconfig.daointerface.CrCalCmpsElmntDDAO;
import com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject.CrCalCmpsElmntDDO;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationComposeElementDetail;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationComposeElementDetailDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationComposeElementDetailQueryOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.util.CommonCoreArguments;
import com.galralia.pf.prodcore.core.model.enums.ProductTableEnum;
import com.galralia.pf.prodcore.core.service.convertor.calculator.CalculationComposeElementDetailConvertor;
import com.galralia.pf.prodcore.core.service.convertor.system.ChangeHistoryConverter;
import com.galralia.pf.prodcore.core.service.repository.calculator.CalculationComposeElementDetailRepository;
import com.galralia.pf.prodcore.core.service.repository.system.ChangeHistoryRepository;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * CalculationComposeElementDetailRepository
 *
 */
public class CalculationComposeElementDetailRepositoryImpl implements CalculationComposeElementDetailRepository {

    /**
     * Shared business-service logger; every public method logs its input at debug level through
     * LogUtils before touching the DAO.
     */
    protected static final Logger                      LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * DAO for the detail rows; a single record is keyed by tenant id, compose element condition
     * code and compose condition code.
     */
    @Autowired
    private CrCalCmpsElmntDDAO                         crCalCmpsElmntDDAO;

    /**
     * Receives the insert, update and delete history entries that each write records before it
     * reaches the DAO.
     */
    @Autowired
    private ChangeHistoryRepository                    changeHistoryRepository;

    /**
     * @see com.galralia.pf.prodcore.core.service.repository.calculator.CalculationComposeElementDetailRepository#getCalculationComposeElementDetail(CalculationComposeElementDetailQueryOrder)
     */
    @Override
    public CalculationComposeElementDetail getCalculationComposeElementDetail(CalculationComposeElementDetailQueryOrder order) {

        // The order is concatenated into the message here, so its toString runs even when debug
        // output is off.
        LogUtils.debug(LOGGER, "CalculationComposeElementDetailRepository.getCalculationComposeElementDetail: " + order);

        // Looks up one row by its full three-part key: tenant id, compose element condition code
        // and compose condition code.
        CrCalCmpsElmntDDO crCalCmpsElmntDDO = crCalCmpsElmntDDAO.query( //
            order.getTntInstId(), //
            order.getComposeElementConditionCode(), //
            order.getComposeConditionCode());

        // Whatever the DAO returns, including no match, goes straight to the convertor; this
        // method adds no check of its own.
        return CalculationComposeElementDetailConvertor.convertCalculationComposeElementDetailDO2Model(crCalCmpsElmntDDO);
    }

    @Override
    public List<CalculationComposeElementDetail> getCalculationComposeElementDetailList(CalculationComposeElementDetailQueryOrder order) {
        // Fetches every detail under one compose element, so only the first two key parts of the
        // order are used.
        LogUtils.debug(LOGGER, "CalculationComposeElementDetailRepository.getCalculationComposeElementDetailList: " + order);

        // The compose condition code on the order is ignored here, which is what lets
        // deleteAllCalculationComposeElementDetail collect all rows of an element.
        List<CrCalCmpsElmntDDO> crCalCmpsElmntDDOList = crCalCmpsElmntDDAO.queryByCmpsElmnt(order.getTntInstId(),
            order.getComposeElementConditionCode());

        return CalculationComposeElementDetailConvertor
            .convertCalculationComposeElementDetailListDO2Model(crCalCmpsElmntDDOList);
    }

    /**
     * @see com.galralia.pf.prodcore.core.service.repository.calculator.CalculationComposeElementDetailRepository#createCalculationComposeElementDetail(CalculationComposeElementDetail)
     */
    @Override
    public CalculationComposeElementDetail createCalculationComposeElementDetail(CalculationComposeElementDetail in) {

        // The caller's model is returned unchanged on success, so no value generated by the insert
        // is reflected in it.
        LogUtils.debug(LOGGER, "CalculationComposeElementDetailRepository.createCalculationComposeElementDetail: " + in);

        // The data object is built before the history call because the history entry is made from
        // both the model and this data object.
        CrCalCmpsElmntDDO crCalCmpsElmntDDO = CalculationComposeElementDetailConvertor
            .convertCalculationComposeElementDetailModel2DO(in);

        // save history
        changeHistoryRepository.saveInsertHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(
            ProductTableEnum.CR_CAL_CMPS_ELMNT_D, in, crCalCmpsElmntDDO));

        // Exactly one inserted row yields the input model; any other count, such as 0, yields null
        // instead of an exception.
        return (crCalCmpsElmntDDAO.insert(crCalCmpsElmntDDO) == 1 ? in : null);
    }

    /**
     * @see com.galralia.pf.prodcore.core.service.repository.calculator.CalculationComposeElementDetailRepository#updateCalculationComposeElementDetail(CalculationComposeElementDetail)
     */
    @Override
    public CalculationComposeElementDetail updateCalculationComposeElementDetail(CalculationComposeElementDetail in) {

        // Same flow as create: convert, record update history, then write.
        LogUtils.debug(LOGGER, "CalculationComposeElementDetailRepository.updateCalculationComposeElementDetail: " + in);

        // A full model-to-DO conversion, so the DAO update receives every field the convertor
        // maps, not only changed ones.
        CrCalCmpsElmntDDO crCalCmpsElmntDDO = CalculationComposeElementDetailConvertor
            .convertCalculationComposeElementDetailModel2DO(in);

        // save history
        changeHistoryRepository.saveUpdateHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(
            ProductTableEnum.CR_CAL_CMPS_ELMNT_D, in, crCalCmpsElmntDDO));

        // Null means the update touched no row (for example an unknown key) or more than one;
        // exactly 1 returns the input model.
        return (crCalCmpsElmntDDAO.update(crCalCmpsElmntDDO) == 1 ? in : null);
    }

    /**
     * @see com.galralia.pf.prodcore.core.service.repository.calculator.CalculationComposeElementDetailRepository#deleteCalculationComposeElementDetail(CalculationComposeElementDetailDeleteOrder)
     */
    @Override
    public Boolean deleteCalculationComposeElementDetail(CalculationComposeElementDetailDeleteOrder order) {

        // The delete order carries only the key fields, which the convertor turns into a data
        // object for the DAO.
        LogUtils.debug(LOGGER, "CalculationComposeElementDetailRepository.deleteCalculationComposeElementDetail: " + order);

        // Built first so that the delete history entry is made from the same data object that the
        // DAO deletes.
        CrCalCmpsElmntDDO crCalCmpsElmntDDO = CalculationComposeElementDetailConvertor
            .convertCalculationComposeElementDetailDeleteOrder2DO(order);

        // save history
        changeHistoryRepository.saveDeleteHistory(ChangeHistoryConverter.convertAbstractOrder2ChangeModel(
            ProductTableEnum.CR_CAL_CMPS_ELMNT_D, order, crCalCmpsElmntDDO));

        // True only for exactly one deleted row; a missing row gives false.
        return (crCalCmpsElmntDDAO.delete(crCalCmpsElmntDDO) == 1);
    }

    /* (non-Javadoc)
     * @see com.galralia.pf.prodcore.core.service.repository.calculator.CalculationComposeElementDetailRepository#deleteAllCalculationComposeElementDetail(com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationComposeElementDetailDeleteOrder)
     */
    @Override
    public Boolean deleteAllCalculationComposeElementDetail(CalculationComposeElementDetailDeleteOrder order) {

        // Removes every detail under the order's compose element, one row at a time, so each
        // removal goes through the single-row delete and its history entry.
        LogUtils.debug(LOGGER, "CalculationComposeElementDetailRepository.deleteAllCalculationComposeElementDetail: " + order);

        // delete all CalculationComposeElementDetail
        int count = 0;
        // A query order is built afresh; the tenant id that the list query reads comes only from
        // what setCommonArguments copies from the delete order.
        CalculationComposeElementDetailQueryOrder queryOrder = new CalculationComposeElementDetailQueryOrder();
        CommonCoreArguments.setCommonArguments(queryOrder, order);

        // Only the compose element condition code is set, so the list call matches all compose
        // conditions under that element.
        queryOrder.setComposeElementConditionCode(order.getComposeElementConditionCode());
        List<CalculationComposeElementDetail> detailList = this.getCalculationComposeElementDetailList(queryOrder);

        // With an empty list the loop is skipped, count stays 0 and the method returns true, since
        // 0 equals the size 0.
        if (CollectionUtils.isNotEmpty(detailList)) {
            // One delete order is reused for every row; its common arguments are copied once and
            // its two codes are overwritten on each pass.
            CalculationComposeElementDetailDeleteOrder deleteOrder = new CalculationComposeElementDetailDeleteOrder();
            CommonCoreArguments.setCommonArguments(deleteOrder, order);
            for (CalculationComposeElementDetail detail : detailList) {
                deleteOrder.setComposeElementConditionCode(detail.getComposeElementConditionCode());
                deleteOrder.setComposeConditionCode(detail.getComposeConditionCode());
                // Failures do not stop the loop; later rows are still attempted and only the count
                // records the shortfall.
                if (this.deleteCalculationComposeElementDetail(deleteOrder)) {
                    count++;
                }
            }
        }

        // True only if every listed row was deleted; for example 3 found and 2 deleted gives 2 ==
        // 3, which is false, even though those 2 rows stay deleted.
        return count == detailList.size();
    }

}
