/*
 * Shows the collection screen as two tabs, goods and stores. Each tab is a fragment in a
 * ViewPager, and the TabLayout is linked to that pager. The fragments report counts back through
 * updataTabTitle. On every resume except the first, the activity asks both fragments to reload.
 */
package com.zenmelia.taojianmall.aapersonal.collection.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.zenlenix.adpater.BaseFragementPagerAdapter;
import com.zenlenix.base.BaseActivity;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aapersonal.collection.fragment.CollectGoodsFragment;
import com.zenmelia.taojianmall.aapersonal.collection.fragment.CollectStoreFragment;

import java.util.ArrayList;

import butterknife.Bind;

public class CollectActivity extends BaseActivity {

    @Bind(R.id.vp)
    ViewPager vp;
    @Bind(R.id.tab_layout)
    TabLayout tabLayout;

    private ArrayList<Fragment> mFragments = new ArrayList<>();
    BaseFragementPagerAdapter adapter;
    /**
     * Both titles show a count of 0 until updataTabTitle replaces them.
     */
    private final String[] mTitles = {"宝贝(0)", "店铺(0)"};
    /**
     * The first onResume after creation only clears this flag. That avoids a second fetch, because
     * CollectGoodsFragment already loads in its own initView.
     */
    private boolean first = true;


    @Override
    protected void onResume() {
        super.onResume();
        if (first) {
            first = false;
        } else {
            // Index 0 is cast to the goods fragment and index 1 to the store fragment. This order
            // must match the add order in initView, or the cast throws a ClassCastException.
            int count = adapter.getCount();
            for (int i = 0; i < count; i++) {
                if (i == 0) {
                    ((CollectGoodsFragment)adapter.getItem(i)).getData();
                }else if(i==1){
                    ((CollectStoreFragment)adapter.getItem(i)).getData();
                }
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_collect;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle("我的收藏");
        mFragments.add(CollectGoodsFragment.getInstance("宝贝"));
        mFragments.add(CollectStoreFragment.getInstance("店铺"));
        adapter = new BaseFragementPagerAdapter(getSupportFragmentManager(), mFragments, mTitles);
        // With two pages, a limit of 2 keeps both fragments' views alive while tabs are switched.
        vp.setOffscreenPageLimit(2);
        vp.setAdapter(adapter);
        tabLayout.setupWithViewPager(vp);
        vp.setCurrentItem(0);
    }

    /**
     * pos 0 rewrites the goods title and any other pos rewrites the store title. For example, pos
     * 0 with count "3" gives "宝贝(3)".
     */
    public void updataTabTitle(int pos, String count) {
        TabLayout.Tab tab = tabLayout.getTabAt(pos);
        if (pos == 0) {
            tab.setText("宝贝(" + count + ")");
        }else {
            tab.setText("店铺(" + count + ")");
        }
    }
}
