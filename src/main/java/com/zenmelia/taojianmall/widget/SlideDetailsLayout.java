/*
 * Stacks its children vertically, each as tall as the layout, and moves between the first two by
 * scrolling the whole layout between y = 0 and y = height. onInterceptTouchEvent decides when a
 * vertical drag belongs to this layout rather than its children, using canScrollDown and
 * canScrollUp to learn whether the visible screen's content has reached its edge. onTouchEvent
 * then follows the finger and, on release, picks the next status and animates there with the
 * Scroller, which computeScroll steps frame by frame. The listener hears of a status change at
 * release time, before the animation ends.
 */
package com.zenmelia.taojianmall.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * Two stacked screens, front (goods info) and behind (details), each as tall as this layout.
 * Pulling up at the end of the front slides the behind screen in (Status.OPEN); pulling down at
 * the top of the behind screen slides back (Status.CLOSE). Each change goes to the
 * OnSlideDetailsListener.
 */
public class SlideDetailsLayout extends ViewGroup {

    public enum Status {
        CLOSE, OPEN
    }

    public interface OnSlideDetailsListener {
        void onStatucChanged(Status status);
    }

    private final Scroller scroller;
    private final int touchSlop;
    private float downY;
    private float lastY;
    /**
     * CLOSE means resting at scroll 0 on the first child, OPEN means resting at scroll height on
     * the second.
     */
    private Status status = Status.CLOSE;
    private OnSlideDetailsListener listener;

    public SlideDetailsLayout(Context context) {
        this(context, null);
    }

    public SlideDetailsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnSlideDetailsListener(OnSlideDetailsListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        measureChildren(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Child i's top is i times the layout height, so with a 1000-pixel layout the second child
        // spans 1000..2000 and is fully in view at scrollY 1000.
        int top = 0;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).layout(0, top, r - l, top + (b - t));
            top += b - t;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = ev.getY();
                // A touch during the settle animation stops it where it is and takes the gesture,
                // so the finger carries on from the current offset.
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                // Moves within the touch slop, and layouts with fewer than two children, are left
                // to the children.
                if (Math.abs(dy) < touchSlop || getChildCount() < 2) {
                    break;
                }
                // An upward drag (dy < 0) on the first screen is taken only once nothing inside it
                // can scroll further down.
                if (status == Status.CLOSE && dy < 0 && !canScrollDown(getChildAt(0))) {
                    return true;
                }
                // A downward drag on the second screen is taken only once nothing inside it can
                // scroll further up.
                if (status == Status.OPEN && dy > 0 && !canScrollUp(getChildAt(1))) {
                    return true;
                }
                break;
        }
        return false;
    }

    /**
     * True if this view or any visible descendant can still scroll toward its bottom; a hidden
     * view and its whole subtree count as unable.
     */
    private static boolean canScrollDown(View v) {
        if (v.getVisibility() != VISIBLE) {
            return false;
        }
        if (v.canScrollVertically(1)) {
            return true;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                if (canScrollDown(g.getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Mirror of canScrollDown for the upward direction, checked on the second screen.
     */
    private static boolean canScrollUp(View v) {
        if (v.getVisibility() != VISIBLE) {
            return false;
        }
        if (v.canScrollVertically(-1)) {
            return true;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                if (canScrollUp(g.getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int height = getHeight();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // lastY minus the current y: moving the finger up by 30 pixels gives dy = 30 and
                // raises scrollY by 30.
                int dy = (int) (lastY - ev.getY());
                // Clamped to 0..height so the layout never scrolls past either screen.
                scrollTo(0, Math.max(0, Math.min(height, getScrollY() + dy)));
                lastY = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                Status next = status;
                int base = status == Status.OPEN ? height : 0;
                // Distance from the resting offset of the current status; positive means pulled
                // toward the second screen.
                int moved = getScrollY() - base;
                // A pull beyond one sixth of the height switches status, e.g. more than 200 pixels
                // on a 1200-pixel layout; shorter pulls spring back.
                if (status == Status.CLOSE && moved > height / 6) {
                    next = Status.OPEN;
                } else if (status == Status.OPEN && moved < -height / 6) {
                    next = Status.CLOSE;
                }
                // Animates over 300 ms from the current offset to 0 or height; computeScroll
                // applies each step.
                scroller.startScroll(0, getScrollY(), 0, (next == Status.OPEN ? height : 0) - getScrollY(), 300);
                invalidate();
                // The listener is called only on a real change, once per release.
                if (next != status) {
                    status = next;
                    if (listener != null) {
                        listener.onStatucChanged(status);
                    }
                }
                break;
        }
        return true;
    }

    @Override
    public void computeScroll() {
        // While the Scroller has steps left, move to its position and request another frame; once
        // finished nothing more is scheduled.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidate();
        }
    }
}
