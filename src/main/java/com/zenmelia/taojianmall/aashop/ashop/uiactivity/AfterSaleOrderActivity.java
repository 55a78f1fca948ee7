/*
 * Shows a two-tab screen, one tab per title in mTitles, each holding an AfterSaleOrderFragment
 * built from that title, with the tab strip driven by the view pager.
 */
package com.zenmelia.taojianmall.aashop.ashop.uiactivity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.zenlenix.adpater.BaseFragementPagerAdapter;
import com.zenlenix.base.BaseActivity;
import com.flyco.tablayout.SlidingTabLayout;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.shop.fragment.AfterSaleOrderFragment;

import java.util.ArrayList;

public class AfterSaleOrderActivity extends BaseActivity {

    ViewPager vp;
    SlidingTabLayout tabLayout;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private final String[] mTitles = {"售后单", "交易纠纷工单"};
    BaseFragementPagerAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_after_sale_order;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle("纠纷/售后/投诉");

        for (String title : mTitles) {
            // Fragments and titles are paired by index in the adapter, so both lists must keep the
            // same length and order.
            mFragments.add(AfterSaleOrderFragment.getInstance(title));
        }

        adapter = new BaseFragementPagerAdapter(getSupportFragmentManager(), mFragments, mTitles);
        // A limit of 2 exceeds the single other page, so both fragments stay alive while switching
        // tabs.
        vp.setOffscreenPageLimit(2);
        vp.setAdapter(adapter);
        tabLayout.setViewPager(vp);
        vp.setCurrentItem(0);

    }
}
