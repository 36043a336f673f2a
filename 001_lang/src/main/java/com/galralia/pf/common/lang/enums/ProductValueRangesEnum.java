package com.galralia.pf.common.lang.enums;

/**
 * 产品值范围: the system minimum and maximum of a kind of condition value, as text that parses
 * to a BigDecimal (AMOUNT, NUMERICAL) or to a "yyyy-MM-dd HH:mm:ss" date (TIME).
 */
public enum ProductValueRangesEnum {

    /** 金额 */
    AMOUNT("0", "9999999999999999999.99"),

    /** 数值 */
    NUMERICAL("0", "9999999999999999999.999999"),

    /** 时间 */
    TIME("1900-01-01 00:00:00", "9999-12-31 23:59:59");

    private final String min;

    private final String max;

    private ProductValueRangesEnum(String min, String max) {
        this.min = min;
        this.max = max;
    }

    public String getMin() {
        return min;
    }

    public String getMax() {
        return max;
    }
}
