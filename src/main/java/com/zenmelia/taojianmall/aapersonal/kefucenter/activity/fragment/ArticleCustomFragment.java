/*
 * Shows the customer-service articles of one type in a pull-to-refresh list. initView injects the
 * presenter, wires the list, retry button, refresh and row clicks, reads title and type from the
 * arguments, then asks the presenter to load. The presenter answers through
 * getArticleCustomSuccess or loadFaile. Those refill the shared mList, switch the MultiStateView
 * between content, empty and error, and end the refresh animation. Tapping a row opens the detail
 * screen for that row's custom_id.
 */
package com.zenmelia.taojianmall.aapersonal.kefucenter.activity.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zenlenix.base.BaseFragment;
import com.zenlenix.uitls.NoBugLinearLayoutManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kennyc.view.MultiStateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aapersonal.kefucenter.implpresent.ImplArticleCustomFragment;
import com.zenmelia.taojianmall.dagger.fragment.ArticleCustomFragmentModel;
import com.zenmelia.taojianmall.dagger.fragment.DaggerArticleCustomFragmentComponent;
import com.zenmelia.taojianmall.tools.activity.ArticleCustomDetailActivity;
import com.zenmelia.taojianmall.tools.adapter.ArticleCustomAdapter;
import com.zenmelia.taojianmall.tools.bean.ArticleCustomObj;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import butterknife.Bind;

/**
 * desc : 文章类型客服fragment
 */
public class ArticleCustomFragment extends BaseFragment {
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.swipe_refresh)
    SmartRefreshLayout swipeRefresh;
    @Bind(R.id.multi_state_view)
    MultiStateView multiStateView;
    @Inject
    ImplArticleCustomFragment implFragment;
    private String mTitle;
    /**
     * The adapter is built on this exact list. It is only cleared and refilled in place, never
     * reassigned, so the adapter keeps seeing the current data.
     */
    private List<ArticleCustomObj.ListBean> mList = new ArrayList<>();
    ArticleCustomAdapter adapter;
    /**
     * Starts at 1 and is overwritten from the arguments in initView. It is sent to the server on
     * the first load, on retry and on refresh.
     */
    int type = 1;

    /**
     * Stores title and type in the arguments under the keys "title" and "type", which initView
     * reads back.
     */
    public static ArticleCustomFragment newInstance(String title, int type) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putInt("type", type);
        ArticleCustomFragment fragment = new ArticleCustomFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_common_layout;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Injection must come first, because the load below and the retry and refresh listeners
        // all call implFragment.
        DaggerArticleCustomFragmentComponent.builder().articleCustomFragmentModel(new ArticleCustomFragmentModel(this))
                .build().inject(this);
        recyclerInit();

        if (getArguments() != null) {
            mTitle = getArguments().getString("title");
            // If the bundle has no "type" entry, getInt returns 0, so type becomes 0 rather than
            // keeping 1.
            type=getArguments().getInt("type");
        }

        // The first load. The list appears only when the presenter later calls
        // getArticleCustomSuccess; on failure it calls loadFaile instead.
        implFragment.getArticleCustom(type);

    }


    private void recyclerInit() {
        adapter = new ArticleCustomAdapter(mList);
        recyclerView.setLayoutManager(new NoBugLinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        //点击错误状态重新加载
        multiStateView.getView(MultiStateView.VIEW_STATE_ERROR).findViewById(R.id.retry).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // type is read when the button is tapped, so this uses the value taken from the
                // arguments, even though the listener is set before they are read.
                implFragment.getArticleCustom(type);
            }
        });

        // Only pull-to-refresh is offered. Each refresh asks for the same type again and replaces
        // the whole list.
        swipeRefresh.setEnableLoadMore(false);
        swipeRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //刷新数据
                implFragment.getArticleCustom(type);

            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast assumes each adapter item is a ListBean. The row's custom_id is passed
                // to the detail screen as the extra "custom_id".
                String custom_id = ((ArticleCustomObj.ListBean) adapter.getItem(position)).getCustom_id();
                Intent intent = new Intent(getActivity(), ArticleCustomDetailActivity.class);
                intent.putExtra("custom_id", custom_id);
                startActivity(intent);
            }
        });

    }


    /**
     * Switches to the error view, whose retry button reloads, and stops the refresh animation.
     * mList and the adapter are left as they were.
     */
    public void loadFaile() {

        multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
        swipeRefresh.finishRefresh();
    }

    /**
     * Replaces the whole list with the server result, then picks the view state. For example, 0
     * items shows the empty view and 3 items show the content. finishRefresh runs in both cases,
     * so the pull-to-refresh animation always ends.
     */
    public void getArticleCustomSuccess(List<ArticleCustomObj.ListBean> list) {
        mList.clear();
        mList.addAll(list);
        adapter.notifyDataSetChanged();
        if (mList.size()==0){
            multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
        }else {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        }

        swipeRefresh.finishRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passes the fragment's destruction on to the presenter after the base class has handled
        // it.
        implFragment.ondestory();
    }
}
