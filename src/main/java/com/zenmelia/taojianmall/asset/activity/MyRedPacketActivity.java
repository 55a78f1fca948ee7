/*
 * Lists the user's red packets in three tabs and links the header's save view to an explanation
 * page. Each tab is a MyRedPacketFragment built from its title and a string code. The adapter
 * pairs fragments with titles by position, and the tab strip follows the pager once the pager's
 * adapter is set.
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
import com.zenmelia.taojianmall.asset.fragment.MyRedPacketFragment;

import java.util.ArrayList;

public class MyRedPacketActivity extends BaseActivity {
    ViewPager vp;
    SlidingTabLayout tabLayout;
    TextView save;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private final String[] mTitles = {
            "全部红包"
            , "收入红包"
            , "支出红包"
    };
    BaseFragementPagerAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_red_packet;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle("我的红包");
        save.setText("红包说明");
        save.setTextSize(14);
        save.setTextColor(ContextCompat.getColor(context, R.color.text_color_1c1c1c));
        save.setVisibility(View.VISIBLE);
        // The codes are not tab indexes: the second tab gets "2" and the third gets "1". Moving a
        // title to another position means moving its code with it.
        mFragments.add(MyRedPacketFragment.getInstance(mTitles[0],"0"));
        mFragments.add(MyRedPacketFragment.getInstance(mTitles[1],"2"));
        mFragments.add(MyRedPacketFragment.getInstance(mTitles[2],"1"));
        adapter = new BaseFragementPagerAdapter(getSupportFragmentManager(), mFragments, mTitles);
        // With three pages, a limit of 2 keeps every page attached.
        vp.setOffscreenPageLimit(2);
        vp.setAdapter(adapter);
        tabLayout.setViewPager(vp);
        vp.setCurrentItem(0);
    }

    public void onViewClicked() {
        WebViewActivity.start(context, "红包说明", "红包说明");
    }
}
