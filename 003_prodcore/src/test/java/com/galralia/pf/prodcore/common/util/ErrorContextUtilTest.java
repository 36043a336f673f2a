package com.galralia.pf.prodcore.common.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.galralia.common.error.ErrorContext;

/** The web app reads a failed facade call's code, message and message arguments from this context. */
public class ErrorContextUtilTest {

    @Test
    public void contextCarriesCodeMessageAndArguments() {
        ErrorContext context = ErrorContextUtil.genErrorContext("PC0001", "bad {0}", new Object[] { "name" });

        assertEquals("PC0001", context.fetchCurrentErrorCode());
        assertEquals("bad {0}", context.fetchCurrentError().getErrorMsg());
        assertArrayEquals(new Object[] { "name" }, context.fetchCurrentError().getErrorArgs());
        assertEquals(1, context.getErrorStack().size());
    }
}
