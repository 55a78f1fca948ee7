package com.zenmelia.taojianmall.aahome.goods;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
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
import com.alretia.taojianmall.entity.ChanpinShaixuan;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenlenix.basebean.BaseRespose;
import com.kennyc.view.MultiStateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zenmelia.taojianmall.BaseInteractActivity;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aahome.goods.implpresent.ImplCommoditySelectionListActivity;
import com.zenmelia.taojianmall.adapter.PopPaixuAdapter;
import com.zenmelia.taojianmall.adapter.goods.CommoditySelectionGrideAdapter;
import com.zenmelia.taojianmall.adapter.goods.CommoditySelectionListAdapter;
import com.zenmelia.taojianmall.dagger.activity.CommoditySelectionListActivityModel;
import com.zenmelia.taojianmall.dagger.activity.DaggerCommoditySelectionListActivityComponent;
import com.zenmelia.taojianmall.nofication.NotifactionBean;
import com.zenmelia.taojianmall.nofication.NotificationUtil;
import com.zenmelia.taojianmall.obj.FilterObj;
import com.zenmelia.taojianmall.obj.GoodsDetailedObj;
import com.zenmelia.taojianmall.obj.PopPaixuObj;
import com.zenmelia.taojianmall.obj.ScreenObj;
import com.zenmelia.taojianmall.ui.actvity.SearchActivity;
import com.zenmelia.taojianmall.util.DensityUtil;
import com.zenmelia.taojianmall.widget.reflash.NeedReflash;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * 商品选择列表: the goods of one category (the "cate_id" extra), sorted by the tabs and narrowed by
 * the category's filter attributes (getSxData), page by page.
 */

public class CommoditySelectionListActivity extends BaseInteractActivity implements View.OnClickListener, AdapterView.OnItemClickListener, NeedReflash{
    /**
     * Sorting, layout and paging state for the goods list; every request goes through
     * getcommodityData with the current category, order_by, filters and page.
     */
    private ImageView iv_back;
    private ListView lv_jg;
    private PopPaixuAdapter jgAdapter;
    private RelativeLayout rl_search, rl_zonghe, rl_xiaoliang, rl_jiage, rl_xinpin;
    private TextView tv_jiage;
    private View view;
    private PopupWindow popupWindowjg;

    /**
     * The two price sort choices shown in the price popup; the chosen item's id is sent as
     * order_by.
     */
    private ArrayList<PopPaixuObj> jiageList = new ArrayList<PopPaixuObj>();

    SmartRefreshLayout mRefreshLayout;
    MultiStateView multiStateView;
    RecyclerView recyclerView;
    private LinearLayoutManager mLinearLayoutManager;
    private CommoditySelectionListAdapter goodsListAdapter;//列表样式
    private GridLayoutManager mGridLayoutManager;
    private CommoditySelectionGrideAdapter goodsGrideAdapter;//聚合样式
    private ImageView iv_image1;
    private ImageView iv_image2;
    private ImageView iv_image3;
    private ImageView iv_image4;
    /**
     * Kept as fields so retry, pull to refresh and load more repeat the current query.
     */
    private String keyword = "", order_by = "", cate_id = "";
    /**
     * Filter values chosen in the filter dialog; empty means not filtered.
     */
    private String minPrice = "", maxPrice = "", color = "", size = "", materials = "", styles = "",
            brands = "", shipfrom = "";
    /**
     * The category's filter attributes, loaded once by getSxData.
     */
    private List<FilterObj> mFilters = new ArrayList<>();
    /**
     * One-based page number, reset to 1 on every new sort and on refresh, and increased by one
     * before each load more.
     */
    private int page;
    /**
     * Persisted under "isSingsTwo"; it defaults to true, so the grid shows on first use.
     */
    private boolean showGride = true;
    /**
     * Both adapters wrap this same list, so switching layouts needs no copy of the data.
     */
    private ArrayList<GoodsDetailedObj> goodsList = new ArrayList<GoodsDetailedObj>();

    private ImageView cb_list;

    @Inject
    ImplCommoditySelectionListActivity implActivity;

    public CommoditySelectionListActivity() {
        super(R.layout.act_commodity_selection_list, false);
    }

    @Override
    protected void getData() {

    }

    @Override
    protected void findView() {
        // Injection must come first, because the end of findView already calls implActivity.
        DaggerCommoditySelectionListActivityComponent.builder()
                .commoditySelectionListActivityModel(new CommoditySelectionListActivityModel(this))
                .build()
                .inject(this);

        // Clearing first keeps the two options from being added twice if findView runs again.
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
        layoutParams.width = (getWindowManager().getDefaultDisplay().getWidth() / 2) - DensityUtil.dip2px(CommoditySelectionListActivity.this, 20);
        layoutParams.height = layoutParams.width;
        int margin = (int) getResources().getDimension(R.dimen.dp_5);
        layoutParams.setMargins(margin, margin, margin, margin);

        iv_image1 = (ImageView) findViewById(R.id.iv_image1);
        iv_image2 = (ImageView) findViewById(R.id.iv_image2);
        iv_image3 = (ImageView) findViewById(R.id.iv_image3);
        iv_image4 = (ImageView) findViewById(R.id.iv_image4);

        cb_list = (ImageView) findViewById(R.id.cb_list);

        // Retry repeats the last query at the current page.
        multiStateView.getView(MultiStateView.VIEW_STATE_ERROR).findViewById(R.id.retry).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getcommodityData();
            }
        });

        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request so the next page is fetched.
                page++;
                getcommodityData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Load more is turned back on here, because loadMoreCoplete turns it off once the
                // last page is reached.
                mRefreshLayout.setEnableLoadMore(true);
                page = 1;
                getcommodityData();
            }
        });

        goodsListAdapter = new CommoditySelectionListAdapter(goodsList);
        goodsListAdapter.setOnItemClickListener(mOnItemClickListener);
        mLinearLayoutManager = new LinearLayoutManager(this);

        goodsGrideAdapter = new CommoditySelectionGrideAdapter(goodsList);
        goodsGrideAdapter.setOnItemClickListener(mOnItemClickListener);
        mGridLayoutManager = new GridLayoutManager(this, 2);

        // Restore the layout the user last chose.
        showGride = SPUtils.getInstance().getBoolean("isSingsTwo", true);
        if (showGride) {
            cb_list.setImageResource(R.drawable.topbar_icon_list2);
            // The adapter and the layout manager are swapped together, so the grid adapter always
            // gets the two-column manager.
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
                // The new choice is saved at once, so the next open uses the same layout.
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

        // The initial indicator and tab selection match the "综合" sort, which uses an empty
        // order_by.
        iv_image1.setVisibility(View.VISIBLE);
        iv_image2.setVisibility(View.GONE);
        iv_image3.setVisibility(View.GONE);
        iv_image4.setVisibility(View.GONE);

        rl_zonghe.setSelected(true);
        rl_xiaoliang.setSelected(false);
        rl_jiage.setSelected(false);
        rl_xinpin.setSelected(false);

        // Start from the first page.
        page = 1;

        // The category comes from a category screen ("cate_id") or from a push message, whose
        // bean carries it as its page value.
        cate_id = getIntent().getStringExtra("cate_id");
        NotifactionBean push = (NotifactionBean) getIntent().getSerializableExtra(NotificationUtil.DATA_FROM_PUSH);
        if (cate_id == null && push != null) {
            cate_id = push.getPage_value();
        }
        if (cate_id == null) {
            cate_id = "";
        }
        implActivity.getSxData(cate_id);
        getcommodityData();
    }

    /**
     * Asks for the current page with the current category, sort and filters.
     */
    private void getcommodityData() {
        implActivity.getcommodityData(cate_id, "", keyword, minPrice, maxPrice, color, size, materials,
                styles, brands, shipfrom, order_by, page);
    }

    /**
     * Keeps the category's filter attributes for the filter dialog.
     */
    public void getSxDataSuccess(BaseRespose<ChanpinShaixuan> respose) {
        mFilters.clear();
        if (respose.getData() != null && respose.getData().getCatAttr() != null) {
            mFilters.addAll(respose.getData().getCatAttr());
        }
    }

    /**
     * Two steps: pick an attribute, then one of its values. The value's id goes to the request
     * parameter the attribute's name stands for (品牌 brands, 颜色 color, 尺寸/规格 size, 材质
     * materials, 产地/发货 shipfrom, any other styles); "全部" clears it.
     */
    private void showFilterDialog() {
        if (mFilters.isEmpty()) {
            showToast("暂无筛选条件");
            return;
        }
        String[] names = new String[mFilters.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = mFilters.get(i).getName();
        }
        new AlertDialog.Builder(this).setTitle("筛选").setItems(names, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                final FilterObj filter = mFilters.get(which);
                final List<ScreenObj> child = filter.getChild() == null ? new ArrayList<ScreenObj>() : filter.getChild();
                String[] values = new String[child.size() + 1];
                values[0] = "全部";
                for (int i = 0; i < child.size(); i++) {
                    values[i + 1] = child.get(i).getName();
                }
                new AlertDialog.Builder(CommoditySelectionListActivity.this).setTitle(filter.getName())
                        .setItems(values, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface d, int w) {
                                setFilter(filter.getName(), w == 0 ? "" : child.get(w - 1).getId());
                                page = 1;
                                mRefreshLayout.setEnableLoadMore(true);
                                getcommodityData();
                            }
                        }).show();
            }
        }).show();
    }

    private void setFilter(String name, String value) {
        String n = name == null ? "" : name;
        if (n.contains("品牌")) {
            brands = value;
        } else if (n.contains("颜色")) {
            color = value;
        } else if (n.contains("尺寸") || n.contains("规格")) {
            size = value;
        } else if (n.contains("材质")) {
            materials = value;
        } else if (n.contains("产地") || n.contains("发货")) {
            shipfrom = value;
        } else {
            styles = value;
        }
    }

    @Override
    protected void refreshView() {
        iv_back.setOnClickListener(this);
        rl_search.setOnClickListener(this);
        rl_zonghe.setOnClickListener(this);
        rl_xiaoliang.setOnClickListener(this);
        rl_jiage.setOnClickListener(this);
        rl_xinpin.setOnClickListener(this);
        findViewById(R.id.rl_shaixuan).setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // Each sort tab shows only its own indicator, marks only itself selected, resets the price
        // label, closes the popup and starts again from page 1.
        switch (v.getId()) {
            case R.id.iv_back://返回
                if (popupWindowjg != null)
                    popupWindowjg.dismiss();
                finish();
                break;
            case R.id.rl_search://搜索
                if (popupWindowjg != null)
                    popupWindowjg.dismiss();
                // This list finishes after opening search, so back from search skips it.
                startActivity(new Intent(this, SearchActivity.class));
                finish();
                break;
            case R.id.rl_shaixuan://筛选
                if (popupWindowjg != null)
                    popupWindowjg.dismiss();
                showFilterDialog();
                break;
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
                getcommodityData();
                break;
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
                getcommodityData();
                break;
            // The price tab sends no request itself; the request waits for a choice in the popup.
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
                getcommodityData();
                break;
        }
    }

    private BaseQuickAdapter.OnItemClickListener mOnItemClickListener = new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            // The position indexes goodsList directly, which is valid because both adapters are
            // backed by it.
            GoodsDeatailsActivity.start(CommoditySelectionListActivity.this, goodsList.get(position).getGoods_id());
        }
    };


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (popupWindowjg != null)
            popupWindowjg.dismiss();
        Intent intent = new Intent(CommoditySelectionListActivity.this, GoodsDeatailsActivity.class);
        intent.putExtra("goods_id", goodsList.get(position).getGoods_id());
        startActivity(intent);
    }

    /**
     * The popup is built once, on first use, and reused afterwards. Choosing an option sets the
     * label and order_by, returns to page 1, reloads and closes the popup.
     */
    private void showPopupWindowJiage() {
        if (popupWindowjg == null) {
            LayoutInflater mLayoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = mLayoutInflater.inflate(R.layout.pop_jiage, null);
            lv_jg = (ListView) view.findViewById(R.id.lv_jiaoge);
            jgAdapter = new PopPaixuAdapter(CommoditySelectionListActivity.this, jiageList);
            lv_jg.setAdapter(jgAdapter);
            jgAdapter.notifyDataSetChanged();
            popupWindowjg = new PopupWindow(view, ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
            lv_jg.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                    tv_jiage.setText(jiageList.get(position).getPaixu_name());
                    order_by = jiageList.get(position).getPaixu_id();
                    page = 1;
                    getcommodityData();
                    popupWindowjg.dismiss();
                }
            });
        }
        // Not focusable and not closed by outside touches, so it stays open until an option, a
        // sort tab, the layout toggle, back or search closes it.
        popupWindowjg.setFocusable(false);
        popupWindowjg.setOutsideTouchable(false);
        popupWindowjg.setBackgroundDrawable(new BitmapDrawable());
        // Shown directly below the price tab.
        popupWindowjg.showAsDropDown(rl_jiage);
    }

    /**
     * Each success replaces the whole list. A null or empty result shows the empty state instead
     * of content.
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
     * Only the adapter currently attached is notified. The other one reads the shared list when it
     * is attached again.
     */
    private void notifyAdapter() {
        if (showGride) {
            goodsGrideAdapter.notifyDataSetChanged();
        } else {
            goodsListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Called when there are no more pages; load more stays off until the next pull to refresh.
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
     * The error state holds the retry button wired in findView.
     */
    public void loadFaile() {
        multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is released after the activity's own teardown.
        implActivity.ondestory();
    }
}
