/*
 * Shows one promotion's details as a tab strip over a ViewPager, with a header action that opens
 * the gift record screen. initView sets the title and action, then initFragment builds the pager
 * adapter from the fragment list and the title array and hands the pager to the tab layout.
 */
package com.zenmelia.taojianmall.shop.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.zenlenix.adpater.BaseFragementPagerAdapter;
import com.zenlenix.base.BaseActivity;
import com.flyco.tablayout.SlidingTabLayout;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.shop.fragment.ShopPromotionalGiftsDetailsGiftFragment;

import java.util.ArrayList;

public class ShopRedPacketPromotionDetailsActivity extends BaseActivity {


    ViewPager vp;
    SlidingTabLayout tabLayout;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private final String[] mTitles = {"已添加商品(0)"};
    BaseFragementPagerAdapter adapter;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_red_packet_promotion_details;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle("查看详情");
        setSave("赠送记录", 0, v -> startActivity(ShopRedPacketPromotionRecordActivity.class));

        initFragment();
    }

    //初始化Fragment
    private void initFragment() {
        // One fragment paired with the single entry in mTitles, so the tab strip shows one tab.
        mFragments.add(ShopPromotionalGiftsDetailsGiftFragment.getInstance());


        adapter = new BaseFragementPagerAdapter(getSupportFragmentManager(), mFragments, mTitles);
        vp.setOffscreenPageLimit(2);
        vp.setAdapter(adapter);
        // The tab layout is attached only after setAdapter, because setViewPager reads the pager's
        // adapter to build its tabs and rejects a pager without one.
        tabLayout.setViewPager(vp);
        vp.setCurrentItem(0);
    }
}
