/*
 * Bundles a node id, a textual base date and an optional depth for a node query. The values are
 * stored without checks or conversion, and toString prints all fields reflectively.
 */
package com.galralia.pf.prodcore.common.service.facade.order.calculator.interestcalculation;

import com.galralia.pf.prodcore.common.service.facade.order.AbstractOrderBase;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Node query order.
 */
public class NodeQueryOrder extends AbstractOrderBase {

    /**
     * node id
     */
    private String id;

    /**
     * base date
     */
    private String baseDate;

    /**
     * tree depth to return (null or 0: whole tree)
     */
    private Integer depth;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * The base date is plain text, and no format is checked here.
     */
    public String getBaseDate() {
        return baseDate;
    }

    public void setBaseDate(String baseDate) {
        this.baseDate = baseDate;
    }

    /**
     * The depth is a boxed Integer, so an unset depth stays null rather than becoming 0. Code
     * unboxing it into an int must check for null first, or it throws NullPointerException.
     */
    public Integer getDepth() {
        return depth;
    }

    public void setDepth(Integer depth) {
        this.depth = depth;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }
}
