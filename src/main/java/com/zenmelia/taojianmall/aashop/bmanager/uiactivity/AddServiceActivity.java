/*
 * Screen that collects a goods item's services on two swipeable tabs. It reads goods_id from the
 * launching Intent and hands it to both fragments through one shared argument Bundle. It then
 * wires them into a pager driven by a sliding tab strip.
 */
package com.zenmelia.taojianmall.aashop.bmanager.uiactivity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.zenlenix.adpater.BaseFragementPagerAdapter;
import com.zenlenix.base.BaseActivity;
import com.flyco.tablayout.SlidingTabLayout;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.shop.fragment.InstallServiceFragment;
import com.zenmelia.taojianmall.shop.fragment.TheFuaranteeFragment;

import java.util.ArrayList;

/**
 * 添加商品服务的收集
 */
public class AddServiceActivity extends BaseActivity {

    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private final String[] mTitles = {"全面保障", "安装服务"};
    ViewPager vp;
    SlidingTabLayout tabLayout;
    BaseFragementPagerAdapter adapter;
    /**
     * Static, so the value is shared by every instance and outlives this activity; it changes only
     * through setHasSave.
     */
    public static int hasSave = 0;
    String goods_id = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_service;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle("商品管理");

        Intent intent = getIntent();
        if (intent != null) {
            // getStringExtra yields null when the extra is absent, so goods_id can become null
            // here despite its "" default.
            goods_id = intent.getStringExtra("goods_id");
        }

        // The same Bundle object is set as the arguments of both fragments, so both receive the
        // same goods_id.
        Bundle fragmentArgs = new Bundle();
        fragmentArgs.putString("goods_id", goods_id);
        TheFuaranteeFragment theFuaranteeFragment = TheFuaranteeFragment.getInstance(this);
        theFuaranteeFragment.setArguments(fragmentArgs);
        InstallServiceFragment installServiceFragment = InstallServiceFragment.getInstance(this);
        installServiceFragment.setArguments(fragmentArgs);

        mFragments.add(theFuaranteeFragment);
        mFragments.add(installServiceFragment);

        adapter = new BaseFragementPagerAdapter(getSupportFragmentManager(), mFragments, mTitles);
        // With only two pages, a limit of 2 keeps both fragments alive, so switching tabs never
        // tears one down.
        vp.setOffscreenPageLimit(2);
        vp.setAdapter(adapter);
        tabLayout.setViewPager(vp);
        vp.setCurrentItem(0);
    }

    public void close() {
        finish();
    }

    public static void setHasSave(int num) {
        hasSave = num;
    }

}
