/*
 * Shows a paged list of shops for one category, under a header that holds an ad banner and a
 * sort/category bar, with a second copy of that bar pinned at the top once the header scrolls
 * away. The sort tabs and the category popup set order_by, top_category, account_id and page, and
 * getSxData turns those fields into one request. Each GET_MARKET reply comes back through
 * onSuccess, which stores it as marketData, replaces or extends marketList, and redraws the
 * adapter. Pull-to-refresh starts again at page 1 and load-more steps the page up to 10. Ads are
 * requested through the injected implActivity, and updataAds feeds them to the banner.
 */
package com.zenmelia.taojianmall.aahome.moreshichang;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zenmelia.taojianmall.BaseInteractActivity;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aahome.moreshichang.implpresent.ImplMarketListActivity;
import com.zenmelia.taojianmall.bean.ADBean;
import com.zenmelia.taojianmall.dagger.activity.DaggerMarketListActivityComponent;
import com.zenmelia.taojianmall.dagger.activity.MarketListActivityModel;
import com.zenmelia.taojianmall.finals.InterfaceFinals;
import com.zenmelia.taojianmall.obj.BaseModel;
import com.zenmelia.taojianmall.shop.activity.MyShopHomeActivity;
import com.zenmelia.taojianmall.util.DensityUtil;
import com.zenmelia.taojianmall.util.NetUtil;
import com.zenmelia.taojianmall.utils.images.BannerImageLoader;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;
import com.alretia.taojianmall.adapter.MarketFenLei2Adapter;
import com.alretia.taojianmall.adapter.MarketFenLeiAdapter;
import com.alretia.taojianmall.adapter.MarketListAdapter;
import com.alretia.taojianmall.entity.Market;
import com.alretia.taojianmall.entity.MarketData;
import com.alretia.taojianmall.entity.RecommendMarket;
import com.alretia.taojianmall.entity.TopCategory;
import com.alretia.taojianmall.net.BaseAsyncTaskYpf;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class MarketListActivity extends BaseInteractActivity implements View.OnClickListener ,OnBannerListener{

    /**
     * Filled in by the Dagger component built in findView. getData calls it, so it is only usable
     * after findView has run.
     */
    @Inject
    ImplMarketListActivity implActivity;

    /**
     * Casts the reply's data to MarketData with no check, so this relies on GET_MARKET replies
     * being built from the BaseModel<MarketData> type given in getSxData.
     */
    @Override
    public void onSuccess(BaseModel result) {
        // Only responses with code GET_MARKET touch the list. Any other code returns before the refresh
        // and load-more indicators are finished.
        if (!(result.getInfCode() == InterfaceFinals.GET_MARKET)) {
            return;
        }
        // Every GET_MARKET reply replaces marketData. showPopupWindowJiage and the category click
        // handlers read it later, so they see the newest reply's category tree.
        marketData = (MarketData) result.getData();
        final ArrayList<Market> marketTemp = marketData.getStore();
        // Both indicators are closed whichever gesture started the request, so a refresh, a
        // load-more or a tab click all end the same way.
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();

        // A first page replaces the list and later pages append to it. For example, a refresh sets
        // page to 1 and gets 10 shops back, so the list holds those 10. A following load-more sets
        // page to 2 and adds the next 10, making 20.
        if (page == 1) {
            marketList.clear();
        }

        // An empty or missing page leaves the list as it is and only shows a toast.
        if (marketTemp == null || marketTemp.size() == 0) {
            showToast("没有更多的商铺了");
        } else {
            marketList.addAll(marketTemp);
        }

        marketListAdapter.notifyDataSetChanged();
    }


    SmartRefreshLayout mRefreshLayout;

    /**
     * An empty string means all categories. It is sent to the server as the account_id parameter
     * in getSxData unless a second-level category (account_id) is picked.
     */
    private String top_category = "";
    /**
     * Set from the picked second-level entry; getSxData reads account_id, not this field.
     */
    private String second_category;
    /**
     * Rows of the first popup list: a blank TopCategory at index 0, then the server's top
     * categories in order.
     */
    List<TopCategory> topCategories = new ArrayList<>();

    /**
     * Backing list of marketListAdapter, passed in by reference in findView. Every change here
     * must be followed by notifyDataSetChanged to keep the RecyclerView in step.
     */
    private ArrayList<Market> marketList = new ArrayList<>();

    private View topView;
    private String order_by = "";// 1 销量，默认综合
    /**
     * Id of a picked second-level category. While it is non-empty, getSxData sends it in place of
     * top_category.
     */
    private String account_id = "";

    View homeTitleBarBgViewTop;
    View homeTitleBarBgViewBpttom;
    private RecyclerView cmh_lv;
    private MarketListAdapter marketListAdapter;
    /**
     * One-based page number sent with each request. Load-more raises it to at most 10, and refresh
     * or any new filter puts it back to 1.
     */
    private int page = 1;
    private ImageView iv_back;
    private Toast mToast;
    /**
     * Category of the whole screen, set once in getData from the intent and sent unchanged with
     * every page request.
     */
    private String cate_id;

    public MarketListActivity() {
        super(R.layout.aaypf_act_market_list, false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so they already hold true while that call runs.
        isAllScreen = true;
        isFullscreen = true;
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void findView() {
        // Container of the pinned copy of the sort bar. The scroll listener below shows it or
        // hides it.
        rlTop = findViewById(R.id.rl_top);
        homeTitleBarBgViewTop = findViewById(R.id.home_title_bar_bg_view_top);
        homeTitleBarBgViewBpttom = findViewById(R.id.home_title_bar_layout);
        mRefreshLayout = (SmartRefreshLayout) findViewById(R.id.re_feflash);
        // Fills implActivity. It must run before getData, which uses it to request ads.
        DaggerMarketListActivityComponent.builder().marketListActivityModel(new MarketListActivityModel(this)).build().inject(this);
        // Inflated with no parent and attached only as the adapter's header, so the header's tabs
        // and banner are found through topView and not through the activity.
        topView = View.inflate(this, R.layout.item_head_marketlist, null);
        ivMainBg = (ImageView) findViewById(R.id.iv_main_bg);
        tv_zonghe = (TextView) topView.findViewById(R.id.tv_zonghe);
        tv_jiage = (TextView) topView.findViewById(R.id.tv_jiage);
        tv_xiaoliang = (TextView) topView.findViewById(R.id.tv_xiaoliang);
        iv_back = (ImageView) findViewById(R.id.iv_back);
        mBanner = (com.youth.banner.Banner) topView.findViewById(R.id.ad_banner);
        iv_back.setOnClickListener(this);
        cmh_lv = (RecyclerView) findViewById(R.id.cmh_lv);
        RelativeLayout.LayoutParams tempLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        tempLayoutParams.width = getWindowManager().getDefaultDisplay().getWidth() / 2 - DensityUtil.dip2px(this, 20);
        tempLayoutParams.height = tempLayoutParams.width;
        tempLayoutParams.topMargin = (int) getResources().getDimension(R.dimen.dp_10);
        tempLayoutParams.bottomMargin = (int) getResources().getDimension(R.dimen.dp_10);
        // The adapter shares marketList itself, so filling or clearing that list is what changes
        // the rows.
        marketListAdapter = new MarketListAdapter(R.layout.aaypf_listitem_market, marketList);
        marketListAdapter.addHeaderView(topView);
        cmh_lv.setLayoutManager(new LinearLayoutManager(this));
        cmh_lv.setAdapter(marketListAdapter);
        cmh_lv.setHasFixedSize(true);
        cmh_lv.requestFocus();
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                getStatusBarHeight());
        homeTitleBarBgViewTop.setLayoutParams(layoutParams);
        rl_zonghe = (RelativeLayout) topView.findViewById(R.id.rl_zonghe);
        rl_xiaoliang = (RelativeLayout) topView.findViewById(R.id.rl_xiaoliang);
        rl_jiage = (RelativeLayout) topView.findViewById(R.id.rl_jiage);
        rl_shaixuan = (RelativeLayout) topView.findViewById(R.id.rl_shaixuan);
        iv_image1 = (ImageView) topView.findViewById(R.id.iv_image1);
        iv_image2 = (ImageView) topView.findViewById(R.id.iv_image2);
        iv_image3 = (ImageView) topView.findViewById(R.id.iv_image3);
        iv_image4 = (ImageView) topView.findViewById(R.id.iv_image4);
        // These ids match the header's, but they are looked up in the activity layout, so they
        // reach the pinned copy of the bar. Because the ids are the same, a tap on either copy
        // lands in the same onClick case.
        rl_zonghe1 = (RelativeLayout) findViewById(R.id.rl_zonghe);
        rl_xiaoliang1 = (RelativeLayout) findViewById(R.id.rl_xiaoliang);
        rl_jiage1 = (RelativeLayout) findViewById(R.id.rl_jiage);
        rl_shaixuan1 = (RelativeLayout) findViewById(R.id.rl_shaixuan);
        iv_image11 = (ImageView) findViewById(R.id.iv_image1);
        iv_image21 = (ImageView) findViewById(R.id.iv_image2);
        iv_image31 = (ImageView) findViewById(R.id.iv_image3);
        iv_image41 = (ImageView) findViewById(R.id.iv_image4);
        // Both copies start with the first tab marked, which matches the empty order_by and
        // top_category the first request sends.
        iv_image1.setVisibility(View.VISIBLE);
        iv_image2.setVisibility(View.GONE);
        iv_image3.setVisibility(View.GONE);
        iv_image4.setVisibility(View.GONE);
        rl_zonghe.setSelected(true);
        rl_xiaoliang.setSelected(false);
        rl_jiage.setSelected(false);
        rl_shaixuan.setSelected(false);
        iv_image11.setVisibility(View.VISIBLE);
        iv_image21.setVisibility(View.GONE);
        iv_image31.setVisibility(View.GONE);
        iv_image41.setVisibility(View.GONE);
        rl_zonghe1.setSelected(true);
        rl_xiaoliang1.setSelected(false);
        rl_jiage1.setSelected(false);
        rl_shaixuan1.setSelected(false);
        rl_zonghe.setOnClickListener(this);
        rl_xiaoliang.setOnClickListener(this);
        rl_jiage.setOnClickListener(this);
        rl_shaixuan.setOnClickListener(this);
        rl_zonghe1.setOnClickListener(this);
        rl_xiaoliang1.setOnClickListener(this);
        rl_jiage1.setOnClickListener(this);
        rl_shaixuan1.setOnClickListener(this);
        // The 筛选 tab is hidden in both copies, so its onClick case can only run if these lines
        // change.
        rl_shaixuan.setVisibility(View.GONE);
        rl_shaixuan1.setVisibility(View.GONE);

        marketListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Closes any open popup before opening the shop, so none is left above the next
                // screen.
                if (popupWindowzh != null) {
                    popupWindowzh.dismiss();
                }
                if (popupWindowjg != null) {
                    popupWindowjg.dismiss();
                }
                // Opens the shop page with the store_id of the tapped row, read from marketList at
                // the position the adapter reports.
                MyShopHomeActivity.start(MarketListActivity.this, marketList.get(position).getStore_id());
            }
        });
        ViewCompat.setNestedScrollingEnabled(cmh_lv, true);
        cmh_lv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // distanceY adds up the signed scroll deltas, so it tracks how far the list sits
                // from its top. For example, with a 600 px header, scrolling down 650 shows the
                // pinned bar, and scrolling back up 100 brings the total to 550 and hides it
                // again.
                distanceY += dy;
                if (distanceY > MarketListActivity.this.getStatusBarHeight()) {
                    rlTop.setVisibility(View.VISIBLE);
                } else if (distanceY <= MarketListActivity.this.getStatusBarHeight()) {
                    rlTop.setVisibility(View.GONE);

                }
            }
        });
    }

    private View rlTop;
    private int distanceY;

    /**
     * Returns the measured height of the list header, not of the system status bar. It is 0 until
     * that header has been laid out.
     */
    private int getStatusBarHeight() {
        return topView.getHeight();
    }

    private TextView tv_zonghe, tv_jiage, tv_xiaoliang;
    private ImageView ivMainBg;
    private ImageView iv_image1, iv_image2, iv_image3, iv_image4;
    private RelativeLayout rl_zonghe, rl_xiaoliang, rl_jiage, rl_shaixuan;
    private ImageView iv_image11, iv_image21, iv_image31, iv_image41;
    private RelativeLayout rl_zonghe1, rl_xiaoliang1, rl_jiage1, rl_shaixuan1;

    @Override
    public void onClick(View v) {
        // Each sort case updates the header bar and the pinned bar together, so the two copies
        // always show the same selection.
        switch (v.getId()) {
            case R.id.rl_zonghe://点击综合
                iv_image1.setVisibility(View.VISIBLE);
                iv_image2.setVisibility(View.GONE);
                iv_image3.setVisibility(View.GONE);
                iv_image4.setVisibility(View.GONE);
                rl_zonghe.setSelected(true);
                rl_xiaoliang.setSelected(false);
                rl_jiage.setSelected(false);
                rl_shaixuan.setSelected(false);
                iv_image11.setVisibility(View.VISIBLE);
                iv_image21.setVisibility(View.GONE);
                iv_image31.setVisibility(View.GONE);
                iv_image41.setVisibility(View.GONE);
                rl_zonghe1.setSelected(true);
                rl_xiaoliang1.setSelected(false);
                rl_jiage1.setSelected(false);
                rl_shaixuan1.setSelected(false);
                if (popupWindowjg != null) {
                    popupWindowjg.dismiss();
                }

                // The first tab clears the sort, both category filters and the category label,
                // then reloads from page 1.
                order_by = "";
                account_id = "";
                top_category = "";
                tv_jiage.setText("分类");

                // The list is emptied right away so old rows are not shown while the new first
                // page loads. onSuccess clears it again for page 1 anyway.
                marketList.clear();
                marketListAdapter.notifyDataSetChanged();
                page = 1;

                getSxData(false);
                break;
            case R.id.rl_xiaoliang://点击销量
                iv_image1.setVisibility(View.GONE);
                iv_image2.setVisibility(View.VISIBLE);
                iv_image3.setVisibility(View.GONE);
                iv_image4.setVisibility(View.GONE);
                iv_image11.setVisibility(View.GONE);
                iv_image21.setVisibility(View.VISIBLE);
                iv_image31.setVisibility(View.GONE);
                iv_image41.setVisibility(View.GONE);
                rl_zonghe.setSelected(false);
                rl_xiaoliang.setSelected(true);
                rl_jiage.setSelected(false);
                rl_shaixuan.setSelected(false);
                rl_zonghe1.setSelected(false);
                rl_xiaoliang1.setSelected(true);
                rl_jiage1.setSelected(false);
                rl_shaixuan1.setSelected(false);
                if (popupWindowzh != null) {
                    popupWindowzh.dismiss();
                }
                if (popupWindowjg != null) {
                    popupWindowjg.dismiss();
                }

                // Sort by sales, per the field's note. Any category filter is dropped at the same
                // time.
                order_by = "1";
                account_id = "";
                top_category = "";
                tv_jiage.setText("分类");

                marketList.clear();
                marketListAdapter.notifyDataSetChanged();
                page = 1;

                getSxData(true);

                break;
            // This case sends no request and changes no filter. A request is sent only once a
            // category is tapped in the popup.
            case R.id.rl_jiage://点击价格
                iv_image1.setVisibility(View.GONE);
                iv_image2.setVisibility(View.GONE);
                iv_image3.setVisibility(View.VISIBLE);
                iv_image4.setVisibility(View.GONE);
                iv_image11.setVisibility(View.GONE);
                iv_image21.setVisibility(View.GONE);
                iv_image31.setVisibility(View.VISIBLE);
                iv_image41.setVisibility(View.GONE);
                rl_zonghe.setSelected(false);
                rl_xiaoliang.setSelected(false);
                rl_jiage.setSelected(true);
                rl_shaixuan.setSelected(false);
                rl_zonghe1.setSelected(false);
                rl_xiaoliang1.setSelected(false);
                rl_jiage1.setSelected(true);
                rl_shaixuan1.setSelected(false);
                if (popupWindowzh != null) {
                    popupWindowzh.dismiss();
                }

                showPopupWindowJiage();
                break;
            // Only marks the tab and closes the popups, with no request.
            case R.id.rl_shaixuan:// 点击筛选
                iv_image1.setVisibility(View.GONE);
                iv_image2.setVisibility(View.GONE);
                iv_image3.setVisibility(View.GONE);
                iv_image4.setVisibility(View.VISIBLE);
                iv_image11.setVisibility(View.GONE);
                iv_image21.setVisibility(View.GONE);
                iv_image31.setVisibility(View.GONE);
                iv_image41.setVisibility(View.VISIBLE);
                rl_zonghe.setSelected(false);
                rl_xiaoliang.setSelected(false);
                rl_jiage.setSelected(false);
                rl_shaixuan.setSelected(true);
                rl_zonghe1.setSelected(false);
                rl_xiaoliang1.setSelected(false);
                rl_jiage1.setSelected(false);
                rl_shaixuan1.setSelected(true);
                if (popupWindowzh != null) {
                    popupWindowzh.dismiss();
                }
                if (popupWindowjg != null) {
                    popupWindowjg.dismiss();
                }
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    private MarketFenLeiAdapter marketFenLeiAdapter;
    private MarketFenLei2Adapter marketFenLei2Adapter;
    private ListView lv_fenlei1, lv_fenlei2;
    private PopupWindow popupWindowjg;
    private View view2;
    /**
     * Index into marketData's top categories, not into the popup rows, which are shifted by one by
     * the blank row 0. For example, tapping row 3 stores 2 and filters by the third server
     * category.
     */
    private int fenlei_select = 0;
    /**
     * This second-level selection is reset when the top category changes and passed to each new
     * second-level adapter.
     */
    private int fenlei2_select = -1;
    private MarketData marketData;
    private Banner mBanner;

    /**
     * The popup and both lists are built only on first use and reused after that. Category data
     * changes in later responses are not picked up. Before marketData is set it does nothing.
     */
    private void showPopupWindowJiage() {
        if (marketData == null) {
            return;
        }
        //弹出框：分类
        if (popupWindowjg == null) {
            LayoutInflater inflater2 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view2 = inflater2.inflate(R.layout.aaypf_pop_fenlei, null);
            lv_fenlei1 = (ListView) view2.findViewById(R.id.lv_fenlei1);
            lv_fenlei2 = (ListView) view2.findViewById(R.id.lv_fenlei2);

            if (marketData.getTop_category() != null) {
                topCategories.clear();
                // Blank placeholder at row 0, which stands for "all categories" in the click
                // handler below.
                topCategories.add(new TopCategory());
                topCategories.addAll(marketData.getTop_category());
                marketFenLeiAdapter = new MarketFenLeiAdapter(this, topCategories);
                marketFenLeiAdapter.setSelect(fenlei_select);
                lv_fenlei1.setAdapter(marketFenLeiAdapter);
                // The second list starts with the children of the first top category, if there are
                // any. Its visibility is set here from whether that first category has children,
                // and again whenever a top category is picked.
                if (marketData.getTop_category().size() > 0
                        && marketData.getTop_category().get(0) != null
                        && marketData.getTop_category().get(0).getSecond_category() != null
                        ) {
                    marketFenLei2Adapter = new MarketFenLei2Adapter(this, marketData
                            .getTop_category().get(0).getSecond_category());
                    lv_fenlei2.setAdapter(marketFenLei2Adapter);
                    if (marketFenLei2Adapter.getCount() < 1) {
                        lv_fenlei2.setVisibility(View.GONE);
                    } else {
                        lv_fenlei2.setVisibility(View.VISIBLE);
                    }
                }
            }

            // The popup fills the screen width and is only as tall as its content.
            popupWindowjg = new PopupWindow(view2, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            popupWindowjg.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // ivMainBg is shown each time the popup opens and hidden here when it is
                    // dismissed, whether by a tap outside or by a pick.
                    ivMainBg.setVisibility(View.GONE);
                }
            });

            lv_fenlei1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Row 0 clears the category filter and leaves fenlei_select unchanged. Any row
                    // drops the second-level pick.
                    marketFenLeiAdapter.setSelect(position);
                    account_id = "";

                    if (position == 0) {
                        top_category = "";
                        lv_fenlei2.setVisibility(View.GONE);
                    } else {
                        // Picking a different top category forgets the old second-level highlight.
                        // Tapping the same one again keeps it.
                        if (fenlei_select != position - 1) {
                            fenlei2_select = -1;
                        }
                        fenlei_select = position - 1;
                        marketFenLeiAdapter.notifyDataSetChanged();
                        // A new second-level adapter is built for each pick and given the kept
                        // highlight, or -1 for none.
                        marketFenLei2Adapter = new MarketFenLei2Adapter(MarketListActivity.this,marketData.getTop_category().get(fenlei_select).getSecond_category());
                        marketFenLei2Adapter.setSelect(fenlei2_select);
                        lv_fenlei2.setAdapter(marketFenLei2Adapter);
                        if (marketFenLei2Adapter.getCount() < 1) {
                            lv_fenlei2.setVisibility(View.GONE);
                        } else {
                            lv_fenlei2.setVisibility(View.VISIBLE);
                        }
                        // top_category takes the picked category's id, and account_id was already
                        // cleared above, so getSxData sends this id until a second-level entry is
                        // picked.
                        top_category = marketData.getTop_category().get(fenlei_select).getId();
                    }

                    popupWindowjg.dismiss();

                    // A request is sent here only when no second-level list is shown, that is for
                    // row 0 or a category with no children. Otherwise the request waits for a
                    // second-level pick. This path does not clear marketList; onSuccess does that
                    // when the page-1 reply arrives.
                    if (lv_fenlei2.getVisibility() == View.GONE) {
                        page = 1;
                        getSxData(false);
                    }
                }
            });
            lv_fenlei2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    fenlei2_select = position;
                    marketFenLei2Adapter.notifyDataSetChanged();

                    // These three values all come from the same second-level entry. The request
                    // built by getSxData sends account_id in place of top_category.
                    account_id = marketData.getTop_category().get(fenlei_select)
                            .getSecond_category().get(position).getId();
                    marketFenLei2Adapter.setSelect(position);

                    // The category tab's label becomes the picked name. The first sort tab and the
                    // sales tab set it back to 分类.
                    tv_jiage.setText(marketData.getTop_category().get(fenlei_select)
                            .getSecond_category().get(position).getName());
                    second_category = marketData.getTop_category().get(fenlei_select)
                            .getSecond_category().get(position).getId();

                    // Empties the list and resets paging before the request, the same way the sort
                    // tabs do.
                    marketList.clear();
                    marketListAdapter.notifyDataSetChanged();
                    page = 1;

                    getSxData(true);

                    popupWindowjg.dismiss();
                }
            });
        }
        // Runs on every open, including later opens of the popup after it was first built.
        ivMainBg.setVisibility(View.VISIBLE);
        // Focusable and outside-touchable together with a background let a tap outside close the
        // popup, which then runs the dismiss listener above.
        popupWindowjg.setFocusable(true);
        popupWindowjg.setOutsideTouchable(true);
        popupWindowjg.setBackgroundDrawable(new BitmapDrawable());
        // Anchors under the pinned tab when the pinned bar is showing, and under the header's tab
        // otherwise, so the popup opens below whichever bar can be seen.
        popupWindowjg.showAsDropDown(rlTop.getVisibility() == View.VISIBLE ? rl_jiage1 : rl_jiage);
    }

    private PopupWindow popupWindowzh;

    /**
     * Sends one page request using the current cate_id, order_by, top_category (or the picked
     * second-level account_id) and page. With no network it only shows a toast and sends nothing,
     * closes the refresh indicators and steps back a page advanced by load-more.
     */
    private void getSxData(boolean load) {
        if (!NetUtil.isNetConnected(this)) {
            showToast("网络异常，请检查网络设置");
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
            // Undoes a page step made by load-more. For example, load-more moves page from 3 to 4,
            // the network is down, and page goes back to 3 so the next try asks for 4 again. Page
            // 1 is left as it is.
            if (page > 1) {
                page--;
            }
            return;
        }
        // Tells the task to parse the reply as BaseModel<MarketData>, which is what onSuccess
        // casts to.
        Type type = new TypeToken<BaseModel<MarketData>>() {
        }.getType();
        BaseAsyncTaskYpf baseAsyncTask = new BaseAsyncTaskYpf(this, type, InterfaceFinals.GET_MARKET, load);
        HashMap<String, String> map = new HashMap<>();
        map.put("cate_id", cate_id);
        map.put("order_by", order_by);
        // A picked second-level id wins over the top-level one. For example, with account_id empty
        // and top_category "7", "7" is sent. With account_id "12", "12" is sent whatever
        // top_category holds.
        map.put("account_id", "".equals(account_id) ? top_category : account_id);
        map.put("page", page + "");
        // Fixed page size of 10. Combined with the load-more cap on page, at most 100 shops are
        // listed.
        map.put("pageSize", "10");

        baseAsyncTask.execute(map);
    }



    @Override
    protected void getData() {
        // A RecommendMarket passed as "data" takes priority, and its cate_id is used. If it is
        // absent, cate_id comes from the plain "id" string extra.
        Serializable data = getIntent().getSerializableExtra("data");
        if (data == null) {
            cate_id = getIntent().getStringExtra("id");
        } else {
            RecommendMarket market = (RecommendMarket) data;
            cate_id = market.getCate_id();
        }
        // Ads and the first page are requested with the same cate_id, one right after the other.
        implActivity.getAdList(cate_id);
        getSxData(true);
    }

    @Override
    protected void refreshView() {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resets paging and empties the list before asking again for page 1, with the
                // current sort and category filters.
                page = 1;
                marketList.clear();
                marketListAdapter.notifyDataSetChanged();

                getSxData(false);
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Pages up to 10 can be requested. For example, from page 9 a load-more asks for
                // page 10, and the next load-more only closes the indicators and shows the toast.
                if (page < 10) {
                    page++;
                    getSxData(false);
                } else {
                    mRefreshLayout.finishRefresh();
                    mRefreshLayout.finishLoadMore();
                    showToast("没有更多热门商品了");
                }
            }
        });
    }

    private List<ImageView> pointList = new ArrayList<>();
    private int lastPosition = 0;
    private boolean isRun = false;

    /**
     * Stores the ads in advs and collects each one's url in order, so banner position i matches
     * advs.get(i).
     */
    public void updataAds(List<ADBean> advBeans) {
        List<String> imgs = new ArrayList<>();
        // advs is replaced, not extended, so a second call does not duplicate the ads.
        advs.clear();
        advs.addAll(advBeans);
        for (int i = 0; i < advs.size(); i++) {
            imgs.add(advs.get(i).getUrl());
        }
        // With no urls the banner is not set up or started, and advs stays empty, so onStart and
        // onResume also leave it alone.
        if (imgs.size() > 0) {
            mBanner.setImageLoader(new BannerImageLoader());
            mBanner.startAutoPlay();
            mBanner.setImages(imgs);
            mBanner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
            mBanner.setIndicatorGravity(BannerConfig.CENTER);
            mBanner.setOnBannerListener(this);
            mBanner.start();

        }

    }
    private List<ADBean> advs = new ArrayList<>();

    @Override
    protected void onStart() {
        super.onStart();
        //开始轮播
        if (mBanner != null && advs.size() > 0) {
            mBanner.start();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        //开始轮播
        if (mBanner != null && advs.size() > 0) {
            mBanner.startAutoPlay();
        }
    }

    @Override
    public void OnBannerClick(int position) {
    }
}
