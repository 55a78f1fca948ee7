/*
 * Shows one store's home page as a two-column grid of mixed items, with refresh and paging, and
 * sends a couponGet request when a coupon item is tapped. initView injects the presenter,
 * registers the refresh listeners, reads the store id from the host activity, builds the adapter
 * with a footer and span rules, then loads the first page. initAllData takes results,
 * getCouponSuccess reloads after a coupon request, and the NeedReflash callbacks drive the refresh
 * layout and footer. baseItemList is shared by the adapter, the span lookup and the click handler.
 */
package com.zenmelia.taojianmall.aahome.dianpu.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zenlenix.base.BaseFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aahome.dianpu.adapter.ShopShouYeAdapter;
import com.zenmelia.taojianmall.aahome.dianpu.implpresent.ImplShopMyFragment;
import com.zenmelia.taojianmall.bean.BaseItem;
import com.zenmelia.taojianmall.dagger.fragment.DaggerShopMyHomeFragmentComponent;
import com.zenmelia.taojianmall.dagger.fragment.ShopMyHomeFragmentModel;
import com.zenmelia.taojianmall.shop.activity.MyShopHomeActivity;
import com.zenmelia.taojianmall.shop.bean.StoreIndexBean;
import com.zenmelia.taojianmall.widget.reflash.NeedReflash;
import com.zenmelia.taojianmall.widget.reflash.NoMoreView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ShopMyHomeFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener, NeedReflash {

    RecyclerView rvShop;
    SmartRefreshLayout mRefreshLayout;
    List<StoreIndexBean.StoreGoodsBean> goodsList = new ArrayList<>();

    @Inject
    ImplShopMyFragment implFfragment;

    private NoMoreView noMoreView;
    private String storeId;
    private ShopShouYeAdapter shopShouYeAdapter;
    /**
     * Serves as the adapter's data. The span lookup and the click handler index into this list by
     * position, so it is only ever cleared and refilled, never replaced.
     */
    private List<BaseItem> baseItemList = new ArrayList<>();
    List<StoreIndexBean.StoreGoodsBean> advBeans;

    private int page = 1;

    @Override
    protected void initView(Bundle savedInstanceState) {
        DaggerShopMyHomeFragmentComponent.builder().shopMyHomeFragmentModel(new ShopMyHomeFragmentModel(this)).build().inject(this);
        // These callbacks read storeId and noMoreView, which are assigned further down in
        // initView.
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                implFfragment.getStoreIndex(storeId, page);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                mRefreshLayout.setEnableLoadMore(true);
                noMoreView.setVisibility(View.GONE);
                implFfragment.getStoreIndex(storeId, page);
            }
        });
        storeId = ((MyShopHomeActivity) getActivity()).storeId;
        shopShouYeAdapter = new ShopShouYeAdapter(baseItemList);
        noMoreView = new NoMoreView(getContext());
        shopShouYeAdapter.addFooterView(noMoreView);
        // Two spans per row: an item given span 2 fills a whole row, and items given span 1 sit
        // two side by side.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        rvShop.setLayoutManager(gridLayoutManager);
        rvShop.setAdapter(shopShouYeAdapter);
        shopShouYeAdapter.setSpanSizeLookup(new BaseQuickAdapter.SpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int i) {
                int viewType = baseItemList.get(i).getItemType();
                // item types 0, 1 and 2 span the full row
                if (viewType == 1 || viewType == 2 ||
                        viewType == 0) {
                    return 2;
                }
                return 1;
            }
        });
        shopShouYeAdapter.setOnItemClickListener(this);

        implFfragment.getStoreIndex(storeId, page);
    }


    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_shop_my_home;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        int type = baseItemList.get(position).getItemType();
        // item type 0 is a coupon
        if (type == 0) {
            // A type 0 item is expected to be a CouponBean; the cast throws ClassCastException if
            // another BaseItem subclass carries that type.
            StoreIndexBean.CouponBean couponBean = (StoreIndexBean.CouponBean) baseItemList.get(position);
            implFfragment.couponGet(couponBean.getCoupon_id());
        }
    }


    /**
     * A null list is ignored and the current items stay; otherwise the items are replaced in place
     * so the adapter sees the change.
     */
    public void initAllData(List<BaseItem> baseItems) {
        if (baseItems != null) {
            baseItemList.clear();
            baseItemList.addAll(baseItems);
            shopShouYeAdapter.notifyDataSetChanged();
        }


    }

    /**
     * Reloads the page held in page, not page 1, so the listing reflects the coupon request.
     */
    public void getCouponSuccess() {
        implFfragment.getStoreIndex(storeId, page);
    }

    @Override
    public void loadMoreCoplete() {
        // Ends paging until the next refresh, which re-enables load-more and hides the footer
        // again.
        mRefreshLayout.setEnableLoadMore(false);
        noMoreView.setVisibility(View.VISIBLE);
    }

    @Override
    public void finishRefresh() {
        mRefreshLayout.finishRefresh();
    }

    @Override
    public void finishLoadMore() {
        mRefreshLayout.finishLoadMore();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        implFfragment.ondestory();
    }

}
