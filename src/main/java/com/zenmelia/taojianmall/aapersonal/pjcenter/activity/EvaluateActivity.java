/*
 * Hosts three EvaluateFragment pages under tabs in a view pager. initView builds pages 0 to 2,
 * links the adapter to the pager and tabs, and keeps every page alive offscreen. onResume reloads
 * the first two pages on every return after the first. updataTabTitle rewrites one tab's count.
 */
package com.zenmelia.taojianmall.aapersonal.pjcenter.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.Bind;

import com.zenlenix.adpater.BaseFragementPagerAdapter;
import com.zenlenix.base.BaseActivity;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aapersonal.pjcenter.fragment.EvaluateFragment;

import java.util.ArrayList;

public class EvaluateActivity extends BaseActivity {

    @Bind(R.id.vp)
    ViewPager vp;
    @Bind(R.id.tab_layout)
    TabLayout tabLayout;
    private ArrayList<Fragment> mFragments = new ArrayList<Fragment>();
    /**
     * Starting labels with zero counts, which updataTabTitle later rewrites.
     */
    private final String[] mTitles = {"待评价(0)", "已评价(0)", "服务评价"};
    private BaseFragementPagerAdapter adapter;


    @Override
    protected void onResume(){
        super.onResume();
        // The first resume comes straight after creation, so only later returns to the screen
        // reach the reload loop.
        if (first) {
            first = false;
        } else {
            int i = adapter.getCount();
            for (int j = 0; j < i; j++) {
                // Index 2, the service page, is skipped; the other items are cast to
                // EvaluateFragment to call getData.
                if (j == 2) continue;
                ((EvaluateFragment) adapter.getItem(j)).getData();
            }
        }
    }

    private boolean first = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_evaluate;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle("评价中心");
        mFragments.add(EvaluateFragment.getInstance(0));
        mFragments.add(EvaluateFragment.getInstance(1));
        mFragments.add(EvaluateFragment.getInstance(2));
        adapter = new BaseFragementPagerAdapter(getSupportFragmentManager(), mFragments, mTitles);
        vp.setAdapter(adapter);
        tabLayout.setupWithViewPager(vp);
        // A limit of 3 with three pages keeps all of them attached.
        vp.setOffscreenPageLimit(3);
        vp.setCurrentItem(0);
    }

    /**
     * For example, pos 1 with "4" gives 已评价(4); any pos other than 0 or 1 gets the service label.
     */
    public void updataTabTitle(int pos, String comment_num) {
        TabLayout.Tab tab = tabLayout.getTabAt(pos);
        if (pos == 0) {
            tab.setText("待评价(" + comment_num + ")");
        } else if (pos == 1) {
            tab.setText("已评价(" + comment_num + ")");
        } else {
            tab.setText("服务评价" + "(" + comment_num + ")");
        }

    }


}
