/*
 * Queries, creates and deletes fee-discount detail rows, recording each write in the change
 * history tagged PD_FEE_DC_D. ProductConditionFeeDiscountConverter turns orders and models into
 * PdFeeDcDDO objects. The query uses the DAO's dynamic filter. Delete-all reuses that query to
 * find the rows, then deletes them one at a time.
 */
package com.galralia.pf.prodcore.core.service.repository.condition.impl;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdFeeDcDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdFeeDcDDO;
import com.galralia.pf.prodcore.common.service.facade.model.condition.PdFeeDiscountDetail;
import com.galralia.pf.prodcore.common.service.facade.order.condition.PdFeeDiscountDetailOrder;
import com.galralia.pf.prodcore.core.model.enums.ProductTableEnum;
import com.galralia.pf.prodcore.core.service.convertor.condition.ProductConditionFeeDiscountConverter;
import com.galralia.pf.prodcore.core.service.convertor.system.ChangeHistoryConverter;
import com.galralia.pf.prodcore.core.service.repository.condition.PdFeeDiscountDetailRepository;
import com.galralia.pf.prodcore.core.service.repository.system.ChangeHistoryRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

public class PdFeeDiscountDetailRepositoryImpl implements PdFeeDiscountDetailRepository {
    @Autowired
    private PdFeeDcDDAO pdFeeDcDDAO;

    @Autowired
    private ChangeHistoryRepository changeHistoryRepository;

    @Override
    public List<PdFeeDiscountDetail> queryPdFeeDiscountDetailList(PdFeeDiscountDetailOrder in) {
        PdFeeDcDDO inDO = ProductConditionFeeDiscountConverter.convertPdFeeDiscountDetailOrderToPdFeeDcDDO(in);
        List<PdFeeDcDDO> outDOList = pdFeeDcDDAO.queryDynamic(inDO);
        return ProductConditionFeeDiscountConverter.convertPdFeeDcDDOListToPdFeeDiscountDetailList(outDOList);
    }

    @Override
    public Boolean createPdFeeDiscountDetail(PdFeeDiscountDetail in) {
        PdFeeDcDDO inDO = ProductConditionFeeDiscountConverter.convertPdFeeDiscountDetailToPdFeeDcDDO(in);
        pdFeeDcDDAO.insert(inDO);
        changeHistoryRepository.saveInsertHistory(
                ChangeHistoryConverter.convertAbstractModel2ChangeModel(
                    ProductTableEnum.PD_FEE_DC_D, in, inDO));
        return true;
    }

    @Override
    public Boolean deletePdFeeDiscountDetail(PdFeeDiscountDetailOrder in) {
        PdFeeDcDDO inDO = ProductConditionFeeDiscountConverter.convertPdFeeDiscountDetailOrderToPdFeeDcDDO(in);
        // The change entry is saved before the delete runs and is built from the order rather than
        // a model, so it is written even when no row matches. The method reports success only when
        // exactly one row is deleted.
        changeHistoryRepository.saveDeleteHistory(
                ChangeHistoryConverter.convertAbstractOrder2ChangeModel(
                        ProductTableEnum.PD_FEE_DC_D, in, inDO));
        return pdFeeDcDDAO.delete(inDO) == 1;
    }

    @Override
    public Boolean deleteAllPdFeeDiscountDetail(PdFeeDiscountDetailOrder in) {
        int cnt = 0;
        // The order acts as the filter for the rows to remove. Each result is converted back to a
        // data object, so each delete uses that row's own values.
        List<PdFeeDiscountDetail> lstPdFeeDiscountDetail = queryPdFeeDiscountDetailList(in);
        for (PdFeeDiscountDetail pdFeeDiscountDetail : lstPdFeeDiscountDetail) {
            PdFeeDcDDO inDO = ProductConditionFeeDiscountConverter.convertPdFeeDiscountDetailToPdFeeDcDDO(pdFeeDiscountDetail);
            // Each per-row change entry pairs the original order with the row being removed, and
            // is saved before that row's delete.
            changeHistoryRepository.saveDeleteHistory(
                    ChangeHistoryConverter.convertAbstractOrder2ChangeModel(
                            ProductTableEnum.PD_FEE_DC_D, in, inDO));
            cnt  += pdFeeDcDDAO.delete(inDO);
        }
        // Returns false when the filter matched nothing. For example, three rows that each delete
        // one give cnt 3 and true.
        return cnt > 0;
    }

    public void setPdFeeDcDDAO(PdFeeDcDDAO pdFeeDcDDAO) {
        this.pdFeeDcDDAO = pdFeeDcDDAO;
    }

    public void setChangeHistoryRepository(ChangeHistoryRepository changeHistoryRepository) {
        this.changeHistoryRepository = changeHistoryRepository;
    }
}
