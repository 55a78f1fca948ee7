/*
 * Formats epoch milliseconds or a Date as text. Every overload ends in a DateFormat.format call,
 * using either the shared default format or a new SimpleDateFormat built from the given pattern
 * with the default locale.
 */
package com.zenlenix.utilcode.util;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date and time formatting. The default pattern is "yyyy-MM-dd HH:mm:ss".
 */
public final class TimeUtils {

    /**
     * Built once when the class loads, so it keeps the locale that was current at that moment.
     */
    private static final DateFormat DEFAULT_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

    private TimeUtils() {
    }

    public static String millis2String(long millis) {
        return millis2String(millis, DEFAULT_FORMAT);
    }

    public static String millis2String(long millis, DateFormat format) {
        // For example, millis 0 with the default pattern gives the epoch instant in the device's
        // time zone, which is 1970-01-01 00:00:00 under UTC.
        return format.format(new Date(millis));
    }

    public static String millis2String(long millis, String pattern) {
        return millis2String(millis, new SimpleDateFormat(pattern, Locale.getDefault()));
    }

    public static String date2String(Date date, DateFormat format) {
        return format.format(date);
    }

    public static String date2String(Date date, String pattern) {
        return date2String(date, new SimpleDateFormat(pattern, Locale.getDefault()));
    }
}
