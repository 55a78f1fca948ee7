/*
 * A main-thread Handler reposts mSwitchRunnable every 3000 ms. Each run asks the listener to fill
 * the hidden child with the next index, then showNext slides that child up. mRunning records that
 * switching was started, so reattaching to a window restarts the timer that detaching removed. The
 * first view is filled only if a listener is already set when setContentLayout runs.
 */
package com.zenlenix.ui.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ViewSwitcher;

/**
 * Vertical news ticker: two views of one layout take turns, the next sliding up every few
 * seconds. The SwitchNextViewListener fills each view before it is shown, with a running index.
 */
public class UpDownViewSwitcher extends ViewSwitcher {

    private static final long SWITCH_INTERVAL = 3000;
    private static final long ANIM_DURATION = 500;

    public interface SwitchNextViewListener {
        void switchTONextView(View view, int index);
    }

    private SwitchNextViewListener mListener;
    /**
     * Grows by one per switch and is reset only by setContentLayout, so the listener maps it onto
     * its data. For example, index 5 with 3 items gives item 5 % 3 = 2.
     */
    private int mIndex = 0;
    private boolean mRunning = false;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mSwitchRunnable = new Runnable() {
        @Override
        public void run() {
            switchToNextView();
            mHandler.postDelayed(this, SWITCH_INTERVAL);
        }
    };

    public UpDownViewSwitcher(Context context) {
        this(context, null);
    }

    public UpDownViewSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The incoming view starts one own height below and slides to 0. The outgoing view moves
        // from 0 to one height above. Both animations take 500 ms.
        Animation in = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        in.setDuration(ANIM_DURATION);
        Animation out = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1);
        out.setDuration(ANIM_DURATION);
        setInAnimation(in);
        setOutAnimation(out);
    }

    public void setSwitcheNextViewListener(SwitchNextViewListener listener) {
        this.mListener = listener;
    }

    /**
     * Builds the two views from the layout, fills the first one and starts switching.
     */
    public void setContentLayout(final int layoutId) {
        // Clears old children so that setFactory, which adds the two views it makes, starts from
        // an empty switcher.
        removeAllViews();
        setFactory(new ViewFactory() {
            @Override
            public View makeView() {
                return LayoutInflater.from(getContext()).inflate(layoutId, UpDownViewSwitcher.this, false);
            }
        });
        mIndex = 0;
        if (mListener != null) {
            mListener.switchTONextView(getCurrentView(), mIndex);
        }
        start();
    }

    private void switchToNextView() {
        mIndex++;
        if (mListener != null) {
            mListener.switchTONextView(getNextView(), mIndex);
        }
        showNext();
    }

    private void start() {
        // Removing first keeps repeated starts, from setContentLayout and onAttachedToWindow, from
        // queueing two timers that would switch twice as often.
        mHandler.removeCallbacks(mSwitchRunnable);
        mRunning = true;
        mHandler.postDelayed(mSwitchRunnable, SWITCH_INTERVAL);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mRunning) {
            start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the timer while the ticker is off screen.
        mHandler.removeCallbacks(mSwitchRunnable);
    }
}
