package com.galralia.pf.prodcore.common.util;

import java.util.regex.Pattern;

/**
 * Regular expression helpers.
 */
public class RegexUtil {

    /** True when the whole input matches the regex; null input gives false. */
    public static boolean isMatches(String input, String regex) {
        return input != null && Pattern.matches(regex, input);
    }
}
