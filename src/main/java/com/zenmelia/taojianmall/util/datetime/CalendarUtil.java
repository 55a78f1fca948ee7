/*
 * Converts an epoch-millisecond time, a calendar date, or a zero-based weekday index into a
 * Chinese weekday name such as 星期一. The first two overloads read Calendar.DAY_OF_WEEK from a
 * Calendar in the default time zone and locale, and match it against the Calendar.MONDAY to
 * Calendar.SUNDAY constants. The third overload uses its own numbering, with Monday as 0. Each
 * overload starts from an empty string, which is returned if no case matches.
 */
package com.zenmelia.taojianmall.util.datetime;

import java.util.Calendar;
import java.util.Date;

public class CalendarUtil {
    /**
     * 判断星期几
     */
    public static String getDay(Long time) {

        String Week = "";
        // The Long is unboxed here, so a null argument throws NullPointerException.
        Date date = new Date(time);
        //这是androidSDK里提供的一个日历，它是个抽象类，我们使用的时候需要实例化
        Calendar c = Calendar.getInstance();
        c.setTime(date);

        // Calendar numbers Sunday as 1 and Saturday as 7, so the switch matches the named
        // constants, not 0 to 6.
        int wek = c.get(Calendar.DAY_OF_WEEK);

        switch (wek) {
            case Calendar.MONDAY:
                Week = "星期一";
                break;
            case Calendar.TUESDAY:
                Week = "星期二";
                break;
            case Calendar.WEDNESDAY:
                Week = "星期三";
                break;
            case Calendar.THURSDAY:
                Week = "星期四";
                break;
            case Calendar.FRIDAY:
                Week = "星期五";
                break;
            case Calendar.SATURDAY:
                Week = "星期六";
                break;
            case Calendar.SUNDAY:
                Week = "星期日";
                break;
        }


        return Week;
    }

    public static String getDay(int year, int month, int day) {
        String Week = "";

        Calendar c = Calendar.getInstance();
        // month is zero-based as Calendar expects (0 is January), and the Calendar is lenient by
        // default, so day 32 of month 0 rolls over to day 1 of month 1 instead of failing.
        c.set(year, month, day);
        int wek = c.get(Calendar.DAY_OF_WEEK);

        switch (wek) {
            case Calendar.MONDAY:
                Week = "星期一";
                break;
            case Calendar.TUESDAY:
                Week = "星期二";
                break;
            case Calendar.WEDNESDAY:
                Week = "星期三";
                break;
            case Calendar.THURSDAY:
                Week = "星期四";
                break;
            case Calendar.FRIDAY:
                Week = "星期五";
                break;
            case Calendar.SATURDAY:
                Week = "星期六";
                break;
            case Calendar.SUNDAY:
                Week = "星期日";
                break;
        }


        return Week;
    }

    // wek 从 0（星期一）到 6（星期日）
    public static String getDay(int wek) {
        String Week = "";
        // Any value outside 0 to 6 matches no case and returns the empty string.
        switch (wek) {
            case 0:
                Week = "星期一";
                break;
            case 1:
                Week = "星期二";
                break;
            case 2:
                Week = "星期三";
                break;
            case 3:
                Week = "星期四";
                break;
            case 4:
                Week = "星期五";
                break;
            case 5:
                Week = "星期六";
                break;
            case 6:
                Week = "星期日";
                break;
        }
        return Week;
    }

}
