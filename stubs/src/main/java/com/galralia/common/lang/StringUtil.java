/*
 * Stand-in for the maker's common library, which no registry serves: only the members this
 * project calls.
 */
package com.galralia.common.lang;

import org.apache.commons.lang.StringUtils;

/** String helpers: those of commons-lang, plus alignRight. */
public class StringUtil extends StringUtils {

    /** Pads str on the left with padStr up to size characters. */
    public static String alignRight(String str, int size, String padStr) {
        return leftPad(str, size, padStr);
    }
}
