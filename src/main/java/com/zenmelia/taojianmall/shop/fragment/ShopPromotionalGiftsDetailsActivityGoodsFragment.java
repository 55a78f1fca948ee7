/*
 * Fills a RecyclerView with the items of CommonUtils.getList(5) as soon as the base fragment calls
 * initView, with no network request and no use of the arguments. recyclerInit reads the three view
 * fields, so the ViewBinder must set them before initView runs. The adapter is also created there,
 * so it is null until then.
 */
package com.zenmelia.taojianmall.shop.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import com.zenlenix.base.BaseFragment;
import com.zenlenix.uitls.CommonUtils;
import com.zenlenix.uitls.NoBugLinearLayoutManager;
import com.kennyc.view.MultiStateView;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.shop.adapter.PromotionalGiftsDetailsActivityGoodsAdapter;

public class ShopPromotionalGiftsDetailsActivityGoodsFragment extends BaseFragment {

    RecyclerView recyclerView;
    SwipeRefreshLayout swipeRefresh;
    MultiStateView multiStateView;


    PromotionalGiftsDetailsActivityGoodsAdapter adapter;

    public static ShopPromotionalGiftsDetailsActivityGoodsFragment getInstance() {
        ShopPromotionalGiftsDetailsActivityGoodsFragment fragment = new ShopPromotionalGiftsDetailsActivityGoodsFragment();
        return fragment;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_shop_promotional_gifts_details_activity_goods_layout;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        recyclerInit();
    }

    private void recyclerInit() {
        // The content state is set before the adapter is filled, because the data is local and
        // there is no loading phase to show.
        multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        adapter = new PromotionalGiftsDetailsActivityGoodsAdapter();
        recyclerView.setLayoutManager(new NoBugLinearLayoutManager(context));
        recyclerView.setAdapter(adapter);

        adapter.setNewData(CommonUtils.getList(5));
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            int id = view.getId();
        });
    }


}
