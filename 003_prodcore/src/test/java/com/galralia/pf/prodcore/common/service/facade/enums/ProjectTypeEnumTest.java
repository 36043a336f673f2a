package com.galralia.pf.prodcore.common.service.facade.enums;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * An emergency project skips the apply-date rules of publishing and may change effective rows.
 */
public class ProjectTypeEnumTest {

    @Test
    public void onlyTheEmergencyCodeMakesAnEmergencyProject() {
        assertTrue(ProjectTypeEnum.isEmergency(ProjectTypeEnum.EMERGENCY.getCode()));
        assertFalse(ProjectTypeEnum.isEmergency(ProjectTypeEnum.NORMAL.getCode()));
        assertFalse(ProjectTypeEnum.isEmergency(null));
    }
}
