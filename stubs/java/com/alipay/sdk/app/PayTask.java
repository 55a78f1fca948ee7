// Stand-in for the Alipay SDK: only the members this app calls. Payment is not rebuilt: every
// payment ends as cancelled by the user (resultStatus 6001).
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {
    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /**
     * Answers in the SDK's result form: resultStatus={..};result={..};memo={..}.
     */
    public String pay(String orderInfo, boolean showLoading) {
        return "resultStatus={6001};result={};memo={操作已经取消。}";
    }
}
