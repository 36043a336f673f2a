/*
 * Describes one determination rule in the interest-calculation model: a node ID, a condition ID, a
 * next node ID, an apply period, an active flag and an inquiry sequence. It is a mutable bean with
 * plain accessors plus isActive, which turns the raw active flag into a boolean through
 * ProductBooleanEnum.
 */
package com.galralia.pf.prodcore.common.service.facade.model.calculator.interestcalculation;

import com.galralia.pf.prodcore.common.service.facade.enums.ProductBooleanEnum;
import com.galralia.pf.prodcore.common.service.facade.model.AbstractModel;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * 결정규칙
 *
 */
public class DetermineRule extends AbstractModel {

    /**
     * 노드ID
     */
    private String nodeId;

    /**
     * 결정조건ID
     */
    private String determineConditionId;

    /**
     * 적용시작일자
     */
    private String applyStartDate;

    /**
     * 적용종료일자
     */
    private String applyEndDate;

    /**
     * 다음노드ID
     */
    private String nextNodeId;

    /**
     * 활성여부
     */
    private String activeYn;

    /**
     * 조회순번
     */
    private Integer inquirySequence;

    public String getNodeId() {
        return nodeId;
    }

    public void setNodeId(String nodeId) {
        this.nodeId = nodeId;
    }

    public String getDetermineConditionId() {
        return determineConditionId;
    }

    public void setDetermineConditionId(String determineConditionId) {
        this.determineConditionId = determineConditionId;
    }

    public String getApplyStartDate() {
        return applyStartDate;
    }

    public void setApplyStartDate(String applyStartDate) {
        this.applyStartDate = applyStartDate;
    }

    public String getApplyEndDate() {
        return applyEndDate;
    }

    public void setApplyEndDate(String applyEndDate) {
        this.applyEndDate = applyEndDate;
    }

    public String getNextNodeId() {
        return nextNodeId;
    }

    public void setNextNodeId(String nextNodeId) {
        this.nextNodeId = nextNodeId;
    }

    public String getActiveYn() {
        return activeYn;
    }

    public void setActiveYn(String activeYn) {
        this.activeYn = activeYn;
    }

    /**
     * 활성여부 체크
     *
     * @return 활성여부
     */
    public boolean isActive() {
        // Delegates the string-to-boolean reading to ProductBooleanEnum.isYes, so this and the
        // other interest-calculation models share one reading of the flag; getActiveYn still
        // returns the raw string.
        return ProductBooleanEnum.isYes(this.activeYn);
    }

    /**
     * Boxed Integer, so an unset sequence reads as null; Node stores the same field as a primitive
     * int that defaults to 0, so passing a null value from here into Node.setInquirySequence
     * throws NullPointerException on unboxing.
     */
    public Integer getInquirySequence() {
        return inquirySequence;
    }

    public void setInquirySequence(Integer inquirySequence) {
        this.inquirySequence = inquirySequence;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }
}
