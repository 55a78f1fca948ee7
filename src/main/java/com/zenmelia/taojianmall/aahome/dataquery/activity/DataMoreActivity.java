/*
 * Shows brands in a list with letter section headers, a hot-brand header and banner ads, plus a
 * letter side bar for jumping. getData asks the injected presenter for local data, the full list,
 * the hot list and ads; the presenter answers through updataView and updataAds, which refill the
 * three lists the ContactAdapter holds. A scroll listener and the side bar show the sticky toolbar
 * content once the list has moved past its first section. Tapping a brand in the hot header or the
 * main list opens the filter screen with its brand_id.
 */
package com.zenmelia.taojianmall.aahome.dataquery.activity;

import android.content.Intent;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenmelia.taojianmall.BaseInteractActivity;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aahome.dataquery.implpresent.ImplDataMoreActivity;
import com.zenmelia.taojianmall.bean.ADBean;
import com.zenmelia.taojianmall.dagger.activity.DaggerDataMoreActivityComponent;
import com.zenmelia.taojianmall.dagger.activity.DataMoreActivityModel;
import com.zenmelia.taojianmall.obj.CarStyleIndex;
import com.zenmelia.taojianmall.util.OutAppUtil;
import com.zenmelia.taojianmall.util.ScreenUtil;
import com.zenmelia.taojianmall.widget.moredatalist.ContactAdapter;
import com.zenmelia.taojianmall.widget.moredatalist.SideBar;
import com.zenmelia.taojianmall.widget.moredatalist.StickyRecyclerHeadersDecoration;
import com.zenmelia.taojianmall.widget.moredatalist.TouchableRecyclerView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DataMoreActivity extends BaseInteractActivity implements BaseQuickAdapter.OnItemClickListener, ContactAdapter.OnitemClickListeren {


    TouchableRecyclerView mRecyclerView;

    /**
     * Injected by the Dagger component at the start of findView, before any lookup or request uses
     * it.
     */
    @Inject
    ImplDataMoreActivity mImplActivity;
    TextView contactDialog;
    SideBar contactSidebar;
    View toobarcontent;
    TextView text;
    View window_top;
    /**
     * Created only on the first updataView call; the scroll listener and the side bar both read
     * it.
     */
    private LinearLayoutManager layoutManager;
    /**
     * These three lists are given to the adapter once, so later updates change them in place
     * instead of replacing them.
     */
    private List<CarStyleIndex> carStyleIndexList = new ArrayList<>();
    private List<CarStyleIndex> carStyleIndexHotList = new ArrayList<>();
    private List<ADBean> adList = new ArrayList<>();


    public DataMoreActivity() {
        super(R.layout.act_data_more, false);
        whiteStatu=false;
    }

    @Override
    protected void findView() {
        DaggerDataMoreActivityComponent.builder().dataMoreActivityModel(new DataMoreActivityModel(this)).build().inject(this);
        ButterKnife.bind(this);
        if (Build.VERSION.SDK_INT >= 23) {
            window_top.setBackgroundColor(getResources().getColor(R.color.white));
        } else {
            window_top.setBackgroundColor(getResources().getColor(R.color.window_top));
        }
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {//添加滚动监听
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {//此处功能为实现滚动到第1个Section下面时才将GroupTab显示
                super.onScrolled(recyclerView, dx, dy);
                // The first visible child is captured at the first scroll, and height is its
                // measured height minus 58 dp as converted by ScreenUtil.dip2px; both are reused
                // for every later scroll.
                if (childAt == null) {
                    childAt = mRecyclerView.getChildAt(0);
                    height = childAt.getMeasuredHeight() - ScreenUtil.dip2px(58);
                }
                int top = layoutManager.findFirstCompletelyVisibleItemPosition();
                // Any first fully visible row other than 0 or 1 shows the toolbar. For rows 0 and
                // 1 it shows only when height plus the child's top is negative, e.g. height 250
                // and top -260 give -10 and show it, while top -200 gives 50 and hides it.
                if (top != 1&&top != 0)
                    toobarcontent.setVisibility(View.VISIBLE);
                else {
                    if (height+childAt.getTop() < 0)
                        toobarcontent.setVisibility(View.VISIBLE);
                    else
                        toobarcontent.setVisibility(View.GONE);
                }
            }
        });
    }

    private int distanceY;
    private View childAt;
    private int height = 0;

    @Override
    protected void getData() {
        mImplActivity.getDataFromLocal();
        mImplActivity.getDataMore();
        mImplActivity.getHotDataMore();
        mImplActivity.getAdList();
    }

    private ContactAdapter mAdapter;

    /**
     * The hot list is replaced only when the new one is non-empty, so an empty answer keeps the
     * earlier hot brands; the full list is always replaced.
     */
    public void updataView(List<CarStyleIndex> datalist, List<CarStyleIndex> hotdatalist) {
        contactSidebar.setTextView(contactDialog);
        carStyleIndexList.clear();
        carStyleIndexList.addAll(datalist);
        if(hotdatalist.size()>0) {
            carStyleIndexHotList.clear();
            carStyleIndexHotList.addAll(hotdatalist);
        }

        contactSidebar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                //该字母首次出现的位置
                int position = mAdapter.getPositionForSection(s.charAt(0));
                // The adapter returns -1 for a letter with no entry, and then nothing happens.
                // Otherwise the list jumps to the row before the section, e.g. position 5 scrolls
                // to 4 and shows the toolbar, while position 1 scrolls to 0 and hides it.
                if (position != -1) {
                    layoutManager.scrollToPositionWithOffset(position - 1, 0);
                    if (position - 1 != 0) {
                        toobarcontent.setVisibility(View.VISIBLE);
                    } else {
                        toobarcontent.setVisibility(View.GONE);
                    }
                }
            }
        });
        // The first call wires the adapter, layout manager, sticky header decoration and
        // listeners; later calls only redraw, since the adapter already holds the updated lists.
        if (mAdapter == null) {
            mAdapter = new ContactAdapter(carStyleIndexList, carStyleIndexHotList, adList);
            mAdapter.setOnClickListenerAll(this);
            layoutManager = new LinearLayoutManager(DataMoreActivity.this, LinearLayoutManager.VERTICAL, false);
            mRecyclerView.setLayoutManager(layoutManager);
            mRecyclerView.setAdapter(mAdapter);
            mAdapter.setOnItemClickListener(this);
            final StickyRecyclerHeadersDecoration headersDecor = new StickyRecyclerHeadersDecoration(mAdapter);
            mRecyclerView.addItemDecoration(headersDecor);
            // notifyDataSetChanged reaches onChanged here, which drops the cached sticky headers
            // so they are rebuilt for the new data.
            mAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    headersDecor.invalidateHeaders();
                }
            });

        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Ads may arrive before the adapter exists; they wait in adList, which the adapter receives
     * when it is created.
     */
    public void updataAds(List<ADBean> myadList) {
        adList.clear();
        adList.addAll(myadList);
        if(mAdapter!=null){
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The adapter is null until the first data arrives, so lifecycle calls are forwarded only
        // after that.
        if(mAdapter!=null)
          mAdapter.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if(mAdapter!=null)
          mAdapter.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mImplActivity.ondestory();
    }

    public void onViewClicked() {
        finish();
    }

    /**
     * Left empty; brand taps arrive through clickitem and clickHeaderRecycler instead.
     */
    @Override
    public void onItemClick(final BaseQuickAdapter adapter, View view, final int position) {
    }

    @Override
    public void clckBanner(ADBean adBean) {
        OutAppUtil.getToGoodsDetail(this, adBean.getLink());
    }

    @Override
    public void clickHeaderRecycler(CarStyleIndex carStyleIndex) {
        Intent intent = new Intent(DataMoreActivity.this,DataSaixuanActivity.class);
        intent.putExtra("brand_id",carStyleIndex.getBrand_id());
        startActivity(intent);
    }

    @Override
    public void clickitem(CarStyleIndex carStyleIndex) {
        Intent intent = new Intent(DataMoreActivity.this,DataSaixuanActivity.class);
        intent.putExtra("brand_id",carStyleIndex.getBrand_id());
        startActivity(intent);
    }
}
