/*
 * One node of a benefit group tree, with an id, a name, a level, a bottom flag and children of the
 * same type, so a whole tree nests from one root.
 */
package com.galralia.pf.prodcore.common.service.facade.model.condition;

import com.galralia.pf.prodcore.common.service.facade.model.AbstractModel;

import java.util.List;

/**
 * One node of the benefit group graph
 */
public class BenefitGroupMasterGraphic extends AbstractModel {

    private String nodeId;
    private String nodeName;
    /**
     * Level is a String, so compared as text "10" sorts before "2".
     */
    private String nodeLevel;
    /**
     * Set apart from children; nothing here ties bottom to an empty or null children list.
     */
    private boolean bottom;
    /**
     * Null when unset, so code walking the tree must handle null as well as an empty list.
     */
    private List<BenefitGroupMasterGraphic> children;

    public String getNodeId() {
        return nodeId;
    }

    public void setNodeId(String nodeId) {
        this.nodeId = nodeId;
    }

    public String getNodeName() {
        return nodeName;
    }

    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public String getNodeLevel() {
        return nodeLevel;
    }

    public void setNodeLevel(String nodeLevel) {
        this.nodeLevel = nodeLevel;
    }

    public boolean isBottom() {
        return bottom;
    }

    public void setBottom(boolean bottom) {
        this.bottom = bottom;
    }

    public List<BenefitGroupMasterGraphic> getChildren() {
        return children;
    }

    public void setChildren(List<BenefitGroupMasterGraphic> children) {
        this.children = children;
    }
}
