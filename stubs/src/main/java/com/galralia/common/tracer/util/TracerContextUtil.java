/*
 * Stand-in for the maker's common library, which no registry serves: only the members this
 * project calls.
 */
package com.galralia.common.tracer.util;

/** Call tracing context; no tracer runs here, so every value is empty. */
public class TracerContextUtil {

    public static String getTraceId() {
        return null;
    }

    public static String getCallerAppName() {
        return null;
    }

    public static String getCallerIp() {
        return null;
    }
}
