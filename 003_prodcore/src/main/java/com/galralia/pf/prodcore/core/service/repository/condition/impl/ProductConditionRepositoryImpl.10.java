package com.galralia.pf.prodcore.core.service.repository.condition.impl;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdPdVarIntCndDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfCxCmpsDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfCxStrcMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfCxTierDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdCgRDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdCndMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdCxFeeCndDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdCxIntCndDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdCxLstCndDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdCxRngCndDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdFeeCndDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdIntCndDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdLstCndDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdRngCndDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdCxFeeCndDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdCxIntCndDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdCxLstCndDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdCxRngCndDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdLstCndDDO;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductBooleanEnum;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ComplexConditionValue;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ListConditionValueItem;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.enums.ProductTableEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.model.system.ProductInfoChangeRecord;
import com.galralia.pf.prodcore.core.service.convertor.condition.ProductConditionConvertor;
import com.galralia.pf.prodcore.core.service.convertor.system.ChangeHistoryConverter;
import com.galralia.pf.prodcore.core.service.repository.common.CommonCodeDetailRepository;
import com.galralia.pf.prodcore.core.service.repository.common.TenantInstitutionRepository;
import com.galralia.pf.prodcore.core.service.repository.condition.PdFeeDiscountDetailRepository;
import com.galralia.pf.prodcore.core.service.repository.condition.ProductConditionRepository;
import com.galralia.pf.prodcore.core.service.repository.system.ChangeHistoryRepository;
import com.galralia.pf.prodcore.core.service.repository.template.condition.ConditionTemplateRepository;
import com.galralia.pf.prodcore.core.service.repository.template.condition.ListConditionTemplateRepository;
import com.galralia.pf.prodcore.core.service.repository.template.conditiongroup.ListConditionTemplateDefaultValueRepository;
import com.galralia.pf.prodcore.core.service.sequence.NumberingRepository;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Reads simple and complex list, range, interest and fee condition values. It also closes earlier
 * complex values by setting their end date, and records each such change in the change history.
 */
public class ProductConditionRepositoryImpl implements ProductConditionRepository {


    //<editor-fold desc="State">
    @Autowired
    private PdfPdCgRDAO pdfPdCgRDAO;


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


    @Autowired
    private PdfCxStrcMDAO pdfCxStrcMDAO;

    @Autowired
    private PdfCxCmpsDDAO pdfCxCmpsDDAO;

    @Autowired
    private PdfCxTierDDAO pdfCxTierDDAO;

    @Autowired
    private PdPdVarIntCndDDAO pdPdVarIntCndDDAO;

    @Autowired
    private ConditionTemplateRepository conditionTemplateRepository;

    @Autowired
    private ListConditionTemplateRepository listConditionTemplateRepository;
    @Autowired
    private NumberingRepository numberingRepository;
    @Autowired
    private ListConditionTemplateDefaultValueRepository listConditionTemplateDefaultValueRepository;

    @Autowired
    private ChangeHistoryRepository changeHistoryRepository;

    @Autowired
    private PdFeeDiscountDetailRepository pdFeeDiscountDetailRepository;
    @Autowired
    private TenantInstitutionRepository tenantInstitutionRepository;
    @Autowired
    private CommonCodeDetailRepository commonCodeDetailRepository;
    //</editor-fold>

    private String motherTntInstId = "";





    /**
     * Looks up one list condition value by tenant, group, condition, list code and apply start
     * date. Returns null when no row matches.
     */
    @Override
    public ListConditionValueItem getListCndValue(String tntInstId,
                                                  String cndGrpCd,
                                                  String cndCd,
                                                  String listCd,
                                                  Date applyStartDt) {
        PdfPdLstCndDDO inDO = new PdfPdLstCndDDO();
        inDO.setTntInstId(tntInstId);
        inDO.setCndGrpCd(cndGrpCd);
        inDO.setCndCd(cndCd);
        inDO.setListCd(listCd);
        inDO.setAplyStartDt(applyStartDt);
        PdfPdLstCndDDO outDO = pdfPdLstCndDDAO.query(inDO);
        ListConditionValueItem out = null;
        if (outDO != null) {
            out = new ListConditionValueItem();
            out.setCode(outDO.getListCd());
            // The item is marked as the default value only when ProductBooleanEnum.isYes accepts
            // the row's basic-value flag.
            out.setDefaultValue(ProductBooleanEnum.isYes(outDO.getBsicValYn()));
        }
        return out;
    }
    /**
     * Returns the complex list condition values that queryPreLastListByTier finds for the input's
     * tier. A null input or no matching rows gives an empty list, never null.
     */
    @Override
    public List<ComplexConditionValue> getComplexListConditionValueLastByTier(ComplexConditionValue in) {
        List<ComplexConditionValue> out = new ArrayList<ComplexConditionValue>();
        if (in != null) {
            PdfPdCxLstCndDDO inDO = ProductConditionConvertor.convertComplexConditionValueToPdfPdCxLstCndDDO(in);
            List<PdfPdCxLstCndDDO> outList = pdfPdCxLstCndDDAO.queryPreLastListByTier(inDO);
            // The size check only skips the loop. Each row is converted on its own and keeps the
            // query's order.
            if (outList.size() > 0) {
                for (PdfPdCxLstCndDDO outDO : outList) {
                    out.add(ProductConditionConvertor.convertPdfPdCxLstCndDDOToComplexConditionValue(outDO));
                }
            }
        }
        return out;
    }

    /**
     * Rejects a source apply start date that is earlier than the target date. If either date is
     * null the check is skipped, and equal instants pass. Example: a source one day before the
     * target gives compareTo below zero and throws.
     */
    private void _checkApplyStartDate(Date sourceDate, Date targetDate) {
        //source date must not be before target date
        if (sourceDate == null || targetDate == null) return;
        // Date.compareTo compares millisecond instants, so a source earlier only by time of day on
        // the same calendar day also throws.
        if (sourceDate.compareTo(targetDate) < 0) {
            throw new ProdcoreException(ErrorCodeEnum.CHECK_TIER_APPLY_START_AND_MASTER_APPLY_START);
        }
    }

    /**
     * Turns the input into a range key, queries the preceding last value for its tier and converts
     * it back. Returns null when the input is null. Otherwise the result for a missing row is
     * whatever the convertor returns for a null row.
     */
    @Override
    public ComplexConditionValue getPreComplexRangeConditionValueLastByTier(ComplexConditionValue in) {
        ComplexConditionValue out = null;
        if (in != null) {
            PdfPdCxRngCndDDO inDO = ProductConditionConvertor.convertComplexConditionValueToPdfPdCxRngCndDDO(in);
            PdfPdCxRngCndDDO outDO = pdfPdCxRngCndDDAO.queryPreLastByTier(inDO);
            out = ProductConditionConvertor.convertPdfPdCxRngCndDDOToComplexConditionValue(outDO);
        }
        return out;
    }

    /**
     * Same as the range variant, using the complex interest condition rows. Returns null when the
     * input is null.
     */
    @Override
    public ComplexConditionValue getPreComplexIntConditionValueLastByTier(ComplexConditionValue in) {
        ComplexConditionValue out = null;
        if (in != null) {
            PdfPdCxIntCndDDO inDO = ProductConditionConvertor.convertComplexConditionValueToPdfPdCxIntCndDDO(in);
            PdfPdCxIntCndDDO outDO = pdfPdCxIntCndDDAO.queryPreLastByTier(inDO);
            out = ProductConditionConvertor.convertPdfPdCxIntCndDDOToComplexConditionValue(outDO);
        }
        return out;
    }

    /**
     * Same as the range variant, using the complex fee condition rows. Returns null when the input
     * is null.
     */
    @Override
    public ComplexConditionValue getPreComplexFeeConditionValueLastByTier(ComplexConditionValue in) {
        ComplexConditionValue out = null;
        if (in != null) {
            PdfPdCxFeeCndDDO inDO = ProductConditionConvertor.convertComplexConditionValueToPdfPdCxFeeCndDDO(in);
            PdfPdCxFeeCndDDO outDO = pdfPdCxFeeCndDDAO.queryPreLastByTier(inDO);
            out = ProductConditionConvertor.convertPdfPdCxFeeCndDDOToComplexConditionValue(outDO);
        }
        return out;
    }

    /**
     * Closes the stored complex list condition value that matches the input by setting its apply
     * end date to in.getApplyEnd(). The input is used without a null check. The returned list
     * always holds exactly one change record.
     */
    @Override
    public List<ProductInfoChangeRecord>
    updatePreviousComplexListConditionValueEndDate(ComplexConditionValue in) {
        List<ProductInfoChangeRecord> resultList = new ArrayList<ProductInfoChangeRecord>();
        motherTntInstId = tenantInstitutionRepository.getMotherTenantInstitutionId(in);

        PdfPdCxLstCndDDO pdfPdCxLstCndDDO = ProductConditionConvertor.
                convertComplexConditionValueToPdfPdCxLstCndDDO(in);
        // The converted object is only the lookup key. It is replaced by the stored row, so the
        // update writes back every stored column and changes only the end date.
        pdfPdCxLstCndDDO = pdfPdCxLstCndDDAO.query(pdfPdCxLstCndDDO);
        // A missing row stops the method before any update or history entry, so no change record
        // is made for a condition that was not found.
        if (pdfPdCxLstCndDDO == null) {
            throw new ProdcoreException(ErrorCodeEnum.PROD_CONDITION_NOT_FOUND);
        }
        pdfPdCxLstCndDDO.setAplyEndDt(in.getApplyEnd());
        pdfPdCxLstCndDDAO.update(pdfPdCxLstCndDDO);
        // The record is built after the update from both the caller's input and the updated row,
        // so it carries the new end date. It is saved to history and also returned.
        ProductInfoChangeRecord publishedRecord = ChangeHistoryConverter
                .convertAbstractModel2ChangeModel(ProductTableEnum.PDF_PD_CX_LST_CND_D, in, pdfPdCxLstCndDDO);
        changeHistoryRepository.saveUpdateHistory(publishedRecord);
        resultList.add(publishedRecord);

        return resultList;
    }

    /**
     * Same steps as the list variant, against the complex range condition rows. Throws
     * PROD_CONDITION_NOT_FOUND when no row matches the input.
     */
    @Override
    public List<ProductInfoChangeRecord> updatePreviousComplexRangeConditionValueEndDate(ComplexConditionValue in) {
        List<ProductInfoChangeRecord> resultList = new ArrayList<ProductInfoChangeRecord>();
        motherTntInstId = tenantInstitutionRepository.getMotherTenantInstitutionId(in);

        PdfPdCxRngCndDDO pdfPdCxRngCndDDO = ProductConditionConvertor.
                convertComplexConditionValueToPdfPdCxRngCndDDO(in);
        pdfPdCxRngCndDDO = pdfPdCxRngCndDDAO.query(pdfPdCxRngCndDDO);
        if (pdfPdCxRngCndDDO == null) {
            throw new ProdcoreException(ErrorCodeEnum.PROD_CONDITION_NOT_FOUND);
        }
        pdfPdCxRngCndDDO.setAplyEndDt(in.getApplyEnd());
        pdfPdCxRngCndDDAO.update(pdfPdCxRngCndDDO);
        ProductInfoChangeRecord publishedRecord = ChangeHistoryConverter
                .convertAbstractModel2ChangeModel(ProductTableEnum.PDF_PD_CX_RNG_CND_D, in, pdfPdCxRngCndDDO);
        changeHistoryRepository.saveUpdateHistory(publishedRecord);
        resultList.add(publishedRecord);

        return resultList;
    }

    /**
     * Same steps as the list variant, against the complex interest condition rows. Throws
     * PROD_CONDITION_NOT_FOUND when no row matches the input.
     */
    @Override
    public List<ProductInfoChangeRecord> updatePreviousComplexIntConditionValueEndDate(ComplexConditionValue in) {
        List<ProductInfoChangeRecord> resultList = new ArrayList<ProductInfoChangeRecord>();
        motherTntInstId = tenantInstitutionRepository.getMotherTenantInstitutionId(in);

        PdfPdCxIntCndDDO pdfPdCxIntCndDDO = ProductConditionConvertor.
                convertComplexConditionValueToPdfPdCxIntCndDDO(in);
        pdfPdCxIntCndDDO = pdfPdCxIntCndDDAO.query(pdfPdCxIntCndDDO);
        if (pdfPdCxIntCndDDO == null) {
            throw new ProdcoreException(ErrorCodeEnum.PROD_CONDITION_NOT_FOUND);
        }
        pdfPdCxIntCndDDO.setAplyEndDt(in.getApplyEnd());
        pdfPdCxIntCndDDAO.update(pdfPdCxIntCndDDO);
        ProductInfoChangeRecord publishedRecord = ChangeHistoryConverter
                .convertAbstractModel2ChangeModel(ProductTableEnum.PDF_PD_CX_INT_CND_D, in, pdfPdCxIntCndDDO);
        changeHistoryRepository.saveUpdateHistory(publishedRecord);
        resultList.add(publishedRecord);

        return resultList;
    }

    /**
     * Same steps as the list variant, against the complex fee condition rows. Throws
     * PROD_CONDITION_NOT_FOUND when no row matches the input.
     */
    @Override
    public List<ProductInfoChangeRecord> updatePreviousComplexFeeConditionValueEndDate(ComplexConditionValue in) {
        List<ProductInfoChangeRecord> resultList = new ArrayList<ProductInfoChangeRecord>();
        motherTntInstId = tenantInstitutionRepository.getMotherTenantInstitutionId(in);

        PdfPdCxFeeCndDDO pdfPdCxFeeCndDDO = ProductConditionConvertor.
                convertComplexConditionValueToPdfPdCxFeeCndDDO(in);
        pdfPdCxFeeCndDDO = pdfPdCxFeeCndDDAO.query(pdfPdCxFeeCndDDO);
        if (pdfPdCxFeeCndDDO == null) {
            throw new ProdcoreException(ErrorCodeEnum.PROD_CONDITION_NOT_FOUND);
        }
        pdfPdCxFeeCndDDO.setAplyEndDt(in.getApplyEnd());
        pdfPdCxFeeCndDDAO.update(pdfPdCxFeeCndDDO);
        ProductInfoChangeRecord publishedRecord = ChangeHistoryConverter
                .convertAbstractModel2ChangeModel(ProductTableEnum.PDF_PD_CX_FEE_CND_D, in, pdfPdCxFeeCndDDO);
        changeHistoryRepository.saveUpdateHistory(publishedRecord);
        resultList.add(publishedRecord);

        return resultList;
    }

    /**
     * These setters let each dependency be set directly as well as by field autowiring.
     */
    public void setPdfPdCndMDAO(PdfPdCndMDAO pdfPdCndMDAO) {
        this.pdfPdCndMDAO = pdfPdCndMDAO;
    }

    public void setPdfPdLstCndDDAO(PdfPdLstCndDDAO pdfPdLstCndDDAO) {
        this.pdfPdLstCndDDAO = pdfPdLstCndDDAO;
    }

    public void setPdfPdRngCndDDAO(PdfPdRngCndDDAO pdfPdRngCndDDAO) {
        this.pdfPdRngCndDDAO = pdfPdRngCndDDAO;
    }

    public void setPdfPdIntCndDDAO(PdfPdIntCndDDAO pdfPdIntCndDDAO) {
        this.pdfPdIntCndDDAO = pdfPdIntCndDDAO;
    }

    public void setPdfPdFeeCndDDAO(PdfPdFeeCndDDAO pdfPdFeeCndDDAO) {
        this.pdfPdFeeCndDDAO = pdfPdFeeCndDDAO;
    }


    public void setPdfPdCxLstCndDDAO(PdfPdCxLstCndDDAO pdfPdCxLstCndDDAO) {
        this.pdfPdCxLstCndDDAO = pdfPdCxLstCndDDAO;
    }

    public void setPdfPdCxRngCndDDAO(PdfPdCxRngCndDDAO pdfPdCxRngCndDDAO) {
        this.pdfPdCxRngCndDDAO = pdfPdCxRngCndDDAO;
    }

    public void setPdfPdCxIntCndDDAO(PdfPdCxIntCndDDAO pdfPdCxIntCndDDAO) {
        this.pdfPdCxIntCndDDAO = pdfPdCxIntCndDDAO;
    }

    public void setPdfPdCxFeeCndDDAO(PdfPdCxFeeCndDDAO pdfPdCxFeeCndDDAO) {
        this.pdfPdCxFeeCndDDAO = pdfPdCxFeeCndDDAO;
    }

    public void setPdfCxCmpsDDAO(PdfCxCmpsDDAO pdfCxCmpsDDAO) {
        this.pdfCxCmpsDDAO = pdfCxCmpsDDAO;
    }

    public void setPdfCxTierDDAO(PdfCxTierDDAO pdfCxTierDDAO) {
        this.pdfCxTierDDAO = pdfCxTierDDAO;
    }


    public void setConditionTemplateRepository(ConditionTemplateRepository conditionTemplateRepository) {
        this.conditionTemplateRepository = conditionTemplateRepository;
    }

    public void setListConditionTemplateRepository(ListConditionTemplateRepository listConditionTemplateRepository) {
        this.listConditionTemplateRepository = listConditionTemplateRepository;
    }

    public void setPdfCxStrcMDAO(PdfCxStrcMDAO pdfCxStrcMDAO) {
        this.pdfCxStrcMDAO = pdfCxStrcMDAO;
    }

    public void setNumberingRepository(NumberingRepository numberingRepository) {
        this.numberingRepository = numberingRepository;
    }

    public void setListConditionTemplateDefaultValueRepository(ListConditionTemplateDefaultValueRepository
                                                                       listConditionTemplateDefaultValueRepository) {
        this.listConditionTemplateDefaultValueRepository = listConditionTemplateDefaultValueRepository;
    }

    public void setChangeHistoryRepository(ChangeHistoryRepository changeHistoryRepository) {
        this.changeHistoryRepository = changeHistoryRepository;
    }

    public void setPdfPdCgRDAO(PdfPdCgRDAO pdfPdCgRDAO) {
        this.pdfPdCgRDAO = pdfPdCgRDAO;
    }

    public void setPdFeeDiscountDetailRepository(PdFeeDiscountDetailRepository pdFeeDiscountDetailRepository) {
        this.pdFeeDiscountDetailRepository = pdFeeDiscountDetailRepository;
    }

    public void setTenantInstitutionRepository(TenantInstitutionRepository tenantInstitutionRepository) {
        this.tenantInstitutionRepository = tenantInstitutionRepository;
    }

    public void setCommonCodeDetailRepository(CommonCodeDetailRepository commonCodeDetailRepository) {
        this.commonCodeDetailRepository = commonCodeDetailRepository;
    }

    public void setPdPdVarIntCndDDAO(PdPdVarIntCndDDAO pdPdVarIntCndDDAO) {
        this.pdPdVarIntCndDDAO = pdPdVarIntCndDDAO;
    }

}
