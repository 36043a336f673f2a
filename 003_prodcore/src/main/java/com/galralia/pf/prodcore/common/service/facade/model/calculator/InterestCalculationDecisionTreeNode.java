/*
 * Models one node of an interest calculation decision tree, identified by a state id and valid
 * between two dates. A node can name its parent by id and also hold its children directly, so a
 * tree can be built either as nested objects or from flat rows linked by parentId; nothing in the
 * class keeps the two views in step. typeList carries type ids when the node is a final state.
 */
package com.galralia.pf.prodcore.common.service.facade.model.calculator;

import com.galralia.pf.prodcore.common.service.facade.model.AbstractModel;

import java.util.Date;
import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Interest calculation decision tree node.
 */
public class InterestCalculationDecisionTreeNode extends AbstractModel {

    /**
     * state id
     */
    private String stateId;

    /**
     * apply start date
     */
    private Date applyStartDate;

    /**
     * apply end date
     */
    private Date applyEndDate;

    /**
     * state distinction code
     */
    private String distinctionCode;

    /**
     * state status code
     */
    private String statusCode;

    /**
     * description
     */
    private String description;

    /**
     * parent state id
     */
    private String parentId;

    /**
     * condition leading from the parent to this node
     */
    private String conditionId;

    /**
     * sequence among the parent's children
     */
    private int sequence;

    /**
     * child nodes
     */
    private List<InterestCalculationDecisionTreeNode> children;

    /**
     * type ids of a final state
     */
    private List<String> typeList;

    public String getStateId() {
        return stateId;
    }

    public void setStateId(String stateId) {
        this.stateId = stateId;
    }

    public Date getApplyStartDate() {
        return applyStartDate;
    }

    public void setApplyStartDate(Date applyStartDate) {
        this.applyStartDate = applyStartDate;
    }

    public Date getApplyEndDate() {
        return applyEndDate;
    }

    public void setApplyEndDate(Date applyEndDate) {
        this.applyEndDate = applyEndDate;
    }

    public String getDistinctionCode() {
        return distinctionCode;
    }

    public void setDistinctionCode(String distinctionCode) {
        this.distinctionCode = distinctionCode;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getConditionId() {
        return conditionId;
    }

    public void setConditionId(String conditionId) {
        this.conditionId = conditionId;
    }

    /**
     * sequence is an int that defaults to 0, so siblings that were never given one all share 0 and
     * this field does not order them.
     */
    public int getSequence() {
        return sequence;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    /**
     * children and typeList start as null rather than as empty lists, so iterating either before
     * it is set throws a NullPointerException.
     */
    public List<InterestCalculationDecisionTreeNode> getChildren() {
        return children;
    }

    /**
     * The list is stored by reference and not copied, so later changes to the caller's list show
     * up in this node.
     */
    public void setChildren(List<InterestCalculationDecisionTreeNode> children) {
        this.children = children;
    }

    public List<String> getTypeList() {
        return typeList;
    }

    public void setTypeList(List<String> typeList) {
        this.typeList = typeList;
    }

    @Override
    public String toString() {
        // Because children holds nodes, reflection prints each child through its own toString, so
        // the output covers the whole subtree below this node.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }
}
