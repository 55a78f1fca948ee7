/*
 * Holds at most one CountDownTimer. start cancels any running timer before making a new one, and
 * each tick writes the remaining whole seconds. Detaching from the window cancels the timer
 * without resetting the view.
 */
package com.zenmelia.taojianmall.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * "Get code" text button with a 60 second count-down: start() disables it and shows "59s",
 * "58s" ... and at the end (or on stop()) it is enabled again with the text "重新获取".
 */
public class CountdownTextView extends AppCompatTextView {

    private static final long TOTAL = 60 * 1000;
    private CountDownTimer timer;

    public CountdownTextView(Context context) {
        super(context);
    }

    public CountdownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountdownTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void start() {
        stopTimer();
        setEnabled(false);
        timer = new CountDownTimer(TOTAL, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division floors the remaining time, e.g. 58700 ms shows "58s".
                setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                reset();
            }
        };
        // Shows "60s" at once, before the first tick arrives.
        setText(TOTAL / 1000 + "s");
        timer.start();
    }

    public void stop() {
        stopTimer();
        reset();
    }

    private void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    private void reset() {
        setEnabled(true);
        setText("重新获取");
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling here stops tick and finish callbacks once the view has left the window; the
        // text and enabled state are left as they are.
        stopTimer();
    }
}
