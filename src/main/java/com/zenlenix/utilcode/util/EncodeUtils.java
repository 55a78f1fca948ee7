package com.zenlenix.utilcode.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Decoding helpers.
 */
public final class EncodeUtils {

    private static final Pattern UNICODE_ESCAPE = Pattern.compile("\\\\u([0-9a-fA-F]{4})");

    private EncodeUtils() {
    }

    /**
     * Turns \\uXXXX escapes (as some server messages carry them) into their characters; other
     * text is kept. Null becomes "".
     */
    public static String decodeChinese(String input) {
        if (input == null) {
            return "";
        }
        Matcher matcher = UNICODE_ESCAPE.matcher(input);
        StringBuffer sb = new StringBuffer();
        while (matcher.find()) {
            char ch = (char) Integer.parseInt(matcher.group(1), 16);
            matcher.appendReplacement(sb, Matcher.quoteReplacement(String.valueOf(ch)));
        }
        matcher.appendTail(sb);
        return sb.toString();
    }
}
