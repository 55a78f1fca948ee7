/*
 * Shows a paged list of point records from integralIndex, with pull-to-refresh, load-more, and a
 * MultiStateView for content, empty and error. The tab title picks the type filter sent with every
 * request. getData always fetches page 1 and replaces the rows, while load-more raises the shared
 * page counter and appends, stepping it back on failure. A successful first page also passes the
 * total and frozen points to the host, which must therefore be an IntegralActivity. A SignDetail
 * event on EventBus reloads from page 1.
 */
package com.zenmelia.taojianmall.asset.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import com.zenlenix.base.BaseFragment;
import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.baserx.RxSchedulers;
import com.zenlenix.baserx.RxSubscriber;
import com.zenlenix.uitls.NoBugLinearLayoutManager;
import com.zenlenix.utilcode.util.ToastUtils;
import com.kennyc.view.MultiStateView;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.api.server.ServerApi;
import com.zenmelia.taojianmall.asset.activity.IntegralActivity;
import com.zenmelia.taojianmall.asset.adapter.IntegralAdapter;
import com.zenmelia.taojianmall.asset.bean.IntegralIndexBean;
import com.zenmelia.taojianmall.bean.SignDetail;
import com.zenmelia.taojianmall.util.UserUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/*****************************************
 * 功能描述:我的积分
 ******************************************/
public class IntegralFragment extends BaseFragment {

    /**
     * These are filled in by the matching ViewBinder and must be bound before initView runs
     * recyclerInit.
     */
    RecyclerView recyclerView;
    SwipeRefreshLayout swipeRefresh;
    MultiStateView multiStateView;

    /**
     * mTitle comes straight from getInstance, or from the "title" argument when the fragment was
     * rebuilt without that call. type is the filter derived from it.
     */
    private String mTitle;
    private String type;

    IntegralAdapter adapter;

    /**
     * The title is kept both in the field and in the arguments Bundle. A fragment the system
     * recreates from its arguments can then still recover it in initView.
     */
    public static IntegralFragment getInstance(String title) {
        IntegralFragment fragment = new IntegralFragment();
        fragment.mTitle = title;
        Bundle args = new Bundle();
        args.putString("title", title);
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * A sign-in elsewhere posts SignDetail. Resetting page to 1 first means the next load-more
     * after this reload asks for page 2.
     */
    @Subscribe
    public void event(SignDetail response) {
        page = 1;
        getData();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        // The Bundle is only consulted when the field is empty, which is the case after recreation
        // through the default constructor.
        if (mTitle == null && getArguments() != null) {
            mTitle = getArguments().getString("title");
        }
        // "全部" sends type "2" and "收入" sends type "1". Any other title leaves type null, and null
        // is passed as is to integralIndex.
        switch (mTitle) {
            case "全部":
                type = "2";
                break;
            case "收入":
                type = "1";
                break;
        }

        // The adapter must exist before getData's callback calls setNewData on it, so recyclerInit
        // runs first.
        recyclerInit();
        getData();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the registration made in initView, so EventBus stops delivering SignDetail
        // to a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    private void recyclerInit() {

        //下拉
        swipeRefresh.setOnRefreshListener(() -> {
            page = 1;
            getData();

        });

        adapter = new IntegralAdapter();
        recyclerView.setLayoutManager(new NoBugLinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);

        //上拉加载更多
        adapter.setOnLoadMoreListener(() -> {

            // A list shorter than pageSize means the last fetch was not a full page, so there is
            // nothing more to load and no request is sent. For example, with pageSize 10 and 7
            // rows, loading ends at once.
            if (adapter.getData().size() < pageSize) {

                adapter.loadMoreEnd();
                adapter.removeAllFooterView();

            } else {

                String token = UserUtils.getToken();
                // page is raised before the request, so the call asks for the next page. The
                // failure callbacks undo the step.
                page++;
                ServerApi.getInstance().integralIndex(token, "" + page, "" + pageSize, type).compose(RxSchedulers.io_main())
                        .subscribe(new RxSubscriber<BaseRespose<IntegralIndexBean>>(context, false) {
                            @Override
                            protected void _onNext(BaseRespose<IntegralIndexBean> respose) {

                                // An empty page marks the end of the list. Otherwise the rows are
                                // appended and the footer is reset for the next pull.
                                if (respose.getData().getList().size() == 0) {
                                    adapter.loadMoreEnd();
                                    adapter.removeAllFooterView();
                                } else {
                                    adapter.addData(respose.getData().getList());
                                    adapter.loadMoreComplete();
                                    adapter.removeAllFooterView();
                                }

                            }

                            @Override
                            protected void _onData(String s) {
                                ToastUtils.showShort(s);
                                // The counter is rolled back so a retry asks for the same page
                                // again. For example, a failed page 3 returns page to 2, and page
                                // never drops below 1.
                                page = page > 1 ? page - 1 : page;
                                adapter.loadMoreFail();
                            }

                            @Override
                            protected void _onError(String message) {
                                page = page > 1 ? page - 1 : page;
                                adapter.loadMoreFail();
                            }
                        });
            }
        }, recyclerView);


    }

    private void getData() {

        String token = UserUtils.getToken();
        // Page "1" is sent literally rather than page, so refreshes always rebuild from the top.
        ServerApi.getInstance().integralIndex(token, "1", "" + pageSize, type).compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseRespose<IntegralIndexBean>>(context, false) {
                    @Override
                    protected void _onNext(BaseRespose<IntegralIndexBean> respose) {

                        // setNewData replaces all rows only when the first page has data. An empty
                        // result just shows the empty view and leaves the adapter's rows
                        // untouched.
                        if (respose.getData().getList().size() > 0) {
                            multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
                            adapter.setNewData(respose.getData().getList());
                        } else {
                            multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
                        }
                        if (swipeRefresh.isRefreshing())
                            swipeRefresh.setRefreshing(false);

                        ((IntegralActivity)getActivity()).setData(respose.getData().getIntegral(),respose.getData().getIntegral_frozen());

                    }

                    @Override
                    protected void _onData(String s) {
                        ToastUtils.showShort(s);
                        if (swipeRefresh.isRefreshing())
                            swipeRefresh.setRefreshing(false);
                    }

                    @Override
                    protected void _onError(String message) {
                        // A request error swaps the whole list for the error view. A message from
                        // _onData only shows a toast and keeps the current state.
                        multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
                        if (swipeRefresh.isRefreshing())
                            swipeRefresh.setRefreshing(false);
                    }
                });

    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_integral;
    }
}
