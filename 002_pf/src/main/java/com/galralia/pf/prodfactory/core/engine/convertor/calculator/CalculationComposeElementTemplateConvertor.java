/*
 * Converts calculation compose-element templates, which form a tree, between the
 * CalculationComposeElementTemplate model and its VO. A single-object conversion copies the common
 * arguments and the template's scalar fields, converts its composeElementList through
 * CalculationComposeElementDetailConvertor, then converts its children through this class's own
 * list method. That list method calls back into the single-object method, so the two recurse down
 * the whole tree, one call depth per tree level. The recursion stops where a children list is null
 * or empty. Inputs keep their shape: null stays null, and an empty list becomes a new empty list.
 */
package com.galralia.pf.prodfactory.core.engine.convertor.calculator;

import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationComposeElementTemplate;
import com.galralia.pf.prodfactory.common.util.CommonFactoryArguments;
import com.galralia.pf.prodfactory.core.model.prodconfig.calculator.CalculationComposeElementTemplateVO;

import java.util.ArrayList;
import java.util.List;

/**
 * CalculationComposeElementTemplateのコンバータークラス
 */
public class CalculationComposeElementTemplateConvertor {

	/**
	 * 計算式構成要素：算出Factor定義 Model -> DTO
	 * 
	 * @param in
	 * @return
	 */
	public static CalculationComposeElementTemplateVO convertCalculationComposeElementTemplateModelToVO (CalculationComposeElementTemplate in) {
		
		// Null input returns null, which also ends the recursion at a null child element.
		CalculationComposeElementTemplateVO out = null;
		
		if (in != null) {
            
            out = new CalculationComposeElementTemplateVO();
            
            // Shared arguments go first; the explicit setters below then write the template's own
            // fields over them.
            CommonFactoryArguments.setCommonArguments(out, in);
            
            out.setComposeElementConditionCode(in.getComposeElementConditionCode());
            out.setComposeElementConditionName(in.getComposeElementConditionName());
            out.setApplyStartDate(in.getApplyStartDate());
            out.setApplyEndDate(in.getApplyEndDate());
            out.setValueComputationMethodDistinctionCode(in.getValueComputationMethodDistinctionCode());
            out.setReferenceConditionCode(in.getReferenceConditionCode());
            out.setReferenceObjectName(in.getReferenceObjectName());
            out.setReferenceAttributeName(in.getReferenceAttributeName());
            out.setInputInformationAttributeName(in.getInputInformationAttributeName());
            out.setCalculationClassName(in.getCalculationClassName());
            out.setInterestRateStructureCode(in.getInterestRateStructureCode());
            // The active flag is copied as is; inactive templates are still converted and kept in
            // the tree.
            out.setActiveYn(in.getActiveYn());
            
            // Detail rows are handed to the detail converter, which returns null for a null list
            // and an empty list for an empty one.
            out.setComposeElementList(CalculationComposeElementDetailConvertor.convertCalculationComposeElementDetailListModelToVO(in.getComposeElementList()));
            // Recursive step: the subtree is converted by the list method, which calls this method
            // again for each child. Example: a root with two children, each holding one leaf,
            // makes five calls to this method.
            out.setChildren(convertCalculationComposeElementTemplateListModelToVO(in.getChildren()));
        }
		
		return out;
	}
	
	/**
	 * 計算式構成要素：算出Factor定義 DTO -> Model
	 * 
	 * @param in
	 * @return
	 */
	public static CalculationComposeElementTemplate convertCalculationComposeElementTemplateVOToModel (CalculationComposeElementTemplateVO in) {
		
		// Same null rule as the Model-to-VO direction.
		CalculationComposeElementTemplate out = null;
		
		if (in != null) {
            
            out = new CalculationComposeElementTemplate();
            
            CommonFactoryArguments.setCommonArguments(out, in);
            
            out.setComposeElementConditionCode(in.getComposeElementConditionCode());
            out.setComposeElementConditionName(in.getComposeElementConditionName());
            out.setApplyStartDate(in.getApplyStartDate());
            out.setApplyEndDate(in.getApplyEndDate());
            out.setValueComputationMethodDistinctionCode(in.getValueComputationMethodDistinctionCode());
            out.setReferenceConditionCode(in.getReferenceConditionCode());
            out.setReferenceObjectName(in.getReferenceObjectName());
            out.setReferenceAttributeName(in.getReferenceAttributeName());
            out.setInputInformationAttributeName(in.getInputInformationAttributeName());
            out.setCalculationClassName(in.getCalculationClassName());
            out.setInterestRateStructureCode(in.getInterestRateStructureCode());
            out.setActiveYn(in.getActiveYn());
            
            // Details are converted before children, so each node's own rows are done before its
            // subtree.
            out.setComposeElementList(CalculationComposeElementDetailConvertor.convertCalculationComposeElementDetailListVOToModel(in.getComposeElementList()));
            // Recursive step in the VO-to-Model direction, mirroring the one in the Model-to-VO
            // method.
            out.setChildren(convertCalculationComposeElementTemplateListVOToModel(in.getChildren()));
        }
		
		return out;
	}
    
    /**
     * 計算式構成要素：算出Factor定義 Model List -> DTO List
     * 
     * @param inList
     * @return
     */
    public static List<CalculationComposeElementTemplateVO> convertCalculationComposeElementTemplateListModelToVO(
            List<CalculationComposeElementTemplate> inList) {

        List<CalculationComposeElementTemplateVO> outList = null;

        // Null gives null, and an empty list gives an empty list, which is how a leaf's children
        // come out.
        if (inList != null) {
            outList = new ArrayList<CalculationComposeElementTemplateVO>();

            for (CalculationComposeElementTemplate in : inList) {
                // A null child maps to a null entry, while each non-null child recurses through
                // its own children.
                outList.add(convertCalculationComposeElementTemplateModelToVO(in));
            }
        }

        return outList;
    }

    /**
     * 計算式構成要素：算出Factor定義 DTO List -> Model List
     * 
     * @param inList
     * @return
     */
    public static List<CalculationComposeElementTemplate> convertCalculationComposeElementTemplateListVOToModel(
            List<CalculationComposeElementTemplateVO> inList) {

        List<CalculationComposeElementTemplate> outList = null;

        // Same null-only check as the Model-to-VO list; each element recurses into its subtree
        // through the single-object method.
        if (inList != null) {
            outList = new ArrayList<CalculationComposeElementTemplate>();

            for (CalculationComposeElementTemplateVO in : inList) {
                outList.add(convertCalculationComposeElementTemplateVOToModel(in));
            }
        }

        return outList;
    }
}
