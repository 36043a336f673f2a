package com.galralia.pf.prodwsvc.api;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * used to indicate field being marked won't be converted into safe text while XSS filter is being working.
 *
 * Refer to {@link XssFilter}
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface Unescaped {
}
