/*
 * Stand-in for the maker's common library, which no registry serves: only the members this
 * project calls.
 */
package com.galralia.common.lang.diagnostic;

import java.util.ArrayList;
import java.util.List;

/** Per-thread timing of nested steps: enter and release mark a step, dump prints them. */
public class Profiler {

    private static final ThreadLocal<List<String>> STEPS = new ThreadLocal<List<String>>();

    private static final ThreadLocal<List<long[]>> OPEN = new ThreadLocal<List<long[]>>();

    public static void enter(String message) {
        if (STEPS.get() == null) {
            STEPS.set(new ArrayList<String>());
            OPEN.set(new ArrayList<long[]>());
        }
        OPEN.get().add(new long[] { System.currentTimeMillis(), STEPS.get().size() });
        STEPS.get().add(message);
    }

    public static void release() {
        List<long[]> open = OPEN.get();
        if (open == null || open.isEmpty()) {
            return;
        }
        long[] step = open.remove(open.size() - 1);
        int index = (int) step[1];
        STEPS.get().set(index, STEPS.get().get(index) + " " + (System.currentTimeMillis() - step[0]) + "ms");
    }

    public static String dump() {
        List<String> steps = STEPS.get();
        return steps == null ? "" : steps.toString();
    }

    public static void reset() {
        STEPS.remove();
        OPEN.remove();
    }
}
