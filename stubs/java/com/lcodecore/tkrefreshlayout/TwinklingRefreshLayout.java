// Stand-in for the TwinklingRefreshLayout library: only the members this app calls.
package com.lcodecore.tkrefreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Holds one content child (the first child from XML). Pulling the content down past the header
 * height while it is at its top calls onRefresh; pulling it up at its bottom calls onLoadMore
 * (with auto load-more, reaching the bottom is enough). The content stays shifted until
 * finishRefreshing / finishLoadmore.
 */
public class TwinklingRefreshLayout extends FrameLayout {

    private static final int IDLE = 0;
    private static final int PULLING_DOWN = 1;
    private static final int PULLING_UP = 2;
    private static final int REFRESHING = 3;
    private static final int LOADING = 4;

    private boolean mEnableLoadmore = true;
    private boolean mAutoLoadMore = false;
    private RefreshListenerAdapter mListener;
    private int mState = IDLE;

    private IHeaderView mHeader;
    private View mHeaderView;
    private final TextView mFooterText;
    private final int mHeadHeight;
    private final int mMaxHeadHeight;
    private final int mTouchSlop;
    private float mTouchX;
    private float mTouchY;
    private boolean mDragging;
    private float mOffset;

    public TwinklingRefreshLayout(Context context) {
        this(context, null);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        mHeadHeight = (int) (60 * density);
        mMaxHeadHeight = (int) (120 * density);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        TextView headerText = new TextView(context);
        headerText.setGravity(Gravity.CENTER);
        headerText.setText("正在刷新...");
        mHeaderView = headerText;
        mHeaderView.setVisibility(GONE);
        addView(mHeaderView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mHeadHeight, Gravity.TOP));
        mFooterText = new TextView(context);
        mFooterText.setGravity(Gravity.CENTER);
        mFooterText.setText("正在加载...");
        mFooterText.setVisibility(GONE);
        addView(mFooterText, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mHeadHeight, Gravity.BOTTOM));
    }

    /** Replaces the default header line with the given header. */
    public void setHeaderView(IHeaderView headerView) {
        if (headerView == null) {
            return;
        }
        removeView(mHeaderView);
        mHeader = headerView;
        mHeaderView = headerView.getView();
        mHeaderView.setVisibility(GONE);
        addView(mHeaderView, 0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mHeadHeight, Gravity.TOP));
    }

    public void setOnRefreshListener(RefreshListenerAdapter refreshListener) {
        mListener = refreshListener;
    }

    public void setEnableLoadmore(boolean enableLoadmore) {
        mEnableLoadmore = enableLoadmore;
        if (!enableLoadmore && mState == LOADING) {
            finishLoadmore();
        }
    }

    /** Load more as soon as the content is pulled up at its bottom, without a release. */
    public void setAutoLoadMore(boolean autoLoadMore) {
        mAutoLoadMore = autoLoadMore;
    }

    /** Starts a refresh as if the user had pulled: calls onRefresh. */
    public void startRefresh() {
        if (mState == IDLE) {
            beginRefresh();
        }
    }

    /** Starts loading more as if the user had pulled up: calls onLoadMore. */
    public void startLoadMore() {
        if (mState == IDLE && mEnableLoadmore) {
            beginLoadMore();
        }
    }

    public void finishRefreshing() {
        if (mState != REFRESHING && mState != PULLING_DOWN) {
            return;
        }
        if (mHeader != null) {
            // The finish listener does nothing and reset runs right away, so the layout closes
            // without waiting for the header; the library closes only once the header has called
            // onAnimEnd.
            mHeader.onFinish(new OnAnimEndListener() {
                @Override
                public void onAnimEnd() {
                }
            });
        }
        reset();
    }

    public void finishLoadmore() {
        if (mState == LOADING || mState == PULLING_UP) {
            reset();
        }
    }

    private View getContentView() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mHeaderView && child != mFooterText) {
                return child;
            }
        }
        return null;
    }

    private void beginRefresh() {
        mState = REFRESHING;
        moveContent(mHeadHeight);
        mHeaderView.setVisibility(VISIBLE);
        if (mHeader != null) {
            mHeader.startAnim(mMaxHeadHeight, mHeadHeight);
        }
        if (mListener != null) {
            mListener.onRefresh(this);
        } else {
            finishRefreshing();
        }
    }

    private void beginLoadMore() {
        mState = LOADING;
        moveContent(-mHeadHeight);
        mFooterText.setVisibility(VISIBLE);
        if (mListener != null) {
            mListener.onLoadMore(this);
        } else {
            finishLoadmore();
        }
    }

    private void reset() {
        mState = IDLE;
        moveContent(0);
        mHeaderView.setVisibility(GONE);
        mFooterText.setVisibility(GONE);
        if (mHeader != null) {
            mHeader.reset();
        }
    }

    private void moveContent(float offset) {
        mOffset = offset;
        View content = getContentView();
        if (content != null) {
            // The content jumps straight to each offset through its translation, with no
            // animation, while the library animates the content back after a release or a finish.
            content.setTranslationY(offset);
        }
    }

    // ---- pull gesture ----

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchX = ev.getX();
                mTouchY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mState != IDLE) {
                    break;
                }
                float dy = ev.getY() - mTouchY;
                if (Math.abs(dy) > mTouchSlop && Math.abs(dy) > Math.abs(ev.getX() - mTouchX)) {
                    View content = getContentView();
                    if (content == null) {
                        break;
                    }
                    float x = ev.getX() - content.getLeft();
                    float y = ev.getY() - content.getTop();
                    if (dy > 0 && !canScroll(content, -1, x, y)) {
                        mDragging = true;
                    } else if (dy < 0 && mEnableLoadmore && !canScroll(content, 1, x, y)) {
                        if (mAutoLoadMore) {
                            beginLoadMore();
                        } else {
                            mDragging = true;
                        }
                    }
                    if (mDragging) {
                        mTouchY = ev.getY();
                    }
                }
                break;
            default:
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchX = ev.getX();
                mTouchY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE: {
                if (mState != IDLE && mState != PULLING_DOWN && mState != PULLING_UP) {
                    return true;
                }
                float offset = (ev.getY() - mTouchY) / 2;
                if (offset > 0) {
                    mState = PULLING_DOWN;
                    moveContent(Math.min(offset, mMaxHeadHeight));
                    mHeaderView.setVisibility(VISIBLE);
                    float fraction = mOffset / mHeadHeight;
                    if (mHeader != null) {
                        mHeader.onPullingDown(fraction, mMaxHeadHeight, mHeadHeight);
                    }
                    if (mListener != null) {
                        mListener.onPullingDown(this, fraction);
                    }
                } else if (offset < 0 && mEnableLoadmore) {
                    mState = PULLING_UP;
                    moveContent(Math.max(offset, -mMaxHeadHeight));
                    mFooterText.setVisibility(VISIBLE);
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                if (mState == PULLING_DOWN) {
                    if (mOffset >= mHeadHeight) {
                        beginRefresh();
                    } else {
                        if (mHeader != null) {
                            mHeader.onPullReleasing(mOffset / mHeadHeight, mMaxHeadHeight, mHeadHeight);
                        }
                        reset();
                    }
                } else if (mState == PULLING_UP) {
                    if (-mOffset >= mHeadHeight) {
                        beginLoadMore();
                    } else {
                        reset();
                    }
                }
                return true;
            default:
                return true;
        }
    }

    /** Whether the view, or a child of it under the point, can still scroll that way. */
    private static boolean canScroll(View view, int direction, float x, float y) {
        if (view.getVisibility() != VISIBLE) {
            return false;
        }
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                float cx = x + group.getScrollX() - child.getLeft() - child.getTranslationX();
                float cy = y + group.getScrollY() - child.getTop() - child.getTranslationY();
                if (cx >= 0 && cy >= 0 && cx < child.getWidth() && cy < child.getHeight()
                        && canScroll(child, direction, cx, cy)) {
                    return true;
                }
            }
        }
        return false;
    }
}
