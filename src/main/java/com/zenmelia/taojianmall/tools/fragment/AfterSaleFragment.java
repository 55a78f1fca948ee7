/*
 * Shows the user's no-sale orders as a paged list with pull-to-refresh and empty and error states.
 * getInstance stores type and title in the arguments; initView reads them back, and only type 0
 * builds the adapter and loads data. index fetches the first page and replaces the rows, while the
 * load-more listener increments page, appends results and rolls page back on failure. Tapping a
 * row's apply button opens SaleAddActivity with that row's rec_id.
 */
package com.zenmelia.taojianmall.tools.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import com.zenlenix.base.BaseFragment;
import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.baserx.RxSchedulers;
import com.zenlenix.baserx.RxSubscriber;
import com.zenlenix.uitls.CommonUtils;
import com.zenlenix.uitls.NoBugLinearLayoutManager;
import com.kennyc.view.MultiStateView;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.api.server.ServerApi;
import com.zenmelia.taojianmall.tools.activity.SaleAddActivity;
import com.zenmelia.taojianmall.tools.adapter.AfterSaleAdapter;
import com.zenmelia.taojianmall.tools.bean.AfterSaleObj;
import com.zenmelia.taojianmall.tools.bean.NoSaleObj;
import com.zenmelia.taojianmall.util.UserUtils;

import java.util.ArrayList;
import java.util.List;

public class AfterSaleFragment extends BaseFragment {
    /**
     * These three views are filled by the view binder before initView runs.
     */
    RecyclerView recyclerView;
    SwipeRefreshLayout swipeRefresh;
    MultiStateView multiStateView;
    AfterSaleAdapter adapter;
    /**
     * Set from type in initView and handed to the adapter so convert picks the matching binding
     * branch.
     */
    int layout_id;
    private String mTitle;
    int type = 0;

    /**
     * Values go into fields and into the arguments Bundle, from which a fragment re-created by
     * the system restores its type and title.
     */
    public static AfterSaleFragment getInstance(String title, int type) {
        AfterSaleFragment sf = new AfterSaleFragment();
        sf.mTitle = title;
        sf.type = type;
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putInt("type", type);
        sf.setArguments(args);
        return sf;
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        // Arguments win over the fields set in getInstance, so a fragment recreated by the system
        // gets back the same type and title.
        Bundle args = getArguments();
        if (args != null) {
            mTitle = args.getString("title");
            type = args.getInt("type");
        }
        // Only type 0 sets up the list and requests data; any other type leaves the RecyclerView
        // without an adapter.
        if (type == 0) {
            layout_id = R.layout.item_no_sale;
            recyclerInit();
            index();
        }
    }

    private void recyclerInit() {
        // layout_id must be set before this call, because the adapter's convert branches on the
        // layout ID it was given.
        adapter = new AfterSaleAdapter(layout_id);
        recyclerView.setLayoutManager(new NoBugLinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The cast holds because index only ever fills the adapter with NoSaleObj instances.
            NoSaleObj item = (NoSaleObj) adapter.getItem(position);
            switch (view.getId()) {
                case R.id.rbtn_apply:
                    //申请售后
                    Intent intent = new Intent(getActivity(), SaleAddActivity.class);
                    // rec_id tells SaleAddActivity which order line the request is for.
                    intent.putExtra("rec_id", item.getRec_id());
                    startActivity(intent);
                    break;
            }
        });
        swipeRefresh.setOnRefreshListener(() -> {
            // A refresh starts paging over, so a later load-more asks for page 2 again.
            page = 1;
            index();
        });
        adapter.setOnLoadMoreListener(() -> {
            // A first page shorter than pageSize means nothing remains; for example, with pageSize
            // 10 and 7 rows loaded, loading ends without a request.
            if (adapter.getData().size() < pageSize) {
                adapter.loadMoreEnd();
                adapter.removeAllFooterView();
            } else {
                // page is raised before the request, so the call asks for the next page.
                page++;
                mRxManager.add(ServerApi.getInstance().noSale(UserUtils.getToken(), page + "", pageSize + "")
                        .compose(RxSchedulers.io_main())
                        .subscribe(new RxSubscriber<BaseRespose<List<NoSaleObj>>>(context, false) {
                            @Override
                            protected void _onNext(BaseRespose<List<NoSaleObj>> listBaseRespose) {
                                // An empty page marks the end of the list.
                                if (listBaseRespose.getData().size() == 0) {
                                    adapter.loadMoreEnd();
                                    adapter.removeAllFooterView();
                                } else {
                                    // Appends the new page to the rows already shown and re-arms
                                    // load-more.
                                    adapter.addData(listBaseRespose.getData());
                                    adapter.loadMoreComplete();
                                    adapter.removeAllFooterView();
                                }
                            }

                            @Override
                            protected void _onData(String info) {
                                showToast(info);
                            }

                            @Override
                            protected void _onError(String message) {
                                showToast(message);
                                // Undoes the earlier increment so a retry asks for the same page
                                // again; for example, a failed request for page 3 resets page to
                                // 2. It never drops below 1.
                                page = page > 1 ? (page - 1) : page;
                                adapter.loadMoreFail();
                            }
                        }));
            }
        }, recyclerView);

    }

    private void index() {
        // Sends an empty string as the page argument rather than page, with the same pageSize used
        // by load-more.
        mRxManager.add(ServerApi.getInstance().noSale(UserUtils.getToken(), "", pageSize + "")
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseRespose<List<NoSaleObj>>>(context, false) {
                    @Override
                    protected void _onNext(BaseRespose<List<NoSaleObj>> listBaseRespose) {
                        // Stops the pull-to-refresh spinner, if it is showing, on every outcome.
                        if (swipeRefresh.isRefreshing()) {
                            swipeRefresh.setRefreshing(false);
                        }
                        if (CommonUtils.isNoEmpty(listBaseRespose.getData())) {
                            multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
                            List<NoSaleObj> data = listBaseRespose.getData();
                            // A List of NoSaleObj cannot be passed where a List of AfterSaleObj is
                            // expected, so the elements are copied into a list typed for the
                            // adapter.
                            List<AfterSaleObj> afterSaleObjs = new ArrayList<>();
                            for (NoSaleObj item : data) {
                                afterSaleObjs.add(item);
                            }
                            // Replaces every row, which discards any pages added by load-more.
                            adapter.setNewData(afterSaleObjs);
                        } else {
                            // A null or empty result switches to the empty view and leaves the old
                            // rows in the adapter.
                            multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
                        }
                    }

                    @Override
                    protected void _onData(String info) {
                        // Shows the info message and stops the spinner but leaves the view state
                        // and rows unchanged.
                        showToast(info);
                        if (swipeRefresh.isRefreshing()) {
                            swipeRefresh.setRefreshing(false);
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        showToast(message);
                        if (swipeRefresh.isRefreshing()) {
                            swipeRefresh.setRefreshing(false);
                        }
                        // A failed first load swaps the list for the error view.
                        multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
                    }
                }));

    }

    @Override
    protected int getLayoutResource() {
        // Layout that holds the three bound views.
        return R.layout.fragment_after_sale;
    }


}
