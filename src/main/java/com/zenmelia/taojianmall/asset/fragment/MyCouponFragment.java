/*
 * Shows coupon entries in a RecyclerView held inside a MultiStateView and opens
 * RedPacketIncomeDetailsActivity when an entry is tapped. The base class calls initView, which
 * builds the list through recyclerInit, so the view fields must already be bound by then. The
 * adapter starts on an empty list, so no rows show until items are added to it.
 */
package com.zenmelia.taojianmall.asset.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import com.zenlenix.base.BaseFragment;
import com.zenlenix.uitls.NoBugLinearLayoutManager;
import com.kennyc.view.MultiStateView;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.asset.activity.RedPacketIncomeDetailsActivity;
import com.zenmelia.taojianmall.asset.adapter.MyCouponAdapter;

import java.util.ArrayList;

public class MyCouponFragment extends BaseFragment {
    RecyclerView recyclerView;
    SwipeRefreshLayout swipeRefresh;
    MultiStateView multiStateView;

    MyCouponAdapter adapter;

    private String mTitle;

    public MyCouponFragment() {
    }

    /**
     * The title is kept only in the field, not in a Bundle of arguments.
     */
    public static MyCouponFragment getInstance(String title) {
        MyCouponFragment f = new MyCouponFragment();
        f.mTitle = title;
        return f;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        recyclerInit();
    }

    private void recyclerInit() {
        ArrayList<String> datas = new ArrayList<>();
        multiStateView.setViewState(2);
        adapter=new MyCouponAdapter(datas);
        recyclerView.setLayoutManager(new NoBugLinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // The lambda's own adapter parameter shadows the field, so this.adapter is needed to reach
        // the fragment's adapter. Any tap starts the same activity, with no item data passed
        // along.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            this.adapter.getItem(position).toString();
            startActivity(RedPacketIncomeDetailsActivity.class);
        });
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_my_coupon;
    }
}
