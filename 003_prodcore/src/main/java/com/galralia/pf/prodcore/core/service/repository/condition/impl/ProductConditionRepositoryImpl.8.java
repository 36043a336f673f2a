package com.galralia.pf.prodcore.core.service.repository.condition.impl;
import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdPdVarIntCndDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfCxCmpsDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfCxStrcMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfCxTierDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdCndMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdCxFeeCndDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdCxIntCndDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdCxLstCndDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdCxRngCndDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdFeeCndDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdIntCndDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdLstCndDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdRngCndDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdPdVarIntCndDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfCxCmpsDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfCxTierDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdCndMDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdCxFeeCndDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdCxIntCndDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdCxLstCndDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdCxRngCndDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdFeeCndDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdIntCndDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdLstCndDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdRngCndDDO;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductConditionTypeEnum;
import com.galralia.pf.prodcore.common.service.facade.model.condition.Condition;
import com.galralia.pf.prodcore.common.service.facade.model.condition.PdFeeDiscountDetail;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ProductFeeDiscount;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.util.CommonCoreArguments;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.enums.ProductTableEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.convertor.condition.ProductConditionConvertor;
import com.galralia.pf.prodcore.core.service.convertor.system.ChangeHistoryConverter;
import com.galralia.pf.prodcore.core.service.repository.common.TenantInstitutionRepository;
import com.galralia.pf.prodcore.core.service.repository.condition.ProductConditionRepository;
import com.galralia.pf.prodcore.core.service.repository.system.ChangeHistoryRepository;
import java.util.List;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

public class ProductConditionRepositoryImpl implements ProductConditionRepository {
    
    private static final Logger logger = LogUtils.BIZ_SERVICE_LOGGER;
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
	private ChangeHistoryRepository changeHistoryRepository;
	@Autowired
	private TenantInstitutionRepository tenantInstitutionRepository;
    private String motherTntInstId = "";
	
	/**
	 * convert ProductFeeDiscount to PdFeeDiscountDetail
	 */
	private PdFeeDiscountDetail _convertProductFeeDiscountToProductFeeDiscount(ProductFeeDiscount in, PdFeeDiscountDetail cndVal) {

		PdFeeDiscountDetail out = new PdFeeDiscountDetail();

		CommonCoreArguments.setCommonArguments(out, in);

		out.setCndGroupTemplateCode(in.getConditionGroupTemplateCode());
		out.setCndGroupCode(in.getConditionGroupCode());
		out.setCndCode(in.getConditionCode());
		// The sequence number arrives as text; "12" becomes 12L, and null or non-numeric text
		// throws NumberFormatException.
		out.setFeeDiscountSequenceNumber(Long.parseLong(in.getFeeDiscountSequenceNumber()));
		out.setApplyStartDate(in.getApplyStartDate());
		out.setApplyEndDate(in.getApplyEndDate());
		out.setFeeRateAmountDistinctionCode(cndVal.getFeeRateAmountDistinctionCode());
		out.setFeeDiscountRate(cndVal.getFeeDiscountRate());
		out.setFeeDiscountAmount(cndVal.getFeeDiscountAmount());
		out.setFeeDiscountMinimumAmount(cndVal.getFeeDiscountMinimumAmount());
		out.setFeeDiscountMaximumAmount(cndVal.getFeeDiscountMaximumAmount());

		return out;
	}

	@Override
	public void removeProductCondition(Condition in) {
	    motherTntInstId = tenantInstitutionRepository.getMotherTenantInstitutionId(in);
		PdfPdCndMDO pdfPdCndM = ProductConditionConvertor.convertKeyInfoConditionToPdfPdCndMDO(in);
		pdfPdCndM = pdfPdCndMDAO.query(pdfPdCndM);
		// The lookup must come before any delete: a missing condition throws
		// PROD_CONDITION_NOT_FOUND with nothing removed, and the stored row supplies the structure
		// id and tenant used below.
		if (pdfPdCndM == null) {
			throw new ProdcoreException(ErrorCodeEnum.PROD_CONDITION_NOT_FOUND);
		}
		// The key comes from the request, but the history entry records the row read above, so the
		// log holds the stored values.
		pdfPdCndMDAO.delete(in.getTntInstId(), in.getConditionGroupTemplateCode(), in.getConditionGroupCode(),
				in.getConditionCode(), in.getApplyStart());
		changeHistoryRepository.saveDeleteHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(
				ProductTableEnum.PDF_PD_CND_M, in, pdfPdCndM));
		if (in.getIsComplexCondition()) {
			// The stored structure id is copied onto the request because the value deletes that
			// follow receive only the request.
			in.setComplexStructureId(pdfPdCndM.getCmpxStrctrId());
			deleteComplexConditionValue(in);
			// Value rows go first, then the structure. The tenant passed is the one on the stored
			// row, not the request's.
			deleteComplexStruture(in, motherTntInstId, pdfPdCndM.getTntInstId(), pdfPdCndM.getCmpxStrctrId());
		} else {
			// A simple condition flagged as having no value has no value rows, so only the master
			// row is removed.
			if (!in.getIsValueNull()) {
				deleteSimpleConditionValue(in);
			}
		}
	}
	
	@Override
	public void deleteComplexStruture(Condition in, String mTntInstId, String tntInstId, String cmpxStrctrId) {
	    // Rows are keyed by the tenant passed in. Master, composition and tier rows each get their
	    // own delete-history entry, in that order.
	    motherTntInstId = mTntInstId;
        pdfCxStrcMDAO.delete(tntInstId, cmpxStrctrId);
        logger.debug("jdoe cmpxStrctrId: " + cmpxStrctrId);
        changeHistoryRepository.saveDeleteHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PDF_CX_STRC_M, in, cmpxStrctrId));

        PdfCxCmpsDDO cmpsIn = new PdfCxCmpsDDO();
        cmpsIn.setTntInstId(tntInstId);
        cmpsIn.setCmpxStrctrId(cmpxStrctrId);
        List<PdfCxCmpsDDO> cmpsList = pdfCxCmpsDDAO.queryDynamic(cmpsIn);
        // An empty or null result deletes nothing and writes no history.
        if (!CollectionUtils.isEmpty(cmpsList)) {
            for (PdfCxCmpsDDO cmps : cmpsList) {
                pdfCxCmpsDDAO.delete(tntInstId, cmpxStrctrId, cmps.getCndGrpTmpltCd1(), cmps.getCndCd1());
                changeHistoryRepository.saveDeleteHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PDF_CX_CMPS_D, in, cmps));
            }
        }

        PdfCxTierDDO tierIn = new PdfCxTierDDO();
        tierIn.setTntInstId(tntInstId);
        tierIn.setCmpxStrctrId(cmpxStrctrId);
        List<PdfCxTierDDO> tierList = pdfCxTierDDAO.queryByCmpxStrctrId(tierIn);
        if (!CollectionUtils.isEmpty(tierList)) {
            for (PdfCxTierDDO tier : tierList) {
                pdfCxTierDDAO.delete(tntInstId, cmpxStrctrId, tier.getTierNbr());
                changeHistoryRepository.saveDeleteHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PDF_CX_TIER_D, in, tier));
            }
        }
	}

	public void deleteComplexConditionValue(Condition in) {
		// A type code matching none of the four types deletes nothing and raises no error.
		if (StringUtil.equals(ProductConditionTypeEnum.DISCRETE.getCode(), in.getConditionTypeCode())) {
			deleteComplexListConditionValue(in);
		} else if (StringUtil.equals(ProductConditionTypeEnum.RANGE.getCode(), in.getConditionTypeCode())) {
			deleteComplexRangeConditionValue(in);
		} else if (StringUtil.equals(ProductConditionTypeEnum.INTEREST.getCode(), in.getConditionTypeCode())) {
			deleteComplexInterestConditionValue(in);
		} else if (StringUtil.equals(ProductConditionTypeEnum.FEE.getCode(), in.getConditionTypeCode())) {
			deleteComplexFeeConditionValue(in);
		}
	}

	public void deleteComplexListConditionValue(Condition in) {
		// queryAllTier returns the rows for every tier, and each is deleted by the full key read
		// from the row itself.
		List<PdfPdCxLstCndDDO> cndList = pdfPdCxLstCndDDAO
				.queryAllTier(ProductConditionConvertor.convertListConditionToPdfPdCxLstCndDDO(in));
		if (!CollectionUtils.isEmpty(cndList)) {
			for (PdfPdCxLstCndDDO cnd : cndList) {
				// List rows also carry the list code in their key, so one tier can hold several
				// rows.
				pdfPdCxLstCndDDAO.delete(cnd.getTntInstId(), cnd.getCndGrpTmpltCd(), cnd.getCndGrpCd(), cnd.getCndCd(),
						cnd.getAplyStartDt(), cnd.getCmpxStrctrId(), cnd.getTierNbr(), cnd.getListCd());
				changeHistoryRepository.saveDeleteHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(
						ProductTableEnum.PDF_PD_CX_LST_CND_D, in, cnd));
			}
		}
	}

	public void deleteComplexRangeConditionValue(Condition in) {
		List<PdfPdCxRngCndDDO> cndList = pdfPdCxRngCndDDAO
				.queryAllTier(ProductConditionConvertor.convertListConditionToPdfPdCxRngCndDDO(in));
		if (!CollectionUtils.isEmpty(cndList)) {
			for (PdfPdCxRngCndDDO cnd : cndList) {
				pdfPdCxRngCndDDAO.delete(cnd.getTntInstId(), cnd.getCndGrpTmpltCd(), cnd.getCndGrpCd(), cnd.getCndCd(),
						cnd.getAplyStartDt(), cnd.getCmpxStrctrId(), cnd.getTierNbr());
				changeHistoryRepository.saveDeleteHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(
						ProductTableEnum.PDF_PD_CX_RNG_CND_D, in, cnd));
			}
		}
	}

	public void deleteComplexInterestConditionValue(Condition in) {
		List<PdfPdCxIntCndDDO> cndList = pdfPdCxIntCndDDAO
				.queryAllTier(ProductConditionConvertor.convertListConditionToPdfPdCxIntCndDDO(in));
		if (!CollectionUtils.isEmpty(cndList)) {
			for (PdfPdCxIntCndDDO cnd : cndList) {
				pdfPdCxIntCndDDAO.delete(cnd.getTntInstId(), cnd.getCndGrpTmpltCd(), cnd.getCndGrpCd(), cnd.getCndCd(),
						cnd.getAplyStartDt(), cnd.getCmpxStrctrId(), cnd.getTierNbr());
				changeHistoryRepository.saveDeleteHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(
						ProductTableEnum.PDF_PD_CX_INT_CND_D, in, cnd));
			}
		}
	}

	public void deleteComplexFeeConditionValue(Condition in) {
		List<PdfPdCxFeeCndDDO> cndList = pdfPdCxFeeCndDDAO
				.queryAllTier(ProductConditionConvertor.convertListConditionToPdfPdCxFeeCndDDO(in));
		if (!CollectionUtils.isEmpty(cndList)) {
			for (PdfPdCxFeeCndDDO cnd : cndList) {
				pdfPdCxFeeCndDDAO.delete(cnd.getTntInstId(), cnd.getCndGrpTmpltCd(), cnd.getCndGrpCd(), cnd.getCndCd(),
						cnd.getAplyStartDt(), cnd.getCmpxStrctrId(), cnd.getTierNbr());
				changeHistoryRepository.saveDeleteHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(
						ProductTableEnum.PDF_PD_CX_FEE_CND_D, in, cnd));
			}
		}
	}

	public void deleteSimpleConditionValue(Condition in) {
		if (StringUtil.equals(ProductConditionTypeEnum.DISCRETE.getCode(), in.getConditionTypeCode())) {
			// A discrete condition can have several list rows, so they are read first and deleted
			// and logged one by one.
			List<PdfPdLstCndDDO> cndList = pdfPdLstCndDDAO
					.queryDynamic(ProductConditionConvertor.convertListConditionToPdfPdLstCndDDO(in));
			if (!CollectionUtils.isEmpty(cndList)) {
				for (PdfPdLstCndDDO cnd : cndList) {
					pdfPdLstCndDDAO.delete(cnd.getTntInstId(), cnd.getCndGrpTmpltCd(), cnd.getCndGrpCd(),
							cnd.getCndCd(), cnd.getAplyStartDt(), cnd.getListCd());
					changeHistoryRepository.saveDeleteHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(
							ProductTableEnum.PDF_PD_LST_CND_D, in, cnd));
				}
			}
		} else if (StringUtil.equals(ProductConditionTypeEnum.RANGE.getCode(), in.getConditionTypeCode())) {
			// Range, interest and fee values are deleted by condition key without being read
			// first. The history object below is built from the key fields only, so it carries no
			// value columns.
			pdfPdRngCndDDAO.delete(in.getTntInstId(), in.getConditionGroupTemplateCode(), in.getConditionGroupCode(),
					in.getConditionCode(), in.getApplyStart());
			PdfPdRngCndDDO cndDO = new PdfPdRngCndDDO();
			cndDO.setTntInstId(in.getTntInstId());
			cndDO.setCndGrpTmpltCd(in.getConditionGroupTemplateCode());
			cndDO.setCndGrpCd(in.getConditionGroupCode());
			cndDO.setCndCd(in.getConditionCode());
			cndDO.setAplyStartDt(in.getApplyStart());
			changeHistoryRepository.saveDeleteHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(
					ProductTableEnum.PDF_PD_RNG_CND_D, in, cndDO));
		} else if (StringUtil.equals(ProductConditionTypeEnum.INTEREST.getCode(), in.getConditionTypeCode())) {
			pdfPdIntCndDDAO.delete(in.getTntInstId(), in.getConditionGroupTemplateCode(), in.getConditionGroupCode(),
					in.getConditionCode(), in.getApplyStart());
			PdfPdIntCndDDO cndDO = new PdfPdIntCndDDO();
			cndDO.setTntInstId(in.getTntInstId());
			cndDO.setCndGrpTmpltCd(in.getConditionGroupTemplateCode());
			cndDO.setCndGrpCd(in.getConditionGroupCode());
			cndDO.setCndCd(in.getConditionCode());
			cndDO.setAplyStartDt(in.getApplyStart());
			changeHistoryRepository.saveDeleteHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(
					ProductTableEnum.PDF_PD_INT_CND_D, in, cndDO));
			// variable interest condition
			PdPdVarIntCndDDO pdVarIntCndDDO = new PdPdVarIntCndDDO();
			pdVarIntCndDDO.setTntInstId(in.getTntInstId());
			pdVarIntCndDDO.setCndGrpTmpltCd(in.getConditionGroupTemplateCode());
			pdVarIntCndDDO.setCndGrpCd(in.getConditionGroupCode());
			pdVarIntCndDDO.setCndCd(in.getConditionCode());
			pdVarIntCndDDO.setAplyStartDt(in.getApplyStart());
			pdVarIntCndDDO.setCmpxStrctrId("0000000000");
			pdVarIntCndDDO.setTierNbr(0);
			// Only an existing row is deleted and logged, so the history never shows a delete that
			// did not happen.
			if(pdPdVarIntCndDDAO.query(pdVarIntCndDDO)!= null) {
                pdPdVarIntCndDDAO.delete(pdVarIntCndDDO);
                changeHistoryRepository.saveDeleteHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(
                        ProductTableEnum.PD_PD_VAR_INT_CND_D, in, pdVarIntCndDDO));
			}
		} else if (StringUtil.equals(ProductConditionTypeEnum.FEE.getCode(), in.getConditionTypeCode())) {
			pdfPdFeeCndDDAO.delete(in.getTntInstId(), in.getConditionGroupTemplateCode(), in.getConditionGroupCode(),
					in.getConditionCode(), in.getApplyStart());
			PdfPdFeeCndDDO cndDO = new PdfPdFeeCndDDO();
			cndDO.setTntInstId(in.getTntInstId());
			cndDO.setCndGrpTmpltCd(in.getConditionGroupTemplateCode());
			cndDO.setCndGrpCd(in.getConditionGroupCode());
			cndDO.setCndCd(in.getConditionCode());
			cndDO.setAplyStartDt(in.getApplyStart());
			changeHistoryRepository.saveDeleteHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(
					ProductTableEnum.PDF_PD_FEE_CND_D, in, cndDO));
		}
	}
}
