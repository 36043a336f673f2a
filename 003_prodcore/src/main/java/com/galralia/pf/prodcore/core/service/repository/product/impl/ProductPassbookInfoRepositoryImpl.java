/*
 * Reads and writes product passbook records by converting between ProductPassbookInfo and
 * PdPdPsbkRDO with ProductRelationConvertor's Psbk methods, and delegating to PdPdPsbkRDAO.
 * Single, duplicate-check and write calls all convert the model with convertModelToPsbkDO. The
 * list query converts a ProductBaseQueryOrder instead. Each create, update and delete first saves
 * a change-history entry tagged ProductTableEnum.PD_PD_PSBK_INF_D, built from the model and the
 * converted object, and then performs the DAO write.
 */
package com.galralia.pf.prodcore.core.service.repository.product.impl;

import com.galralia.pf.prodcore.common.dal.custom.daointerface.PdPdPsbkRDAO;
import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdPdPsbkRDO;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductPassbookInfo;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductBaseQueryOrder;
import com.galralia.pf.prodcore.core.model.enums.ProductTableEnum;
import com.galralia.pf.prodcore.core.service.convertor.product.ProductRelationConvertor;
import com.galralia.pf.prodcore.core.service.convertor.system.ChangeHistoryConverter;
import com.galralia.pf.prodcore.core.service.repository.product.ProductPassbookInfoRepository;
import com.galralia.pf.prodcore.core.service.repository.system.ChangeHistoryRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

public class ProductPassbookInfoRepositoryImpl implements ProductPassbookInfoRepository {

    /**
     * Every method in this class depends on this DAO, whether it is injected here or through the
     * setter.
     */
    @Autowired
    private PdPdPsbkRDAO pdPdPsbkRDAO;
    @Autowired
    private ChangeHistoryRepository changeHistoryRepository;

    /**
     * @see ProductPassbookInfoRepository#getProductPassbookInfo(ProductPassbookInfo)
     */
    @Override
    public ProductPassbookInfo getProductPassbookInfo(ProductPassbookInfo in) {
        // The converted model is the query key, and the single row the DAO returns is converted
        // back into a ProductPassbookInfo.
        PdPdPsbkRDO pdPdPsbkDIn = ProductRelationConvertor.convertModelToPsbkDO(in);
        PdPdPsbkRDO pdPdPsbkDOut = pdPdPsbkRDAO.query(pdPdPsbkDIn);
        return ProductRelationConvertor.convertPsbkDOToModel(pdPdPsbkDOut);
    }

    /**
     * @see ProductPassbookInfoRepository#getListProductPassbookInfo(ProductBaseQueryOrder)
     */
    @Override
    public List<ProductPassbookInfo> getListProductPassbookInfo(ProductBaseQueryOrder in) {
        // Criteria come from the query order, not from a model, and queryDynamic returns every
        // matching row as a list.
        PdPdPsbkRDO pdPdPsbkDIn = ProductRelationConvertor.convertOrderToPsbkDO(in);
        List<PdPdPsbkRDO> pdPdPsbkDOut = pdPdPsbkRDAO.queryDynamic(pdPdPsbkDIn);
        return ProductRelationConvertor.convertPsbkDOToModelList(pdPdPsbkDOut);
    }

    /**
     * @see ProductPassbookInfoRepository#createProductPassbookInfo(ProductPassbookInfo)
     */
    @Override
    public boolean createProductPassbookInfo(ProductPassbookInfo in) {
        PdPdPsbkRDO pdPdPsbkRDO = ProductRelationConvertor.convertModelToPsbkDO(in);
        // History is written before the insert. If the insert throws, whether the history entry is
        // kept depends on the caller's transaction.
        changeHistoryRepository.saveInsertHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PD_PD_PSBK_INF_D, in, pdPdPsbkRDO));
        pdPdPsbkRDAO.insert(pdPdPsbkRDO);
        // The method reports true whenever insert returns without throwing, and does not read the
        // DAO's return value.
        return true;
    }

    /**
     * @see ProductPassbookInfoRepository#updateProductPassbookInfo(ProductPassbookInfo)
     */
    @Override
    public boolean updateProductPassbookInfo(ProductPassbookInfo in) {
        PdPdPsbkRDO pdPdPsbkInfRDO = ProductRelationConvertor.convertModelToPsbkDO(in);
        // The update uses the same conversion and history-first order as create, but logs through
        // saveUpdateHistory.
        changeHistoryRepository.saveUpdateHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PD_PD_PSBK_INF_D, in, pdPdPsbkInfRDO));
        pdPdPsbkRDAO.update(pdPdPsbkInfRDO);
        return true;
    }

    /**
     * @see ProductPassbookInfoRepository#deleteProductPassbookInfo(ProductPassbookInfo)
     */
    @Override
    public boolean deleteProductPassbookInfo(ProductPassbookInfo in) {
        PdPdPsbkRDO pdPdPsbkRDO = ProductRelationConvertor.convertModelToPsbkDO(in);
        // The delete history is captured from the incoming model before the row is removed.
        changeHistoryRepository.saveDeleteHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PD_PD_PSBK_INF_D, in, pdPdPsbkRDO));
        pdPdPsbkRDAO.delete(pdPdPsbkRDO);
        return true;
    }

    /**
     * @see ProductPassbookInfoRepository#getListDupProductPassbookInfo(ProductPassbookInfo)
     */
    @Override
    public List<ProductPassbookInfo> getListDupProductPassbookInfo(ProductPassbookInfo in) {
        PdPdPsbkRDO pdPdPsbkDIn = ProductRelationConvertor.convertModelToPsbkDO(in);
        // queryCheckDup is keyed by the same converted model as the single lookup. The caller
        // receives the matched rows as models and judges them itself.
        List<PdPdPsbkRDO> pdPdPsbkDOut = pdPdPsbkRDAO.queryCheckDup(pdPdPsbkDIn);
        return ProductRelationConvertor.convertPsbkDOToModelList(pdPdPsbkDOut);
    }

    /**
     * Spring IoC setter,If you use Annotation ,tell Spring haven't set or not
     *
     * @param pdPdPsbkRDAO
     */
    public void setPdPdPsbkRDAO(PdPdPsbkRDAO pdPdPsbkRDAO) {
        this.pdPdPsbkRDAO = pdPdPsbkRDAO;
    }

    /**
     * Spring IoC setter,If you use Annotation ,tell Spring haven't set or not
     *
     * @param changeHistoryRepository the changeHistoryRepository to set
     */
    public void setChangeHistoryRepository(ChangeHistoryRepository changeHistoryRepository) {
        this.changeHistoryRepository = changeHistoryRepository;
    }
}
