/*
 * Maps calculation compose element detail records between the facade model, the query and delete
 * orders, and the CrCalCmpsElmntDDO data object by straight field copying. The single-item methods
 * return null for null input. The list method is built on the single-item DO-to-model method. Only
 * the DO-to-model direction has a list form here.
 */
package com.galralia.pf.prodcore.core.service.convertor.calculator;

import com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject.CrCalCmpsElmntDDO;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationComposeElementDetail;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationComposeElementDetailDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationComposeElementDetailQueryOrder;

import java.util.ArrayList;
import java.util.List;

public class CalculationComposeElementDetailConvertor {

	/**
	 * Copies seven fields one to one, and the model's gmtLastModify becomes the data object's
	 * gmtModified.
	 */
	public static CrCalCmpsElmntDDO convertCalculationComposeElementDetailModel2DO(
			CalculationComposeElementDetail in) {
		CrCalCmpsElmntDDO out = null;
		if (in != null){
			out = new CrCalCmpsElmntDDO();
			out.setTntInstId(in.getTntInstId());
			out.setCmpsElmntCndCd(in.getComposeElementConditionCode());
			out.setAplyStartDt(in.getApplyStartDate());
			out.setAplyEndDt(in.getApplyEndDate());
			out.setCmpsCndCd(in.getComposeConditionCode());
			out.setLastModifier(in.getLastModifier());
			out.setGmtModified(in.getGmtLastModify());
		}
		return out;
	}

	public static CalculationComposeElementDetail convertCalculationComposeElementDetailDO2Model(
			CrCalCmpsElmntDDO in) {
		CalculationComposeElementDetail out = null;
		if (in != null){
			out = new CalculationComposeElementDetail();
			out.setTntInstId(in.getTntInstId());
			out.setComposeElementConditionCode(in.getCmpsElmntCndCd());
			out.setApplyStartDate(in.getAplyStartDt());
			out.setApplyEndDate(in.getAplyEndDt());
			out.setComposeConditionCode(in.getCmpsCndCd());
			out.setLastModifier(in.getLastModifier());
			out.setGmtLastModify(in.getGmtModified());
		}
		return out;
	}

	public static List<CalculationComposeElementDetail> convertCalculationComposeElementDetailListDO2Model(
			List<CrCalCmpsElmntDDO> in) {
		List<CalculationComposeElementDetail> out = null;
		// Unlike the list methods in CalculationApplyRuleGroupConvertor, only null input gives
		// null here. An empty list gives an empty ArrayList, and a null element yields a null
		// entry at the same position.
		if (in != null){
			out = new ArrayList<CalculationComposeElementDetail>();
			for (CrCalCmpsElmntDDO item : in) {
				CalculationComposeElementDetail arg = convertCalculationComposeElementDetailDO2Model(item);
				out.add(arg);
			}
		}
		return out;
	}

	/**
	 * Sets the tenant, both condition codes and the last modifier. No dates and no modified time
	 * are set, so the data object carries no apply-date values.
	 */
	public static CrCalCmpsElmntDDO convertCalculationComposeElementDetailQueryOrder2DO(
			CalculationComposeElementDetailQueryOrder order) {
		CrCalCmpsElmntDDO out = null;
		if (order != null){
			out = new CrCalCmpsElmntDDO();
			out.setTntInstId(order.getTntInstId());
			out.setCmpsElmntCndCd(order.getComposeElementConditionCode());
			out.setCmpsCndCd(order.getComposeConditionCode());
			out.setLastModifier(order.getLastModifier());
		}
		return out;
	}

	/**
	 * Sets exactly the same four fields as the query-order method, so a delete order and a query
	 * order with equal values produce data objects with equal field values.
	 */
	public static CrCalCmpsElmntDDO convertCalculationComposeElementDetailDeleteOrder2DO(
			CalculationComposeElementDetailDeleteOrder order) {
		CrCalCmpsElmntDDO out = null;
		if (order != null){
			out = new CrCalCmpsElmntDDO();
			out.setTntInstId(order.getTntInstId());
			out.setCmpsElmntCndCd(order.getComposeElementConditionCode());
			out.setCmpsCndCd(order.getComposeConditionCode());
			out.setLastModifier(order.getLastModifier());
		}
		return out;
	}

}
