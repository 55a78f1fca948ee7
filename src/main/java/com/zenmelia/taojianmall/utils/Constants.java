package com.zenmelia.taojianmall.utils;

/**
 * Shared constants of the shop promotion screens.
 */
public class Constants {

    /** Date-time pattern of promotion start / end times, minute precision. */
    public static final String YMDHM_FORMAT = "yyyy-MM-dd HH:mm";
}
