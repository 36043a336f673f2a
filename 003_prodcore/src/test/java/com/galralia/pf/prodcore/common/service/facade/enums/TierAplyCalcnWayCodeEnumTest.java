package com.galralia.pf.prodcore.common.service.facade.enums;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The tier apply calculation way is shown and looked up by its Chinese name on Chinese screens.
 */
public class TierAplyCalcnWayCodeEnumTest {

    @Test
    public void descendingMultiTierWayIsFoundByItsChineseName() {
        assertEquals(TierAplyCalcnWayCodeEnum.MULTI_TIER_DESCENDING, TierAplyCalcnWayCodeEnum.getByChineseName("多层降序使用"));
    }
}
