/*
 * Maps calculation rule condition details in both directions between the generic
 * CalculationRuleConditionDetail and four specific variants: list, range, complex list and complex
 * range. The generic-to-specific methods build each variant from two sources. Header values such
 * as rule id, condition code, apply dates and modifier come from the CalculationRuleCondition
 * base, and the variant's own values come from the detail. The specific-to-generic methods go the
 * other way but copy only the detail values, so header fields taken from base are not carried
 * back. The list methods apply those reverse converters element by element.
 */
package com.galralia.pf.prodcore.core.service.convertor.calculator;

import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationRuleComplexListConditionDetail;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationRuleComplexRangeConditionDetail;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationRuleCondition;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationRuleConditionDetail;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationRuleListConditionDetail;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationRuleRangeConditionDetail;
import com.galralia.pf.prodcore.core.engine.util.CommonCoreArguments;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

public class CalculationRuleConditionDetailConvertor {
	
	
	/**
	 * 转换为CalculationRuleListConditionDetail对象
	 * @param in
	 * @param base
	 * @return CalculationRuleListConditionDetail
	 */
	public static CalculationRuleListConditionDetail convertModel2ListConditionDetail(CalculationRuleConditionDetail in,CalculationRuleCondition base) {
		// Returns null when in is null. Base is not checked and its getters are called directly,
		// so a non-null in with a null base throws NullPointerException.
		CalculationRuleListConditionDetail out = null;
		if (in != null) {
			out = new CalculationRuleListConditionDetail();
			// The shared arguments from CommonCoreArguments are applied before the explicit
			// setters below. If both set the same field, the later value read from base is the one
			// kept.
			CommonCoreArguments.setCommonArguments(out, base);
			out.setCalculationRuleId(base.getCalculationRuleId());
			out.setConditionCode(base.getConditionCode());
			out.setApplyStartDate(base.getApplyStartDate());
			out.setApplyEndDate(base.getApplyEndDate());
			out.setLastModifier(base.getLastModifier());
			out.setGmtLastModify(base.getGmtLastModify());
			// ListCode is the only value read from in; every other field set here comes from base.
			out.setListCode(in.getListCode());
		}
		return out;
	}
	
	/**
	 * 转换为CalculationRuleRangeConditionDetail对象
	 * @param in
	 * @param base
	 * @return CalculationRuleRangeConditionDetail
	 */
	public static CalculationRuleRangeConditionDetail convertModel2RangeConditionDetail(CalculationRuleConditionDetail in,CalculationRuleCondition base) {
		// Same null rule as the list variant: a null in gives null, while base must be non-null
		// whenever in is not.
		CalculationRuleRangeConditionDetail out = null;
		if (in != null) {
			out = new CalculationRuleRangeConditionDetail();
			CommonCoreArguments.setCommonArguments(out, base);
			out.setCalculationRuleId(base.getCalculationRuleId());
			out.setConditionCode(base.getConditionCode());
			out.setApplyStartDate(base.getApplyStartDate());
			out.setApplyEndDate(base.getApplyEndDate());
			out.setLastModifier(base.getLastModifier());
			out.setGmtLastModify(base.getGmtLastModify());
			// The range values (range type, basic value, measurement unit and currency) come from
			// in, and the header fields above come from base.
			out.setRangeTypeCode(in.getRangeTypeCode());
			out.setRangeTypeCode(in.getRangeTypeCode());
			out.setBasicValue(in.getBasicValue());
			out.setMeasurementUnitCode(in.getMeasurementUnitCode());
			out.setCurrencyCode(in.getCurrencyCode());
		}
		return out;
	}
	
	/**
	 * 转换为CalculationRuleComplexListConditionDetail对象
	 * @param in
	 * @param base
	 * @return CalculationRuleComplexListConditionDetail
	 */
	public static CalculationRuleComplexListConditionDetail convertModel2ComplexListConditionDetail(CalculationRuleConditionDetail in,CalculationRuleCondition base) {
		CalculationRuleComplexListConditionDetail out = null;
		if (in != null) {
			out = new CalculationRuleComplexListConditionDetail();
			CommonCoreArguments.setCommonArguments(out, base);
			out.setCalculationRuleId(base.getCalculationRuleId());
			out.setConditionCode(base.getConditionCode());
			// Unlike the plain list variant, the complex variant also copies complexStructureId
			// from base and, further down, tierNumber from in.
			out.setComplexStructureId(base.getComplexStructureId());
			out.setApplyStartDate(base.getApplyStartDate());
			out.setApplyEndDate(base.getApplyEndDate());
			out.setLastModifier(base.getLastModifier());
			out.setGmtLastModify(base.getGmtLastModify());
			out.setTierNumber(in.getTierNumber());
			out.setListCode(in.getListCode());
		}
		return out;
	}
	
	/**
	 * 转换为CalculationRuleComplexRangeConditionDetail对象
	 * @param in
	 * @param base
	 * @return CalculationRuleComplexRangeConditionDetail
	 */
	public static CalculationRuleComplexRangeConditionDetail convertModel2ComplexRangeConditionDetail(CalculationRuleConditionDetail in,CalculationRuleCondition base) {
		CalculationRuleComplexRangeConditionDetail out = null;
		if (in != null) {
			out = new CalculationRuleComplexRangeConditionDetail();
			CommonCoreArguments.setCommonArguments(out, base);
			out.setCalculationRuleId(base.getCalculationRuleId());
			out.setConditionCode(base.getConditionCode());
			// As in the complex list variant, complexStructureId comes from base so the tiered
			// range detail stays tied to its structure.
			out.setComplexStructureId(base.getComplexStructureId());
			out.setApplyStartDate(base.getApplyStartDate());
			out.setApplyEndDate(base.getApplyEndDate());
			out.setLastModifier(base.getLastModifier());
			out.setGmtLastModify(base.getGmtLastModify());
			// TierNumber comes from in, followed by the same range values that the plain range
			// variant copies.
			out.setTierNumber(in.getTierNumber());
			out.setRangeTypeCode(in.getRangeTypeCode());
			out.setRangeTypeCode(in.getRangeTypeCode());
			out.setBasicValue(in.getBasicValue());
			out.setMeasurementUnitCode(in.getMeasurementUnitCode());
			out.setCurrencyCode(in.getCurrencyCode());
		}
		return out;
	}
	
	
	/**
	 * 转换为CalculationRuleConditionDetail对象
	 * @param in 
	 * @return CalculationRuleConditionDetail
	 */
	public static CalculationRuleConditionDetail convertListConditionDetail2Model(CalculationRuleListConditionDetail in) {
		// Only listCode is copied. Rule id, condition code, dates and modifier fields of in are
		// dropped, so converting a list detail to the generic form and back does not restore them.
		CalculationRuleConditionDetail out = null;
		if (in != null) {
			out = new CalculationRuleConditionDetail();
			out.setListCode(in.getListCode());
		}
		return out;
	}
	
	/**
	 * 转换为CalculationRuleConditionDetail对象
	 * @param in 
	 * @return CalculationRuleConditionDetail
	 */
	public static CalculationRuleConditionDetail convertRangeConditionDetail2Model(CalculationRuleRangeConditionDetail in) {
		CalculationRuleConditionDetail out = null;
		if (in != null) {
			// Copies only the range values; the header fields of in are not carried over.
			out = new CalculationRuleConditionDetail();
			out.setRangeTypeCode(in.getRangeTypeCode());
			out.setRangeTypeCode(in.getRangeTypeCode());
			out.setBasicValue(in.getBasicValue());
			out.setMeasurementUnitCode(in.getMeasurementUnitCode());
			out.setCurrencyCode(in.getCurrencyCode());
		}
		return out;
	}
	
	/**
	 * 转换为CalculationRuleConditionDetail对象
	 * @param in
	 * @return CalculationRuleConditionDetail
	 */
	public static CalculationRuleConditionDetail convertComplexListConditionDetail2Model(CalculationRuleComplexListConditionDetail in) {
		CalculationRuleConditionDetail out = null;
		if (in != null) {
			// Copies tierNumber and listCode only; complexStructureId and the header fields are
			// not carried back.
			out = new CalculationRuleConditionDetail();
			out.setTierNumber(in.getTierNumber());
			out.setListCode(in.getListCode());
		}
		return out;
	}
	
	/**
	 * 转换为CalculationRuleConditionDetail对象
	 * @param in
	 * @return CalculationRuleConditionDetail
	 */
	public static CalculationRuleConditionDetail convertComplexRangeConditionDetail2Model(CalculationRuleComplexRangeConditionDetail in) {
		CalculationRuleConditionDetail out = null;
		if (in != null) {
			// Copies tierNumber plus the range values; the header fields and complexStructureId
			// are dropped.
			out = new CalculationRuleConditionDetail();
			out.setTierNumber(in.getTierNumber());
			out.setRangeTypeCode(in.getRangeTypeCode());
			out.setRangeTypeCode(in.getRangeTypeCode());
			out.setBasicValue(in.getBasicValue());
			out.setMeasurementUnitCode(in.getMeasurementUnitCode());
			out.setCurrencyCode(in.getCurrencyCode());
		}
		return out;
	}
	
	/**
	 * 转换为ListConditionDetail对象LIST
	 * @param inList
	 * @return List<CalculationRuleConditionDetail>
	 */
	public static List<CalculationRuleConditionDetail> convertListConditionDetailList2Model(List<CalculationRuleListConditionDetail> inList) {
		// Both a null and an empty inList give null rather than an empty list, because
		// CollectionUtils.isNotEmpty is false for both, so callers must null-check the result.
		List<CalculationRuleConditionDetail> outList = null;
		if (CollectionUtils.isNotEmpty(inList)) {
			outList  = new ArrayList<CalculationRuleConditionDetail>();
			// Order is kept, and a null element becomes a null entry because the single converter
			// returns null for null input. For example, [a, null] gives [converted a, null].
			for(CalculationRuleListConditionDetail in : inList) {
				outList.add(convertListConditionDetail2Model(in));
			}
		}
		return outList;
	}
	
	/**
	 * 转换为RangeConditionDetail对象LIST
	 * @param inList
	 * @return List<CalculationRuleConditionDetail>
	 */
	public static List<CalculationRuleConditionDetail> convertRangeConditionDetailList2Model(List<CalculationRuleRangeConditionDetail> inList) {
		// Same contract as the list-detail version: null or empty input gives null, and output
		// order matches input order.
		List<CalculationRuleConditionDetail> outList = null;
		if (CollectionUtils.isNotEmpty(inList)) {
			outList  = new ArrayList<CalculationRuleConditionDetail>();
			for(CalculationRuleRangeConditionDetail in : inList) {
				// A null element yields a null entry in the same position.
				outList.add(convertRangeConditionDetail2Model(in));
			}
		}
		return outList;
	}
	
	/**
	 * 转换为ComplexListConditionDetail对象LIST
	 * @param inList
	 * @return List<CalculationRuleConditionDetail>
	 */
	public static List<CalculationRuleConditionDetail> convertComplexListConditionDetailList2Model(List<CalculationRuleComplexListConditionDetail> inList) {
		// Null or empty input gives null; otherwise each element is passed through
		// convertComplexListConditionDetail2Model.
		List<CalculationRuleConditionDetail> outList = null;
		if (CollectionUtils.isNotEmpty(inList)) {
			outList  = new ArrayList<CalculationRuleConditionDetail>();
			for(CalculationRuleComplexListConditionDetail in : inList) {
				outList.add(convertComplexListConditionDetail2Model(in));
			}
		}
		return outList;
	}
	
	/**
	 * 转换为ComplexRangeConditionDetail对象LIST
	 * @param inList
	 * @return List<CalculationRuleConditionDetail>
	 */
	public static List<CalculationRuleConditionDetail> convertComplexRangeConditionDetailList2Model(List<CalculationRuleComplexRangeConditionDetail> inList) {
		// Null or empty input gives null; otherwise one entry per element in input order, with
		// null entries for null elements.
		List<CalculationRuleConditionDetail> outList = null;
		if (CollectionUtils.isNotEmpty(inList)) {
			outList  = new ArrayList<CalculationRuleConditionDetail>();
			for(CalculationRuleComplexRangeConditionDetail in : inList) {
				outList.add(convertComplexRangeConditionDetail2Model(in));
			}
		}
		return outList;
	}
}
