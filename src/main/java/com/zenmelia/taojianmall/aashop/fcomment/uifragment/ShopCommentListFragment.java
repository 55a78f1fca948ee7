/*
 * Shows one tab of shop comments, filtered by a deal status from the fragment's arguments and by
 * category, goods and search values set later. initView injects the presenter through Dagger, then
 * builds the list, adapter and refresh listeners. Every load sends the same four filters and the
 * current page to implFragment.getEvaluateData. The presenter answers through the public
 * callbacks: getCommentListSuccess replaces the rows and picks the empty or content state,
 * loadFaile shows the error view, and the finish methods stop the refresh layout. Item actions go
 * to the presenter, and each success callback reloads the tab.
 */
package com.zenmelia.taojianmall.aashop.fcomment.uifragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kennyc.view.MultiStateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aalluse.BaseNewFragment;
import com.zenmelia.taojianmall.aashop.fcomment.adapter.ShopEvaluateManageAdapter;
import com.zenmelia.taojianmall.aashop.fcomment.bean.ShopCommentItem;
import com.zenmelia.taojianmall.aashop.fcomment.dagger.DaggerShopCommentListFragmentComponent;
import com.zenmelia.taojianmall.aashop.fcomment.dagger.ShopCommentListFragmentModel;
import com.zenmelia.taojianmall.aashop.fcomment.implpresent.ImplShopCommentListFragment;
import com.zenmelia.taojianmall.aashop.fcomment.uiactivity.ShopCommentDetailActivity;
import com.zenmelia.taojianmall.widget.reflash.NeedReflash;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ShopCommentListFragment extends BaseNewFragment implements NeedReflash, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    RecyclerView mRecyclerView;

    @Inject
    ImplShopCommentListFragment implFragment;
    SmartRefreshLayout mRefreshLayout;

    MultiStateView multiStateView;

    private ShopEvaluateManageAdapter mAdapter;

    /**
     * Stays 0 until initData reads the "type" argument, and is sent with every request.
     */
    private int mDeal_status = 0;

    /**
     * These stay null until setData runs, and are passed to the presenter as they are.
     */
    private String mCate_id, mGoods_id, mSearch;

    /**
     * The same list object backs the adapter, so it is refilled in place and never replaced; click
     * positions index into it.
     */
    private List<ShopCommentItem> mList = new ArrayList<>();

    /**
     * Stores the status under "type", the key that initData reads with a default of 0.
     */
    public static ShopCommentListFragment getInstance(int meal_status) {
        ShopCommentListFragment fragment = new ShopCommentListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", meal_status);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * New filters restart at page 1 before loading, so a new search never asks for a later page.
     */
    public void setData(String cate_id, String goods_id, String search) {
        this.mCate_id = cate_id;
        this.mGoods_id = goods_id;
        this.mSearch = search;
        page = 1;
        getDataWhenVisible();
    }

    @Override
    protected void initData() {
        // mAdapter is set in initView, so this method relies on initView having run first.
        mDeal_status = getArguments().getInt("type", 0);
        mAdapter.setType(mDeal_status);

    }

    @Override
    public void getDataWhenVisible() {
        super.getDataWhenVisible();
        implFragment.getEvaluateData(mCate_id, mGoods_id, mDeal_status, mSearch, page);
    }

    @Override
    protected void initView() {


        // Injection has to run before the listeners below and any load, because each of them calls
        // implFragment.
        DaggerShopCommentListFragmentComponent.builder()
                .shopCommentListFragmentModel(new ShopCommentListFragmentModel(this))
                .build().inject(this);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new ShopEvaluateManageAdapter(mList);
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnItemChildClickListener(this);
        mRecyclerView.setAdapter(mAdapter);

        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                page++;
                implFragment.getEvaluateData(mCate_id, mGoods_id, mDeal_status, mSearch, page);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {

                // Pull-to-refresh starts again from page 1 and turns load-more back on after
                // loadMoreCoplete turned it off.
                page = 1;
                mRefreshLayout.setEnableLoadMore(true);//防止禁用后无法使用;
                implFragment.getEvaluateData(mCate_id, mGoods_id, mDeal_status, mSearch, page);
            }
        });
        // The retry button sits in the error view that loadFaile shows, and it reloads from page
        // 1.
        multiStateView.getView(MultiStateView.VIEW_STATE_ERROR).findViewById(R.id.retry).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                page = 1;
                implFragment.getEvaluateData(mCate_id, mGoods_id, mDeal_status, mSearch, page);
            }
        });
    }

    @Override
    public void loadMoreCoplete() {
        // Load-more stays off until the next pull-to-refresh turns it back on.
        mRefreshLayout.setEnableLoadMore(false);//禁用加载更多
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
     * The incoming page replaces the current rows. An empty list, for example, gives size 0 and
     * shows the empty state view instead of a blank list.
     */
    public void getCommentListSuccess(List<ShopCommentItem> list) {
        mList.clear();
        mList.addAll(list);
        mAdapter.notifyDataSetChanged();


        if (mList.size() == 0)
            multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
        else
            multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes mList, the same list the adapter displays.
        ShopCommentDetailActivity.start(getContext(), mList.get(position).getEva_id());
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Dispatches on the clicked child's id. The first two actions take the row's eva_id;
        // delete-all takes no item.
        switch (view.getId()) {
            case R.id.rbtn_evaluate:
                implFragment.toSetStateAready(mList.get(position).getEva_id());
                break;
            case R.id.rbtn_delete:
                implFragment.toDeleteCommentAready(mList.get(position).getEva_id());
                break;
            case R.id.rbtn_deleteAll:
                implFragment.toDeleteCommentAllAready();
                break;

        }
    }

    /**
     * Reloads with the current filters and the current page value; page is not reset to 1 here.
     */
    public void toSetStateAreadySuccess() {
        //刷新当前tab
        getDataWhenVisible();
    }

    public void toDeleteCommentAreadySuccess() {
        //刷新当前tab
        getDataWhenVisible();
    }

    public void toDeleteCommentAllAreadySuccess() {
        //刷新当前tab
        getDataWhenVisible();
    }

    @Override
    public int setLayoutId() {
        return com.zenmelia.taojianmall.R.layout.fragment_shop_comment_list;
    }
}
