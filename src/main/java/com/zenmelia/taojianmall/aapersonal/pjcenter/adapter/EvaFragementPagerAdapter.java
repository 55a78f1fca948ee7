/*
 * Supplies one EvaluateFragment per tab title to a view pager, passing the tab's position as the
 * fragment's type, while the titles array sets both the page count and each tab's label.
 */
package com.zenmelia.taojianmall.aapersonal.pjcenter.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.zenmelia.taojianmall.aapersonal.pjcenter.fragment.EvaluateFragment;

public class EvaFragementPagerAdapter extends FragmentPagerAdapter {
    private String[] mTitles;


    public EvaFragementPagerAdapter(FragmentManager fm, String[] tab) {
        super(fm);
        mTitles = tab;
    }

    @Override
    public Fragment getItem(int position) {
        // Position 0 gives the not-yet-evaluated list and position 1 the already-evaluated list,
        // because the fragment dispatches its loading on this number.
        return EvaluateFragment.getInstance(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles[position];
    }

    @Override
    public int getCount() {
        return mTitles.length;
    }
}
