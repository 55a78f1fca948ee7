package com.zenmelia.taojianmall;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenlenix.utilcode.util.ToastUtils;
import com.zenmelia.taojianmall.obj.BaseModel;
import com.zenmelia.taojianmall.obj.User;
import com.zenmelia.taojianmall.util.UserUtils;

import butterknife.ButterKnife;

/**
 * Base of the older fragments. The constructor names the layout; onCreateView inflates it, binds
 * the views (ButterKnife) and calls findView(), getData() and refreshView(). net.BaseAsyncTask
 * hands its results to onSuccess, onFail (the base shows the message) and onCancel.
 * getDataWhenVisible() runs each time the fragment is shown to the user: resumed while visible,
 * turned to in a pager, or shown again by a tab host.
 */
public class BaseFragment extends Fragment {

    private int contentLayoutId;
    /** Second constructor argument; every caller passes 0. */
    protected int type;
    protected Activity activity;
    protected View rootView;

    public BaseFragment() {
    }

    public BaseFragment(int contentLayoutId) {
        this(contentLayoutId, 0);
    }

    public BaseFragment(int contentLayoutId, int type) {
        this.contentLayoutId = contentLayoutId;
        this.type = type;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        activity = getActivity();
        rootView = inflater.inflate(contentLayoutId, container, false);
        ButterKnife.bind(this, rootView);
        findView();
        getData();
        refreshView();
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

    /** Looks up the views. */
    protected void findView() {
    }

    /** Starts the requests. */
    protected void getData() {
    }

    /** Fills the views. */
    protected void refreshView() {
    }

    /** Called when the fragment is shown; fragments that load on sight override it. */
    public void getDataWhenVisible() {
    }

    /** A view of this fragment's layout. */
    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) {
        return rootView == null ? null : (T) rootView.findViewById(id);
    }

    public void onSuccess(BaseModel result) {
    }

    /** A request failed: the server's or the network's message is shown. */
    public void onFail(BaseModel result) {
        if (result != null) {
            showToast(result.getMessage());
        }
    }

    public void onCancel(BaseModel result) {
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(getActivity(), cls));
    }

    /**
     * Starts cls with data under the extra "data" (text, Serializable or Parcelable).
     */
    public void startActivity(Class<?> cls, Object data) {
        Intent intent = new Intent(getActivity(), cls);
        if (data instanceof String) {
            intent.putExtra("data", (String) data);
        } else if (data instanceof java.io.Serializable) {
            intent.putExtra("data", (java.io.Serializable) data);
        } else if (data instanceof android.os.Parcelable) {
            intent.putExtra("data", (android.os.Parcelable) data);
        }
        startActivity(intent);
    }

    public void showToast(String text) {
        ToastUtils.showShort(text);
    }

    public User getUserData() {
        return UserUtils.getUserData();
    }

    /**
     * Height of the status bar in pixels, 0 when the system does not say.
     */
    public int getStatusBarHeight() {
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? getResources().getDimensionPixelSize(resourceId) : 0;
    }
}
