package com.galralia.pf.prodcore.core.service.repository.condition.impl;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdCndMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdCxFeeCndDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdCxIntCndDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdCxLstCndDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdCxRngCndDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdFeeCndDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdIntCndDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdLstCndDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdRngCndDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdCndMDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdCxFeeCndDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdCxIntCndDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdCxLstCndDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdCxRngCndDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdFeeCndDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdIntCndDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdLstCndDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdRngCndDDO;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductConditionInterestApplyTypeEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductConditionTypeEnum;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ComplexCondition;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ComplexConditionRecord;
import com.galralia.pf.prodcore.common.service.facade.model.condition.Condition;
import com.galralia.pf.prodcore.common.service.facade.model.condition.InterestConditionValue;
import com.galralia.pf.prodcore.common.service.facade.model.condition.SimpleCondition;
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
import java.util.List;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

/**
 * Reads and writes product condition master rows and their value rows, split into simple and
 * complex list, range, interest and fee tables, and saves a change history record for each insert
 * and update.
 */
public class ProductConditionRepositoryImpl implements ProductConditionRepository {

    private static final Logger logger = LogUtils.BIZ_SERVICE_LOGGER;

    /* DAO */
    @Autowired
    private PdfPdCndMDAO pdfPdCndMDAO;

    @Autowired
    private PdfPdLstCndDDAO pdfPdLstCndDDAO;

    @Autowired
    private PdfPdRngCndDDAO pdfPdRngCndDDAO;

    @Autowired
    private PdfPdIntCndDDAO pdfPdIntCndDDAO;

    @Autowired
    private PdfPdFeeCndDDAO pdfPdFeeCndDDAO;

    @Autowired
    private PdfPdCxLstCndDDAO pdfPdCxLstCndDDAO;

    @Autowired
    private PdfPdCxRngCndDDAO pdfPdCxRngCndDDAO;

    @Autowired
    private PdfPdCxIntCndDDAO pdfPdCxIntCndDDAO;

    @Autowired
    private PdfPdCxFeeCndDDAO pdfPdCxFeeCndDDAO;

    /* Repository */
    @Autowired
    private ChangeHistoryRepository changeHistoryRepository;

    @Autowired
    private TenantInstitutionRepository tenantInstitutionRepository;

    /**
     * Overwritten on every createProductCondition call, so it holds only the value from the latest
     * call.
     */
    private String motherTntInstId = "";

    /**
     * Gives every list row matching cndM's key and AplyStartDt the AplyEndDt from cndM. The query
     * uses cndM's own start date, so cndM must be the earlier master row already carrying its new
     * end date. Each changed row gets its own saved update history record, which is also returned.
     * No match gives an empty list.
     */
    public List<ProductInfoChangeRecord> updatePreviousSimpleListConditionEndDate(Condition in, PdfPdCndMDO cndM) {

        List<ProductInfoChangeRecord> resultList = new ArrayList<>();

        PdfPdLstCndDDO pdfPdLstCndDDO = new PdfPdLstCndDDO();
        pdfPdLstCndDDO.setTntInstId(cndM.getTntInstId());
        pdfPdLstCndDDO.setCndGrpTmpltCd(cndM.getCndGrpTmpltCd());
        pdfPdLstCndDDO.setCndGrpCd(cndM.getCndGrpCd());
        pdfPdLstCndDDO.setCndCd(cndM.getCndCd());
        pdfPdLstCndDDO.setAplyStartDt(cndM.getAplyStartDt());

        // A list condition can have several rows for one start date, so all of them are updated.
        List<PdfPdLstCndDDO> list = pdfPdLstCndDDAO.queryDynamic(pdfPdLstCndDDO);
        if (!CollectionUtils.isEmpty(list)) {
            for (PdfPdLstCndDDO listCnd : list) {
                // The end date is set before update and before the history conversion, so both the
                // stored row and the history record carry the new AplyEndDt.
                listCnd.setAplyEndDt(cndM.getAplyEndDt());
                pdfPdLstCndDDAO.update(listCnd);
                ProductInfoChangeRecord publishedRecord = ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PDF_PD_LST_CND_D,
                        in,
                        listCnd);
                changeHistoryRepository.saveUpdateHistory(publishedRecord);
                resultList.add(publishedRecord);
            }
        }

        return resultList;
    }

    /**
     * Same as the list version, but at most one range row is expected for the key and start date.
     */
    public List<ProductInfoChangeRecord> updatePreviousSimpleRangeConditionEndDate(Condition in, PdfPdCndMDO cndM) {

        List<ProductInfoChangeRecord> resultList = new ArrayList<>();
        PdfPdRngCndDDO pdfPdRngCndDDO = new PdfPdRngCndDDO();
        pdfPdRngCndDDO.setTntInstId(cndM.getTntInstId());
        pdfPdRngCndDDO.setCndGrpTmpltCd(cndM.getCndGrpTmpltCd());
        pdfPdRngCndDDO.setCndGrpCd(cndM.getCndGrpCd());
        pdfPdRngCndDDO.setCndCd(cndM.getCndCd());
        pdfPdRngCndDDO.setAplyStartDt(cndM.getAplyStartDt());

        // Range, interest and fee rows are read with query and treated as one row per key; a null
        // result returns an empty list with nothing written.
        PdfPdRngCndDDO cnd = pdfPdRngCndDDAO.query(pdfPdRngCndDDO);
        if (cnd == null) {
            return resultList;
        }

        cnd.setAplyEndDt(cndM.getAplyEndDt());
        pdfPdRngCndDDAO.update(cnd);
        ProductInfoChangeRecord productInfoChangeRecord = ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PDF_PD_RNG_CND_D,
                in,
                cnd);
        changeHistoryRepository.saveUpdateHistory(productInfoChangeRecord);
        resultList.add(productInfoChangeRecord);

        return resultList;
    }

    public List<ProductInfoChangeRecord> updatePreviousSimpleInterestConditionEndDate(Condition in, PdfPdCndMDO cndM) {
        if (logger.isDebugEnabled()) {
            logger.debug("JDOE updatePreviousSimpleInterestConditionEndDate in: {}", in);
            logger.debug("JDOE cndM: {}", cndM);
        }

        List<ProductInfoChangeRecord> resultList = new ArrayList<>();
        PdfPdIntCndDDO pdfPdIntCndDDO = new PdfPdIntCndDDO();
        pdfPdIntCndDDO.setTntInstId(cndM.getTntInstId());
        pdfPdIntCndDDO.setCndGrpTmpltCd(cndM.getCndGrpTmpltCd());
        pdfPdIntCndDDO.setCndGrpCd(cndM.getCndGrpCd());
        pdfPdIntCndDDO.setCndCd(cndM.getCndCd());
        pdfPdIntCndDDO.setAplyStartDt(cndM.getAplyStartDt());

        // At most one interest row is expected for the key and start date.
        PdfPdIntCndDDO cnd = pdfPdIntCndDDAO.query(pdfPdIntCndDDO);
        if (cnd == null) {
            return resultList;
        }

        cnd.setAplyEndDt(cndM.getAplyEndDt());
        pdfPdIntCndDDAO.update(cnd);

        ProductInfoChangeRecord productInfoChangeRecord = ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PDF_PD_INT_CND_D,
                in,
                cnd);
        changeHistoryRepository.saveUpdateHistory(productInfoChangeRecord);
        resultList.add(productInfoChangeRecord);

        return resultList;
    }

    public List<ProductInfoChangeRecord> updatePreviousSimpleFeeConditionEndDate(Condition in, PdfPdCndMDO cndM) {

        List<ProductInfoChangeRecord> resultList = new ArrayList<>();

        PdfPdFeeCndDDO pdfPdFeeCndDDO = new PdfPdFeeCndDDO();
        pdfPdFeeCndDDO.setTntInstId(cndM.getTntInstId());
        pdfPdFeeCndDDO.setCndGrpTmpltCd(cndM.getCndGrpTmpltCd());
        pdfPdFeeCndDDO.setCndGrpCd(cndM.getCndGrpCd());
        pdfPdFeeCndDDO.setCndCd(cndM.getCndCd());
        pdfPdFeeCndDDO.setAplyStartDt(cndM.getAplyStartDt());

        // At most one fee row is expected for the key and start date.
        PdfPdFeeCndDDO cnd = pdfPdFeeCndDDAO.query(pdfPdFeeCndDDO);
        if (cnd == null) {
            return resultList;
        }

        cnd.setAplyEndDt(cndM.getAplyEndDt());
        pdfPdFeeCndDDAO.update(cnd);

        ProductInfoChangeRecord productInfoChangeRecord = ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PDF_PD_FEE_CND_D,
                in,
                cnd);
        changeHistoryRepository.saveUpdateHistory(productInfoChangeRecord);
        resultList.add(productInfoChangeRecord);

        return resultList;
    }

    public List<ProductInfoChangeRecord> updatePreviousComplexListConditionEndDate(Condition in, PdfPdCndMDO cndM) {

        List<ProductInfoChangeRecord> resultList = new ArrayList<>();

        PdfPdCxLstCndDDO pdfPdCxLstCndDDO = new PdfPdCxLstCndDDO();
        pdfPdCxLstCndDDO.setTntInstId(cndM.getTntInstId());
        pdfPdCxLstCndDDO.setCndGrpTmpltCd(cndM.getCndGrpTmpltCd());
        pdfPdCxLstCndDDO.setCndGrpCd(cndM.getCndGrpCd());
        pdfPdCxLstCndDDO.setCndCd(cndM.getCndCd());
        pdfPdCxLstCndDDO.setAplyStartDt(cndM.getAplyStartDt());
        // Complex conditions store one row per tier, and queryAllTier returns every tier so that
        // all of them end on the same date.
        List<PdfPdCxLstCndDDO> list = pdfPdCxLstCndDDAO.queryAllTier(pdfPdCxLstCndDDO);
        if (!CollectionUtils.isEmpty(list)) {
            for (PdfPdCxLstCndDDO listCnd : list) {
                listCnd.setAplyEndDt(cndM.getAplyEndDt());
                pdfPdCxLstCndDDAO.update(listCnd);
                ProductInfoChangeRecord productInfoChangeRecord = ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PDF_PD_CX_LST_CND_D,
                        in,
                        listCnd);
                changeHistoryRepository.saveUpdateHistory(productInfoChangeRecord);
                resultList.add(productInfoChangeRecord);
            }
        }

        return resultList;
    }

    public List<ProductInfoChangeRecord> updatePreviousComplexRangeConditionEndDate(Condition in, PdfPdCndMDO cndM) {

        List<ProductInfoChangeRecord> resultList = new ArrayList<>();

        PdfPdCxRngCndDDO pdfPdCxRngCndDDO = new PdfPdCxRngCndDDO();
        pdfPdCxRngCndDDO.setTntInstId(cndM.getTntInstId());
        pdfPdCxRngCndDDO.setCndGrpTmpltCd(cndM.getCndGrpTmpltCd());
        pdfPdCxRngCndDDO.setCndGrpCd(cndM.getCndGrpCd());
        pdfPdCxRngCndDDO.setCndCd(cndM.getCndCd());
        pdfPdCxRngCndDDO.setAplyStartDt(cndM.getAplyStartDt());

        // All range tiers for the start date receive the same end date.
        List<PdfPdCxRngCndDDO> list = pdfPdCxRngCndDDAO.queryAllTier(pdfPdCxRngCndDDO);
        if (!CollectionUtils.isEmpty(list)) {
            for (PdfPdCxRngCndDDO cnd : list) {
                cnd.setAplyEndDt(cndM.getAplyEndDt());
                pdfPdCxRngCndDDAO.update(cnd);
                ProductInfoChangeRecord productInfoChangeRecord = ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PDF_PD_CX_RNG_CND_D,
                        in,
                        cnd);
                changeHistoryRepository.saveUpdateHistory(productInfoChangeRecord);
                resultList.add(productInfoChangeRecord);
            }
        }

        return resultList;
    }

    public List<ProductInfoChangeRecord> updatePreviousComplexInterestConditionEndDate(Condition in, PdfPdCndMDO cndM) {

        List<ProductInfoChangeRecord> resultList = new ArrayList<>();

        PdfPdCxIntCndDDO pdfPdCxIntCndDDO = new PdfPdCxIntCndDDO();
        pdfPdCxIntCndDDO.setTntInstId(cndM.getTntInstId());
        pdfPdCxIntCndDDO.setCndGrpTmpltCd(cndM.getCndGrpTmpltCd());
        pdfPdCxIntCndDDO.setCndGrpCd(cndM.getCndGrpCd());
        pdfPdCxIntCndDDO.setCndCd(cndM.getCndCd());
        pdfPdCxIntCndDDO.setAplyStartDt(cndM.getAplyStartDt());

        // All interest tiers for the start date receive the same end date.
        List<PdfPdCxIntCndDDO> list = pdfPdCxIntCndDDAO.queryAllTier(pdfPdCxIntCndDDO);
        if (!CollectionUtils.isEmpty(list)) {
            for (PdfPdCxIntCndDDO cnd : list) {
                cnd.setAplyEndDt(cndM.getAplyEndDt());
                pdfPdCxIntCndDDAO.update(cnd);
                ProductInfoChangeRecord productInfoChangeRecord = ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PDF_PD_CX_INT_CND_D,
                        in,
                        cnd);
                changeHistoryRepository.saveUpdateHistory(productInfoChangeRecord);
                resultList.add(productInfoChangeRecord);
            }
        }

        return resultList;
    }

    public List<ProductInfoChangeRecord> updatePreviousComplexFeeConditionEndDate(Condition in, PdfPdCndMDO cndM) {

        List<ProductInfoChangeRecord> resultList = new ArrayList<>();

        PdfPdCxFeeCndDDO pdfPdCxFeeCndDDO = new PdfPdCxFeeCndDDO();
        pdfPdCxFeeCndDDO.setTntInstId(cndM.getTntInstId());
        pdfPdCxFeeCndDDO.setCndGrpTmpltCd(cndM.getCndGrpTmpltCd());
        pdfPdCxFeeCndDDO.setCndGrpCd(cndM.getCndGrpCd());
        pdfPdCxFeeCndDDO.setCndCd(cndM.getCndCd());
        pdfPdCxFeeCndDDO.setAplyStartDt(cndM.getAplyStartDt());

        // All fee tiers for the start date receive the same end date.
        List<PdfPdCxFeeCndDDO> list = pdfPdCxFeeCndDDAO.queryAllTier(pdfPdCxFeeCndDDO);
        if (!CollectionUtils.isEmpty(list)) {
            for (PdfPdCxFeeCndDDO cnd : list) {
                cnd.setAplyEndDt(cndM.getAplyEndDt());
                pdfPdCxFeeCndDDAO.update(cnd);
                ProductInfoChangeRecord productInfoChangeRecord = ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PDF_PD_CX_FEE_CND_D,
                        in,
                        cnd);
                changeHistoryRepository.saveUpdateHistory(productInfoChangeRecord);
                resultList.add(productInfoChangeRecord);
            }
        }

        return resultList;
    }

    /**
     * Steps run in a fixed order: converting the master row, the duplicate check, writing the
     * values, then inserting the master row and its insert history. Nothing is written when the
     * duplicate check fails.
     */
    @Override
    public void createProductCondition(Condition in) {

        // get tenant mother institution id
        motherTntInstId = tenantInstitutionRepository.getMotherTenantInstitutionId(in);

        // pdfPdCndMDO must convert before.
        PdfPdCndMDO pdfPdCndM = ProductConditionConvertor.convertConditionToPdfPdCndMDO(in);


        // duplicate check
        PdfPdCndMDO preSelectOut = pdfPdCndMDAO.query(pdfPdCndM);
        // A row counts as a duplicate only when the query returns one with a non-empty TntInstId;
        // a returned object with an empty TntInstId is treated as absent. The error code shows the
        // lookup key includes AplyStartDt, so the same condition may exist again under another
        // start date.
        if ((preSelectOut != null && StringUtil.isNotEmpty(preSelectOut.getTntInstId()))) {
            throw new ProdcoreException(ErrorCodeEnum.PD_CND_SAVE_APLY_START_DT_DUPLICATE);
        }

        // Value rows are written before the master row so that a new CmpxStrctrId can be set on it
        // before the insert. If writing the values throws, the master row is never inserted. A
        // null or empty id leaves whatever the converter put on pdfPdCndM.
        String newCmpxStrcId = createProductConditionValue(in);
        if (!StringUtil.isEmpty(newCmpxStrcId)) {
            pdfPdCndM.setCmpxStrctrId(newCmpxStrcId);
        }


        logger.debug("jdoe pdfPdCndM: " + pdfPdCndM.toString());
        // The history is built from pdfPdCndM after the insert, so it includes the CmpxStrctrId
        // set above.
        pdfPdCndMDAO.insert(pdfPdCndM);
        changeHistoryRepository.saveInsertHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PDF_PD_CND_M,
                in,
                pdfPdCndM));
    }

    /**
     * Returns the CmpxStrctrId made for a complex condition and null for a simple one. A simple
     * condition whose value is null writes no value row.
     */
    public String createProductConditionValue(Condition in) {
        String cmpxStrctrId = null;

        if (in.getIsComplexCondition()) {
        	cmpxStrctrId = createComplexProductConditionValue(in);
        }
        else {
            // A simple condition with no value keeps only its master row.
            if (!in.getIsValueNull()) {
            	createSimpleProductConditionValue(in);
            }
        }

        return cmpxStrctrId;
    }

    // true when an interest condition's rate apply way is FIX_AND_CHANGE;
    // complex conditions are checked on the first matrix record
    private boolean _isInterestApplyWayCodeFixAndChange(Condition in) {
        if (StringUtil.equals(in.getConditionTypeCode(), ProductConditionTypeEnum.INTEREST.getCode())) {
            InterestConditionValue intCndVal;
            if (in.getIsComplexCondition()) {
                ComplexCondition cmpxCnd = (ComplexCondition) in;
                // Expects a non-empty matrix whose first record's Y is an InterestConditionValue;
                // an empty matrix makes get(0) throw, and any other value type fails the cast.
                intCndVal = (InterestConditionValue) ((ComplexConditionRecord) cmpxCnd.getComplexConditionMatrix()
                        .get(0)).getY();
            } else {
                SimpleCondition smplCnd = (SimpleCondition) in;
                // Expects the condition value of an interest condition to be an
                // InterestConditionValue; any other type fails the cast.
                intCndVal = (InterestConditionValue) smplCnd.getConditionValue();
            }
            if (StringUtil.equals(intCndVal.getRateApplyWayCode(),
                    ProductConditionInterestApplyTypeEnum.FIX_AND_CHANGE.getCode())) {
                return true;
            }
        }
        return false;
    }

}
