package com.galralia.pf.prodcore.core.service.repository.condition.impl;
import com.galralia.common.lang.StringUtil;
import com.galralia.pf.common.lang.enums.ProductStatusEnum;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdPdVarIntCndDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfCxCmpsDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfCxStrcMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdCxLstCndDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdCxRngCndDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdFeeCndDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdIntCndDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdLstCndDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdRngCndDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdPdVarIntCndDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfCxCmpsDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfCxStrcMDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdCxLstCndDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdCxRngCndDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdFeeCndDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdIntCndDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdLstCndDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdRngCndDDO;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductBooleanEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductConditionTypeEnum;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ComplexCondition;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ComplexConditionRecord;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ComplexConditionTitleInfo;
import com.galralia.pf.prodcore.common.service.facade.model.condition.Condition;
import com.galralia.pf.prodcore.common.service.facade.model.condition.FeeConditionValue;
import com.galralia.pf.prodcore.common.service.facade.model.condition.InterestConditionValue;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ListConditionValue;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ListConditionValueItem;
import com.galralia.pf.prodcore.common.service.facade.model.condition.RangeConditionValue;
import com.galralia.pf.prodcore.common.service.facade.model.condition.SimpleCondition;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.enums.NumberingCodeEnum;
import com.galralia.pf.prodcore.core.model.enums.ProductTableEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.convertor.condition.ProductConditionConvertor;
import com.galralia.pf.prodcore.core.service.convertor.system.ChangeHistoryConverter;
import com.galralia.pf.prodcore.core.service.repository.condition.ProductConditionRepository;
import com.galralia.pf.prodcore.core.service.repository.system.ChangeHistoryRepository;
import com.galralia.pf.prodcore.core.service.sequence.NumberingRepository;
import com.galralia.pf.prodcore.core.service.util.ConditionValueFormatUtil;
import java.util.List;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

/**
 * Writes product condition values to the product config tables, simple or complex, and records one
 * insert-history entry for every row it inserts.
 */
public class ProductConditionRepositoryImpl implements ProductConditionRepository {

	private static final Logger logger = LogUtils.BIZ_SERVICE_LOGGER;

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
	private PdfCxStrcMDAO pdfCxStrcMDAO;
	@Autowired
	private PdfCxCmpsDDAO pdfCxCmpsDDAO;

	@Autowired
	private PdPdVarIntCndDDAO pdPdVarIntCndDDAO;

	@Autowired
	private NumberingRepository numberingRepository;
	@Autowired
	private ChangeHistoryRepository changeHistoryRepository;

	// Create the Pd_Pd_Var_Int_Cnd_D of a simple interest condition
	private void _createSimpleFixAndChangeCndValue(SimpleCondition in) {
		InterestConditionValue intCndVal = (InterestConditionValue) in.getConditionValue();
		PdPdVarIntCndDDO pdVarIntCndDDO = ProductConditionConvertor.convertVarianceInterestCndValueToPdPdVarIntCndDDO(in,
				intCndVal);
		pdPdVarIntCndDDAO.insert(pdVarIntCndDDO);
		changeHistoryRepository.saveInsertHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(
				ProductTableEnum.PD_PD_VAR_INT_CND_D, in, pdVarIntCndDDO));
	}

	// Create the Pd_Pd_Var_Int_Cnd_D of one tier of a complex interest condition
	private void _createComplexFixAndChangeCndValue(ComplexCondition in, InterestConditionValue cndVal,
			String cmpxStrctrId, int tierNbr) {
		PdPdVarIntCndDDO pdVarIntCndDDOIn = ProductConditionConvertor.convertVarianceInterestCndValueToPdPdVarIntCndDDO(in,
				cndVal);
		// The structure id and tier number are set after conversion, so they replace whatever the
		// convertor put there.
		pdVarIntCndDDOIn.setCmpxStrctrId(cmpxStrctrId);
		pdVarIntCndDDOIn.setTierNbr(tierNbr);
		pdPdVarIntCndDDAO.insert(pdVarIntCndDDOIn);
		changeHistoryRepository.saveInsertHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(
				ProductTableEnum.PD_PD_VAR_INT_CND_D, in, pdVarIntCndDDOIn));
	}

	/**
	 * Dispatches on the condition type code; an unknown or null code writes nothing and raises no
	 * error.
	 */
	public void createSimpleProductConditionValue(Condition in) {
		SimpleCondition cnd = (SimpleCondition) in;

		if (StringUtil.equals(ProductConditionTypeEnum.DISCRETE.getCode(), in.getConditionTypeCode())) {
			createSimpleListConditionValue(cnd);
		} else if (StringUtil.equals(ProductConditionTypeEnum.RANGE.getCode(), in.getConditionTypeCode())) {
			createSimpleRangeConditionValue(cnd);
		} else if (StringUtil.equals(ProductConditionTypeEnum.INTEREST.getCode(), in.getConditionTypeCode())) {
			createSimpleInterestConditionValue(cnd);
		} else if (StringUtil.equals(ProductConditionTypeEnum.FEE.getCode(), in.getConditionTypeCode())) {
			createSimpleFeeConditionValue(cnd);
		}
	}

	public String createComplexProductConditionValue(Condition in) {
		ComplexCondition condition = (ComplexCondition) in;
		// the complex condition value
		List<ComplexConditionRecord> cmpxCndMatrix = condition.getComplexConditionMatrix();

		// Create the complex structure
		String newCmpxStrctrId = createComplexStructure(condition);

		if (StringUtil.equals(ProductConditionTypeEnum.DISCRETE.getCode(), in.getConditionTypeCode())) {
			createComplexListConditionValue(condition, cmpxCndMatrix, newCmpxStrctrId);
		} else if (StringUtil.equals(ProductConditionTypeEnum.RANGE.getCode(), in.getConditionTypeCode())) {
			createComplexRangeConditionValue(condition, cmpxCndMatrix, newCmpxStrctrId);
		} else if (StringUtil.equals(ProductConditionTypeEnum.INTEREST.getCode(), in.getConditionTypeCode())) {
			createComplexInterestConditionValue(condition, cmpxCndMatrix, newCmpxStrctrId);
		} else if (StringUtil.equals(ProductConditionTypeEnum.FEE.getCode(), in.getConditionTypeCode())) {
			createComplexFeeConditionValue(condition, cmpxCndMatrix, newCmpxStrctrId);
		}

		return newCmpxStrctrId;
	}

	@Override
	public void saveComplexConditionValue(Condition in) {
		// check whether the condition is a complex condition
		if (!in.getIsComplexCondition()) {
			throw new ProdcoreException(ErrorCodeEnum.NO_COMPLEX_CND_ERROR);
		}

		if (StringUtil.equals(ProductConditionTypeEnum.DISCRETE.getCode(), in.getConditionTypeCode())) {
			saveComplexListConditionValue(in);
		} else if (StringUtil.equals(ProductConditionTypeEnum.RANGE.getCode(), in.getConditionTypeCode())) {
			saveComplexRangeConditionValue(in);
		} else if (StringUtil.equals(ProductConditionTypeEnum.INTEREST.getCode(), in.getConditionTypeCode())) {
			saveComplexInterestConditionValue(in);
		} else if (StringUtil.equals(ProductConditionTypeEnum.FEE.getCode(), in.getConditionTypeCode())) {
			saveComplexFeeConditionValue(in);
		}
	}

	@Override
	public String createComplexStructure(ComplexCondition in) {
		// The key is generated first because the structure row and every title row below carry it.
		String newCmpxStrctrId = numberingRepository.getGeneratedKey(in.getTntInstId(),
				NumberingCodeEnum.CMPX_COND_STRUCTURE, in);
		PdfCxStrcMDO pdfCxStrcM = ProductConditionConvertor.convertComplexConditionToPdfCxStrcMDO(in);
		pdfCxStrcM.setCmpxStrctrId(newCmpxStrctrId);
		pdfCxStrcMDAO.insert(pdfCxStrcM);
		changeHistoryRepository.saveInsertHistory(
				ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PDF_CX_STRC_M, in, pdfCxStrcM));

		// create the complex title infomation
		List<ComplexConditionTitleInfo> cmpxCndTitleInfoList = in.getComplexConditionTitleInfoList();
		createComplexTitleInfo(in, cmpxCndTitleInfoList, newCmpxStrctrId);

		return newCmpxStrctrId;
	}

	public void createComplexTitleInfo(ComplexCondition in, List<ComplexConditionTitleInfo> cmpxCndTitleInfoList,
			String newCmpxStrctrId) {
		// A complex structure needs at least one title; null or an empty list throws before any
		// title row is written.
		if (CollectionUtils.isEmpty(cmpxCndTitleInfoList)) {
			throw new ProdcoreException(ErrorCodeEnum.PROD_CONDITION_VALUE_ERROR);
		} else {
			// Sequence numbers start at 1 and follow list order, e.g. three titles get 1, 2, 3.
			int cmpxCndCmpsSeq = 1;
			for (ComplexConditionTitleInfo title : cmpxCndTitleInfoList) {
				PdfCxCmpsDDO pdfCxCmpsD = ProductConditionConvertor.convertComplexConditionToPdfCxCmpsDDO(title);
				pdfCxCmpsD.setTntInstId(in.getTntInstId());
				pdfCxCmpsD.setCmpxStrctrId(newCmpxStrctrId);
				pdfCxCmpsD.setCmpxCndCmpsSeq(cmpxCndCmpsSeq);
				pdfCxCmpsD.setLastModifier(in.getLastModifier());
				pdfCxCmpsDDAO.insert(pdfCxCmpsD);
				changeHistoryRepository.saveInsertHistory(ChangeHistoryConverter
						.convertAbstractModel2ChangeModel(ProductTableEnum.PDF_CX_CMPS_D, in, pdfCxCmpsD));
				cmpxCndCmpsSeq++;
			}
		}
	}

	/**
	 * Only items marked selected are stored. A list whose items are all unselected passes the
	 * check and inserts nothing.
	 */
	public void createSimpleListConditionValue(SimpleCondition in) {
		ListConditionValue cndVal = (ListConditionValue) in.getConditionValue();
		if (cndVal == null || CollectionUtils.isEmpty(cndVal.getDefineValues())) {
			throw new ProdcoreException(ErrorCodeEnum.PROD_CONDITION_VALUE_ERROR);
		}

		for (ListConditionValueItem listItem : cndVal.getDefineValues()) {
			if (listItem.isSelected()) {
				PdfPdLstCndDDO pdfPdLstCndD = ProductConditionConvertor.convertListConditionToPdfPdLstCndDDO(in,
						listItem);
				pdfPdLstCndDDAO.insert(pdfPdLstCndD);
				changeHistoryRepository.saveInsertHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(
						ProductTableEnum.PDF_PD_LST_CND_D, in, pdfPdLstCndD));
			}
		}
	}

	public void createComplexListConditionValue(ComplexCondition in, List<ComplexConditionRecord> cmpxCndMatrix,
			String newCmpxStrctrId) {
		if (CollectionUtils.isEmpty(cmpxCndMatrix)) {
			throw new ProdcoreException(ErrorCodeEnum.PROD_CONDITION_VALUE_ERROR);
		}

		// Check the complex tier condition
		ConditionValueFormatUtil.checkComplexTierValue(in, cmpxCndMatrix);

		// Tier numbers start at 1 and count only records that are not deleted. For records A,
		// D(deleted), B, A becomes tier 1 and B becomes tier 2.
		int tierNbr = 1;
		for (ComplexConditionRecord record : cmpxCndMatrix) {
			// The cast runs before the 'D' check, so a deleted record must still carry a
			// ListConditionValue in Y.
			ListConditionValue cndVal = (ListConditionValue) record.getY();

			// Ignore the 'Deleted' condition record
			if (StringUtil.equals(record.getProcess(), "D")) {
				continue;
			}

			// Check the apply start date of the tier against the apply start date of the condition
			if (StringUtil.equals(ProductBooleanEnum.YES.getCode(), in.getTierHistoryExistYn())) {
				// The check runs before any row of this tier is inserted.
				_checkApplyStartDate(cndVal.getApplyStart(), in.getApplyStart());
			}

			// Create the Pd_Cx_Lst_Cnd_D of each selected item
			for (ListConditionValueItem listItem : cndVal.getDefineValues()) {
				if (listItem.isSelected()) {
					PdfPdCxLstCndDDO pdfPdCxLstCndD = ProductConditionConvertor.convertListConditionToPdfPdCxLstCndDDO(in, listItem);
					pdfPdCxLstCndD.setCmpxStrctrId(newCmpxStrctrId);
					pdfPdCxLstCndD.setTierNbr(tierNbr);
					// With tier history, the tier keeps its own apply dates and starts as not in
					// effect. Without it, the dates and status stay as the convertor set them.
					if (StringUtil.equals(ProductBooleanEnum.YES.getCode(), in.getTierHistoryExistYn())) {
						pdfPdCxLstCndD.setAplyStartDt(cndVal.getApplyStart());
						pdfPdCxLstCndD.setAplyEndDt(cndVal.getApplyEnd());
						pdfPdCxLstCndD.setCndStsCd(ProductStatusEnum.NOT_IN_EFFECT.getCode());
					}
					pdfPdCxLstCndDDAO.insert(pdfPdCxLstCndD);
					changeHistoryRepository.saveInsertHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(
							ProductTableEnum.PDF_PD_CX_LST_CND_D, in, pdfPdCxLstCndD));
				}
			}

			// Create the complex tier values
			createComplexTierValue(in, record.getX(), newCmpxStrctrId, tierNbr);

			tierNbr++;
		}
	}

	public void createSimpleRangeConditionValue(SimpleCondition in) {
		// Unlike the list case, the value is not checked for null before conversion.
		RangeConditionValue cndVal = (RangeConditionValue) in.getConditionValue();

		PdfPdRngCndDDO pdfPdRngCndD = ProductConditionConvertor.convertRangeConditionToPdfPdRngCndDDO(in, cndVal);
		pdfPdRngCndDDAO.insert(pdfPdRngCndD);
		changeHistoryRepository.saveInsertHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(
				ProductTableEnum.PDF_PD_RNG_CND_D, in, pdfPdRngCndD));
	}

	public void createComplexRangeConditionValue(ComplexCondition in, List<ComplexConditionRecord> cmpxCndMatrix,
			String newCmpxStrctrId) {
		if (CollectionUtils.isEmpty(cmpxCndMatrix)) {
			throw new ProdcoreException(ErrorCodeEnum.PROD_CONDITION_VALUE_ERROR);
		}

		// Numbered the same way as list tiers: deleted records do not use up a tier number.
		int tierNbr = 1;

		// Check the complex tier condition
		ConditionValueFormatUtil.checkComplexTierValue(in, cmpxCndMatrix);

		for (ComplexConditionRecord record : cmpxCndMatrix) {
			// The cast runs before the 'D' check, so a deleted record must still carry a
			// RangeConditionValue in Y.
			RangeConditionValue cndVal = (RangeConditionValue) record.getY();

			// Ignore the 'Deleted' condition record
			if (StringUtil.equals(record.getProcess(), "D")) {
				continue;
			}

			// Check the apply start date of the tier against the apply start date of the condition
			if (StringUtil.equals(ProductBooleanEnum.YES.getCode(), in.getTierHistoryExistYn())) {
				_checkApplyStartDate(cndVal.getApplyStart(), in.getApplyStart());
			}

			// Create the Pd_Cx_Rng_Cnd_D of the tier
			PdfPdCxRngCndDDO pdfPdCxRngCndD = ProductConditionConvertor.convertRangeConditionToPdfPdCxRngCndDDO(in,
					cndVal);
			pdfPdCxRngCndD.setCmpxStrctrId(newCmpxStrctrId);
			pdfPdCxRngCndD.setTierNbr(tierNbr);
			// Same tier-history rule as for list tiers: tier dates come from the tier value and
			// the status is not in effect.
			if (StringUtil.equals(ProductBooleanEnum.YES.getCode(), in.getTierHistoryExistYn())) {
				pdfPdCxRngCndD.setAplyStartDt(cndVal.getApplyStart());
				pdfPdCxRngCndD.setAplyEndDt(cndVal.getApplyEnd());
				pdfPdCxRngCndD.setCndStsCd(ProductStatusEnum.NOT_IN_EFFECT.getCode());
			}
			pdfPdCxRngCndDDAO.insert(pdfPdCxRngCndD);
			changeHistoryRepository.saveInsertHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(
					ProductTableEnum.PDF_PD_CX_RNG_CND_D, in, pdfPdCxRngCndD));

			// Create the complex tier values
			createComplexTierValue(in, record.getX(), newCmpxStrctrId, tierNbr);
			tierNbr++;
		}
	}

	public void createSimpleInterestConditionValue(SimpleCondition in) {
		InterestConditionValue cndVal = (InterestConditionValue) in.getConditionValue();
		// The base interest row is always written; the variable interest row below is only an
		// addition to it.
		PdfPdIntCndDDO pdfPdIntCndD = ProductConditionConvertor.convertInterestConditionToPdfPdIntCndDDO(in, cndVal);
		logger.debug("createSimpleInterestConditionValue > pdfPdIntCndD : " + pdfPdIntCndD);
		pdfPdIntCndDDAO.insert(pdfPdIntCndD);
		changeHistoryRepository.saveInsertHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(
				ProductTableEnum.PDF_PD_INT_CND_D,
				in, pdfPdIntCndD));

		// When the "Apply Way" is "Fix And Change", also create the Pd_Pd_Var_Int_Cnd_D.
		if (_isInterestApplyWayCodeFixAndChange(in)) {
			_createSimpleFixAndChangeCndValue(in);
		}
	}

	public void createSimpleFeeConditionValue(SimpleCondition in) {
		// Assumes the value is a FeeConditionValue; it is converted without a null check.
		FeeConditionValue cndVal = (FeeConditionValue) in.getConditionValue();
		PdfPdFeeCndDDO pdfPdFeeCndD = ProductConditionConvertor.convertFeeConditionToPdfPdFeeCndDDO(in, cndVal);
		pdfPdFeeCndDDAO.insert(pdfPdFeeCndD);
		changeHistoryRepository.saveInsertHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(
				ProductTableEnum.PDF_PD_FEE_CND_D,
				in, pdfPdFeeCndD));
	}

}
