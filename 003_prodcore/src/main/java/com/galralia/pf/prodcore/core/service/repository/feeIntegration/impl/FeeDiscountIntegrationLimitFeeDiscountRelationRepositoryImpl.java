/*
 * Implements the relation repository by converting each model argument into a table data object
 * with a static converter, passing it to the DAO, and converting any result back into models.
 * Reads never touch change history. Each write runs its DAO call first and then saves an insert,
 * update or delete history entry built from the table enum, the caller's model and the converted
 * data object. If the DAO call throws, the history save is never reached. The two autowired fields
 * are the only state the methods share.
 */
package com.galralia.pf.prodcore.core.service.repository.feeIntegration.impl;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdFeeDcIntgLimitFeeDcRDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdFeeDcIntgLimitFeeDcRDO;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductBooleanEnum;
import com.galralia.pf.prodcore.common.service.facade.model.feeIntegration.FeeDiscountIntegrationLimitFeeDiscountRelation;
import com.galralia.pf.prodcore.core.model.enums.ProductTableEnum;
import com.galralia.pf.prodcore.core.service.convertor.feeIntegration.FeeDiscountIntegrationLimitFeeDiscountRelationCoreConverter;
import com.galralia.pf.prodcore.core.service.convertor.system.ChangeHistoryConverter;
import com.galralia.pf.prodcore.core.service.repository.feeIntegration.FeeDiscountIntegrationLimitFeeDiscountRelationRepository;
import com.galralia.pf.prodcore.core.service.repository.system.ChangeHistoryRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

public class FeeDiscountIntegrationLimitFeeDiscountRelationRepositoryImpl implements FeeDiscountIntegrationLimitFeeDiscountRelationRepository {

    @Autowired
    private PdFeeDcIntgLimitFeeDcRDAO pdFeeDcIntgLimitFeeDcRDAO;

    @Autowired
    private ChangeHistoryRepository changeHistoryRepository;

    @Override
    public FeeDiscountIntegrationLimitFeeDiscountRelation queryFeeDiscountIntegrationLimitFeeDiscountRelation(FeeDiscountIntegrationLimitFeeDiscountRelation in)
    {
        PdFeeDcIntgLimitFeeDcRDO inDO = FeeDiscountIntegrationLimitFeeDiscountRelationCoreConverter.convertFeeDiscountIntegrationLimitFeeDiscountRelationToPdFeeDcIntgLimitFeeDcRDO(in);
        // The DAO result is handed straight to the reverse converter, so whatever the DAO returns
        // for no match reaches the converter unchanged.
        PdFeeDcIntgLimitFeeDcRDO outDo = pdFeeDcIntgLimitFeeDcRDAO.query(inDO);
        return FeeDiscountIntegrationLimitFeeDiscountRelationCoreConverter.convertPdFeeDcIntgLimitFeeDcRDOToFeeDiscountIntegrationLimitFeeDiscountRelation(outDo);
    }

    @Override
    public List<FeeDiscountIntegrationLimitFeeDiscountRelation> queryFeeDiscountIntegrationLimitFeeDiscountRelationList(FeeDiscountIntegrationLimitFeeDiscountRelation in) {
        PdFeeDcIntgLimitFeeDcRDO inDO = FeeDiscountIntegrationLimitFeeDiscountRelationCoreConverter.convertFeeDiscountIntegrationLimitFeeDiscountRelationToPdFeeDcIntgLimitFeeDcRDO(in);
        List<PdFeeDcIntgLimitFeeDcRDO> outDoList = pdFeeDcIntgLimitFeeDcRDAO.queryDynamic(inDO);
        return FeeDiscountIntegrationLimitFeeDiscountRelationCoreConverter.convertPdFeeDcIntgLimitFeeDcRDOListToFeeDiscountIntegrationLimitFeeDiscountRelationList(outDoList);
    }

    @Override
    public List<FeeDiscountIntegrationLimitFeeDiscountRelation> queryAllNonActiveFeeDiscountIntegrationLimitFeeDiscountRelationList(FeeDiscountIntegrationLimitFeeDiscountRelation in)
    {
    	PdFeeDcIntgLimitFeeDcRDO inDO = FeeDiscountIntegrationLimitFeeDiscountRelationCoreConverter.convertFeeDiscountIntegrationLimitFeeDiscountRelationToPdFeeDcIntgLimitFeeDcRDO(in);
    	// Whatever active flag the caller set is replaced with the NO code, while every other
    	// converted field goes to the DAO as given, so this differs from the plain list query only
    	// in that flag.
    	inDO.setActvYn(ProductBooleanEnum.NO.getCode());
    	List<PdFeeDcIntgLimitFeeDcRDO> outDoList = pdFeeDcIntgLimitFeeDcRDAO.queryDynamic(inDO);
    	return FeeDiscountIntegrationLimitFeeDiscountRelationCoreConverter.convertPdFeeDcIntgLimitFeeDcRDOListToFeeDiscountIntegrationLimitFeeDiscountRelationList(outDoList);
    }

    @Override
    public int countFeeDiscountIntegrationLimitFeeDiscountRelation(FeeDiscountIntegrationLimitFeeDiscountRelation in)
    {
        PdFeeDcIntgLimitFeeDcRDO inDO = FeeDiscountIntegrationLimitFeeDiscountRelationCoreConverter.convertFeeDiscountIntegrationLimitFeeDiscountRelationToPdFeeDcIntgLimitFeeDcRDO(in);
        // The DAO count is returned as is, so zero means no row matched the converted criteria.
        return pdFeeDcIntgLimitFeeDcRDAO.count(inDO);
    }

    @Override
    public boolean createFeeDiscountIntegrationLimitFeeDiscountRelation(FeeDiscountIntegrationLimitFeeDiscountRelation in) {
        PdFeeDcIntgLimitFeeDcRDO inDO = FeeDiscountIntegrationLimitFeeDiscountRelationCoreConverter.convertFeeDiscountIntegrationLimitFeeDiscountRelationToPdFeeDcIntgLimitFeeDcRDO(in);
        // The insert's return value is not read, so this method returns true whenever neither the
        // insert nor the history save throws.
        pdFeeDcIntgLimitFeeDcRDAO.insert(inDO);
        changeHistoryRepository.saveInsertHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PD_FEE_DC_INTG_LIMIT_FEE_DC_R, in, inDO));
        return true;
    }

    @Override
    public boolean updateFeeDiscountIntegrationLimitFeeDiscountRelation(FeeDiscountIntegrationLimitFeeDiscountRelation in) {
        PdFeeDcIntgLimitFeeDcRDO inDO = FeeDiscountIntegrationLimitFeeDiscountRelationCoreConverter.convertFeeDiscountIntegrationLimitFeeDiscountRelationToPdFeeDcIntgLimitFeeDcRDO(in);
        // Success means the DAO reported exactly one changed row, so a count of 0 or 2 both give
        // false. The update history below is saved in either case.
        boolean result = pdFeeDcIntgLimitFeeDcRDAO.update(inDO) == 1;
        changeHistoryRepository.saveUpdateHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PD_FEE_DC_INTG_LIMIT_FEE_DC_R, in, inDO));
        return result;
    }

    @Override
    public boolean deleteFeeDiscountIntegrationLimitFeeDiscountRelation(FeeDiscountIntegrationLimitFeeDiscountRelation in) {
        PdFeeDcIntgLimitFeeDcRDO inDO = FeeDiscountIntegrationLimitFeeDiscountRelationCoreConverter.convertFeeDiscountIntegrationLimitFeeDiscountRelationToPdFeeDcIntgLimitFeeDcRDO(in);
        // As with update, only a count of exactly 1 gives true, and the delete history is saved
        // whatever the count was.
        boolean result = pdFeeDcIntgLimitFeeDcRDAO.delete(inDO) == 1;
        changeHistoryRepository.saveDeleteHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PD_FEE_DC_INTG_LIMIT_FEE_DC_R, in, inDO));
        return result;
    }

    /**
     * Replaces the autowired DAO, and every call made after this uses the new instance.
     */
    public void setPdFeeDcIntgLimitFeeDcRDAO(PdFeeDcIntgLimitFeeDcRDAO pdFeeDcIntgLimitFeeDcRDAO) {
        this.pdFeeDcIntgLimitFeeDcRDAO = pdFeeDcIntgLimitFeeDcRDAO;
    }
}
