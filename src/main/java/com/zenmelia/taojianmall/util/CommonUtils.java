package com.zenmelia.taojianmall.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Formatting helpers for the order, bill and wallet screens. Server times are Unix timestamps
 * in seconds.
 */
public class CommonUtils {

    /** Seconds timestamp to "yyyy-MM-dd HH:mm:ss"; empty or non-numeric input gives "". */
    public static String transferLongToDate(String seconds) {
        if (TextUtils.isEmpty(seconds)) {
            return "";
        }
        try {
            return transferLongToDate(Long.parseLong(seconds.trim()));
        } catch (NumberFormatException e) {
            return "";
        }
    }

    public static String transferLongToDate(long seconds) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        return sdf.format(new Date(seconds * 1000));
    }

    /** Seconds timestamp to "yyyy-MM-dd"; empty or non-numeric input gives "". */
    public static String transferLongToYYYY_MM_DD(String seconds) {
        if (TextUtils.isEmpty(seconds)) {
            return "";
        }
        try {
            return transferLongToYYYY_MM_DD(Long.parseLong(seconds.trim()));
        } catch (NumberFormatException e) {
            return "";
        }
    }

    public static String transferLongToYYYY_MM_DD(long seconds) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        return sdf.format(new Date(seconds * 1000));
    }

    /**
     * Re-formats a date string from one pattern to another, e.g. ("20190305", "yyyyMMdd",
     * "MM/dd") gives "03/05". Input that does not parse is returned unchanged ("" for null).
     */
    public static String getStringDateToString(String date, String fromPattern, String toPattern) {
        if (TextUtils.isEmpty(date)) {
            return "";
        }
        try {
            Date d = new SimpleDateFormat(fromPattern, Locale.CHINA).parse(date);
            return new SimpleDateFormat(toPattern, Locale.CHINA).format(d);
        } catch (ParseException e) {
            return date;
        }
    }

    /** Date string in the pattern to milliseconds; 0 when it does not parse. */
    public static long getStringToDate(String date, String pattern) {
        if (TextUtils.isEmpty(date)) {
            return 0;
        }
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(date).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /** Weekday name of the date, "周日" .. "周六". */
    public static String getWeek2(Date date) {
        String[] weeks = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        int index = cal.get(Calendar.DAY_OF_WEEK) - 1;
        if (index < 0) {
            index = 0;
        }
        return weeks[index];
    }

    /**
     * Remaining seconds as "X天X小时X分" (days left out when zero); a negative gap counts as 0.
     */
    public static String getGapTime(long seconds) {
        if (seconds < 0) {
            seconds = 0;
        }
        long days = seconds / (24 * 3600);
        long hours = seconds % (24 * 3600) / 3600;
        long minutes = seconds % 3600 / 60;
        StringBuilder sb = new StringBuilder();
        if (days > 0) {
            sb.append(days).append("天");
        }
        sb.append(hours).append("小时").append(minutes).append("分");
        return sb.toString();
    }

    /**
     * A price: a non-negative number with at most two decimals, e.g. "0", "0.00", "12", "3.25".
     * Empty input, signs and letters are not prices. Callers check "&gt; 0" themselves.
     */
    public static boolean isPrice(String price) {
        if (TextUtils.isEmpty(price)) {
            return false;
        }
        return price.matches("^(([1-9]\\d*)|0)(\\.\\d{1,2})?$");
    }

    /** Keeps the last four digits of a bank card number, e.g. "**** **** **** 1234". */
    public static String hiddenBankNumber(String bankNo) {
        if (TextUtils.isEmpty(bankNo)) {
            return "";
        }
        String no = bankNo.replace(" ", "");
        if (no.length() <= 4) {
            return no;
        }
        return "**** **** **** " + no.substring(no.length() - 4);
    }
}
