/*
 * Restyles tabs whose custom view holds tv_tab_title and iv_tab_number and keeps a ViewPager in
 * step with them. Selecting a tab colours both texts with text_color_e83b2d and moves the pager to
 * the tab's index. Unselecting a tab sets both back to text_color_1c1c1c.
 */
package com.zenmelia.taojianmall.utils.tablayout;

import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.zenlenix.baseapp.BaseApplication;
import com.zenmelia.taojianmall.R;

public class MyOnTabSelectedListener implements TabLayout.OnTabSelectedListener {

    /**
     * Pager whose page indexes are expected to match the tab positions.
     */
    ViewPager vpContent;

    public MyOnTabSelectedListener(ViewPager vpContent) {
        this.vpContent = vpContent;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {

        if (tab.getCustomView() != null) {
            TextView tvTabTitle = tab.getCustomView().findViewById(R.id.tv_tab_title);
            TextView tabIcon = tab.getCustomView().findViewById(R.id.iv_tab_number);
            tvTabTitle.setTextColor(ContextCompat.getColor(BaseApplication.getAppContext(), R.color.text_color_e83b2d));
            tabIcon.setTextColor(ContextCompat.getColor(BaseApplication.getAppContext(), R.color.text_color_e83b2d));

            // The page change sits inside the custom-view check, so selecting a tab without a
            // custom view does not move the pager.
            vpContent.setCurrentItem(tab.getPosition());
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        if (tab.getCustomView() != null) {
            TextView tvTabTitle = tab.getCustomView().findViewById(R.id.tv_tab_title);
            TextView tabIcon = tab.getCustomView().findViewById(R.id.iv_tab_number);
            tvTabTitle.setTextColor(ContextCompat.getColor(BaseApplication.getAppContext(), R.color.text_color_1c1c1c));
            tabIcon.setTextColor(ContextCompat.getColor(BaseApplication.getAppContext(), R.color.text_color_1c1c1c));
        }
    }

    /**
     * Reselecting the current tab does nothing.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
