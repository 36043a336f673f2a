/*
 * Groups a complex condition's title entries with its matrix of records, and takes the shared
 * condition fields from ConditionVO. Both lists start null and are stored and returned by
 * reference. Only the code that fills them keeps the two lists in step; nothing here checks that
 * the records match the titles in count or order.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.condition;

import java.util.List;

/**
 * Page-side form of the prodcore model ComplexCondition; ProductConditionConvertor maps between
 * the two.
 */
public class ComplexConditionVO extends ConditionVO {

    private List<ComplexConditionTitleInfoVO> complexConditionTitleInfoList;
    private List<ComplexConditionRecordVO> complexConditionMatrix;

    public List<ComplexConditionTitleInfoVO> getComplexConditionTitleInfoList() {
        return complexConditionTitleInfoList;
    }

    public void setComplexConditionTitleInfoList(List<ComplexConditionTitleInfoVO> complexConditionTitleInfoList) {
        this.complexConditionTitleInfoList = complexConditionTitleInfoList;
    }

    public List<ComplexConditionRecordVO> getComplexConditionMatrix() {
        return complexConditionMatrix;
    }

    public void setComplexConditionMatrix(List<ComplexConditionRecordVO> complexConditionMatrix) {
        this.complexConditionMatrix = complexConditionMatrix;
    }
}
