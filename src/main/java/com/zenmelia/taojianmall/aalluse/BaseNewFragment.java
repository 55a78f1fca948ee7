/*
 * Base class for fragments that inflate the layout given by setLayoutId, bind views with
 * ButterKnife, and call initView and then initData once the view exists. It also supports
 * fragments whose visibility is set through setUserVisibleHint: getDataWhenVisible runs on resume
 * only while the fragment is marked visible. A visibility change while the fragment is resumed
 * replays onResume or onPause. Views are unbound in onDestroyView.
 */
package com.zenmelia.taojianmall.aalluse;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

/**
 * Fragment基类
 */

public abstract class BaseNewFragment extends Fragment {

    private boolean isVisible;
    /**
     * Protected counter that subclasses may read and change; it starts at 1.
     */
    protected int page =1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(setLayoutId(), container, false);
        ButterKnife.bind(this, view);
        return view;

    }

    /**
     * 设置布局id
     */
    public abstract int setLayoutId();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView runs before initData, so subclasses can rely on bound views and listeners being
        // set up when data loading starts.
        initView();
        initData();
    }

    /**
     * 初始化控件，设置监听事件
     */
    protected abstract void initView();

    /**
     * 初始化数据以及操作
     */
    protected abstract void initData();

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // 可见且已恢复时重新走onResume，已恢复但不可见时走onPause
        super.setUserVisibleHint(isVisibleToUser);
        // The super call above must come first, because onResume reads getUserVisibleHint and
        // would otherwise see the old value and skip getDataWhenVisible.
        if (isVisibleToUser && isResumed()) {
            onResume();
        } else if (!isVisibleToUser && isResumed()) {
            onPause();
        }

    }


    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint()) {
            getDataWhenVisible();
        }
    }

    /**
     * Empty hook. Subclasses override it to load data each time the fragment resumes while
     * visible, including when it becomes visible after already being resumed.
     */
    public void getDataWhenVisible() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
