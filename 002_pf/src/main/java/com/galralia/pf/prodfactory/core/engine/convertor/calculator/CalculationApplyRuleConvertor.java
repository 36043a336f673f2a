/*
 * Converts calculation apply-rule records between the service model CalculationApplyRule and the
 * view object CalculationApplyRuleVO, in both directions, either one object or a whole list at a
 * time. The two single-object methods copy the same ten rule fields, then pass both objects to
 * CommonFactoryArguments.setCommonArguments for the fields the two types share. The list methods
 * call the single-object method of the same direction once per element. Null input gives null
 * output, and the list methods also give null for an empty list.
 */
package com.galralia.pf.prodfactory.core.engine.convertor.calculator;

import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationApplyRule;
import com.galralia.pf.prodfactory.common.util.CommonFactoryArguments;
import com.galralia.pf.prodfactory.core.model.prodconfig.calculator.CalculationApplyRuleVO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

public class CalculationApplyRuleConvertor {

	/**
	 * 計算適用ルール：ビジネスロジック適用方法 Model -> DTO
	 * 
	 * @param in
	 * @return
	 */
	public static CalculationApplyRuleVO convertCalculationApplyRuleModelToVO (CalculationApplyRule in) {
		
		// Stays null when the input is null, so callers must check the result rather than expect
		// an empty object.
		CalculationApplyRuleVO out = null;
		
		if (in != null) {
            
            out = new CalculationApplyRuleVO();
            
            out.setApplyRuleId(in.getApplyRuleId());
            out.setApplyStartDate(in.getApplyStartDate());
            out.setApplyEndDate(in.getApplyEndDate());
            out.setRuleApplyTargetDistinctionCode(in.getRuleApplyTargetDistinctionCode());
            out.setRuleContent(in.getRuleContent());
            out.setRuleStatusCode(in.getRuleStatusCode());
            out.setCalculationUnitId(in.getCalculationUnitId());
            out.setCalculationRuleId(in.getCalculationRuleId());
            out.setComposeElementConditionCode(in.getComposeElementConditionCode());
            out.setTransactionId(in.getTransactionId());
            
            // Shared arguments are filled after the rule fields in this class, while the detail,
            // template and condition converters fill them first; moving this call changes which
            // write lands last if the two ever set the same property.
            CommonFactoryArguments.setCommonArguments(out, in);
            
        }
		
		return out;
	}
	
	/**
	 * 計算適用ルール：ビジネスロジック適用方法 DTO -> Model
	 * 
	 * @param in
	 * @return
	 */
	public static CalculationApplyRule convertCalculationApplyRuleVOToModel (CalculationApplyRuleVO in) {
		
		CalculationApplyRule out = null;
		
		if (in != null) {
            
            out = new CalculationApplyRule();
            
            out.setApplyRuleId(in.getApplyRuleId());
            out.setApplyStartDate(in.getApplyStartDate());
            out.setApplyEndDate(in.getApplyEndDate());
            out.setRuleApplyTargetDistinctionCode(in.getRuleApplyTargetDistinctionCode());
            out.setRuleContent(in.getRuleContent());
            out.setRuleStatusCode(in.getRuleStatusCode());
            out.setCalculationUnitId(in.getCalculationUnitId());
            out.setCalculationRuleId(in.getCalculationRuleId());
            out.setComposeElementConditionCode(in.getComposeElementConditionCode());
            out.setTransactionId(in.getTransactionId());
            
            CommonFactoryArguments.setCommonArguments(out, in);
            
        }
		
		return out;
	}
	
	/**
	 * 計算適用ルール：ビジネスロジック適用方法 Model List -> DTO List
	 * 
	 * @param inList
	 * @return
	 */
	public static List<CalculationApplyRuleVO> convertCalculationApplyRuleListModelToVO (List<CalculationApplyRule> inList) {
		
		List<CalculationApplyRuleVO> outList = null;
		
		// isNotEmpty treats null and an empty list alike, so an empty input returns null, not an
		// empty list; the detail and template converters return an empty list instead. Example: an
		// input of size 0 gives null, and an input of size 2 gives a new list of size 2.
		if (CollectionUtils.isNotEmpty(inList)) {
            
            outList = new ArrayList<CalculationApplyRuleVO>();
            
            for (CalculationApplyRule in : inList) {
                
                // A null element is passed through and adds a null entry, so the output keeps the
                // input's size and order.
                outList.add(CalculationApplyRuleConvertor.convertCalculationApplyRuleModelToVO(in));
                
            }
        }
		
		return outList;
	}
	
	/**
	 * 計算適用ルール：ビジネスロジック適用方法 DTO List -> Model List
	 * 
	 * @param inList
	 * @return
	 */
	public static List<CalculationApplyRule> convertCalculationApplyRuleListVOToModel (List<CalculationApplyRuleVO> inList) {
		
		List<CalculationApplyRule> outList = null;
		
		// Same rule as the Model-to-VO list: both null and empty input give null.
		if (CollectionUtils.isNotEmpty(inList)) {
            
            outList = new ArrayList<CalculationApplyRule>();
            
            for (CalculationApplyRuleVO in : inList) {
                
                outList.add(CalculationApplyRuleConvertor.convertCalculationApplyRuleVOToModel(in));
                
            }
        }
		
		return outList;
	}
	
}
