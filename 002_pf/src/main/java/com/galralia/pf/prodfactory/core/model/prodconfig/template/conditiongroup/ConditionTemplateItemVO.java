/*
 * Describes one condition template's place within a condition group: the template itself, its
 * apply start and end, type and level codes, ordering sequences, an optional default value and two
 * lists of relations to other templates. All state lives in independent fields behind plain
 * accessors; nothing here checks that the flag matches the default value, that start precedes end,
 * or that the lists are non-null. Unlike the other template VOs it extends no base class, so its
 * reflective toString shows only the fields declared here.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.template.conditiongroup;

import com.galralia.pf.prodfactory.core.model.prodconfig.template.condition.ConditionTemplateVO;

import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class ConditionTemplateItemVO {
    /**
     * The two sequence fields are primitive longs that start at 0, so an item whose sequence was
     * never set cannot be told apart from one set to 0.
     */
    private long uniqueSeq;
    /**
     * Apply start and end are free-form Strings; no ordering or format between them is enforced.
     */
    private String applyStart;
    private String applyEnd;
    private String conditionTemplateType;
    private ConditionTemplateVO conditionTemplate;
    private String isComposingCondition;
    private String conditionValueDecisionLevel;
    private long cndQrySeq;
    private ConditionTemplateItemDefaultValueVO defaultValue;
    /**
     * The boolean flag and the defaultValue object are set separately; a true flag with a null
     * defaultValue, or the reverse, is accepted.
     */
    private boolean defaultValueYn;
    private List<ComplexConditionTemplateRelationVO> complexConditionTemplateRelationList;
    private List<BetweenConditionTemplateValueRelationVO> betweenConditionTemplateValueRelationList;
    private String process;

    /**
     * Boolean getter uses the is prefix so bean tools see the property as defaultValueYn, matching
     * the setter below.
     */
    public boolean isDefaultValueYn() {
        return defaultValueYn;
    }

    public void setDefaultValueYn(boolean defaultValueYn) {
        this.defaultValueYn = defaultValueYn;
    }

    public String getProcess() {
        return process;
    }

    public void setProcess(String process) {
        this.process = process;
    }

    public long getCndQrySeq() {
        return cndQrySeq;
    }

    public void setCndQrySeq(long cndQrySeq) {
        this.cndQrySeq = cndQrySeq;
    }

    public long getUniqueSeq() {
        return uniqueSeq;
    }

    public void setUniqueSeq(long uniqueSeq) {
        this.uniqueSeq = uniqueSeq;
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

    public String getConditionTemplateType() {
        return conditionTemplateType;
    }

    public void setConditionTemplateType(String conditionTemplateType) {
        this.conditionTemplateType = conditionTemplateType;
    }

    public ConditionTemplateVO getConditionTemplate() {
        return conditionTemplate;
    }

    public void setConditionTemplate(ConditionTemplateVO conditionTemplate) {
        this.conditionTemplate = conditionTemplate;
    }

    public String getIsComposingCondition() {
        return isComposingCondition;
    }

    public void setIsComposingCondition(String isComposingCondition) {
        this.isComposingCondition = isComposingCondition;
    }

    public String getConditionValueDecisionLevel() {
        return conditionValueDecisionLevel;
    }

    public void setConditionValueDecisionLevel(String conditionValueDecisionLevel) {
        this.conditionValueDecisionLevel = conditionValueDecisionLevel;
    }

    public ConditionTemplateItemDefaultValueVO getDefaultValue() {
        return defaultValue;
    }

    public void setDefaultValue(ConditionTemplateItemDefaultValueVO defaultValue) {
        this.defaultValue = defaultValue;
    }

    public List<ComplexConditionTemplateRelationVO> getComplexConditionTemplateRelationList() {
        return complexConditionTemplateRelationList;
    }

    public void setComplexConditionTemplateRelationList(List<ComplexConditionTemplateRelationVO> complexConditionTemplateRelationList) {
        this.complexConditionTemplateRelationList = complexConditionTemplateRelationList;
    }

    public List<BetweenConditionTemplateValueRelationVO> getBetweenConditionTemplateValueRelationList() {
        return betweenConditionTemplateValueRelationList;
    }

    public void setBetweenConditionTemplateValueRelationList(List<BetweenConditionTemplateValueRelationVO> betweenConditionTemplateValueRelationList) {
        this.betweenConditionTemplateValueRelationList = betweenConditionTemplateValueRelationList;
    }

    /**
     * Prints each field on its own line; the nested ConditionTemplateVO is rendered by its own
     * one-line toString and the relation lists by their elements' toString.
     */
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }
}
