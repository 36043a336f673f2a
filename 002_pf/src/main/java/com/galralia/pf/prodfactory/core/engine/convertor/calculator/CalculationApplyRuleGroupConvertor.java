/*
 * Converts calculation apply-rule groups between the CalculationApplyRuleGroup model and its VO.
 * Both methods copy the group id, the apply period, the distinction code, the level number and an
 * applyRuleId, then call CommonFactoryArguments.setCommonArguments. A field of the same name,
 * applyRuleId, is also carried by the apply rule that CalculationApplyRuleConvertor converts.
 */
package com.galralia.pf.prodfactory.core.engine.convertor.calculator;

import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationApplyRuleGroup;
import com.galralia.pf.prodfactory.common.util.CommonFactoryArguments;
import com.galralia.pf.prodfactory.core.model.prodconfig.calculator.CalculationApplyRuleGroupVO;

public class CalculationApplyRuleGroupConvertor {

	/**
	 * 計算適用ルールグループ：ビジネスロジック適用ルール群 Model -> DTO
	 * 
	 * @param in
	 * @return
	 */
	public static CalculationApplyRuleGroupVO convertCalculationApplyRuleGroupModelToVO (CalculationApplyRuleGroup in) {
		
		// A null argument returns null without touching CommonFactoryArguments.
		CalculationApplyRuleGroupVO out = null;
		
		if (in != null) {
            
            out = new CalculationApplyRuleGroupVO();
            
            out.setCalculationApplyRuleGroupId(in.getCalculationApplyRuleGroupId());
            out.setApplyStartDate(in.getApplyStartDate());
            out.setApplyEndDate(in.getApplyEndDate());
            out.setCalculationApplyRuleDistinctionCode(in.getCalculationApplyRuleDistinctionCode());
            // The level number is copied as is; no range check is made.
            out.setCalculationApplyRuleLevelNumber(in.getCalculationApplyRuleLevelNumber());
            out.setApplyRuleId(in.getApplyRuleId());
            
            CommonFactoryArguments.setCommonArguments(out, in);
            
        }
		
		return out;
	}
	
	/**
	 * 計算適用ルールグループ：ビジネスロジック適用ルール群 DTO -> Model
	 * 
	 * @param in
	 * @return
	 */
	public static CalculationApplyRuleGroup convertCalculationApplyRuleGroupVOToModel (CalculationApplyRuleGroupVO in) {
		
		// Field-for-field mirror of the Model-to-VO method, null-safe in the same way.
		CalculationApplyRuleGroup out = null;
		
		if (in != null) {
            
            out = new CalculationApplyRuleGroup();
            
            out.setCalculationApplyRuleGroupId(in.getCalculationApplyRuleGroupId());
            out.setApplyStartDate(in.getApplyStartDate());
            out.setApplyEndDate(in.getApplyEndDate());
            out.setCalculationApplyRuleDistinctionCode(in.getCalculationApplyRuleDistinctionCode());
            out.setCalculationApplyRuleLevelNumber(in.getCalculationApplyRuleLevelNumber());
            out.setApplyRuleId(in.getApplyRuleId());
            
            CommonFactoryArguments.setCommonArguments(out, in);
            
        }
		
		return out;
	}
}
