/*
 * Forms a tree node for graphic display: a name, an id, a level string, a bottom flag and a list
 * of child nodes of the same type, so a whole tree hangs from one root node.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.condition;

import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;

import java.util.List;

/**
 * Page-side form of the prodcore model BenefitGroupMasterGraphic; BenefitFactoryConverter maps
 * between the two.
 */
public class BenefitGroupMasterGraphicVO extends AbstractBaseVO {

    private String nodeName;
    private String nodeId;
    private String nodeLevel;
    /**
     * Defaults to false, and nothing checks it against whether children is empty.
     */
    private boolean bottom;
    /**
     * Null until set. Nesting depth is unbounded, and nothing stops a node from appearing in its
     * own subtree.
     */
    private List<BenefitGroupMasterGraphicVO> children;

    public String getNodeName() {
        return nodeName;
    }

    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public String getNodeId() {
        return nodeId;
    }

    public void setNodeId(String nodeId) {
        this.nodeId = nodeId;
    }

    public String getNodeLevel() {
        return nodeLevel;
    }

    public void setNodeLevel(String nodeLevel) {
        this.nodeLevel = nodeLevel;
    }

    public boolean getBottom() {
        return bottom;
    }

    public void setBottom(boolean bottom) {
        this.bottom = bottom;
    }

    public List<BenefitGroupMasterGraphicVO> getChildren() {
        return children;
    }

    public void setChildren(List<BenefitGroupMasterGraphicVO> children) {
        this.children = children;
    }
}
