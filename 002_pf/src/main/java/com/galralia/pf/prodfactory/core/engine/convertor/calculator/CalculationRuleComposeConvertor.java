/*
 * Converts calculation rule compose elements between the facade model and the VO; the elements
 * form a tree through their children lists. The single-element converters apply
 * CommonFactoryArguments.setCommonArguments and copy the scalar fields. They then convert the
 * children through the list converter, which calls back into the single converter, so the whole
 * subtree is converted by mutual recursion. Unlike the formula and list-condition convertors, the
 * list converters return null for both a null and an empty list. The tree converters wrap the
 * single converters and then rebuild each node's children with their own recursion.
 */
package com.galralia.pf.prodfactory.core.engine.convertor.calculator;

import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationRuleCompose;
import com.galralia.pf.prodfactory.common.util.CommonFactoryArguments;
import com.galralia.pf.prodfactory.core.model.prodconfig.calculator.CalculationRuleComposeVO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

public class CalculationRuleComposeConvertor {
    /**
     * 算出ルール構成要素DTO→算出ルール構成要素VO 変換
     * @param in 算出ルール構成要素DTO
     * @return out 算出ルール構成要素VO
     */
    public static CalculationRuleComposeVO convertCalculationRuleComposeModelToVO(CalculationRuleCompose in) {
        // Null for a null source, which also ends the recursion for null entries in a children
        // list.
        CalculationRuleComposeVO out = null;
        if (in != null) {
            out = new CalculationRuleComposeVO();
            CommonFactoryArguments.setCommonArguments(out, in);
            out.setCalculationRuleComposeElementId(in.getCalculationRuleComposeElementId());
            out.setApplyStartDate(in.getApplyStartDate());
            out.setApplyEndDate(in.getApplyEndDate());
            out.setCalculationRuleStatusCode(in.getCalculationRuleStatusCode());
            out.setCalculationRuleId(in.getCalculationRuleId());
            out.setComposeElementConditionCode(in.getComposeElementConditionCode());
            out.setValueComputationMethodDistinctionCode(in.getValueComputationMethodDistinctionCode());
            out.setInterestRateStructureCode(in.getInterestRateStructureCode());
            out.setUpComposeElementId(in.getUpComposeElementId());
            out.setUpComposeElementRelationTypeDistinctionCode(in.getUpComposeElementRelationTypeDistinctionCode());
            out.setCalculationLevelNumber(in.getCalculationLevelNumber());
            out.setCalculationRuleContent(in.getCalculationRuleContent());
            out.setReferenceConditionCode(in.getReferenceConditionCode());
            out.setReferenceObjectName(in.getReferenceObjectName());
            out.setInputInformationAttributeName(in.getInputInformationAttributeName());
            out.setReferenceAttributeName(in.getReferenceAttributeName());
            out.setCalculationClassName(in.getCalculationClassName());
            // Recurses into the subtree, and a leaf with null or empty children gets null children
            // here. For example, a root with two leaf children yields a VO whose children list
            // holds two VOs, each with null children.
            out.setChildren(convertCalculationRuleComposeListModelToVO(in.getChildren()));
        }
        return out;
    }

    /**
     * 算出ルール構成要素VO→算出ルール構成要素DTO 変換
     * @param in 算出ルール構成要素VO
     * @return out 算出ルール構成要素DTO
     */
    public static CalculationRuleCompose convertCalculationRuleComposeVOToModel(CalculationRuleComposeVO in) {
        CalculationRuleCompose out = null;
        if (in != null) {
            out = new CalculationRuleCompose();
            CommonFactoryArguments.setCommonArguments(out, in);
            out.setCalculationRuleComposeElementId(in.getCalculationRuleComposeElementId());
            out.setApplyStartDate(in.getApplyStartDate());
            out.setApplyEndDate(in.getApplyEndDate());
            out.setCalculationRuleStatusCode(in.getCalculationRuleStatusCode());
            out.setCalculationRuleId(in.getCalculationRuleId());
            out.setComposeElementConditionCode(in.getComposeElementConditionCode());
            out.setValueComputationMethodDistinctionCode(in.getValueComputationMethodDistinctionCode());
            out.setInterestRateStructureCode(in.getInterestRateStructureCode());
            out.setUpComposeElementId(in.getUpComposeElementId());
            out.setUpComposeElementRelationTypeDistinctionCode(in.getUpComposeElementRelationTypeDistinctionCode());
            out.setCalculationLevelNumber(in.getCalculationLevelNumber());
            out.setCalculationRuleContent(in.getCalculationRuleContent());
            out.setReferenceConditionCode(in.getReferenceConditionCode());
            out.setReferenceObjectName(in.getReferenceObjectName());
            out.setInputInformationAttributeName(in.getInputInformationAttributeName());
            out.setReferenceAttributeName(in.getReferenceAttributeName());
            out.setCalculationClassName(in.getCalculationClassName());
            // Same mutual recursion as the model-to-VO direction; the children must not lead back
            // to an ancestor, or the recursion never ends.
            out.setChildren(convertCalculationRuleComposeListVOToModel(in.getChildren()));
        }
        return out;
    }

    /**
     * 算出ルール構成要素DTOリスト→ 算出ルール構成要素VOリスト 変換
     * @param inList List<算出ルール構成要素DTO>
     * @return outList List<算出ルール構成要素VO>
     */
    public static List<CalculationRuleComposeVO> convertCalculationRuleComposeListModelToVO(List<CalculationRuleCompose> inList) {
        List<CalculationRuleComposeVO> outList = null;
        // isNotEmpty is false for both null and empty lists, so an empty children list comes back
        // as null, not as an empty list.
        if (CollectionUtils.isNotEmpty(inList)) {
            outList = new ArrayList<>();
            for (CalculationRuleCompose in : inList) {
                // Null elements stay as null entries, so the output keeps the input's length and
                // order.
                outList.add(convertCalculationRuleComposeModelToVO(in));
            }
        }
        return outList;
    }

    /**
     * 算出ルール構成要素VOリスト→ 算出ルール構成要素DTOリスト 変換
     * @param inList List<算出ルール構成要素VO>
     * @return outList List<算出ルール構成要素DTO>
     */
    public static List<CalculationRuleCompose> convertCalculationRuleComposeListVOToModel(List<CalculationRuleComposeVO> inList) {
        List<CalculationRuleCompose> outList = null;
        // Same rule: null or empty gives null, so an empty VO children list becomes a null model
        // children list.
        if (CollectionUtils.isNotEmpty(inList)) {
            outList = new ArrayList<>();
            for (CalculationRuleComposeVO in : inList) {
                outList.add(convertCalculationRuleComposeVOToModel(in));
            }
        }
        return outList;
    }

    /**
     * 算出ルール構成要素DTOツリー→ 算出ルール構成要素VOツリー 変換
     * @param root 算出ルール構成要素DTO
     * @return out 算出ルール構成要素VO
     */
    public static CalculationRuleComposeVO convertCalculationRuleComposeTreeModelToVO(CalculationRuleCompose root) {
        CalculationRuleComposeVO out = null;
        if (root != null) {
            // This call already converts the whole subtree through the list converter; the loop
            // below converts it again, and its result replaces the children set here.
            out = convertCalculationRuleComposeModelToVO(root);
            List<CalculationRuleCompose> children = root.getChildren();
            List<CalculationRuleComposeVO> childrenVO = null;
            if (CollectionUtils.isNotEmpty(children)) {
                childrenVO = new ArrayList<CalculationRuleComposeVO>();
                for (CalculationRuleCompose child : children) {
                    // Each child goes through this tree method, so every level is rebuilt the same
                    // way; a null child gives a null entry.
                    childrenVO.add(convertCalculationRuleComposeTreeModelToVO(child));
                }
            }
	        // Runs even when children is null or empty, leaving the VO's children null in that
	        // case, e.g. a leaf root returns a VO with null children.
	        out.setChildren(childrenVO);
        }
        return out;
    }

    /**
     * 算出ルール構成要素VOツリー→ 算出ルール構成要素DTOツリー 変換
     * @param root 算出ルール構成要素VO
     * @return out 算出ルール構成要素DTO
     */
    public static CalculationRuleCompose convertCalculationRuleComposeTreeVOToModel(CalculationRuleComposeVO root) {
    	CalculationRuleCompose out = null;
        if (root != null) {
	        // As in the model-to-VO tree method, this call already converts the children, and the
	        // list built below replaces them.
	        out = convertCalculationRuleComposeVOToModel(root);
	        List<CalculationRuleComposeVO> childrenVO = root.getChildren();
	        List<CalculationRuleCompose> children = null;
	        if (CollectionUtils.isNotEmpty(childrenVO)) {
	            children = new ArrayList<CalculationRuleCompose>();
	            for (CalculationRuleComposeVO child : childrenVO) {
	                children.add(convertCalculationRuleComposeTreeVOToModel(child));
	            }
	        }
	        // Sets null when the VO has no children, matching the list converters' empty-to-null
	        // rule.
	        out.setChildren(children);
        }
        return out;
    }
}
