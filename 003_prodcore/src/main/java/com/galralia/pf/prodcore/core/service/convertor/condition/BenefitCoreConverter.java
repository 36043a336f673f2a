/*
 * Converts benefit rules and benefit-provision additional-info records between data objects and
 * facade models, and builds fee discount query inputs from a BenefitRuleMaster. The single-record
 * methods return null for null input and otherwise copy fields one by one, converting types where
 * the two sides differ: sequence numbers go between text and integers, and dates go through
 * DateUtil. A BenefitRuleMaster can become a ProductFeeDiscount, which in turn becomes a
 * ProductConditionFeeDiscountQueryOrder. Nothing is kept between calls.
 */
package com.galralia.pf.prodcore.core.service.convertor.condition;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdBnftPrvdCndAddInfoDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdBnftRuleMDO;
import com.galralia.pf.prodcore.common.service.facade.model.condition.BenefitRuleMaster;
import com.galralia.pf.prodcore.common.service.facade.model.condition.PdBenefitProvideCndAdditionalInfoDetail;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ProductFeeDiscount;
import com.galralia.pf.prodcore.common.service.facade.order.condition.ProductConditionFeeDiscountQueryOrder;
import com.galralia.common.lang.DateUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

public class BenefitCoreConverter {

	public static BenefitRuleMaster convertPdBnftRuleMDOToBenefitRuleMaster(PdBnftRuleMDO in) {
		BenefitRuleMaster out = null;
        if (in != null) {
        	out=new BenefitRuleMaster();
            out.setTntInstId  	(in.getTntInstId                   ());
            out.setLastModifier    	 	(in.getLastModifier( )                   );
            out.setGmtLastModify      	(in.getGmtModified());

			// The data object's abbreviated fields map to the model's spelled-out names, for
			// example aplyStartDt to applyStartDate, rtAmtDscd to rateAmountDistinctionCode and
			// pdClCd to classificationCode. The reverse method uses the same pairs.
			out.setRuleId                	  	    (in.getRuleId                  ());
			out.setApplyStartDate          		 	(in.getAplyStartDt             ());
			out.setApplyEndDate                  	(in.getAplyEndDt               ());
            out.setRuleApplyTargetDistinctionCode   (in.getRuleAplyTgtDscd    ());
            out.setRuleContent                   	(in.getRuleCntnt               ());
            out.setRateAmountDistinctionCode     	(in.getRtAmtDscd               ());
            out.setMaxBenefitAmount                 (in.getMaxBnftAmt              ());
            out.setMaxBenefitRate                   (in.getMaxBnftRt               ());
            out.setRuleStatusCode                   (in.getRuleStsCd               ());
            out.setCndGroupTemplateCode             (in.getCndGrpTmpltCd           ());
            out.setCndGroupCode                     (in.getCndGrpCd                ());
            out.setCndCode                          (in.getCndCd                   ());
            // Integer.parseInt throws NumberFormatException when feeDcSeqNbr is null, empty or not
            // a decimal integer, so the whole conversion fails instead of leaving the field unset;
            // "07" parses to 7.
            out.setFeeDiscountSequenceNumber   		(Integer.parseInt(in.getFeeDcSeqNbr()));


            out.setPdCode                          (in.getPdCd                    ());
            out.setPdInfoDscd                      (in.getPdInfoDscd              ());
            out.setClassificationStructureDistinctionCode  (in.getPdClStrctrDscd          ());
            out.setClassificationCode                      (in.getPdClCd                  ());


        }
		return out;
	}

	/**
	 * Gives a new list, empty for null or empty inList, with null elements kept as null entries. A
	 * single row with a non-numeric feeDcSeqNbr stops the whole list with NumberFormatException.
	 */
	public static List<BenefitRuleMaster> convertPdBnftRuleMDOListToBenefitRuleMasterList(List<PdBnftRuleMDO> inList) {
		List<BenefitRuleMaster> outList = new ArrayList<BenefitRuleMaster>();
		if(!CollectionUtils.isEmpty(inList)) {
			for(PdBnftRuleMDO in : inList) {
				outList.add(convertPdBnftRuleMDOToBenefitRuleMaster(in));
			}
		}
		return outList;
	}

	/**
	 * Reverses convertPdBnftRuleMDOToBenefitRuleMaster for the rule fields and lastModifier; this
	 * method does not set the data object's gmtModified.
	 */
	public static PdBnftRuleMDO convertBenefitRuleMasterToPdBnftRuleMDO(BenefitRuleMaster in) {
		PdBnftRuleMDO out = null;
		if (in != null) {
			out = new PdBnftRuleMDO();
			out.setTntInstId(in.getTntInstId());
			out.setRuleId(in.getRuleId());
			out.setAplyStartDt(in.getApplyStartDate());
			out.setAplyEndDt(in.getApplyEndDate());
			out.setRuleAplyTgtDscd(in.getRuleApplyTargetDistinctionCode());
			out.setRuleCntnt(in.getRuleContent());
			out.setRtAmtDscd(in.getRateAmountDistinctionCode());
			out.setMaxBnftAmt(in.getMaxBenefitAmount());
			out.setMaxBnftRt(in.getMaxBenefitRate());
			out.setRuleStsCd(in.getRuleStatusCode());
			out.setCndGrpTmpltCd(in.getCndGroupTemplateCode());
			out.setCndGrpCd(in.getCndGroupCode());
			out.setCndCd(in.getCndCode());
			// String.valueOf writes the number as decimal text, so a data object value of "07"
			// that was parsed to 7 comes back as "7".
			out.setFeeDcSeqNbr(String.valueOf(in.getFeeDiscountSequenceNumber()));
			out.setPdCd(in.getPdCode());
			out.setPdInfoDscd(in.getPdInfoDscd());
			out.setPdClStrctrDscd(in.getClassificationStructureDistinctionCode());
			out.setPdClCd(in.getClassificationCode());
			out.setLastModifier(in.getLastModifier());
		}
		return out;
	}

	public static PdBnftPrvdCndAddInfoDDO convertProductBenefitProvideConditionAdditionalInformationDetailToPdBnftPrvdCndAddInfoDDO(PdBenefitProvideCndAdditionalInfoDetail in) {
		PdBnftPrvdCndAddInfoDDO out = null;
		if (in != null) {
			out = new PdBnftPrvdCndAddInfoDDO();
			out.setTntInstId(in.getTntInstId());
			// A value that StringUtil.isEmpty reports as empty is stored as 0. Any other text must
			// be a decimal integer, or Integer.parseInt throws NumberFormatException. For example,
			// "3" is stored as 3.
			out.setPrvdCndSeqNbr(StringUtil.isEmpty(in.getProvideCndSequenceNumber())?0:Integer.parseInt(in.getProvideCndSequenceNumber()));
			out.setAplyStartDt(DateUtil.parseDate(in.getApplyStartDate()));
			out.setAdtnlInfoSeqNbr(StringUtil.isEmpty(in.getAdditionalInfoSequenceNumber())?0:Integer.parseInt(in.getAdditionalInfoSequenceNumber()));
			out.setAdtnlInfoTpDscd(in.getAdditionalInfoTypeDscd());
			out.setAdtnlInfoVal(in.getAdditionalInfoValue());
			out.setAdtnlInfoCd(in.getAdditionalInfoCode());
			out.setLastModifier(in.getLastModifier());
			out.setGmtModified(in.getGmtLastModify());
		}
		return out;
	}

	public static PdBenefitProvideCndAdditionalInfoDetail convertPdBnftPrvdCndAddInfoDDOToProductBenefitProvideConditionAdditionalInformationDetail(PdBnftPrvdCndAddInfoDDO in) {
		PdBenefitProvideCndAdditionalInfoDetail out = null;
		if (in != null) {
			out = new PdBenefitProvideCndAdditionalInfoDetail();
			out.setTntInstId(in.getTntInstId());
			// String.valueOf turns the stored numbers back into text, so a sequence stored as 0
			// because the model's value was empty comes back as "0", not as an empty string.
			out.setProvideCndSequenceNumber(String.valueOf(in.getPrvdCndSeqNbr()));
			out.setApplyStartDate(DateUtil.formatDate(in.getAplyStartDt()));
			out.setAdditionalInfoSequenceNumber(String.valueOf(in.getAdtnlInfoSeqNbr()));
			out.setAdditionalInfoTypeDscd(in.getAdtnlInfoTpDscd());
			out.setAdditionalInfoValue(in.getAdtnlInfoVal());
			out.setAdditionalInfoCode(in.getAdtnlInfoCd());
			out.setLastModifier(in.getLastModifier());
			out.setGmtLastModify(in.getGmtModified());
		}
		return out;
	}

	/**
	 * Checks only for null, not for an empty list, but gives the same result as the other list
	 * methods: an empty list for null or empty input, and one entry per element in order.
	 */
	public static List<PdBenefitProvideCndAdditionalInfoDetail> convertPdBnftPrvdCndAddInfoDDOListToProductBenefitProvideConditionAdditionalInformationDetailList(List<PdBnftPrvdCndAddInfoDDO> in) {
		ArrayList<PdBenefitProvideCndAdditionalInfoDetail> outList = new ArrayList<PdBenefitProvideCndAdditionalInfoDetail>();
		if (in != null) {
			for (PdBnftPrvdCndAddInfoDDO pdBnftPrvdCndAddInfoDDO : in) {
				PdBenefitProvideCndAdditionalInfoDetail model = null;
				model = convertPdBnftPrvdCndAddInfoDDOToProductBenefitProvideConditionAdditionalInformationDetail(pdBnftPrvdCndAddInfoDDO);
				outList.add(model);
			}
		}
		return outList;
	}

	/**
	 * Copies only the tenant and the three condition keys; this method does not set the fee
	 * discount sequence number or the apply start date.
	 */
	public static ProductFeeDiscount convertBenefitRuleMasterToProductFeeDiscount(BenefitRuleMaster in) {
		ProductFeeDiscount out=null;
		if (in!=null) {
			out=new ProductFeeDiscount();
			out.setTntInstId(in.getTntInstId());
			out.setConditionGroupTemplateCode(in.getCndGroupTemplateCode());
			out.setConditionGroupCode(in.getCndGroupCode());
			out.setConditionCode(in.getCndCode());
		}
		return out;
	}
	/**
	 * A null sequence number leaves the order's field unset. Any other text must parse as an
	 * integer: "5" sets 5, while "" makes Integer.parseInt throw NumberFormatException.
	 */
	public static ProductConditionFeeDiscountQueryOrder convertProductFeeDiscount2ProductConditionFeeDiscountQueryOrder(ProductFeeDiscount in) {
		ProductConditionFeeDiscountQueryOrder out=null;
		if (in!=null) {
			out=new ProductConditionFeeDiscountQueryOrder();
			out.setTntInstId(in.getTntInstId());
			out.setConditionGroupTemplateCode(in.getConditionGroupTemplateCode());
			out.setConditionGroupCode(in.getConditionGroupCode());
			out.setConditionCode(in.getConditionCode());
			if (in.getFeeDiscountSequenceNumber()!=null) {
				out.setFeeDiscountSequenceNumber(Integer.parseInt(in.getFeeDiscountSequenceNumber()));
			}
			out.setApplyStartDate(DateUtil.formatDate(in.getApplyStartDate()));
		}
		return out;
	}
}
