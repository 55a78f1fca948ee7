// Stand-in for the MultiStateView library: only the members this app calls.
package com.kennyc.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Shows one of four views: the content (its child in XML), loading, empty or error. The last three
 * are inflated from the layouts named by the XML attributes msv_loadingView, msv_emptyView and
 * msv_errorView (read by name; no styleable is needed); without one, a plain text line is shown
 * (the error line carries the app's id "retry"). msv_viewState gives the first state (0-3).
 */
public class MultiStateView extends FrameLayout {

    public static final int VIEW_STATE_CONTENT = 0;
    public static final int VIEW_STATE_ERROR = 1;
    public static final int VIEW_STATE_EMPTY = 2;
    public static final int VIEW_STATE_LOADING = 3;

    private View mContentView;
    private View mLoadingView;
    private View mEmptyView;
    private View mErrorView;
    private int mLoadingLayout;
    private int mEmptyLayout;
    private int mErrorLayout;
    private int mViewState = VIEW_STATE_CONTENT;

    public MultiStateView(Context context) {
        this(context, null);
    }

    public MultiStateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Layouts are only remembered here and are inflated on first need in getView, whereas the
     * library inflates the loading, empty and error views while it is constructed.
     */
    public MultiStateView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                if ("msv_loadingView".equals(name)) {
                    mLoadingLayout = attrs.getAttributeResourceValue(i, 0);
                } else if ("msv_emptyView".equals(name)) {
                    mEmptyLayout = attrs.getAttributeResourceValue(i, 0);
                } else if ("msv_errorView".equals(name)) {
                    mErrorLayout = attrs.getAttributeResourceValue(i, 0);
                } else if ("msv_viewState".equals(name)) {
                    mViewState = attrs.getAttributeIntValue(i, VIEW_STATE_CONTENT);
                }
            }
        }
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (mContentView == null && child != mLoadingView && child != mEmptyView && child != mErrorView) {
            mContentView = child;
        }
        super.addView(child, index, params);
        if (child == mContentView) {
            setView();
        }
    }

    public int getViewState() {
        return mViewState;
    }

    public void setViewState(int state) {
        if (state != mViewState) {
            mViewState = state;
            setView();
        }
    }

    /** The view shown for that state; the loading, empty and error views are made on first use. */
    public View getView(int state) {
        switch (state) {
            case VIEW_STATE_LOADING:
                if (mLoadingView == null) {
                    mLoadingView = makeStateView(mLoadingLayout, null);
                }
                return mLoadingView;
            case VIEW_STATE_EMPTY:
                if (mEmptyView == null) {
                    mEmptyView = makeStateView(mEmptyLayout, "暂无数据");
                }
                return mEmptyView;
            case VIEW_STATE_ERROR:
                if (mErrorView == null) {
                    mErrorView = makeStateView(mErrorLayout, "加载失败，点击重试");
                }
                return mErrorView;
            case VIEW_STATE_CONTENT:
                return mContentView;
            default:
                return null;
        }
    }

    /**
     * Builds a fallback view when no layout was given, whereas the library has no fallback, so its
     * getView gives null for such a state.
     */
    private View makeStateView(int layout, String text) {
        View view;
        if (layout != 0) {
            view = LayoutInflater.from(getContext()).inflate(layout, this, false);
        } else {
            LinearLayout box = new LinearLayout(getContext());
            box.setGravity(Gravity.CENTER);
            box.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            if (text == null) {
                box.addView(new ProgressBar(getContext()));
            } else {
                TextView line = new TextView(getContext());
                line.setText(text);
                int retryId = getResources().getIdentifier("retry", "id", getContext().getPackageName());
                if (retryId != 0) {
                    line.setId(retryId);
                }
                box.addView(line);
            }
            view = box;
        }
        view.setVisibility(GONE);
        super.addView(view, -1, view.getLayoutParams() != null ? view.getLayoutParams()
                : new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    private void setView() {
        if (mContentView != null) {
            mContentView.setVisibility(mViewState == VIEW_STATE_CONTENT ? VISIBLE : GONE);
        }
        showIf(VIEW_STATE_LOADING);
        showIf(VIEW_STATE_EMPTY);
        showIf(VIEW_STATE_ERROR);
    }

    private void showIf(int state) {
        View view = mViewState == state ? getView(state) : peek(state);
        if (view != null) {
            view.setVisibility(mViewState == state ? VISIBLE : GONE);
        }
    }

    private View peek(int state) {
        switch (state) {
            case VIEW_STATE_LOADING:
                return mLoadingView;
            case VIEW_STATE_EMPTY:
                return mEmptyView;
            default:
                return mErrorView;
        }
    }
}
