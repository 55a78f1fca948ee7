package com.zenmelia.taojianmall.util;

import android.text.TextUtils;

/**
 * Checks of mainland mobile numbers and e-mail addresses.
 */
public class PhoneAndEmailCheckUtil {

    /** 11 digits starting with 13-19, e.g. "13800138000". */
    public static boolean isMobile(String mobile) {
        if (TextUtils.isEmpty(mobile)) {
            return false;
        }
        return mobile.trim().matches("^1[3-9]\\d{9}$");
    }

    public static boolean isEmail(String email) {
        if (TextUtils.isEmpty(email)) {
            return false;
        }
        return email.trim().matches("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");
    }
}
