/*
 * Shows, on a single pull-to-refresh page, the list that promIndex returns for one store. initView
 * injects the presenter through a Dagger component, takes the store id from the host activity,
 * sets up the list with a footer and requests the data. initData and finishRefresh are the public
 * entry points that show results and stop the refresh spinner. Load-more is switched off, so its
 * two callbacks do nothing.
 */
package com.zenmelia.taojianmall.aahome.dianpu.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zenlenix.base.BaseFragment;
import com.zenlenix.uitls.NoBugLinearLayoutManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aahome.dianpu.implpresent.ImplShopDiscountFragment;
import com.zenmelia.taojianmall.dagger.fragment.DaggerShopDiscountFragmentComponent;
import com.zenmelia.taojianmall.dagger.fragment.ShopDiscountFragmentModel;
import com.zenmelia.taojianmall.shop.activity.MyShopHomeActivity;
import com.zenmelia.taojianmall.shop.adapter.ShopDiscountAdapter;
import com.zenmelia.taojianmall.shop.bean.PromIndexBean;
import com.zenmelia.taojianmall.widget.reflash.NeedReflash;
import com.zenmelia.taojianmall.widget.reflash.NoMoreView;

import java.util.List;

import javax.inject.Inject;

public class ShopDiscountFragment extends BaseFragment implements NeedReflash {

    RecyclerView rvHomeGoodsYouLikes;
    SmartRefreshLayout mRfFlash;
    ShopDiscountAdapter adapter;
    private NoMoreView noMoreView;
    @Inject
    ImplShopDiscountFragment implFragment;
    private String storeId;

    @Override
    protected void initView(Bundle savedInstanceState) {
        DaggerShopDiscountFragmentComponent.builder().shopDiscountFragmentModel(new ShopDiscountFragmentModel(this)).build().inject(this);
        // The host activity must be a MyShopHomeActivity, otherwise this cast throws
        // ClassCastException; the id is read once and reused by every refresh.
        storeId = ((MyShopHomeActivity) getActivity()).storeId;
        adapter = new ShopDiscountAdapter();
        noMoreView = new NoMoreView(getContext());
        adapter.addFooterView(noMoreView);
        rvHomeGoodsYouLikes.setLayoutManager(new NoBugLinearLayoutManager(context));
        rvHomeGoodsYouLikes.setAdapter(adapter);
        rvHomeGoodsYouLikes.setHasFixedSize(true);
        mRfFlash.setEnableLoadMore(false);
        mRfFlash.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                implFragment.promIndex(storeId);
            }
        });
        // First load; it relies on the injection above having already set implFragment.
        implFragment.promIndex(storeId);
    }

    /**
     * Replaces the adapter's whole data set with the given list and reveals the footer, which then
     * stays visible after every load.
     */
    public void initData(List<PromIndexBean> promIndexBeans) {
        adapter.setNewData(promIndexBeans);
        noMoreView.setVisibility(View.VISIBLE);
    }


    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_shop_discount;

    }

    @Override
    public void loadMoreCoplete() {

    }

    @Override
    public void finishRefresh() {
        mRfFlash.finishRefresh();
    }

    @Override
    public void finishLoadMore() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passes the destroy event on to the presenter after the base class has handled it.
        implFragment.ondestory();
    }
}
