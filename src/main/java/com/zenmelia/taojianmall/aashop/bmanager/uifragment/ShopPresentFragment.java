/*
 * Shows a shop's goods as a list and passes user actions to the injected ImplShopPresentFragment.
 * initView injects that object, attaches an adapter over listData, and hooks up item clicks, the
 * retry button and refresh or load-more, each of which requests a page of goods through it.
 * upDataRccView, loadFaile and the finish methods update the list, the adapter and the
 * MultiStateView. The page field is shared by all these listeners.
 */
package com.zenmelia.taojianmall.aashop.bmanager.uifragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import com.zenlenix.base.BaseFragment;
import com.kennyc.view.MultiStateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aahome.goods.GoodsDeatailsActivity;
import com.zenmelia.taojianmall.aashop.bmanager.adapter.ShopPresentGoodsManageAdapter;
import com.zenmelia.taojianmall.aashop.bmanager.dagger.DaggerShopPresentFragmentComponent;
import com.zenmelia.taojianmall.aashop.bmanager.dagger.ShopPresentFragmentModel;
import com.zenmelia.taojianmall.aashop.bmanager.implpresent.ImplShopPresentFragment;
import com.zenmelia.taojianmall.shop.bean.GoodsManageBean;
import com.zenmelia.taojianmall.widget.reflash.NeedReflash;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import butterknife.Bind;

public class ShopPresentFragment extends BaseFragment implements NeedReflash {
    @Inject
    ImplShopPresentFragment implFragment;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.swipe_refresh)
    SmartRefreshLayout mRefreshLayout;
    @Bind(R.id.multi_state_view)
    MultiStateView multiStateView;
    /**
     * Page number sent with the next request: it starts at 1, goes back to 1 on refresh, on retry
     * and in the success methods, and goes up by one on each load-more.
     */
    private int page = 1;

    public static ShopPresentFragment getInstance() {
        ShopPresentFragment fra = new ShopPresentFragment();
        return fra;
    }

    private ShopPresentGoodsManageAdapter adapter;
    public int oneIndex = 0;
    /**
     * This is the list given to the adapter; upDataRccView changes it in place and then calls
     * notifyDataSetChanged rather than swapping in a new list.
     */
    private List<GoodsManageBean.ListBean> listData = new ArrayList<>();

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_only_recyclerview;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Injection comes first because every listener set up below calls implFragment; the module
        // is given this fragment.
        DaggerShopPresentFragmentComponent.builder()
                .shopPresentFragmentModel(new ShopPresentFragmentModel(this))
                .build().inject(this);
        adapter = new ShopPresentGoodsManageAdapter(listData);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        // The lambda's first parameter is named adapter and hides the field, so the body reaches
        // the field through this.adapter.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
                    this.adapter.getItem(position).toString();
                    String goods_id = this.adapter.getItem(position).getGoods_id();
                    // Only the delete button and the preview view do anything; clicks on other
                    // child ids fall through the switch.
                    switch (view.getId()) {
                        case R.id.rbtn_sold_deleted://删除商品
                            implFragment.toDeletedGoods(goods_id);
                            break;
                        case R.id.tv_yulan://预览
                            Intent intent = new Intent(getActivity(), GoodsDeatailsActivity.class);
                            intent.putExtra("goods_id", goods_id);
                            startActivity(intent);
                            break;
                    }

                }
        );

        // The MultiStateView's error layout must contain a view with id retry, or findViewById
        // returns null and setOnClickListener throws.
        multiStateView.getView(MultiStateView.VIEW_STATE_ERROR).findViewById(R.id.retry)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        page = 1;
                        implFragment.getStorePresentGoods(page);
                    }
                });
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with page 1 shown, a load-more sets page to 2 and then requests page 2.
                page++;
                implFragment.getStorePresentGoods(page);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                // Load-more is switched back on here because loadMoreCoplete turns it off.
                mRefreshLayout.setEnableLoadMore(true);
                implFragment.getStorePresentGoods(page);
            }
        });
        recyclerInit();
    }


    @Override
    public void getDataWhenVisible() {
        super.getDataWhenVisible();
        implFragment.getStorePresentGoods(1);
    }

    public void toShangJiaOrXiaJiaSuccess() {
        // Resets only the page counter; any reload of the list must be started elsewhere.
        page = 1;
    }

    /**
     * 删除成功
     */
    public void toDeletedGoodsSuccess() {
        page = 1;
    }

    public void upDataRccView(List<GoodsManageBean.ListBean> list) {
        // The given list replaces the current contents rather than being appended to them; a null
        // list makes addAll throw NullPointerException.
        listData.clear();
        listData.addAll(list);
        Log.e("fffffff", "upDataRccView: ________________________11111" + listData.size());
        adapter.notifyDataSetChanged();

        if (listData.size() == 0) {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
        } else {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        }
    }

    @Override
    public void loadMoreCoplete() {
        // Blocks further load-more gestures until onRefresh enables them again.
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
        multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        implFragment.ondestory();
    }

    public void getData() {
        // implFragment stays null until initView has injected it, so a call made before then does
        // nothing.
        if (implFragment != null) {
            implFragment.getStorePresentGoods(1);
        }
    }

    private void recyclerInit() {
    }
}
