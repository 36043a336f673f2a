/*
 * Reads and writes links between products and merchants. Models and query orders are converted to
 * PdPdMrchntRDO with ProductMerchantRelationCoreConverter, and converted back after the
 * PdPdMrchntRDAO call. Lookups come in four forms: one row, a dynamic list from either a query
 * order or a relation model, and a duplicate check. Every write first saves a change-history entry
 * for table PD_PD_MRCHNT_R from the model and its converted row, then calls the DAO.
 */
package com.galralia.pf.prodcore.core.service.repository.product.impl;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdPdMrchntRDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdPdMrchntRDO;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductMerchantRelation;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductBaseQueryOrder;
import com.galralia.pf.prodcore.core.model.enums.ProductTableEnum;
import com.galralia.pf.prodcore.core.service.convertor.product.ProductMerchantRelationCoreConverter;
import com.galralia.pf.prodcore.core.service.convertor.system.ChangeHistoryConverter;
import com.galralia.pf.prodcore.core.service.repository.product.ProductMerchantRelationRepository;
import com.galralia.pf.prodcore.core.service.repository.system.ChangeHistoryRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

public class ProductMerchantRelationRepositoryImpl implements ProductMerchantRelationRepository {
    @Autowired
    private PdPdMrchntRDAO         pdPdMrchntRDAO;

    @Autowired
    private ChangeHistoryRepository changeHistoryRepository;

    @Override
    public ProductMerchantRelation getProductMerchantRelation(ProductMerchantRelation in) {
        PdPdMrchntRDO inDO = ProductMerchantRelationCoreConverter.convertProductMerchantRelationToPdPdMrchntRDO(in);
        // Single-row query on the converted model. The result goes to the converter with no null
        // check here.
        PdPdMrchntRDO outDo = pdPdMrchntRDAO.query(inDO);
        return ProductMerchantRelationCoreConverter.convertPdPdMrchntRDOToProductMerchantRelation(outDo);
    }

    @Override
    public List<ProductMerchantRelation> getListProductMerchantRelation(ProductBaseQueryOrder in) {
        // The filter row is built from a product query order and passed to the dynamic query, and
        // all returned rows are converted.
        PdPdMrchntRDO inDO = ProductMerchantRelationCoreConverter.convertOrderToPdPdMrchntRDO(in);
        List<PdPdMrchntRDO> outDoList = pdPdMrchntRDAO.queryDynamic(inDO);
        return ProductMerchantRelationCoreConverter.convertPdPdMrchntRDOListToProductMerchantRelationList(outDoList);
    }

    @Override
    public List<ProductMerchantRelation> getListProductMerchantRelation(ProductMerchantRelation in) {
        // Same dynamic query as the order-based overload, with the filter row converted from a
        // relation model instead.
        PdPdMrchntRDO inDO = ProductMerchantRelationCoreConverter.convertProductMerchantRelationToPdPdMrchntRDO(in);
        List<PdPdMrchntRDO> outDoList = pdPdMrchntRDAO.queryDynamic(inDO);
        return ProductMerchantRelationCoreConverter.convertPdPdMrchntRDOListToProductMerchantRelationList(outDoList);
    }

    @Override
    public List<ProductMerchantRelation> getListDupProductMerchantRelation(ProductMerchantRelation in) {
        PdPdMrchntRDO inDO = ProductMerchantRelationCoreConverter.convertProductMerchantRelationToPdPdMrchntRDO(in);
        // queryCheckDup gets the same converted row as the single lookup, but it can return
        // several rows.
        List<PdPdMrchntRDO> outDoList = pdPdMrchntRDAO.queryCheckDup(inDO);
        return ProductMerchantRelationCoreConverter.convertPdPdMrchntRDOListToProductMerchantRelationList(outDoList);
    }

    @Override
    public boolean createProductMerchantRelation(ProductMerchantRelation in) {
        PdPdMrchntRDO inDO = ProductMerchantRelationCoreConverter.convertProductMerchantRelationToPdPdMrchntRDO(in);
        changeHistoryRepository.saveInsertHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(
            ProductTableEnum.PD_PD_MRCHNT_R, in, inDO));
        pdPdMrchntRDAO.insert(inDO);
        // Create returns true once insert returns. Unlike update and delete, its row count is not
        // checked.
        return true;
    }

    @Override
    public boolean updateProductMerchantRelation(ProductMerchantRelation in) {
        PdPdMrchntRDO inDO = ProductMerchantRelationCoreConverter.convertProductMerchantRelationToPdPdMrchntRDO(in);
        changeHistoryRepository.saveUpdateHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(
            ProductTableEnum.PD_PD_MRCHNT_R, in, inDO));
        // True only when exactly one row is updated. A count of 0, for example when no relation
        // matches, gives false after the history entry has already been saved.
        return pdPdMrchntRDAO.update(inDO) == 1;
    }

    @Override
    public boolean deleteProductMerchantRelation(ProductMerchantRelation in) {
        PdPdMrchntRDO inDO = ProductMerchantRelationCoreConverter.convertProductMerchantRelationToPdPdMrchntRDO(in);
        changeHistoryRepository.saveDeleteHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(
            ProductTableEnum.PD_PD_MRCHNT_R, in, inDO));
        // Same exactly-one-row rule as update, with the delete history saved before the count is
        // known.
        return pdPdMrchntRDAO.delete(inDO) == 1;
    }

    /**
     * Setters let both dependencies be set explicitly in place of field injection.
     */
    public void setPdPdMrchntRDAO(PdPdMrchntRDAO pdPdMrchntRDAO) {
        this.pdPdMrchntRDAO = pdPdMrchntRDAO;
    }

    public void setChangeHistoryRepository(ChangeHistoryRepository changeHistoryRepository) {
        this.changeHistoryRepository = changeHistoryRepository;
    }

}
