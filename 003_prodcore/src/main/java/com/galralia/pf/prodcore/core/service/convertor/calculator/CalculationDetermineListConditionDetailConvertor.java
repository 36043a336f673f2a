/*
 * Converts list condition details, which pair a judgement condition sequence number with a list
 * code over an apply date range, between the model CalculationDetermineListConditionDetail, the
 * data object CrDtrmnLstCndDDO and its query and delete orders. The model and data object
 * converters mirror each other over seven fields. The list method applies the single DO-to-model
 * step to each element, and the order converters copy smaller sets of fields. Each static method
 * returns null for a null argument.
 */
package com.galralia.pf.prodcore.core.service.convertor.calculator;

import com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject.CrDtrmnLstCndDDO;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationDetermineListConditionDetail;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationDetermineListConditionDetailDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationDetermineListConditionDetailQueryOrder;

import java.util.ArrayList;
import java.util.List;

/**
 * CalculationDetermineListConditionDetail convertor class.
 */
public class CalculationDetermineListConditionDetailConvertor {

	/**
	 * The model's gmtLastModify is stored as the data object's gmtModified, and
	 * calculationDetermineListConditionDetailDO2Model reads it back the same way.
	 */
	public static CrDtrmnLstCndDDO calculationDetermineListConditionDetailModel2DO(
			CalculationDetermineListConditionDetail in) {
		CrDtrmnLstCndDDO out = null;
		if (null != in) {
			out = new CrDtrmnLstCndDDO();
			out.setTntInstId(in.getTntInstId());
			out.setJdgmntCndSeqNbr(in.getJudgementConditionSequenceNumber());
			out.setListCd(in.getListCode());
			out.setAplyStartDt(in.getApplyStartDate());
			out.setAplyEndDt(in.getApplyEndDate());
			out.setLastModifier(in.getLastModifier());
			out.setGmtModified(in.getGmtLastModify());
		}
		return out;
	}

	public static CalculationDetermineListConditionDetail calculationDetermineListConditionDetailDO2Model(
			CrDtrmnLstCndDDO in) {
		CalculationDetermineListConditionDetail out = null;
		if (null != in) {
			out = new CalculationDetermineListConditionDetail();
			out.setTntInstId(in.getTntInstId());
			out.setJudgementConditionSequenceNumber(in.getJdgmntCndSeqNbr());
			out.setListCode(in.getListCd());
			out.setApplyStartDate(in.getAplyStartDt());
			out.setApplyEndDate(in.getAplyEndDt());
			out.setLastModifier(in.getLastModifier());
			out.setGmtLastModify(in.getGmtModified());
		}
		return out;
	}

	/**
	 * Returns null for a null list and an empty list for an empty one. Each null element becomes a
	 * null entry in the same position.
	 */
	public static List<CalculationDetermineListConditionDetail> calculationDetermineListConditionDetailListDO2Model(
			List<CrDtrmnLstCndDDO> inList) {
		List<CalculationDetermineListConditionDetail> outList = null;
		if (null != inList) {
			outList = new ArrayList<CalculationDetermineListConditionDetail>();
			for (CrDtrmnLstCndDDO in : inList) {
				CalculationDetermineListConditionDetail out = calculationDetermineListConditionDetailDO2Model(in);
				outList.add(out);
			}
		}
		return outList;
	}

	/**
	 * Copies six fields: everything the full model conversion sets except the modification time.
	 */
	public static CrDtrmnLstCndDDO calculationDetermineListConditionDetailQueryOrder2DO(
			CalculationDetermineListConditionDetailQueryOrder in) {
		CrDtrmnLstCndDDO out = null;
		if (null != in) {
			out = new CrDtrmnLstCndDDO();
			out.setTntInstId(in.getTntInstId());
			out.setJdgmntCndSeqNbr(in.getJudgementConditionSequenceNumber());
			out.setListCd(in.getListCode());
			out.setAplyStartDt(in.getApplyStartDate());
			out.setAplyEndDt(in.getApplyEndDate());
			out.setLastModifier(in.getLastModifier());
		}
		return out;
	}

	/**
	 * Copies five fields, dropping both the modification time and the apply end date. Apart from
	 * the modifier, only tenant, sequence number, list code and apply start date reach the data
	 * object.
	 */
	public static CrDtrmnLstCndDDO calculationDetermineListConditionDetailDeleteOrder2DO(
			CalculationDetermineListConditionDetailDeleteOrder in) {
		CrDtrmnLstCndDDO out = null;
		if (null != in) {
			out = new CrDtrmnLstCndDDO();
			out.setTntInstId(in.getTntInstId());
			out.setJdgmntCndSeqNbr(in.getJudgementConditionSequenceNumber());
			out.setListCd(in.getListCode());
			out.setAplyStartDt(in.getApplyStartDate());
			out.setLastModifier(in.getLastModifier());
		}
		return out;
	}

}
