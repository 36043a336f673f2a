/*
 * Maps product alias name records between the facade model ProductAliasName and PdfPdNmDDO through
 * ProductRelationConvertor, and hands every lookup and write to PdfPdNmDDAO. Reads convert the
 * input, run one DAO query and convert the result back. Writes first save a change-history entry
 * tagged ProductTableEnum.PDF_PD_NM_D, built from both the model and its converted object, and
 * then call the matching DAO write. Both dependencies can come from field injection or from the
 * setters.
 */
package com.galralia.pf.prodcore.core.service.repository.product.impl;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdNmDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdNmDDO;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductAliasName;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductBaseQueryOrder;
import com.galralia.pf.prodcore.core.model.enums.ProductTableEnum;
import com.galralia.pf.prodcore.core.service.convertor.product.ProductRelationConvertor;
import com.galralia.pf.prodcore.core.service.convertor.system.ChangeHistoryConverter;
import com.galralia.pf.prodcore.core.service.repository.product.ProductNameDetailRepository;
import com.galralia.pf.prodcore.core.service.repository.system.ChangeHistoryRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

public class ProductNameDetailRepositoryImpl implements ProductNameDetailRepository {
    /**
     * Every method in this class goes through this DAO, so it must be set before any of them is
     * called.
     */
    @Autowired
    private PdfPdNmDDAO pdfPdNmDDAO;
    @Autowired
    private ChangeHistoryRepository changeHistoryRepository;

    /**
     * @see ProductNameDetailRepository#getProductNameDetail(ProductAliasName)
     */
    @Override
    public ProductAliasName getProductNameDetail(ProductAliasName in) {
        // The same model-to-object conversion (convertModelToDO8) builds the lookup key here and
        // the row that the create, update, delete and duplicate-check methods use.
        PdfPdNmDDO pdfPdNmDIn = ProductRelationConvertor.convertModelToDO8(in);
        PdfPdNmDDO pdfPdNmDOut = pdfPdNmDDAO.query(pdfPdNmDIn);
        return ProductRelationConvertor.convertDOToModel8(pdfPdNmDOut);
    }

    /**
     * @see ProductNameDetailRepository#getListProductNameDetail(ProductBaseQueryOrder)
     */
    @Override
    public List<ProductAliasName> getListProductNameDetail(ProductBaseQueryOrder in) {
        // The list query has its own converter, so its criteria come from ProductBaseQueryOrder
        // rather than from a model instance.
        PdfPdNmDDO pdfPdNmDIn = ProductRelationConvertor.convertOrderToDO8(in);
        List<PdfPdNmDDO> pdfPdNmDOut = pdfPdNmDDAO.queryDynamic(pdfPdNmDIn);
        return ProductRelationConvertor.convertDOToModelList8(pdfPdNmDOut);
    }

    /**
     * @see ProductNameDetailRepository#createProductNameDetail(ProductAliasName)
     */
    @Override
    public boolean createProductNameDetail(ProductAliasName in) {
        PdfPdNmDDO pdfPdNmDDO = ProductRelationConvertor.convertModelToDO8(in);
        // The history entry is saved before the insert. Whether that entry survives a failing
        // insert depends on the transaction the caller runs in.
        changeHistoryRepository.saveInsertHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PDF_PD_NM_D, in, pdfPdNmDDO));
        pdfPdNmDDAO.insert(pdfPdNmDDO);
        // The method returns true whenever the insert returns without throwing. The DAO's return
        // value is never read, so a failure reaches the caller only as an exception.
        return true;
    }

    /**
     * @see ProductNameDetailRepository#updateProductNameDetail(ProductAliasName)
     */
    @Override
    public boolean updateProductNameDetail(ProductAliasName in) {
        PdfPdNmDDO pdfPdNmDDO = ProductRelationConvertor.convertModelToDO8(in);
        // Same history-then-write order as create, but logged through saveUpdateHistory. The
        // method returns true unless update throws.
        changeHistoryRepository.saveUpdateHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PDF_PD_NM_D, in, pdfPdNmDDO));
        pdfPdNmDDAO.update(pdfPdNmDDO);
        return true;
    }

    /**
     * @see ProductNameDetailRepository#deleteProductNameDetail(ProductAliasName)
     */
    @Override
    public boolean deleteProductNameDetail(ProductAliasName in) {
        PdfPdNmDDO pdfPdNmDDO = ProductRelationConvertor.convertModelToDO8(in);
        // Same order again: the delete history is recorded from the model before the DAO delete
        // runs.
        changeHistoryRepository.saveDeleteHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PDF_PD_NM_D, in, pdfPdNmDDO));
        pdfPdNmDDAO.delete(pdfPdNmDDO);
        return true;
    }

    /**
     * @see ProductNameDetailRepository#getListDupProductNameDetail(ProductAliasName)
     */
    @Override
    public List<ProductAliasName> getListDupProductNameDetail(ProductAliasName in) {
        PdfPdNmDDO pdfPdNmDIn = ProductRelationConvertor.convertModelToDO8(in);
        // queryCheckDup gets the same converted object as the single lookup. The matched rows come
        // back as models, and this method makes no decision about them.
        List<PdfPdNmDDO> pdfPdNmDOut = pdfPdNmDDAO.queryCheckDup(pdfPdNmDIn);
        return ProductRelationConvertor.convertDOToModelList8(pdfPdNmDOut);
    }

    /**
     * Spring IoC setter,If you use Annotation ,tell Spring haven't set or not
     *
     * @param pdfPdNmDDAO
     */
    public void setPdfPdNmDDAO(PdfPdNmDDAO pdfPdNmDDAO) {
        this.pdfPdNmDDAO = pdfPdNmDDAO;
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
