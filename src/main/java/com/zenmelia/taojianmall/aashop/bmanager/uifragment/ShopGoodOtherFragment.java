/*
 * Shows one status tab of the shop's goods list. The tab title passed in the arguments picks a
 * goods status, and every list load goes through the injected presenter with the current status,
 * sort field, sort condition, page, search text and category. The other public methods take
 * results back in: they refill the list, set the empty, content or error state, write tab counts
 * and end refresh or paging. initView must run first, since it injects the presenter, reads the
 * title and builds the adapter before any visible-time load.
 */
package com.zenmelia.taojianmall.aashop.bmanager.uifragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.zenlenix.base.BaseFragment;
import com.zenlenix.uitls.NoBugLinearLayoutManager;
import com.zenlenix.utilcode.util.ToastUtils;
import com.kennyc.view.MultiStateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aashop.bmanager.adapter.ShopGoodsManageAdapter;
import com.zenmelia.taojianmall.aashop.bmanager.dagger.DaggerShopGoodOtherFragmentComponent;
import com.zenmelia.taojianmall.aashop.bmanager.dagger.ShopGoodOtherFragmentModel;
import com.zenmelia.taojianmall.aashop.bmanager.implpresent.ImplShopGoodOtherFragment;
import com.zenmelia.taojianmall.aashop.bmanager.uiactivity.ShopGoodsManageActivity;
import com.zenmelia.taojianmall.aashop.bmanager.uiactivity.SkuAttributeActivity;
import com.zenmelia.taojianmall.aashop.dfabu.uiactivity.EditGoodsActivity;
import com.zenmelia.taojianmall.shop.activity.UploadVideoActivity;
import com.zenmelia.taojianmall.shop.bean.GoodsManageBean;
import com.zenmelia.taojianmall.utils.tablayout.TabLayoutUtils;
import com.zenmelia.taojianmall.widget.reflash.NeedReflash;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 商家商品管理那五个分类子页面
 */

public class ShopGoodOtherFragment extends BaseFragment implements NeedReflash {
    RecyclerView recyclerView;
    SmartRefreshLayout mRefreshLayout;

    MultiStateView multiStateView;

    @Inject
    ImplShopGoodOtherFragment implFragment;
    /**
     * Decides which goods are requested and, through the adapter built from it, which item actions
     * apply; initView replaces it from the title, so the 2 here only holds before that.
     */
    private int goodsStatus = 2;// 1:在售中 2:仓库 3:定时发布 4:系统下架 5:已售完
    private String sort = "1";// 排序字段
    private String sortItem = "1";// 排序条件
    /**
     * 1-based. It is reset to 1 on refresh, retry, shelving and deletion, and raised before each
     * load-more request, so it holds the page most recently requested.
     */
    private int page = 1;//当前页数
    boolean isUpPrice = false;// 是否按价格升序

    private String mTitle;
    TabLayout tabLayout;

    private String cate_id = "";// 商品分类ID
    private String store_id = "";// 所属店铺id
    private String search;// 商品名称
    /**
     * Sent with every list request and cleared to empty after each list update, so a category
     * filter applies to one response only.
     */
    private String cate_store_id = "";// 商品分类ID



    ShopGoodsManageAdapter adapter;
    /**
     * Handed to the adapter once; upDataRccView refills this same list in place, so the adapter
     * keeps seeing current data.
     */
    private List<GoodsManageBean.ListBean> listData = new ArrayList<>();

    /**
     * Passes the tab title under the key "title"; initView reads it back and getGoodsStatus turns
     * it into the status number.
     */
    public static ShopGoodOtherFragment getInstance(String title) {
        ShopGoodOtherFragment fragment = new ShopGoodOtherFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_only_recyclerview;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Injection comes first so that implFragment is set before any listener or visible-time
        // load can call it.
        DaggerShopGoodOtherFragmentComponent.builder()
                .shopGoodOtherFragmentModel(new ShopGoodOtherFragmentModel(this))
                .build()
                .inject(this);
        // 这里获取的是宿主Activity的tablayout,比较耦合
        tabLayout = ((ShopGoodsManageActivity) getActivity()).findViewById(R.id.tab_layout);

        mTitle = getArguments().getString("title");
        // Must run before recyclerInit, which copies goodsStatus into the adapter.
        goodsStatus = getGoodsStatus(mTitle);
        multiStateView.getView(MultiStateView.VIEW_STATE_ERROR).findViewById(R.id.retry).
                setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Retry starts over from the first page with the current filters.
                        page = 1;
                        implFragment.goodsManage(goodsStatus, sort, sortItem, page, search, cate_store_id);
                    }
                });
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the request, so the request asks for the next page; for example,
                // after pages 1 and 2 have loaded, page becomes 3.
                page++;
                implFragment.goodsManage(goodsStatus, sort, sortItem, page, search, cate_store_id);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                // loadMoreCoplete switches load-more off once paging ends, so a refresh has to
                // turn it back on.
                mRefreshLayout.setEnableLoadMore(true);
                implFragment.goodsManage(goodsStatus, sort, sortItem, page, search, cate_store_id);
            }
        });
        recyclerInit();

    }

    @Override
    public void getDataWhenVisible() {
        super.getDataWhenVisible();
        // Uses the current page as it stands, without resetting it.
        goodsManage();
    }


    private void recyclerInit() {

        // The adapter receives goodsStatus only once, so it reflects the status chosen in
        // initView.
        adapter = new ShopGoodsManageAdapter(listData, goodsStatus);
        recyclerView.setLayoutManager(new NoBugLinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            this.adapter.getItem(position).toString();
            // Goods ID of the tapped row, used by every branch below except the video one.
            String goods_id = this.adapter.getItem(position).getGoods_id();
            switch (view.getId()) {

                case R.id.rbtn_sold_out:
                    // Status 1 (on sale) sends "2" and status 2 (warehouse) sends "1"; for
                    // statuses 3 to 5 this button does nothing here.
                    if (goodsStatus == 1) {
                        //在售中
                        implFragment.goodManagerShangJiaOrXiaJia("2", goods_id);
                    } else if (goodsStatus == 2) {
                        implFragment.goodManagerShangJiaOrXiaJia("1", goods_id);
                    }
                    break;
                case R.id.rbtn_sold_deleted:
                    implFragment.toDeletedGoods(goods_id);
                    break;
                case R.id.item:
                    EditGoodsActivity.start(getContext(), goods_id);
                    break;
                case R.id.rbtn_video:
                    startActivity(UploadVideoActivity.class);

                    break;

                case R.id.rbtn_sku_attribute:
                    Intent intent = new Intent(getActivity(), SkuAttributeActivity.class);
                    intent.putExtra("goods_id", goods_id);
                    startActivity(intent);
                    break;
            }
        });


    }


    public void goodsManage() {

        implFragment.goodsManage(goodsStatus, sort, sortItem, page, search, cate_store_id);
    }



    /**
     * Writes the five counts to tabs 0 to 4 in the same order as status numbers 1 to 5, so it
     * expects the host tab layout to hold those tabs in that order.
     */
    public void initDataNum(GoodsManageBean beann) {
        TabLayoutUtils.setTabLayout(tabLayout.getTabAt(0), beann.getSell());
        TabLayoutUtils.setTabLayout(tabLayout.getTabAt(1), beann.getNo_sell());
        TabLayoutUtils.setTabLayout(tabLayout.getTabAt(2), beann.getTask_sell());
        TabLayoutUtils.setTabLayout(tabLayout.getTabAt(3), beann.getNo_show());
        TabLayoutUtils.setTabLayout(tabLayout.getTabAt(4), beann.getSell_over());

    }

    /**
     * Maps a tab title to its status number. For example, "仓库" gives 2, while an empty or
     * unrecognised title gives 1. Every branch assigns status, so the initial 2 is always
     * overwritten.
     */
    private int getGoodsStatus(String mTitle) {
        int status = 2;
        if (TextUtils.isEmpty(mTitle)) {
            return 1;
        }
        switch (mTitle) {
            case "在售中":
                status = 1;
                break;
            case "仓库":
                status = 2;
                break;
            case "定时发布":
                status = 3;
                break;
            case "系统下架":
                status = 4;
                break;
            case "已售完":
                status = 5;
                break;
            default:
                status = 1;
                break;
        }
        return status;
    }

    public void toShangJiaOrXiaJiaSuccess() {
        /*当上架后，数据更新，需要刷新数据*/
        page = 1;
        // Passes the literal 1, which matches the page reset just above.
        implFragment.goodsManage(goodsStatus, sort, sortItem, 1, search, cate_store_id);
    }

    public void toDeletedGoodsSuccess() {
        page = 1;
        implFragment.goodsManage(goodsStatus, sort, sortItem, 1, search, cate_store_id);
    }

    /**
     * Replaces the list instead of appending to it: it clears and refills the list, then shows the
     * empty or content state depending on the size.
     */
    public void upDataRccView(List<GoodsManageBean.ListBean> listBeans) {
        listData.clear();
        listData.addAll(listBeans);
        adapter.notifyDataSetChanged();
        if (listData.size() == 0) {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
        } else {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        }
        // Toasts only when a category filter was in use and the result is empty; the filter is
        // cleared right after, whatever the result.
        if (!TextUtils.isEmpty(cate_store_id) && listData.size() < 1)
            ToastUtils.showShort("当前分类下没有商品");
        cate_store_id = "";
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
        // Tells the presenter the fragment is being destroyed.
        implFragment.ondestory();
    }
}
