/*
 * Limits an EditText's text by weighted length, with MAX_EN as the cap. filter accepts the whole
 * insertion when it fits; otherwise it keeps the longest prefix of the insertion that fits, or
 * nothing.
 */
package com.zenmelia.taojianmall.ui.yewumodel;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 监听EditText的输入
 */
public class NameLengthFilter implements InputFilter {
    int MAX_EN ; // 最大长度，中文字符按2个计算
    int MAX_CN ; // 最大中文长度
    String regEx = "[\\u4e00-\\u9fa5]";

    public NameLengthFilter(int maxEn,int maxCn){
        MAX_EN = maxEn;
        MAX_CN = maxCn;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        /**
         * source 新输入的字符串
         * start 新输入的字符串起始下标，一般为0
         * end 新输入的字符串终点下标，一般为source长度
         * dest 输入之前文本框内容
         * dstart 被替换内容的起始下标
         * dend 被替换内容的终点下标
         */
        String keptDest = dest.subSequence(0, dstart).toString() + dest.subSequence(dend, dest.length()).toString();
        int destCount = keptDest.length() + getChineseCount(keptDest);
        // Weighted length: each character in U+4E00–U+9FA5 counts 2, any other counts 1. The old
        // text is counted without the range being replaced. For example, "ab中" weighs 4.
        int totalCount = source.toString().length() + getChineseCount(source.toString()) + destCount;
        // Returning source accepts the input unchanged, and returning "" drops it.
        if (totalCount > MAX_EN) {
            String stringMax = "";
            if (destCount < MAX_EN) {
                int startIndex = 0;
                int endIndex = 0;
                // Grows the prefix one character at a time. On an overshoot it steps back one, and
                // startIndex keeps the overshot weight, so the loop ends. Example: MAX_EN 10, dest
                // weight 7, source "中文": "中" gives 9, "中文" gives 11, so endIndex returns to 1 and
                // "中" is kept.
                while (startIndex + destCount < MAX_EN) {
                    endIndex++;
                    String sub = source.subSequence(0, endIndex).toString();
                    startIndex = sub.length() + getChineseCount(sub);
                    if (destCount + startIndex > MAX_EN) {
                        endIndex--;
                    }
                }
                if (endIndex != 0) {
                    stringMax = source.subSequence(0, endIndex).toString();
                }
            }
            return stringMax;
        }
        return source;
    }

    private int getChineseCount(String msg) {
        int count = 0;
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(msg);
        while (m.find()) {
            // The pattern has no groups, so groupCount() is 0 and each match adds exactly 1.
            for (int i = 0; i <= m.groupCount(); i++) {
                count = count + 1;
            }
        }
        return count;
    }
}
