/*
 * Wraps a list of Node models to be saved and prints them reflectively. The list is held by
 * reference, not copied.
 */
package com.galralia.pf.prodcore.common.service.facade.order.calculator.interestcalculation;

import com.galralia.pf.prodcore.common.service.facade.model.calculator.interestcalculation.Node;
import com.galralia.pf.prodcore.common.service.facade.order.AbstractOrderBase;

import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Node save order.
 */
public class NodeSaveOrder extends AbstractOrderBase {

    /**
     * nodes to save
     */
    private List<Node> nodeList;

    public List<Node> getNodeList() {
        return nodeList;
    }

    /**
     * Stores the caller's list itself, so later additions or removals on that list, or a null, are
     * seen by anyone reading the order.
     */
    public void setNodeList(List<Node> nodeList) {
        this.nodeList = nodeList;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }
}
