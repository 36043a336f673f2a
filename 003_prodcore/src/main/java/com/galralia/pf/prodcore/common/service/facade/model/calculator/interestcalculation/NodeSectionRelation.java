/*
 * Records one pairing of a node ID with a section ID, valid over an apply period, with an active
 * flag and an inquiry sequence. It is a mutable bean with plain accessors; isActive reads the flag
 * through ProductBooleanEnum.isYes, and toString dumps every field by reflection.
 */
package com.galralia.pf.prodcore.common.service.facade.model.calculator.interestcalculation;

import com.galralia.pf.prodcore.common.service.facade.enums.ProductBooleanEnum;
import com.galralia.pf.prodcore.common.service.facade.model.AbstractModel;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * 노드구간관계
 *
 */
public class NodeSectionRelation extends AbstractModel {

    /**
     * 노드 ID
     */
    private String nodeId;

    /**
     * 구간 ID
     */
    private String sectionId;

    /**
     * 적용시작일자
     */
    private String applyStartDate;

    /**
     * 적용종료일자
     */
    private String applyEndDate;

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

    /**
     * Only the section ID string is kept, not a Section object, so no lookup or existence check
     * happens here.
     */
    public String getSectionId() {
        return sectionId;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    /**
     * Dates stay plain strings; no parsing or ordering check between start and end happens in this
     * class.
     */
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
        // Reads the raw activeYn string the same way as Node, DetermineRule and Section.
        return ProductBooleanEnum.isYes(this.activeYn);
    }

    /**
     * Boxed Integer, null when unset; passing it to Node.setInquirySequence, which takes an int,
     * throws NullPointerException in that case.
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
