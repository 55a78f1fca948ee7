/*
 * Shows one store's goods in a two-column grid or a one-column list, with pull-to-refresh and
 * paging, and lets the user sort by overall, sales or price and filter by price range and activity
 * flags. Every query goes through implFrament.getStoreGoods with the same thirteen arguments, all
 * read from the fragment's fields, so sort type, filter values and page carry over between calls
 * and each click changes only some of them before the request is sent again. Results come back
 * through upDataView, which replaces goodsList, and the adapters of both layouts share that list.
 * The NeedReflash callbacks let the presenter end the refresh or load-more spinner and, when no
 * pages are left, turn paging off and show the footer.
 */
package com.zenmelia.taojianmall.aahome.dianpu.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenlenix.base.BaseFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aahome.dianpu.implpresent.ImplShopAllGoodsFragment;
import com.zenmelia.taojianmall.aahome.goods.GoodsDeatailsActivity;
import com.zenmelia.taojianmall.dagger.fragment.DaggerShopAllGoodsFragmentComponent;
import com.zenmelia.taojianmall.dagger.fragment.ShopAllGoodsFragmentModel;
import com.zenmelia.taojianmall.shop.activity.MyShopHomeActivity;
import com.zenmelia.taojianmall.shop.adapter.FiltratePopupWindow;
import com.zenmelia.taojianmall.shop.adapter.ShopAllGoodsAdapter;
import com.zenmelia.taojianmall.shop.bean.StoreGoodsBean;
import com.zenmelia.taojianmall.widget.reflash.NeedReflash;
import com.zenmelia.taojianmall.widget.reflash.NoMoreView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ShopAllGoodsFragment extends BaseFragment implements NeedReflash {
    RecyclerView rvConrent;
    SmartRefreshLayout mRfReflash;
    LinearLayout llTop;
    TextView tvPriceSort;
    TextView tvSynthesize;
    TextView tvSalesVolume;
    ShopAllGoodsAdapter adapter;
    private List<StoreGoodsBean> goodsList = new ArrayList<>();
    private NoMoreView noMoreView;
    @Inject
    ImplShopAllGoodsFragment implFrament;
    /**
     * Taken from the host activity in initView; the cast there means this fragment only works
     * inside a MyShopHomeActivity.
     */
    String storeId;
    /**
     * Sort code sent with each request: "1" overall, "2" sales, "3" and "4" the two price orders.
     * It is null until a sort row is tapped.
     */
    String type;
    /**
     * Passed to every request as they are. All stay null until the filter popup is confirmed;
     * after that, downPrice and upPrice hold the popup's prices and initActivity sets the other
     * eight to "1" or "".
     */
    String downPrice, upPrice, fee, afterDate, isSevenDay, isHot, discountId, reduceId, giveId, presentId;
    /**
     * Price direction toggle. It starts false, so the first price tap flips it to true and
     * requests type "4".
     */
    boolean isUpPrice = false;
    String highMoney;
    String lowMoney;
    /**
     * Flags read from the filter popup, one per activity, in the index order noted above
     * initActivity.
     */
    int[] activitys;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_shop_all_goods;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Injection must come first because implFrament is used by every later request, including
        // the one at the end of this method.
        DaggerShopAllGoodsFragmentComponent.builder().shopAllGoodsFragmentModel(new ShopAllGoodsFragmentModel(this)).build().inject(this);
        storeId = ((MyShopHomeActivity) getActivity()).storeId;
        mRfReflash.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Load-more advances the inherited page counter and keeps every current sort and
                // filter value.
                page++;
                implFrament.getStoreGoods(storeId, page, type,
                        downPrice, upPrice, fee, afterDate, isSevenDay, isHot,
                        discountId, reduceId, giveId, presentId);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh starts again from page 1 and undoes loadMoreCoplete: paging is enabled
                // again and the no-more footer is hidden.
                page = 1;
                mRfReflash.setEnableLoadMore(true);
                noMoreView.setVisibility(View.GONE);
                implFrament.getStoreGoods(storeId, page, type,
                        downPrice, upPrice, fee, afterDate, isSevenDay, isHot,
                        discountId, reduceId, giveId, presentId);
            }
        });
        // This grid adapter and footer view are replaced by setLayout(1) below, which also
        // attaches a footer to the new adapter.
        adapter = new ShopAllGoodsAdapter(R.layout.item_shop_all_goods, goodsList);
        rvConrent.setLayoutManager(new GridLayoutManager(getContext(), 2));
        rvConrent.setAdapter(adapter);
        noMoreView = new NoMoreView(getContext());
        rvConrent.setHasFixedSize(true);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // The goods id is read from the tv_id text inside the tapped item view, not from
            // goodsList, so both item layouts must hold the id in a tv_id view.
            String goodsId = ((TextView) view.findViewById(R.id.tv_id)).getText().toString();
            Log.d("goods_id", "initView-goods_id:" + goodsId);
            Intent intent = new Intent(getActivity(), GoodsDeatailsActivity.class);
            intent.putExtra("goods_id", goodsId);
            startActivity(intent);
        });
        // Grid is the starting layout. The first request then uses the fields as they stand: page
        // as inherited, type null and every filter null.
        setLayout(1);
        implFrament.getStoreGoods(storeId, page, type,
                downPrice, upPrice, fee, afterDate, isSevenDay, isHot,
                discountId, reduceId, giveId, presentId);
    }

    /**
     * 设置排版类型
     *
     * @param layoutType 0 列表, 其他 网格
     */
    public void setLayout(int layoutType) {
        // Each switch builds a new adapter on the same goodsList, so the loaded goods survive the
        // change. A new NoMoreView replaces the old one, and later loadMoreCoplete calls act on
        // the new footer.
        if (layoutType == 0) {
            adapter = new ShopAllGoodsAdapter(R.layout.item_shop_all_goods_list, goodsList);
            // The stored layout type is what the rl_cut branch reads back to decide which way to
            // switch.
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
    }

    public void onViewClicked(View view) {
        // Both sort taps reset page to 1 and keep the filter values. The price row hands off to
        // priceSort, the filter row opens a popup, and rl_cut only switches the layout without a
        // new request.
        switch (view.getId()) {
            case R.id.rl_synthesize:
                type = "1";
                sortColor(type);
                page = 1;
                implFrament.getStoreGoods(storeId, page, type,
                        downPrice, upPrice, fee, afterDate, isSevenDay, isHot,
                        discountId, reduceId, giveId, presentId);
                break;
            case R.id.rl_sales_volume:
                type = "2";
                sortColor(type);
                page = 1;
                implFrament.getStoreGoods(storeId, page, type,
                        downPrice, upPrice, fee, afterDate, isSevenDay, isHot,
                        discountId, reduceId, giveId, presentId);
                break;
            case R.id.rl_price:
                priceSort();
                break;
            case R.id.rl_filtrate:
                // A new popup is created on every tap, with llTop passed as its dim view, and
                // shown at the tapped row.
                final FiltratePopupWindow filtratePopupWindow = new FiltratePopupWindow(getContext());
                filtratePopupWindow.setDimView(llTop).createPopup();
                filtratePopupWindow.showAtAnchorView(view, 2, 1);
                filtratePopupWindow.setOnConfirmClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // On confirm, the popup's prices go into downPrice and upPrice, its
                        // activity flags are mapped through initActivity, and page 1 is requested
                        // with the current sort type unchanged before the popup closes.
                        highMoney = filtratePopupWindow.getHighMoney();
                        lowMoney = filtratePopupWindow.getLowMoney();
                        activitys = filtratePopupWindow.getActivitys();
                        downPrice = lowMoney;
                        upPrice = highMoney;
                        page = 1;
                        initActivity();
                        implFrament.getStoreGoods(storeId, page, type,
                                downPrice, upPrice, fee, afterDate, isSevenDay, isHot,
                                discountId, reduceId, giveId, presentId);
                        filtratePopupWindow.dismiss();
                    }
                });
                break;
            case R.id.rl_cut:
                // Toggles between the two layouts: type 1 (grid) switches to list 0, and anything
                // else switches back to grid.
                if (adapter.getLayoutType() == 1) {
                    setLayout(0);
                } else {
                    setLayout(1);
                }
                break;
        }
    }

    private void priceSort() {
        // Each tap flips the direction: the first tap sets isUpPrice true, type "4" and arrow
        // jiake02; the second sets it false, type "3" and arrow jiake03; and so on.
        isUpPrice = !isUpPrice;
        if (isUpPrice) {
            sortColor("4");
            type = "4";
        } else {
            sortColor("3");
            type = "3";
        }
        page = 1;
        implFrament.getStoreGoods(storeId, page, type,
                downPrice, upPrice, fee, afterDate, isSevenDay, isHot,
                discountId, reduceId, giveId, presentId);
    }

    /**
     * Shows the chosen sort label in text_color_e83b2d and the other two in text_color_1c1c1c. For
     * "1" and "2" the price arrow goes back to jiake01, while "3" and "4" show jiake03 and
     * jiake02. Any other code leaves the views unchanged.
     */
    private void sortColor(String type) {

        switch (type) {
            case "1"://综合
                tvSynthesize.setTextColor(ContextCompat.getColor(context, R.color.text_color_e83b2d));
                tvSalesVolume.setTextColor(ContextCompat.getColor(context, R.color.text_color_1c1c1c));
                tvPriceSort.setTextColor(ContextCompat.getColor(context, R.color.text_color_1c1c1c));
                Drawable drawable = getResources().getDrawable(R.drawable.jiake01);
                // setCompoundDrawables draws nothing unless the drawable has bounds, so each one
                // is sized to its minimum width and height first.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvPriceSort.setCompoundDrawables(null, null, drawable, null);
                break;
            case "2"://销量
                tvSynthesize.setTextColor(ContextCompat.getColor(context, R.color.text_color_1c1c1c));
                tvSalesVolume.setTextColor(ContextCompat.getColor(context, R.color.text_color_e83b2d));
                tvPriceSort.setTextColor(ContextCompat.getColor(context, R.color.text_color_1c1c1c));
                Drawable drawable1 = getResources().getDrawable(R.drawable.jiake01);
                drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
                tvPriceSort.setCompoundDrawables(null, null, drawable1, null);
                break;
            case "3"://价格
                tvSynthesize.setTextColor(ContextCompat.getColor(context, R.color.text_color_1c1c1c));
                tvSalesVolume.setTextColor(ContextCompat.getColor(context, R.color.text_color_1c1c1c));
                tvPriceSort.setTextColor(ContextCompat.getColor(context, R.color.text_color_e83b2d));
                Drawable drawable3 = getResources().getDrawable(R.drawable.jiake03);
                drawable3.setBounds(0, 0, drawable3.getMinimumWidth(), drawable3.getMinimumHeight());
                tvPriceSort.setCompoundDrawables(null, null, drawable3, null);
                break;
            case "4"://价格
                tvSynthesize.setTextColor(ContextCompat.getColor(context, R.color.text_color_1c1c1c));
                tvSalesVolume.setTextColor(ContextCompat.getColor(context, R.color.text_color_1c1c1c));
                tvPriceSort.setTextColor(ContextCompat.getColor(context, R.color.text_color_e83b2d));
                Drawable drawable2 = getResources().getDrawable(R.drawable.jiake02);
                drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
                tvPriceSort.setCompoundDrawables(null, null, drawable2, null);
                break;
        }
    }

    // activitys index order: fee, afterDate, isSevenDay, isHot, discountId, reduceId, giveId, presentId
    private void initActivity() {
        // A null array leaves all eight flags as they were.
        if (activitys == null) return;
        // Each position sets its field to "1" when the flag is 1 and to "" otherwise. For example,
        // {1, 0, 1} gives fee "1", afterDate "" and isSevenDay "1" and leaves the later five
        // unchanged; positions past 7 are ignored.
        for (int i = 0; i < activitys.length; i++) {
            switch (i) {
                case 0:
                    if (activitys[i] == 1) fee = "1";
                    else fee = "";
                    break;
                case 1:
                    if (activitys[i] == 1) afterDate = "1";
                    else afterDate = "";
                    break;
                case 2:
                    if (activitys[i] == 1) isSevenDay = "1";
                    else isSevenDay = "";
                    break;
                case 3:
                    if (activitys[i] == 1) isHot = "1";
                    else isHot = "";
                    break;
                case 4:
                    if (activitys[i] == 1) discountId = "1";
                    else discountId = "";
                    break;
                case 5:
                    if (activitys[i] == 1) reduceId = "1";
                    else reduceId = "";
                    break;
                case 6:
                    if (activitys[i] == 1) giveId = "1";
                    else giveId = "";
                    break;
                case 7:
                    if (activitys[i] == 1) presentId = "1";
                    else presentId = "";
                    break;
            }
        }
    }

    @Override
    public void loadMoreCoplete() {
        // Called when no pages are left: load-more stays off until onRefresh turns it back on.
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

    /**
     * Replaces the whole list with datas rather than appending, so whatever the presenter passes
     * is exactly what is shown, whatever the page.
     */
    public void upDataView(List<StoreGoodsBean> datas) {
        goodsList.clear();
        goodsList.addAll(datas);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        // The presenter is told to tear down before the fragment's own destruction runs.
        implFrament.ondestory();
        super.onDestroy();
    }
}
