package com.galralia.pf.prodfactory.core.engine.convertor;

import static org.junit.Assert.fail;

import java.beans.Introspector;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Fills beans through their setters with a distinct value per property and compares the simple
 * properties two beans share, so a convertor that drops, swaps or renames a field fails a test.
 */
public final class BeanValues {

    /**
     * Properties of any other type, such as lists or nested beans, are neither filled nor compared
     * and need their own assertions.
     */
    private static final List<Class<?>> SIMPLE = Arrays.<Class<?>> asList(String.class, Boolean.class,
        boolean.class, Integer.class, int.class, Long.class, long.class, Date.class);

    private BeanValues() {
    }

    /** Strings get their property name, numbers their position, flags alternate, dates whole days. */
    public static <T> T fill(T bean) {
        Method[] methods = bean.getClass().getMethods();
        // getMethods returns methods in no set order, so sorting by name keeps each setter's
        // position, and thus its value, the same from run to run.
        Arrays.sort(methods, new Comparator<Method>() {
            public int compare(Method a, Method b) {
                return a.getName().compareTo(b.getName());
            }
        });
        int n = 0;
        for (Method m : methods) {
            Class<?>[] types = m.getParameterTypes();
            if (!m.getName().startsWith("set") || types.length != 1 || !SIMPLE.contains(types[0])) {
                continue;
            }
            // n counts accepted setters only, starting at 1, so skipped methods do not shift the
            // values.
            n++;
            Class<?> t = types[0];
            // For example setPdCd(String) gets "pdCd"; the third accepted setter gets 3 if it
            // takes an int, true if a boolean, and a Date 1003 days after the epoch if a Date; a
            // boolean in fourth place gets false.
            Object value = t == String.class ? Introspector.decapitalize(m.getName().substring(3))
                : t == Date.class ? new Date(86400000L * (1000 + n))
                : t == int.class || t == Integer.class ? Integer.valueOf(n)
                : t == long.class || t == Long.class ? Long.valueOf(n) : Boolean.valueOf(n % 2 == 1);
            invoke(m, bean, value);
        }
        return bean;
    }

    /** Fails listing every simple property readable on both beans whose values differ, but for those named. */
    public static void assertCarried(Object from, Object to, String... notCarried) {
        Set<String> skip = new HashSet<String>(Arrays.asList(notCarried));
        // These two names are skipped for every pair of beans, on top of the names the caller
        // passes.
        skip.addAll(Arrays.asList("commonHeaderMessage", "projectTypeCode"));
        Map<String, Method> toGetters = getters(to);
        StringBuilder wrong = new StringBuilder();
        for (Map.Entry<String, Method> e : getters(from).entrySet()) {
            Method other = toGetters.get(e.getKey());
            if (other == null || skip.contains(e.getKey())) {
                continue;
            }
            Object expected = invoke(e.getValue(), from);
            Object actual = invoke(other, to);
            // Two nulls count as equal; otherwise equals decides, so a Long and an Integer holding
            // the same number still differ.
            if (expected == null ? actual != null : !expected.equals(actual)) {
                wrong.append(' ').append(e.getKey()).append(": ").append(expected).append(" -> ").append(actual);
            }
        }
        if (wrong.length() > 0) {
            // The message reads like "CatalogVO to CatalogVO lost pdNm: pdNm -> null", listing
            // properties in name order because getters builds a TreeMap.
            fail(from.getClass().getSimpleName() + " to " + to.getClass().getSimpleName() + " lost" + wrong);
        }
    }

    private static Map<String, Method> getters(Object bean) {
        Map<String, Method> getters = new TreeMap<String, Method>();
        for (Method m : bean.getClass().getMethods()) {
            String name = m.getName();
            // An is or get prefix counts only when a name follows it; getClass drops out because
            // Class is not in SIMPLE.
            int prefix = name.startsWith("get") ? 3 : name.startsWith("is") ? 2 : 0;
            if (prefix > 0 && name.length() > prefix && m.getParameterTypes().length == 0
                && SIMPLE.contains(m.getReturnType())) {
                getters.put(Introspector.decapitalize(name.substring(prefix)), m);
            }
        }
        return getters;
    }

    private static Object invoke(Method m, Object bean, Object... args) {
        try {
            return m.invoke(bean, args);
        } catch (Exception e) {
            // Reflection failures become an unchecked exception naming the method, so fill and
            // assertCarried need no throws clause.
            throw new IllegalStateException(m.toString(), e);
        }
    }
}
