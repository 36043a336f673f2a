/*
 * Stand-in for the maker's common library, which no registry serves: only the members this
 * project calls. It is the one DateUtil of the project; prodcore and the web app import it too.
 */
package com.galralia.common.lang;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.apache.commons.lang.time.DateUtils;

/** Date parsing, formatting and comparison. */
public class DateUtil {

    /** The pattern dates travel in as text, and the one the "new format" members use. */
    public static final String NEW_FORMAT = "yyyy-MM-dd HH:mm:ss";

    private static final String[] PARSE_PATTERNS = { "yyyy-MM-dd HH:mm:ss.SSS", NEW_FORMAT, "yyyy-MM-dd HH:mm",
            "yyyy-MM-dd", "yyyyMMddHHmmss", "yyyyMMdd", "yyyy/MM/dd HH:mm:ss", "yyyy/MM/dd" };

    public static Date now() {
        return new Date();
    }

    /** Today's date as yyyyMMdd, the form the calculation tables keep dates in. */
    public static String getCurrentDate() {
        return format(new Date(), "yyyyMMdd");
    }

    /** The current time. */
    public static Date rightNow() {
        return new Date();
    }

    /** The time as yyyyMMddHHmmss. */
    public static String getDateString(Date date) {
        return format(date, "yyyyMMddHHmmss");
    }

    public static String getNewFormatDateString(Date date) {
        return format(date, NEW_FORMAT);
    }

    public static String format(Date date, String pattern) {
        return date == null ? null : new SimpleDateFormat(pattern).format(date);
    }

    /** Same as format(date, pattern), with the pattern first. */
    public static String format(String pattern, Date date) {
        return format(date, pattern);
    }

    public static String formatDate(Date date) {
        return format(date, NEW_FORMAT);
    }

    public static String formatDate(Date date, String pattern) {
        return format(date, pattern);
    }

    /** Parses text in any of the usual patterns (a number is milliseconds); blank text gives null. */
    public static Date parseDate(String text) {
        if (StringUtil.isBlank(text)) {
            return null;
        }
        String value = text.trim();
        if (value.matches("\\d{9,}") && !value.matches("\\d{8}|\\d{14}")) {
            return new Date(Long.parseLong(value));
        }
        for (String pattern : PARSE_PATTERNS) {
            if (pattern.length() == value.length() || (pattern.endsWith(".SSS") && value.length() > 19)) {
                Date date = parseStrict(value, pattern);
                if (date != null) {
                    return date;
                }
            }
        }
        throw new IllegalArgumentException("unparseable date: " + text);
    }

    public static Date parseDate(String text, String pattern) {
        if (StringUtil.isBlank(text)) {
            return null;
        }
        Date date = parseStrict(text.trim(), pattern);
        if (date == null) {
            throw new IllegalArgumentException("unparseable date: " + text + " (" + pattern + ")");
        }
        return date;
    }

    /** The date cut down to what the pattern holds. */
    public static Date parseDate(Date date, String pattern) {
        return date == null ? null : parseDate(format(date, pattern), pattern);
    }

    public static Date parseDateNewFormat(String text) {
        return parseDate(text, NEW_FORMAT);
    }

    public static boolean isDate(String text, String pattern) {
        return text != null && parseStrict(text, pattern) != null;
    }

    private static Date parseStrict(String text, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        format.setLenient(false);
        ParsePosition position = new ParsePosition(0);
        Date date = format.parse(text, position);
        return position.getIndex() == text.length() ? date : null;
    }

    public static Date getDayBegin(Date date) {
        return date == null ? null : DateUtils.truncate(date, Calendar.DATE);
    }

    public static Date addDays(Date date, long days) {
        return DateUtils.addDays(date, (int) days);
    }

    public static Date addDate(Date date, long days) {
        return addDays(date, days);
    }

    /** True when the time has passed. */
    public static boolean isPast(Date date) {
        return date != null && date.before(new Date());
    }

    /** True when the time is still to come. */
    public static boolean isFuture(Date date) {
        return date != null && date.after(new Date());
    }

    /**
     * True when the text, read with the pattern, lies before now cut to the same pattern: with
     * "yyyyMMdd" a day before today.
     */
    public static boolean isPast(String text, String pattern) {
        Date date = parseDate(text, pattern);
        return date != null && date.before(parseDate(new Date(), pattern));
    }

    /** True when the day is before today. */
    public static boolean isPastDate(Date date) {
        return date != null && date.before(getDayBegin(new Date()));
    }

    /**
     * True when the day is not before the first day allowed: today for an emergency change,
     * tomorrow otherwise.
     */
    public static boolean isDateFuture(Date date, boolean isEmergency) {
        if (date == null) {
            return false;
        }
        Date today = getDayBegin(new Date());
        Date first = isEmergency ? today : addDays(today, 1);
        return !date.before(first);
    }

    /** True when the first date is not after the second. */
    public static boolean isCompareToDate(Date first, Date second) {
        return first != null && second != null && !first.after(second);
    }

    /** True when now lies within the period, the end day included. */
    public static boolean isInputPeriodAvailableNow(Date start, Date end) {
        Date now = new Date();
        return (start == null || !start.after(now)) && (end == null || !getDayBegin(end).before(getDayBegin(now)));
    }
}
