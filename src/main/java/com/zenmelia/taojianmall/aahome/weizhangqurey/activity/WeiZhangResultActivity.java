/*
 * Lists the records passed from the query screen in a RecyclerView whose header holds an ad
 * banner. findView binds the views, injects mImpActivity, inflates the header and hides its ll
 * section, then attaches an adapter built over mList. getData, which therefore needs findView to
 * run first, asks for ads, adds the "weizhanginfo" list from the intent to mList, gives the
 * adapter the "car_name" plate and refreshes it. Banner autoplay pauses and resumes with the
 * activity.
 */
package com.zenmelia.taojianmall.aahome.weizhangqurey.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.zenmelia.taojianmall.BaseInteractActivity;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aahome.weizhangqurey.adapter.WeiZhangResultAdapter;
import com.zenmelia.taojianmall.aahome.weizhangqurey.impresent.ImplWeiZhangResultActivity;
import com.zenmelia.taojianmall.bean.ADBean;
import com.zenmelia.taojianmall.bean.WeiZhangBean;
import com.zenmelia.taojianmall.dagger.activity.DaggerWeiZhangResultActivityComponent;
import com.zenmelia.taojianmall.dagger.activity.WeiZhangResultActivityModel;
import com.zenmelia.taojianmall.util.OutAppUtil;
import com.zenmelia.taojianmall.utils.images.BannerImageLoader;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class WeiZhangResultActivity extends BaseInteractActivity implements OnBannerListener {
    @Inject
    ImplWeiZhangResultActivity mImpActivity;
    RecyclerView mRvRecycler;
    ImageView mIvBack;
    private WeiZhangResultAdapter mResultAdapter;
    private List<WeiZhangBean.ResultBean> mList = new ArrayList<>();
    /**
     * Taken from the inflated header rather than bound, so it is null until findView runs, which
     * is why onResume and onPause check it.
     */
    private Banner mBanner;
    private List<ADBean> advs = new ArrayList<>();

    public WeiZhangResultActivity() {
        super(R.layout.act_weizhang_result, false);
        whiteStatu = false;
    }

    @Override
    protected void getData() {
        mImpActivity.getAdList();
        List<WeiZhangBean.ResultBean> result = (List<WeiZhangBean.ResultBean>) getIntent().getSerializableExtra("weizhanginfo");
        // Adds to the same list passed to the adapter's constructor in findView, and then
        // notifyDataSetChanged is called.
        mList.addAll(result);
        String car_name = getIntent().getStringExtra("car_name");

        mResultAdapter.setCarName(car_name);
        mResultAdapter.notifyDataSetChanged();

    }

    @Override
    protected void findView() {
        ButterKnife.bind(this);
        DaggerWeiZhangResultActivityComponent.builder().weiZhangResultActivityModel(new
                WeiZhangResultActivityModel(this)).build().inject(this);
        // Inflated without a parent because the adapter adds it as a header view.
        View view = View.inflate(this, R.layout.head_data_detail_list, null);
        mBanner = (Banner) view.findViewById(R.id.banner);
        view.findViewById(R.id.ll).setVisibility(View.GONE);
        mResultAdapter = new WeiZhangResultAdapter(mList);
        mRvRecycler.setLayoutManager(new LinearLayoutManager(this));
        mRvRecycler.setHasFixedSize(true);
        mRvRecycler.setAdapter(mResultAdapter);
        mResultAdapter.addHeaderView(view);
    }

    public void onViewClicked() {
        finish();
    }

    /**
     * Keeps the ads and their URLs in the same order, so a banner position indexes advs; with no
     * images the banner is never started.
     */
    public void updataAds(List<ADBean> listBeen) {
        List<String> images = new ArrayList<>();
        advs.clear();
        advs.addAll(listBeen);
        for (int i = 0; i < advs.size(); i++) {
            images.add(advs.get(i).getUrl());
        }
        if (images.size() > 0) {
            //设置图片加载器
            mBanner.setImageLoader(new BannerImageLoader());
            mBanner.startAutoPlay();
            //设置图片集合
            mBanner.setImages(images);
            //设置指示器样式和位置
            mBanner.setBannerStyle(1);
            mBanner.setIndicatorGravity(6);
            mBanner.setOnBannerListener(this);
            //banner设置方法全部调用完毕时最后调用
            mBanner.start();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mBanner != null) {
            mBanner.startAutoPlay();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mBanner != null) {
            mBanner.stopAutoPlay();
        }

    }

    @Override
    public void OnBannerClick(int position) {
        OutAppUtil.getToGoodsDetail(this, advs.get(position).getLink());
    }
}
