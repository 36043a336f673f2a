/*
 * Checks that the complex structure usage enum turns a stored code back into its constant.
 */
package com.galralia.pf.prodcore.common.service.facade.enums;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * An N-tier classification stores its complex structure's usage by code.
 */
public class ComplexStructureUsageDistinctionCodeEnumTest {

    @Test
    public void nTierGroupIsReadBackFromItsStoredCode() {
        // The code is read through getCode, so this check holds whatever code NTIER_GROUP carries.
        assertEquals(ComplexStructureUsageDistinctionCodeEnum.NTIER_GROUP,
                ComplexStructureUsageDistinctionCodeEnum.getByCode(ComplexStructureUsageDistinctionCodeEnum.NTIER_GROUP.getCode()));
        // The literal "03" must keep resolving to PD_GROUP.
        assertEquals(ComplexStructureUsageDistinctionCodeEnum.PD_GROUP, ComplexStructureUsageDistinctionCodeEnum.getByCode("03"));
    }
}
