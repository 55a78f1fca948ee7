/*
 * A screen with an ad banner above a two-page pager (page 0 is the hot-data fragment, any other
 * page the historical-reference fragment), all inside a pull-to-refresh layout. Refresh and
 * load-more gestures go to the fragment of the current page, and reflashComplete, loadMoreComplete
 * and loadMoreEnd close those gestures and turn load-more off per page. One load-more flag is kept
 * for each page and applied to the refresh layout whenever the page changes or a page reports its
 * end. Ads come from the server when the device is online and are cached, and come from that cache
 * when it is offline.
 */
package com.zenmelia.taojianmall.aahome.dataquery.activity;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.baserx.SuperSubscriber;
import com.zenlenix.utilcode.util.ToastUtils;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.zenmelia.taojianmall.BaseInteractActivity;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aahome.dataquery.adapter.DataQueryPagerAdapter;
import com.zenmelia.taojianmall.api.ServerApiService;
import com.zenmelia.taojianmall.api.cache.GreedaoUtil;
import com.zenmelia.taojianmall.api.server.ServerApi;
import com.zenmelia.taojianmall.bean.ADBean;
import com.zenmelia.taojianmall.util.NetUtil;
import com.zenmelia.taojianmall.util.OutAppUtil;
import com.zenmelia.taojianmall.util.tablayout.TablayoutUtil;
import com.zenmelia.taojianmall.utils.images.BannerImageLoader;
import com.zenmelia.taojianmall.widget.WrapContentHeightViewPager;
import com.zenmelia.taojianmall.widget.reflash.MyHeaderView;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DataQueryActivity extends BaseInteractActivity implements OnBannerListener {


    /**
     * Package-private so the generated binder can assign them when findView binds the activity;
     * getData uses them, so binding has to happen first.
     */
    Banner banner;
    ImageView ivBack;
    TextView mTvSerchMore;
    TextView mTvSearch;
    TextView mTvUpShuoming;
    TabLayout mTablayout;
    WrapContentHeightViewPager mViewPager;
    TwinklingRefreshLayout reFeflash;
    NestedScrollView ndScrollview;
    private DataQueryPagerAdapter dataQueryPagerAdapter;

    /**
     * Index of the selected page; 0 stands for the hot-data page and any other value for the
     * historical page.
     */
    private int mCurrentPosition = 0;
    /**
     * Load-more switch for each page, applied to reFeflash for whichever page is current. Hot
     * starts off, historical starts on and is turned back on by a refresh of its page.
     */
    private boolean canloadMoreHot = false;
    private boolean canloadMoreHistori = true;
    /**
     * Holds the ads in the same order as the banner images, so a click position can index into
     * this list.
     */
    private List<ADBean> advs=new ArrayList<>();

    public DataQueryActivity() {
        super(R.layout.act_data_auery, false);
        whiteStatu = false;
    }

    @Override
    protected void getData() {
        // The adapter exposes the two fragments that the refresh listener below calls directly.
        dataQueryPagerAdapter = new DataQueryPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(dataQueryPagerAdapter);
        mTablayout.setupWithViewPager(mViewPager);
        TablayoutUtil.reflex(mTablayout);

        // Load-more starts off, matching canloadMoreHot being false for page 0, which is shown
        // first.
        reFeflash.setAutoLoadMore(false);
        reFeflash.setEnableLoadmore(false);
        reFeflash.setHeaderView(new MyHeaderView(this));
        reFeflash.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // When offline, the gesture is ended at once so the indicator closes instead of
                // waiting for a fragment that is never asked to load.
                if (!NetUtil.isNetConnected(DataQueryActivity.this)) {
                    reFeflash.finishRefreshing();
                    return;
                }
                if (mCurrentPosition == 0) {
                    dataQueryPagerAdapter.hotDataFragment.reflash();
                } else {
                    // Refreshing the historical page clears its end-of-list state. The new flag is
                    // applied to reFeflash on the next page change or loadMoreEnd, not here.
                    canloadMoreHistori = true;
                    dataQueryPagerAdapter.historicalReferenceFragment.reflash();
                }
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                if (!NetUtil.isNetConnected(DataQueryActivity.this)) {
                    reFeflash.finishLoadmore();
                    return;
                }
                if (mCurrentPosition == 0) {
                    dataQueryPagerAdapter.hotDataFragment.loadMore();
                } else {
                    dataQueryPagerAdapter.historicalReferenceFragment.loadMore();
                }
            }
        });

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int mIndex) {
                mCurrentPosition = mIndex;
                if (mCurrentPosition == 0) {
                    reFeflash.setEnableLoadmore(canloadMoreHot);
                } else {
                    reFeflash.setEnableLoadmore(canloadMoreHistori);
                }

                mViewPager.mIndex = mIndex;
                mViewPager.requestLayout();
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        getAdList();
    }

    @Override
    protected void findView() {
        ButterKnife.bind(this);
    }


    /**
     * Ends the pull-to-refresh gesture; reFeflash keeps showing its refresh state until this is
     * called.
     */
    public void reflashComplete() {
        reFeflash.finishRefreshing();
    }


    public void loadMoreComplete() {
        reFeflash.finishLoadmore();
    }

    /**
     * Marks one page as exhausted, then re-applies the flag of the current page. For example,
     * loadMoreEnd(1) while page 0 is shown sets canloadMoreHistori to false but leaves reFeflash
     * following canloadMoreHot.
     */
    public void loadMoreEnd(int position) {
        if (position == 0) {
            canloadMoreHot = false;
        } else {
            canloadMoreHistori = false;
        }
        if (mCurrentPosition == 0) {
            reFeflash.setEnableLoadmore(canloadMoreHot);
        } else {
            reFeflash.setEnableLoadmore(canloadMoreHistori);
        }
    }


    /**
     * Online, the ad request runs on the io scheduler and its result is handled on the main
     * thread. A success is cached and shown, and an error only shows a toast. Offline, the cached
     * response is shown if one exists; otherwise the banner is left untouched.
     */
    public void getAdList() {
        if (NetUtil.isNetConnected(this)) {
            Observable<BaseRespose<List<ADBean>>> observable = ((ServerApiService) ServerApi.getInstance(100).getApiService())
                    .adv("4", "33");
            SuperSubscriber superSubscriber = new SuperSubscriber<BaseRespose<List<ADBean>>>(this
                    , false) {
                @Override
                protected void _onNext(BaseRespose<List<ADBean>> respose) {
                    GreedaoUtil greedaoUtil = new GreedaoUtil();
                    // This key must equal the one read in the offline branch below, or cached ads
                    // are never found.
                    greedaoUtil.insertToGreedao(respose, "dataqueractivity_/home.php/api/ads/ads");
                    updaBanner(respose);
                }

                @Override
                protected void _onError(String message) {
                    ToastUtils.showShort(message);
                }
            };
            observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(superSubscriber);
        } else {
            GreedaoUtil greedaoUtil = new GreedaoUtil();
            BaseRespose<List<ADBean>> response = greedaoUtil.getGreedaoDataList(
                    "dataqueractivity_/home.php/api/ads/ads", ADBean.class);
            if (response != null) {
                updaBanner(response);
            }
        }
    }

    /**
     * Replaces advs with the response data and builds the image URL list from it in the same
     * order. The banner is set up and started only when there is at least one image, so an empty
     * response keeps whatever the banner showed before.
     */
    private void updaBanner(BaseRespose<List<ADBean>> response) {
        List<ADBean> data = response.getData();
        List<String> imgs = new ArrayList<>();
        advs.clear();
        advs.addAll(data);
        for (int i = 0; i < advs.size(); i++) {
            imgs.add(advs.get(i).getUrl());
        }
        if (imgs.size() > 0) {
            banner.setImageLoader(new BannerImageLoader());
            banner.startAutoPlay();
            banner.setImages(imgs);
            banner.setBannerStyle(1);
            banner.setIndicatorGravity(6);
            banner.setOnBannerListener(this);
            //启动
            banner.start();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Auto-play runs only while the screen is in the foreground; onPause stops it.
        if (banner != null)
            banner.startAutoPlay();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (banner != null)
            banner.stopAutoPlay();
    }



    /**
     * Dispatches by view id. Three targets are opened with the base class's startActivity(Class),
     * and the "more" target with an explicit Intent.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_tiJiaoZl:
                startActivity(UploadDataActivity.class);
                break;
            case R.id.tv_search:
                startActivity(DataSearchActivity.class);
                break;
            case R.id.tv_serchMore:
                Intent intent = new Intent();
                intent.setClass(this, DataMoreActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void OnBannerClick(int position) {
        // position indexes advs, which updaBanner filled in the same order as the banner images.
        OutAppUtil.getToGoodsDetail(this,advs.get(position).getLink());
    }
}
