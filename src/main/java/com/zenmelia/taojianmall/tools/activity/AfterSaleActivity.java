/*
 * Shows the after-sale screen as two swipeable pages, each an AfterSaleFragment built with a title
 * and an index of 0 or 1. Both pages go through a fragment pager adapter into the ViewPager, and
 * the pager is then linked to the sliding tab strip.
 */
package com.zenmelia.taojianmall.tools.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.zenlenix.adpater.BaseFragementPagerAdapter;
import com.zenlenix.base.BaseActivity;
import com.flyco.tablayout.SlidingTabLayout;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.tools.fragment.AfterSaleFragment;

import java.util.ArrayList;

import butterknife.Bind;

public class AfterSaleActivity extends BaseActivity {

    @Bind(R.id.vp)
    ViewPager vp;

    @Bind(R.id.tab_layout)
    SlidingTabLayout tabLayout;

    BaseFragementPagerAdapter adapter;
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    /**
     * These titles pair with mFragments by position, so both must keep the same order and length.
     */
    private final String[] mTitles = {"可申请订单", "记录与结果"};


    @Override
    protected int getLayoutId() {
        return R.layout.activity_after_sale;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle("售后处理");

        mFragments.add(AfterSaleFragment.getInstance("可申请订单", 0));
        mFragments.add(AfterSaleFragment.getInstance("记录与结果", 1));

        adapter = new BaseFragementPagerAdapter(getSupportFragmentManager(), mFragments, mTitles);
        // A limit of 2 keeps both pages alive while the user switches between them.
        vp.setOffscreenPageLimit(2);
        vp.setAdapter(adapter);
        // This call comes after setAdapter because the tab strip builds its tabs from the pager's
        // adapter.
        tabLayout.setViewPager(vp);
        vp.setCurrentItem(0);
    }

}
