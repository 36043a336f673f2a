/*
 * Maps benefit group base models and query or delete orders to PdBnftGrpMDO rows via
 * ProductConditionConvertor, runs them on PdBnftGrpMDAO, and converts rows back to
 * BenefitGroupBase. Single-row and dynamic reads return null when conversion yields null or
 * nothing is found. queryAll instead derives the group id itself and passes the DAO list straight
 * through. Writes call the DAO first and then record insert, update or delete history tagged
 * PD_BNFT_GRP_M through ChangeHistoryRepository, skipping both when conversion yields null.
 */
package com.galralia.pf.prodcore.core.service.repository.benefit.impl;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdBnftGrpMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdBnftGrpMDO;
import com.galralia.pf.prodcore.common.service.facade.model.condition.BenefitGroupBase;
import com.galralia.pf.prodcore.common.service.facade.order.product.BenefitGroupDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.product.BenefitGroupQueryOrder;
import com.galralia.pf.prodcore.core.model.enums.ProductTableEnum;
import com.galralia.pf.prodcore.core.service.convertor.condition.ProductConditionConvertor;
import com.galralia.pf.prodcore.core.service.convertor.system.ChangeHistoryConverter;
import com.galralia.pf.prodcore.core.service.repository.benefit.BenefitGroupRepository;
import com.galralia.pf.prodcore.core.service.repository.system.ChangeHistoryRepository;
import com.galralia.pf.prodcore.core.service.util.ConcatUtil;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

/**
 * 权益条件组基本 DAO层接口的实现类
 * 
 */
public class BenefitGroupRepositoryImpl implements BenefitGroupRepository {

    @Autowired
    private PdBnftGrpMDAO pdBnftGrpMDAO;

    /**
     * Receives one history entry after every write that gets past conversion.
     */
    @Autowired
    private ChangeHistoryRepository changeHistoryRepository;

    @Override
    public BenefitGroupBase query(BenefitGroupQueryOrder order) {
        // Stays null when the order converts to null or the DAO finds no row.
        BenefitGroupBase out = null;
        PdBnftGrpMDO pdBnftGrpMDO = ProductConditionConvertor.convertBenefitGroupQueryOrderToPdBnftGrpMDO(order);
        if (pdBnftGrpMDO != null) {
            PdBnftGrpMDO result = pdBnftGrpMDAO.query(pdBnftGrpMDO);
            if (result != null) {
                out = ProductConditionConvertor.convertPdBnftGrpMDOToBenefitGroupBase(result);
            }
        }
        return out;
    }

    @Override
    public BenefitGroupBase queryByAplyLvlNbr(BenefitGroupQueryOrder order) {
        BenefitGroupBase out = null;
        PdBnftGrpMDO pdBnftGrpMDO = ProductConditionConvertor.convertBenefitGroupQueryOrderToPdBnftGrpMDO(order);
        if (pdBnftGrpMDO != null) {
            // Same flow as query, but the DAO selects by the apply level number carried in the
            // order.
            PdBnftGrpMDO result = pdBnftGrpMDAO.queryByAplyLvlNbr(pdBnftGrpMDO);
            if (result != null) {
                out = ProductConditionConvertor.convertPdBnftGrpMDOToBenefitGroupBase(result);
            }
        }
        return out;
    }

    @Override
    public List<BenefitGroupBase> queryDynamic(BenefitGroupQueryOrder order) {
        List<BenefitGroupBase> out = null;
        PdBnftGrpMDO pdBnftGrpMDO = ProductConditionConvertor.convertBenefitGroupQueryOrderToPdBnftGrpMDO(order);
        if (pdBnftGrpMDO != null) {
            List<PdBnftGrpMDO> result = pdBnftGrpMDAO.queryDynamic(pdBnftGrpMDO);
            // Both a null and an empty DAO list leave out null, so no matches yields null rather
            // than an empty list.
            if (!CollectionUtils.isEmpty(result)) {
                out = ProductConditionConvertor.convertListPdBnftGrpMDOToBenefitGroupBase(result);
            }
        }
        return out;
    }

    @Override
    public List<BenefitGroupBase> queryAll(BenefitGroupQueryOrder in) {

        // The group id is built by ConcatUtil.concat3Key from template code, group code and
        // condition code in that order; swapping them changes which rows match. A null argument
        // throws NullPointerException here, since it is dereferenced without a check.
        String bnftGrpId = ConcatUtil.concat3Key(in.getCndGrpTmpltCd(), in.getCndGrpCd(), in.getCndCd());

        // The DAO list goes to the converter without a null or empty check.
        List<PdBnftGrpMDO> outDOList = pdBnftGrpMDAO.queryAll(in.getTntInstId(), bnftGrpId);
        return ProductConditionConvertor.convertListPdBnftGrpMDOToBenefitGroupBase(outDOList);
    }

    @Override
    public String insert(BenefitGroupBase benefitGroupBase) {
        String insertResult = null;
        PdBnftGrpMDO pdBnftGrpMDO = ProductConditionConvertor.convertBenefitGroupBaseToPdBnftGrpMDO(benefitGroupBase);
        if (pdBnftGrpMDO != null) {
            // The insert runs before the history save, which uses the same converted row; the
            // DAO's return value is passed back, or null when conversion gave null.
            insertResult = pdBnftGrpMDAO.insert(pdBnftGrpMDO);
            changeHistoryRepository.saveInsertHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PD_BNFT_GRP_M, benefitGroupBase, pdBnftGrpMDO));
        }
        return insertResult;
    }

    @Override
    public int update(BenefitGroupBase benefitGroupBase) {
        int updateCount = 0;
        PdBnftGrpMDO pdBnftGrpMDO = ProductConditionConvertor.convertBenefitGroupBaseToPdBnftGrpMDO(benefitGroupBase);
        if (pdBnftGrpMDO != null) {
            // The history entry is written after the DAO call regardless of updateCount, including
            // a count of 0.
            updateCount = pdBnftGrpMDAO.update(pdBnftGrpMDO);
            changeHistoryRepository.saveUpdateHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PD_BNFT_GRP_M, benefitGroupBase, pdBnftGrpMDO));
        }
        return updateCount;
    }

    @Override
    public int delete(BenefitGroupDeleteOrder benefitGroupDeleteOrder) {
        int deleteCount = 0;
        PdBnftGrpMDO pdBnftGrpMDO = ProductConditionConvertor.convertBenefitGroupDeleteOrderToPdBnftGrpMDO(benefitGroupDeleteOrder);
        if (pdBnftGrpMDO != null) {
            // Unlike the compose table, the row is keyed by three values: tenant id, group id and
            // apply start date. History is saved from the original order and converted row
            // whatever deleteCount is.
            deleteCount = pdBnftGrpMDAO.delete(pdBnftGrpMDO.getTntInstId(), pdBnftGrpMDO.getBnftGrpId(), pdBnftGrpMDO.getAplyStartDt());
            changeHistoryRepository.saveDeleteHistory(ChangeHistoryConverter.convertAbstractOrder2ChangeModel(ProductTableEnum.PD_BNFT_GRP_M, benefitGroupDeleteOrder, pdBnftGrpMDO));
        }
        return deleteCount;
    }

    public void setPdBnftGrpMDAO(PdBnftGrpMDAO pdBnftGrpMDAO) {
        this.pdBnftGrpMDAO = pdBnftGrpMDAO;
    }

    public void setChangeHistoryRepository(ChangeHistoryRepository changeHistoryRepository) {
        this.changeHistoryRepository = changeHistoryRepository;
    }

}
