/*
 * Shows the user's coupons in three tabs, each a MyCouponFragment created with its tab title, and
 * turns the header's save view into a link to an explanation page. initView first restyles that
 * view, then builds the fragments and connects adapter, pager and tab strip in that order.
 */
package com.zenmelia.taojianmall.asset.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.zenlenix.adpater.BaseFragementPagerAdapter;
import com.zenlenix.base.BaseActivity;
import com.zenlenix.ui.WebViewActivity;
import com.flyco.tablayout.SlidingTabLayout;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.asset.fragment.MyCouponFragment;

import java.util.ArrayList;

public class MyCouponActivity extends BaseActivity {
    ViewPager vp;
    SlidingTabLayout tabLayout;
    TextView save;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * The counts in these titles are fixed text, and nothing in this class updates them.
     */
    private final String[] mTitles = {
            "未使用(0)"
            , "使用记录(0)"
            , "已过期"
    };
    BaseFragementPagerAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_coupon;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle("我的优惠券");
        save.setText("说明");
        // setTextSize(float) takes scaled pixels, so the size here is 14sp.
        save.setTextSize(14);
        save.setTextColor(ContextCompat.getColor(context,R.color.text_color_1c1c1c));
        save.setVisibility(View.VISIBLE);
        for (String mTitle : mTitles) {
            mFragments.add(MyCouponFragment.getInstance(mTitle));
        }
        adapter = new BaseFragementPagerAdapter(getSupportFragmentManager(), mFragments, mTitles);
        // Among three pages, a limit of 2 covers both neighbours of any page, so every page stays
        // attached.
        vp.setOffscreenPageLimit(2);
        vp.setAdapter(adapter);
        tabLayout.setViewPager(vp);
        vp.setCurrentItem(0);
    }

    public void onViewClicked() {
        WebViewActivity.start(context,"卡券说明","卡券说明");
    }
}
