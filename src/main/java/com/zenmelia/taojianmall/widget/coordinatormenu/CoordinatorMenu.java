/*
 * A FrameLayout with a menu child under a main child. Opening uncovers the menu by shifting the
 * main view right by mMenuOffset, which is 70% of the width. A ViewDragHelper moves the main view:
 * openMenu and closeMenu start a settle that computeScroll advances frame by frame. Drags are only
 * captured while the menu is open, so the main view can be dragged back but not pulled open by
 * hand. mMenuState records the target state, and onLayout reads it to keep the main view shifted
 * after a relayout.
 */
package com.zenmelia.taojianmall.widget.coordinatormenu;

import android.content.Context;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Side menu: the first child is the menu, the second the main view above it. openMenu() slides
 * the main view right to uncover the menu; a drag or a tap on the main view's visible part
 * closes it again.
 */
public class CoordinatorMenu extends FrameLayout {

    private static final int MENU_CLOSED = 1;
    private static final int MENU_OPENED = 2;

    private final ViewDragHelper mViewDragHelper;
    private View mMenuView;
    private View mMainView;
    private int mMenuState = MENU_CLOSED;
    /**
     * Left edge of the main view when open, in pixels; it is 0 until the first onSizeChanged.
     */
    private int mMenuOffset;

    public CoordinatorMenu(Context context) {
        this(context, null);
    }

    public CoordinatorMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewDragHelper = ViewDragHelper.create(this, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                return child == mMainView && mMenuState == MENU_OPENED;
            }

            @Override
            public int getViewHorizontalDragRange(View child) {
                // A nonzero range lets the helper detect horizontal drag slop when deciding to
                // intercept children's touches.
                return mMenuOffset;
            }

            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                // Keeps the main view between closed (0) and fully open (mMenuOffset).
                return Math.max(0, Math.min(mMenuOffset, left));
            }

            @Override
            public void onViewReleased(View releasedChild, float xvel, float yvel) {
                // With width 1000 the offset is 700, so a release at left 340 closes and a release
                // at 360 reopens, unless it is a leftward fling faster than 300 px/s.
                if (releasedChild.getLeft() < mMenuOffset / 2 || xvel < -300) {
                    closeMenu();
                } else {
                    openMenu();
                }
            }
        });
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // With fewer than two children both views stay null, and openMenu and closeMenu do
        // nothing.
        if (getChildCount() >= 2) {
            mMenuView = getChildAt(0);
            mMainView = getChildAt(1);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mMenuOffset = (int) (w * 0.7f);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // super.onLayout puts the main view back at its laid-out position, and re-offsetting it
        // keeps an open menu open.
        super.onLayout(changed, left, top, right, bottom);
        if (mMainView != null && mMenuState == MENU_OPENED) {
            mMainView.offsetLeftAndRight(mMenuOffset - mMainView.getLeft());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return mViewDragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mViewDragHelper.processTouchEvent(event);
        // A tap on the shifted main view (x right of its left edge), with no drag or settle
        // running, closes the menu.
        if (event.getAction() == MotionEvent.ACTION_UP && mMenuState == MENU_OPENED && mMainView != null
                && event.getX() > mMainView.getLeft() && mViewDragHelper.getViewDragState() == ViewDragHelper.STATE_IDLE) {
            closeMenu();
        }
        // Returning true keeps the gesture coming here, so the helper sees the whole sequence,
        // including the UP.
        return true;
    }

    @Override
    public void computeScroll() {
        // Each frame advances the settle by one step, and postInvalidateOnAnimation schedules the
        // next frame until the settle ends.
        if (mViewDragHelper.continueSettling(true)) {
            postInvalidateOnAnimation();
        }
    }

    public void openMenu() {
        if (mMainView == null) {
            return;
        }
        mMenuState = MENU_OPENED;
        if (mViewDragHelper.smoothSlideViewTo(mMainView, mMenuOffset, mMainView.getTop())) {
            postInvalidateOnAnimation();
        } else {
            // When the helper has nothing to animate, the view is moved by the remaining distance
            // directly.
            mMainView.offsetLeftAndRight(mMenuOffset - mMainView.getLeft());
        }
    }

    public void closeMenu() {
        if (mMainView == null) {
            return;
        }
        // The state changes first, so a layout pass during the slide already treats the menu as
        // closed.
        mMenuState = MENU_CLOSED;
        if (mViewDragHelper.smoothSlideViewTo(mMainView, 0, mMainView.getTop())) {
            postInvalidateOnAnimation();
        } else {
            mMainView.offsetLeftAndRight(-mMainView.getLeft());
        }
    }

    public boolean isOpened() {
        return mMenuState == MENU_OPENED;
    }
}
