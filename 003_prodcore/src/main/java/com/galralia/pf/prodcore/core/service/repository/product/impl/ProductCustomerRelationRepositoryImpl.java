/*
 * Persists and reads product-to-customer relations through one DAO, converting models to data
 * objects with the numbered convertor variants for this relation type. Single and duplicate
 * lookups use the relation model itself as the key. The list lookup builds its key from a base
 * query order instead. Each create, update and delete writes a change history entry for the
 * customer relation table, then runs the DAO write on the same converted object. These writes
 * return true if neither call throws.
 */
package com.galralia.pf.prodcore.core.service.repository.product.impl;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdCustRDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdCustRDO;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductCustomerRelation;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductBaseQueryOrder;
import com.galralia.pf.prodcore.core.model.enums.ProductTableEnum;
import com.galralia.pf.prodcore.core.service.convertor.product.ProductRelationConvertor;
import com.galralia.pf.prodcore.core.service.convertor.system.ChangeHistoryConverter;
import com.galralia.pf.prodcore.core.service.repository.product.ProductCustomerRelationRepository;
import com.galralia.pf.prodcore.core.service.repository.system.ChangeHistoryRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

public class ProductCustomerRelationRepositoryImpl implements ProductCustomerRelationRepository {

    /**
     * Spring fills these fields; the setters below offer the same wiring by hand.
     */
    @Autowired
    private PdfPdCustRDAO pdfPdCustRDAO;
    @Autowired
    private ChangeHistoryRepository changeHistoryRepository;

    @Override
    public ProductCustomerRelation getProductCustomerRelation(ProductCustomerRelation in) {
        // The full model becomes the query key for a single row.
        PdfPdCustRDO pdfPdCustRIn = ProductRelationConvertor.convertModelToDO5(in);
        PdfPdCustRDO pdfPdCustROut = pdfPdCustRDAO.query(pdfPdCustRIn);
        return ProductRelationConvertor.convertDOToModel5(pdfPdCustROut);
    }


    @Override
    public List<ProductCustomerRelation> getListProductCustomerRelation(ProductBaseQueryOrder in) {
        // A query order, not a relation model, supplies the filter, so it needs its own
        // order-to-object convertor.
        PdfPdCustRDO pdfPdCustRIn = ProductRelationConvertor.convertOrderToDO5(in);
        List<PdfPdCustRDO> pdfPdCustROut = pdfPdCustRDAO.queryDynamic(pdfPdCustRIn);
        return ProductRelationConvertor.convertDOToModelList5(pdfPdCustROut);
    }

    @Override
    public boolean createProductCustomerRelation(ProductCustomerRelation in) {
        PdfPdCustRDO pdfPdCustRDO = ProductRelationConvertor.convertModelToDO5(in);
        // Logging history first with the object about to be inserted keeps the entry identical to
        // the stored row.
        changeHistoryRepository.saveInsertHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PDF_PD_CUST_R, in, pdfPdCustRDO));
        pdfPdCustRDAO.insert(pdfPdCustRDO);
        return true;
    }

    @Override
    public boolean updateProductCustomerRelation(ProductCustomerRelation in) {
        PdfPdCustRDO pdfPdCustRDO = ProductRelationConvertor.convertModelToDO5(in);
        // Update history is recorded before the row is changed.
        changeHistoryRepository.saveUpdateHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PDF_PD_CUST_R, in, pdfPdCustRDO));
        pdfPdCustRDAO.update(pdfPdCustRDO);
        return true;
    }

    @Override
    public boolean deleteProductCustomerRelation(ProductCustomerRelation in) {
        PdfPdCustRDO pdfPdCustRDO = ProductRelationConvertor.convertModelToDO5(in);
        // Delete history is recorded while the row still exists.
        changeHistoryRepository.saveDeleteHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PDF_PD_CUST_R, in, pdfPdCustRDO));
        pdfPdCustRDAO.delete(pdfPdCustRDO);
        return true;
    }


    @Override
    public List<ProductCustomerRelation> getListDupProductCustomerRelation(ProductCustomerRelation in) {
        PdfPdCustRDO pdfPdCustRIn = ProductRelationConvertor.convertModelToDO5(in);
        // Rows the DAO flags as duplicates of the candidate relation, mapped back to models.
        List<PdfPdCustRDO> pdfPdCustROut = pdfPdCustRDAO.queryCheckDup(pdfPdCustRIn);
        return ProductRelationConvertor.convertDOToModelList5(pdfPdCustROut);
    }

    // ---------------Setters for Spring------------------
    public void setPdfPdCustRDAO(PdfPdCustRDAO pdfPdCustRDAO) {
        this.pdfPdCustRDAO = pdfPdCustRDAO;
    }

    public void setChangeHistoryRepository(ChangeHistoryRepository changeHistoryRepository) {
        this.changeHistoryRepository = changeHistoryRepository;
    }

}
