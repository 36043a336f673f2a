/*
 * Maps a calculation apply-rule group composition between the CalculationApplyRuleGroupCompose
 * model and its VO, in both directions. Each method copies the two group ids, the apply period,
 * the priority sequence number and the group type code, then lets
 * CommonFactoryArguments.setCommonArguments fill the shared fields. There are no list helpers
 * here, so callers convert collections themselves.
 */
package com.galralia.pf.prodfactory.core.engine.convertor.calculator;

import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationApplyRuleGroupCompose;
import com.galralia.pf.prodfactory.common.util.CommonFactoryArguments;
import com.galralia.pf.prodfactory.core.model.prodconfig.calculator.CalculationApplyRuleGroupComposeVO;

public class CalculationApplyRuleGroupComposeConvertor {

	/**
	 * 計算適用ルールグループ構成：ビジネスロジック適用ルール群U構成 Model -> DTO
	 * 
	 * @param in
	 * @return
	 */
	public static CalculationApplyRuleGroupComposeVO convertCalculationApplyRuleGroupComposeModelToVO (CalculationApplyRuleGroupCompose in) {
		
		// Null input leaves this null and it is returned unchanged, with no object built.
		CalculationApplyRuleGroupComposeVO out = null;
		
		if (in != null) {
            
            out = new CalculationApplyRuleGroupComposeVO();
            
            out.setCalculationApplyRuleGroupId(in.getCalculationApplyRuleGroupId());
            // Both group ids are copied under their own names; swapping these two setters would
            // exchange the ids in the result.
            out.setCalculationApplyRuleGroupId1(in.getCalculationApplyRuleGroupId1());
            out.setApplyStartDate(in.getApplyStartDate());
            out.setApplyEndDate(in.getApplyEndDate());
            // The priority sequence number passes through untouched; no ordering or range check is
            // made here.
            out.setCalculationPrioritySequenceNumber(in.getCalculationPrioritySequenceNumber());
            out.setCalculationApplyRuleGroupTypeDistinctionCode(in.getCalculationApplyRuleGroupTypeDistinctionCode());
            
            CommonFactoryArguments.setCommonArguments(out, in);
            
        }
		
		return out;
	}
	
	/**
	 * 計算適用ルールグループ構成：ビジネスロジック適用ルール群U構成 DTO -> Model
	 * 
	 * @param in
	 * @return
	 */
	public static CalculationApplyRuleGroupCompose convertCalculationApplyRuleGroupComposeVOToModel (CalculationApplyRuleGroupComposeVO in) {
		
		// Mirror of the Model-to-VO method: null in gives null out, and the same six fields plus
		// common arguments are copied.
		CalculationApplyRuleGroupCompose out = null;
		
		if (in != null) {
            
            out = new CalculationApplyRuleGroupCompose();
            
            out.setCalculationApplyRuleGroupId(in.getCalculationApplyRuleGroupId());
            out.setCalculationApplyRuleGroupId1(in.getCalculationApplyRuleGroupId1());
            out.setApplyStartDate(in.getApplyStartDate());
            out.setApplyEndDate(in.getApplyEndDate());
            out.setCalculationPrioritySequenceNumber(in.getCalculationPrioritySequenceNumber());
            out.setCalculationApplyRuleGroupTypeDistinctionCode(in.getCalculationApplyRuleGroupTypeDistinctionCode());
            
            CommonFactoryArguments.setCommonArguments(out, in);
            
        }
		
		return out;
	}
}
