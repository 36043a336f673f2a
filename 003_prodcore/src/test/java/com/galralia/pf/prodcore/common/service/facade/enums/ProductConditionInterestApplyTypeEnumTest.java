package com.galralia.pf.prodcore.common.service.facade.enums;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * An interest condition stores its rate apply way by code and is read back by it.
 */
public class ProductConditionInterestApplyTypeEnumTest {

    @Test
    public void storedApplyWayIsReadBackByItsCode() {
        assertEquals(ProductConditionInterestApplyTypeEnum.FIX_AND_CHANGE, ProductConditionInterestApplyTypeEnum.getByCode("03"));
        assertEquals(ProductConditionInterestApplyTypeEnum.REFERENCE_OTHER_PD,
                ProductConditionInterestApplyTypeEnum.getByCode(ProductConditionInterestApplyTypeEnum.REFERENCE_OTHER_PD.getCode()));
    }
}
