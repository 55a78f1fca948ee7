/*
 * Shows one status tab of a shop's goods list, such as on sale or in the warehouse, and lets the
 * seller sort, filter by category, change a product's shelf state, delete it, or open its SKU,
 * edit, video or preview pages. The tab title picks the status code, and the fragment sends the
 * status, sort, order, page, search text and category to the injected presenter. The presenter
 * answers through the public callbacks, which replace the shared listData and switch the
 * MultiStateView between empty, content and error. Two flags decide what happens when the tab
 * becomes visible again: a fresh load, a reload of every row already shown with the scroll
 * position restored, or nothing at all.
 */
package com.zenmelia.taojianmall.aashop.bmanager.uifragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zenlenix.base.BaseFragment;
import com.zenlenix.uitls.CommonUtils;
import com.zenlenix.uitls.NoBugLinearLayoutManager;
import com.zenlenix.utilcode.util.ToastUtils;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.kennyc.view.MultiStateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aahome.goods.GoodsDeatailsActivity;
import com.zenmelia.taojianmall.aashop.bmanager.adapter.ShopGoodsManageAdapter;
import com.zenmelia.taojianmall.aashop.bmanager.dagger.DaggerShopGoodsManageFragmentComponent;
import com.zenmelia.taojianmall.aashop.bmanager.dagger.ShopGoodsManageFragmentModel;
import com.zenmelia.taojianmall.aashop.bmanager.implpresent.ImplShopGoodsManageFragment;
import com.zenmelia.taojianmall.aashop.bmanager.uiactivity.ShopGoodsManageActivity;
import com.zenmelia.taojianmall.aashop.bmanager.uiactivity.SkuAttributeActivity;
import com.zenmelia.taojianmall.aashop.dfabu.uiactivity.EditGoodsActivity;
import com.zenmelia.taojianmall.shop.activity.UploadVideoActivity;
import com.zenmelia.taojianmall.shop.bean.GoodsClassifyBean;
import com.zenmelia.taojianmall.shop.bean.GoodsManageBean;
import com.zenmelia.taojianmall.shop.bean.StoreDetailBean;
import com.zenmelia.taojianmall.utils.tablayout.TabLayoutUtils;
import com.zenmelia.taojianmall.widget.reflash.NeedReflash;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The fragment acts as the presenter's view. loadMoreCoplete, finishRefresh and finishLoadMore
 * come from NeedReflash or BaseFragment and are driven by request results.
 */
public class ShopGoodsManageFragment extends BaseFragment implements NeedReflash {

    /**
     * 1,在售中  2,仓库中 3,定时发布  4,平台下架  5,已售罄
     */
    private int goodsStatus = 1;

    /**
     * 排序:1 综合;2 销量;3 价格
     */
    private String sort = "1";


    /**
     * 是否升序:0 大到小 1 小到大 默认0
     */
    private String sortItem = "0";
    /**
     * Pages are 1-based. Refresh, retry, sort changes and category picks reset the page to 1, and
     * load-more increments it.
     */
    private int page = 1;
    /**
     * The search box is read only in goodsManage, goodsManage2 and the reload path. Refresh,
     * retry, load-more and the category picker send whatever text was stored last.
     */
    private String search;

    /**
     * These fields are filled by the ViewBinder and are null after unbind.
     */
    RecyclerView recyclerView;
    SmartRefreshLayout mRefreshLayout;
    MultiStateView multiStateView;
    TextView tvPriceSort;
    TextView tvSynthesize;
    TextView tvSalesVolume;
    private NoBugLinearLayoutManager mNoBugLinearLayoutManager;

    @Inject
    ImplShopGoodsManageFragment implFragment;

    /**
     * Flipped on every price tap. It starts false, so the first tap makes it true and sorts from
     * high to low.
     */
    boolean isUpPrice = false;
    private String mTitle;
    /**
     * Both views belong to the host activity, not to this fragment's layout, and are looked up in
     * initView.
     */
    TabLayout tabLayout;
    EditText etSearch;
    /**
     * Set to false before opening the SKU or edit page. The next time the tab becomes visible it
     * reloads every row already loaded instead of a single page, then resets to true.
     */
    private boolean isreflash = true;
    /**
     * Set to false before opening the video or preview page, so the next visibility event skips
     * loading once and then resets to true.
     */
    private boolean needReflash = true;
    private OptionsPickerView mSpfl;
    private List<GoodsClassifyBean> goodsClassifyList = new ArrayList<>();
    /**
     * Kept parallel to goodsClassifyList: entry i holds the subcategories of category i and is
     * never null, which the picker needs for its second column.
     */
    private List<List<GoodsClassifyBean.SubcatBean>> goodsClassifyListTwo = new ArrayList<>();
    private String cate_id = "";

    /**
     * The title is stored on the field and turned into a status code later, in initView.
     */
    public static ShopGoodsManageFragment getInstance(String title) {
        ShopGoodsManageFragment fragment = new ShopGoodsManageFragment();
        fragment.mTitle = title;
        return fragment;
    }

    ShopGoodsManageAdapter adapter;
    private String store_id = "";
    /**
     * The category filter sent with requests. It is cleared after each list result, so a picked
     * category only applies until the next response arrives.
     */
    private String cate_store_id = "";
    public int oneIndex = 0;
    private List<GoodsManageBean.ListBean> listData = new ArrayList<>();
    /**
     * The first visible row, saved before leaving for the SKU or edit page and restored by
     * reflashHasLoadDataSuccess.
     */
    private int mFirstVisibleItemPosition;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_shop_goods_manage_layout;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Injection must come first, because every later step calls implFragment.
        DaggerShopGoodsManageFragmentComponent.builder().shopGoodsManageFragmentModel(new ShopGoodsManageFragmentModel(this)).build().inject(this);
        // The cast fails unless this fragment is hosted by ShopGoodsManageActivity.
        ShopGoodsManageActivity activity = (ShopGoodsManageActivity) getActivity();
        tabLayout = activity.findViewById(R.id.tab_layout);
        etSearch = activity.findViewById(R.id.et_search);
        goodsStatus = getGoodsStatus(mTitle);
        multiStateView.getView(MultiStateView.VIEW_STATE_ERROR).findViewById(R.id.retry).setOnClickListener(v -> {
            // Retry always restarts from the first page.
            page = 1;
            implFragment.goodsManage(goodsStatus, sort, sortItem, page, search, cate_store_id);
        });
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                implFragment.goodsManage(goodsStatus, sort, sortItem, page, search, cate_store_id);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                // Load-more may have been turned off by loadMoreCoplete on an earlier last page,
                // so a refresh turns it back on.
                mRefreshLayout.setEnableLoadMore(true);
                implFragment.goodsManage(goodsStatus, sort, sortItem, page, search, cate_store_id);
            }
        });
        // Highlights the default sort ("1") so the header matches the initial value of sort.
        sortColor("1");
        recyclerInit();
        // Only the category list and store details are requested here. The goods list itself loads
        // from getDataWhenVisible.
        implFragment.cateStoreIndex();
        implFragment.getStoreDetail();
    }

    @Override
    public void getDataWhenVisible() {
        super.getDataWhenVisible();
        if (!needReflash) {
            needReflash = true;
            return;
        }
        if (isreflash) {
            goodsManage();
        } else {
            isreflash = true;
            search = CommonUtils.getViewContent(etSearch);
            // Asks for as many rows as are already shown in one request. For example, 25 loaded
            // rows ask for 25, so edits made on the SKU or edit page appear without losing rows.
            pageSize = listData.size();
            implFragment.reflashHasLoadData(goodsStatus, sort, sortItem, pageSize, search, cate_store_id);
        }

    }

    private void recyclerInit() {
        adapter = new ShopGoodsManageAdapter(listData, goodsStatus);
        mNoBugLinearLayoutManager = new NoBugLinearLayoutManager(getContext());
        recyclerView.setLayoutManager(mNoBugLinearLayoutManager);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            this.adapter.getItem(position).toString();
            String goods_id = this.adapter.getItem(position).getGoods_id();
            String price = this.adapter.getItem(position).getPrice();
            switch (view.getId()) {
                // 上架/下架
                case R.id.rbtn_sold_out:
                    // Only the on-sale tab (1, sends "2") and the warehouse tab (2, sends "1")
                    // toggle shelf state. Taps on the other tabs do nothing.
                    if (goodsStatus == 1) {//仓库
                        implFragment.goodManagerShangJiaOrXiaJia("2", goods_id, position);
                    } else if (goodsStatus == 2) {//上架
                        implFragment.goodManagerShangJiaOrXiaJia("1", goods_id, position);
                    }
                    break;
                // 删除
                case R.id.rbtn_sold_deleted:
                    implFragment.toDeletedGoods(goods_id, position);
                    break;
                // sku
                case R.id.rbtn_sku_attribute:
                    // The scroll position is saved so that returning from the SKU page can scroll
                    // back to it.
                    mFirstVisibleItemPosition = mNoBugLinearLayoutManager.findFirstVisibleItemPosition();
                    isreflash = false;
                    Intent intent = new Intent(getActivity(), SkuAttributeActivity.class);
                    intent.putExtra("goods_id", goods_id);
                    intent.putExtra("price", price);
                    startActivity(intent);
                    break;
                case R.id.rbtn_video:
                    needReflash = false;
                    startActivity(UploadVideoActivity.class);
                    break;
                case R.id.tv_yulan:
                    needReflash = false;
                    Intent intent2 = new Intent(getActivity(), GoodsDeatailsActivity.class);
                    intent2.putExtra("goods_id", goods_id);
                    startActivity(intent2);
                    break;
                case R.id.item:
                    mFirstVisibleItemPosition = mNoBugLinearLayoutManager.findFirstVisibleItemPosition();

                    Log.e("dddddd", "recyclerInit: _______1____________" + position);
                    Log.e("dddddd", "recyclerInit: ________2___________" + mFirstVisibleItemPosition);
                    isreflash = false;
                    // As with the SKU page, returning from editing reloads the loaded rows and
                    // restores the saved scroll position.
                    EditGoodsActivity.start(context, goods_id);
                    break;
            }
        });
    }


    /**
     * Re-reads the search box each time, then requests the current page with the current sort,
     * order and category.
     */
    public void goodsManage() {
        search = CommonUtils.getViewContent(etSearch);
        implFragment.goodsManage(goodsStatus, sort, sortItem, page, search, cate_store_id);
    }

    /**
     * Same parameters as goodsManage but routed to the presenter's goodsManage2. It is used after
     * a row has been removed locally.
     */
    public void goodsManage2() {
        search = CommonUtils.getViewContent(etSearch);
        implFragment.goodsManage2(goodsStatus, sort, sortItem, page, search, cate_store_id);
    }

    /**
     * An empty title or one that matches no case yields 1, the on-sale status.
     */
    private int getGoodsStatus(String title) {
        if (TextUtils.isEmpty(title)) {
            return 1;
        }
        int type = 1;
        switch (title) {
            case "在售中":
                type = 1;
                break;
            case "仓库":
                type = 2;
                break;
            case "定时发布":
                type = 3;
                break;
            case "系统下架":
                type = 4;
                break;
            case "已售完":
                type = 5;
                break;
        }
        return type;
    }


    public void onViewClicked(View view) {
        // The overall and sales sorts always reset the order to "0" and restart at page 1. The
        // price sort toggles its own order.
        switch (view.getId()) {
            case R.id.rl_synthesize:
                sort = "1";
                sortColor(sort);
                sortItem = "0";
                page = 1;
                goodsManage();
                break;
            case R.id.rl_sales_volume:
                sort = "2";
                sortColor(sort);
                sortItem = "0";
                page = 1;
                goodsManage();
                break;
            case R.id.rl_price:
                sort = "3";
                page = 1;
                priceSort();
                break;
            case R.id.rl_classify:
                showCustomizeDialog();
                break;

        }
    }

    private void priceSort() {
        isUpPrice = !isUpPrice;
        if (isUpPrice) {
            // Display codes "3" and "4" only pick the price arrow icon; the sort value sent to the
            // server stays "3". First tap: isUpPrice becomes true, so it shows code "4" and sends
            // sortItem "0".
            sortColor("4");//降序字体颜色变红
            sortItem = "0";
        } else {
            sortColor("3");//升序字体颜色变红
            sortItem = "1";
        }
        goodsManage();
    }

    /**
     * Codes "1" and "2" highlight the overall or sales label and reset the price arrow to jiake01.
     * Codes "3" and "4" highlight price with the jiake03 or jiake02 arrow. setBounds is required
     * because setCompoundDrawables draws with the drawable's own bounds.
     */
    private void sortColor(String sort) {
        switch (sort) {
            case "1":
                tvSynthesize.setTextColor(ContextCompat.getColor(context, R.color.text_color_e83b2d));
                tvSalesVolume.setTextColor(ContextCompat.getColor(context, R.color.text_color_1c1c1c));
                tvPriceSort.setTextColor(ContextCompat.getColor(context, R.color.text_color_1c1c1c));
                Drawable drawable2 = getResources().getDrawable(R.drawable.jiake01);
                drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
                tvPriceSort.setCompoundDrawables(null, null, drawable2, null);
                break;
            case "2":
                tvSynthesize.setTextColor(ContextCompat.getColor(context, R.color.text_color_1c1c1c));
                tvSalesVolume.setTextColor(ContextCompat.getColor(context, R.color.text_color_e83b2d));
                tvPriceSort.setTextColor(ContextCompat.getColor(context, R.color.text_color_1c1c1c));
                Drawable drawable3 = getResources().getDrawable(R.drawable.jiake01);
                drawable3.setBounds(0, 0, drawable3.getMinimumWidth(), drawable3.getMinimumHeight());
                tvPriceSort.setCompoundDrawables(null, null, drawable3, null);
                break;
            case "3":
                tvSynthesize.setTextColor(ContextCompat.getColor(context, R.color.text_color_1c1c1c));
                tvSalesVolume.setTextColor(ContextCompat.getColor(context, R.color.text_color_1c1c1c));
                tvPriceSort.setTextColor(ContextCompat.getColor(context, R.color.text_color_e83b2d));
                Drawable drawable = getResources().getDrawable(R.drawable.jiake03);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvPriceSort.setCompoundDrawables(null, null, drawable, null);
                break;
            case "4":
                tvSynthesize.setTextColor(ContextCompat.getColor(context, R.color.text_color_1c1c1c));
                tvSalesVolume.setTextColor(ContextCompat.getColor(context, R.color.text_color_1c1c1c));
                tvPriceSort.setTextColor(ContextCompat.getColor(context, R.color.text_color_e83b2d));
                Drawable drawable4 = getResources().getDrawable(R.drawable.jiake02);
                drawable4.setBounds(0, 0, drawable4.getMinimumWidth(), drawable4.getMinimumHeight());
                tvPriceSort.setCompoundDrawables(null, null, drawable4, null);
                break;
        }
    }

    /**
     * 分类选项弹框
     */
    public void showCustomizeDialog() {
        // Stays empty until getCateStoreIndexSuccess delivers categories, so an early tap only
        // shows a toast.
        if (goodsClassifyList.size() < 1) {
            ToastUtils.showShort("暂无分类可选择");
            return;
        }
        mSpfl = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                if (goodsClassifyListTwo.get(options1).size() > 0) {
                    cate_store_id = goodsClassifyListTwo.get(options1).get(option2).getId();
                } else {
                    cate_store_id = goodsClassifyList.get(options1).getId();
                }
                page = 1;
                implFragment.goodsManage(goodsStatus, sort, sortItem, page, search, cate_store_id);
            }
        })
                .setCancelColor(Color.RED)
                .setSubmitColor(Color.RED)
                .setTitleText("分类选择")
                .setDividerColor(Color.TRANSPARENT)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(18)
                .build();
        // The picker relies on the two lists having the same length. The selection is reset to the
        // first entry after show.
        mSpfl.setPicker(goodsClassifyList, goodsClassifyListTwo);
        mSpfl.show();
        mSpfl.setSelectOptions(0, 0);
    }


    public void toShangJiaOrXiaJiaSuccess(int position) {
        // position must still be valid in listData. The row is removed right away, then the
        // current page is requested again through goodsManage2.
        listData.remove(position);
        adapter.notifyDataSetChanged();
        goodsManage2();
    }

    public void toDeletedGoodsSuccess(int position) {
        listData.remove(position);
        adapter.notifyDataSetChanged();
        goodsManage2();
    }

    public void getCateStoreIndexSuccess(List<GoodsClassifyBean> list) {
        goodsClassifyList.clear();
        goodsClassifyList.addAll(list);

        goodsClassifyListTwo.clear();
        for (int i = 0; i < goodsClassifyList.size(); i++) {
            List<GoodsClassifyBean.SubcatBean> subcat = goodsClassifyList.get(i).getSubcat();
            // A null subcategory list is replaced with an empty one so goodsClassifyListTwo stays
            // aligned and safe to index.
            if (subcat == null) {
                subcat = new ArrayList<>();
            }
            goodsClassifyListTwo.add(subcat);
        }
    }

    public void getStoreDetailSuccess(StoreDetailBean storeDetailBean) {
        store_id = storeDetailBean.getStore_id();
    }

    /**
     * Replaces the whole list with the response rather than appending to it.
     */
    public void upDataRccView(List<GoodsManageBean.ListBean> list) {
        listData.clear();
        listData.addAll(list);
        adapter.notifyDataSetChanged();
        if (listData.size() == 0) {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
        } else {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        }
        // The "no goods in this category" toast appears only when a category filter was active.
        // The filter is then cleared for later requests.
        if (!TextUtils.isEmpty(cate_store_id) && listData.size() < 1) {
            ToastUtils.showShort("当前分类下没有商品");
        }
        cate_store_id="";
    }

    public void initDataNum(GoodsManageBean goodsManageBean) {
        // Tabs 0 to 4 receive, in order, the on-sale, warehouse, scheduled, platform-removed and
        // sold-out counts, so the host TabLayout needs at least five tabs.
        TabLayoutUtils.setTabLayout(tabLayout.getTabAt(0), goodsManageBean.getSell());
        TabLayoutUtils.setTabLayout(tabLayout.getTabAt(1), goodsManageBean.getNo_sell());
        TabLayoutUtils.setTabLayout(tabLayout.getTabAt(2), goodsManageBean.getTask_sell());
        TabLayoutUtils.setTabLayout(tabLayout.getTabAt(3), goodsManageBean.getNo_show());
        TabLayoutUtils.setTabLayout(tabLayout.getTabAt(4), goodsManageBean.getSell_over());
    }

    @Override
    public void loadMoreCoplete() {
        // Disables load-more until the next refresh turns it back on.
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
        // Presenter cleanup runs after the fragment's own onDestroy.
        implFragment.ondestory();
    }

    public void reflashHasLoadDataSuccess(List<GoodsManageBean.ListBean> list) {
        listData.clear();
        listData.addAll(list);
        adapter.notifyDataSetChanged();
        Log.e("pppppp", "reflashHasLoadDataSuccess: +++++++++++++++++++++  "+mFirstVisibleItemPosition);
        // The list is filled before scrolling so that the saved position exists in the adapter.
        recyclerView.scrollToPosition(mFirstVisibleItemPosition);
        if (listData.size() == 0) {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
        } else {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        }
        if (!TextUtils.isEmpty(cate_store_id) && listData.size() < 1) {
            ToastUtils.showShort("当前分类下没有商品");
        }
        cate_store_id="";
    }
}
