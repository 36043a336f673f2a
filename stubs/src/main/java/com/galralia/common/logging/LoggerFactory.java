/*
 * Stand-in for the maker's common library, which no registry serves: only the members this
 * project calls.
 */
package com.galralia.common.logging;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/** Hands out Loggers that pass every call on to the slf4j logger of the same name. */
public class LoggerFactory {

    public static Logger getLogger(String name) {
        final org.slf4j.Logger target = org.slf4j.LoggerFactory.getLogger(name);
        return (Logger) Proxy.newProxyInstance(Logger.class.getClassLoader(), new Class<?>[] { Logger.class },
            new InvocationHandler() {
                public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                    if (method.getDeclaringClass() == Logger.class) {
                        target.debug(String.valueOf(args[0]));
                        return null;
                    }
                    return method.invoke(target, args);
                }
            });
    }

    public static Logger getLogger(Class<?> type) {
        return getLogger(type.getName());
    }
}
