/*
 * Formats epoch milliseconds using the device's default time zone and locale.
 */
package com.ly.tool.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    /**
     * Formats a time in milliseconds with a SimpleDateFormat pattern, e.g. "yyyy-MM-dd HH:mm".
     */
    public static String format(long time, String pattern) {
        // A new formatter is made on each call because SimpleDateFormat keeps internal state and
        // cannot be shared across threads.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }
}
