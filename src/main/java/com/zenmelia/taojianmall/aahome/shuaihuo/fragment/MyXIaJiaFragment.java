/*
 * Shows a paged list of ShuaiHuoItem entries fetched by getSimpleXiajiaList, with pull-to-refresh
 * and load-more, and sends item actions to the injected presenter mImplMyXIaJiaFragment. initView
 * injects the presenter first, wires the adapter and listeners, then loads page 1 once. Later
 * reloads go through getDataWhenVisible, which resets the page to 1 once the first flag has been
 * cleared. New data arrives through upDataRccView, which refills mList and switches the
 * MultiStateView. The remaining public methods drive the refresh layout, the failure state and the
 * host activity's tab title.
 */
package com.zenmelia.taojianmall.aahome.shuaihuo.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.zenlenix.base.BaseFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kennyc.view.MultiStateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aahome.goods.GoodsDeatailsActivity;
import com.zenmelia.taojianmall.aahome.shuaihuo.activity.ShuaiHuoFragmentActivity;
import com.zenmelia.taojianmall.aahome.shuaihuo.activity.SimplePostGoodsActivity;
import com.zenmelia.taojianmall.aahome.shuaihuo.adapter.MyXIaJiaFragmentListAdapter;
import com.zenmelia.taojianmall.aahome.shuaihuo.bean.ShuaiHuoItem;
import com.zenmelia.taojianmall.aahome.shuaihuo.dagger.DaggerMyXIaJiaFragmentComponent;
import com.zenmelia.taojianmall.aahome.shuaihuo.dagger.MyXIaJiaFragmentModel;
import com.zenmelia.taojianmall.aahome.shuaihuo.implpresent.ImplMyXIaJiaFragment;
import com.zenmelia.taojianmall.widget.reflash.NeedReflash;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MyXIaJiaFragment extends BaseFragment implements NeedReflash{
    public static MyXIaJiaFragment getInstance(String title){
        MyXIaJiaFragment myFragment=new MyXIaJiaFragment();
        return myFragment;
    }
    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_common_layout;
    }

    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;

    @Bind(R.id.swipe_refresh)
    SmartRefreshLayout mRefreshLayout;
    @Bind(R.id.multi_state_view)
    MultiStateView multiStateView;
    private MyXIaJiaFragmentListAdapter mRecyclerAdapter;
    /**
     * Backing list given to the adapter; both click handlers index into it by adapter position, so
     * upDataRccView refills it in place.
     */
    private List<ShuaiHuoItem> mList=new ArrayList<>();
    /**
     * True until the first getDataWhenVisible call; while it is true, that call sends no request
     * because initView has already asked for page 1.
     */
    private boolean first = true;

    @Inject
    ImplMyXIaJiaFragment mImplMyXIaJiaFragment;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Injection has to run before anything below, because the listeners and the initial load
        // all call mImplMyXIaJiaFragment.
        DaggerMyXIaJiaFragmentComponent.builder()
                .myXIaJiaFragmentModel(new MyXIaJiaFragmentModel(this))
                .build()
                .inject(this);
        mRecyclerAdapter=new MyXIaJiaFragmentListAdapter(mList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(mRecyclerAdapter);
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is advanced before the request, so after a fresh page-1 load the first
                // load-more asks for page 2.
                page+=1;
                mImplMyXIaJiaFragment.getSimpleXiajiaList(page,10);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Turns load-more back on, because loadMoreCoplete may have switched it off, then
                // reloads from page 1 through getDataWhenVisible.
                mRefreshLayout.setEnableLoadMore(true);
                getDataWhenVisible();
            }
        });
       mRecyclerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
           @Override
           public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
               GoodsDeatailsActivity.start(getActivity(), mList.get(position).getGoodsId());
           }
       });
       mRecyclerAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
           @Override
           public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
               ShuaiHuoItem shuaiHuoItem=mList.get(position);
               switch (view.getId()) {
                   case R.id.rbtn_cxfb:
                       // An item whose ifShow is "2" is sent to toXiaJia with type "1"; any other
                       // value opens SimplePostGoodsActivity with the whole item. Clicks on other
                       // child ids do nothing.
                       if ("2".equalsIgnoreCase(shuaiHuoItem.getIfShow())) {
                           mImplMyXIaJiaFragment.toXiaJia("1",shuaiHuoItem.getGoodsId());
                       }else{
                           SimplePostGoodsActivity.start(getActivity(),mList.get(position));
                       }
                       break;
                   case R.id.rbtn_sc:
                       mImplMyXIaJiaFragment.toDeletedGoods(shuaiHuoItem.getGoodsId());
                       break;
               }
           }
       });
       // Only a pass with first still true loads page 1 here; after getDataWhenVisible has run,
       // reloads go through that method instead.
       if(first){
           mImplMyXIaJiaFragment.getSimpleXiajiaList(1,10);
       }
    }

    /**
     * 对用户可见时才就行访求数据
     */
    @Override
    public void getDataWhenVisible() {
        super.getDataWhenVisible();
        if(!first){
            //第一次创建的时候，在initView方法中已经请求过，此处去他是第一次。因刷新差数据
            page=1;
            mImplMyXIaJiaFragment.getSimpleXiajiaList(page,10);
        }
        // Cleared after every call, so only the very first call skips its request. An action
        // callback that arrives before this has ever run only clears the flag and does not reload.
        first=false;
    }

    public void upDataRccView(List<ShuaiHuoItem> list) {
        // Copies the entries instead of keeping the caller's list, so mList stays the same
        // instance the adapter and click handlers use.
        mList.clear();
        mList.addAll(list)  ;
        mRecyclerAdapter.notifyDataSetChanged();
        // An empty result sets state 2 on the MultiStateView and anything else sets state 0; for
        // example, a reload after the last item is deleted switches to state 2.
        if(mList.size()==0)
        {
            multiStateView.setViewState(2);
        }else{
            multiStateView.setViewState(0);
        }
    }
    /**
     * Both action callbacks reload only on success; on failure the list stays as it is.
     */
    public void isToXiaJiaSuccessSuccess(boolean isSuccess){
        if(isSuccess){
           getDataWhenVisible();
        }
    }
    public void isToDeletedGoodsSuccess(boolean isSuccess){
        if(isSuccess){
            getDataWhenVisible();
        }
    }

    @Override
    public void loadMoreCoplete() {
        // Disables load-more until onRefresh turns it back on.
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
        multiStateView.setViewState(1);
    }

    /**
     * Casts the host to ShuaiHuoFragmentActivity, so hosting this fragment in any other activity
     * throws ClassCastException; the count goes to tab index 2.
     */
    public void updataTabCount(String count) {
        ((ShuaiHuoFragmentActivity)getActivity()).updataTabTitle(2,count);
    }
}
