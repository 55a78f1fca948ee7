/*
 * Builds a two-tab screen whose pages are child fragments: initView creates the warehouse goods
 * list at index 0 and the gift list at index 1, hands them with the fixed titles to a pager
 * adapter tied to the child fragment manager, and links the tab layout to the pager. When the
 * screen becomes visible, getDataWhenVisible asks only the page now shown to reload, casting by
 * index, so the order of mFragments must match those casts.
 */
package com.zenmelia.taojianmall.aashop.bmanager.uifragment;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;

import com.zenlenix.adpater.BaseFragementPagerAdapter;
import com.zenlenix.base.BaseFragment;
import com.zenmelia.taojianmall.R;

import java.util.ArrayList;

public class ChangKuParentFragment extends BaseFragment {

    ViewPager vp;
    TabLayout tabLayout;
    private BaseFragementPagerAdapter adapter;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private final String[] mTitles = {"待上架","赠品"};

    private String mTitle;

    public static ChangKuParentFragment getInstance(String title) {
        ChangKuParentFragment sf = new ChangKuParentFragment();
        sf.mTitle = title;
        return sf;
    }


    @Override
    public void getDataWhenVisible() {
        super.getDataWhenVisible();
        Log.e("ggggggggggggggggggggggg", "initView: _________________getDataWhenVisible___________________________00000000000000000");

        // Index 0 is the warehouse list and 1 the gift list, as built in initView; any other index
        // reloads nothing.
        switch (vp.getCurrentItem()){
            case 0:
                ((ShopGoodCangKuFragment)mFragments.get(0)).getData();
                break;
            case 1:
                ((ShopPresentFragment)mFragments.get(1)).getData();
                break;

        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_changku_parent;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        Log.e("ggggggggggggggggggggggg", "initView: _________________initView____________________________00000000000000000");
        // Clearing first keeps the list at exactly two entries if initView runs again.
        mFragments.clear();
        for (int i = 0; i < mTitles.length; i++) {
          if (i==0){
              mFragments.add(ShopGoodCangKuFragment.getInstance());
          }else {
              mFragments.add(ShopPresentFragment.getInstance());
          }
        }

        adapter = new BaseFragementPagerAdapter(getChildFragmentManager(), mFragments, mTitles);
        vp.setAdapter(adapter);
        vp.setCurrentItem(0);
        // Called after setAdapter so the tabs are created from the adapter now attached to the
        // pager.
        tabLayout.setupWithViewPager(vp);
        adapter.notifyDataSetChanged();
    }



}
