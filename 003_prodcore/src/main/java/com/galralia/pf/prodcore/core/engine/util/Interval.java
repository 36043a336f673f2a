package com.galralia.pf.prodcore.core.engine.util;

import java.math.BigDecimal;

/**
 * A value range [left, right] of a range condition.
 */
public class Interval {

    public final BigDecimal left;
    public final BigDecimal right;

    public Interval(BigDecimal left, BigDecimal right) {
        this.left = left;
        this.right = right;
    }

    public Interval(String left, String right) {
        this(new BigDecimal(left), new BigDecimal(right));
    }

    /**
     * True when the two ranges share more than a point: ranges that only touch at a bound, such
     * as [0, 100] and [100, 200], do not overlap.
     */
    public boolean overlap(Interval other) {
        return left.max(other.left).compareTo(right.min(other.right)) < 0;
    }

    @Override
    public String toString() {
        return "[" + left.toPlainString() + ", " + right.toPlainString() + "]";
    }
}
