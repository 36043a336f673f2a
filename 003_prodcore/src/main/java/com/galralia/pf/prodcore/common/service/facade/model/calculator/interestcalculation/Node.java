/*
 * Models one node of the interest-calculation tree: its ID, apply period, content, root and leaf
 * flags, parent ID, condition ID, inquiry sequence, child nodes and the IDs of related sections.
 * Parent and children are linked two ways, upward by the parentId string and downward by the
 * children list of Node objects, and nothing here keeps the two in agreement. The three flag
 * strings are read as booleans by isActive, isRootNode and isLeafNode, each delegating to
 * ProductBooleanEnum.isYes.
 */
package com.galralia.pf.prodcore.common.service.facade.model.calculator.interestcalculation;

import com.galralia.pf.prodcore.common.service.facade.enums.ProductBooleanEnum;
import com.galralia.pf.prodcore.common.service.facade.model.AbstractModel;

import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * 노드
 *
 */
public class Node extends AbstractModel {

    /**
     * 노드 ID
     */
    private String id;

    /**
     * 적용시작일자
     */
    private String applyStartDate;

    /**
     * 활성여부
     */
    private String activeYn;

    /**
     * 적용종료일자
     */
    private String applyEndDate;

    /**
     * 내용
     */
    private String content;

    /**
     * Root노드여부
     */
    private String rootNodeYn;

    /**
     * Leaf노드여부
     */
    private String leafNodeYn;

    /**
     * Parent노드 ID
     */
    private String parentId;

    /**
     * 하위 노드 리스트
     */
    private List<Node> children;

    /**
     * 노드와 관계가 있는 구간 ID 리스트
     */
    private List<String> sectionList;

    /**
     * 조건 ID
     */
    private String conditionId;

    /**
     * 조회순번
     */
    private int inquirySequence;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getApplyStartDate() {
        return applyStartDate;
    }

    public void setApplyStartDate(String applyStartDate) {
        this.applyStartDate = applyStartDate;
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
        return ProductBooleanEnum.isYes(this.activeYn);
    }

    public String getApplyEndDate() {
        return applyEndDate;
    }

    public void setApplyEndDate(String applyEndDate) {
        this.applyEndDate = applyEndDate;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getRootNodeYn() {
        return rootNodeYn;
    }

    public void setRootNodeYn(String rootNodeYn) {
        this.rootNodeYn = rootNodeYn;
    }

    /**
     * Root노드 여부 체크
     *
     * @return Root노드 여부
     */
    public boolean isRootNode() {
        // The result depends only on the rootNodeYn string, not on whether parentId is set.
        return ProductBooleanEnum.isYes(this.rootNodeYn);
    }

    public String getLeafNodeYn() {
        return leafNodeYn;
    }

    public void setLeafNodeYn(String leafNodeYn) {
        this.leafNodeYn = leafNodeYn;
    }

    /**
     * Leaf노드 여부 체크
     *
     * @return Leaf노드 여부
     */
    public boolean isLeafNode() {
        // Depends only on leafNodeYn, not on whether the children list is empty or null.
        return ProductBooleanEnum.isYes(this.leafNodeYn);
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    /**
     * Returns the stored list itself, so adding a child through it changes this node; null until
     * setChildren is called.
     */
    public List<Node> getChildren() {
        return children;
    }

    public void setChildren(List<Node> children) {
        this.children = children;
    }

    /**
     * Holds section IDs as plain strings, not Section objects; NodeSectionRelation carries a
     * node-to-section pairing with its own apply period and active flag.
     */
    public List<String> getSectionList() {
        return sectionList;
    }

    public void setSectionList(List<String> sectionList) {
        this.sectionList = sectionList;
    }

    public String getConditionId() {
        return conditionId;
    }

    public void setConditionId(String conditionId) {
        this.conditionId = conditionId;
    }

    /**
     * Primitive int, so an unset sequence reads as 0 rather than null, unlike the Integer field in
     * DetermineRule and NodeSectionRelation.
     */
    public int getInquirySequence() {
        return inquirySequence;
    }

    public void setInquirySequence(int inquirySequence) {
        this.inquirySequence = inquirySequence;
    }

    @Override
    public String toString() {
        // Reflection dump of all fields; children print through each child's own toString, so the
        // output nests through the whole subtree below this node and grows with it.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }
}
