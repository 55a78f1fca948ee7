package com.zenmelia.taojianmall.util;

import android.text.TextUtils;

/**
 * Input checks of the forms: phone, name, ID card, numbers, prices, e-mail.
 */
public class VerifyUtil {

    /** 11-digit mainland mobile number starting with 13-19. */
    public static boolean isMobile(String mobile) {
        return !TextUtils.isEmpty(mobile) && mobile.matches("^1[3-9]\\d{9}$");
    }

    /** A person's name: 2 to 15 Chinese characters (a middle dot allowed), or 2 to 30 letters/spaces. */
    public static boolean isName(String name) {
        if (TextUtils.isEmpty(name)) {
            return false;
        }
        return name.matches("^[\\u4e00-\\u9fa5·]{2,15}$") || name.matches("^[A-Za-z][A-Za-z ]{1,29}$");
    }

    /** Mainland ID card number: 15 digits, or 17 digits and a check digit / X. */
    public static boolean isCardID(String id) {
        if (TextUtils.isEmpty(id)) {
            return false;
        }
        if (id.matches("^\\d{15}$")) {
            return true;
        }
        if (!id.matches("^\\d{17}[\\dXx]$")) {
            return false;
        }
        int[] weight = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        char[] check = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * weight[i];
        }
        return Character.toUpperCase(id.charAt(17)) == check[sum % 11];
    }

    /** A decimal number, e.g. "3", "-1", "2.50". */
    public static boolean isNumber(String str) {
        return !TextUtils.isEmpty(str) && str.matches("^-?\\d+(\\.\\d+)?$");
    }

    /** Digits only. */
    public static boolean isNumeric(String str) {
        return !TextUtils.isEmpty(str) && str.matches("^\\d+$");
    }

    /** A non-negative amount with at most two decimals, e.g. "0.50", "12". */
    public static boolean isPrice(String str) {
        return !TextUtils.isEmpty(str) && str.matches("^(([1-9]\\d*)|0)(\\.\\d{1,2})?$");
    }

    public static boolean isValidEmail(String email) {
        return !TextUtils.isEmpty(email) && email.matches("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");
    }
}
