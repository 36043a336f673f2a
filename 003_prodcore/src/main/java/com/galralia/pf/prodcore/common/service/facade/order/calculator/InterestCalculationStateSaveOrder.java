/*
 * Carries a whole interest calculation decision tree for a save request by holding only its root
 * node.
 */
package com.galralia.pf.prodcore.common.service.facade.order.calculator;

import com.galralia.pf.prodcore.common.service.facade.model.calculator.InterestCalculationDecisionTreeNode;
import com.galralia.pf.prodcore.common.service.facade.order.AbstractOrderBase;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Interest calculation state tree save order.
 */
public class InterestCalculationStateSaveOrder extends AbstractOrderBase {

    /**
     * root of the decision tree
     */
    private InterestCalculationDecisionTreeNode root;

    public InterestCalculationDecisionTreeNode getRoot() {
        return root;
    }

    public void setRoot(InterestCalculationDecisionTreeNode root) {
        // Keeps the caller's node reference, so the tree is shared rather than copied, and a null
        // root is accepted.
        this.root = root;
    }

    @Override
    public String toString() {
        // Reflection prints the root through the node's own toString.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }
}
