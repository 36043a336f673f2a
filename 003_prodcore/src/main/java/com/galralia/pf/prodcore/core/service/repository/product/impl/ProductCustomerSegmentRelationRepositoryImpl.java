/*
 * Persists and reads product-to-customer-segment relations, following the same pattern as the
 * customer relation repository. It uses the segment DAO, the sixth convertor variants and the
 * segment relation table tag. Lookups by relation use the model as the query key, while the list
 * lookup takes a base query order instead. Every create, update and delete first hands the change
 * history repository a change model built from the input and its converted object. It then applies
 * the same object through the DAO and returns true unless one of those calls throws.
 */
package com.galralia.pf.prodcore.core.service.repository.product.impl;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdCusegRDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdCusegRDO;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductCustomerSegmentRelation;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductBaseQueryOrder;
import com.galralia.pf.prodcore.core.model.enums.ProductTableEnum;
import com.galralia.pf.prodcore.core.service.convertor.product.ProductRelationConvertor;
import com.galralia.pf.prodcore.core.service.convertor.system.ChangeHistoryConverter;
import com.galralia.pf.prodcore.core.service.repository.product.ProductCustomerSegmentRelationRepository;
import com.galralia.pf.prodcore.core.service.repository.system.ChangeHistoryRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

public class ProductCustomerSegmentRelationRepositoryImpl implements ProductCustomerSegmentRelationRepository {

    /**
     * Injected by Spring, or through the setters at the end of the class.
     */
    @Autowired
    private PdfPdCusegRDAO pdfPdCusegRDAO;
    @Autowired
    private ChangeHistoryRepository changeHistoryRepository;

    @Override
    public ProductCustomerSegmentRelation getProductCustomerSegmentRelation(ProductCustomerSegmentRelation in) {
        PdfPdCusegRDO pdfPdCusegRIn = ProductRelationConvertor.convertModelToDO6(in);
        // The DAO result is passed to the reverse convertor with no check here, so how a missing
        // row is reported is up to the convertor.
        PdfPdCusegRDO pdfPdCusegROut = pdfPdCusegRDAO.query(pdfPdCusegRIn);
        return ProductRelationConvertor.convertDOToModel6(pdfPdCusegROut);
    }

    @Override
    public List<ProductCustomerSegmentRelation> getListProductCustomerSegmentRelation(ProductBaseQueryOrder in) {
        // Uses the order-specific convertor because the input is a query order, not a segment
        // relation.
        PdfPdCusegRDO pdfPdCusegRIn = ProductRelationConvertor.convertOrderToDO6(in);
        List<PdfPdCusegRDO> pdfPdCusegROut = pdfPdCusegRDAO.queryDynamic(pdfPdCusegRIn);
        return ProductRelationConvertor.convertDOToModelList6(pdfPdCusegROut);
    }

    @Override
    public boolean createProductCustomerSegmentRelation(ProductCustomerSegmentRelation in) {
        PdfPdCusegRDO pdfPdCusegRDO = ProductRelationConvertor.convertModelToDO6(in);
        // Insert history is saved before the insert, from the same object the DAO writes.
        changeHistoryRepository.saveInsertHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PDF_PD_CUSEG_R, in, pdfPdCusegRDO));
        pdfPdCusegRDAO.insert(pdfPdCusegRDO);
        return true;
    }

    @Override
    public boolean updateProductCustomerSegmentRelation(ProductCustomerSegmentRelation in) {
        PdfPdCusegRDO pdfPdCusegRDO = ProductRelationConvertor.convertModelToDO6(in);
        // Update history precedes the update, so the history call has already run if the update
        // then fails.
        changeHistoryRepository.saveUpdateHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PDF_PD_CUSEG_R, in, pdfPdCusegRDO));
        pdfPdCusegRDAO.update(pdfPdCusegRDO);
        return true;
    }

    @Override
    public boolean deleteProductCustomerSegmentRelation(ProductCustomerSegmentRelation in) {
        PdfPdCusegRDO pdfPdCusegRDO = ProductRelationConvertor.convertModelToDO6(in);
        // Delete history is recorded while the row is still present.
        changeHistoryRepository.saveDeleteHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PDF_PD_CUSEG_R, in, pdfPdCusegRDO));
        pdfPdCusegRDAO.delete(pdfPdCusegRDO);
        return true;
    }

    @Override
    public List<ProductCustomerSegmentRelation> getListDupProductCustomerSegmentRelation(ProductCustomerSegmentRelation in) {
        PdfPdCusegRDO pdfPdCusegRIn = ProductRelationConvertor.convertModelToDO6(in);
        // Existing rows the DAO reports as duplicates of the candidate segment relation.
        List<PdfPdCusegRDO> pdfPdCusegROut = pdfPdCusegRDAO.queryCheckDup(pdfPdCusegRIn);
        return ProductRelationConvertor.convertDOToModelList6(pdfPdCusegROut);
    }

    // ---------------Setters for Spring------------------
    public void setPdfPdCusegRDAO(PdfPdCusegRDAO pdfPdCusegRDAO) {
        this.pdfPdCusegRDAO = pdfPdCusegRDAO;
    }

    public void setChangeHistoryRepository(ChangeHistoryRepository changeHistoryRepository) {
        this.changeHistoryRepository = changeHistoryRepository;
    }

}
