/*
 * Stand-in for the maker's common library, which no registry serves: only the members this
 * project calls.
 */
package com.galralia.common.logging;

/** The maker's logger type: an slf4j logger that also takes any object as its message. */
public interface Logger extends org.slf4j.Logger {

    void debug(Object message);
}
