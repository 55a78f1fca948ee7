package com.zenmelia.taojianmall.util;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * Count-down of the "get verification code" button: while running the button is disabled and
 * shows the seconds left ("60s"), at the end it is enabled again with the text "重新获取".
 */
public class MyCount extends CountDownTimer {

    private TextView textView;
    private Context context;
    private int type;

    public MyCount(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    /** Binds the button and starts counting. */
    public void setTextView(TextView textView, Context context, int type) {
        this.textView = textView;
        this.context = context;
        this.type = type;
        start();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (textView != null) {
            textView.setEnabled(false);
            textView.setTextColor(Color.GRAY);
            textView.setText(millisUntilFinished / 1000 + "s");
        }
    }

    @Override
    public void onFinish() {
        if (textView != null) {
            textView.setEnabled(true);
            textView.setTextColor(Color.parseColor("#e53a2b"));
            textView.setText("重新获取");
        }
    }
}
