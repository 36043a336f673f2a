package com.galralia.pf.prodcore.common.util;

import com.galralia.common.lang.StringUtil;

/**
 * Product code helpers.
 */
public class ProductCodeUtil {

    /**
     * An empty code becomes the "null meaning" placeholder: "Z" repeated length times (2 gives
     * "ZZ", as ProdcoreConstants.NULL_VALUE2). Other codes come back unchanged.
     */
    public static String getNullMeaningStringIfEmpty(String code, int length) {
        if (StringUtil.isEmpty(code)) {
            return StringUtil.alignRight("", length, "Z");
        }
        return code;
    }
}
