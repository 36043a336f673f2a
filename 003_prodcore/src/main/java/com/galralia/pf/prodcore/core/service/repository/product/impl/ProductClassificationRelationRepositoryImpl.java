/*
 * Stores and reads product classification relations. Each call converts the incoming model into a
 * data object that serves as either the query key or the row to write. Reads convert DAO results
 * back to models: one relation, a list, or the rows that clash with a proposed relation. Every
 * write first records an insert, update or delete entry with the change history repository, tagged
 * with the classification relation table and carrying both the model and its data object. It then
 * performs the matching DAO write on that same object.
 */
package com.galralia.pf.prodcore.core.service.repository.product.impl;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdClInfoRDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdClInfoRDO;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductClassificationRelation;
import com.galralia.pf.prodcore.core.model.enums.ProductTableEnum;
import com.galralia.pf.prodcore.core.service.convertor.product.ProductRelationConvertor;
import com.galralia.pf.prodcore.core.service.convertor.system.ChangeHistoryConverter;
import com.galralia.pf.prodcore.core.service.repository.product.ProductClassificationRelationRepository;
import com.galralia.pf.prodcore.core.service.repository.system.ChangeHistoryRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

public class ProductClassificationRelationRepositoryImpl implements ProductClassificationRelationRepository {

    /**
     * Field-injected by Spring; the setters at the bottom allow the same wiring without
     * annotations.
     */
    @Autowired
    private PdClInfoRDAO pdClInfoRDAO;

    @Autowired
    private ChangeHistoryRepository changeHistoryRepository;

    @Override
    public ProductClassificationRelation getPdClassificationRelation(ProductClassificationRelation in) {
        PdClInfoRDO inDO = ProductRelationConvertor.convertProductClassificationRelationToPdClInfoRDO(in);
        // The whole converted model acts as the key, and whatever the DAO returns goes straight to
        // the reverse converter without a check here.
        PdClInfoRDO outDO = pdClInfoRDAO.query(inDO);
        return ProductRelationConvertor.convertPdClInfoRDOToProductClassificationRelation(outDO);
    }

    @Override
    public List<ProductClassificationRelation> getListPdClassificationRelation(ProductClassificationRelation in) {
        PdClInfoRDO inDO = ProductRelationConvertor.convertProductClassificationRelationToPdClInfoRDO(in);
        List<PdClInfoRDO> outDOList = pdClInfoRDAO.queryDynamic(inDO);
        return ProductRelationConvertor.convertPdClInfoRDOListToProductClassificationRelationList(outDOList);
    }

    @Override
    public boolean createPdClassificationRelation(ProductClassificationRelation in) {
        PdClInfoRDO inDO = ProductRelationConvertor.convertProductClassificationRelationToPdClInfoRDO(in);
        // History is saved before the insert and built from the same data object, so the entry
        // matches the row written; if the insert then fails, the history call has already run.
        changeHistoryRepository.saveInsertHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PD_CL_INFO_R, in, inDO));
        pdClInfoRDAO.insert(inDO);
        // Always true on normal return; failures surface as exceptions from the history or DAO
        // call.
        return true;
    }

    @Override
    public boolean updatePdClassificationRelation(ProductClassificationRelation in) {
        PdClInfoRDO inDO = ProductRelationConvertor.convertProductClassificationRelationToPdClInfoRDO(in);
        // Same order as create: the update entry is logged before the row changes.
        changeHistoryRepository.saveUpdateHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PD_CL_INFO_R, in, inDO));
        pdClInfoRDAO.update(inDO);
        return true;
    }

    @Override
    public boolean deletePdClassificationRelation(ProductClassificationRelation in) {
        PdClInfoRDO inDO = ProductRelationConvertor.convertProductClassificationRelationToPdClInfoRDO(in);
        // The delete entry is logged while the row still exists.
        changeHistoryRepository.saveDeleteHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PD_CL_INFO_R, in, inDO));
        pdClInfoRDAO.delete(inDO);
        return true;
    }

    @Override
    public List<ProductClassificationRelation> getListDupPdClassificationRelation(ProductClassificationRelation in) {
        PdClInfoRDO inDO = ProductRelationConvertor.convertProductClassificationRelationToPdClInfoRDO(in);
        // Returns the rows the DAO reports as duplicates of the input relation, converted back to
        // models.
        List<PdClInfoRDO> outDOList = pdClInfoRDAO.queryCheckDuplication(inDO);
        return ProductRelationConvertor.convertPdClInfoRDOListToProductClassificationRelationList(outDOList);
    }

    // ---------------Setters for Spring------------------
    public void setPdClInfoRDAO(PdClInfoRDAO pdClInfoRDAO) {
        this.pdClInfoRDAO = pdClInfoRDAO;
    }

    public void setChangeHistoryRepository(ChangeHistoryRepository changeHistoryRepository) {
        this.changeHistoryRepository = changeHistoryRepository;
    }

}
