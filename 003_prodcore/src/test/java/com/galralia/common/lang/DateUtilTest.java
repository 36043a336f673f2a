/*
 * Pins the DateUtil behaviour that apply dates rest on. A start date counts as future only from
 * tomorrow, or from today when the second flag is true; yesterday fails even with the flag. Day
 * text is past only before today. The dashed form with a time part and the compact yyyyMMdd form
 * of the same day parse to equal dates.
 */
package com.galralia.common.lang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Date;

import org.junit.Test;

/** The apply-date rules that prodcore's save managers and calculation jobs rest on. */
public class DateUtilTest {

    /**
     * Truncated to the start of the day so it compares equal to a date parsed from yyyyMMdd text,
     * which has no time part.
     */
    private static Date today() {
        return DateUtil.getDayBegin(new Date());
    }

    @Test
    public void startMustBeTomorrowUnlessEmergency() {
        assertFalse(DateUtil.isDateFuture(today(), false));
        assertTrue(DateUtil.isDateFuture(today(), true));
        assertTrue(DateUtil.isDateFuture(DateUtil.addDays(today(), 1), false));
        assertFalse(DateUtil.isDateFuture(DateUtil.addDays(today(), -1), true));
    }

    @Test
    public void dayTextIsPastOnlyBeforeToday() {
        assertTrue(DateUtil.isPast(DateUtil.format(DateUtil.addDays(today(), -1), "yyyyMMdd"), "yyyyMMdd"));
        assertFalse(DateUtil.isPast(DateUtil.getCurrentDate(), "yyyyMMdd"));
    }

    @Test
    public void currentDateIsTodayInCalculationForm() {
        assertEquals(today(), DateUtil.parseDate(DateUtil.getCurrentDate(), "yyyyMMdd"));
    }

    @Test
    public void textDatesOfEitherFormParse() {
        assertEquals(DateUtil.parseDate("2024-03-01 00:00:00"), DateUtil.parseDate("20240301"));
    }

    @Test(expected = IllegalArgumentException.class)
    public void unparseableDateFails() {
        DateUtil.parseDate("2024-13-45", "yyyy-MM-dd");
    }
}
