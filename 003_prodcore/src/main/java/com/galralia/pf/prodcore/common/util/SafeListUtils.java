package com.galralia.pf.prodcore.common.util;

import java.util.Collections;
import java.util.List;

/**
 * Null-safe list helpers for loops.
 */
public class SafeListUtils {

    /** The list itself, or an empty list when it is null. */
    public static <T> List<T> emptyIfNull(List<T> list) {
        return list == null ? Collections.<T>emptyList() : list;
    }
}
