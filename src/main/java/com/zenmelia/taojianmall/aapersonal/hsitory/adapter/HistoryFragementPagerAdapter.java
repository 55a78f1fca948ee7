/*
 * Supplies one HistoryFragment tab per title, with the tab position passed on as the fragment's
 * type, so the titles array alone sets both the tab count and the labels.
 */
package com.zenmelia.taojianmall.aapersonal.hsitory.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.zenmelia.taojianmall.aapersonal.hsitory.fragment.HistoryFragment;

public class HistoryFragementPagerAdapter extends FragmentPagerAdapter {
    private String[] mTitles;

    public HistoryFragementPagerAdapter(FragmentManager fm, String[] titles) {
        super(fm);
        mTitles = titles;
    }


    @Override
    public Fragment getItem(int position) {
        // Position 0 gives the browsing-history list and 1 the once-bought list; HistoryFragment
        // sends no request for any other position.
        return HistoryFragment.getInstance(position);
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
