/*
 * Bundles one N-tier classification: a ProjectBaseVO, a ClassificationMasterVO, a list of
 * ClassificationNTierDetailVO tier rows and a list of ComplexConditionTitleInfoVO. Accessors only
 * store and return references, so both lists start null and are shared with whoever set them.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.classification;

import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.condition.ComplexConditionTitleInfoVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.planner.project.ProjectBaseVO;

import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class ClassificationNTierVO extends AbstractBaseVO {

    private ProjectBaseVO projectBaseVO;
    private ClassificationMasterVO classificationMasterVO;

    private List<ClassificationNTierDetailVO> lstClassificationNTierDetailVO;
    private List<ComplexConditionTitleInfoVO> lstComplexConditionTitleInfoVO;

    /**
     * Recurses through nested objects: the master VO and each tier detail print through their own
     * reflective toString, so one call can build a very large string.
     */
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }

    public ProjectBaseVO getProjectBaseVO() {
        return projectBaseVO;
    }

    public void setProjectBaseVO(ProjectBaseVO projectBaseVO) {
        this.projectBaseVO = projectBaseVO;
    }

    public ClassificationMasterVO getClassificationMasterVO() {
        return classificationMasterVO;
    }

    public void setClassificationMasterVO(ClassificationMasterVO classificationMasterVO) {
        this.classificationMasterVO = classificationMasterVO;
    }

    public List<ClassificationNTierDetailVO> getLstClassificationNTierDetailVO() {
        return lstClassificationNTierDetailVO;
    }

    /**
     * The list is kept in the caller's order; nothing sorts it by tierNumber or checks for
     * duplicate tier numbers.
     */
    public void setLstClassificationNTierDetailVO(List<ClassificationNTierDetailVO> lstClassificationNTierDetailVO) {
        this.lstClassificationNTierDetailVO = lstClassificationNTierDetailVO;
    }

    public List<ComplexConditionTitleInfoVO> getLstComplexConditionTitleInfoVO() {
        return lstComplexConditionTitleInfoVO;
    }

    /**
     * Stored by reference with no check that its entries match the tier rows' cndCd values.
     */
    public void setLstComplexConditionTitleInfoVO(List<ComplexConditionTitleInfoVO> lstComplexConditionTitleInfoVO) {
        this.lstComplexConditionTitleInfoVO = lstComplexConditionTitleInfoVO;
    }
}
