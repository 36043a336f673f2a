package com.galralia.pf.prodcore.common.util;

/**
 * Common value helpers of prodcore.
 */
public class ProdcoreCommonUtil {

    /** True only for the text "true" (any case, surrounding blanks ignored); null gives false. */
    public static boolean getBooleanValue(String value) {
        return value != null && Boolean.parseBoolean(value.trim());
    }
}
