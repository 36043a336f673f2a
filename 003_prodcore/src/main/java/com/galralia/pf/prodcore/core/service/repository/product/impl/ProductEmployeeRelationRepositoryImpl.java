/*
 * Stores and reads links between products and employees. Each model or query order is turned into
 * a PdPdEmplRDO through ProductRelationConvertor and handed to PdPdEmplRDAO, and reads convert the
 * returned rows back into models. Each write first records a change-history entry for table
 * PD_PD_EMPL_R, built from the model and its converted row, and only then calls the DAO, so the
 * history entry and the write use the same row object.
 */
package com.galralia.pf.prodcore.core.service.repository.product.impl;

import com.galralia.pf.prodcore.common.dal.custom.daointerface.PdPdEmplRDAO;
import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdPdEmplRDO;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductEmployeeRelation;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductBaseQueryOrder;
import com.galralia.pf.prodcore.core.model.enums.ProductTableEnum;
import com.galralia.pf.prodcore.core.service.convertor.product.ProductRelationConvertor;
import com.galralia.pf.prodcore.core.service.convertor.system.ChangeHistoryConverter;
import com.galralia.pf.prodcore.core.service.repository.product.ProductEmployeeRelationRepository;
import com.galralia.pf.prodcore.core.service.repository.system.ChangeHistoryRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

public class ProductEmployeeRelationRepositoryImpl implements ProductEmployeeRelationRepository {

    @Autowired
    private PdPdEmplRDAO           pdPdEmplRDAO;

    @Autowired
    private ChangeHistoryRepository changeHistoryRepository;

    @Override
    public ProductEmployeeRelation getProductEmployeeRelation(ProductEmployeeRelation in) {
        PdPdEmplRDO pdPdEmplRIn = ProductRelationConvertor.convertModelToEmplRDO(in);
        // Looks up a single row matching the fields converted from the model. The DAO result goes
        // straight to the converter with no null check here, so what a missing row yields depends
        // on convertEmplRDOToModel.
        PdPdEmplRDO pdPdEmplROut = this.pdPdEmplRDAO.query(pdPdEmplRIn);
        return ProductRelationConvertor.convertEmplRDOToModel(pdPdEmplROut);
    }

    @Override
    public List<ProductEmployeeRelation> getListProductEmployeeRelation(ProductBaseQueryOrder in) {
        PdPdEmplRDO pdPdEmplRIn = ProductRelationConvertor.convertOrderToEmplRDO(in);
        // Dynamic query: the order's fields become the filter row, and every row the DAO returns
        // is converted into the model list.
        List<PdPdEmplRDO> pdPdEmplROut = this.pdPdEmplRDAO.queryDynamic(pdPdEmplRIn);
        return ProductRelationConvertor.convertEmplRDOToModelList(pdPdEmplROut);
    }

    @Override
    public boolean createProductEmployeeRelation(ProductEmployeeRelation in) {
        PdPdEmplRDO pdPdEmplRDO = ProductRelationConvertor.convertModelToEmplRDO(in);
        // History is saved before the insert, so if the insert throws, the history save has
        // already been issued within this method.
        changeHistoryRepository.saveInsertHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(
            ProductTableEnum.PD_PD_EMPL_R, in, pdPdEmplRDO));
        this.pdPdEmplRDAO.insert(pdPdEmplRDO);
        // Returns true whenever insert does not throw. The DAO's return value is not checked, so a
        // failure shows up only as an exception.
        return true;
    }

    @Override
    public boolean updateProductEmployeeRelation(ProductEmployeeRelation in) {
        PdPdEmplRDO pdPdEmplRDO = ProductRelationConvertor.convertModelToEmplRDO(in);
        changeHistoryRepository.saveUpdateHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(
            ProductTableEnum.PD_PD_EMPL_R, in, pdPdEmplRDO));
        this.pdPdEmplRDAO.update(pdPdEmplRDO);
        // As with create, this returns true unless update throws, even when no row was changed.
        return true;
    }

    @Override
    public boolean deleteProductEmployeeRelation(ProductEmployeeRelation in) {
        PdPdEmplRDO pdPdEmplRDO = ProductRelationConvertor.convertModelToEmplRDO(in);
        changeHistoryRepository.saveDeleteHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(
            ProductTableEnum.PD_PD_EMPL_R, in, pdPdEmplRDO));
        this.pdPdEmplRDAO.delete(pdPdEmplRDO);
        // As with create, this returns true unless delete throws; the deleted row count is not
        // checked.
        return true;
    }

    @Override
    public List<ProductEmployeeRelation> getListDupProductEmployeeRelation(ProductEmployeeRelation in) {
        PdPdEmplRDO pdPdEmplRIn = ProductRelationConvertor.convertModelToEmplRDO(in);
        // Returns every row that queryCheckDup matches for the converted model, as a list rather
        // than a single relation.
        List<PdPdEmplRDO> pdPdEmplROut = this.pdPdEmplRDAO.queryCheckDup(pdPdEmplRIn);
        return ProductRelationConvertor.convertEmplRDOToModelList(pdPdEmplROut);
    }

    /**
     * Setters let both dependencies be set explicitly in place of field injection.
     */
    public void setPdPdEmplRDAO(PdPdEmplRDAO pdPdEmplRDAO) {
        this.pdPdEmplRDAO = pdPdEmplRDAO;
    }

    public void setChangeHistoryRepository(ChangeHistoryRepository changeHistoryRepository) {
        this.changeHistoryRepository = changeHistoryRepository;
    }

}
