/*
 * Shows a paged, refreshable list of one store's entries, fetched with getStoreTrends, whose rows
 * open goods details when tapped. initView injects the presenter, reads the store id from the host
 * activity, wires the list and refresh layout, then requests the current page. initData takes
 * results, types each entry and fills the list; finishRefresh, finishLoadMore and loadMoreCoplete
 * drive the refresh layout and the end-of-list footer. Load-more advances the page counter and
 * refresh resets it to 1.
 */
package com.zenmelia.taojianmall.aahome.dianpu.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zenlenix.base.BaseFragment;
import com.zenlenix.uitls.CommonUtils;
import com.zenlenix.uitls.NoBugLinearLayoutManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aahome.dianpu.implpresent.ImplShopDynamicFragment;
import com.zenmelia.taojianmall.aahome.goods.GoodsDeatailsActivity;
import com.zenmelia.taojianmall.dagger.fragment.DaggerShopDynamicFragmentComponent;
import com.zenmelia.taojianmall.dagger.fragment.ShopDynamicFragmentModel;
import com.zenmelia.taojianmall.shop.activity.MyShopHomeActivity;
import com.zenmelia.taojianmall.shop.adapter.ShopDynamicAdapter;
import com.zenmelia.taojianmall.shop.bean.ShopDiscountBean;
import com.zenmelia.taojianmall.widget.reflash.NeedReflash;
import com.zenmelia.taojianmall.widget.reflash.NoMoreView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ShopDynamicFragment extends BaseFragment implements NeedReflash {

    RecyclerView recyclerView;
    SmartRefreshLayout mRfFlash;
    ShopDynamicAdapter adapter;
    /**
     * Shared with the adapter, which is built on this list, so it must be updated in place and
     * never reassigned.
     */
    private List<ShopDiscountBean> goodsList;
    private View moreView;

    @Inject
    ImplShopDynamicFragment implFragment;
    private String storeId;

    @Override
    protected void initView(Bundle savedInstanceState) {
        DaggerShopDynamicFragmentComponent.builder().shopDynamicFragmentModel(new ShopDynamicFragmentModel(this)).build().inject(this);
        storeId = ((MyShopHomeActivity) getActivity()).storeId;
        recyclerInit();
        // Must follow recyclerInit, because initData uses goodsList and adapter, which
        // recyclerInit creates.
        implFragment.getStoreTrends(storeId, page);
    }

    private void recyclerInit() {
        goodsList = new ArrayList<>();
        adapter = new ShopDynamicAdapter(goodsList);
        recyclerView.setLayoutManager(new NoBugLinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(true);
        moreView = new NoMoreView(getContext());
        adapter.addFooterView(moreView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getContext(), GoodsDeatailsActivity.class);
                // The tapped position indexes goodsList directly; the entry's nested goods
                // supplies the id passed as "goods_id".
                intent.putExtra("goods_id", goodsList.get(position).getGoods().getGoods_id());
                getContext().startActivity(intent);
            }
        });
        mRfFlash.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                implFragment.getStoreTrends(storeId, page);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts from page 1 and undoes what loadMoreCoplete did, re-enabling
                // load-more and hiding the footer.
                page = 1;
                mRfFlash.setEnableLoadMore(true);
                moreView.setVisibility(View.GONE);
                implFragment.getStoreTrends(storeId, page);
            }
        });

    }

    /**
     * Sets each bean's item type in place and returns the same list: type strings "4" to "7" all
     * map to 4, and any other type string is converted by CommonUtils.string2Int. For example "6"
     * becomes 4 and "2" becomes 2.
     */
    private List<ShopDiscountBean> initDataBean(List<ShopDiscountBean> discountBeans) {
        int desType;
        for (int i = 0; i < discountBeans.size(); i++) {
            ShopDiscountBean shopDiscountBean = discountBeans.get(i);
            if ("4".equals(shopDiscountBean.getType()) || "5".equals(shopDiscountBean.getType())
                    || "6".equals(shopDiscountBean.getType()) || "7".equals(shopDiscountBean.getType())
                    ) {
                desType = 4;
            } else {
                desType = CommonUtils.string2Int(shopDiscountBean.getType());
            }
            discountBeans.get(i).setItemType(desType);
        }
        return discountBeans;
    }


    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_shop_dynamic;
    }


    /**
     * Each call swaps the whole contents of goodsList for the typed beans of the given list and
     * redraws all rows.
     */
    public void initData(List<ShopDiscountBean> discountBeans) {
        goodsList.clear();
        goodsList.addAll(initDataBean(discountBeans));
        adapter.notifyDataSetChanged();

    }

    @Override
    public void loadMoreCoplete() {
        // Ends paging until the next refresh: load-more is disabled and the footer is shown.
        mRfFlash.setEnableLoadMore(false);
        moreView.setVisibility(View.VISIBLE);

    }

    @Override
    public void finishRefresh() {
        mRfFlash.finishRefresh();

    }

    @Override
    public void finishLoadMore() {
        mRfFlash.finishLoadMore();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        implFragment.ondestory();
    }
}
