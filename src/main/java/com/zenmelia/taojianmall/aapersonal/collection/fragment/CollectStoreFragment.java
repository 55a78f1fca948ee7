/*
 * Shows the collected stores as a paged list with pull-to-refresh, load-more, per-row delete and a
 * retry button on the error screen. initView injects the presenter, wires the adapter and
 * listeners, then asks for page 1. The presenter reports back through the public callback methods,
 * which end refresh or load-more, toggle load-more and switch the empty, content or error state.
 * The page field is shared by every entry point: first load, refresh, retry and delete reset it to
 * 1, and load-more raises it before asking.
 */
package com.zenmelia.taojianmall.aapersonal.collection.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.zenlenix.base.BaseFragment;
import com.zenlenix.uitls.NoBugLinearLayoutManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kennyc.view.MultiStateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aapersonal.collection.activity.CollectActivity;
import com.zenmelia.taojianmall.aapersonal.collection.adapter.CollectStoreAdapter;
import com.zenmelia.taojianmall.aapersonal.collection.implpresent.ImplCollectStoreFragment;
import com.zenmelia.taojianmall.dagger.fragment.CollectStoreFragmentModel;
import com.zenmelia.taojianmall.dagger.fragment.DaggerCollectStoreFragmentComponent;
import com.zenmelia.taojianmall.shop.activity.MyShopHomeActivity;
import com.zenmelia.taojianmall.tools.bean.CollectStoreBean;
import com.zenmelia.taojianmall.util.ItemDecorationUtils;
import com.zenmelia.taojianmall.widget.reflash.NeedReflash;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CollectStoreFragment extends BaseFragment implements NeedReflash, BaseQuickAdapter.OnItemChildClickListener, View.OnClickListener {

    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Inject
    ImplCollectStoreFragment implFragment;
    CollectStoreAdapter adapter;
    @Bind(R.id.swipe_refresh)
    SmartRefreshLayout mRefreshLayout;
    @Bind(R.id.multi_state_view)
    MultiStateView multiStateView;
    private String mTitle;
    /**
     * Backing list for the adapter; upDataRccView replaces its contents with each list the
     * presenter sends, and onItemChildClick reads rows from it by position.
     */
    private List<CollectStoreBean.ListBean> mList = new ArrayList<>();
    /**
     * Number of the most recently requested page; 1 means a fresh load that replaces the whole
     * list.
     */
    private int page = 1;

    public CollectStoreFragment() {
    }

    public static CollectStoreFragment getInstance(String title) {
        CollectStoreFragment sf = new CollectStoreFragment();
        sf.mTitle = title;
        return sf;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_common_layout;
    }

    @Override
    protected void initView(Bundle state) {
        // Injection must come first: implFragment is null until here, and getData at the end of
        // this method uses it. The module receives this fragment so the presenter can call back
        // into it.
        DaggerCollectStoreFragmentComponent.builder().collectStoreFragmentModel(new CollectStoreFragmentModel(this)).build().inject(this);
        adapter = new CollectStoreAdapter(mList);
        recyclerView.setLayoutManager(new NoBugLinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        ItemDecorationUtils itemDecorationUtils = new ItemDecorationUtils();
        itemDecorationUtils.setDividerHeight(5);
        recyclerView.addItemDecoration(itemDecorationUtils);
        adapter.setOnItemChildClickListener(this);
        // The retry button inside the error view routes to onClick, which asks for page 1 again.
        multiStateView.getView(MultiStateView.VIEW_STATE_ERROR).findViewById(R.id.retry).setOnClickListener(this);
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // After page 2 has loaded, a pull up sets page to 3 before the request, so the
                // callback sees 3 and appends instead of replacing.
                page += 1;
                implFragment.getCollectionStoreList(page);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                // Load-more is turned back on because an earlier short page may have turned it
                // off.
                mRefreshLayout.setEnableLoadMore(true);
                implFragment.getCollectionStoreList(page);
            }
        });
        getData();
    }

    public void getData() {
        page = 1;
        mRefreshLayout.setEnableLoadMore(true);
        implFragment.getCollectionStoreList(page);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes mList, so it has to match the adapter's row order; delete sends the
        // row's cid together with that same position.
        CollectStoreBean.ListBean listBean = mList.get(position);
        switch (view.getId()) {
            case R.id.delete:
                implFragment.delete(listBean.getCid(),position);
                break;
            case R.id.left_center:
                MyShopHomeActivity.start(getActivity(),listBean.getStore_id());
                break;
        }
    }

    @Override
    public void loadMoreCoplete() {

        // Called when a page has fewer than 10 items. Load-more stays off until a refresh, resume or delete reloads page 1.
        mRefreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void finishRefresh() {
        mRefreshLayout.finishRefresh();
    }

    @Override
    public void finishLoadMore() {
        mRefreshLayout.finishLoadMore();
    }

    public void loadFaile() {
        multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
    }

    /**
     * The host activity must be a CollectActivity, or the cast throws ClassCastException; the
     * count text comes from the page-1 reply.
     */
    public void updataTabCount(String str) {
        ((CollectActivity) getActivity()).updataTabTitle(1, str);
    }

    //更新UI
    public void upDataRccView(final List<CollectStoreBean.ListBean> listBeans) {
        // Cleared before copying because the presenter passes its whole accumulated list each
        // time, not just the newest page.
        mList.clear();
        mList.addAll(listBeans);
        adapter.notifyDataSetChanged();
        if (mList.size() == 0) {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
        } else {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        }
    }

    public void deleStoreSuccess(int position) {
        // The row goes at once, then page 1 is fetched again so paging and the load-more state
        // start over.
        adapter.remove(position);
        page = 1;
        mRefreshLayout.setEnableLoadMore(true);
        implFragment.getCollectionStoreList(page);
    }

    @Override
    public void onClick(View v) {
        page = 1;
        implFragment.getCollectionStoreList(page);
    }

    @Override
    public void onDestroy() {
        implFragment.ondestory();
        super.onDestroy();
    }
}
