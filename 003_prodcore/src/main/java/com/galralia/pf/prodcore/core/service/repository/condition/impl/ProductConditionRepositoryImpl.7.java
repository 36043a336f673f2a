package com.galralia.pf.prodcore.core.service.repository.condition.impl;
import com.galralia.common.lang.StringUtil;
import com.galralia.pf.common.lang.enums.ProductStatusEnum;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfCxTierDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdCxFeeCndDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdCxIntCndDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdCxRngCndDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfCxTierDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdCxFeeCndDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdCxIntCndDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdCxRngCndDDO;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductBooleanEnum;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ComplexCondition;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ComplexConditionRecord;
import com.galralia.pf.prodcore.common.service.facade.model.condition.Condition;
import com.galralia.pf.prodcore.common.service.facade.model.condition.FeeConditionValue;
import com.galralia.pf.prodcore.common.service.facade.model.condition.InterestConditionValue;
import com.galralia.pf.prodcore.common.service.facade.model.condition.RangeConditionValue;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.enums.ProductTableEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.convertor.condition.ProductConditionConvertor;
import com.galralia.pf.prodcore.core.service.convertor.system.ChangeHistoryConverter;
import com.galralia.pf.prodcore.core.service.repository.condition.ProductConditionRepository;
import com.galralia.pf.prodcore.core.service.repository.system.ChangeHistoryRepository;
import java.util.List;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

/**
 * Product Condition Repository Implementation
 *
 */
public class ProductConditionRepositoryImpl implements ProductConditionRepository
{
	/** Logger */
	private static final Logger logger = LogUtils.BIZ_SERVICE_LOGGER;

	/** Range Condition DAO */
	@Autowired
	private PdfPdCxRngCndDDAO  pdfPdCxRngCndDDAO;

	/** Interest Condition DAO */
	@Autowired
	private PdfPdCxIntCndDDAO  pdfPdCxIntCndDDAO;

	/** Fee Condition DAO */
	@Autowired
	private PdfPdCxFeeCndDDAO  pdfPdCxFeeCndDDAO;

	/** Condition Tier DAO */
	@Autowired
	private PdfCxTierDDAO   pdfCxTierDDAO;

	@Autowired
	private ChangeHistoryRepository changeHistoryRepository;



	/**
	 * Writes each record of a complex range condition's matrix according to its process code: "C"
	 * inserts and "D" deletes. Records are handled in list order, so a failure on a later record
	 * comes after earlier records were already written. A null or empty matrix is rejected before
	 * anything is written.
	 */
	@Override
	public void saveComplexRangeConditionValue(Condition in)
	{
		// The input must be a ComplexCondition, and each record's Y must be a RangeConditionValue,
		// or these casts throw ClassCastException.
		ComplexCondition condition = (ComplexCondition)in;
		List<ComplexConditionRecord> cmpxCndMatrix = condition.getComplexConditionMatrix();

		if(CollectionUtils.isEmpty(cmpxCndMatrix))
		{
			throw new ProdcoreException(ErrorCodeEnum.PROD_CONDITION_VALUE_ERROR);
		}

		for(ComplexConditionRecord record : cmpxCndMatrix)
		{
			RangeConditionValue cndVal = (RangeConditionValue)record.getY();

			logger.debug("::::: record ::::: " + record);
			logger.debug("::::: cndVal ::::: " + cndVal);

			// The create path may replace this number. The delete path always uses the number the
			// record carries.
			long tierNbr = record.getTierNumber();
			String cmpxStrctrId = record.getComplexStructureId();
			String process = record.getProcess();

			// Deletes skip the apply-start check. For other codes it runs only when the condition
			// flags existing tier history, and it compares each record's start with the
			// condition's start.
			if(!StringUtil.equals(process, "D")){
				if( StringUtil.equals(ProductBooleanEnum.YES.getCode(), in.getTierHistoryExistYn()))
					_checkApplyStartDate(cndVal.getApplyStart(), in.getApplyStart());
			}

			PdfPdCxRngCndDDO pdfPdCxRngCndD = ProductConditionConvertor.convertRangeConditionToPdfPdCxRngCndDDO(condition, cndVal);
			pdfPdCxRngCndD.setCmpxStrctrId(cmpxStrctrId);
			pdfPdCxRngCndD.setTierNbr(tierNbr);
			pdfPdCxRngCndD.setAplyStartDt(cndVal.getApplyStart());
			pdfPdCxRngCndD.setAplyEndDt(cndVal.getApplyEnd());

			PdfPdCxRngCndDDO preCndVal = null;
			if(StringUtil.equals(process, "C"))
			{
				logger.debug("::::: tierNbr ::::: " + tierNbr);
				// A tier number of 0 marks a new tier. Its number is fetched from the tier DAO for
				// this tenant and structure. preCndVal stays null, so the tier row is created
				// after the insert.
				if(tierNbr == 0L)
				{
					tierNbr = pdfCxTierDDAO.queryForMaxTierNbr(in.getTntInstId(), cmpxStrctrId);

					pdfPdCxRngCndD.setTierNbr(tierNbr);
				}
				else
				{
					// For an existing tier, the new value must start strictly after the latest
					// value stored for that tier. Equality is tested first so a value with the
					// same start gets the change error instead of the apply-date error. A start
					// equal to the previous one would fail both tests.
					preCndVal = pdfPdCxRngCndDDAO.queryLastByTier(pdfPdCxRngCndD);
					if(preCndVal != null)
					{
						if(cndVal.getApplyStart().compareTo(preCndVal.getAplyStartDt()) == 0)
							throw new ProdcoreException(ErrorCodeEnum.PROD_CONDITION_VALUE_CHANGE_ERROR);
						if(!cndVal.getApplyStart().after(preCndVal.getAplyStartDt()))
							throw new ProdcoreException(ErrorCodeEnum.PROD_CONDITION_APPLY_DT_ERROR);
					}
				}

				// New values are always stored as not in effect, whatever status the input
				// carried.
				pdfPdCxRngCndD.setCndStsCd(ProductStatusEnum.NOT_IN_EFFECT.getCode());

				pdfPdCxRngCndDDAO.insert(pdfPdCxRngCndD);
				// Every insert or delete here is followed by a change-history entry built from the
				// same data object and the input condition.
				changeHistoryRepository.saveInsertHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PDF_PD_CX_RNG_CND_D, in, pdfPdCxRngCndD));

				// The tier row is created only when no earlier value was found. That covers a
				// brand-new tier and a nonzero tier number with no stored value.
				if(preCndVal == null)
				{
					createComplexTierValue(condition, record.getX(), cmpxStrctrId, (int)tierNbr);
				}
			}
			else if(StringUtil.equals(process, "U"))
			{
				throw new ProdcoreException(ErrorCodeEnum.ACTIVE_DELETE_ERROR);
			}
			else if(StringUtil.equals(process, "D"))
			{
				// A value in effect is never deleted. Otherwise the value row is removed first,
				// keyed by the record's apply start and tier number. Then the tier row for the
				// same tenant, structure and tier number is removed.
				if(StringUtil.equals(ProductStatusEnum.EFFECT.getCode(), cndVal.getConditionStatusCode()))
				{
					throw new ProdcoreException(ErrorCodeEnum.CAN_NOT_DEL_EFFECTIVE_PROD_TMPL);
				}
				pdfPdCxRngCndDDAO.delete(pdfPdCxRngCndD.getTntInstId(), pdfPdCxRngCndD.getCndGrpTmpltCd(), pdfPdCxRngCndD.getCndGrpCd(),
										 pdfPdCxRngCndD.getCndCd(), pdfPdCxRngCndD.getAplyStartDt(), pdfPdCxRngCndD.getCmpxStrctrId(),
										 pdfPdCxRngCndD.getTierNbr());
				changeHistoryRepository.saveDeleteHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PDF_PD_CX_RNG_CND_D, in, pdfPdCxRngCndD));

				PdfCxTierDDO pdfCxTierDDO = new PdfCxTierDDO();
				pdfCxTierDDO.setTntInstId(in.getTntInstId());
				pdfCxTierDDO.setCmpxStrctrId(cmpxStrctrId);
				pdfCxTierDDO.setTierNbr(tierNbr);

				logger.debug("::::: pdfCxTierDDO ::::: " + pdfCxTierDDO);
				pdfCxTierDDAO.delete(pdfCxTierDDO.getTntInstId(), pdfCxTierDDO.getCmpxStrctrId(), pdfCxTierDDO.getTierNbr());
				changeHistoryRepository.saveDeleteHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PDF_CX_TIER_D, in, pdfCxTierDDO));
			}
		}
	}

	/**
	 * Same flow as the range variant, applied to interest values and the interest condition table.
	 * Each record's Y must be an InterestConditionValue. For "U", a value in effect is rejected.
	 */
	@Override
	public void saveComplexInterestConditionValue(Condition in)
	{
		ComplexCondition condition = (ComplexCondition)in;
		List<ComplexConditionRecord> cmpxCndMatrix = condition.getComplexConditionMatrix();

		if(CollectionUtils.isEmpty(cmpxCndMatrix))
		{
			throw new ProdcoreException(ErrorCodeEnum.PROD_CONDITION_VALUE_ERROR);
		}

		for(ComplexConditionRecord record : cmpxCndMatrix)
		{
			InterestConditionValue cndVal = (InterestConditionValue)record.getY();

			long tierNbr = record.getTierNumber();
			String cmpxStrctrId = record.getComplexStructureId();
			String process = record.getProcess();

			if(!StringUtil.equals(process, "D")){
				if(StringUtil.equals(ProductBooleanEnum.YES.getCode(), in.getTierHistoryExistYn()))
					_checkApplyStartDate(cndVal.getApplyStart(), in.getApplyStart());
			}

			PdfPdCxIntCndDDO pdfPdCxIntCndD = ProductConditionConvertor.convertInterestConditionToPdfPdCxIntCndDDO(condition, cndVal);
			pdfPdCxIntCndD.setCmpxStrctrId(cmpxStrctrId);
			pdfPdCxIntCndD.setTierNbr(tierNbr);
			pdfPdCxIntCndD.setAplyStartDt(cndVal.getApplyStart());
			pdfPdCxIntCndD.setAplyEndDt(cndVal.getApplyEnd());

			PdfPdCxIntCndDDO preCndVal = null;
			if(StringUtil.equals(process, "C"))
			{
				// As in the range variant, 0 means a new tier whose number comes from the tier
				// DAO.
				if(tierNbr == 0L)
				{
					tierNbr = pdfCxTierDDAO.queryForMaxTierNbr(in.getTntInstId(), cmpxStrctrId);
					pdfPdCxIntCndD.setTierNbr(tierNbr);
				}
				else
				{
					// The new start must be strictly after the latest stored start for this tier.
					// Equal starts give the change error, and earlier starts give the apply-date
					// error.
					preCndVal = pdfPdCxIntCndDDAO.queryLastByTier(pdfPdCxIntCndD);
					if(preCndVal != null)
					{
						if(cndVal.getApplyStart().compareTo(preCndVal.getAplyStartDt()) == 0)
							throw new ProdcoreException(ErrorCodeEnum.PROD_CONDITION_VALUE_CHANGE_ERROR);

						if(!cndVal.getApplyStart().after(preCndVal.getAplyStartDt()))
							throw new ProdcoreException(ErrorCodeEnum.PROD_CONDITION_APPLY_DT_ERROR);
					}
				}

				pdfPdCxIntCndD.setCndStsCd(ProductStatusEnum.NOT_IN_EFFECT.getCode());
				pdfPdCxIntCndDDAO.insert(pdfPdCxIntCndD);
				changeHistoryRepository.saveInsertHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PDF_PD_CX_INT_CND_D, in, pdfPdCxIntCndD));

				if(preCndVal == null)
				{
					createComplexTierValue(condition, record.getX(), cmpxStrctrId, (int)tierNbr);
				}
			}
			else if(StringUtil.equals(process, "U"))
			{
				if(StringUtil.equals(ProductStatusEnum.EFFECT.getCode(), cndVal.getConditionStatusCode()))
				{
					throw new ProdcoreException(ErrorCodeEnum.ACTIVE_DELETE_ERROR);
				}
			}
			else if(StringUtil.equals(process, "D"))
			{
				if(StringUtil.equals(ProductStatusEnum.EFFECT.getCode(), cndVal.getConditionStatusCode()))
				{
					throw new ProdcoreException(ErrorCodeEnum.CAN_NOT_DEL_EFFECTIVE_PROD_TMPL);
				}
				pdfPdCxIntCndDDAO.delete(pdfPdCxIntCndD.getTntInstId(), pdfPdCxIntCndD.getCndGrpTmpltCd(), pdfPdCxIntCndD.getCndGrpCd(),
										 pdfPdCxIntCndD.getCndCd(), pdfPdCxIntCndD.getAplyStartDt(), pdfPdCxIntCndD.getCmpxStrctrId(),
										 pdfPdCxIntCndD.getTierNbr());
				changeHistoryRepository.saveDeleteHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PDF_PD_CX_INT_CND_D, in, pdfPdCxIntCndD));

				PdfCxTierDDO pdfCxTierDDO = new PdfCxTierDDO();
				pdfCxTierDDO.setTntInstId(in.getTntInstId());
				pdfCxTierDDO.setCmpxStrctrId(cmpxStrctrId);
				pdfCxTierDDO.setTierNbr(tierNbr);

				pdfCxTierDDAO.delete(pdfCxTierDDO.getTntInstId(), pdfCxTierDDO.getCmpxStrctrId(), pdfCxTierDDO.getTierNbr());
				changeHistoryRepository.saveDeleteHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PDF_CX_TIER_D, in, pdfCxTierDDO));
			}

		}
	}

	/**
	 * Same flow as the range variant, applied to fee values and the fee condition table. Each
	 * record's Y must be a FeeConditionValue. For "U", a value in effect is rejected.
	 */
	@Override
	public void saveComplexFeeConditionValue(Condition in)
	{
		ComplexCondition condition = (ComplexCondition)in;
		List<ComplexConditionRecord> cmpxCndMatrix = condition.getComplexConditionMatrix();

		logger.debug("::::: condition ::::: " + condition);

		if(CollectionUtils.isEmpty(cmpxCndMatrix))
		{
			throw new ProdcoreException(ErrorCodeEnum.PROD_CONDITION_VALUE_ERROR);
		}

		for(ComplexConditionRecord record : cmpxCndMatrix)
		{
			FeeConditionValue cndVal = (FeeConditionValue)record.getY();

			long tierNbr = record.getTierNumber();
			String cmpxStrctrId = record.getComplexStructureId();
			String process = record.getProcess();

			if(!StringUtil.equals(process, "D")){
				if( StringUtil.equals(ProductBooleanEnum.YES.getCode(), in.getTierHistoryExistYn()))
					_checkApplyStartDate(cndVal.getApplyStart(), in.getApplyStart());
			}

			PdfPdCxFeeCndDDO pdfPdCxFeeCndD = ProductConditionConvertor.convertFeeConditionToPdfPdCxFeeCndDDO(condition, cndVal);
			pdfPdCxFeeCndD.setCmpxStrctrId(cmpxStrctrId);
			pdfPdCxFeeCndD.setTierNbr(tierNbr);
			pdfPdCxFeeCndD.setAplyStartDt(cndVal.getApplyStart());
			pdfPdCxFeeCndD.setAplyEndDt(cndVal.getApplyEnd());

			PdfPdCxFeeCndDDO preCndVal = null;
			if(StringUtil.equals(process, "C"))
			{
				// As in the range variant, 0 means a new tier whose number comes from the tier
				// DAO.
				if(tierNbr == 0L)
				{
					tierNbr = pdfCxTierDDAO.queryForMaxTierNbr(in.getTntInstId(), cmpxStrctrId);
					pdfPdCxFeeCndD.setTierNbr(tierNbr);
				}
				else
				{
					logger.debug("::::: pdfPdCxFeeCndD :::::" + pdfPdCxFeeCndD);
					// The new start must be strictly after the latest stored start for this tier.
					// Equal starts give the change error, and earlier starts give the apply-date
					// error.
					preCndVal = pdfPdCxFeeCndDDAO.queryLastByTier(pdfPdCxFeeCndD);
					logger.debug("::::: preCndVal :::::" + preCndVal);
					if(preCndVal != null)
					{
						if(cndVal.getApplyStart().compareTo(preCndVal.getAplyStartDt()) == 0)
							throw new ProdcoreException(ErrorCodeEnum.PROD_CONDITION_VALUE_CHANGE_ERROR);

						if(!cndVal.getApplyStart().after(preCndVal.getAplyStartDt()))
							throw new ProdcoreException(ErrorCodeEnum.PROD_CONDITION_APPLY_DT_ERROR);
					}
				}

				pdfPdCxFeeCndD.setCndStsCd(ProductStatusEnum.NOT_IN_EFFECT.getCode());
				pdfPdCxFeeCndDDAO.insert(pdfPdCxFeeCndD);
				changeHistoryRepository.saveInsertHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PDF_PD_CX_FEE_CND_D, in, pdfPdCxFeeCndD));

				if(preCndVal == null)
				{
					createComplexTierValue(condition, record.getX(), cmpxStrctrId, (int)tierNbr);
				}
			}
			else if(StringUtil.equals(process, "U"))
			{
				if(StringUtil.equals(ProductStatusEnum.EFFECT.getCode(), cndVal.getConditionStatusCode()))
				{
					throw new ProdcoreException(ErrorCodeEnum.ACTIVE_DELETE_ERROR);
				}
			}
			else if(StringUtil.equals(process, "D"))
			{
				// A fee value in effect is never deleted. Otherwise its value row and then its
				// tier row are removed, each with a history entry.
				if(StringUtil.equals(ProductStatusEnum.EFFECT.getCode(), cndVal.getConditionStatusCode()))
				{
					throw new ProdcoreException(ErrorCodeEnum.CAN_NOT_DEL_EFFECTIVE_PROD_TMPL);
				}
				pdfPdCxFeeCndDDAO.delete(pdfPdCxFeeCndD.getTntInstId(), pdfPdCxFeeCndD.getCndGrpTmpltCd(), pdfPdCxFeeCndD.getCndGrpCd(),
										 pdfPdCxFeeCndD.getCndCd(), pdfPdCxFeeCndD.getAplyStartDt(), pdfPdCxFeeCndD.getCmpxStrctrId(),
										 pdfPdCxFeeCndD.getTierNbr());
				changeHistoryRepository.saveDeleteHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PDF_PD_CX_FEE_CND_D, in, pdfPdCxFeeCndD));

				PdfCxTierDDO pdfCxTierDDO = new PdfCxTierDDO();
				pdfCxTierDDO.setTntInstId(in.getTntInstId());
				pdfCxTierDDO.setCmpxStrctrId(cmpxStrctrId);
				pdfCxTierDDO.setTierNbr(tierNbr);

				pdfCxTierDDAO.delete(pdfCxTierDDO.getTntInstId(), pdfCxTierDDO.getCmpxStrctrId(), pdfCxTierDDO.getTierNbr());
				changeHistoryRepository.saveDeleteHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PDF_CX_TIER_D, in, pdfCxTierDDO));
			}
		}
	}

}
