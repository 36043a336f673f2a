/*
 * Checks that the interface row process type enum resolves I, U and D to insert, update and
 * delete. It also checks that an unknown code or null gives null rather than an exception.
 */
package com.galralia.pf.prodcore.common.service.facade.enums;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/**
 * The user import job reads each interface row's process type by code: insert, update or delete.
 */
public class EaiSendDataProcessTypeCodeEnumTest {

    @Test
    public void interfaceRowProcessTypeIsFoundByItsCode() {
        assertEquals(EaiSendDataProcessTypeCodeEnum.INSERT, EaiSendDataProcessTypeCodeEnum.getByCode("I"));
        assertEquals(EaiSendDataProcessTypeCodeEnum.UPDATE, EaiSendDataProcessTypeCodeEnum.getByCode("U"));
        assertEquals(EaiSendDataProcessTypeCodeEnum.DELETE, EaiSendDataProcessTypeCodeEnum.getByCode("D"));
    }

    @Test
    public void unknownProcessTypeGivesNull() {
        assertNull(EaiSendDataProcessTypeCodeEnum.getByCode("X"));
        // Because getByCode accepts null, a caller can test the result for null instead of
        // guarding the input first.
        assertNull(EaiSendDataProcessTypeCodeEnum.getByCode(null));
    }
}
