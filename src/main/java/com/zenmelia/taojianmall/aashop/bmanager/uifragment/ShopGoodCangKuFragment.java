/*
 * Shows one page of a shop's goods list and reacts to the buttons on each row. initView injects
 * implFragment, wires pull-to-refresh, load-more and the error view's retry button, and sets up
 * the adapter; every fetch goes through implFragment.goodsManage with the shared paging and filter
 * fields. Public callbacks such as upDataRccView, loadFaile, finishRefresh and the success methods
 * are where results come back to update the list and its state view. The page counter is the state
 * these paths share: refresh, retry and the success callbacks reset it to 1, while load-more
 * advances it.
 */
package com.zenmelia.taojianmall.aashop.bmanager.uifragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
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
import com.zenmelia.taojianmall.aashop.bmanager.dagger.DaggerShopGoodCangKuFragmentComponent;
import com.zenmelia.taojianmall.aashop.bmanager.dagger.ShopGoodCangKuFragmentModel;
import com.zenmelia.taojianmall.aashop.bmanager.implpresent.ImplShopGoodCangKuFragment;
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

public class ShopGoodCangKuFragment extends BaseFragment  implements NeedReflash {
    RecyclerView recyclerView;
    SmartRefreshLayout mRefreshLayout;
    MultiStateView multiStateView;

    @Inject
    ImplShopGoodCangKuFragment implFragment;
    ShopGoodsManageAdapter adapter;
    private String search;

    /**
     * Never reassigned in this class, so every request and the shelf toggle below use status 2.
     */
    private int goodsStatus = 2;
    private String sort = "1";
    private String sortItem = "1";
    /**
     * One-based page number sent with each request; the listeners below show how it moves.
     */
    private int page = 1;
    boolean isUpPrice = false;
    private String cate_id = "";
    private String store_id = "";
    private String cate_store_id = "";
    private String mTitle;
    TabLayout tabLayout;
    public int oneIndex = 0;

    private List<GoodsManageBean.ListBean> listData = new ArrayList<>();

    public static ShopGoodCangKuFragment getInstance() {
        ShopGoodCangKuFragment sf = new ShopGoodCangKuFragment();
        Log.e("ShopGoodCangKuFragment", "getInstance: ______________________________0000000000000000");
       return sf;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_only_recyclerview;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Log.e("ShopGoodCangKuFragment", "getInstance: ShopGoodCangKuFragment            initView");

        // Builds the component with this fragment as the module argument and fills implFragment,
        // which the listeners below call directly.
        DaggerShopGoodCangKuFragmentComponent.builder().shopGoodCangKuFragmentModel(new ShopGoodCangKuFragmentModel(this)).build().inject(this);
        // The tab layout belongs to the host activity, so this cast requires the fragment to be
        // shown inside ShopGoodsManageActivity.
        tabLayout = (TabLayout) ((ShopGoodsManageActivity) getActivity()).findViewById(R.id.tab_layout);

        multiStateView.getView(MultiStateView.VIEW_STATE_ERROR).findViewById(R.id.retry).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                page = 1;
                implFragment.goodsManage(goodsStatus, sort, sortItem, page, search , cate_store_id);
            }
        });
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request, so starting from page 1 the first load-more asks
                // for page 2.
                page++;
                implFragment.goodsManage(goodsStatus, sort, sortItem, page, search , cate_store_id);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                // Turns load-more back on, since loadMoreCoplete switches it off.
                mRefreshLayout.setEnableLoadMore(true);
                implFragment.goodsManage(goodsStatus, sort, sortItem, page, search , cate_store_id);
            }
        });

        recyclerInit();
    }

    @Override
    public void getDataWhenVisible() {
        super.getDataWhenVisible();
        // Unlike getData this keeps the current page: after two load-mores page is 3, so becoming
        // visible requests page 3, while getData requests page 1.
        goodsManage();
    }

    public void getData(){
        page = 1;
        goodsManage();
    }

    private void recyclerInit() {

        adapter = new ShopGoodsManageAdapter(listData, goodsStatus);
        recyclerView.setLayoutManager(new NoBugLinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // Row buttons are told apart by view id; each branch uses the goods id read from the
        // clicked item.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {

            ShopGoodCangKuFragment.this.adapter.getItem(position).toString();
            String goods_id = ShopGoodCangKuFragment.this.adapter.getItem(position).getGoods_id();
            String price = ShopGoodCangKuFragment.this.adapter.getItem(position).getPrice();

            switch (view.getId()) {
                case R.id.item:
                    EditGoodsActivity.start(getContext(),goods_id);
                    break;
                case R.id.rbtn_sold_out:
                    // the requested shelf state is the opposite of the current status
                    if (goodsStatus == 1)
                        implFragment.goodManagerShangJiaOrXiaJia("2", goods_id);
                    else if (goodsStatus == 2)
                        implFragment.goodManagerShangJiaOrXiaJia("1", goods_id);
                    break;
                case R.id.rbtn_sold_deleted:
                    implFragment.toDeletedGoods(goods_id);
                    break;
                case R.id.rbtn_sku_attribute:
                    Intent mIntent = new Intent(getActivity(), SkuAttributeActivity.class);
                    mIntent.putExtra("goods_id", goods_id);
                    mIntent.putExtra("price", price);
                    startActivity(mIntent);
                    break;
                case R.id.rbtn_video:
                    startActivity(UploadVideoActivity.class);
                    break;

            }
        });

    }

    public void goodsManage() {
        Log.e("ShopGoodCangKuFragment", "goodsManage: ______________________________________fffffffffffffff");
        // implFragment stays null until initView injects it, so a call before that sends no
        // request.
        if(implFragment!=null){
            implFragment.goodsManage(goodsStatus, sort, sortItem, page, search , cate_store_id);
        }
    }


    public void initDataNum(GoodsManageBean goodsManage) {
        // Writes the five counts from the response onto tabs 0 to 4 of the activity's tab layout,
        // so that layout is expected to hold at least five tabs in this order.
        TabLayoutUtils.setTabLayout(tabLayout.getTabAt(0), goodsManage.getSell());
        TabLayoutUtils.setTabLayout(tabLayout.getTabAt(1), goodsManage.getNo_sell());
        TabLayoutUtils.setTabLayout(tabLayout.getTabAt(2), goodsManage.getTask_sell());
        TabLayoutUtils.setTabLayout(tabLayout.getTabAt(3), goodsManage.getNo_show());
        TabLayoutUtils.setTabLayout(tabLayout.getTabAt(4), goodsManage.getSell_over());
    }


    /**
     * 上下架成功返回后，刷新列表到第一页
     */
    public void toShangJiaOrXiaJiaSuccess() {
        page = 1;
        // Passes 1 directly rather than page; both are 1 at this point.
        implFragment.goodsManage(goodsStatus, sort, sortItem, 1, search , cate_store_id);
    }

    /**
     * 删除成功返回后，刷新列表到第一页
     */
    public void toDeletedGoodsSuccess() {
        page = 1;
        implFragment.goodsManage(goodsStatus, sort, sortItem, 1, search , cate_store_id);
    }

    public void upDataRccView(List<GoodsManageBean.ListBean> list) {
        // The list is replaced, not appended, so each response is shown on its own whatever page
        // it came from.
        listData.clear();
        listData.addAll(list);
        adapter.notifyDataSetChanged();
        if (listData.size() == 0) {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
        } else {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        }
        // The toast only fires when a category id was sent and nothing came back.
        if (!TextUtils.isEmpty(cate_store_id) && listData.size() < 1) {
            ToastUtils.showShort("当前分类下没有商品");
        }
        // Resetting the category id after each result means the next request goes out with an
        // empty cate_store_id.
        cate_store_id = "";
    }

    @Override
    public void loadMoreCoplete() {
        // Stops further load-more until the next pull-to-refresh turns it back on.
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
        // Switches to the error view, whose retry button reloads from page 1.
        multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
    }
@Override
public void onDestroy() {
    super.onDestroy();
    // Passes the destroy event on to the injected implFragment.
    implFragment.ondestory();
}
}
