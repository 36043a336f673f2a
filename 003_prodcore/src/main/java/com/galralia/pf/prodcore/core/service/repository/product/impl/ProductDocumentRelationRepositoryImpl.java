/*
 * Persists and reads product document relations through one DAO, converting models and query
 * orders with the seventh convertor variants. Besides plain lookup, list and duplicate queries, it
 * can fetch a sequence number for a relation. There are two delete paths, a non-active variant and
 * a plain one, and two update paths, an active variant and a plain one. Each of the five writes
 * first records a change history entry for the document relation table, built from the input model
 * and the converted object. It then runs the DAO call on that same object.
 */
package com.galralia.pf.prodcore.core.service.repository.product.impl;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdDocDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdDocDDO;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductDocumentRelation;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductBaseQueryOrder;
import com.galralia.pf.prodcore.core.model.enums.ProductTableEnum;
import com.galralia.pf.prodcore.core.service.convertor.product.ProductRelationConvertor;
import com.galralia.pf.prodcore.core.service.convertor.system.ChangeHistoryConverter;
import com.galralia.pf.prodcore.core.service.repository.product.ProductDocumentRelationRepository;
import com.galralia.pf.prodcore.core.service.repository.system.ChangeHistoryRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

public class ProductDocumentRelationRepositoryImpl implements ProductDocumentRelationRepository {

    /**
     * Spring injects both fields; the setters below allow manual wiring.
     */
    @Autowired
    private PdfPdDocDDAO pdfPdDocDDAO;
    @Autowired
    private ChangeHistoryRepository changeHistoryRepository;

    @Override
    public ProductDocumentRelation getProductDocumentRelation(ProductDocumentRelation in) {
        PdfPdDocDDO pdfPdDocDIn = ProductRelationConvertor.convertModelToDO7(in);
        PdfPdDocDDO pdfPdDocDOut = pdfPdDocDDAO.query(pdfPdDocDIn);
        return ProductRelationConvertor.convertDOToModel7(pdfPdDocDOut);
    }

    @Override
    public List<ProductDocumentRelation> getListProductDocumentRelation(ProductBaseQueryOrder in) {
        PdfPdDocDDO pdfPdDocDIn = ProductRelationConvertor.convertOrderToDO7(in);
        // Unlike the other lookups here, the key comes from a query order, converted by its own
        // order-to-object method.
        List<PdfPdDocDDO> pdfPdDocDOut = pdfPdDocDDAO.queryDynamicList(pdfPdDocDIn);
        return ProductRelationConvertor.convertDOToModelList7(pdfPdDocDOut);
    }

    @Override
    public boolean createProductDocumentRelation(ProductDocumentRelation in) {
        PdfPdDocDDO pdfPdDocDDO = ProductRelationConvertor.convertModelToDO7(in);
        // Insert history comes first and uses the object the DAO then writes.
        changeHistoryRepository.saveInsertHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PDF_PD_DOC_D, in, pdfPdDocDDO));
        pdfPdDocDDAO.insert(pdfPdDocDDO);
        // Returns true on normal completion; failures come back as exceptions.
        return true;
    }

    @Override
    public int getProductDocumentRelationSeqNumber(ProductDocumentRelation in) {
        PdfPdDocDDO pdfPdDocDDO = ProductRelationConvertor.convertModelToDO7(in);
        // Returns the DAO's sequence number for the converted relation directly; this read records
        // no history.
        return pdfPdDocDDAO.querySeqNbr(pdfPdDocDDO);
    }

    @Override
    public boolean deleteProductDocumentRelationNonActive(ProductDocumentRelation in) {
        PdfPdDocDDO pdfPdDocDDO = ProductRelationConvertor.convertModelToDO7(in);
        // The history entry is built exactly as in the plain delete below, so both delete paths
        // log the same kind of entry; only the DAO call differs.
        changeHistoryRepository.saveDeleteHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PDF_PD_DOC_D, in, pdfPdDocDDO));
        pdfPdDocDDAO.deleteNonActive(pdfPdDocDDO);
        return true;
    }

    @Override
    public boolean deleteProductDocumentRelation(ProductDocumentRelation in) {
        PdfPdDocDDO pdfPdDocDDO = ProductRelationConvertor.convertModelToDO7(in);
        // Logged before the row is removed, while it still exists.
        changeHistoryRepository.saveDeleteHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PDF_PD_DOC_D, in, pdfPdDocDDO));
        pdfPdDocDDAO.delete(pdfPdDocDDO);
        return true;
    }

    @Override
    public List<ProductDocumentRelation> getDupProductDocumentRelation(ProductDocumentRelation in) {
        PdfPdDocDDO pdfPdDocDIn = ProductRelationConvertor.convertModelToDO7(in);
        // Rows the DAO flags as duplicates of the candidate document relation.
        List<PdfPdDocDDO> pdfPdDocDOut = pdfPdDocDDAO.queryCheckDup(pdfPdDocDIn);
        return ProductRelationConvertor.convertDOToModelList7(pdfPdDocDOut);
    }

    @Override
    public boolean updateActiveProductDocumentRelation(ProductDocumentRelation in) {
        PdfPdDocDDO pdfPdDocDDO = ProductRelationConvertor.convertModelToDO7(in);
        // Recorded as an update in the same way as the full update below; only the DAO call
        // differs.
        changeHistoryRepository.saveUpdateHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PDF_PD_DOC_D, in, pdfPdDocDDO));
        pdfPdDocDDAO.updateForActive(pdfPdDocDDO);
        return true;
    }

    @Override
    public boolean updateProductDocumentRelation(ProductDocumentRelation in) {
        PdfPdDocDDO pdfPdDocDDO = ProductRelationConvertor.convertModelToDO7(in);
        // The update entry is saved before the row changes, from the same object the DAO writes.
        changeHistoryRepository.saveUpdateHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PDF_PD_DOC_D, in, pdfPdDocDDO));
        pdfPdDocDDAO.update(pdfPdDocDDO);
        return true;
    }

    // ---------------Setters for Spring------------------
    public void setPdfPdDocDDAO(PdfPdDocDDAO pdfPdDocDDAO) {
        this.pdfPdDocDDAO = pdfPdDocDDAO;
    }

    public void setChangeHistoryRepository(ChangeHistoryRepository changeHistoryRepository) {
        this.changeHistoryRepository = changeHistoryRepository;
    }


}
