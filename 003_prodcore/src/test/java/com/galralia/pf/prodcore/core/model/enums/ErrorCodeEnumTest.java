/*
 * Checks that ErrorCodeEnum.getByCode returns each constant from its own code, and returns null
 * for an unknown or null code. It also checks that getDesc chooses the message by language: "cn"
 * gives the same text as getDesc(), while "ko" and null give the same Korean text.
 */
package com.galralia.pf.prodcore.core.model.enums;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

/** Stored and returned error codes are turned back into their constant and message. */
public class ErrorCodeEnumTest {

    @Test
    public void everyCodeLeadsBackToItsOwnConstant() {
        for (ErrorCodeEnum e : ErrorCodeEnum.values()) {
            // assertSame needs the identical constant. Two constants sharing one code would fail
            // here, named by the message.
            assertSame(e.name(), e, ErrorCodeEnum.getByCode(e.getCode()));
        }
    }

    @Test
    public void unknownCodeGivesNull() {
        assertNull(ErrorCodeEnum.getByCode("AE00000000000000"));
        assertNull(ErrorCodeEnum.getByCode(null));
    }

    @Test
    public void descriptionFollowsLanguage() {
        ErrorCodeEnum e = ErrorCodeEnum.getByCode(ErrorCodeEnum.PROD_NOT_EXIST.getCode());
        assertEquals(e.getDesc(), e.getDesc("cn"));
        assertEquals("상품이 존재하지 않습니다.", e.getDesc("ko"));
        assertEquals("상품이 존재하지 않습니다.", e.getDesc(null));
    }
}
