/*
 * Supplies the two tabs of the data query pager: the hot data list at position 0 and historical
 * lookups at every other position. It also gives each tab its title.
 */
package com.zenmelia.taojianmall.aahome.dataquery.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.zenmelia.taojianmall.ui.fragment.HistoricalReferenceFragment;
import com.zenmelia.taojianmall.ui.fragment.HotDataFragment;

public class DataQueryPagerAdapter extends FragmentPagerAdapter {
    /**
     * The field is set only when getItem creates the page. FragmentPagerAdapter calls getItem only
     * when the FragmentManager does not already hold that page, so the field can be null until
     * then.
     */
    public HotDataFragment hotDataFragment;
    public HistoricalReferenceFragment historicalReferenceFragment;
    public DataQueryPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0){
            hotDataFragment = new HotDataFragment();
            return hotDataFragment;
        }
        // Any position other than 0 lands here. With getCount fixed at 2, that is only position 1.
        historicalReferenceFragment = new HistoricalReferenceFragment();
        return   historicalReferenceFragment;
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (position == 0){
            return "热门资料";
        }
        return "历史查询";
    }
}
