package com.zenlenix.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenlenix.baserx.RxManager;
import com.zenlenix.utilcode.util.ToastUtils;

import butterknife.ButterKnife;

/**
 * Base of the newer fragments. onCreateView inflates getLayoutResource(), binds the views
 * (ButterKnife) and calls initView. getDataWhenVisible() is called each time the fragment is shown
 * to the user: resumed while visible, turned to in a pager, or shown again by a tab host.
 */
public abstract class BaseFragment extends Fragment {

    protected View rootView;
    protected Context context;
    public RxManager mRxManager;
    /** Page of a paged list, starting at 1. */
    protected int page = 1;
    protected int pageSize = 10;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutResource(), container, false);
        context = getActivity();
        mRxManager = new RxManager();
        ButterKnife.bind(this, rootView);
        initView(savedInstanceState);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Back from another screen (e.g. after logging in) while this fragment is shown.
        if (getUserVisibleHint() && !isHidden()) {
            getDataWhenVisible();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A pager turned to this page.
        if (isVisibleToUser && isResumed()) {
            getDataWhenVisible();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A tab host showed this fragment again.
        if (!hidden && isResumed()) {
            getDataWhenVisible();
        }
    }

    protected abstract int getLayoutResource();

    protected abstract void initView(Bundle savedInstanceState);

    /**
     * Called when the fragment is shown; fragments that load on sight override it.
     */
    public void getDataWhenVisible() {
    }

    public void showToast(String text) {
        ToastUtils.showShort(text);
    }

    public void startActivity(Class<?> cls) {
        startActivity(cls, null);
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(getActivity(), cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * Height of the status bar in pixels, 0 when the system does not say.
     */
    public int getStatusBarHeight() {
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? getResources().getDimensionPixelSize(resourceId) : 0;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mRxManager.clear();
    }
}
