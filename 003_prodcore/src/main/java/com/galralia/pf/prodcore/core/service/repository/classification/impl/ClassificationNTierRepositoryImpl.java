/*
 * Maintains N-tier complex structures across three tables: a structure master row (PdfCxStrcMDO),
 * its composing-condition rows (PdfCxCmpsDDO) and its tier value rows (PdfCxTierDDO).
 * createComplexStructure reuses or generates a structure id, inserts the master row flagged as an
 * N-tier group, then inserts one composing row per title via createComplexTitleInfo. Callers
 * obtain the next tier number from numberingComplexTierNumber before creating tier values under
 * that structure id. Each insert, update and delete is paired with a change-history entry for the
 * matching ProductTableEnum table. deleteComplexStruture removes the master and its composing
 * rows; tier rows are removed one by one through deleteComplexTierValue.
 */
package com.galralia.pf.prodcore.core.service.repository.classification.impl;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdCxTierDCustomDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfCxCmpsDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfCxStrcMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfCxTierDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfCxCmpsDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfCxStrcMDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfCxTierDDO;
import com.galralia.pf.prodcore.common.service.facade.enums.ComplexStructureUsageDistinctionCodeEnum;
import com.galralia.pf.prodcore.common.service.facade.model.classification.ClassificationDetail;
import com.galralia.pf.prodcore.common.service.facade.model.classification.ClassificationMaster;
import com.galralia.pf.prodcore.common.service.facade.model.classification.ClassificationNTier;
import com.galralia.pf.prodcore.common.service.facade.model.classification.ClassificationNTierDetail;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ComplexConditionTitleInfo;
import com.galralia.pf.prodcore.common.service.facade.order.classification.ClassificationNTierOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.enums.NumberingCodeEnum;
import com.galralia.pf.prodcore.core.model.enums.ProductTableEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.convertor.classification.ClassificationCoreConverter;
import com.galralia.pf.prodcore.core.service.convertor.condition.ProductConditionConvertor;
import com.galralia.pf.prodcore.core.service.convertor.system.ChangeHistoryConverter;
import com.galralia.pf.prodcore.core.service.repository.classification.ClassificationNTierRepository;
import com.galralia.pf.prodcore.core.service.repository.system.ChangeHistoryRepository;
import com.galralia.pf.prodcore.core.service.sequence.NumberingRepository;

import java.util.List;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

public class ClassificationNTierRepositoryImpl implements ClassificationNTierRepository {
    protected static final Logger logger = LogUtils.BIZ_SERVICE_LOGGER;
    @Autowired
    private PdfCxTierDDAO pdfCxTierDDAO;

    @Autowired
    private PdfCxCmpsDDAO pdfCxCmpsDDAO;

    @Autowired
    private ChangeHistoryRepository changeHistoryRepository;

    @Autowired
    private NumberingRepository numberingRepository;

    @Autowired
    private PdfCxStrcMDAO pdfCxStrcMDAO;

    @Override
    public List<ClassificationNTierDetail> queryComplexTierDetailByValue(ClassificationNTierOrder in,
            List<ComplexConditionTitleInfo> lstComplexConditionTitleInfo) {

        // The order and the title list are merged into one custom data object, so tier rows can be
        // matched on condition values. The matching rows are converted to
        // ClassificationNTierDetail objects.
        PdCxTierDCustomDO out = ClassificationCoreConverter.convertClassificationNTierOrderToPdCxTierDCustomDO(in,
                lstComplexConditionTitleInfo);
        List<PdfCxTierDDO> lstPdfCxCmpsDDO = this.pdfCxTierDDAO.queryDynamicByValue(out);
        return ClassificationCoreConverter.convertListPdfCxTierDDOToListClassificationNTier(lstPdfCxCmpsDDO);
    }

    @Override
    public String createComplexStructure(ClassificationNTier in) {
        logger.debug("::::: ClassificationNTier ::::: " + in);
        String newCmpxStrctrId = null;
        // A classification master without a structure id (null or empty) gets a new one generated
        // for the tenant under CMPX_COND_STRUCTURE. Otherwise the existing id is reused for the
        // master row and composing rows. getClassificationMaster() must not be null here.
        if (StringUtil.isEmpty(in.getClassificationMaster().getComplexStructureId())) {
            newCmpxStrctrId = this.numberingRepository
                    .getGeneratedKey(in.getTntInstId(), NumberingCodeEnum.CMPX_COND_STRUCTURE, in);
        } else {
            newCmpxStrctrId = in.getClassificationMaster().getComplexStructureId();
        }

        PdfCxStrcMDO pdfCxStrcMDO = new PdfCxStrcMDO();
        pdfCxStrcMDO.setTntInstId(in.getTntInstId());
        pdfCxStrcMDO.setLastModifier(in.getLastModifier());
        pdfCxStrcMDO.setCmpxStrctrId(newCmpxStrctrId);
        // This usage code marks the structure as an N-tier group.
        pdfCxStrcMDO.setDscntCmpxStrctrYn(ComplexStructureUsageDistinctionCodeEnum.NTIER_GROUP.getCode());
        this.pdfCxStrcMDAO.insert(pdfCxStrcMDO);
        this.changeHistoryRepository.saveInsertHistory(ChangeHistoryConverter
                .convertAbstractModel2ChangeModel(ProductTableEnum.PDF_CX_STRC_M, in, pdfCxStrcMDO));

        List<ComplexConditionTitleInfo> cmpxCndTitleInfoList = in.getLstComplexConditionTitleInfo();
        // The title list must be non-empty. Otherwise createComplexTitleInfo throws after the
        // master row and its history have already been written.
        this.createComplexTitleInfo(in, cmpxCndTitleInfoList, newCmpxStrctrId);

        return newCmpxStrctrId;
    }

    public Boolean createComplexTitleInfo(ClassificationNTier in, List<ComplexConditionTitleInfo> cmpxCndTitleInfoList,
            String newCmpxStrctrId) {
        String strResult = null;
        // A null or empty title list raises COMPOSING_CONDITION_IS_MANDATORY_FOR_MARKETING.
        if (CollectionUtils.isEmpty(cmpxCndTitleInfoList)) {
            throw new ProdcoreException(ErrorCodeEnum.COMPOSING_CONDITION_IS_MANDATORY_FOR_MARKETING);
        } else {
            // Composing sequence numbers start at 1 and follow list order, so three titles are
            // stored as 1, 2 and 3 under the same structure id.
            int cmpxCndCmpsSeq = 1;
            for (ComplexConditionTitleInfo title : cmpxCndTitleInfoList) {
                PdfCxCmpsDDO pdfCxCmpsD = ProductConditionConvertor.convertComplexConditionToPdfCxCmpsDDO(title);
                pdfCxCmpsD.setTntInstId(in.getTntInstId());
                pdfCxCmpsD.setCmpxStrctrId(newCmpxStrctrId);
                pdfCxCmpsD.setCmpxCndCmpsSeq(cmpxCndCmpsSeq);
                pdfCxCmpsD.setLastModifier(in.getLastModifier());
                strResult = this.pdfCxCmpsDDAO.insert(pdfCxCmpsD);

                this.changeHistoryRepository.saveInsertHistory(ChangeHistoryConverter
                        .convertAbstractModel2ChangeModel(ProductTableEnum.PDF_CX_CMPS_D, in, pdfCxCmpsD));
                cmpxCndCmpsSeq++;
            }
        }

        // Only the last insert's return value decides the result: true when the final row's insert
        // returned non-null.
        return (strResult != null);
    }

    @Override
    public int numberingComplexTierNumber(String tntInstId, String cmpxStrctrId) {
        // The tier number is one more than the tier number of the last row returned for the
        // structure, or 1 when there are none. For example, rows returned with tiers 1, 2, 4 give
        // 5, so the result depends on the DAO's ordering.
        int tierNbr = 0;
        PdfCxTierDDO pdfCxTierD = new PdfCxTierDDO();
        pdfCxTierD.setTntInstId(tntInstId);
        pdfCxTierD.setCmpxStrctrId(cmpxStrctrId);

        List<PdfCxTierDDO> lstPdfCxCmpsDDO = this.pdfCxTierDDAO.queryByCmpxStrctrId(pdfCxTierD);
        if (CollectionUtils.isEmpty(lstPdfCxCmpsDDO)) {
            tierNbr = 1;
        } else {
            tierNbr = (int) lstPdfCxCmpsDDO.get(lstPdfCxCmpsDDO.size() - 1).getTierNbr() + 1;
        }
        return tierNbr;
    }

    @Override
    public void createComplexTierValue(ClassificationNTierDetail in, String newCmpxStrctrId) {
        PdfCxTierDDO pdfCxTierD = ClassificationCoreConverter.convertClassificationNTierDetailToPdfCxTierDDO(in);
        // Any structure id set by the converter is overwritten with the one passed in, so the tier
        // row attaches to that structure.
        pdfCxTierD.setCmpxStrctrId(newCmpxStrctrId);

        this.pdfCxTierDDAO.insert(pdfCxTierD);

        this.changeHistoryRepository.saveInsertHistory(ChangeHistoryConverter
                .convertAbstractModel2ChangeModel(ProductTableEnum.PDF_CX_TIER_D, in, pdfCxTierD));
    }

    @Override
    public Boolean updateComplexTierValue(ClassificationNTierDetail in, String newCmpxStrctrId) {
        int nResult = 0;
        PdfCxTierDDO pdfCxTierD = ClassificationCoreConverter.convertClassificationNTierDetailToPdfCxTierDDO(in);
        pdfCxTierD.setCmpxStrctrId(newCmpxStrctrId);

        // The history entry is saved after the update whatever its row count. The method returns
        // true when one or more rows changed.
        nResult = this.pdfCxTierDDAO.update(pdfCxTierD);

        this.changeHistoryRepository.saveInsertHistory(ChangeHistoryConverter
                .convertAbstractModel2ChangeModel(ProductTableEnum.PDF_CX_TIER_D, in, pdfCxTierD));

        return nResult > 0;
    }

    @Override
    public void deleteComplexTierValue(ClassificationDetail in) {
        // The row is deleted by tenant, structure id and tier number. A data object holding only
        // those three keys is then built for the history record.
        this.pdfCxTierDDAO.delete(in.getTntInstId(), in.getComplexStructureId(), in.getTierNumber());

        PdfCxTierDDO pdfCxTierD = new PdfCxTierDDO();
        pdfCxTierD.setTntInstId(in.getTntInstId());
        pdfCxTierD.setCmpxStrctrId(in.getComplexStructureId());
        pdfCxTierD.setTierNbr(in.getTierNumber());
        this.changeHistoryRepository.saveDeleteHistory(ChangeHistoryConverter
                .convertAbstractModel2ChangeModel(ProductTableEnum.PDF_CX_TIER_D, in, pdfCxTierD));
    }

    @Override
    public Boolean deleteComplexStruture(ClassificationMaster in) {
        int nResult = 0;

        // The master row is deleted first. Its history entry is built with the structure id string
        // as the data argument instead of a data object.
        this.pdfCxStrcMDAO.delete(in.getTntInstId(), in.getComplexStructureId());
        this.changeHistoryRepository.saveDeleteHistory(ChangeHistoryConverter
                .convertAbstractModel2ChangeModel(ProductTableEnum.PDF_CX_STRC_M, in, in.getComplexStructureId()));

        PdfCxCmpsDDO cmpsIn = new PdfCxCmpsDDO();
        cmpsIn.setTntInstId(in.getTntInstId());
        cmpsIn.setCmpxStrctrId(in.getComplexStructureId());

        // Composing rows are found by tenant and structure id. Each is deleted by its own key
        // (template code 1 and condition code 1) and gets its own history entry.
        List<PdfCxCmpsDDO> cmpsList = this.pdfCxCmpsDDAO.queryDynamic(cmpsIn);
        if (!CollectionUtils.isEmpty(cmpsList)) {
            for (PdfCxCmpsDDO cmps : cmpsList) {

                nResult = this.pdfCxCmpsDDAO.delete(in.getTntInstId(), in.getComplexStructureId(), cmps.getCndGrpTmpltCd1(),
                        cmps.getCndCd1());
                this.changeHistoryRepository.saveDeleteHistory(ChangeHistoryConverter
                        .convertAbstractModel2ChangeModel(ProductTableEnum.PDF_CX_CMPS_D, in, cmps));
            }
        }
        // nResult holds only the last composing delete's count. With no composing rows the method
        // returns false even though the master delete ran.
        return nResult > 0;
    }
}
