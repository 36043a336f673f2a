package com.galralia.pf.prodcore.core.service.repository.condition.impl;

import com.galralia.common.lang.DateUtil;
import com.galralia.common.lang.StringUtil;
import com.galralia.pf.common.lang.enums.ProductValueRangesEnum;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdPdVarIntCndDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdCndMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdCxFeeCndDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdCxIntCndDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdCxLstCndDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdCxRngCndDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdPdVarIntCndDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdCndMDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdCxFeeCndDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdCxIntCndDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdCxLstCndDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdCxRngCndDDO;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductBooleanEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductConditionInterestApplyTypeEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductConditionTypeEnum;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ComplexCondition;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ComplexConditionRecord;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ComplexConditionTitleInfo;
import com.galralia.pf.prodcore.common.service.facade.model.condition.Condition;
import com.galralia.pf.prodcore.common.service.facade.model.condition.InterestConditionValue;
import com.galralia.pf.prodcore.common.service.facade.model.condition.RangeConditionValue;
import com.galralia.pf.prodcore.common.service.facade.model.condition.VarianceInterestCndValue;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.enums.ProductTableEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.model.system.ProductInfoChangeRecord;
import com.galralia.pf.prodcore.core.service.convertor.condition.ProductConditionConvertor;
import com.galralia.pf.prodcore.core.service.convertor.system.ChangeHistoryConverter;
import com.galralia.pf.prodcore.core.service.repository.common.TenantInstitutionRepository;
import com.galralia.pf.prodcore.core.service.repository.condition.ProductConditionRepository;
import com.galralia.pf.prodcore.core.service.repository.system.ChangeHistoryRepository;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

/**
 * Reads the list, range, interest and fee values of complex conditions by tier, and closes a
 * condition by setting its apply end date on the master row and, when needed, on its value rows.
 */
public class ProductConditionRepositoryImpl implements ProductConditionRepository {
    private static final Logger logger = LogUtils.BIZ_SERVICE_LOGGER;
    @Autowired
    private PdfPdCndMDAO pdfPdCndMDAO;
    @Autowired
    private PdfPdCxLstCndDDAO pdfPdCxLstCndDDAO;
    @Autowired
    private PdfPdCxRngCndDDAO pdfPdCxRngCndDDAO;
    @Autowired
    private PdfPdCxIntCndDDAO pdfPdCxIntCndDDAO;
    @Autowired
    private PdfPdCxFeeCndDDAO pdfPdCxFeeCndDDAO;
    @Autowired
    private PdPdVarIntCndDDAO pdPdVarIntCndDDAO;
    @Autowired
    private ChangeHistoryRepository changeHistoryRepository;
    @Autowired
    private TenantInstitutionRepository tenantInstitutionRepository;
    /**
     * Empty until updatePreviousConditionEndDate stores the mother tenant institution id. The
     * complex getters pass whatever value was stored last, so their title and tier lookups depend
     * on that call having run earlier on this instance.
     */
    private String motherTntInstId = "";

    /**
     * Loads every tier row for the condition key and complex structure id. A null base date is
     * replaced by the maximum of the TIME value range. A null or empty result throws
     * PROD_CONDITION_VALUE_ERROR, so callers never get an empty list.
     */
    public List<PdfPdCxLstCndDDO> getComplexListConditionFromDB(PdfPdCndMDO pdCndM, Date baseDt) {
        PdfPdCxLstCndDDO in = new PdfPdCxLstCndDDO();
        in.setTntInstId(pdCndM.getTntInstId());
        in.setCndGrpTmpltCd(pdCndM.getCndGrpTmpltCd());
        in.setCndGrpCd(pdCndM.getCndGrpCd());
        in.setCndCd(pdCndM.getCndCd());
        in.setAplyStartDt(baseDt == null ? DateUtil.parseDateNewFormat(ProductValueRangesEnum.TIME.getMax()) : baseDt);
        in.setCmpxStrctrId(pdCndM.getCmpxStrctrId());
        logger.debug("devtrace in: {}", in);
        List<PdfPdCxLstCndDDO> cndVal = pdfPdCxLstCndDDAO.queryAllTier(in);
        if (CollectionUtils.isEmpty(cndVal)) {
            throw new ProdcoreException(ErrorCodeEnum.PROD_CONDITION_VALUE_ERROR);
        }
        return cndVal;
    }

    /**
     * The cast assumes setKeyInfoForComplexCondition returns a ComplexCondition; any other type
     * throws ClassCastException. The title list is fetched once and reused for every tier's axis
     * lookup.
     */
    public Condition getComplexRangeConditionValue(PdfPdCndMDO pdCndM, Date baseDt) {
        ComplexCondition cnd = (ComplexCondition) setKeyInfoForComplexCondition(pdCndM);
        List<ComplexConditionTitleInfo> titleList = getComplexConditionTitleInfo(motherTntInstId, pdCndM.getTntInstId(),
                pdCndM.getCmpxStrctrId());
        cnd.setComplexConditionTitleInfoList(titleList);
        List<PdfPdCxRngCndDDO> cndVal = getComplexRangeConditionFromDB(pdCndM, baseDt);
        List<ComplexConditionRecord> recordList = new ArrayList<>();
        for (PdfPdCxRngCndDDO cxRngCnd : cndVal) {
            ComplexConditionRecord record = new ComplexConditionRecord();
            RangeConditionValue rngVal = ProductConditionConvertor.convertPdfPdCxRngCndDDOToRangeConditionValue(cxRngCnd);
            // The same flag, taken from the master row, is applied to every tier.
            rngVal.setSingleValue(getRangeConditionDefaultValueYN(pdCndM));
            record.setY(rngVal);
            // The structure id for this lookup comes from the tier row, not from the master row as
            // in the interest and fee variants.
            record.setX(getComplexConditionTierInfo(motherTntInstId, pdCndM.getTntInstId(), cxRngCnd.getCmpxStrctrId(),
                    titleList, cxRngCnd.getTierNbr()));
            record.setComplexStructureId(pdCndM.getCmpxStrctrId());
            record.setTierNumber(cxRngCnd.getTierNbr());
            recordList.add(record);
        }
        cnd.setComplexConditionMatrix(recordList);
        return cnd;
    }

    /**
     * Same key, date fallback and empty-result rule as the list query, applied to range rows.
     */
    public List<PdfPdCxRngCndDDO> getComplexRangeConditionFromDB(PdfPdCndMDO pdCndM, Date baseDt) {
        PdfPdCxRngCndDDO in = new PdfPdCxRngCndDDO();
        in.setTntInstId(pdCndM.getTntInstId());
        in.setCndGrpTmpltCd(pdCndM.getCndGrpTmpltCd());
        in.setCndGrpCd(pdCndM.getCndGrpCd());
        in.setCndCd(pdCndM.getCndCd());
        in.setAplyStartDt(baseDt == null ? DateUtil.parseDateNewFormat(ProductValueRangesEnum.TIME.getMax()) : baseDt);
        in.setCmpxStrctrId(pdCndM.getCmpxStrctrId());
        List<PdfPdCxRngCndDDO> cndVal = pdfPdCxRngCndDDAO.queryAllTier(in);
        if (CollectionUtils.isEmpty(cndVal)) {
            throw new ProdcoreException(ErrorCodeEnum.PROD_CONDITION_VALUE_ERROR);
        }
        return cndVal;
    }

    /**
     * Builds one matrix record per tier. Tiers whose rate apply way is FIX_AND_CHANGE also carry a
     * variance value.
     */
    public Condition getComplexInterestConditionValue(PdfPdCndMDO pdCndM, Date baseDt) {
        ComplexCondition cnd = (ComplexCondition) setKeyInfoForComplexCondition(pdCndM);
        List<ComplexConditionTitleInfo> titleList = getComplexConditionTitleInfo(motherTntInstId, pdCndM.getTntInstId(),
                pdCndM.getCmpxStrctrId());
        cnd.setComplexConditionTitleInfoList(titleList);
        List<PdfPdCxIntCndDDO> cndVal = getComplexInterestConditionFromDB(pdCndM, baseDt);
        List<ComplexConditionRecord> recordList = new ArrayList<>();
        for (PdfPdCxIntCndDDO cxIntCnd : cndVal) {
            logger.debug("DEVTRACE cxIntCnd: {}", cxIntCnd);
            ComplexConditionRecord record = new ComplexConditionRecord();
            record.setY(ProductConditionConvertor.convertPdfPdCxIntCndDDOToInterestConditionValue(cxIntCnd, pdCndM));
            record.setX(getComplexConditionTierInfo(motherTntInstId, pdCndM.getTntInstId(), pdCndM.getCmpxStrctrId(),
                    titleList, cxIntCnd.getTierNbr()));
            record.setComplexStructureId(pdCndM.getCmpxStrctrId());
            record.setTierNumber(cxIntCnd.getTierNbr());
            // The cast relies on the converter returning an InterestConditionValue for interest
            // rows.
            InterestConditionValue intCndVal = (InterestConditionValue) record.getY();
            logger.debug("DEVTRACE intCndVal: {}", intCndVal);
            if (ProductConditionInterestApplyTypeEnum.FIX_AND_CHANGE.getCode().equals(intCndVal.getRateApplyWayCode())) {
                // Keyed by the tier row's own apply start date and tier number, not by the base
                // date passed in, so it matches the version the row was read from.
                intCndVal.setVarIntCndValue(_getVarianceInterestCndValue(cxIntCnd.getTntInstId(),
                        cxIntCnd.getCndGrpTmpltCd(), cxIntCnd.getCndGrpCd(), cxIntCnd.getCndCd(),
                        cxIntCnd.getAplyStartDt(), cxIntCnd.getCmpxStrctrId(), cxIntCnd.getTierNbr()));
                logger.debug("DEVTRACE VarIntCndValue: {}", intCndVal.getVarIntCndValue());
            }
            recordList.add(record);
        }
        cnd.setComplexConditionMatrix(recordList);
        return cnd;
    }

    /**
     * Looks up the variance interest row for a single tier and converts it. What the converter
     * does when the query finds nothing is up to the converter.
     */
    private VarianceInterestCndValue _getVarianceInterestCndValue(String tntInstId, String cndGrpTmpltCd,
            String cndGrpCd, String cndCd, Date aplyStartDt, String cmpxStrctrId, long tierNbr) {
        PdPdVarIntCndDDO pdVarIntCndDDO = new PdPdVarIntCndDDO();
        pdVarIntCndDDO.setTntInstId(tntInstId);
        pdVarIntCndDDO.setCndGrpTmpltCd(cndGrpTmpltCd);
        pdVarIntCndDDO.setCndGrpCd(cndGrpCd);
        pdVarIntCndDDO.setCndCd(cndCd);
        pdVarIntCndDDO.setAplyStartDt(aplyStartDt);
        pdVarIntCndDDO.setCmpxStrctrId(cmpxStrctrId);
        // Narrowed to int, so a tier number above Integer.MAX_VALUE would wrap around.
        pdVarIntCndDDO.setTierNbr((int) tierNbr);
        logger.debug("DEVTRACE pdVarIntCndDDO: {}", pdVarIntCndDDO.toString());
        pdVarIntCndDDO = pdPdVarIntCndDDAO.query(pdVarIntCndDDO);
        return ProductConditionConvertor.convertPdPdVarIntCndDDOToVarianceInterestCndValue(pdVarIntCndDDO);
    }

    /**
     * Same key, date fallback and empty-result rule as the list query, applied to interest rows.
     */
    public List<PdfPdCxIntCndDDO> getComplexInterestConditionFromDB(PdfPdCndMDO pdCndM, Date baseDt) {
        PdfPdCxIntCndDDO in = new PdfPdCxIntCndDDO();
        in.setTntInstId(pdCndM.getTntInstId());
        in.setCndGrpTmpltCd(pdCndM.getCndGrpTmpltCd());
        in.setCndGrpCd(pdCndM.getCndGrpCd());
        in.setCndCd(pdCndM.getCndCd());
        in.setAplyStartDt(baseDt == null ? DateUtil.parseDateNewFormat(ProductValueRangesEnum.TIME.getMax()) : baseDt);
        in.setCmpxStrctrId(pdCndM.getCmpxStrctrId());
        List<PdfPdCxIntCndDDO> cndVal = pdfPdCxIntCndDDAO.queryAllTier(in);
        if (CollectionUtils.isEmpty(cndVal)) {
            throw new ProdcoreException(ErrorCodeEnum.PROD_CONDITION_VALUE_ERROR);
        }
        return cndVal;
    }

    /**
     * Builds one matrix record per tier. The title list is fetched once and reused for each tier's
     * axis lookup.
     */
    public Condition getComplexFeeConditionValue(PdfPdCndMDO pdCndM, Date baseDt) {
        ComplexCondition cnd = (ComplexCondition) setKeyInfoForComplexCondition(pdCndM);
        List<ComplexConditionTitleInfo> titleList = getComplexConditionTitleInfo(motherTntInstId, pdCndM.getTntInstId(),
                pdCndM.getCmpxStrctrId());
        cnd.setComplexConditionTitleInfoList(titleList);
        List<PdfPdCxFeeCndDDO> cndVal = getComplexFeeConditionFromDB(pdCndM, baseDt);
        List<ComplexConditionRecord> recordList = new ArrayList<>();
        for (PdfPdCxFeeCndDDO cxFeeCnd : cndVal) {
            ComplexConditionRecord record = new ComplexConditionRecord();
            record.setY(ProductConditionConvertor.convertPdfPdCxFeeCndDDOToFeeConditionValue(cxFeeCnd));
            record.setX(getComplexConditionTierInfo(motherTntInstId, pdCndM.getTntInstId(), pdCndM.getCmpxStrctrId(),
                    titleList, cxFeeCnd.getTierNbr()));
            record.setComplexStructureId(pdCndM.getCmpxStrctrId());
            record.setTierNumber(cxFeeCnd.getTierNbr());
            recordList.add(record);
        }
        cnd.setComplexConditionMatrix(recordList);
        return cnd;
    }

    /**
     * Same key, date fallback and empty-result rule as the list query, applied to fee rows.
     */
    public List<PdfPdCxFeeCndDDO> getComplexFeeConditionFromDB(PdfPdCndMDO pdCndM, Date baseDt) {
        PdfPdCxFeeCndDDO in = new PdfPdCxFeeCndDDO();
        in.setTntInstId(pdCndM.getTntInstId());
        in.setCndGrpTmpltCd(pdCndM.getCndGrpTmpltCd());
        in.setCndGrpCd(pdCndM.getCndGrpCd());
        in.setCndCd(pdCndM.getCndCd());
        in.setAplyStartDt(baseDt == null ? DateUtil.parseDateNewFormat(ProductValueRangesEnum.TIME.getMax()) : baseDt);
        in.setCmpxStrctrId(pdCndM.getCmpxStrctrId());
        List<PdfPdCxFeeCndDDO> cndVal = pdfPdCxFeeCndDDAO.queryAllTier(in);
        if (CollectionUtils.isEmpty(cndVal)) {
            throw new ProdcoreException(ErrorCodeEnum.PROD_CONDITION_VALUE_ERROR);
        }
        return cndVal;
    }

    /**
     * Order matters. The mother tenant id is stored first, then the master row must exist, and
     * only then are its end date and the value rows changed. Returns the master change record
     * first, followed by any value-row records.
     */
    @Override
    public List<ProductInfoChangeRecord> updatePreviousConditionEndDate(Condition in) {
        List<ProductInfoChangeRecord> resultList = new ArrayList<>();
        // Stored in the field rather than a local so the complex getters in this class can use it
        // later.
        motherTntInstId = tenantInstitutionRepository.getMotherTenantInstitutionId(in);
        PdfPdCndMDO pdfPdCndM = ProductConditionConvertor.convertKeyInfoConditionToPdfPdCndMDO(in);
        pdfPdCndM = pdfPdCndMDAO.query(pdfPdCndM);
        // An unknown condition key fails before anything is written or recorded.
        if (pdfPdCndM == null) {
            throw new ProdcoreException(ErrorCodeEnum.PROD_CONDITION_NOT_FOUND);
        }
        pdfPdCndM.setAplyEndDt(in.getApplyEnd());
        pdfPdCndMDAO.update(pdfPdCndM);
        // Built from both the request and the row as it was just updated, then saved before the
        // value rows are touched.
        ProductInfoChangeRecord publishedRecord = ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PDF_PD_CND_M,
                in, pdfPdCndM);
        changeHistoryRepository.saveUpdateHistory(publishedRecord);
        resultList.add(publishedRecord);
        // Value rows are end-dated only when the tier history flag is empty or NO. Any other flag
        // value leaves them open and returns only the master record.
        if (StringUtil.isEmpty(pdfPdCndM.getTierHstExistYn())
                || StringUtil.equals(ProductBooleanEnum.NO.getCode(), pdfPdCndM.getTierHstExistYn())) {
            List<ProductInfoChangeRecord> valueRecords = updateConditionValueEndDate(in, pdfPdCndM);
            // updateConditionValueEndDate returns null when no type and complex-flag pair matches,
            // so this guard keeps the result list free of nulls.
            if (valueRecords != null) {
                resultList.addAll(valueRecords);
            }
        }
        return resultList;
    }

    // Picks the value table by condition type and complex flag; null when no combination matches.
    public List<ProductInfoChangeRecord> updateConditionValueEndDate(Condition in, PdfPdCndMDO pdfPdCndM) {
        if (StringUtil.equals(ProductConditionTypeEnum.DISCRETE.getCode(), pdfPdCndM.getCndTpCd())
                && StringUtil.equals(ProductBooleanEnum.NO.getCode(), pdfPdCndM.getCmpxCndYn())) {
            return updatePreviousSimpleListConditionEndDate(in, pdfPdCndM);
        }
        if (StringUtil.equals(ProductConditionTypeEnum.RANGE.getCode(), pdfPdCndM.getCndTpCd())
                && StringUtil.equals(ProductBooleanEnum.NO.getCode(), pdfPdCndM.getCmpxCndYn())) {
            return updatePreviousSimpleRangeConditionEndDate(in, pdfPdCndM);
        }
        if (StringUtil.equals(ProductConditionTypeEnum.INTEREST.getCode(), pdfPdCndM.getCndTpCd())
                && StringUtil.equals(ProductBooleanEnum.NO.getCode(), pdfPdCndM.getCmpxCndYn())) {
            return updatePreviousSimpleInterestConditionEndDate(in, pdfPdCndM);
        }
        if (StringUtil.equals(ProductConditionTypeEnum.FEE.getCode(), pdfPdCndM.getCndTpCd())
                && StringUtil.equals(ProductBooleanEnum.NO.getCode(), pdfPdCndM.getCmpxCndYn())) {
            return updatePreviousSimpleFeeConditionEndDate(in, pdfPdCndM);
        }
        if (StringUtil.equals(ProductConditionTypeEnum.DISCRETE.getCode(), pdfPdCndM.getCndTpCd())
                && StringUtil.equals(ProductBooleanEnum.YES.getCode(), pdfPdCndM.getCmpxCndYn())) {
            return updatePreviousComplexListConditionEndDate(in, pdfPdCndM);
        }
        if (StringUtil.equals(ProductConditionTypeEnum.RANGE.getCode(), pdfPdCndM.getCndTpCd())
                && StringUtil.equals(ProductBooleanEnum.YES.getCode(), pdfPdCndM.getCmpxCndYn())) {
            return updatePreviousComplexRangeConditionEndDate(in, pdfPdCndM);
        }
        if (StringUtil.equals(ProductConditionTypeEnum.INTEREST.getCode(), pdfPdCndM.getCndTpCd())
                && StringUtil.equals(ProductBooleanEnum.YES.getCode(), pdfPdCndM.getCmpxCndYn())) {
            return updatePreviousComplexInterestConditionEndDate(in, pdfPdCndM);
        }
        if (StringUtil.equals(ProductConditionTypeEnum.FEE.getCode(), pdfPdCndM.getCndTpCd())
                && StringUtil.equals(ProductBooleanEnum.YES.getCode(), pdfPdCndM.getCmpxCndYn())) {
            return updatePreviousComplexFeeConditionEndDate(in, pdfPdCndM);
        }
        return null;
    }
}
