package com.zenmelia.taojianmall.util;

/**
 * String checks.
 */
public class StringUtils {

    /** True for null, "" and text made only of blanks. */
    public static boolean isEmpty(String str) {
        return str == null || str.trim().length() == 0;
    }
}
