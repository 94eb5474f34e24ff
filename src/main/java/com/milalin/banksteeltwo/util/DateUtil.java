package com.milalin.banksteeltwo.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date formatting.
 */
public final class DateUtil {

    private DateUtil() {
    }

    /** Epoch milliseconds formatted with pattern, e.g. ("yyyy-MM-dd", 0L) in UTC gives "1970-01-01". */
    public static String stampToDate(String pattern, long timeMillis) {
        // Uses the device's default time zone and locale; a fresh formatter each call, since
        // SimpleDateFormat is not thread-safe.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(timeMillis));
    }
}
