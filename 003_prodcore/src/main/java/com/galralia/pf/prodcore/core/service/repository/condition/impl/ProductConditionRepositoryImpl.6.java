package com.galralia.pf.prodcore.core.service.repository.condition.impl;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.common.lang.enums.ProductStatusEnum;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfCxTierDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdCxFeeCndDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdCxIntCndDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdCxLstCndDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfCxTierDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdCxFeeCndDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdCxIntCndDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdCxLstCndDDO;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductBooleanEnum;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ComplexCondition;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ComplexConditionRecord;
import com.galralia.pf.prodcore.common.service.facade.model.condition.Condition;
import com.galralia.pf.prodcore.common.service.facade.model.condition.FeeConditionValue;
import com.galralia.pf.prodcore.common.service.facade.model.condition.InterestConditionValue;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ListConditionValue;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ListConditionValueItem;
import com.galralia.pf.prodcore.common.service.facade.model.condition.PdFeeDiscountDetail;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ProductFeeDiscount;
import com.galralia.pf.prodcore.common.service.facade.model.condition.SimpleCondition;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.enums.ProductTableEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.convertor.condition.ProductConditionConvertor;
import com.galralia.pf.prodcore.core.service.convertor.system.ChangeHistoryConverter;
import com.galralia.pf.prodcore.core.service.repository.condition.PdFeeDiscountDetailRepository;
import com.galralia.pf.prodcore.core.service.repository.condition.ProductConditionRepository;
import com.galralia.pf.prodcore.core.service.repository.system.ChangeHistoryRepository;
import com.galralia.pf.prodcore.core.service.util.ConditionValueFormatUtil;
import java.util.List;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

/**
 * Stores tiered complex condition values. Each tier gets a row in the shared tier table and rows
 * in a table for its value type. Every insert or delete is followed by a change-history entry for
 * the same row.
 */
public class ProductConditionRepositoryImpl implements ProductConditionRepository {

	private static final Logger	logger	= LogUtils.BIZ_SERVICE_LOGGER;

	@Autowired
	private PdfPdCxLstCndDDAO					pdfPdCxLstCndDDAO;

	@Autowired
	private PdfPdCxIntCndDDAO   				pdfPdCxIntCndDDAO;

	@Autowired
	private PdfPdCxFeeCndDDAO   				pdfPdCxFeeCndDDAO;

	@Autowired
	private PdfCxTierDDAO       				pdfCxTierDDAO;

	@Autowired
	private ChangeHistoryRepository             changeHistoryRepository;

	@Autowired
	private PdFeeDiscountDetailRepository 		pdFeeDiscountDetailRepository;

    /**
     * Writes one tier row for a tier number, built from the tier's simple conditions and the
     * condition's title info. Callers pass the same structure id and tier number they use for the
     * matching condition row.
     */
    @Override
    public void createComplexTierValue(ComplexCondition in, List<SimpleCondition> inList, String newCmpxStrctrId, int tierNbr) {
    	logger.debug("jdoe inList: " + inList.toString());
    	logger.debug("jdoe ComplexCondition: " + in.toString());
    	PdfCxTierDDO pdfCxTierD = ProductConditionConvertor.convertSimpleConditionListToPdfCxTierDDO(inList, in.getComplexConditionTitleInfoList());
    	pdfCxTierD.setTntInstId(in.getTntInstId());
    	pdfCxTierD.setCmpxStrctrId(newCmpxStrctrId);
    	pdfCxTierD.setTierNbr(tierNbr);
    	pdfCxTierD.setLastModifier(in.getLastModifier());
    	logger.debug("jdoe pdfCxTierD: " + pdfCxTierD.toString());
    	pdfCxTierDDAO.insert(pdfCxTierD);
    	changeHistoryRepository.saveInsertHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(
    			ProductTableEnum.PDF_CX_TIER_D, in, pdfCxTierD));
    }

    public void createComplexInterestConditionValue(ComplexCondition in, List<ComplexConditionRecord> cmpxCndMatrix, String newCmpxStrctrId) {
    	// A null or empty matrix is rejected before any validation or insert.
    	if (CollectionUtils.isEmpty(cmpxCndMatrix)) {
            throw new ProdcoreException(ErrorCodeEnum.PROD_CONDITION_VALUE_ERROR);
        }

    	ConditionValueFormatUtil.checkComplexTierValue(in, cmpxCndMatrix);
    	
    	// Tier numbers start at 1 and advance only for stored records. Deleted records are skipped
    	// before numbering, so records marked C, D, C get tiers 1 and 2.
    	int tierNbr = 1;

    	for (ComplexConditionRecord record : cmpxCndMatrix) {
    		InterestConditionValue cndVal = (InterestConditionValue) record.getY();
    		if (StringUtil.equals(record.getProcess(), "D")) {
    			continue;
    		}
    		// With tier history on, each record's own start date is checked against the
    		// condition's start date.
    		if (StringUtil.equals(ProductBooleanEnum.YES.getCode(), in.getTierHistoryExistYn())) {
    			_checkApplyStartDate(cndVal.getApplyStart(), in.getApplyStart());
    		}
    		PdfPdCxIntCndDDO pdfPdCxIntCndD = ProductConditionConvertor.convertInterestConditionToPdfPdCxIntCndDDO(in, cndVal);
    		pdfPdCxIntCndD.setCmpxStrctrId(newCmpxStrctrId);
    		pdfPdCxIntCndD.setTierNbr(tierNbr);
    		// Under tier history the record's own dates replace the converted ones and the row
    		// starts as not in effect.
    		if (StringUtil.equals(ProductBooleanEnum.YES.getCode(), in.getTierHistoryExistYn())) {
    			pdfPdCxIntCndD.setAplyStartDt(cndVal.getApplyStart());
    			pdfPdCxIntCndD.setAplyEndDt(cndVal.getApplyEnd());
    			pdfPdCxIntCndD.setCndStsCd(ProductStatusEnum.NOT_IN_EFFECT.getCode());
    		}
    		pdfPdCxIntCndDDAO.insert(pdfPdCxIntCndD);
    		changeHistoryRepository.saveInsertHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(
    				ProductTableEnum.PDF_PD_CX_INT_CND_D, in, pdfPdCxIntCndD));
    		// The tier row uses the same structure id and tier number as the condition row above,
    		// which links the two.
    		createComplexTierValue(in, record.getX(), newCmpxStrctrId, tierNbr);
    		
    		// Only the fix-and-change interest apply way gets the extra value, stored under the
    		// same tier number.
    		if (_isInterestApplyWayCodeFixAndChange(in)) {
    			_createComplexFixAndChangeCndValue(in, cndVal, newCmpxStrctrId, tierNbr);
    		}

    		tierNbr++;
    	}
    }

    public void createComplexFeeConditionValue(ComplexCondition in, List<ComplexConditionRecord> cmpxCndMatrix, String newCmpxStrctrId) {
    	if (CollectionUtils.isEmpty(cmpxCndMatrix)) {
            throw new ProdcoreException(ErrorCodeEnum.PROD_CONDITION_VALUE_ERROR);
        }

    	ConditionValueFormatUtil.checkComplexTierValue(in, cmpxCndMatrix);
    	
    	// Numbering works as in the interest case: from 1, skipping deleted records. Fee values
    	// have no fix-and-change step.
    	int tierNbr = 1;

    	for (ComplexConditionRecord record : cmpxCndMatrix) {
    		FeeConditionValue cndVal = (FeeConditionValue) record.getY();
    		if (StringUtil.equals(record.getProcess(), "D")) {
    			continue;
    		}
    		if (StringUtil.equals(ProductBooleanEnum.YES.getCode(), in.getTierHistoryExistYn())) {
    			_checkApplyStartDate(cndVal.getApplyStart(), in.getApplyStart());
    		}
    		PdfPdCxFeeCndDDO pdfPdCxFeeCndD = ProductConditionConvertor.convertFeeConditionToPdfPdCxFeeCndDDO(in, cndVal);
    		pdfPdCxFeeCndD.setCmpxStrctrId(newCmpxStrctrId);
    		pdfPdCxFeeCndD.setTierNbr(tierNbr);
    		if (StringUtil.equals(ProductBooleanEnum.YES.getCode(), in.getTierHistoryExistYn())) {
    			pdfPdCxFeeCndD.setAplyStartDt(cndVal.getApplyStart());
    			pdfPdCxFeeCndD.setAplyEndDt(cndVal.getApplyEnd());
    			pdfPdCxFeeCndD.setCndStsCd(ProductStatusEnum.NOT_IN_EFFECT.getCode());
    		}
    		pdfPdCxFeeCndDDAO.insert(pdfPdCxFeeCndD);
    		changeHistoryRepository.saveInsertHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(
    				ProductTableEnum.PDF_PD_CX_FEE_CND_D, in, pdfPdCxFeeCndD));
    		createComplexTierValue(in, record.getX(), newCmpxStrctrId, tierNbr);

    		tierNbr++;
    	}
    }

    private void _createComplexFeeDiscountCndValue(ProductFeeDiscount pdFeeDc, ComplexCondition cmpxCnd, String newCmpxStrctrId) {
    	List<ComplexConditionRecord> cmpxCndMatrix = pdFeeDc.getComplexCndMatrix();
    	if (CollectionUtils.isEmpty(cmpxCndMatrix)) {
            throw new ProdcoreException(ErrorCodeEnum.PROD_CONDITION_VALUE_ERROR);
        }

    	ConditionValueFormatUtil.checkComplexTierValue(cmpxCnd, pdFeeDc.getComplexCndMatrix());
    	
    	// Tiers are numbered 1, 2, 3 in matrix order, and no record is skipped.
    	int tierNbr = 1;

    	/*
    	 * 注意：
    	 * 复合条件的阶梯结构需要存两份，一份存到通用的CXTR表，一份存到特定的表
    	 * 对于免减收费优惠，条件的结构存到PD_FEE_DISCOUNT_DETAIL，另外需要存一份到CXTR表
    	 */
    	for (ComplexConditionRecord record : cmpxCndMatrix) {
    		PdFeeDiscountDetail cndVal = (PdFeeDiscountDetail) record.getY();
    		// Each detail is merged with the discount header before the structure id and tier
    		// number are set on it.
    		PdFeeDiscountDetail inPdFeeDiscountDetail = _convertProductFeeDiscountToProductFeeDiscount(pdFeeDc, cndVal);
    		inPdFeeDiscountDetail.setComplexStructureId(newCmpxStrctrId);
    		inPdFeeDiscountDetail.setTierNumber(tierNbr);
    		pdFeeDiscountDetailRepository.createPdFeeDiscountDetail(inPdFeeDiscountDetail);

    		createComplexTierValue(cmpxCnd, record.getX(), newCmpxStrctrId, tierNbr);
    		tierNbr++;
    	}
    }

    public void saveComplexListConditionValue(Condition in) {
    	// The cast requires a complex condition. Each matrix record holds a list value in Y and
    	// the tier's simple conditions in X.
    	ComplexCondition condition = (ComplexCondition) in;
    	/*
		 * 复合条件矩阵
		 */
		List<ComplexConditionRecord> cmpxCndMatrix = condition.getComplexConditionMatrix();

		if (CollectionUtils.isEmpty(cmpxCndMatrix)) {
            throw new ProdcoreException(ErrorCodeEnum.PROD_CONDITION_VALUE_ERROR);
        }

		for (ComplexConditionRecord record : cmpxCndMatrix) {
			ListConditionValue cndVal = (ListConditionValue) record.getY();
            long tierNbr = record.getTierNumber();
            String cmpxStrctrId = record.getComplexStructureId();
            String process = record.getProcess();
            // Records being deleted skip the start-date check.
            if (!StringUtil.equals(process, "D")
            		&& StringUtil.equals(ProductBooleanEnum.YES.getCode(), in.getTierHistoryExistYn())) {
    			_checkApplyStartDate(cndVal.getApplyStart(), in.getApplyStart());
    		}
            if (StringUtil.equals(process, "C")) {
            	List<PdfPdCxLstCndDDO> preCndValList = null;
            	// A tier number of 0 marks a new tier. Its number is read from the tier table for
            	// this structure and no earlier version is looked up, so the tier row is always
            	// created below.
            	if (tierNbr == 0L) {
            		tierNbr = pdfCxTierDDAO.queryForMaxTierNbr(in.getTntInstId(), cmpxStrctrId);
            	}else{
            		PdfPdCxLstCndDDO preCndValIn = ProductConditionConvertor.convertListConditionToPdfPdCxLstCndDDO(condition);
            		preCndValIn.setAplyStartDt(cndVal.getApplyStart());
            		preCndValIn.setCmpxStrctrId(cmpxStrctrId);
            		preCndValIn.setTierNbr(tierNbr);
            		// For an existing tier, the latest list rows for the same tenant, structure,
            		// tier and start date decide whether this is a new version. Only the first
            		// element is compared.
            		preCndValList = pdfPdCxLstCndDDAO.queryLastListByTier(preCndValIn);
//            		存在历史版本时校验开始时间
            		if (preCndValList.size() > 0) {
//                		历史版本开始时间不能和创建的一样
                		if (cndVal.getApplyStart().compareTo(preCndValList.get(0).getAplyStartDt()) == 0) {
                			throw new ProdcoreException(ErrorCodeEnum.PROD_CONDITION_VALUE_CHANGE_ERROR);
                		}
//                		新的开始时间必须晚于历史版本开始时间
                		if (!cndVal.getApplyStart().after(preCndValList.get(0).getAplyStartDt())) {
                			throw new ProdcoreException(ErrorCodeEnum.PROD_CONDITION_APPLY_DT_ERROR);
                		}
                	}
            	}
//            		创建复合条件表数据
            		for(ListConditionValueItem listItem:cndVal.getDefineValues()){
            			// Only selected items become rows, so a value with nothing selected
            			// inserts no list rows.
            			if(listItem.isSelected()){
            				PdfPdCxLstCndDDO pdfPdCxLstCndD = ProductConditionConvertor.convertListConditionToPdfPdCxLstCndDDO(condition , listItem);
            				pdfPdCxLstCndD.setAplyStartDt(cndVal.getApplyStart());
            				pdfPdCxLstCndD.setAplyEndDt(cndVal.getApplyEnd());
            				pdfPdCxLstCndD.setCmpxStrctrId(cmpxStrctrId);
            				pdfPdCxLstCndD.setTierNbr(tierNbr);
            				pdfPdCxLstCndD.setCndStsCd(ProductStatusEnum.NOT_IN_EFFECT.getCode());
            				pdfPdCxLstCndDDAO.insert(pdfPdCxLstCndD);
            				changeHistoryRepository.saveInsertHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(
            	    				ProductTableEnum.PDF_PD_CX_LST_CND_D, in, pdfPdCxLstCndD));
            			}
            		}
            		// A tier row is written only when the tier has no earlier list rows. A new
            		// version of an existing tier reuses the tier row already stored.
            		if (preCndValList == null || preCndValList.size() == 0) {
                		// The record holds the tier number as a long, while tier rows are built
                		// from an int here.
                		createComplexTierValue(condition, record.getX(), cmpxStrctrId, (int)tierNbr);
                	}
            }
            else if (StringUtil.equals(process, "U")) {
            	/*
            	 * 已做判断，如果是复合条件，作为修改，则抛出错误
            	 */
            	throw new ProdcoreException(ErrorCodeEnum.ACTIVE_DELETE_ERROR);
            } else if (StringUtil.equals(process, "D")) {
            	// A value in effect cannot be removed. The check runs before any of this record's
            	// rows are deleted, so a rejected record leaves its own rows untouched.
            	if (StringUtil.equals(ProductStatusEnum.EFFECT.getCode(), cndVal.getConditionStatusCode())) {
            		throw new ProdcoreException(ErrorCodeEnum.CAN_NOT_DEL_EFFECTIVE_PROD_TMPL);
            	}
            	/*
				 * 删除单笔
				 */
				for(ListConditionValueItem listItem:cndVal.getDefineValues()){
					if(listItem.isSelected()){
						PdfPdCxLstCndDDO pdfPdCxLstCndD = ProductConditionConvertor.convertListConditionToPdfPdCxLstCndDDO(condition , listItem);
						pdfPdCxLstCndD.setAplyStartDt(cndVal.getApplyStart());
	            		pdfPdCxLstCndD.setAplyEndDt(cndVal.getApplyEnd());
						pdfPdCxLstCndD.setCmpxStrctrId(cmpxStrctrId);
						pdfPdCxLstCndD.setTierNbr(tierNbr);
	            		// Rows are deleted by their full key, including start date and list code,
	            		// so only the selected items of this version are removed.
	            		pdfPdCxLstCndDDAO.delete(pdfPdCxLstCndD.getTntInstId() , pdfPdCxLstCndD.getCndGrpTmpltCd() , 
	            				pdfPdCxLstCndD.getCndGrpCd() , pdfPdCxLstCndD.getCndCd() , pdfPdCxLstCndD.getAplyStartDt() ,
	            				pdfPdCxLstCndD.getCmpxStrctrId() , pdfPdCxLstCndD.getTierNbr() , pdfPdCxLstCndD.getListCd());
	            		changeHistoryRepository.saveDeleteHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(
	            				ProductTableEnum.PDF_PD_CX_LST_CND_D, in, pdfPdCxLstCndD));
					}
	            }
				/*
				 *	删除阶梯
				 */
				PdfCxTierDDO pdfCxTierDDO = new PdfCxTierDDO();
				// The tier row is removed after its list rows and is keyed only by tenant,
				// structure and tier number.
				pdfCxTierDDO.setTntInstId(in.getTntInstId());
				pdfCxTierDDO.setCmpxStrctrId(cmpxStrctrId);
				pdfCxTierDDO.setTierNbr(tierNbr);
				pdfCxTierDDAO.delete(pdfCxTierDDO.getTntInstId() , pdfCxTierDDO.getCmpxStrctrId() , pdfCxTierDDO.getTierNbr());
				changeHistoryRepository.saveDeleteHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(
	    				ProductTableEnum.PDF_CX_TIER_D, in, pdfCxTierDDO));
            }
		}
    }
}
