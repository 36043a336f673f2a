package com.galralia.pf.prodcore.common.service.facade.enums;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The user import job marks each interface row new, in progress, done or failed by these codes.
 */
public class BusinessProcessResultCodeEnumTest {

    @Test
    public void resultIsFoundByItsCode() {
        assertEquals(BusinessProcessResultCodeEnum.NEW, BusinessProcessResultCodeEnum.getByCode("N"));
        assertEquals(BusinessProcessResultCodeEnum.ERROR, BusinessProcessResultCodeEnum.getByCode("E"));
    }
}
