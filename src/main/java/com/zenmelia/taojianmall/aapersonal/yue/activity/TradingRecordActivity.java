/*
 * Lists the account's trading records in a paged list with pull-to-refresh. initView injects
 * implActivity, sets up the list and requests page 1. Refresh resets page to 1 and turns load-more
 * back on, load-more increments page, and both ask implActivity for that page. Results return
 * through getDataSuccess, loadMoreCoplete, finishRefresh, finishLoadMore and loadFaile, which
 * update the list, the refresh layout and the state view. Tapping a row opens its details by a_id.
 */
package com.zenmelia.taojianmall.aapersonal.yue.activity;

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
import com.zenmelia.taojianmall.aapersonal.yue.adapter.TradingRecordAdapter;
import com.zenmelia.taojianmall.aapersonal.yue.implpresent.ImplTradingRecordActivity;
import com.zenmelia.taojianmall.dagger.activity.DaggerTradingRecordActivityComponent;
import com.zenmelia.taojianmall.dagger.activity.TradingRecordActivityModel;
import com.zenmelia.taojianmall.me.bean.AccountLog;
import com.zenmelia.taojianmall.util.ItemDecorationUtils;
import com.zenmelia.taojianmall.widget.reflash.NeedReflash;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 交易记录
 */
public class TradingRecordActivity extends BaseActivity implements NeedReflash {
    RecyclerView recyclerView;
    private List<AccountLog> mList = new ArrayList<>();
    /**
     * The page of the most recent request, starting at 1. Refresh and load-more change it before
     * they call getData.
     */
    private int page = 1;
    TradingRecordAdapter adapter;
    SmartRefreshLayout mRefreshLayout;
    MultiStateView multiStateView;
    @Inject
    ImplTradingRecordActivity implActivity;
    @Override
    protected void initView(Bundle savedInstanceState) {
        // Must come before getData below, which uses implActivity.
        DaggerTradingRecordActivityComponent.builder().tradingRecordActivityModel(new TradingRecordActivityModel(this)).build().inject(this);
        setTitle("交易记录");
        recyclerInit();
        implActivity.getData(page);

    }

    private void recyclerInit() {
        // Retry button inside MultiStateView's state-1 view. It requests the page that failed
        // again, which page still holds.
        multiStateView.getView(1).findViewById(R.id.retry).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                implActivity.getData(page);
            }
        });
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is raised before the request, so after a failed load-more it still holds
                // the failed page, which the retry button requests again.
                page++;
                implActivity.getData(page);
            }


            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                // Turns load-more back on, since loadMoreCoplete switches it off.
                mRefreshLayout.setEnableLoadMore(true);
                implActivity.getData(page);
            }
        });
        adapter = new TradingRecordAdapter(mList);
        recyclerView.setLayoutManager(new NoBugLinearLayoutManager(this));
        ItemDecorationUtils itemDecorationUtils = new ItemDecorationUtils();
        itemDecorationUtils.setDividerHeight(5);
        recyclerView.addItemDecoration(itemDecorationUtils);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> {

            // this.adapter means the activity's field, because the lambda's own adapter parameter
            // hides that name.
            TradingRecordDetailsActivity.start(TradingRecordActivity.this,this.adapter.getItem(position).getA_id());

        });
    }
    /**
     * Replaces mList with exactly datas on every call, whatever page was requested. Zero rows
     * switch to the empty view, and one or more rows show the content.
     */
    public void getDataSuccess(List<AccountLog> datas) {
        mList.clear();
        mList.addAll(datas);
        adapter.notifyDataSetChanged();
        if (mList.size() == 0) {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
        } else {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        }
    }

    public int getLayoutId() {
        return R.layout.activity_trading_record;
    }

    @Override
    public void loadMoreCoplete() {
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

    /**
     * Switches to the error view, whose retry button asks for the current page again.
     */
    public void loadFaile() {
        multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Lets implActivity clean up once the base teardown has run.
        implActivity.ondestory();
    }
}
