package com.zenmelia.taojianmall.util.datetime;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date text of comments. Server times are Unix timestamps in seconds.
 */
public class DateUtil {

    /** Seconds timestamp to "yyyy-MM-dd"; text that is not a number is returned as it is. */
    public static String dateFormat(String seconds) {
        if (TextUtils.isEmpty(seconds)) {
            return "";
        }
        try {
            return dateFormat(Long.parseLong(seconds.trim()));
        } catch (NumberFormatException e) {
            return seconds;
        }
    }

    public static String dateFormat(long seconds) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(seconds * 1000));
    }
}
