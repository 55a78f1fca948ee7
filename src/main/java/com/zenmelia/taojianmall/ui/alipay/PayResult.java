/*
 * Splits the raw text on semicolons and fills resultStatus, result and memo from the parts whose
 * prefixes match; toString rebuilds the same layout from the stored values.
 */
package com.zenmelia.taojianmall.ui.alipay;

import android.text.TextUtils;

/**
 * Result text of an Alipay payment, e.g. "resultStatus={9000};memo={...};result={...}", split
 * into its parts. "9000" means paid; "6001" cancelled.
 */
public class PayResult {

    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(String rawResult) {
        // Null or empty input leaves all three values null.
        if (TextUtils.isEmpty(rawResult)) {
            return;
        }
        String[] resultParams = rawResult.split(";");
        for (String resultParam : resultParams) {
            if (resultParam.startsWith("resultStatus")) {
                resultStatus = gatValue(resultParam, "resultStatus");
            }
            // The '=' is needed because "resultStatus={9000}" also starts with "result"; without
            // it that part would overwrite result.
            if (resultParam.startsWith("result=")) {
                result = gatValue(resultParam, "result");
            }
            if (resultParam.startsWith("memo")) {
                memo = gatValue(resultParam, "memo");
            }
        }
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }

    /**
     * Takes the text after key={ up to the part's last '}', e.g. memo={ok} gives ok; with no '}'
     * the rest of the part is returned, and with no key={ the result is null.
     */
    private String gatValue(String content, String key) {
        String prefix = key + "={";
        int start = content.indexOf(prefix);
        if (start < 0) {
            return null;
        }
        int end = content.lastIndexOf("}");
        return end > start ? content.substring(start + prefix.length(), end) : content.substring(start + prefix.length());
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getMemo() {
        return memo;
    }

    public String getResult() {
        return result;
    }
}
