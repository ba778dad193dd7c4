/*
 * Formats the current moment as text in the fixed GMT+8 zone, whatever the device's own zone is,
 * or gives it as epoch milliseconds.
 */
package com.privania.router.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 时间（北京时间 GMT+8）
 */

public class DateTimeUtil {

    /**
     * A new SimpleDateFormat is made on each call, so no formatter instance is shared between
     * threads.
     */
    private static String format(String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
        format.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        return format.format(new Date());
    }

    /**
     * yyyy-MM-dd HH:mm:ss
     */
    public static String getCurrentTime() {
        return format("yyyy-MM-dd HH:mm:ss");
    }

    /**
     * yyyy-MM-dd
     */
    public static String getCurrentTime_ymd() {
        return format("yyyy-MM-dd");
    }

    /**
     * 当前时间戳（毫秒）
     */
    public static String getCurrentTimeTimestamp() {
        // Epoch milliseconds do not depend on a zone, so GMT+8 plays no part here.
        return String.valueOf(System.currentTimeMillis());
    }
}
