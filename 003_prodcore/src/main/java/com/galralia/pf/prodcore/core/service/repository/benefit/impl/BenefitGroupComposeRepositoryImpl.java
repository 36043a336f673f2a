/*
 * Maps benefit group compose models and query or delete orders to PdBnftGrpCmpsDDO rows through
 * ProductConditionConvertor, runs them on PdBnftGrpCmpsDDAO, and converts results back. The keyed
 * reads and queryDynamic return null rather than failing when either the order conversion or the
 * DAO lookup yields null. Each write (insert, update, delete) first calls the DAO and then saves a
 * change history record tagged PD_BNFT_GRP_CMPS_D through ChangeHistoryRepository. That record is
 * built from the caller's model or order plus the converted row. When conversion yields null,
 * neither step runs.
 */
package com.galralia.pf.prodcore.core.service.repository.benefit.impl;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdBnftGrpCmpsDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdBnftGrpCmpsDDO;
import com.galralia.pf.prodcore.common.service.facade.model.condition.BenefitGroupCompose;
import com.galralia.pf.prodcore.common.service.facade.order.product.BenefitGroupDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.product.BenefitGroupQueryOrder;
import com.galralia.pf.prodcore.core.model.enums.ProductTableEnum;
import com.galralia.pf.prodcore.core.service.convertor.condition.ProductConditionConvertor;
import com.galralia.pf.prodcore.core.service.convertor.system.ChangeHistoryConverter;
import com.galralia.pf.prodcore.core.service.repository.benefit.BenefitGroupComposeRepository;
import com.galralia.pf.prodcore.core.service.repository.system.ChangeHistoryRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * 权益条件组别构成 DAO层接口的实现类
 * 
 */
public class BenefitGroupComposeRepositoryImpl implements BenefitGroupComposeRepository {

    @Autowired
    private PdBnftGrpCmpsDDAO pdBnftGrpCmpsDDAO;

    /**
     * Receives one history entry after every insert, update or delete that gets past conversion.
     */
    @Autowired
    private ChangeHistoryRepository changeHistoryRepository;

    @Override
    public BenefitGroupCompose query(BenefitGroupQueryOrder order) {
        // Stays null when conversion or lookup finds nothing, so callers must null-check rather
        // than expect an exception.
        BenefitGroupCompose out = null;
        PdBnftGrpCmpsDDO pdBnftGrpCmpsDDO = ProductConditionConvertor.convertBenefitGroupQueryOrderToPdBnftGrpCmpsDDO(order);
        if (pdBnftGrpCmpsDDO != null) {
            PdBnftGrpCmpsDDO result = pdBnftGrpCmpsDDAO.query(pdBnftGrpCmpsDDO);
            if (result != null) {
                out = ProductConditionConvertor.convertPdBnftGrpMDOToBenefitGroupCompose(result);
            }
        }
        return out;
    }

    @Override
    public List<BenefitGroupCompose> queryDynamic(BenefitGroupQueryOrder order) {
        List<BenefitGroupCompose> out = null;
        PdBnftGrpCmpsDDO pdBnftGrpCmpsDDO = ProductConditionConvertor.convertBenefitGroupQueryOrderToPdBnftGrpCmpsDDO(order);
        if (pdBnftGrpCmpsDDO != null) {
            List<PdBnftGrpCmpsDDO> result = pdBnftGrpCmpsDDAO.queryDynamic(pdBnftGrpCmpsDDO);
            // A null list leaves out null, but an empty list is still passed to the converter,
            // unlike BenefitGroupRepositoryImpl.queryDynamic, which returns null for it.
            if (result != null) {
                out = ProductConditionConvertor.convertListPdBnftGrpMDOToBenefitGroupCompose(result);
            }
        }
        return out;
    }

    @Override
    public BenefitGroupCompose queryByApplyStartDate(BenefitGroupQueryOrder order) {
        BenefitGroupCompose out = null;
        PdBnftGrpCmpsDDO pdBnftGrpCmpsDDO = ProductConditionConvertor.convertBenefitGroupQueryOrderToPdBnftGrpCmpsDDO(order);
        if (pdBnftGrpCmpsDDO != null) {
            // Same flow as query, but the DAO selects the single row by the apply start date
            // carried in the order.
            PdBnftGrpCmpsDDO result = pdBnftGrpCmpsDDAO.queryByApplyStartDate(pdBnftGrpCmpsDDO);
            if (result != null) {
                out = ProductConditionConvertor.convertPdBnftGrpMDOToBenefitGroupCompose(result);
            }
        }
        return out;
    }

    @Override
    public List<BenefitGroupCompose> queryLikeByBenefitGroupId1(String tntInstId, String bnftGrpId1) {
        // No null checks here: the tenant id and group id1 go to the DAO unchanged, and its result
        // goes to the converter as is.
        List<PdBnftGrpCmpsDDO> outDOList = pdBnftGrpCmpsDDAO.queryLikeByBnftGrpId1(tntInstId, bnftGrpId1);
        return ProductConditionConvertor.convertListPdBnftGrpMDOToBenefitGroupCompose(outDOList);
    }

    @Override
    public String insert(BenefitGroupCompose benefitGroupCompose) {
        String insertResult = null;
        PdBnftGrpCmpsDDO pdBnftGrpCmpsDDO = ProductConditionConvertor.convertBenefitGroupComposeToPdBnftGrpCmpsDDO(benefitGroupCompose);
        if (pdBnftGrpCmpsDDO != null) {
            // The DAO insert runs before the history save, and the history is built from the same
            // converted row. insertResult is whatever the DAO returns, or null if conversion gave
            // null.
            insertResult = pdBnftGrpCmpsDDAO.insert(pdBnftGrpCmpsDDO);
            changeHistoryRepository.saveInsertHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PD_BNFT_GRP_CMPS_D, benefitGroupCompose, pdBnftGrpCmpsDDO));
        }
        return insertResult;
    }

    @Override
    public int update(BenefitGroupCompose benefitGroupCompose) {
        int updateCount = 0;
        PdBnftGrpCmpsDDO pdBnftGrpCmpsDDO = ProductConditionConvertor.convertBenefitGroupComposeToPdBnftGrpCmpsDDO(benefitGroupCompose);
        if (pdBnftGrpCmpsDDO != null) {
            updateCount = pdBnftGrpCmpsDDAO.update(pdBnftGrpCmpsDDO);
            // History is saved after the DAO call whatever updateCount is, so a count of 0 still
            // produces an update history entry.
            changeHistoryRepository.saveUpdateHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PD_BNFT_GRP_CMPS_D, benefitGroupCompose, pdBnftGrpCmpsDDO));
        }
        return updateCount;
    }

    @Override
    public int delete(BenefitGroupDeleteOrder benefitGroupDeleteOrder) {
        int deleteCount = 0;
        PdBnftGrpCmpsDDO pdBnftGrpCmpsDDO = ProductConditionConvertor.convertBenefitGroupDeleteOrderToPdBnftGrpCmpsDDO(benefitGroupDeleteOrder);
        if (pdBnftGrpCmpsDDO != null) {
            // The row is identified by four keys taken from the converted order: tenant id, group
            // id, group id1 and apply start date. Delete history is built from the original order
            // and recorded even when 0 rows are removed.
            deleteCount = pdBnftGrpCmpsDDAO.delete(pdBnftGrpCmpsDDO.getTntInstId(), pdBnftGrpCmpsDDO.getBnftGrpId(), pdBnftGrpCmpsDDO.getBnftGrpId1(), pdBnftGrpCmpsDDO.getAplyStartDt());
            changeHistoryRepository.saveDeleteHistory(ChangeHistoryConverter.convertAbstractOrder2ChangeModel(ProductTableEnum.PD_BNFT_GRP_CMPS_D, benefitGroupDeleteOrder, pdBnftGrpCmpsDDO));
        }
        return deleteCount;
    }

    public void setPdBnftGrpCmpsDDAO(PdBnftGrpCmpsDDAO pdBnftGrpCmpsDDAO) {
        this.pdBnftGrpCmpsDDAO = pdBnftGrpCmpsDDAO;
    }

    public void setChangeHistoryRepository(ChangeHistoryRepository changeHistoryRepository) {
        this.changeHistoryRepository = changeHistoryRepository;
    }

}
