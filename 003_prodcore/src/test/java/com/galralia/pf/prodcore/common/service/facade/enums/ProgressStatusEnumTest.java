package com.galralia.pf.prodcore.common.service.facade.enums;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The project status decides whether information already in effect may be changed, and the
 * development task update reads the status back by code.
 */
public class ProgressStatusEnumTest {

    @Test
    public void onlyTheProductInformationUpdateStatusIsUpdateable() {
        assertTrue(ProgressStatusEnum.isUpdateable(ProgressStatusEnum.UPDATE_INFO.getCode()));
        assertFalse(ProgressStatusEnum.isUpdateable(ProgressStatusEnum.MODIFIABLE.getCode()));
        assertFalse(ProgressStatusEnum.isUpdateable(null));
    }

    @Test
    public void statusIsFoundByItsCodeAndAnUnknownCodeGivesNull() {
        assertEquals(ProgressStatusEnum.REG_COMPLETE,
            ProgressStatusEnum.getByCode(ProgressStatusEnum.REG_COMPLETE.getCode()));
        assertNull(ProgressStatusEnum.getByCode("99"));
    }
}
