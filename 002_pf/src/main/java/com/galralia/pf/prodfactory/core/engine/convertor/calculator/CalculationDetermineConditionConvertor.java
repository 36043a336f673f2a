/*
 * Converts calculation branch conditions between the CalculationDetermineCondition model and its
 * VO, singly or as lists. Each single-object method sets the common arguments, then copies the
 * condition's identity, period, reference, range, unit and currency fields. It then converts the
 * condition's list of list-condition details through
 * CalculationDetermineListConditionDetailConvertor. The list methods call the single-object method
 * once per element, returning null for null input and an empty list for empty input.
 */
package com.galralia.pf.prodfactory.core.engine.convertor.calculator;

import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationDetermineCondition;
import com.galralia.pf.prodfactory.common.util.CommonFactoryArguments;
import com.galralia.pf.prodfactory.core.model.prodconfig.calculator.CalculationDetermineConditionVO;

import java.util.ArrayList;
import java.util.List;

/**
 * CalculationDetermineConditionのコンバータークラス
 */
public class CalculationDetermineConditionConvertor {

	/**
	 * 分岐条件 Model -> DTO
	 * 
	 * @param in
	 * @return
	 */
	public static CalculationDetermineConditionVO convertCalculationDetermineConditionModelToVO (CalculationDetermineCondition in) {
		
		// Null input returns null, and the nested detail converter is not called.
		CalculationDetermineConditionVO out = null;
		
		if (in != null) {
            
            out = new CalculationDetermineConditionVO();
            
            // Common arguments come first; the condition's own setters follow and win on any
            // property they share.
            CommonFactoryArguments.setCommonArguments(out, in);
            
            // The judgement sequence number is copied without checks; this converter does not sort
            // conditions by it.
            out.setJudgementConditionSequenceNumber(in.getJudgementConditionSequenceNumber());
            out.setApplyStartDate(in.getApplyStartDate());
            out.setApplyEndDate(in.getApplyEndDate());
            out.setTransactionId(in.getTransactionId());
            out.setCalculationUnitId(in.getCalculationUnitId());
            out.setCalculationRuleId(in.getCalculationRuleId());
            out.setConditionCode(in.getConditionCode());
            out.setConditionName(in.getConditionName());
            out.setConditionTypeCode(in.getConditionTypeCode());
            out.setConditionStatusCode(in.getConditionStatusCode());
            out.setValueComputationMethodDistinctionCode(in.getValueComputationMethodDistinctionCode());
            out.setClassName(in.getClassName());
            out.setReferenceConditionCode(in.getReferenceConditionCode());
            out.setReferenceAttributeName(in.getReferenceAttributeName());
            out.setReferenceObjectName(in.getReferenceObjectName());
            // Min and max are copied as separate values, with no comparison made between them.
            out.setMinValue(in.getMinValue());
            out.setMaxValue(in.getMaxValue());
            out.setMeasureUnitCode(in.getMeasureUnitCode());
            out.setCurrencyCode(in.getCurrencyCode());
            
            // The nested detail list goes to the Model-to-VO list method of the list-condition
            // detail converter; how null or empty lists are treated is decided there.
            out.setCalculationDetermineListConditionDetailList(CalculationDetermineListConditionDetailConvertor.convertCalculationDetermineListConditionDetailListModelToVO(in.getCalculationDetermineListConditionDetailList()));
        }
		
		return out;
	}
	
	/**
	 * 分岐条件 DTO -> Model
	 * 
	 * @param in
	 * @return
	 */
	public static CalculationDetermineCondition convertCalculationDetermineConditionVOToModel (CalculationDetermineConditionVO in) {
		
		// Same null rule as the Model-to-VO direction.
		CalculationDetermineCondition out = null;
		
		if (in != null) {
            
            out = new CalculationDetermineCondition();
            
            CommonFactoryArguments.setCommonArguments(out, in);
            
            out.setJudgementConditionSequenceNumber(in.getJudgementConditionSequenceNumber());
            out.setApplyStartDate(in.getApplyStartDate());
            out.setApplyEndDate(in.getApplyEndDate());
            out.setTransactionId(in.getTransactionId());
            out.setCalculationUnitId(in.getCalculationUnitId());
            out.setCalculationRuleId(in.getCalculationRuleId());
            out.setConditionCode(in.getConditionCode());
            out.setConditionTypeCode(in.getConditionTypeCode());
            out.setConditionStatusCode(in.getConditionStatusCode());
            out.setValueComputationMethodDistinctionCode(in.getValueComputationMethodDistinctionCode());
            out.setClassName(in.getClassName());
            out.setReferenceConditionCode(in.getReferenceConditionCode());
            out.setReferenceAttributeName(in.getReferenceAttributeName());
            out.setReferenceObjectName(in.getReferenceObjectName());
            out.setMinValue(in.getMinValue());
            out.setMaxValue(in.getMaxValue());
            out.setMeasureUnitCode(in.getMeasureUnitCode());
            out.setCurrencyCode(in.getCurrencyCode());
            
            // Nested details go through the VO-to-Model list method of the same detail converter.
            out.setCalculationDetermineListConditionDetailList(CalculationDetermineListConditionDetailConvertor.convertCalculationDetermineListConditionDetailListVOToModel(in.getCalculationDetermineListConditionDetailList()));
        }
		
		return out;
	}
	
	/**
	 * 分岐条件 Model List -> DTO List
	 * 
	 * @param inList
	 * @return
	 */
	public static List<CalculationDetermineConditionVO> convertCalculationDetermineConditionListModelToVO (List<CalculationDetermineCondition> inList) {
		
		List<CalculationDetermineConditionVO> outList = null;
		
		// Only null is checked, so an empty list gives a new empty list, and a null element gives
		// a null entry.
		if (inList != null) {
            
            outList = new ArrayList<CalculationDetermineConditionVO>();
            
            for (CalculationDetermineCondition each : inList) {
                
                // Each element is converted together with its nested detail list, so one call per
                // condition also converts that condition's details.
                outList.add(convertCalculationDetermineConditionModelToVO(each));
            }
            
        }
		
		return outList;
	}
	
	/**
	 * 分岐条件 DTO List -> Model List
	 * 
	 * @param inList
	 * @return
	 */
	public static List<CalculationDetermineCondition> convertCalculationDetermineConditionListVOToModel (List<CalculationDetermineConditionVO> inList) {
		
		List<CalculationDetermineCondition> outList = null;
		
		// Same rule as the Model-to-VO list, with output order matching input order.
		if (inList != null) {
            
            outList = new ArrayList<CalculationDetermineCondition>();
            
            for (CalculationDetermineConditionVO each : inList) {
                
                outList.add(convertCalculationDetermineConditionVOToModel(each));
            }
            
        }
		
		return outList;
	}
}
