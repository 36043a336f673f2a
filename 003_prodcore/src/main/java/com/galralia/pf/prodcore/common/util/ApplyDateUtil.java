/*
 * Turns the minimum and maximum bounds of ProductValueRangesEnum.TIME into Dates using the pattern
 * yyyy-MM-dd HH:mm:ss; if a bound fails to parse, the error is logged and the current time is
 * returned.
 */
package com.galralia.pf.prodcore.common.util;

import com.galralia.pf.common.lang.enums.ProductValueRangesEnum;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.slf4j.Logger;

/**
 * 
 * ApplyDateUtil
 * 
 * 
 */
public class ApplyDateUtil
{
    /**
     * logger
     */
    private static final Logger logger = LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * getMinDay
     * 
     * @return The min day.
     */
    public static Date getMinDay()
    {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Fallback result, kept only when the parse below throws.
        Date aplyStartDt = new Date();
        String aplyStartDtStr = ProductValueRangesEnum.TIME.getMin();
        try
        {
            aplyStartDt = sdf.parse(aplyStartDtStr);
        }
        catch (ParseException e)
        {
            // The exception ends here, so callers cannot tell the current-time fallback from a
            // parsed bound.
            LogUtils.error(logger, "format error", e);
        }

        return aplyStartDt;
    }

    /**
     * getMaxDay
     * 
     * @return The max day.
     */
    public static Date getMaxDay()
    {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // As in getMinDay, an unparsable maximum bound yields the current time.
        Date aplyEndDt = new Date();
        String aplyEndDtStr = ProductValueRangesEnum.TIME.getMax();
        try
        {
            aplyEndDt = sdf.parse(aplyEndDtStr);
        }
        catch (ParseException e)
        {
            LogUtils.error(logger, "format error", e);
        }

        return aplyEndDt;
    }

}
