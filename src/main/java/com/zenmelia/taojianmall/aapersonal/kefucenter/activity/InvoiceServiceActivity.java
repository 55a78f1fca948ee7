/*
 * Shows a paged list of invoice entries with pull-to-refresh, load-more, and empty and error
 * states. initView injects the presenter with Dagger, and then recyclerInit builds the list and
 * makes the first request. upDataRccView, loadFaile and the NeedReflash methods are the hooks
 * through which results reach the screen. The page field tracks position: refresh and retry reset
 * it to 1, and load-more increments it.
 */
package com.zenmelia.taojianmall.aapersonal.kefucenter.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zenlenix.base.BaseActivity;
import com.zenlenix.uitls.NoBugLinearLayoutManager;
import com.kennyc.view.MultiStateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aapersonal.kefucenter.adapter.InvoiceServiceAdapter;
import com.zenmelia.taojianmall.aapersonal.kefucenter.implpresent.ImplInvoiceServiceActivity;
import com.zenmelia.taojianmall.dagger.activity.DaggerInvoiceServiceActivityComponent;
import com.zenmelia.taojianmall.dagger.activity.InvoiceServiceActivityModel;
import com.zenmelia.taojianmall.obj.InvoiceIndexObj;
import com.zenmelia.taojianmall.widget.reflash.NeedReflash;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class InvoiceServiceActivity extends BaseActivity implements NeedReflash {
    @Inject
    ImplInvoiceServiceActivity implActivity;
    private List<InvoiceIndexObj> mList = new ArrayList<>();
    InvoiceServiceAdapter adapter;
    RecyclerView recyclerView;
    SmartRefreshLayout mRefreshLayout;
    MultiStateView multiStateView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invoice_service;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Injection must happen before recyclerInit, because that method calls
        // implActivity.getDataList. The module receives this activity.
        DaggerInvoiceServiceActivityComponent.builder().invoiceServiceActivityModel(new InvoiceServiceActivityModel(this)).build().inject(this);
        setTitle("发票服务");
        recyclerInit();
    }

    private void recyclerInit() {
        adapter = new InvoiceServiceAdapter(mList);
        recyclerView.setLayoutManager(new NoBugLinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // The error-state view is fetched up front so its retry button can restart loading from
        // page 1.
        View inflate = multiStateView.getView(MultiStateView.VIEW_STATE_ERROR);
        inflate.findViewById(R.id.retry).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                page = 1;
                implActivity.getDataList(page);
            }
        });

        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number is increased before the request, so if page is 2, page 3 is
                // fetched.
                page += 1;
                implActivity.getDataList(page);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                // Turns load-more back on after loadMoreCoplete has switched it off.
                mRefreshLayout.setEnableLoadMore(true);
                implActivity.getDataList(page);
            }
        });
        implActivity.getDataList(page);
    }

    /**
     * Replaces the whole list with the given entries instead of appending them, then picks the
     * empty or content state based on the resulting size.
     */
    public void upDataRccView(List<InvoiceIndexObj> list) {
        mList.clear();
        mList.addAll(list);
        adapter.notifyDataSetChanged();
        if (mList.size() == 0) {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
        } else {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        }
    }

    @Override
    public void loadMoreCoplete() {
        // Load-more stays off until the next refresh turns it back on.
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
        // The error state shows the retry button that was wired in recyclerInit.
        multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Shutdown of pending work is left to the presenter.
        implActivity.ondestory();
    }
}
