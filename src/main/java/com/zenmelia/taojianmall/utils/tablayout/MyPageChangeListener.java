package com.zenmelia.taojianmall.utils.tablayout;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

/**
 * Selects the TabLayout tab of the page the ViewPager moved to (MyOnTabSelectedListener does the
 * other direction).
 */
public class MyPageChangeListener implements ViewPager.OnPageChangeListener {

    TabLayout tabLayout;

    public MyPageChangeListener(TabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        TabLayout.Tab tab = tabLayout.getTabAt(position);
        if (tab != null && !tab.isSelected()) {
            tab.select();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
