/*
 * Lists one store's goods, optionally narrowed by a store category and search text, with sorting
 * tabs, pull-to-refresh, paging and a switch between one and two columns. The query state lives in
 * fields, and getListData sends all of them to the injected presenter on each fetch. Tab
 * selection, popup choices, refresh and load-more only change those fields and call getListData.
 * Results return through upDataView, and the NeedReflash callbacks let the presenter end a refresh
 * or load-more and disable further paging.
 */
package com.zenmelia.taojianmall.aahome.dianpu.activity;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zenmelia.taojianmall.BaseInteractActivity;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aahome.dianpu.adapter.GoodsListNewAdapter;
import com.zenmelia.taojianmall.aahome.dianpu.implpresent.ImplGoodsListFromDianPuActivity;
import com.zenmelia.taojianmall.dagger.activity.DaggerGoodsListFromDianPuActivityComponent;
import com.zenmelia.taojianmall.dagger.activity.GoodsListFromDianPuActivityModel;
import com.zenmelia.taojianmall.obj.GoodsDetailedObj;
import com.zenmelia.taojianmall.ui.actvity.SearchActivity;
import com.zenmelia.taojianmall.widget.popwindow.SaixuanPopWindow;
import com.zenmelia.taojianmall.widget.reflash.NeedReflash;
import com.alretia.taojianmall.utils.RecyclerViewSpacesItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class GoodsListFromDianPuActivity extends BaseInteractActivity implements TabLayout.OnTabSelectedListener, NeedReflash {


    private GoodsListNewAdapter goodsListNewAdapter;
    /**
     * Tab labels by position. Positions 1 and 2 get custom views with an arrow and a sort popup;
     * positions 0 and 3 are plain text tabs.
     */
    private String[] tabs = {"综合", "销量", "价格", "新品"};
    /**
     * Popup rows for the sales tab and the price tab, filled in getData. In creatPopwindow the row
     * index, not the row text, decides sort_item.
     */
    private List<String> mListXiaoLiang = new ArrayList<>();
    private List<String> mListJiaGe = new ArrayList<>();
    @Inject
    ImplGoodsListFromDianPuActivity implActivity;
    private String store_id = "";
    private String cate_store_id = "";
    private String search;
    private String sort = "";
    /**
     * Sub-order picked in the popup, either "0" or "1". Tabs 0 and 3 clear it; tabs 1 and 2 keep
     * the last value picked.
     */
    private String sort_item = "";
    /**
     * One-based page number. Refresh, tab changes and popup choices reset it to 1, and load-more
     * increments it.
     */
    private int page = 1;
    /**
     * Every adapter created here shares this list, so switching layout needs no new fetch.
     */
    private List<GoodsDetailedObj> mData = new ArrayList<>();
    private SaixuanPopWindow mSaixuanPopWindow;
    /**
     * Arrow and label of the custom views for tabs 1 and 2. getTabView sets them, and they are
     * recolored on select and unselect.
     */
    private ImageView mTp1;
    private TextView mTv1;
    private ImageView mTp2;
    private TextView mTv2;
    /**
     * Tab whose popup is open. The popup's item listener reads this field instead of an argument,
     * because that listener is installed only once.
     */
    private int currentPosition;
    /**
     * Kept so the spacing decoration can be removed before another is added, or when switching
     * back to one column.
     */
    private RecyclerViewSpacesItemDecoration mSpacesItemDecoration;
    @Bind(R.id.iv_back)
    ImageView mIvBack;
    @Bind(R.id.iv_image)
    ImageView mIvImage;
    @Bind(R.id.rl_search)
    RelativeLayout mRlSearch;
    @Bind(R.id.list_type)
    CheckBox mListType;
    @Bind(R.id.tab_layout)
    TabLayout mTabLayout;
    @Bind(R.id.rv_recycler)
    RecyclerView mRvRecycler;
    @Bind(R.id.rf_reflash)
    SmartRefreshLayout mRfReflash;

    /**
     * Passes the layout id and a false flag to the base class, and marks the screen fullscreen
     * before any lifecycle callback runs.
     */
    public GoodsListFromDianPuActivity() {
        super(R.layout.act_goods_list_from_dianpu, false);
        isFullscreen = true;
    }

    public static void startActivity(Context context, String store_id, String cate_store_id, String search) {
        Intent starter = new Intent(context, GoodsListFromDianPuActivity.class);
        starter.putExtra("store_id", store_id);
        starter.putExtra("cate_store_id", cate_store_id);
        starter.putExtra("search", search);
        context.startActivity(starter);
    }


    @Override
    protected void getData() {
        // Row order matters: creatPopwindow turns row 0 and row 1 into sort_item values, so
        // reordering these rows changes the sort that is sent.
        mListJiaGe.add("价格从低到高");
        mListJiaGe.add("价格从高到低");
        mListXiaoLiang.add("销量从高到低");
        mListXiaoLiang.add("销量从低到高");
        store_id = getIntent().getStringExtra("store_id");
        cate_store_id = getIntent().getStringExtra("cate_store_id");
        search = getIntent().getStringExtra("search");
        // Unless a tab selection has already fired, this first request goes out with page 1 and an
        // empty sort and sort_item.
        getListData();
    }

    @Override
    protected void findView() {
        // Views are bound first, then the presenter is injected, and only after that is the
        // adapter built over mData.
        ButterKnife.bind(this);
        DaggerGoodsListFromDianPuActivityComponent.builder().goodsListFromDianPuActivityModel(new GoodsListFromDianPuActivityModel(this)).build().inject(this);
        goodsListNewAdapter = new GoodsListNewAdapter(R.layout.item_goods_single, mData, GoodsListNewAdapter.GoodsListAdapter_ONE_ITEM);
        mRvRecycler.setLayoutManager(new LinearLayoutManager(this));
        mRvRecycler.setHasFixedSize(true);
        mRvRecycler.setAdapter(goodsListNewAdapter);
        // Load-more advances page and refetches with the same sort. Refresh goes back to page 1
        // and re-enables load-more, which loadMoreCoplete may have turned off.
        mRfReflash.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page += 1;
                getListData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                mRfReflash.setEnableLoadMore(true);
                getListData();
            }
        });
        // sales and price tabs get a custom view with a drop-down arrow
        for (int i = 0; i < tabs.length; i++) {
            if (i == 1 || i == 2) {
                mTabLayout.addTab(mTabLayout.newTab().setCustomView(getTabView(i)));
            } else
                mTabLayout.addTab(mTabLayout.newTab().setText(tabs[i]));
        }
        // The listener is attached only after all four tabs exist, so selection changes made while
        // adding them do not reach onTabSelected and start fetches.
        mTabLayout.addOnTabSelectedListener(this);
        // getTabAt works here because the loop above has already added the tabs. Tapping the
        // custom view of tab 1 or 2 opens that tab's sort popup.
        mTabLayout.getTabAt(1).getCustomView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                creatPopwindow(1);
            }
        });

        mTabLayout.getTabAt(2).getCustomView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                creatPopwindow(2);
            }
        });
    }

    /**
     * The first call builds the popup, shows it 5 pixels below the tab bar, loads the matching
     * rows and installs the item listener. Later calls reuse the popup, swap its rows and show it
     * again with no offset.
     */
    private void creatPopwindow(int position) {
        currentPosition = position;
        if (mSaixuanPopWindow == null) {
            mSaixuanPopWindow = new SaixuanPopWindow(GoodsListFromDianPuActivity.this);
            mSaixuanPopWindow.showAsDropDown(mTabLayout, 0, 5);
            if (currentPosition == 1)
                mSaixuanPopWindow.setNewListData(mListXiaoLiang);
            else {
                mSaixuanPopWindow.setNewListData(mListJiaGe);
            }
            mSaixuanPopWindow.setOnDialogItemClickListener(new SaixuanPopWindow.OnDialogItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // Here position is the popup row and hides the method parameter. Example: on
                    // the sales tab row 0 sets sort_item to "1" and row 1 sets "0"; on the price
                    // tab row 0 sets "0" and row 1 sets "1".
                    mSaixuanPopWindow.dismiss();
                    if (currentPosition == 1) {
                        if (position == 0) {
                            sort_item = "1";
                        } else {
                            sort_item = "0";

                        }
                    } else {
                        if (position == 0) {
                            sort_item = "0";
                        } else {
                            sort_item = "1";
                        }
                    }
                    // An already selected tab would only reach onTabReselected, which does
                    // nothing, so the fetch happens here directly. Otherwise select() fires
                    // onTabSelected, which sets sort and fetches while keeping the sort_item just
                    // chosen.
                    if (mTabLayout.getTabAt(currentPosition).isSelected()) {
                        page = 1;
                        mRfReflash.setEnableLoadMore(true);
                        getListData();
                    } else {
                        mTabLayout.getTabAt(currentPosition).select();
                    }

                }
            });
        } else {
            if (position == 1)
                mSaixuanPopWindow.setNewListData(mListXiaoLiang);
            else {
                mSaixuanPopWindow.setNewListData(mListJiaGe);
            }
            mSaixuanPopWindow.showAsDropDown(mTabLayout);
        }
    }

    /**
     * Inflates a custom_tab view with no parent. Type 1 fills mTv1 and mTp1, and any other type
     * fills mTv2 and mTp2, which is why only positions 1 and 2 call this method.
     */
    public View getTabView(int type) {
        View v;
        if (type == 1) {
            v = LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
            mTv1 = (TextView) v.findViewById(R.id.tab_title);
            mTp1 = (ImageView) v.findViewById(R.id.tab_pic);
            mTv1.setText(tabs[type]);
        } else {
            v = LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
            mTv2 = (TextView) v.findViewById(R.id.tab_title);
            mTp2 = (ImageView) v.findViewById(R.id.tab_pic);
            mTv2.setText(tabs[type]);
        }
        return v;


    }

    /**
     * Back closes the screen, search opens SearchActivity with no extras, and the list-type box
     * switches the layout.
     */
    @OnClick({R.id.iv_back, R.id.rl_search, R.id.list_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_search:
                startActivity(new Intent(GoodsListFromDianPuActivity.this, SearchActivity.class));
                break;
            case R.id.list_type:
                changeListType();
                break;
        }
    }

    /**
     * Checked means one column: a new single-item adapter, a linear manager and no spacing.
     * Unchecked means two columns with a 2-span grid. Both adapters wrap the same mData, so the
     * items stay on screen without a refetch.
     */
    private void changeListType() {
        if (mListType.isChecked()) {
            goodsListNewAdapter = new GoodsListNewAdapter(R.layout.item_goods_single, mData, GoodsListNewAdapter.GoodsListAdapter_ONE_ITEM);
            mRvRecycler.setLayoutManager(new LinearLayoutManager(this));
            if (mSpacesItemDecoration != null) {
                mRvRecycler.removeItemDecoration(mSpacesItemDecoration);
            }
            mRvRecycler.setHasFixedSize(true);
            mRvRecycler.setAdapter(goodsListNewAdapter);
        } else {
            goodsListNewAdapter = new GoodsListNewAdapter(R.layout.item_goods_two_new, mData, GoodsListNewAdapter.GoodsListAdapter_TWO_ITEM);
            mRvRecycler.setLayoutManager(new GridLayoutManager(this, 2));
            // Spacing of 2 on the left and right. The old decoration is removed before the new one
            // is added, so repeated toggles do not stack spacing.
            HashMap<String, Integer> spaceMap = new HashMap<>();
            spaceMap.put("right_decoration", 2);
            spaceMap.put("left_decoration", 2);
            if (mSpacesItemDecoration != null) {
                mRvRecycler.removeItemDecoration(mSpacesItemDecoration);
            }
            mSpacesItemDecoration = new RecyclerViewSpacesItemDecoration(spaceMap);
            mRvRecycler.addItemDecoration(mSpacesItemDecoration);
            mRvRecycler.setHasFixedSize(true);
            mRvRecycler.setAdapter(goodsListNewAdapter);
        }
    }

    /**
     * Each tab change restarts at page 1 with load-more re-enabled. Position 0 gives sort "1", 1
     * gives "2", 2 gives "3" and 3 gives "4". Tabs 1 and 2 also turn their label and arrow red.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        page = 1;
        mRfReflash.setEnableLoadMore(true);
        switch (tab.getPosition()) {
            case 0:
                sort = "1";
                sort_item = "";
                getListData();
                break;
            case 1:
                sort = "2";
                mTv1.setTextColor(getResources().getColor(R.color.red_33));
                mTp1.setImageResource(R.drawable.xiala_honse);
                getListData();
                break;
            case 2:
                sort = "3";
                mTv2.setTextColor(getResources().getColor(R.color.red_33));
                mTp2.setImageResource(R.drawable.xiala_honse);
                getListData();
                break;
            case 3:
                sort = "4";
                sort_item = "";
                getListData();
                break;
        }

    }

    /**
     * Sends all the current query fields together, so callers only need to adjust fields before
     * calling.
     */
    private void getListData() {
        implActivity.toDianpuFemleiGoodsList(store_id, cate_store_id, search, sort, sort_item, page);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        // Resets the label and arrow of tab 1 or 2 to grey. Tabs 0 and 3 have no custom view, so
        // nothing is done for them.
        switch (tab.getPosition()) {
            case 1:
                mTv1.setTextColor(getResources().getColor(R.color.text_color_555555));
                mTp1.setImageResource(R.drawable.xiala_huise);
                break;
            case 2:
                mTv2.setTextColor(getResources().getColor(R.color.text_color_555555));
                mTp2.setImageResource(R.drawable.xiala_huise);
                break;

        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /**
     * Turns off load-more until a refresh, a tab change or a popup choice turns it back on.
     */
    @Override
    public void loadMoreCoplete() {
        mRfReflash.setEnableLoadMore(false);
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
     * Replaces the whole list with what the presenter passes, for any page, and notifies whichever
     * adapter is attached now, since changeListType may have swapped it.
     */
    public void upDataView(List<GoodsDetailedObj> goodsList) {
        mData.clear();
        mData.addAll(goodsList);
        goodsListNewAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        // The presenter's ondestory runs after the base teardown and relies on the injection done
        // in findView.
        super.onDestroy();
        implActivity.ondestory();
    }
}
