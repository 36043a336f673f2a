/*
 * Implements the master repository: each model is converted into a PdFeeDcIntgLimitMDO, passed to
 * the DAO, and any result is converted back into models. Writes save a change history entry tagged
 * PD_FEE_DC_INTG_LIMIT_M after the DAO call returns, and reads save none. Both dependencies are
 * autowired, and each has a setter that replaces it.
 */
package com.galralia.pf.prodcore.core.service.repository.feeIntegration.impl;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdFeeDcIntgLimitMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdFeeDcIntgLimitMDO;
import com.galralia.pf.prodcore.common.service.facade.model.feeIntegration.FeeDiscountIntegrationLimitMaster;
import com.galralia.pf.prodcore.core.model.enums.ProductTableEnum;
import com.galralia.pf.prodcore.core.service.convertor.feeIntegration.FeeDiscountIntegrationLimitMasterCoreConverter;
import com.galralia.pf.prodcore.core.service.convertor.system.ChangeHistoryConverter;
import com.galralia.pf.prodcore.core.service.repository.feeIntegration.FeeDiscountIntegrationLimitMasterRepository;
import com.galralia.pf.prodcore.core.service.repository.system.ChangeHistoryRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

public class FeeDiscountIntegrationLimitMasterRepositoryImpl implements FeeDiscountIntegrationLimitMasterRepository {

    @Autowired
    private PdFeeDcIntgLimitMDAO pdFeeDcIntgLimitMDAO;

    @Autowired
    private ChangeHistoryRepository changeHistoryRepository;

    @Override
    public FeeDiscountIntegrationLimitMaster queryFeeDiscountIntegrationLimitMaster(FeeDiscountIntegrationLimitMaster in) {
        PdFeeDcIntgLimitMDO inDO = FeeDiscountIntegrationLimitMasterCoreConverter.convertFeeDiscountIntegrationLimitMasterToPdFeeDcIntgLimitMDO(in);
        // The DAO result goes directly to the reverse converter with no check in this method.
        PdFeeDcIntgLimitMDO outDo = pdFeeDcIntgLimitMDAO.query(inDO);
        return FeeDiscountIntegrationLimitMasterCoreConverter.convertPdFeeDcIntgLimitMDOToFeeDiscountIntegrationLimitMaster(outDo);
    }

    @Override
    public List<FeeDiscountIntegrationLimitMaster> queryFeeDiscountIntegrationLimitMasterList(FeeDiscountIntegrationLimitMaster in) {
        PdFeeDcIntgLimitMDO inDO = FeeDiscountIntegrationLimitMasterCoreConverter.convertFeeDiscountIntegrationLimitMasterToPdFeeDcIntgLimitMDO(in);
        // The whole DAO result list is handed to the list converter in a single call.
        List<PdFeeDcIntgLimitMDO> outDoList = pdFeeDcIntgLimitMDAO.queryDynamic(inDO);
        return FeeDiscountIntegrationLimitMasterCoreConverter.convertPdFeeDcIntgLimitMDOListToFeeDiscountIntegrationLimitMasterList(outDoList);
    }




    @Override
    public boolean createFeeDiscountIntegrationLimitMaster(FeeDiscountIntegrationLimitMaster in) {
        PdFeeDcIntgLimitMDO inDO = FeeDiscountIntegrationLimitMasterCoreConverter.convertFeeDiscountIntegrationLimitMasterToPdFeeDcIntgLimitMDO(in);
        // The insert's return value is ignored, and true is returned once both the insert and the
        // history save finish without an exception.
        pdFeeDcIntgLimitMDAO.insert(inDO);
        // The history entry is built from the caller's model together with the converted data
        // object that was just inserted.
        changeHistoryRepository.saveInsertHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PD_FEE_DC_INTG_LIMIT_M, in, inDO));
        return true;
    }

    @Override
    public boolean updateFeeDiscountIntegrationLimitMaster(FeeDiscountIntegrationLimitMaster in) {
        PdFeeDcIntgLimitMDO inDO = FeeDiscountIntegrationLimitMasterCoreConverter.convertFeeDiscountIntegrationLimitMasterToPdFeeDcIntgLimitMDO(in);
        // True only when the DAO reports exactly one updated row; for example, 0 rows gives false,
        // yet the update history is still saved.
        boolean result = pdFeeDcIntgLimitMDAO.update(inDO) == 1;
        changeHistoryRepository.saveUpdateHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PD_FEE_DC_INTG_LIMIT_M, in, inDO));
        return result;
    }

    @Override
    public boolean deleteFeeDiscountIntegrationLimitMaster(FeeDiscountIntegrationLimitMaster in) {
        PdFeeDcIntgLimitMDO inDO = FeeDiscountIntegrationLimitMasterCoreConverter.convertFeeDiscountIntegrationLimitMasterToPdFeeDcIntgLimitMDO(in);
        // True only when exactly one row is deleted, and the delete history is saved whatever the
        // count.
        boolean result = pdFeeDcIntgLimitMDAO.delete(inDO) == 1;
        changeHistoryRepository.saveDeleteHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PD_FEE_DC_INTG_LIMIT_M, in, inDO));
        return result;
    }

    /**
     * Replaces the autowired DAO used by every method here.
     */
    public void setPdFeeDcIntgLimitMDAO(PdFeeDcIntgLimitMDAO pdFeeDcIntgLimitMDAO) {
        this.pdFeeDcIntgLimitMDAO = pdFeeDcIntgLimitMDAO;
    }

    /**
     * Replaces the history repository, which only the three write methods call.
     */
    public void setChangeHistoryRepository(ChangeHistoryRepository changeHistoryRepository) {
        this.changeHistoryRepository = changeHistoryRepository;
    }
}
