/*
 * Shows an after-sale management screen as two tabs of AreadyManagerOrderFragment, created with
 * arguments 0 and 1, inside a ViewPager. The tab labels come from mTitles by position. Fields
 * without initializers are filled by the view binder. onViewClicked handles the back area and a
 * close icon that hides a content block.
 */
package com.zenmelia.taojianmall.aashop.gshouhou.uiactivity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenlenix.adpater.BaseFragementPagerAdapter;
import com.zenlenix.base.BaseActivity;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aashop.gshouhou.uifragment.AreadyManagerOrderFragment;

import java.util.ArrayList;

/**
 * <p>商家售后和退款处理界面</p>
 */
public class AfterSaleAndRefundActivity extends BaseActivity {

    TabLayout tabLayout;
    ViewPager viewPager;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private BaseFragementPagerAdapter adapter;
    /**
     * This array is matched to mFragments by index, so the first title labels getInstance(0) and
     * the second labels getInstance(1). Reordering one array without the other mislabels the tabs.
     */
    private final String[] mTitles = {"待处理订单","已完结订单"};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_after_sale_and_refund;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle("售后管理");
        mFragments.add(AreadyManagerOrderFragment.getInstance(0));
        mFragments.add(AreadyManagerOrderFragment.getInstance(1));
        // The adapter receives both the fragment list and the titles, and it is the source of the
        // labels that setupWithViewPager shows.
        adapter = new BaseFragementPagerAdapter(getSupportFragmentManager(),mFragments, mTitles);
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setCurrentItem(0);
    }

    RelativeLayout rlLeft;
    TextView title;
    TextView save;
    ImageView ivClose;
    RelativeLayout vJingaoContent;

    /**
     * rl_left finishes the activity and iv_close hides vJingaoContent. Any other id falls through
     * the switch and does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.iv_close:
                vJingaoContent.setVisibility(View.GONE);
                break;
        }
    }
}
