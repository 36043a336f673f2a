/*
 * Carries one classification condition for the pages, along with whichever value form that
 * condition uses: a list value, a range value, or a matrix of complex records with title info. The
 * condition's code and name, status, apply window and tier calculation way code sit beside those
 * holders as plain text. Any number of value holders can be filled at once, because no setter
 * clears the others or checks conditionTypeCode. The reader must pick the form that matches the
 * condition.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.classification;

import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.condition.ComplexConditionRecordVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.condition.ComplexConditionTitleInfoVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.condition.ListConditionValueVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.condition.RangeConditionValueVO;

import java.util.List;

/**
 * Page-side bean filled and read by ClassificationFactoryConverter and the controllers.
 */
public class ClassificationCndVO extends AbstractBaseVO {

    private String classificationStructureDistinctionCode;
    private String complexStructureId;
    private String classificationCode;
    /**
     * Named applyStart and applyEnd, unlike the applyStartDate and applyEndDate fields in sibling
     * beans, so mapping code must use these names. Both stay as text and are not parsed.
     */
    private String applyStart;
    private String applyEnd;
    private String conditionTypeCode;
    /**
     * These value holders are independent fields. Setting one leaves the others as they were, so a
     * reused bean can still carry a stale value of another form.
     */
    private ListConditionValueVO listConditionValue;
    private RangeConditionValueVO rangeConditionValue;
    /**
     * The matrix and its title info list are set separately, and nothing here checks that they
     * line up in size or order. Both are returned by reference.
     */
    private List<ComplexConditionRecordVO> complexConditionMatrix;
    private List<ComplexConditionTitleInfoVO> complexConditionTitleInfoList;
    /**
     * cndCode and cndName are stored apart from each other and from classificationCode. No field
     * here is derived from another.
     */
    private String cndCode;
    private String cndName;
    /**
     * A primitive boolean, false until set, and not derived from complexStructureId or the matrix.
     * Its accessors are getIsComplexCnd and setIsComplexCnd, so JavaBeans-style binding sees a
     * property named isComplexCnd rather than complexCnd.
     */
    private boolean isComplexCnd;
    private String cndStatusCode;
    private String tierApplyCalculationWayCode;

    public String getClassificationStructureDistinctionCode() {
        return classificationStructureDistinctionCode;
    }

    public void setClassificationStructureDistinctionCode(String classificationStructureDistinctionCode) {
        this.classificationStructureDistinctionCode = classificationStructureDistinctionCode;
    }

    public String getComplexStructureId() {
        return complexStructureId;
    }

    public void setComplexStructureId(String complexStructureId) {
        this.complexStructureId = complexStructureId;
    }

    public String getClassificationCode() {
        return classificationCode;
    }

    public void setClassificationCode(String classificationCode) {
        this.classificationCode = classificationCode;
    }

    public String getApplyStart() {
        return applyStart;
    }

    public void setApplyStart(String applyStart) {
        this.applyStart = applyStart;
    }

    public String getApplyEnd() {
        return applyEnd;
    }

    public void setApplyEnd(String applyEnd) {
        this.applyEnd = applyEnd;
    }

    public String getConditionTypeCode() {
        return conditionTypeCode;
    }

    public void setConditionTypeCode(String conditionTypeCode) {
        this.conditionTypeCode = conditionTypeCode;
    }

    public ListConditionValueVO getListConditionValue() {
        return listConditionValue;
    }

    public void setListConditionValue(ListConditionValueVO listConditionValue) {
        this.listConditionValue = listConditionValue;
    }

    public RangeConditionValueVO getRangeConditionValue() {
        return rangeConditionValue;
    }

    public void setRangeConditionValue(RangeConditionValueVO rangeConditionValue) {
        this.rangeConditionValue = rangeConditionValue;
    }

    public List<ComplexConditionRecordVO> getComplexConditionMatrix() {
        return complexConditionMatrix;
    }

    public void setComplexConditionMatrix(List<ComplexConditionRecordVO> complexConditionMatrix) {
        this.complexConditionMatrix = complexConditionMatrix;
    }

    public List<ComplexConditionTitleInfoVO> getComplexConditionTitleInfoList() {
        return complexConditionTitleInfoList;
    }

    public void setComplexConditionTitleInfoList(List<ComplexConditionTitleInfoVO> complexConditionTitleInfoList) {
        this.complexConditionTitleInfoList = complexConditionTitleInfoList;
    }

    public String getCndCode() {
        return cndCode;
    }

    public void setCndCode(String cndCode) {
        this.cndCode = cndCode;
    }

    public String getCndName() {
        return cndName;
    }

    public void setCndName(String cndName) {
        this.cndName = cndName;
    }

    public boolean getIsComplexCnd() {
        return isComplexCnd;
    }

    public void setIsComplexCnd(boolean isComplexCnd) {
        this.isComplexCnd = isComplexCnd;
    }

    public String getCndStatusCode() {
        return cndStatusCode;
    }

    public void setCndStatusCode(String cndStatusCode) {
        this.cndStatusCode = cndStatusCode;
    }

    public String getTierApplyCalculationWayCode() {
        return tierApplyCalculationWayCode;
    }

    public void setTierApplyCalculationWayCode(String tierApplyCalculationWayCode) {
        this.tierApplyCalculationWayCode = tierApplyCalculationWayCode;
    }
}
