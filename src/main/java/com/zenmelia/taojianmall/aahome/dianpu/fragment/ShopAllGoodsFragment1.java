/*
 * Shows one store's goods as a two-column grid or a single list, lets the user sort, filter and
 * page through them, and returns a tapped item to the host activity as JSON. Every query goes
 * through the injected presenter's getStoreGoods with the same thirteen arguments: the store id,
 * the page counter, and the sort and filter fields that the tap handlers update first. Results
 * come back through upDataView, and the NeedReflash callbacks close the pull-to-refresh and
 * load-more states. The presenter must be injected in initView before any request is made.
 */
package com.zenmelia.taojianmall.aahome.dianpu.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenlenix.base.BaseFragment;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aahome.dianpu.implpresent.ImplShopAllGoodsFragment1;
import com.zenmelia.taojianmall.aashop.ashop.uiactivity.AllGoodsActivity;
import com.zenmelia.taojianmall.dagger.fragment.DaggerShopAllGoodsFragment1Component;
import com.zenmelia.taojianmall.dagger.fragment.ShopAllGoodsFragment1Model;
import com.zenmelia.taojianmall.shop.adapter.FiltratePopupWindow;
import com.zenmelia.taojianmall.shop.adapter.ShopAllGoodsAdapter;
import com.zenmelia.taojianmall.shop.bean.StoreGoodsBean;
import com.zenmelia.taojianmall.widget.reflash.NeedReflash;
import com.zenmelia.taojianmall.widget.reflash.NoMoreView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ShopAllGoodsFragment1 extends BaseFragment implements NeedReflash {
    RecyclerView rvConrent;
    SmartRefreshLayout mRfReflash;
    /**
     * Shared by every adapter that setLayout creates, so the loaded goods survive a switch between
     * grid and list; item clicks also index into it by position.
     */
    private List<StoreGoodsBean> goodsList = new ArrayList<>();
    @Inject
    ImplShopAllGoodsFragment1 implFrament;

    ShopAllGoodsAdapter adapter;
    private NoMoreView noMoreView;
    String storeId;
    LinearLayout llTop;
    /**
     * Starts false, so the first price tap flips it to true and asks for type "4", the ascending
     * order; each later tap alternates with "3".
     */
    boolean isUpPrice = false;
    TextView tvPriceSort;
    TextView tvSynthesize;
    TextView tvSalesVolume;
    /**
     * Sort type and filter values are passed unchanged into each request; they stay null until a
     * tap or the filter popup sets them, and they keep their last values across later queries.
     */
    String type, upPrice, downPrice, fee, afterDate, isSevenDay, isHot, discountId, reduceId, giveId, presentId;
    String highMoney;
    String lowMoney;
    /**
     * Per-option flags read from the filter popup; initActivity maps positions 0 to 7 onto fee
     * through presentId.
     */
    int[] activitys;


    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_shop_all_goods;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Injection has to come first, because every later path, including the first request at
        // the end of this method, calls implFrament.
        DaggerShopAllGoodsFragment1Component.builder().shopAllGoodsFragment1Model(new ShopAllGoodsFragment1Model(this)).build().inject(this);
        // Assumes the host is AllGoodsActivity; any other host throws ClassCastException here.
        storeId = ((AllGoodsActivity) getActivity()).storeId;
        mRfReflash.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more advances the page and keeps the current sort and filter; refresh
                // resets to page 1 and turns load-more back on, undoing loadMoreCoplete.
                page++;
                implFrament.getStoreGoods(storeId, page, type, downPrice, upPrice, fee, afterDate, isSevenDay, isHot, discountId, reduceId, giveId, presentId);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                mRfReflash.setEnableLoadMore(true);
                noMoreView.setVisibility(View.GONE);
                implFrament.getStoreGoods(storeId, page, type, downPrice, upPrice, fee, afterDate, isSevenDay, isHot, discountId, reduceId, giveId, presentId);
            }
        });
        adapter = new ShopAllGoodsAdapter(R.layout.item_shop_all_goods, goodsList);
        rvConrent.setLayoutManager(new GridLayoutManager(getContext(), 2));
        rvConrent.setAdapter(adapter);
        noMoreView = new NoMoreView(getContext());
        rvConrent.setHasFixedSize(true);
        // The fragment starts in grid mode with the no-more footer attached; setLayout builds the
        // adapter that takes the click listener.
        setLayout(1);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            getActivity().setResult(Activity.RESULT_OK, new Intent().putExtra("good", new Gson().toJson(goodsList.get(position))));
            getActivity().finish();
        });
        // The first load uses the current page value, with sort and filter fields still null
        // because nothing has set them yet.
        implFrament.getStoreGoods(storeId, page, type, downPrice, upPrice, fee, afterDate, isSevenDay, isHot, discountId, reduceId, giveId, presentId);

    }

    /**
     * @param type 0 列表 1 网格
     */
    public void setLayout(int type) {
        // Both branches build a new adapter and a new footer, so the old footer's state and the
        // item click listener are dropped and must be set again below; both adapters share
        // goodsList, so the items need no reload.
        if (type == 0) {
            adapter = new ShopAllGoodsAdapter(R.layout.item_shop_all_goods_list, goodsList);
            adapter.setLayoutType(0);
            rvConrent.setLayoutManager(new LinearLayoutManager(getContext()));
            rvConrent.setAdapter(adapter);
            noMoreView = new NoMoreView(getContext());
            adapter.addFooterView(noMoreView);
        } else {
            adapter = new ShopAllGoodsAdapter(R.layout.item_shop_all_goods, goodsList);
            adapter.setLayoutType(1);
            rvConrent.setLayoutManager(new GridLayoutManager(getContext(), 2));
            rvConrent.setAdapter(adapter);
            noMoreView = new NoMoreView(getContext());
            adapter.addFooterView(noMoreView);
        }
        // The tapped item is serialized with Gson and returned under the key "good" with
        // RESULT_OK, and then the host activity finishes; position indexes goodsList directly.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            getActivity().setResult(Activity.RESULT_OK, new Intent().putExtra("good", new Gson().toJson(goodsList.get(position))));
            getActivity().finish();
        });

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_cut:
                // Reads the current adapter's layout type to toggle: 1 (grid) switches to the
                // list, and any other value switches to the grid.
                if (adapter.getLayoutType() == 1) {
                    setLayout(0);
                } else {
                    setLayout(1);
                }
                break;
            case R.id.rl_filtrate:
                FiltratePopupWindow filtratePopupWindow = new FiltratePopupWindow(getContext());
                filtratePopupWindow.setDimView(llTop).createPopup();
                // A new popup is built on each tap; its confirm listener copies the price range
                // into upPrice and downPrice and the option flags through initActivity, then
                // reloads from page 1 with the current sort.
                filtratePopupWindow.showAtAnchorView(view, 2, 1);
                filtratePopupWindow.setOnConfirmClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        highMoney = filtratePopupWindow.getHighMoney();
                        lowMoney = filtratePopupWindow.getLowMoney();
                        // upPrice gets the popup's high value and downPrice the low one; note that
                        // getStoreGoods takes downPrice before upPrice.
                        upPrice = highMoney;
                        downPrice = lowMoney;
                        activitys = filtratePopupWindow.getActivitys();
                        initActivity();
                        page = 1;
                        implFrament.getStoreGoods(storeId, page, type, downPrice, upPrice, fee, afterDate, isSevenDay, isHot, discountId, reduceId, giveId, presentId);
                        filtratePopupWindow.dismiss();

                    }
                });
                break;
            case R.id.rl_synthesize:
                // Each sort tab sets type, recolours the tabs, resets to page 1 and reloads with
                // the current filters.
                type = "1";
                sortColor(type);
                page = 1;
                implFrament.getStoreGoods(storeId, page, type, downPrice, upPrice, fee, afterDate, isSevenDay, isHot, discountId, reduceId, giveId, presentId);
                break;
            case R.id.rl_sales_volume:
                type = "2";
                sortColor(type);
                page = 1;
                implFrament.getStoreGoods(storeId, page, type, downPrice, upPrice, fee, afterDate, isSevenDay, isHot, discountId, reduceId, giveId, presentId);
                break;
            case R.id.rl_price:
                priceSort();
                break;
        }
    }

    /**
     * 价格升降排列
     */
    private void priceSort() {
        // The flag flips before it is read, so from a fresh fragment the price taps give 4, 3, 4
        // and so on; tapping another sort tab does not reset it.
        isUpPrice = !isUpPrice;
        if (isUpPrice) {
            sortColor("4");
            type = "4";
            //升序

        } else {
            //降序
            sortColor("3");
            type = "3";
        }
        page = 1;
        implFrament.getStoreGoods(storeId, page, type, downPrice, upPrice, fee, afterDate, isSevenDay, isHot, discountId, reduceId, giveId, presentId);
    }

    /**
     * @param type 1 综合 2 销量 3、4 价格排序
     */
    private void sortColor(String type) {
        // Highlights the chosen tab and greys the other two; types 1 and 2 put the jiake01 icon
        // back on the price tab, while 3 and 4 show jiake03 and jiake02. Any other value changes
        // nothing.
        switch (type) {
            case "1":
                tvSynthesize.setTextColor(ContextCompat.getColor(context, R.color.text_color_e83b2d));
                tvSalesVolume.setTextColor(ContextCompat.getColor(context, R.color.text_color_1c1c1c));
                tvPriceSort.setTextColor(ContextCompat.getColor(context, R.color.text_color_1c1c1c));
                Drawable drawable = getResources().getDrawable(R.drawable.jiake01);
                // setCompoundDrawables draws nothing useful without bounds, so each drawable is
                // first sized to its minimum width and height.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvPriceSort.setCompoundDrawables(null, null, drawable, null);
                break;
            case "2":
                tvSynthesize.setTextColor(ContextCompat.getColor(context, R.color.text_color_1c1c1c));
                tvSalesVolume.setTextColor(ContextCompat.getColor(context, R.color.text_color_e83b2d));
                tvPriceSort.setTextColor(ContextCompat.getColor(context, R.color.text_color_1c1c1c));
                Drawable drawable1 = getResources().getDrawable(R.drawable.jiake01);
                drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
                tvPriceSort.setCompoundDrawables(null, null, drawable1, null);
                break;
            case "3":
                tvSynthesize.setTextColor(ContextCompat.getColor(context, R.color.text_color_1c1c1c));
                tvSalesVolume.setTextColor(ContextCompat.getColor(context, R.color.text_color_1c1c1c));
                tvPriceSort.setTextColor(ContextCompat.getColor(context, R.color.text_color_e83b2d));
                Drawable drawable3 = getResources().getDrawable(R.drawable.jiake03);
                drawable3.setBounds(0, 0, drawable3.getMinimumWidth(), drawable3.getMinimumHeight());
                tvPriceSort.setCompoundDrawables(null, null, drawable3, null);
                break;
            case "4":
                tvSynthesize.setTextColor(ContextCompat.getColor(context, R.color.text_color_1c1c1c));
                tvSalesVolume.setTextColor(ContextCompat.getColor(context, R.color.text_color_1c1c1c));
                tvPriceSort.setTextColor(ContextCompat.getColor(context, R.color.text_color_e83b2d));
                Drawable drawable2 = getResources().getDrawable(R.drawable.jiake02);
                drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
                tvPriceSort.setCompoundDrawables(null, null, drawable2, null);
                break;
        }
    }

    @Override
    public void loadMoreCoplete() {
        // Called when no more pages exist: load-more stays off and the footer shows until
        // onRefresh turns load-more back on and hides the footer.
        mRfReflash.setEnableLoadMore(false);
        noMoreView.setVisibility(View.VISIBLE);
    }

    @Override
    public void finishRefresh() {
        mRfReflash.finishRefresh();
    }

    @Override
    public void finishLoadMore() {
        mRfReflash.finishLoadMore();
    }

    public void upDataView(List<StoreGoodsBean> datas) {
        // Replaces the whole list with datas rather than appending to it, then redraws through the
        // current adapter.
        goodsList.clear();
        goodsList.addAll(datas);
        adapter.notifyDataSetChanged();
    }

    private void initActivity() {
        // A null array leaves every filter field as it was.
        if (activitys == null) {
            return;
        }
        // Index i picks the field: 0 fee, 1 afterDate, 2 isSevenDay, 3 isHot, 4 discountId, 5
        // reduceId, 6 giveId, 7 presentId. A value of 1 gives "1" and anything else gives "".
        // Example: {1, 0, 1} sets fee to "1", afterDate to "" and isSevenDay to "1", and leaves
        // the other five unchanged; entries past index 7 are ignored.
        for (int i = 0; i < activitys.length; i++) {
            switch (i) {
                case 0:
                    if (activitys[i] == 1) {
                        fee = "1";
                    } else {
                        fee = "";
                    }
                    break;
                case 1:
                    if (activitys[i] == 1) {
                        afterDate = "1";
                    } else {
                        afterDate = "";
                    }
                    break;
                case 2:
                    if (activitys[i] == 1) {
                        isSevenDay = "1";
                    } else {
                        isSevenDay = "";
                    }
                    break;
                case 3:
                    if (activitys[i] == 1) {
                        isHot = "1";
                    } else {
                        isHot = "";
                    }
                    break;
                case 4:
                    if (activitys[i] == 1) {
                        discountId = "1";
                    } else {
                        discountId = "";
                    }
                    break;
                case 5:
                    if (activitys[i] == 1) {
                        reduceId = "1";
                    } else {
                        reduceId = "";
                    }
                    break;
                case 6:
                    if (activitys[i] == 1) {
                        giveId = "1";
                    } else {
                        giveId = "";
                    }
                    break;
                case 7:
                    if (activitys[i] == 1) {
                        presentId = "1";
                    } else {
                        presentId = "";
                    }
                    break;
            }
        }
    }

    @Override
    public void onDestroy() {
        // The presenter's ondestory runs before the base class teardown.
        implFrament.ondestory();
        super.onDestroy();
    }
}
