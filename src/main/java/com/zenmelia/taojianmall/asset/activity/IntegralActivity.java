/*
 * Shows integral details as three swipeable tabs and links to rule, earning and spending screens.
 * initView builds one fragment per title, in title order, and hands both lists to a pager adapter,
 * which the tab strip then follows. Clicks reach onViewClicked through the binder's listeners, and
 * setData fills the two summary counters.
 */
package com.zenmelia.taojianmall.asset.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.zenlenix.adpater.BaseFragementPagerAdapter;
import com.zenlenix.base.BaseActivity;
import com.flyco.tablayout.SlidingTabLayout;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.WebTextActivity;
import com.zenmelia.taojianmall.asset.fragment.IntegralFragment;
import com.zenmelia.taojianmall.asset.fragment.IntegralSpendingFragment;
import com.zenmelia.taojianmall.ui.personcenter.IntegralStoreActivity;

import java.util.ArrayList;

public class IntegralActivity extends BaseActivity {
    ViewPager vp;
    SlidingTabLayout tabLayout;
    TextView save;
    TextView tvIntegralNumber;
    TextView tvTakeEffectNumber;
    TextView tvPostDue;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Tab titles. Their order fixes both the tab order and the fragment order, because the adapter
     * pairs the two lists by position.
     */
    private final String[] mTitles = {
            "全部"
            , "收入"
            , "支出"
    };
    BaseFragementPagerAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_integral;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle("积分详情");
        for (String mTitle : mTitles) {
            // The spending tab gets its own fragment type. For example, the three titles yield
            // IntegralFragment for "全部", IntegralFragment for "收入", then one
            // IntegralSpendingFragment.
            if ("支出".equals(mTitle)) {
                mFragments.add(IntegralSpendingFragment.getInstance());
            } else
                mFragments.add(IntegralFragment.getInstance(mTitle));
        }
        adapter = new BaseFragementPagerAdapter(getSupportFragmentManager(), mFragments, mTitles);
        // With three pages, a limit of 3 covers more than the two neighbours any page can have, so
        // all pages stay attached while swiping.
        vp.setOffscreenPageLimit(3);
        vp.setAdapter(adapter);
        // Must follow setAdapter, because the tab strip builds its tabs from the pager's adapter.
        tabLayout.setViewPager(vp);
        vp.setCurrentItem(0);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_integral_rule:
                WebTextActivity.start(context, "积分规则","integral_rule");
                break;
            case R.id.tv_earn_integral:
                startActivity(EarnIntegralActivity.class);
                break;
            case R.id.tv_expenditure_integral:
                startActivity(IntegralStoreActivity.class);
                break;
        }
    }

    public void setData(String integralNumber, String takeEffectNumber) {
        tvIntegralNumber.setText(integralNumber);
        // The second value is wrapped in fixed text, so "120" shows as "待生效积分 120分".
        tvTakeEffectNumber.setText("待生效积分 " + takeEffectNumber + "分");
    }
}
