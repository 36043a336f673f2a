/*
 * Forms a tree of interest-calculation nodes. Each node carries its own id, a parentId, and a
 * children list of further NodeVO beans, along with flags, apply dates, a condition id and a list
 * of section strings. The class has no linking logic: setting children does not set their
 * parentId, and the root and leaf flags are not derived from the tree's shape.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.calculator.interestcalculation;

import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;

import java.util.List;

/**
 * Page-side form of the prodcore model Node; NodeConvertor maps between the two.
 */
public class NodeVO extends AbstractBaseVO {

    private String id;
    private String applyStartDate;
    private String activeYn;
    private String applyEndDate;
    private String content;
    /**
     * rootNodeYn and leafNodeYn are text set independently, so a node marked as a leaf can still
     * hold children.
     */
    private String rootNodeYn;
    private String leafNodeYn;
    private String parentId;
    /**
     * A recursive list of the same type. Nothing limits its depth or stops a node from being
     * listed under itself, so code that walks it must bound the walk on its own.
     */
    private List<NodeVO> children;
    /**
     * Holds plain Strings and, like children, is returned by reference and null until set.
     */
    private List<String> sectionList;
    private String conditionId;
    /**
     * A primitive int, so an unset sequence reads as 0 and cannot be told apart from an explicit
     * 0.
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

    public String getLeafNodeYn() {
        return leafNodeYn;
    }

    public void setLeafNodeYn(String leafNodeYn) {
        this.leafNodeYn = leafNodeYn;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public List<NodeVO> getChildren() {
        return children;
    }

    public void setChildren(List<NodeVO> children) {
        this.children = children;
    }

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

    public int getInquirySequence() {
        return inquirySequence;
    }

    public void setInquirySequence(int inquirySequence) {
        this.inquirySequence = inquirySequence;
    }
}
