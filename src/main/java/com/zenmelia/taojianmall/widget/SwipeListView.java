/*
 * Finds the row under each touch and, once a drag is clearly horizontal, takes over the gesture to
 * move that row instead of scrolling the list. onInterceptTouchEvent records where the touch
 * started and which SwipeItemLayout it hit, and sets swiping; onTouchEvent then passes each move's
 * x delta to swipe and calls settle on release. openView remembers the row left open, so a touch
 * on any other row closes it first.
 */
package com.zenmelia.taojianmall.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ListView;

/**
 * List whose rows (SwipeItemLayout) slide left to show their menu. A horizontal drag on a row
 * moves it; on release it snaps open or closed. Touching another row closes the open one.
 */
public class SwipeListView extends ListView {

    private final int touchSlop;
    private float downX, downY, lastX;
    private boolean swiping;
    /**
     * Row under the current touch, or null when the touch hits no SwipeItemLayout.
     */
    private SwipeItemLayout touchView;
    /**
     * Row that ended its last swipe open, or null.
     */
    private SwipeItemLayout openView;

    public SwipeListView(Context context) {
        this(context, null);
    }

    public SwipeListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public SwipeListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                downY = ev.getY();
                swiping = false;
                int position = pointToPosition((int) ev.getX(), (int) ev.getY());
                // pointToPosition gives an adapter position; subtracting the first visible
                // position turns it into a child index.
                View v = position == INVALID_POSITION ? null : getChildAt(position - getFirstVisiblePosition());
                touchView = v instanceof SwipeItemLayout ? (SwipeItemLayout) v : null;
                // Touching elsewhere while a row is open closes that row and intercepts from
                // ACTION_DOWN, so the touched row receives no events from this gesture.
                if (openView != null && openView != touchView) {
                    openView.smoothCloseMenu();
                    openView = null;
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // A move counts as a swipe only past the touch slop and when more horizontal than
                // vertical; vertical drags stay with the list.
                if (touchView != null && Math.abs(ev.getX() - downX) > touchSlop
                        && Math.abs(ev.getX() - downX) > Math.abs(ev.getY() - downY)) {
                    swiping = true;
                    return true;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (swiping && touchView != null) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_MOVE:
                    // Only the change since the previous event is passed, as swipe expects an
                    // increment.
                    touchView.swipe((int) (ev.getX() - lastX));
                    lastX = ev.getX();
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    touchView.settle();
                    // After settle, the row is remembered only if it ended open.
                    openView = touchView.isOpen() ? touchView : null;
                    swiping = false;
                    return true;
            }
        }
        // Non-swipe gestures keep the normal list scrolling and clicks.
        return super.onTouchEvent(ev);
    }
}
