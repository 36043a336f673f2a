/*
 * Stand-in for the maker's common library, which no registry serves: only the members this
 * project calls.
 */
package com.galralia.common.error;

import java.io.Serializable;

/** An error code; its text form is the code itself, which message look-ups key on. */
public class ErrorCode implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String code;

    public ErrorCode(String code) {
        this.code = code;
    }

    /** The code, for the JSON view that writes an error context into an answer. */
    public String getCode() {
        return code;
    }

    @Override
    public String toString() {
        return code;
    }
}
