/*
 * Reads and writes product-to-product relations, held as PdfPdRDO rows and exposed as
 * ProductRelation models, through PdfPdRDAO. Model-based calls convert with
 * ProductRelationConvertor's convertModelToDO9. The lookup-by-field methods instead fill a fresh
 * PdfPdRDO with only the given fields, or pass the raw strings to dedicated DAO queries. Join
 * queries return PdfPdRCustomDO rows and so convert back with convertDOToModelList10, while plain
 * queries use convertDOToModelList9. Every create, update and delete first saves a change-history
 * entry tagged ProductTableEnum.PDF_PD_R and then calls the DAO.
 */
package com.galralia.pf.prodcore.core.service.repository.product.impl;

import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdfPdRCustomDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdRDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdRDO;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductRelation;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductBaseQueryOrder;
import com.galralia.pf.prodcore.core.model.enums.ProductTableEnum;
import com.galralia.pf.prodcore.core.service.convertor.product.ProductRelationConvertor;
import com.galralia.pf.prodcore.core.service.convertor.system.ChangeHistoryConverter;
import com.galralia.pf.prodcore.core.service.repository.product.ProductRelationRepository;
import com.galralia.pf.prodcore.core.service.repository.system.ChangeHistoryRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

public class ProductRelationRepositoryImpl implements ProductRelationRepository {

    /**
     * Every query and write in this class goes through this DAO, whether it is injected here or
     * through setPdfPdRDAO.
     */
    @Autowired
    private PdfPdRDAO pdfPdRDAO;
    @Autowired
    private ChangeHistoryRepository changeHistoryRepository;

    /**
     * @see ProductRelationRepository#getProductRelation(ProductRelation)
     */
    @Override
    public ProductRelation getProductRelation(ProductRelation in) {
        // The model is converted into the lookup key, and the single row returned is converted
        // back into a ProductRelation.
        PdfPdRDO pdfPdRIn = ProductRelationConvertor.convertModelToDO9(in);
        PdfPdRDO pdfPdROut = pdfPdRDAO.query(pdfPdRIn);
        return ProductRelationConvertor.convertDOToModel9(pdfPdROut);
    }

    /**
     * @see ProductRelationRepository#getListProductRelation(ProductBaseQueryOrder)
     */
    @Override
    public List<ProductRelation> getListProductRelation(ProductBaseQueryOrder in) {
        // This list uses queryForList, while the field-based lookups below use queryDynamic, so
        // the two can match rows differently.
        PdfPdRDO pdfPdRIn = ProductRelationConvertor.convertOrderToDO9(in);
        List<PdfPdRDO> pdfPdROut = pdfPdRDAO.queryForList(pdfPdRIn);
        return ProductRelationConvertor.convertDOToModelList9(pdfPdROut);
    }

    /**
     * @see ProductRelationRepository#getListPdRelationByPdInfoDscd1(String, String, String, String)
     */
    @Override
    public List<ProductRelation> getListPdRelationByPdInfoDscd1(String tntInstId, String pdCd, String pdInfoDscd,
                                                                String pdInfoDscd1) {
        // Only the tenant, product code and both info codes are set, so the remaining fields of
        // the criteria object stay at their defaults for queryDynamic.
        PdfPdRDO inDO = new PdfPdRDO();
        inDO.setTntInstId(tntInstId);
        inDO.setPdCd(pdCd);
        inDO.setPdInfoDscd(pdInfoDscd);
        inDO.setPdInfoDscd1(pdInfoDscd1);
        List<PdfPdRDO> outDOList = pdfPdRDAO.queryDynamic(inDO);
        return ProductRelationConvertor.convertDOToModelList9(outDOList);
    }

    /**
     * @see ProductRelationRepository#getListPdRelationByPdRelStsCd(String, String, String, String, String, String)
     */
    @Override
    public List<ProductRelation> getListPdRelationByPdRelStsCd(String tntInstId, String pdCd, String pdInfoDscd,
                                                               String pdInfoDscd1, String pdBtwnRelCd, String pdRelStsCd) {
        // Same criteria as getListPdRelationByPdInfoDscd1, plus the between-product relation code
        // and the relation status code.
        PdfPdRDO inDO = new PdfPdRDO();
        inDO.setTntInstId(tntInstId);
        inDO.setPdCd(pdCd);
        inDO.setPdInfoDscd(pdInfoDscd);
        inDO.setPdInfoDscd1(pdInfoDscd1);
        inDO.setPdBtwnRelCd(pdBtwnRelCd);
        inDO.setPdRelStsCd(pdRelStsCd);

        List<PdfPdRDO> outDOList = pdfPdRDAO.queryDynamic(inDO);
        return ProductRelationConvertor.convertDOToModelList9(outDOList);
    }

    /**
     * @see ProductRelationRepository#getListPdPdRelationCombinePdRel(String, String, String)
     */
    @Override
    public List<ProductRelation> getListPdPdRelationCombinePdRel(String tntInstId, String pdCd, String pdInfoDscd) {
        // The three strings go straight to a dedicated DAO query, and no criteria object is built.
        List<PdfPdRDO> outDOList = pdfPdRDAO.queryDynamicCombinePdRel(tntInstId, pdCd, pdInfoDscd);
        return ProductRelationConvertor.convertDOToModelList9(outDOList);
    }

    /**
     *
     * @param tntInstId    tntInstId
     * @param pdCd         pdCd
     * @param pdInfoDscd   pdInfoDscd
     * @return 关联关系LIST
     * @see ProductRelationRepository#getListPdPdRelationExceptCombinePdRel(String, String, String)
     */
    @Override
    public List<ProductRelation> getListPdPdRelationExceptCombinePdRel(String tntInstId, String pdCd, String pdInfoDscd) {
        // This query returns PdfPdRCustomDO rows rather than PdfPdRDO, which is why the list is
        // converted with convertDOToModelList10.
        List<PdfPdRCustomDO> outDOList = pdfPdRDAO.queryDynamicExceptCombinePdRel(tntInstId, pdCd, pdInfoDscd);
        return ProductRelationConvertor.convertDOToModelList10(outDOList);
    }

    /**
     *
     * @see ProductRelationRepository#getListPdPdRelationExceptCombinePdRelNonActive(String, String, String)
     */
    @Override
    public List<ProductRelation> getListPdPdRelationExceptCombinePdRelNonActive(String tntInstId, String pdCd,
            String pdInfoDscd) {
        // This query returns plain PdfPdRDO rows, so it converts with convertDOToModelList9,
        // unlike the near-identical query above.
        List<PdfPdRDO> outDOList = pdfPdRDAO.queryDynamicExceptCombinePdRelNonActive(tntInstId, pdCd,
            pdInfoDscd);
        return ProductRelationConvertor.convertDOToModelList9(outDOList);
    }

    /**
     * @see ProductRelationRepository#createProductRelation(ProductRelation)
     */
    @Override
    public boolean createProductRelation(ProductRelation in) {
        PdfPdRDO pdfPdRDO = ProductRelationConvertor.convertModelToDO9(in);
        // History is saved before the insert. The method returns true whenever insert returns
        // without throwing, and the DAO result is not read.
        changeHistoryRepository
                .saveInsertHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PDF_PD_R, in, pdfPdRDO));
        pdfPdRDAO.insert(pdfPdRDO);
        return true;
    }

    /**
     * @see ProductRelationRepository#updateProductRelation(ProductRelation)
     */
    @Override
    public boolean updateProductRelation(ProductRelation in) {
        PdfPdRDO pdfPdRDO = ProductRelationConvertor.convertModelToDO9(in);
        // Same history-then-write order as create, logged through saveUpdateHistory. The method
        // returns true unless update throws.
        changeHistoryRepository
                .saveUpdateHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PDF_PD_R, in, pdfPdRDO));
        pdfPdRDAO.update(pdfPdRDO);
        return true;
    }

    /**
     * @see ProductRelationRepository#deleteProductRelation(ProductRelation)
     */
    @Override
    public boolean deleteProductRelation(ProductRelation in) {
        PdfPdRDO pdfPdRDO = ProductRelationConvertor.convertModelToDO9(in);
        // The delete history is recorded from the model before pdfPdRDAO.delete runs.
        changeHistoryRepository
                .saveDeleteHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PDF_PD_R, in, pdfPdRDO));
        pdfPdRDAO.delete(pdfPdRDO);
        return true;
    }

    /**
     * @see ProductRelationRepository#deleteProductRelationNonActive(ProductRelation)
     */
    @Override
    public boolean deleteProductRelationNonActive(ProductRelation in) {
        PdfPdRDO pdfPdRDO = ProductRelationConvertor.convertModelToDO9(in);
        // The history entry is the same delete record as in deleteProductRelation, so history
        // alone cannot tell which DAO delete ran. Only the DAO call differs: deleteNonActive.
        changeHistoryRepository
                .saveDeleteHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PDF_PD_R, in, pdfPdRDO));
        pdfPdRDAO.deleteNonActive(pdfPdRDO);
        return true;
    }

    /**
     * @see ProductRelationRepository#getListDupProductRelation(ProductRelation)
     */
    @Override
    public List<ProductRelation> getListDupProductRelation(ProductRelation in) {
        PdfPdRDO pdfPdRIn = ProductRelationConvertor.convertModelToDO9(in);
        // queryCheckDup is keyed by the same converted model as a single lookup, and the rows come
        // back as models for the caller to judge.
        List<PdfPdRDO> pdfPdROut = pdfPdRDAO.queryCheckDup(pdfPdRIn);
        return ProductRelationConvertor.convertDOToModelList9(pdfPdROut);
    }

    /**
     * @see ProductRelationRepository#checkRelatedProductRelationExist(String, String, String)
     */
    @Override
    public boolean checkRelatedProductRelationExist(String tntInstId, String pdCd1, String pdInfoDscd) {
        PdfPdRDO pdfPdR = new PdfPdRDO();
        pdfPdR.setTntInstId(tntInstId);
        // pdCd1 and pdInfoDscd1 are set instead of pdCd and pdInfoDscd, so the query matches
        // relations where the given product sits on the second side.
        pdfPdR.setPdCd1(pdCd1);
        pdfPdR.setPdInfoDscd1(pdInfoDscd);
        // Spring's CollectionUtils.isEmpty treats both null and an empty list as empty. Either
        // gives false, and one or more rows gives true.
        return !CollectionUtils.isEmpty(pdfPdRDAO.queryDynamic(pdfPdR));
    }

    /**
     * @see ProductRelationRepository#getListJoinPdtMAndTypM(String, String, String, String)
     */
    @Override
    public List<ProductRelation> getListJoinPdtMAndTypM(String tntInstId, String pdCd, String pdInfoDscd,
                                                        String pdInfoDscd1) {
        // The join query takes the four strings directly and returns PdfPdRCustomDO rows, which
        // convertDOToModelList10 turns into models.
        List<PdfPdRCustomDO> outDOList = pdfPdRDAO.queryListJoinPdtMAndTypM(tntInstId, pdCd, pdInfoDscd, pdInfoDscd1);
        return ProductRelationConvertor.convertDOToModelList10(outDOList);
    }

    /**
     * Spring IoC setter,If you use Annotation ,tell Spring haven't set or not
     *
     * @param pdfPdRDAO the pdfPdRDAO to set
     */
    public void setPdfPdRDAO(PdfPdRDAO pdfPdRDAO) {
        this.pdfPdRDAO = pdfPdRDAO;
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
