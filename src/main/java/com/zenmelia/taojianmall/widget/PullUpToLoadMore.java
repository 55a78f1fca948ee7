package com.zenmelia.taojianmall.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * Goods page of two stacked screens: the goods info on top and the picture details below, each
 * as tall as this layout. Pulling up when the top child is scrolled to its end slides to the
 * details; pulling down while the details list is at its top ({@link #bottomChildViewIsTop},
 * kept up to date by the details fragment) slides back.
 */
public class PullUpToLoadMore extends ViewGroup {

    /** Set by the details list: true while its first row is at the top. */
    public static boolean bottomChildViewIsTop = false;

    private final Scroller scroller;
    private final int touchSlop;
    private float lastY;
    private float downY;
    private int currPosition = 0;

    public PullUpToLoadMore(Context context) {
        this(context, null);
    }

    public PullUpToLoadMore(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        measureChildren(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int top = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(0, top, r - l, top + (b - t));
            top += b - t;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (Math.abs(dy) < touchSlop || getChildCount() < 2) {
                    break;
                }
                if (currPosition == 0 && dy < 0 && !getChildAt(0).canScrollVertically(1)) {
                    return true;
                }
                if (currPosition == 1 && dy > 0 && bottomChildViewIsTop) {
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int height = getHeight();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                int dy = (int) (lastY - ev.getY());
                int target = Math.max(0, Math.min(height, getScrollY() + dy));
                scrollTo(0, target);
                lastY = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int moved = getScrollY() - currPosition * height;
                if (currPosition == 0 && moved > height / 6) {
                    currPosition = 1;
                } else if (currPosition == 1 && moved < -height / 6) {
                    currPosition = 0;
                }
                smoothTo(currPosition * height);
                break;
        }
        return true;
    }

    private void smoothTo(int y) {
        scroller.startScroll(0, getScrollY(), 0, y - getScrollY(), 300);
        invalidate();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidate();
        }
    }
}
