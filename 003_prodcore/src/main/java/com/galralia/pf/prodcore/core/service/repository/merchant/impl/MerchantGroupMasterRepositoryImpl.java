/*
 * Persists merchant group master records by converting each MerchantGroupMaster model to its data
 * object, calling the DAO, and converting any result back. Every write also records a change
 * history entry for the PD_MRCHNT_GRP_M table, built from both the model and the data object.
 * Inserts write the row first and the history second; updates and deletes save the history before
 * touching the row.
 */
package com.galralia.pf.prodcore.core.service.repository.merchant.impl;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdMrchntGrpMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdMrchntGrpMDO;
import com.galralia.pf.prodcore.common.service.facade.model.merchant.MerchantGroupMaster;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.model.enums.ProductTableEnum;
import com.galralia.pf.prodcore.core.service.convertor.merchant.MerchantGroupMasterCoreConverter;
import com.galralia.pf.prodcore.core.service.convertor.system.ChangeHistoryConverter;
import com.galralia.pf.prodcore.core.service.repository.merchant.MerchantGroupMasterRepository;
import com.galralia.pf.prodcore.core.service.repository.system.ChangeHistoryRepository;

import java.util.List;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

public class MerchantGroupMasterRepositoryImpl implements MerchantGroupMasterRepository {
    protected final static Logger   logger = LogUtils.BIZ_SERVICE_LOGGER;

    @Autowired
    private PdMrchntGrpMDAO         pdMrchntGrpMDAO;

    @Autowired
    private ChangeHistoryRepository changeHistoryRepository;

    /**
     * Single lookup: the model's fields become query criteria, and the DAO row, if any, is
     * converted back by the same converter.
     */
    @Override
    public MerchantGroupMaster queryMerchantGroupMaster(MerchantGroupMaster in) {
        PdMrchntGrpMDO inDo = MerchantGroupMasterCoreConverter.convertMerchantGroupMasterToPdMrchntGrpMDO(in);

        PdMrchntGrpMDO outDo = pdMrchntGrpMDAO.query(inDo);

        return MerchantGroupMasterCoreConverter.convertPdMrchntGrpMDOToMerchantGroupMaster(outDo);
    }

    /**
     * List lookup via the DAO's dynamic query; the criteria and the raw rows are logged at debug
     * before conversion.
     */
    @Override
    public List<MerchantGroupMaster> queryMerchantGroupMasterList(MerchantGroupMaster in) {
        PdMrchntGrpMDO inDo = MerchantGroupMasterCoreConverter.convertMerchantGroupMasterToPdMrchntGrpMDO(in);
        logger.debug(inDo.toString());
        List<PdMrchntGrpMDO> outDoList = pdMrchntGrpMDAO.queryDynamic(inDo);
        logger.debug(outDoList.toString());
        return MerchantGroupMasterCoreConverter.convertPdMrchntGrpMDOListToMerchantGroupMasterList(outDoList);
    }

    /**
     * Returns true whenever insert completes without throwing, because the DAO's return value is
     * not checked. The history is saved only after the insert, so an insert that throws leaves no
     * history.
     */
    @Override
    public boolean createMerchantGroupMaster(MerchantGroupMaster in) {
        PdMrchntGrpMDO inDo = MerchantGroupMasterCoreConverter.convertMerchantGroupMasterToPdMrchntGrpMDO(in);

        pdMrchntGrpMDAO.insert(inDo);

        changeHistoryRepository.saveInsertHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PD_MRCHNT_GRP_M, in, inDo));

        return true;

    }

    /**
     * History is saved before the update, so it is recorded even when no row matches. The result
     * is true only for exactly one updated row: 0 rows or more than one both give false.
     */
    @Override
    public boolean updateMerchantGroupMaster(MerchantGroupMaster in) {
        PdMrchntGrpMDO inDo = MerchantGroupMasterCoreConverter.convertMerchantGroupMasterToPdMrchntGrpMDO(in);

        changeHistoryRepository.saveUpdateHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PD_MRCHNT_GRP_M, in, inDo));

        return pdMrchntGrpMDAO.update(inDo) == 1;
    }

    /**
     * As with update, history is written first, and the result is true only when the DAO reports
     * exactly one deleted row.
     */
    @Override
    public boolean deleteMerchantGroupMaster(MerchantGroupMaster in) {
        PdMrchntGrpMDO inDo = MerchantGroupMasterCoreConverter.convertMerchantGroupMasterToPdMrchntGrpMDO(in);
        logger.debug(in.toString());
        changeHistoryRepository.saveDeleteHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PD_MRCHNT_GRP_M, in, inDo));

        return pdMrchntGrpMDAO.delete(inDo) == 1;
    }

    public void setPdMrchntGrpMDAO(PdMrchntGrpMDAO pdMrchntGrpMDAO) {
        this.pdMrchntGrpMDAO = pdMrchntGrpMDAO;
    }

    public void setChangeHistoryRepository(ChangeHistoryRepository changeHistoryRepository) {
        this.changeHistoryRepository = changeHistoryRepository;
    }

}
