/*
 * Serves fragments from a fixed list by position, with page titles taken from a parallel array.
 * The page count follows the fragment list, not the titles.
 */
package com.zenlenix.adpater;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pager adapter over a fixed list of fragments with one title each.
 */
public class BaseFragementPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragmentList;
    private String[] mTitles;

    public BaseFragementPagerAdapter(FragmentManager fm, List<Fragment> fragmentList, String[] mTitles) {
        super(fm);
        this.fragmentList = fragmentList;
        this.mTitles = mTitles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Missing titles give "": with three fragments and two titles, position 2 gets "", and a
        // null array gives "" for every page.
        return mTitles != null && position < mTitles.length ? mTitles[position] : "";
    }
}
