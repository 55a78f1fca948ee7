/*
 * Shows a two-tab history screen. Two HistoryFragment pages, built with indices 0 and 1, are paged
 * by a ViewPager and labelled by a TabLayout. initView uses vp and tabLayout directly, so both
 * must already be bound when it runs.
 */
package com.zenmelia.taojianmall.aapersonal.hsitory.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.zenlenix.adpater.BaseFragementPagerAdapter;
import com.zenlenix.base.BaseActivity;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aapersonal.hsitory.fragment.HistoryFragment;

import java.util.ArrayList;

public class HistoryActivity extends BaseActivity {

    ViewPager vp;
    TabLayout tabLayout;
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    /**
     * Titles are matched to pages by position, so this array must keep the same order and length
     * as mFragments.
     */
    private final String[] mTitles = {"浏览商品", "曾经购买"};

    private BaseFragementPagerAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_history;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle("足迹与曾经购买");
        mFragments.add(HistoryFragment.getInstance(0));
        mFragments.add(HistoryFragment.getInstance(1));
        adapter = new BaseFragementPagerAdapter(getSupportFragmentManager(), mFragments, mTitles);
        // With only two pages, a limit of 2 keeps both fragments' views alive while switching
        // tabs.
        vp.setOffscreenPageLimit(2);
        vp.setAdapter(adapter);

        // This call follows setAdapter so that the tabs are built from the adapter's pages and
        // titles.
        tabLayout.setupWithViewPager(vp);
        vp.setCurrentItem(0);
    }
}
