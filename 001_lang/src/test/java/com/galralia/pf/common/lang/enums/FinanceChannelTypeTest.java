package com.galralia.pf.common.lang.enums;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * A finance channel is found by any of its names.
 */
public class FinanceChannelTypeTest {

    @Test
    public void channelIsFoundByItsChineseOrKoreanName() {
        assertEquals(FinanceChannelType.CNAPS_HVPS, FinanceChannelType.getByChineseName("人行大额"));
        assertEquals(FinanceChannelType.CUPS, FinanceChannelType.getByKoeranName("银联"));
    }
}
