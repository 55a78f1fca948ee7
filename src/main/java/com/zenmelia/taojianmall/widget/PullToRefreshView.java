/*
 * Shows a header and a footer by moving only the header's top margin, in a vertical LinearLayout
 * ordered header, scrolling content, footer. At rest the margin is minus the header height, which
 * hides the header above the top. A drag intercepted while the content is at its top raises the
 * margin toward 0; one intercepted at its bottom lowers it further, pulling the content and footer
 * up. On release the margin either snaps to a refreshing position and fires the matching listener,
 * or returns to rest. The host must then call the matching complete method, because no new pull
 * starts while either side is refreshing.
 */
package com.zenmelia.taojianmall.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * Pull-to-refresh container around one scrolling child (a list, grid, scroll view or recycler
 * view). Pulling down past the header height while the child is at its top calls the
 * OnHeaderRefreshListener; pulling up past the footer height while it is at its bottom calls the
 * OnFooterRefreshListener. The host ends a refresh with onHeaderRefreshComplete() /
 * onFooterRefreshComplete(). disableScroolDown()/disableScroolUp() switch the header/footer pull
 * off, the "NoData" forms also mark the footer "没有更多了".
 */
public class PullToRefreshView extends LinearLayout {

    /**
     * mHeaderState and mFooterState switch between PULL_TO_REFRESH and RELEASE_TO_REFRESH while
     * dragging. They become REFRESHING on a release past the threshold and leave it only through
     * the complete methods.
     */
    private static final int PULL_TO_REFRESH = 2;
    private static final int RELEASE_TO_REFRESH = 3;
    private static final int REFRESHING = 4;
    /**
     * Direction of the current pull, set in isRefreshViewScroll. The field starts at 0, which is
     * PULL_UP_STATE, and keeps its last value between gestures.
     */
    private static final int PULL_UP_STATE = 0;
    private static final int PULL_DOWN_STATE = 1;

    private View mHeaderView;
    private View mFooterView;
    private TextView mHeaderTextView;
    private TextView mFooterTextView;
    private View mTarget;
    private int mHeaderViewHeight;
    private int mFooterViewHeight;
    /**
     * Raw screen y is used, so the readings do not shift as the content moves with the margin.
     */
    private int mLastMotionY;
    private int mHeaderState = PULL_TO_REFRESH;
    private int mFooterState = PULL_TO_REFRESH;
    private int mPullState;
    private boolean mHeaderEnabled = true;
    private boolean mFooterEnabled = true;
    private boolean mNoMoreData = false;
    private final int mTouchSlop;
    private OnHeaderRefreshListener mOnHeaderRefreshListener;
    private OnFooterRefreshListener mOnFooterRefreshListener;

    public interface OnHeaderRefreshListener {
        void onHeaderRefresh(PullToRefreshView view);
    }

    public interface OnFooterRefreshListener {
        void onFooterRefresh(PullToRefreshView view);
    }

    public PullToRefreshView(Context context) {
        this(context, null);
    }

    public PullToRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        float density = getResources().getDisplayMetrics().density;
        mHeaderViewHeight = (int) (60 * density);
        mFooterViewHeight = (int) (60 * density);
        mHeaderTextView = label(context, "下拉刷新");
        mHeaderView = mHeaderTextView;
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, mHeaderViewHeight);
        // A negative top margin equal to the header's height hides it above the container. This
        // margin is the only thing moved to show the header or the footer.
        params.topMargin = -mHeaderViewHeight;
        addView(mHeaderView, params);
    }

    private static TextView label(Context context, String text) {
        TextView tv = new TextView(context);
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(Color.GRAY);
        tv.setText(text);
        return tv;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // For an inflated layout, addView has normally already added the footer, so this call does
        // nothing. The content child is then found as the first child that is neither header nor
        // footer.
        addFooterView();
        initContentAdapterView();
    }

    private void addFooterView() {
        if (mFooterView != null) {
            return;
        }
        mFooterTextView = label(getContext(), "上拉加载更多");
        // mFooterView is assigned before addView so that the nested pass through the overriding
        // addView does not add a second footer.
        mFooterView = mFooterTextView;
        addView(mFooterView, new LayoutParams(LayoutParams.MATCH_PARENT, mFooterViewHeight));
    }

    private void initContentAdapterView() {
        for (int i = 0; i < getChildCount(); i++) {
            View v = getChildAt(i);
            if (v != mHeaderView && v != mFooterView) {
                mTarget = v;
                return;
            }
        }
    }

    @Override
    public void addView(View child, int index, android.view.ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        if (mFooterView == null && child != mHeaderView) {
            addFooterView();
        }
        // The first real child becomes the pull target. The footer, added just before it, is moved
        // behind it so the order is header, content, footer.
        if (mTarget == null && child != mHeaderView && child != mFooterView && mFooterView != null) {
            mTarget = child;
            // Keep the footer last.
            removeView(mFooterView);
            super.addView(mFooterView, -1, new LayoutParams(LayoutParams.MATCH_PARENT, mFooterViewHeight));
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // Interception happens only after a move beyond the touch slop that can pull something;
        // until then the child scrolls normally. mLastMotionY is not updated on moves here, so the
        // first move handled by onTouchEvent is measured from the down point.
        int y = (int) e.getRawY();
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastMotionY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                int deltaY = y - mLastMotionY;
                if (Math.abs(deltaY) > mTouchSlop && isRefreshViewScroll(deltaY)) {
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int y = (int) event.getRawY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastMotionY = y;
                // Returning true keeps the gesture coming here when no child took the down event.
                return true;
            case MotionEvent.ACTION_MOVE:
                int deltaY = y - mLastMotionY;
                if (mPullState == PULL_DOWN_STATE) {
                    headerPrepareToRefresh(deltaY);
                } else if (mPullState == PULL_UP_STATE) {
                    footerPrepareToRefresh(deltaY);
                }
                mLastMotionY = y;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Example with both heights at 120px (60dp at density 2): a release refreshes the
                // header only if the margin reached 0, about 400px of drag at the 0.3 rate. It
                // loads the footer only if the margin reached -240, about 400px of drag up.
                // Anything short springs back to -120.
                int topMargin = getHeaderTopMargin();
                if (mPullState == PULL_DOWN_STATE) {
                    if (topMargin >= 0) {
                        headerRefreshing();
                    } else {
                        setHeaderTopMargin(-mHeaderViewHeight);
                    }
                } else if (mPullState == PULL_UP_STATE) {
                    if (Math.abs(topMargin) >= mHeaderViewHeight + mFooterViewHeight) {
                        footerRefreshing();
                    } else {
                        setHeaderTopMargin(-mHeaderViewHeight);
                    }
                }
                break;
        }
        return super.onTouchEvent(event);
    }

    /** Whether a drag of deltaY should pull the header (child at top) or the footer (child at bottom). */
    private boolean isRefreshViewScroll(int deltaY) {
        // No new pull starts while either side is refreshing, or before a content child is known.
        if (mHeaderState == REFRESHING || mFooterState == REFRESHING || mTarget == null) {
            return false;
        }
        // canScrollVertically is checked for any child; isAtTop and isAtBottom add extra checks
        // for list and scroll views.
        if (deltaY > 0 && mHeaderEnabled && !mTarget.canScrollVertically(-1) && isAtTop()) {
            mPullState = PULL_DOWN_STATE;
            return true;
        }
        // mNoMoreData blocks the footer pull even while mFooterEnabled is true.
        if (deltaY < 0 && mFooterEnabled && !mNoMoreData && !mTarget.canScrollVertically(1) && isAtBottom()) {
            mPullState = PULL_UP_STATE;
            return true;
        }
        return false;
    }

    private boolean isAtTop() {
        if (mTarget instanceof AdapterView) {
            AdapterView<?> av = (AdapterView<?>) mTarget;
            View child = av.getChildAt(0);
            return child == null || (av.getFirstVisiblePosition() == 0 && child.getTop() >= av.getPaddingTop());
        }
        if (mTarget instanceof ScrollView) {
            return mTarget.getScrollY() == 0;
        }
        // Other children, such as a RecyclerView, rely on canScrollVertically alone.
        return true;
    }

    private boolean isAtBottom() {
        if (mTarget instanceof AdapterView) {
            AdapterView<?> av = (AdapterView<?>) mTarget;
            View last = av.getChildAt(av.getChildCount() - 1);
            // The adapter's last item must be visible with its bottom within this container's
            // height. An empty adapter view counts as being at the bottom.
            return last == null || (last.getBottom() <= getHeight() && av.getLastVisiblePosition() == av.getCount() - 1);
        }
        if (mTarget instanceof ScrollView) {
            View child = ((ScrollView) mTarget).getChildAt(0);
            // Counts as the bottom when the scroll child's height fits within this container's
            // height plus the scroll offset.
            return child == null || child.getMeasuredHeight() <= getHeight() + mTarget.getScrollY();
        }
        return true;
    }

    private void headerPrepareToRefresh(int deltaY) {
        int newTopMargin = changingHeaderViewTopMargin(deltaY);
        // Crossing 0 switches to the release hint once. Strictly between hidden and 0 the pull
        // hint returns, and at exactly -header height the text is left as it is.
        if (newTopMargin >= 0 && mHeaderState != RELEASE_TO_REFRESH) {
            mHeaderTextView.setText("松开刷新");
            mHeaderState = RELEASE_TO_REFRESH;
        } else if (newTopMargin < 0 && newTopMargin > -mHeaderViewHeight) {
            mHeaderTextView.setText("下拉刷新");
            mHeaderState = PULL_TO_REFRESH;
        }
    }

    private void footerPrepareToRefresh(int deltaY) {
        int newTopMargin = changingHeaderViewTopMargin(deltaY);
        // Once the margin is at least header plus footer height below zero, the release hint
        // shows; short of that, the pull hint shows.
        if (Math.abs(newTopMargin) >= (mHeaderViewHeight + mFooterViewHeight) && mFooterState != RELEASE_TO_REFRESH) {
            mFooterTextView.setText("松开加载");
            mFooterState = RELEASE_TO_REFRESH;
        } else if (Math.abs(newTopMargin) < (mHeaderViewHeight + mFooterViewHeight)) {
            mFooterTextView.setText("上拉加载更多");
            mFooterState = PULL_TO_REFRESH;
        }
    }

    private int changingHeaderViewTopMargin(int deltaY) {
        LayoutParams params = (LayoutParams) mHeaderView.getLayoutParams();
        // Only 0.3 of the finger movement moves the margin, so a 50px move shifts it by 15px. The
        // cast below truncates toward zero.
        float newTopMargin = params.topMargin + deltaY * 0.3f;
        // During a pull-up, a downward move stops once the margin before this step is back at or
        // above -header height, so the header is not revealed. The next check stops a pull-down
        // from going below the hidden position.
        if (deltaY > 0 && mPullState == PULL_UP_STATE && Math.abs(params.topMargin) <= mHeaderViewHeight) {
            return params.topMargin;
        }
        if (deltaY < 0 && mPullState == PULL_DOWN_STATE && Math.abs(params.topMargin) >= mHeaderViewHeight) {
            return params.topMargin;
        }
        params.topMargin = (int) newTopMargin;
        mHeaderView.setLayoutParams(params);
        invalidate();
        return params.topMargin;
    }

    /** Shows the header as refreshing and calls the header listener. */
    public void headerRefreshing() {
        // State and text are set before the listener runs, so a listener that calls
        // onHeaderRefreshComplete at once leaves the header at rest.
        mHeaderState = REFRESHING;
        setHeaderTopMargin(0);
        mHeaderTextView.setText("正在刷新...");
        if (mOnHeaderRefreshListener != null) {
            mOnHeaderRefreshListener.onHeaderRefresh(this);
        }
    }

    /** Shows the footer as loading and calls the footer listener. */
    public void footerRefreshing() {
        mFooterState = REFRESHING;
        // Holding the margin at -(header + footer) keeps the footer fully in view while loading.
        setHeaderTopMargin(-(mHeaderViewHeight + mFooterViewHeight));
        mFooterTextView.setText("正在加载...");
        if (mOnFooterRefreshListener != null) {
            mOnFooterRefreshListener.onFooterRefresh(this);
        }
    }

    private void setHeaderTopMargin(int topMargin) {
        LayoutParams params = (LayoutParams) mHeaderView.getLayoutParams();
        params.topMargin = topMargin;
        mHeaderView.setLayoutParams(params);
        invalidate();
    }

    private int getHeaderTopMargin() {
        return ((LayoutParams) mHeaderView.getLayoutParams()).topMargin;
    }

    public void onHeaderRefreshComplete() {
        // Returns the margin to rest and the state to PULL_TO_REFRESH, which lets
        // isRefreshViewScroll start new pulls.
        setHeaderTopMargin(-mHeaderViewHeight);
        mHeaderTextView.setText("下拉刷新");
        mHeaderState = PULL_TO_REFRESH;
    }

    public void onFooterRefreshComplete() {
        setHeaderTopMargin(-mHeaderViewHeight);
        if (mFooterTextView != null) {
            // Shows the no-more-data text when disableScroolUpNoData has set that flag.
            mFooterTextView.setText(mNoMoreData ? "没有更多了" : "上拉加载更多");
        }
        mFooterState = PULL_TO_REFRESH;
    }

    public void setOnHeaderRefreshListener(OnHeaderRefreshListener headerRefreshListener) {
        mOnHeaderRefreshListener = headerRefreshListener;
    }

    public void setOnFooterRefreshListener(OnFooterRefreshListener footerRefreshListener) {
        mOnFooterRefreshListener = footerRefreshListener;
    }

    /** No pull-down (header) refresh. */
    public void disableScroolDown() {
        // These flags are read only in isRefreshViewScroll, so they take effect from the next
        // drag; a pull already under way still finishes.
        mHeaderEnabled = false;
    }

    /** Same as disableScroolDown. */
    public void disableScroolDownData() {
        mHeaderEnabled = false;
    }

    public void enableScroolDown() {
        mHeaderEnabled = true;
    }

    /** Header pull allowed again (same as enableScroolDown). */
    public void enableScroolDownNoData() {
        mHeaderEnabled = true;
    }

    /** No pull-up (footer) loading. */
    public void disableScroolUp() {
        mFooterEnabled = false;
    }

    /** No pull-up loading, and the footer says there is nothing more. */
    public void disableScroolUpNoData() {
        mFooterEnabled = false;
        mNoMoreData = true;
        // The null check covers calls made before the footer exists, that is, before any content
        // child was added.
        if (mFooterTextView != null) {
            mFooterTextView.setText("没有更多了");
        }
    }

    /**
     * Leaves mNoMoreData set, so after disableScroolUpNoData only enableScroolUpNoData lets the
     * footer pull again.
     */
    public void enableScroolUp() {
        mFooterEnabled = true;
    }

    /** Clears the "nothing more" state of the footer. */
    public void enableScroolUpNoData() {
        mFooterEnabled = true;
        mNoMoreData = false;
        if (mFooterTextView != null) {
            mFooterTextView.setText("上拉加载更多");
        }
    }
}
