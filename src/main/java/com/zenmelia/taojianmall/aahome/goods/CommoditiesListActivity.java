/*
 * Shows a paged product list that the user can sort by tab and view either as a two-column grid or
 * as a single-column list. findView injects the presenter, binds the views, restores the saved
 * grid or list choice and starts the first load according to the intent's "type" extra. The sort
 * tabs, the price popup, pull-to-refresh, load-more and the retry button all set the shared page,
 * keyword, order_by and recommended fields and then call getcommodityData, which passes them to
 * the injected presenter. getcommodityDataSuccess, loadFaile and the NeedReflash callbacks are the
 * entry points for results, and they update goodsList, the MultiStateView and the refresh layout.
 */
package com.zenmelia.taojianmall.aahome.goods;

import android.app.ActionBar;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenlenix.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.kennyc.view.MultiStateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zenmelia.taojianmall.BaseInteractActivity;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aahome.goods.implpresent.ImplCommoditiesListActivity;
import com.zenmelia.taojianmall.adapter.PopPaixuAdapter;
import com.zenmelia.taojianmall.adapter.goods.CommoditySelectionGrideAdapter;
import com.zenmelia.taojianmall.adapter.goods.CommoditySelectionListAdapter;
import com.zenmelia.taojianmall.dagger.activity.CommoditiesListActivityModel;
import com.zenmelia.taojianmall.dagger.activity.DaggerCommoditiesListActivityComponent;
import com.zenmelia.taojianmall.finals.InterfaceFinals;
import com.zenmelia.taojianmall.net.BaseAsyncTask;
import com.zenmelia.taojianmall.obj.BaseModel;
import com.zenmelia.taojianmall.obj.GoodsDetailedObj;
import com.zenmelia.taojianmall.obj.PopPaixuObj;
import com.zenmelia.taojianmall.ui.actvity.SearchActivity;
import com.zenmelia.taojianmall.util.DensityUtil;
import com.zenmelia.taojianmall.util.NetUtil;
import com.zenmelia.taojianmall.widget.reflash.NeedReflash;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * 商品选择列表
 */

public class CommoditiesListActivity extends BaseInteractActivity implements View.OnClickListener, AdapterView.OnItemClickListener, NeedReflash{
    private ImageView iv_back;
    private ListView lv_jg;
    private PopPaixuAdapter jgAdapter;
    /**
     * Search bar plus the four sort tabs (综合, 销量, 价格, 上新); exactly one tab is selected at a time.
     */
    private RelativeLayout rl_search, rl_zonghe, rl_xiaoliang, rl_jiage, rl_xinpin;
    private TextView tv_jiage;
    private View view;
    /**
     * Price sort popup, built on the first tap of the price tab and reused afterwards; every other
     * tab, the layout toggle, back, search and onDestroy dismiss it if it exists.
     */
    protected PopupWindow popupWindowjg;
    /**
     * Intent extra that picks the first query in findView: "1" is a keyword search, "2" loads with
     * no filters, "3" loads with recommended set to "1"; any other value starts no load.
     */
    private String type;

    /**
     * The two price sort entries; each entry's id ("5" for 从低到高, "4" for 从高到低) becomes order_by
     * when it is picked in the popup.
     */
    private ArrayList<PopPaixuObj> jiageList = new ArrayList<PopPaixuObj>();

    SmartRefreshLayout mRefreshLayout;
    MultiStateView multiStateView;
    RecyclerView recyclerView;
    private LinearLayoutManager mLinearLayoutManager;
    private CommoditySelectionListAdapter goodsListAdapter;//列表样式
    private GridLayoutManager mGridLayoutManager;
    private CommoditySelectionGrideAdapter goodsGrideAdapter;//聚合样式
    /**
     * Sort indicator icons, one per tab in order 综合, 销量, 价格, 上新; only the icon of the selected tab
     * is visible.
     */
    private ImageView iv_image1;
    private ImageView iv_image2;
    private ImageView iv_image3;
    private ImageView iv_image4;
    /**
     * Current query, reused by refresh, load-more and retry so that those repeat the last sort and
     * filter.
     */
    protected String keyword, order_by, recommended;
    /**
     * Page number sent with every query; it starts at 1, refresh and every sort change reset it to
     * 1, and load-more increases it by one.
     */
    protected int page;
    /**
     * true shows the grid adapter, false shows the list adapter; the value is stored in SPUtils
     * under "isSingsTwo" and defaults to true.
     */
    private boolean showGride = true;
    /**
     * Items currently shown; both adapters are constructed from this same list and item clicks
     * index into it by position.
     */
    private ArrayList<GoodsDetailedObj> goodsList = new ArrayList<GoodsDetailedObj>();

    private ImageView cb_list;

    /**
     * Presenter that performs the product queries; it is null until the injection at the start of
     * findView.
     */
    @Inject
    ImplCommoditiesListActivity implActivity;

    public CommoditiesListActivity() {
        super(R.layout.act_commodities_list, false);
    }

    /**
     * Lets a subclass supply its own layout while keeping the behaviour of this screen.
     */
    protected CommoditiesListActivity(int layoutId) {
        super(layoutId, false);
    }

    /**
     * Left empty because the first load is started at the end of findView, once the query fields
     * are set.
     */
    @Override
    protected void getData() {

    }

    @Override
    protected void findView() {
        // Injection has to come first, because getcommodityData at the end of this method and
        // every listener below call implActivity.
        DaggerCommoditiesListActivityComponent.builder()
                .commoditiesListActivityModel(new CommoditiesListActivityModel(this))
                .build()
                .inject(this);

        // Cleared first so that a second call to findView does not add the two price entries
        // again.
        jiageList.clear();
        jiageList.add(new PopPaixuObj("5", "从低到高"));
        jiageList.add(new PopPaixuObj("4", "从高到低"));

        iv_back = (ImageView) findViewById(R.id.iv_back);
        tv_jiage = (TextView) findViewById(R.id.tv_jiage);
        rl_search = (RelativeLayout) findViewById(R.id.rl_search);
        rl_zonghe = (RelativeLayout) findViewById(R.id.rl_zonghe);
        rl_xiaoliang = (RelativeLayout) findViewById(R.id.rl_xiaoliang);
        rl_jiage = (RelativeLayout) findViewById(R.id.rl_jiage);
        rl_xinpin = (RelativeLayout) findViewById(R.id.rl_xinpin);

        mRefreshLayout = (SmartRefreshLayout) findViewById(R.id.swipe_refresh);
        multiStateView = (MultiStateView) findViewById(R.id.multi_state_view);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);


        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        layoutParams.width = (getWindowManager().getDefaultDisplay().getWidth() / 2) - DensityUtil.dip2px(CommoditiesListActivity.this, 20);
        layoutParams.height = layoutParams.width;
        int margin = (int) getResources().getDimension(R.dimen.dp_5);
        layoutParams.setMargins(margin, margin, margin, margin);

        iv_image1 = (ImageView) findViewById(R.id.iv_image1);
        iv_image2 = (ImageView) findViewById(R.id.iv_image2);
        iv_image3 = (ImageView) findViewById(R.id.iv_image3);
        iv_image4 = (ImageView) findViewById(R.id.iv_image4);

        cb_list = (ImageView) findViewById(R.id.cb_list);

        // The error state's retry button reruns the last query for the current page without
        // changing any field.
        multiStateView.getView(MultiStateView.VIEW_STATE_ERROR).findViewById(R.id.retry).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getcommodityData(keyword, order_by, recommended);
            }
        });

        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more moves to the next page before fetching, so for example page 2 becomes
                // 3 and the same keyword, order_by and recommended are sent again.
                page++;
                getcommodityData(keyword, order_by, recommended);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Load-more is turned back on here because loadMoreCoplete turns it off once no
                // more data is expected; refresh then starts again from page 1.
                mRefreshLayout.setEnableLoadMore(true);
                page = 1;
                getcommodityData(keyword, order_by, recommended);
            }
        });

        goodsListAdapter = new CommoditySelectionListAdapter(goodsList);
        goodsListAdapter.setOnItemClickListener(mOnItemClickListener);
        mLinearLayoutManager = new LinearLayoutManager(this);

        goodsGrideAdapter = new CommoditySelectionGrideAdapter(goodsList);
        goodsGrideAdapter.setOnItemClickListener(mOnItemClickListener);
        mGridLayoutManager = new GridLayoutManager(this, 2);

        // Restores the last chosen layout; the icon, adapter and layout manager are always set
        // together so they cannot disagree.
        showGride = SPUtils.getInstance().getBoolean("isSingsTwo", true);
        if (showGride) {
            cb_list.setImageResource(R.drawable.topbar_icon_list2);
            recyclerView.setAdapter(goodsGrideAdapter);
            recyclerView.setLayoutManager(mGridLayoutManager);
        } else {
            cb_list.setImageResource(R.drawable.topbar_icon_list);
            recyclerView.setAdapter(goodsListAdapter);
            recyclerView.setLayoutManager(mLinearLayoutManager);
        }

        cb_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the layout, saves the choice for the next launch, then swaps adapter and
                // layout manager in one step; the data in goodsList stays the same.
                showGride = !showGride;
                SPUtils.getInstance().put("isSingsTwo", showGride);
                if (showGride) {
                    cb_list.setImageResource(R.drawable.topbar_icon_list2);
                    recyclerView.setAdapter(goodsGrideAdapter);
                    recyclerView.setLayoutManager(mGridLayoutManager);
                } else {
                    cb_list.setImageResource(R.drawable.topbar_icon_list);
                    recyclerView.setAdapter(goodsListAdapter);
                    recyclerView.setLayoutManager(mLinearLayoutManager);
                }

                if (popupWindowjg != null)
                    popupWindowjg.dismiss();
            }
        });

        // Initial state matches the 综合 tab: its indicator is visible and it is the only selected
        // tab, which fits the empty order_by used for the first load.
        iv_image1.setVisibility(View.VISIBLE);
        iv_image2.setVisibility(View.GONE);
        iv_image3.setVisibility(View.GONE);
        iv_image4.setVisibility(View.GONE);

        rl_zonghe.setSelected(true);
        rl_xiaoliang.setSelected(false);
        rl_jiage.setSelected(false);
        rl_xinpin.setSelected(false);

        page = 1;

        // Picks the first query from the "type" extra; each branch sets the fields first, because
        // later refresh and load-more calls read them instead of the literals passed here.
        type = getIntent().getStringExtra("type");
        if (type.equals("1")) {//搜索
            keyword = getIntent().getStringExtra("keyword");
            order_by = "";
            recommended = "";
            // Only a keyword search reports the keyword through addHotKey; the other two modes
            // skip it.
            addHotKey();
            getcommodityData(keyword, order_by, recommended);
        } else if (type.equals("2")) {
            keyword = "";
            order_by = "";
            recommended = "";
            getcommodityData("", "", "");
        } else if (type.equals("3")) {
            keyword = "";
            order_by = "";
            recommended = "1";
            getcommodityData("", "", "1");
        }
    }

    /**
     * The presenter takes order_by before keyword, which is the reverse of this method's
     * parameters, and page is always read from the field rather than passed in.
     */
    protected void getcommodityData(String keyword, String order_by, String recommended) {
        implActivity.getcommodityData(order_by, keyword, recommended, page);
    }

    /**
     * Sends the search keyword with request code ADD_HOT_KEY. When offline it only shows a toast and sends
     * nothing.
     */
    private void addHotKey() {
        if (!NetUtil.isNetConnected(this)) {
            showToast("网络异常，请检查网络设置");
            return;
        }
        // The anonymous TypeToken subclass keeps the full generic type
        // BaseModel<ArrayList<GoodsDetailedObj>> at runtime, which a plain class literal cannot
        // express because of type erasure.
        Type mtype = new TypeToken<BaseModel<ArrayList<GoodsDetailedObj>>>() {
        }.getType();
        BaseAsyncTask task = new BaseAsyncTask<BaseModel<ArrayList<GoodsDetailedObj>>>(this, mtype, InterfaceFinals.ADD_HOT_KEY, true);
        HashMap parmas = new HashMap();
        parmas.put("keywords", keyword);
        task.execute(parmas);
    }

    /**
     * All plain click handling goes through onClick below; the layout toggle and the price popup
     * entries have their own listeners set up elsewhere.
     */
    @Override
    protected void refreshView() {
        iv_back.setOnClickListener(this);
        rl_search.setOnClickListener(this);
        rl_zonghe.setOnClickListener(this);
        rl_xiaoliang.setOnClickListener(this);
        rl_jiage.setOnClickListener(this);
        rl_xinpin.setOnClickListener(this);

    }


    /**
     * Each sort tab updates the indicator icons and the selected state, clears or sets order_by
     * and restarts from page 1; the price tab only opens its popup and does not fetch until an
     * entry is picked.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back://返回
                if (popupWindowjg != null)
                    popupWindowjg.dismiss();
                finish();
                break;
            // Opens the search screen and closes this one, so a new search starts a fresh list
            // screen instead of returning to this one.
            case R.id.rl_search://搜索
                if (popupWindowjg != null)
                    popupWindowjg.dismiss();
                startActivity(new Intent(this, SearchActivity.class));
                finish();
                break;
            // 综合 clears order_by and puts the price label back to 价格, undoing any earlier price
            // choice.
            case R.id.rl_zonghe://综合
                iv_image1.setVisibility(View.VISIBLE);
                iv_image2.setVisibility(View.GONE);
                iv_image3.setVisibility(View.GONE);
                iv_image4.setVisibility(View.GONE);

                rl_zonghe.setSelected(true);
                rl_xiaoliang.setSelected(false);
                rl_jiage.setSelected(false);
                rl_xinpin.setSelected(false);
                tv_jiage.setText("价格");
                if (popupWindowjg != null)
                    popupWindowjg.dismiss();
                order_by = "";
                page = 1;
                getcommodityData(keyword, "", recommended);
                break;
            // 销量 sorts with order_by "3".
            case R.id.rl_xiaoliang://销量
                iv_image1.setVisibility(View.GONE);
                iv_image2.setVisibility(View.VISIBLE);
                iv_image3.setVisibility(View.GONE);
                iv_image4.setVisibility(View.GONE);

                rl_zonghe.setSelected(false);
                rl_xiaoliang.setSelected(true);
                rl_jiage.setSelected(false);
                rl_xinpin.setSelected(false);
                tv_jiage.setText("价格");
                if (popupWindowjg != null)
                    popupWindowjg.dismiss();
                order_by = "3";
                page = 1;
                getcommodityData(keyword, "3", recommended);
                break;
            // The price tab is marked selected at once, but order_by stays unchanged until an
            // entry in the popup is chosen.
            case R.id.rl_jiage://价格
                iv_image1.setVisibility(View.GONE);
                iv_image2.setVisibility(View.GONE);
                iv_image3.setVisibility(View.VISIBLE);
                iv_image4.setVisibility(View.GONE);

                rl_zonghe.setSelected(false);
                rl_xiaoliang.setSelected(false);
                rl_jiage.setSelected(true);
                rl_xinpin.setSelected(false);
                showPopupWindowJiage();
                break;
            // 上新 sorts with order_by "1" (最新).
            case R.id.rl_xinpin://上新
                iv_image1.setVisibility(View.GONE);
                iv_image2.setVisibility(View.GONE);
                iv_image3.setVisibility(View.GONE);
                iv_image4.setVisibility(View.VISIBLE);

                rl_zonghe.setSelected(false);
                rl_xiaoliang.setSelected(false);
                rl_jiage.setSelected(false);
                rl_xinpin.setSelected(true);

                tv_jiage.setText("价格");
                if (popupWindowjg != null)
                    popupWindowjg.dismiss();
                order_by = "1";//最新
                page = 1;
                getcommodityData(keyword, "1", recommended);
                break;
        }
    }

    /**
     * Opens the detail screen for the tapped item using the goods_id of the entry at that position
     * in goodsList; it serves both the grid adapter and the list adapter.
     */
    private BaseQuickAdapter.OnItemClickListener mOnItemClickListener = new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            GoodsDeatailsActivity.start(CommoditiesListActivity.this, goodsList.get(position).getGoods_id());
        }
    };


    /**
     * Closes the price popup if it is open, then opens GoodsDeatailsActivity with the item's
     * goods_id passed as the "goods_id" extra.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (popupWindowjg != null)
            popupWindowjg.dismiss();
        Intent intent = new Intent(CommoditiesListActivity.this, GoodsDeatailsActivity.class);
        intent.putExtra("goods_id", goodsList.get(position).getGoods_id());
        startActivity(intent);
    }

    /**
     * Builds the popup and its list only on the first call; later calls only show it again below
     * the price tab.
     */
    private void showPopupWindowJiage() {
        if (popupWindowjg == null) {
            LayoutInflater mLayoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = mLayoutInflater.inflate(R.layout.pop_jiage, null);
            lv_jg = (ListView) view.findViewById(R.id.lv_jiaoge);
            jgAdapter = new PopPaixuAdapter(CommoditiesListActivity.this, jiageList);
            lv_jg.setAdapter(jgAdapter);
            jgAdapter.notifyDataSetChanged();
            popupWindowjg = new PopupWindow(view, ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
            lv_jg.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                    // For example, tapping position 0 shows 从低到高 on the price tab, sets order_by
                    // to "5" and reloads from page 1 before closing the popup.
                    tv_jiage.setText(jiageList.get(position).getPaixu_name());
                    order_by = jiageList.get(position).getPaixu_id();
                    page = 1;
                    getcommodityData(keyword, order_by, recommended);
                    popupWindowjg.dismiss();
                }
            });
        }
        // These settings are applied on every show; because the popup is neither focusable nor
        // outside-touchable, it stays open until one of the explicit dismiss calls closes it.
        popupWindowjg.setFocusable(false);
        popupWindowjg.setOutsideTouchable(false);
        popupWindowjg.setBackgroundDrawable(new BitmapDrawable());
        popupWindowjg.showAsDropDown(rl_jiage);
    }

    /**
     * Replaces the whole contents of goodsList with result rather than adding to them; a null or
     * empty result leaves the list empty and shows the empty state.
     */
    public void getcommodityDataSuccess(List<GoodsDetailedObj> result) {
        goodsList.clear();
        if (result == null || result.size() == 0) {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
        } else {
            goodsList.addAll(result);
            multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        }
        notifyAdapter();
    }

    /**
     * Only the adapter currently attached is notified; the other one picks up the current
     * goodsList when the layout toggle attaches it again.
     */
    private void notifyAdapter() {
        if (showGride) {
            goodsGrideAdapter.notifyDataSetChanged();
        } else {
            goodsListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Stops further load-more until the next pull-to-refresh turns it back on.
     */
    @Override
    public void loadMoreCoplete() {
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

    /**
     * Shows the error view, whose retry button repeats the last query.
     */
    public void loadFaile() {
        multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
    }


    /**
     * The popup is dismissed before the window goes away, since a PopupWindow still showing when
     * its activity is destroyed raises a leaked-window error; after that the presenter is told the
     * screen is gone.
     */
    @Override
    protected void onDestroy() {
        if (popupWindowjg != null)
            popupWindowjg.dismiss();
        super.onDestroy();
        implActivity.ondestory();
    }
}
