package com.zenmelia.taojianmall.util;

/**
 * Bank card number check: 16 to 19 digits whose last digit is the Luhn check digit of the rest.
 */
public class CheckBankCard {

    public static boolean checkBankCard(String cardId) {
        if (cardId == null) {
            return false;
        }
        cardId = cardId.replace(" ", "");
        if (cardId.length() < 16 || cardId.length() > 19 || !cardId.matches("\\d+")) {
            return false;
        }
        char bit = getBankCardCheckCode(cardId.substring(0, cardId.length() - 1));
        return cardId.charAt(cardId.length() - 1) == bit;
    }

    /** Luhn check digit of the digits before it. */
    public static char getBankCardCheckCode(String nonCheckCodeCardId) {
        char[] chs = nonCheckCodeCardId.trim().toCharArray();
        int luhmSum = 0;
        for (int i = chs.length - 1, j = 0; i >= 0; i--, j++) {
            int k = chs[i] - '0';
            if (j % 2 == 0) {
                k *= 2;
                k = k / 10 + k % 10;
            }
            luhmSum += k;
        }
        return (luhmSum % 10 == 0) ? '0' : (char) ((10 - luhmSum % 10) + '0');
    }
}
